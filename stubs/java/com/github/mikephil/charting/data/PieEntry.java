package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieEntry (not served by any registry): the value of one slice (y) and its label.
 */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
