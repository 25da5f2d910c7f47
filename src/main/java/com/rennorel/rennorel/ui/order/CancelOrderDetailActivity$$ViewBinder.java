/*
 * Connects CancelOrderDetailActivity's view fields to the views of its inflated layout and sends
 * taps on the back arrow to onViewClicked. bind looks up each id through the Finder in the given
 * source, casts the view to the field's type and stores it on the target. unbind sets the same
 * twenty-one fields back to null. bind needs the layout to be inflated first, and unbind drops the
 * references once the screen no longer needs them.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The type bound lets one binder serve the activity and any subclass, writing straight into their
 * package-visible fields from the same package.
 */
public class CancelOrderDetailActivity$$ViewBinder<T extends CancelOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so a listener has to be attached before the next
    // findRequiredView overwrites the variable.
    View view;
    // findRequiredView throws if the id is not found in source. The quoted description names both
    // the field and the click method, so the error message points at each binding that depends on
    // this view.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws when the found view is not of the field's type, for example if the view with
    // the back id in the layout were not an ImageView.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Only the back arrow gets a click handler; from here on each lookup just fills a field.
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
    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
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
    view = finder.findRequiredView(source, R.id.cancel_rl_member, "field 'cancelRlMember'");
    target.cancelRlMember = finder.castView(view, R.id.cancel_rl_member, "field 'cancelRlMember'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, so after unbinding the activity holds none of these
    // views, and any later read of them returns null.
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
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.ivStoreLogo = null;
    target.tvBusinessName = null;
    target.tvBusinessPhone = null;
    target.ivBusinessIsreal = null;
    target.buyerLlDetail = null;
    target.cancelRlMember = null;
  }
}
