package com.rennorel.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * Pull-to-refresh ListView. The refresh bar is the list's (unclickable) header row, so item
 * positions start at 1.
 */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context) {
        return new ListView(context);
    }

    @Override
    protected void addHeaderBar(View box) {
        getRefreshableView().addHeaderView(box, null, false);
        getRefreshableView().setHeaderDividersEnabled(false);
    }
}
