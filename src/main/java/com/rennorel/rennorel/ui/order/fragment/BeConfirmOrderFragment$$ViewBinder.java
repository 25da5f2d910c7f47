/*
 * ButterKnife view binder for BeConfirmOrderFragment. It finds the view with id list, casts it to
 * PullToRefreshListView and stores it in the fragment's list field. unbind sets that field back to
 * null.
 */
package com.rennorel.rennorel.ui.order.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class BeConfirmOrderFragment$$ViewBinder<T extends BeConfirmOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field description is used in the error raised when the layout has no view with
    // this id.
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (PullToRefreshListView) finder.castView(view, R.id.list, "field 'list'");
  }

  @Override
  public void unbind(T target) {
    target.list = null;
  }
}
