/*
 * Connects CheckListActivity's bound fields and its click handler to the views in the layout. bind
 * looks up each id through the Finder on the given source, casts it to the field's type, stores it
 * on the target, and for clickable ids installs a listener that forwards to target.onViewClicked.
 * unbind clears the same six fields, and bind must run after the layout is in place because every
 * lookup is required.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class CheckListActivity$$ViewBinder<T extends CheckListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method that depend on this id, so a failed
    // required lookup reports which binding could not be made.
    view = finder.findRequiredView(source, R.id.check_lv_list, "field 'checkLvList' and method 'onViewClicked'");
    target.checkLvList = finder.castView(view, R.id.check_lv_list, "field 'checkLvList'");
    // DebouncingOnClickListener collapses near-simultaneous taps into one doClick, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_ll_back, "field 'checkLlBack' and method 'onViewClicked'");
    target.checkLlBack = finder.castView(view, R.id.check_ll_back, "field 'checkLlBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_ll_add, "field 'checkLlAdd' and method 'onViewClicked'");
    target.checkLlAdd = finder.castView(view, R.id.check_ll_add, "field 'checkLlAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_ll_screen, "field 'checkLlScreen' and method 'onViewClicked'");
    target.checkLlScreen = finder.castView(view, R.id.check_ll_screen, "field 'checkLlScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_iv_lock, "field 'checkIvLock' and method 'onViewClicked'");
    target.checkIvLock = finder.castView(view, R.id.check_iv_lock, "field 'checkIvLock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_tv_status, "field 'checkTvStatus'");
    target.checkTvStatus = finder.castView(view, R.id.check_tv_status, "field 'checkTvStatus'");
    // The hint icon is bound only for its click; it has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.check_iv_hint, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field bind assigned; the click listeners set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.checkLvList = null;
    target.checkLlBack = null;
    target.checkLlAdd = null;
    target.checkLlScreen = null;
    target.checkIvLock = null;
    target.checkTvStatus = null;
  }
}
