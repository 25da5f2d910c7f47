/*
 * ButterKnife view binder for AllOrderListFragment. It finds the order_lv_list view in the
 * inflated layout, casts it to PullToRefreshListView and stores it in orderLvList. On unbind it
 * clears that field again.
 */
package com.rennorel.rennorel.ui.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class AllOrderListFragment$$ViewBinder<T extends AllOrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field description is used in the error raised when the layout has no view with
    // this id.
    view = (View) finder.findRequiredView(source, R.id.order_lv_list, "field 'orderLvList'");
    target.orderLvList = (PullToRefreshListView) finder.castView(view, R.id.order_lv_list, "field 'orderLvList'");
  }

  @Override
  public void unbind(T target) {
    target.orderLvList = null;
  }
}
