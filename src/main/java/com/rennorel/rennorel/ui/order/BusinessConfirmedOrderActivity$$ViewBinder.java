/*
 * Connects every view field of BusinessConfirmedOrderActivity to its layout view, wires its click
 * handling, and later clears those fields. bind looks up each id in the source, casts the view to
 * the field's declared type and stores it on the target. Six of the views also get a debounced
 * listener that forwards to target.onViewClicked, where a switch on the view id picks the action.
 * unbind only nulls the fields, so it belongs after bind, and the listeners stay attached to the
 * views themselves.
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
import com.rennorel.library.weight.NoScrollListView;

/**
 * The fields are written by direct assignment, so the activity must keep them visible to this
 * class in the same package. The type bound lets the binder accept subclasses of the activity.
 */
public class BusinessConfirmedOrderActivity$$ViewBinder<T extends BusinessConfirmedOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in declaration order, and finder decides how source is searched. The first missing
   * or wrongly typed view throws an exception whose message uses the quoted description, so every
   * later field stays null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each listener below must be attached before view is reassigned
    // to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView checks the found view against the field type, here ImageView, so a layout mismatch
    // fails at bind time rather than at first use.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // A debounced listener collapses a burst of taps into one dispatch, so a quick double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All six listeners route to this one method, which tells them apart by the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // The cast needs the layout to use NoScrollListView, or a subclass of it, for this id.
    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    view = finder.findRequiredView(source, R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'");
    target.orderTvFukuanfangshi = finder.castView(view, R.id.order_tv_fukuanfangshi, "field 'orderTvFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_tv_chengjiaojia, "field 'orderTvChengjiaojia'");
    target.orderTvChengjiaojia = finder.castView(view, R.id.order_tv_chengjiaojia, "field 'orderTvChengjiaojia'");
    view = finder.findRequiredView(source, R.id.order_tv_yufukuan, "field 'orderTvYufukuan'");
    target.orderTvYufukuan = finder.castView(view, R.id.order_tv_yufukuan, "field 'orderTvYufukuan'");
    view = finder.findRequiredView(source, R.id.order_rl_yufukuan, "field 'orderRlYufukuan'");
    target.orderRlYufukuan = finder.castView(view, R.id.order_rl_yufukuan, "field 'orderRlYufukuan'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    // The description names both a field and a method because this view also gets a listener; the
    // string only feeds error messages.
    view = finder.findRequiredView(source, R.id.order_tv_shipment, "field 'orderTvShipment' and method 'onViewClicked'");
    target.orderTvShipment = finder.castView(view, R.id.order_tv_shipment, "field 'orderTvShipment'");
    // Taps here reach the activity case that opens the cancel-reason wheel once an order is
    // loaded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'ivStoreLogo'");
    target.ivStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'ivStoreLogo'");
    view = finder.findRequiredView(source, R.id.tv_business_name, "field 'tvBusinessName'");
    target.tvBusinessName = finder.castView(view, R.id.tv_business_name, "field 'tvBusinessName'");
    view = finder.findRequiredView(source, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    target.tvBusinessPhone = finder.castView(view, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    view = finder.findRequiredView(source, R.id.iv_business_isreal, "field 'ivBusinessIsreal'");
    target.ivBusinessIsreal = finder.castView(view, R.id.iv_business_isreal, "field 'ivBusinessIsreal'");
    view = finder.findRequiredView(source, R.id.buyer_ll_detail, "field 'buyerLlDetail'");
    target.buyerLlDetail = finder.castView(view, R.id.buyer_ll_detail, "field 'buyerLlDetail'");
    view = finder.findRequiredView(source, R.id.order_iv_fukuanfangshi, "field 'orderIvFukuanfangshi'");
    target.orderIvFukuanfangshi = finder.castView(view, R.id.order_iv_fukuanfangshi, "field 'orderIvFukuanfangshi'");
    view = finder.findRequiredView(source, R.id.order_rl_fukuanfangshi, "field 'orderRlFukuanfangshi' and method 'onViewClicked'");
    target.orderRlFukuanfangshi = finder.castView(view, R.id.order_rl_fukuanfangshi, "field 'orderRlFukuanfangshi'");
    // Taps reach the payment-mode case, which opens a screen only when the loaded order has treaty
    // enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The listener is attached whether or not the icon is visible; initData is what shows it, and
    // only for orders whose memberId is 0.
    view = finder.findRequiredView(source, R.id.order_iv_qrcode, "field 'orderIvQrcode' and method 'onViewClicked'");
    target.orderIvQrcode = finder.castView(view, R.id.order_iv_qrcode, "field 'orderIvQrcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buyer_ll_arrears, "field 'buyerLlArrears'");
    target.buyerLlArrears = finder.castView(view, R.id.buyer_ll_arrears, "field 'buyerLlArrears'");
    view = finder.findRequiredView(source, R.id.order_tv_statement, "field 'orderTvStatement'");
    target.orderTvStatement = finder.castView(view, R.id.order_tv_statement, "field 'orderTvStatement'");
    // Bound as LinearLayout to match the activity's field type, so the layout must use a
    // LinearLayout for this id.
    view = finder.findRequiredView(source, R.id.order_rl_statement, "field 'orderRlStatement' and method 'onViewClicked'");
    target.orderRlStatement = finder.castView(view, R.id.order_rl_statement, "field 'orderRlStatement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_beizhu, "field 'orderTvBeizhu'");
    target.orderTvBeizhu = finder.castView(view, R.id.order_tv_beizhu, "field 'orderTvBeizhu'");
    // Last required lookup; if any earlier one threw, this row would have neither field nor
    // listener.
    view = finder.findRequiredView(source, R.id.order_ll_beizhu, "field 'orderLlBeizhu' and method 'onViewClicked'");
    target.orderLlBeizhu = finder.castView(view, R.id.order_ll_beizhu, "field 'orderLlBeizhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field that bind set, so the activity stops holding its views. The listeners stay on
   * the views and still point at target. Only assignments happen here, so calling it without a
   * prior bind just writes nulls.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.goodsLvList = null;
    target.orderTvFukuanfangshi = null;
    target.orderTvChengjiaojia = null;
    target.orderTvYufukuan = null;
    target.orderRlYufukuan = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.orderTvShipment = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.ivStoreLogo = null;
    target.tvBusinessName = null;
    target.tvBusinessPhone = null;
    target.ivBusinessIsreal = null;
    target.buyerLlDetail = null;
    target.orderIvFukuanfangshi = null;
    target.orderRlFukuanfangshi = null;
    target.orderIvQrcode = null;
    target.buyerLlArrears = null;
    target.orderTvStatement = null;
    target.orderRlStatement = null;
    target.orderTvBeizhu = null;
    target.orderLlBeizhu = null;
  }
}
