/*
 * Connects LogisticsTransportFragment's transportLvOrder field to the view with id
 * transport_lv_order inside the given source, and sets that field back to null on unbind. The
 * lookup is required, so binding fails if that view is missing.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class LogisticsTransportFragment$$ViewBinder<T extends LogisticsTransportFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.transport_lv_order, "field 'transportLvOrder'");
    target.transportLvOrder = finder.castView(view, R.id.transport_lv_order, "field 'transportLvOrder'");
  }

  @Override public void unbind(T target) {
    target.transportLvOrder = null;
  }
}
