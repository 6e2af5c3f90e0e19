// Stand-in for MPAndroidChart's YAxis: a y axis, labelled with the value range.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
