/*
 * Keeps the wheel's position as one pixel offset that drawing, dragging and selection all read.
 * Dragging moves the offset with the finger, settle animates it onto a whole row and then reports
 * that row, and setCurrentItem jumps to a row silently. Any running glide is dropped before a jump
 * or a new drag, so an old animation neither moves the wheel nor reports.
 */
package com.rennorel.rennorel.weight.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical wheel of texts. Dragging turns it; on release it settles on the row nearest the
 * middle band and tells the OnItemSelectedListener that row's index. Cyclic wheels wrap around.
 */
public class WheelView extends View {

    /** Rows shown at once; the middle one is the selected row. */
    private static final int VISIBLE = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 40dp per row, so five visible rows give a default height of 200dp.
     */
    private final int itemHeight;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    /** Scroll position in px: row i sits in the middle when offset == i * itemHeight. */
    private float offset;
    private float lastY;
    private ValueAnimator animator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextSize(16 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Moves the wheel to the row at once, without telling the listener. */
    public void setCurrentItem(int index) {
        stop();
        offset = index * itemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(offset / itemHeight);
        // The double modulo keeps negative indexes in range: with 12 items, index -1 gives (-1 %
        // 12 + 12) % 12 = 11.
        return cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        int count = count();
        // Starts one row beyond the upper visible half and draws VISIBLE + 3 rows, so partly
        // visible edge rows are painted while the wheel moves. With offset 100 and itemHeight 40,
        // floor(2.5) - 2 - 1 = -1, so rows -1 to 6 are drawn.
        int first = (int) Math.floor(offset / itemHeight) - VISIBLE / 2 - 1;
        for (int i = first; i <= first + VISIBLE + 2 && count > 0; i++) {
            int index = cyclic ? (i % count + count) % count : i;
            // A non-cyclic wheel skips rows before its first item and past its last.
            if (index < 0 || index >= count) {
                continue;
            }
            float y = middle + i * itemHeight - offset;
            paint.setColor(Math.abs(y - middle) < itemHeight / 2f ? 0xFF333333 : 0xFFAAAAAA);
            // Subtracting the mean of descent and ascent centres the text vertically on y.
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f,
                    y - (paint.descent() + paint.ascent()) / 2, paint);
        }
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, middle - itemHeight / 2f, getWidth(), middle - itemHeight / 2f, paint);
        canvas.drawLine(0, middle + itemHeight / 2f, getWidth(), middle + itemHeight / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                // Keeps a scrolling parent from taking the drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up, which lowers y, raises offset and brings later rows to the middle.
                offset += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    // A non-cyclic wheel stops at its first and last rows. With an empty adapter
                    // the upper bound is negative, and max pins offset to 0.
                    offset = Math.max(0, Math.min(offset, (count() - 1) * itemHeight));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
        }
        return true;
    }

    /** Stops a running glide without reporting it. */
    private void stop() {
        if (animator != null) {
            // Listeners are removed before cancel, because cancel would otherwise run
            // onAnimationEnd and report a row.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /** Glides to the nearest row, then reports it. */
    private void settle() {
        // The target is the nearest whole row: offset 95 with itemHeight 40 rounds 2.375 to 2 and
        // glides to 80.
        animator = ValueAnimator.ofFloat(offset, Math.round(offset / itemHeight) * itemHeight);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reports only after the glide ends, and never for an empty wheel.
                if (listener != null && count() > 0) {
                    listener.onItemSelected(getCurrentItem());
                }
            }
        });
        animator.start();
    }
}
