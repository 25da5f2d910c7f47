/*
 * Clips the picture's drawing to a rounded rectangle that covers the whole view. The rectangle is
 * rebuilt on every draw, so it follows the current size.
 */
package com.rennorel.rennorel.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its picture with rounded corners (8dp).
 */
public class RoundAngleImageView extends ImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 8dp in pixels: on a density-2 screen the corner radius is 16px.
        float radius = 8 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from affecting anything drawn after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
