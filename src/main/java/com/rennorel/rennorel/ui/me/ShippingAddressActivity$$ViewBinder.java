/*
 * Connects the shipping-address screen's views and clicks using ButterKnife's ViewBinder. bind
 * fills the header title, list and empty-state layout fields, then sends clicks on the back and
 * add buttons to onViewClicked with the clicked view. unbind nulls those three fields.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import com.rennorel.rennorel.R;

public class ShippingAddressActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.ShippingAddressActivity>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.address_ll_none, "field 'addressLlNone'");
    target.addressLlNone = finder.castView(view, R.id.address_ll_none, "field 'addressLlNone'");
    // The back and add buttons share one handler that switches on the view id. Neither button is
    // kept in a field, so unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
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
    target.listView = null;
    target.addressLlNone = null;
  }
}
