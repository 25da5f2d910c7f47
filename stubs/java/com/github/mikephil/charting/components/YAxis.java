package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (not served by any registry): a y axis (left or right).
 */
public class YAxis extends AxisBase {
    private boolean drawZeroLine;

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }
}
