package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (not served by any registry): the text drawn in the chart's bottom
 * right corner.
 */
public class Description extends ComponentBase {
    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
