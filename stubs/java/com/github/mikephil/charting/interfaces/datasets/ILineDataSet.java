package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

/**
 * Stand-in for MPAndroidChart's ILineDataSet (not served by any registry): what a line chart reads from one line.
 */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor(int index);

    IValueFormatter getValueFormatter();

    float getValueTextSize();

    int getValueTextColor();

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor();
}
