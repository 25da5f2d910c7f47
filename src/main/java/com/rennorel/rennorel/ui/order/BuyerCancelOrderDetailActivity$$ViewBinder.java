/*
 * Wires BuyerCancelOrderDetailActivity's view fields to the views of its inflated layout, and
 * clears them again. bind looks up each id through the ButterKnife finder and casts the view into
 * the matching target field. For the back button and the two contact rows it also installs a click
 * listener that forwards to target.onViewClicked. unbind sets the same nineteen fields back to
 * null, so the activity no longer references its views.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;

import com.rennorel.rennorel.R;

public class BuyerCancelOrderDetailActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order.BuyerCancelOrderDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, citing this description, when the id is missing from the layout.
    // Every id below must therefore exist in activity_buyer_cancel_order_detail.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView converts the found view to the field's declared type. A type mismatch between
    // layout and field fails with the description naming the field.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a second tap that arrives before the first one has been
    // handled, so a quick double tap on back calls finish only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // All three clickable views share this one handler, which tells them apart by view id.
          target.onViewClicked(p0);
        }
      });
    // btnClose and the header views after it are bound as fields only; nothing here reacts to
    // their clicks.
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
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'ivStoreLogo'");
    target.ivStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'ivStoreLogo'");
    view = finder.findRequiredView(source, R.id.tv_business_name, "field 'tvBusinessName'");
    target.tvBusinessName = finder.castView(view, R.id.tv_business_name, "field 'tvBusinessName'");
    view = finder.findRequiredView(source, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    target.tvBusinessPhone = finder.castView(view, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    view = finder.findRequiredView(source, R.id.store_ll_detail, "field 'storeLlDetail'");
    target.storeLlDetail = finder.castView(view, R.id.store_ll_detail, "field 'storeLlDetail'");
    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    // The contact row uses the same forwarding listener; the handler starts the seller
    // chat-account lookup.
    view = finder.findRequiredView(source, R.id.order_detail_ll_lianxi, "field 'orderDetailLlLianxi' and method 'onViewClicked'");
    target.orderDetailLlLianxi = finder.castView(view, R.id.order_detail_ll_lianxi, "field 'orderDetailLlLianxi'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The call row forwards to the same handler, which opens the dialer for the store phone.
    view = finder.findRequiredView(source, R.id.order_detail_ll_call, "field 'orderDetailLlCall' and method 'onViewClicked'");
    target.orderDetailLlCall = finder.castView(view, R.id.order_detail_ll_call, "field 'orderDetailLlCall'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lianxi_ll, "field 'lianxiLl'");
    target.lianxiLl = finder.castView(view, R.id.lianxi_ll, "field 'lianxiLl'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.ivStoreLogo = null;
    target.tvBusinessName = null;
    target.tvBusinessPhone = null;
    target.storeLlDetail = null;
    target.goodsLvList = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.orderDetailLlLianxi = null;
    target.orderDetailLlCall = null;
    target.lianxiLl = null;
  }
}
