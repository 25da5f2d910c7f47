package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's Chart (not served by any registry): a plain View that keeps the data it is given
 * and draws it simply (no animation, drag, zoom or highlight); "暂无数据" while it has none.
 */
public abstract class Chart<T> extends View {
    protected T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private int noDataTextColor = Color.BLACK;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected OnChartValueSelectedListener selectionListener;
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** The plain chart is not dragged: nothing to set. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** The plain chart keeps its own small margins. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    /** No animation here: the data is drawn at once. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    /** The plain chart draws no highlight. */
    public void highlightValues(Highlight[] highlights) {
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        if (data == null) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(12 * density);
            canvas.drawText("暂无数据", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        if (description != null && description.isEnabled() && description.getText().length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.BLACK);
            paint.setTextSize(8 * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 4 * density, getHeight() - 4 * density, paint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** Draws a value with the data set's formatter (or as it is) centred at x above baseline y. */
    protected void drawValue(Canvas canvas, IValueFormatter formatter, float value, Entry entry, int dataSetIndex,
                             float size, int color, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size * density);
        paint.setColor(color);
        String text = formatter == null ? String.valueOf(value)
                : formatter.getFormattedValue(value, entry, dataSetIndex, viewPortHandler);
        canvas.drawText(text, x, y, paint);
    }
}
