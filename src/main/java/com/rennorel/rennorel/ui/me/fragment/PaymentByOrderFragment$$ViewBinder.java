/*
 * Binds the payment-by-order layout's views to the fields of a PaymentByOrderFragment. For each
 * id, ButterKnife's Finder looks up the view and casts it to the field's type. The confirm text
 * view's clicks are routed to onViewClicked through a debouncing listener. unbind later nulls the
 * same fields, so the fragment keeps no view references after its view is torn down.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

public class PaymentByOrderFragment$$ViewBinder<T extends PaymentByOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the quoted
    // description names the field in that error; castView does the same for a type mismatch.
    view = finder.findRequiredView(source, R.id.order_ll_no, "field 'orderLlNo'");
    target.orderLlNo = (LinearLayout) finder.castView(view, R.id.order_ll_no, "field 'orderLlNo'");
    view = finder.findRequiredView(source, R.id.order_lv_list, "field 'orderLvList'");
    target.orderLvList = (NoScrollListView) finder.castView(view, R.id.order_lv_list, "field 'orderLvList'");
    view = finder.findRequiredView(source, R.id.order_sv, "field 'orderSv'");
    target.orderSv = (PullToRefreshScrollView) finder.castView(view, R.id.order_sv, "field 'orderSv'");
    view = finder.findRequiredView(source, R.id.payment_tv_shouldpay, "field 'paymentTvShouldpay'");
    target.paymentTvShouldpay = (TextView) finder.castView(view, R.id.payment_tv_shouldpay, "field 'paymentTvShouldpay'");
    view = finder.findRequiredView(source, R.id.payment_tv_pay_con, "field 'paymentTvPayCon'");
    target.paymentTvPayCon = (TextView) finder.castView(view, R.id.payment_tv_pay_con, "field 'paymentTvPayCon'");
    view = finder.findRequiredView(source, R.id.payment_tv_pay, "field 'paymentTvPay'");
    target.paymentTvPay = (TextView) finder.castView(view, R.id.payment_tv_pay, "field 'paymentTvPay'");
    // This view serves both as a field and as a click target, so its description names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.payment_tv_confirm, "field 'paymentTvConfirm' and method 'onViewClicked'");
    target.paymentTvConfirm = (TextView) finder.castView(view, R.id.payment_tv_confirm, "field 'paymentTvConfirm'");
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which limits how
    // often onViewClicked can start a confirmation screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.order_ll_list, "field 'orderLlList'");
    target.orderLlList = (LinearLayout) finder.castView(view, R.id.order_ll_list, "field 'orderLlList'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each of the eight fields that bind assigned; the click listener stays attached to the
    // view itself.
    target.orderLlNo = null;
    target.orderLvList = null;
    target.orderSv = null;
    target.paymentTvShouldpay = null;
    target.paymentTvPayCon = null;
    target.paymentTvPay = null;
    target.paymentTvConfirm = null;
    target.orderLlList = null;
  }
}
