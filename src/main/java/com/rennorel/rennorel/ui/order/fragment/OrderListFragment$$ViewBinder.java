/*
 * Connects OrderListFragment's orderLvList field to the view with id order_lv_list. bind finds the
 * view in source, fails if it is absent, and casts it to PullToRefreshListView; unbind clears the
 * field to null.
 */
package com.rennorel.rennorel.ui.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.order_lv_list, "field 'orderLvList'");
        target.orderLvList = (PullToRefreshListView) finder.castView(view, R.id.order_lv_list, "field 'orderLvList'");
    }

    @Override public void unbind(T target) {
        target.orderLvList = null;
    }
}
