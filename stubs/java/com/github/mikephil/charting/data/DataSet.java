package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet (not served by any registry): the entries of one series with its label,
 * colours and value text style.
 */
public abstract class DataSet<T extends Entry> {
    private List<T> values;
    private final String label;
    List<Integer> colors = new ArrayList<Integer>();
    private IValueFormatter valueFormatter;
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    public DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    /** The colour of entry index; the colours repeat when there are fewer than entries. */
    public int getColor(int index) {
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    public void setValueFormatter(IValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
