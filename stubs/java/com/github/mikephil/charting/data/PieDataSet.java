package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's PieDataSet (not served by any registry): the slices with their colours, the gap
 * between slices and how far a selected slice moves out (both in dp).
 */
public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }
}
