/*
 * Connects the store-opening status screen's views and clicks using ButterKnife's ViewBinder. bind
 * fills the header title, tip message, open-store button and manager-phone fields, and sends
 * clicks on the open-store and back buttons to onViewClicked. unbind nulls those four fields. The
 * back button is not kept in a field.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import com.rennorel.rennorel.R;

public class StoreNotExitActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.StoreNotExitActivity>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.tv_tip_msg, "field 'tvTipMsg'");
    target.tvTipMsg = finder.castView(view, R.id.tv_tip_msg, "field 'tvTipMsg'");
    // This view is both stored in btnOpenStore and given a click listener, so one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.btn_open_store, "field 'btnOpenStore' and method 'onViewClicked'");
    target.btnOpenStore = finder.castView(view, R.id.btn_open_store, "field 'btnOpenStore'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_jingli_phone, "field 'tvJingliPhone'");
    target.tvJingliPhone = finder.castView(view, R.id.tv_jingli_phone, "field 'tvJingliPhone'");
    // The back button is looked up only to attach its click listener, so nothing stores it and
    // unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.tvTipMsg = null;
    target.btnOpenStore = null;
    target.tvJingliPhone = null;
  }
}
