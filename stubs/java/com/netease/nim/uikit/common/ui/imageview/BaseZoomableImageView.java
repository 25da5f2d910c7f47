package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Stand-in for the NetEase IM UIKit's BaseZoomableImageView (not served by any registry): an image
 * view that pinch-zooms its picture (1x to 4x); clear() drops the picture.
 */
public class BaseZoomableImageView extends ImageView {

    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public BaseZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                zoom(scale * d.getScaleFactor());
                return true;
            }
        });
    }

    private void zoom(float to) {
        scale = Math.max(1f, Math.min(4f, to));
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }

    public void clear() {
        setImageDrawable(null);
        zoom(1f);
    }
}
