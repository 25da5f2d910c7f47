/*
 * Connects SubmissionActivity's view fields to the views of an inflated layout and routes clicks
 * on some of them back to the activity. bind looks up each required id in the source through the
 * ButterKnife Finder, casts the view to the field's type and assigns it. For five of the views it
 * also installs a debouncing listener that forwards to target.onViewClicked. unbind clears the
 * same fields, so bind has to run before the activity touches any of them, and unbind only after
 * it has stopped using them.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * Generic over T, so the same binder also serves subclasses of SubmissionActivity. The fields it
 * writes have no access modifier on the activity, which is why this class must stay in the same
 * package.
 */
public class SubmissionActivity$$ViewBinder<T extends SubmissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused. Each lookup overwrites it, so a click listener has to be attached
    // right after its own view's lookup and before the next one.
    View view;
    // When the id is absent, findRequiredView fails with the quoted description rather than
    // returning null. A layout missing any of these ids therefore stops binding at that point,
    // leaving the later fields unset.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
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
    view = finder.findRequiredView(source, R.id.iv_store_logo, "field 'ivStoreLogo'");
    target.ivStoreLogo = finder.castView(view, R.id.iv_store_logo, "field 'ivStoreLogo'");
    view = finder.findRequiredView(source, R.id.tv_business_name, "field 'tvBusinessName'");
    target.tvBusinessName = finder.castView(view, R.id.tv_business_name, "field 'tvBusinessName'");
    view = finder.findRequiredView(source, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    target.tvBusinessPhone = finder.castView(view, R.id.tv_business_phone, "field 'tvBusinessPhone'");
    view = finder.findRequiredView(source, R.id.order_tv_totalprice, "field 'orderTvTotalprice'");
    target.orderTvTotalprice = finder.castView(view, R.id.order_tv_totalprice, "field 'orderTvTotalprice'");
    // The description names both the field and the method because this view feeds two bindings.
    // The text is only used in the failure message.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops clicks that follow the first too closely, so a quick double
    // tap reaches onViewClicked once. The listener goes on the raw view, which is the same object
    // just stored in target.back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All five listeners call the same method with the clicked view, and that method tells
        // them apart by view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.store_ll_detail, "field 'storeLlDetail'");
    target.storeLlDetail = finder.castView(view, R.id.store_ll_detail, "field 'storeLlDetail'");
    // This is the second of the five clickable views. Its lookup, cast and listener follow the
    // same three-step order as back.
    view = finder.findRequiredView(source, R.id.order_detail_ll_lianxi, "field 'orderDetailLlLianxi' and method 'onViewClicked'");
    target.orderDetailLlLianxi = finder.castView(view, R.id.order_detail_ll_lianxi, "field 'orderDetailLlLianxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_ll_call, "field 'orderDetailLlCall' and method 'onViewClicked'");
    target.orderDetailLlCall = finder.castView(view, R.id.order_detail_ll_call, "field 'orderDetailLlCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lianxi_ll, "field 'lianxiLl'");
    target.lianxiLl = finder.castView(view, R.id.lianxi_ll, "field 'lianxiLl'");
    view = finder.findRequiredView(source, R.id.order_tv_cancel, "field 'orderTvCancel' and method 'onViewClicked'");
    target.orderTvCancel = finder.castView(view, R.id.order_tv_cancel, "field 'orderTvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The root ScrollView is bound like any other field, so the layout must give it this id.
    view = finder.findRequiredView(source, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    target.activityStoreCreateOrderDetail = finder.castView(view, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    view = finder.findRequiredView(source, R.id.order_tv_statement, "field 'orderTvStatement'");
    target.orderTvStatement = finder.castView(view, R.id.order_tv_statement, "field 'orderTvStatement'");
    view = finder.findRequiredView(source, R.id.order_rl_statement, "field 'orderRlStatement' and method 'onViewClicked'");
    target.orderRlStatement = finder.castView(view, R.id.order_rl_statement, "field 'orderRlStatement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, so the activity holds no view references
   * afterwards. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind, which makes it easy to check that each of the 24 fields is cleared
    // once.
    target.tvHeaderTitle = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.goodsLvList = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.ivStoreLogo = null;
    target.tvBusinessName = null;
    target.tvBusinessPhone = null;
    target.orderTvTotalprice = null;
    target.back = null;
    target.btnClose = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.storeLlDetail = null;
    target.orderDetailLlLianxi = null;
    target.orderDetailLlCall = null;
    target.lianxiLl = null;
    target.orderTvCancel = null;
    target.activityStoreCreateOrderDetail = null;
    target.orderTvStatement = null;
    target.orderRlStatement = null;
  }
}
