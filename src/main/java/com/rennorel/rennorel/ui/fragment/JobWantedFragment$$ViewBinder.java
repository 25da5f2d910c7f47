/*
 * Connects the fragment's list field to the view with id job_wanted_lv_msg. Binding fails if that
 * view is missing, and unbinding sets the field back to null.
 */
package com.rennorel.rennorel.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class JobWantedFragment$$ViewBinder<T extends JobWantedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_wanted_lv_msg, "field 'jobWantedLvMsg'");
    target.jobWantedLvMsg = (PullToRefreshListView) finder.castView(view, R.id.job_wanted_lv_msg, "field 'jobWantedLvMsg'");
  }

  @Override public void unbind(T target) {
    // JobWantedFragment checks this field for null in its delayed refresh.
    target.jobWantedLvMsg = null;
  }
}
