/*
 * Wires LogisticsFragment's logisticsLvMsg field to the logistics_lv_msg view when
 * ButterKnife.bind runs, and sets it back to null on ButterKnife.unbind.
 */
package com.rennorel.rennorel.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class LogisticsFragment$$ViewBinder<T extends com.rennorel.rennorel.ui.fragment.LogisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A layout without this id makes findRequiredView throw, so the field is set whenever bind
    // returns.
    view = (View) finder.findRequiredView(source, R.id.logistics_lv_msg, "field 'logisticsLvMsg'");
    target.logisticsLvMsg = (PullToRefreshListView) finder.castView(view, R.id.logistics_lv_msg, "field 'logisticsLvMsg'");
  }

  @Override
  public void unbind(T target) {
    target.logisticsLvMsg = null;
  }
}
