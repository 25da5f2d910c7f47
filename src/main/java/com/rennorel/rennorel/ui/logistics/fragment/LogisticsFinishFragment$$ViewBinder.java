/*
 * Copies the fragment's pull-to-refresh list view into its field and clears it again: bind finds
 * the required view by id and casts it, and unbind sets the field back to null.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class LogisticsFinishFragment$$ViewBinder<T extends LogisticsFinishFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.finish_lv_order, "field 'finishLvOrder'");
    target.finishLvOrder = (PullToRefreshListView) finder.castView(view, R.id.finish_lv_order, "field 'finishLvOrder'");
  }

  @Override
  public void unbind(T target) {
    target.finishLvOrder = null;
  }
}
