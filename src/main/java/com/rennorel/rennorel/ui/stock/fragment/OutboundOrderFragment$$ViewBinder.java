/*
 * Finds the required outbound_order_lv view in the bound layout, casts it to PullToRefreshListView
 * and stores it in outboundOrderLv on bind; unbind sets that field to null so the fragment no
 * longer holds the view.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class OutboundOrderFragment$$ViewBinder<T extends OutboundOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.outbound_order_lv, "field 'outboundOrderLv'");
    target.outboundOrderLv = (PullToRefreshListView) finder.castView(view, R.id.outbound_order_lv, "field 'outboundOrderLv'");
  }

  @Override
  public void unbind(T target) {
    target.outboundOrderLv = null;
  }
}
