/*
 * Binds the views of a PaymentConfirmationActivity to its fields by resource id and connects two
 * of them to its click handler. bind looks each view up as required in the source and casts it to
 * the field's type. For back and add_tv_supplier it also installs a listener that forwards to
 * target.onViewClicked. unbind nulls the same fourteen fields, so bind must run before the
 * activity reads any field, and the fields are null again after unbind.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class PaymentConfirmationActivity$$ViewBinder<T extends PaymentConfirmationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the given description if the id is
   * absent from the source, so a layout missing any of these ids breaks binding.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops rapid repeat clicks until the main loop has handled the first
    // one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are only stored in fields; none of them gets a listener until
    // add_tv_supplier.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.payment_tv_money, "field 'paymentTvMoney'");
    target.paymentTvMoney = finder.castView(view, R.id.payment_tv_money, "field 'paymentTvMoney'");
    view = finder.findRequiredView(source, R.id.payment_tv_name, "field 'paymentTvName'");
    target.paymentTvName = finder.castView(view, R.id.payment_tv_name, "field 'paymentTvName'");
    view = finder.findRequiredView(source, R.id.payment_tv_list, "field 'paymentTvList'");
    target.paymentTvList = finder.castView(view, R.id.payment_tv_list, "field 'paymentTvList'");
    view = finder.findRequiredView(source, R.id.receivables_lv_list, "field 'receivablesLvList'");
    target.receivablesLvList = finder.castView(view, R.id.receivables_lv_list, "field 'receivablesLvList'");
    // This listener calls the same onViewClicked as back, and the handler tells the two apart by
    // view id.
    view = finder.findRequiredView(source, R.id.add_tv_supplier, "field 'addTvSupplier' and method 'onViewClicked'");
    target.addTvSupplier = finder.castView(view, R.id.add_tv_supplier, "field 'addTvSupplier'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.paymentTvMoney = null;
    target.paymentTvName = null;
    target.paymentTvList = null;
    target.receivablesLvList = null;
    target.addTvSupplier = null;
  }
}
