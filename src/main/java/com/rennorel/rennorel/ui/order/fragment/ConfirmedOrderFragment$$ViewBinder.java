/*
 * Connects ConfirmedOrderFragment's confirmedLvList field to the view with id confirmed_lv_list.
 * bind finds the view in source, fails if it is absent, and casts it to PullToRefreshListView;
 * unbind sets the field back to null, so callbacks that outlive the view see null.
 */
package com.rennorel.rennorel.ui.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class ConfirmedOrderFragment$$ViewBinder<T extends ConfirmedOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.confirmed_lv_list, "field 'confirmedLvList'");
        target.confirmedLvList = (PullToRefreshListView) finder.castView(view, R.id.confirmed_lv_list, "field 'confirmedLvList'");
    }

    @Override public void unbind(T target) {
        target.confirmedLvList = null;
    }
}
