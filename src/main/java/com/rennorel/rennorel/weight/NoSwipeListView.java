package com.rennorel.rennorel.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * SwipeMenuListView that does not scroll itself: it grows to show every row, for use inside a
 * ScrollView (rows still swipe open their menu).
 */
public class NoSwipeListView extends SwipeMenuListView {

    public NoSwipeListView(Context context) {
        this(context, null);
    }

    public NoSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
