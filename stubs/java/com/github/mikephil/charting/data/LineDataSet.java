package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet (not served by any registry): the points of one line with its style
 * (widths and radii in dp); the plain line chart draws the line, its circles and the values.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private int circleColor = Color.GRAY;
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private float[] highlightDash;
    private float highlightLineWidth;
    private boolean highlightEnabled = true;
    private int highLightColor;
    private boolean drawFilled;
    private Drawable fillDrawable;
    private int fillColor;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setColor(int color) {
        colors = Collections.singletonList(color);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    /**
     * Stored only: no highlight line is ever drawn, so this and the next three highlight setters
     * change nothing.
     */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new float[]{lineLength, spaceLength, phase};
    }

    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    /**
     * Kept only: unlike MPAndroidChart, nothing is filled under the line, with fillDrawable or
     * fillColor.
     */
    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }
}
