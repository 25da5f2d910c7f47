/*
 * Draws a rounded track and a white knob from the on flag. A click passes the decision to the
 * listener instead of changing the flag, so only setState changes what is drawn. Without a
 * listener, a click gets only the normal View click handling.
 */
package com.rennorel.rennorel.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * iOS-style switch. A tap does not flip it: it asks the listener (toggleToOn when off,
 * toggleToOff when on), and the listener sets the state with setState once it agrees.
 */
public class SwitchView extends View {

    public interface OnStateChangedListener {
        void toggleToOn();

        void toggleToOff();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean on;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setState(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // super still runs any OnClickListener. Once a listener is set, the click counts as
        // handled in either state.
        boolean handled = super.performClick();
        if (listener != null) {
            if (on) {
                listener.toggleToOff();
            } else {
                listener.toggleToOn();
            }
            return true;
        }
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50dp by 30dp, which is 100px by 60px at density 2. resolveSize keeps that
        // unless the parent sets an exact size or a smaller limit.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height turns the track ends into semicircles. The knob's centre sits one radius
        // in from the left when off and from the right when on, at 85% of that radius.
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(on ? 0xFF4CD964 : 0xFFDDDDDD);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(on ? getWidth() - radius : radius, radius, radius * 0.85f, paint);
    }
}
