/*
 * Connects MainActivity's view fields and its scan click to the inflated layout for ButterKnife.
 * bind looks up each required view by id and casts it into the matching field, and it sends clicks
 * on ll_scan to onViewClicked through a debouncing listener. unbind clears the four fields again.
 */
package com.rennorel.rennorel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends com.rennorel.rennorel.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.main_container, "field 'mainContainer'");
    target.mainContainer = finder.castView(view, R.id.main_container, "field 'mainContainer'");
    view = finder.findRequiredView(source, R.id.main_friend_tv_redpoint, "field 'mainFriendTvRedpoint'");
    target.mainFriendTvRedpoint = finder.castView(view, R.id.main_friend_tv_redpoint, "field 'mainFriendTvRedpoint'");
    view = finder.findRequiredView(source, R.id.rb_scan, "field 'rbScan'");
    target.rbScan = finder.castView(view, R.id.rb_scan, "field 'rbScan'");
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
    // ll_scan gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_scan, "method 'onViewClicked'");
    // The debouncing listener stops a quick double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mainContainer = null;
    target.mainFriendTvRedpoint = null;
    target.rbScan = null;
    target.ivScan = null;
  }
}
