/*
 * Wires RecruitFragment's recruitLvMsg field to the recruit_lv_msg view on ButterKnife.bind and
 * resets it to null on unbind.
 */
package com.rennorel.rennorel.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class RecruitFragment$$ViewBinder<T extends com.rennorel.rennorel.ui.fragment.RecruitFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.recruit_lv_msg, "field 'recruitLvMsg'");
    target.recruitLvMsg = (PullToRefreshListView) finder.castView(view, R.id.recruit_lv_msg, "field 'recruitLvMsg'");
  }

  @Override
  public void unbind(T target) {
    // After this, RecruitFragment's delayed refresh runnable sees null and does nothing.
    target.recruitLvMsg = null;
  }
}
