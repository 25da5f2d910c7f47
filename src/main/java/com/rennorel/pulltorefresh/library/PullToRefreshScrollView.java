/*
 * Wraps an anonymous ScrollView subclass whose scroll callback is passed on to one optional
 * listener, and exposes smoothScrollTo of that inner view.
 */
package com.rennorel.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** Pull-to-refresh ScrollView; its XML child becomes the ScrollView's content. */
public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    /** Told the ScrollView's new scroll position. */
    public interface OnScrollChanged {
        void onScroll(int scrollX, int scrollY);
    }

    private OnScrollChanged onScrollChanged;

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context) {
        // Built during the base constructor, before this class's field is ever assigned; the
        // listener field is read only when a scroll happens, so a listener set later is still
        // used.
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                if (onScrollChanged != null) {
                    onScrollChanged.onScroll(l, t);
                }
            }
        };
    }

    public void setOnScrollChanged(OnScrollChanged listener) {
        onScrollChanged = listener;
    }

    public void smoothScrollTo(int x, int y) {
        getRefreshableView().smoothScrollTo(x, y);
    }
}
