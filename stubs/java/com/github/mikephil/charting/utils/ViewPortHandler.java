package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's ViewPortHandler (not served by any registry): the chart's drawing area, handed to
 * value formatters; the plain charts here keep nothing in it.
 */
public class ViewPortHandler {
}
