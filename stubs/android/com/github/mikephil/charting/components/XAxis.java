// Stand-in for MPAndroidChart's XAxis: the x axis, labelled under the bars.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
