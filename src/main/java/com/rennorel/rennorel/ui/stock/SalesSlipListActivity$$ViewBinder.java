/*
 * Looks up the required sales_lv_list view in the given source, casts it to PullToRefreshListView
 * and stores it in the activity's salesLvList field; unbind sets that field back to null.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class SalesSlipListActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.stock.SalesSlipListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.sales_lv_list, "field 'salesLvList'");
    target.salesLvList = (PullToRefreshListView) finder.castView(view, R.id.sales_lv_list, "field 'salesLvList'");
  }

  @Override
  public void unbind(T target) {
    target.salesLvList = null;
  }
}
