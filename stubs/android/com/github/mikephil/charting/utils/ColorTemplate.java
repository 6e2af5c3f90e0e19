// Stand-in for MPAndroidChart's ColorTemplate: ready-made bar colour sets.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] MATERIAL_COLORS = {0xFF43A047, 0xFFFDD835, 0xFFE53935, 0xFF1E88E5};
}
