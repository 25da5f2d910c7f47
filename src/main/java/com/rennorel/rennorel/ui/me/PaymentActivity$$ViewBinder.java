/*
 * Connects PaymentActivity's views to its fields and click handling. bind looks up each view by id
 * in source, casts it into the matching field on target, and gives the back button, the two option
 * rows and the pay button a debouncing listener that forwards to target.onViewClicked. unbind
 * clears the same fields, so it must run only after bind on the same target.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class PaymentActivity$$ViewBinder<T extends PaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The listener is added to the view just found, so it must be set before view is reassigned to
    // the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.payment_sp_type, "field 'paymentSpType'");
    target.paymentSpType = finder.castView(view, R.id.payment_sp_type, "field 'paymentSpType'");
    view = finder.findRequiredView(source, R.id.payment_sp_floor, "field 'paymentSpFloor'");
    target.paymentSpFloor = finder.castView(view, R.id.payment_sp_floor, "field 'paymentSpFloor'");
    view = finder.findRequiredView(source, R.id.payment_sp_storenum, "field 'paymentSpStorenum'");
    target.paymentSpStorenum = finder.castView(view, R.id.payment_sp_storenum, "field 'paymentSpStorenum'");
    view = finder.findRequiredView(source, R.id.payment_tv_name, "field 'paymentTvName'");
    target.paymentTvName = finder.castView(view, R.id.payment_tv_name, "field 'paymentTvName'");
    view = finder.findRequiredView(source, R.id.payment_tv_amount, "field 'paymentTvAmount'");
    target.paymentTvAmount = finder.castView(view, R.id.payment_tv_amount, "field 'paymentTvAmount'");
    view = finder.findRequiredView(source, R.id.payment_iv_fangzu, "field 'paymentIvFangzu'");
    target.paymentIvFangzu = finder.castView(view, R.id.payment_iv_fangzu, "field 'paymentIvFangzu'");
    view = finder.findRequiredView(source, R.id.payment_rl_fangzu, "field 'paymentRlFangzu' and method 'onViewClicked'");
    target.paymentRlFangzu = finder.castView(view, R.id.payment_rl_fangzu, "field 'paymentRlFangzu'");
    // DebouncingOnClickListener filters rapid repeated taps, so one tap on a row triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payment_iv_wuye, "field 'paymentIvWuye'");
    target.paymentIvWuye = finder.castView(view, R.id.payment_iv_wuye, "field 'paymentIvWuye'");
    view = finder.findRequiredView(source, R.id.payment_rl_wuye, "field 'paymentRlWuye' and method 'onViewClicked'");
    target.paymentRlWuye = finder.castView(view, R.id.payment_rl_wuye, "field 'paymentRlWuye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pay button gets a listener but no field, which is why unbind has no entry for it.
    view = finder.findRequiredView(source, R.id.payment_btn_pay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.paymentSpType = null;
    target.paymentSpFloor = null;
    target.paymentSpStorenum = null;
    target.paymentTvName = null;
    target.paymentTvAmount = null;
    target.paymentIvFangzu = null;
    target.paymentRlFangzu = null;
    target.paymentIvWuye = null;
    target.paymentRlWuye = null;
  }
}
