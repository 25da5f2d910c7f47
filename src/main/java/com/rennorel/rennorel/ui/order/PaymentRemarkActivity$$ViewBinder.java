/*
 * Binds the payment-detail screen's views to fields of the activity and connects its back button
 * to the activity's click handler. bind looks each view up by id in the given source, casts it to
 * the field's declared type and assigns it. unbind later sets the same fields back to null.
 * ButterKnife's findRequiredView fails with an error naming the field if the layout lacks that id,
 * so every id listed here must exist in the activity's layout.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The generic bound lets bind write straight into PaymentRemarkActivity's package-private fields.
 */
public class PaymentRemarkActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order.PaymentRemarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is looked up once into a local so that the same instance both fills the field
    // and receives the click listener; the description string names both uses for the error
    // message.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap on back
    // triggers only one callback.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Forwards to the activity's onViewClicked, which finishes the screen.
          target.onViewClicked();
        }
      });
    // The remaining views have no listeners and use the combined find-then-cast form; castView
    // fails if the view's runtime type does not match the field's type, e.g. btnClose must be a
    // Button.
    target.btnClose = finder.castView(finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'"), R.id.btn_close, "field 'btnClose'");
    target.tvHeaderTitle = finder.castView(finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'"), R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.ivRightLlTitle = finder.castView(finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'"), R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.tvRightLlTitle = finder.castView(finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'"), R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.llRight = finder.castView(finder.findRequiredView(source, R.id.ll_right, "field 'llRight'"), R.id.ll_right, "field 'llRight'");
    target.ivRightTitle = finder.castView(finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'"), R.id.iv_right_title, "field 'ivRightTitle'");
    target.tvRightTitle = finder.castView(finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'"), R.id.tv_right_title, "field 'tvRightTitle'");
    // mainHeaderBar is declared as a RelativeLayout, so the layout element with this id must be
    // one.
    target.mainHeaderBar = finder.castView(finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'"), R.id.main_header_bar, "field 'mainHeaderBar'");
    // The payment and delivery rows bound from here on are the ones PaymentRemarkActivity hides or
    // fills according to pay mode and delivery mode.
    target.paymentLlFukuanfangshi = finder.castView(finder.findRequiredView(source, R.id.payment_ll_fukuanfangshi, "field 'paymentLlFukuanfangshi'"), R.id.payment_ll_fukuanfangshi, "field 'paymentLlFukuanfangshi'");
    target.paymentLlFukuan = finder.castView(finder.findRequiredView(source, R.id.payment_ll_fukuan, "field 'paymentLlFukuan'"), R.id.payment_ll_fukuan, "field 'paymentLlFukuan'");
    target.orderTvJiaohuoType = finder.castView(finder.findRequiredView(source, R.id.order_tv_jiaohuo_type, "field 'orderTvJiaohuoType'"), R.id.order_tv_jiaohuo_type, "field 'orderTvJiaohuoType'");
    target.orderLlJiaohuo = finder.castView(finder.findRequiredView(source, R.id.order_ll_jiaohuo, "field 'orderLlJiaohuo'"), R.id.order_ll_jiaohuo, "field 'orderLlJiaohuo'");
    target.orderTvJiaohuo = finder.castView(finder.findRequiredView(source, R.id.order_tv_jiaohuo, "field 'orderTvJiaohuo'"), R.id.order_tv_jiaohuo, "field 'orderTvJiaohuo'");
    target.orderTvXianhuo = finder.castView(finder.findRequiredView(source, R.id.order_tv_xianhuo, "field 'orderTvXianhuo'"), R.id.order_tv_xianhuo, "field 'orderTvXianhuo'");
    target.orderTvYushou = finder.castView(finder.findRequiredView(source, R.id.order_tv_yushou, "field 'orderTvYushou'"), R.id.order_tv_yushou, "field 'orderTvYushou'");
    target.orderTvFukuanfangshi = finder.castView(finder.findRequiredView(source, R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'"), R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'");
    target.orderTvYear = finder.castView(finder.findRequiredView(source, R.id.order_tv_year, "field 'orderTvYear'"), R.id.order_tv_year, "field 'orderTvYear'");
    target.orderTvMonth = finder.castView(finder.findRequiredView(source, R.id.order_tv_month, "field 'orderTvMonth'"), R.id.order_tv_month, "field 'orderTvMonth'");
    target.orderTvDay = finder.castView(finder.findRequiredView(source, R.id.order_tv_day, "field 'orderTvDay'"), R.id.order_tv_day, "field 'orderTvDay'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.paymentLlFukuanfangshi = null;
    target.paymentLlFukuan = null;
    target.orderTvJiaohuoType = null;
    target.orderLlJiaohuo = null;
    target.orderTvJiaohuo = null;
    target.orderTvXianhuo = null;
    target.orderTvYushou = null;
    target.orderTvFukuanfangshi = null;
    target.orderTvYear = null;
    target.orderTvMonth = null;
    target.orderTvDay = null;
  }
}
