/*
 * Draws the axis lines but no grid lines or y-axis labels, both of which MPAndroidChart draws by
 * default, and ignores every drag and scale setting, which the library applies to touch.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart's LineChart (not served by any registry): draws each line through its points (scaled
 * to the view, y from zero or below), a circle and the formatted value at each point, the x axis
 * along the bottom with the x values under the first line's points, and the enabled y axes.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The plain chart draws no grid background. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** The plain chart draws no border. */
    public void setDrawBorders(boolean enabled) {
    }

    /** The plain chart is neither dragged nor zoomed. */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Ignored here, unlike MPAndroidChart, where it turns pinch zoom along x on or off; the
     * y-scale and double-tap setters below are empty as well.
     */
    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = 0, maxY = 0;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float spanX = maxX > minX ? maxX - minX : 1;
        float spanY = maxY > minY ? maxY - minY : 1;
        float pad = 16 * density;
        float left = pad;
        float right = getWidth() - pad;
        float top = pad;
        float bottom = getHeight() - 2 * pad;
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(right, top, right, bottom, paint);
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - minX) / spanX * (right - left);
                float y = bottom - (e.getY() - minY) / spanY * (bottom - top);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - minX) / spanX * (right - left);
                float y = bottom - (e.getY() - minY) / spanY * (bottom - top);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius() * density, paint);
                drawValue(canvas, set.getValueFormatter(), e.getY(), e, s, set.getValueTextSize(),
                        set.getValueTextColor(), x, y - (set.getCircleRadius() + 3) * density);
                // Each x label is the first line's point x, printed without decimals when it is
                // whole; MPAndroidChart instead places x labels at its own computed interval
                // through the axis formatter.
                if (s == 0 && xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                    String label = e.getX() == (int) e.getX() ? String.valueOf((int) e.getX()) : String.valueOf(e.getX());
                    paint.setColor(Color.GRAY);
                    paint.setTextSize(10 * density);
                    canvas.drawText(label, x, bottom + pad, paint);
                }
            }
        }
    }
}
