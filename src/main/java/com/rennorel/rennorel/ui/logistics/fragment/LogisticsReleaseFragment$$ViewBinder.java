/*
 * Connects LogisticsReleaseFragment's releaseLvOrder field to the view with id release_lv_order
 * inside the given source, and sets that field back to null on unbind. The lookup is required, so
 * binding fails if that view is absent.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class LogisticsReleaseFragment$$ViewBinder<T extends LogisticsReleaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.release_lv_order, "field 'releaseLvOrder'");
    target.releaseLvOrder = finder.castView(view, R.id.release_lv_order, "field 'releaseLvOrder'");
  }

  @Override public void unbind(T target) {
    target.releaseLvOrder = null;
  }
}
