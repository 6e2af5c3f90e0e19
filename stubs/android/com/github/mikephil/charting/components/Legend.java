// Stand-in for MPAndroidChart's Legend: the legend, naming each data set by its colour.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
