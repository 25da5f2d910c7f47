/*
 * Wires DirectOrderActivity's view fields and click handling to its inflated layout through
 * ButterKnife. bind resolves each id in the source, casts the view to the field's declared type
 * and stores it. The address row, remark row, submit button and back button each get a listener
 * that forwards to onViewClicked. unbind clears the eight stored fields.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

/**
 * Implements ButterKnife.ViewBinder for DirectOrderActivity or a subclass, so
 * ButterKnife.bind(this) in onCreate routes here.
 */
public class DirectOrderActivity$$ViewBinder<T extends DirectOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so each of these
    // ids must exist in activity_direct_order.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    // The description names both field and method because this view is stored and also given a
    // click listener below.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // DebouncingOnClickListener drops repeated clicks in quick succession, so one tap on a row
    // triggers a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_lv_list, "field 'goodsLvList'");
    target.goodsLvList = finder.castView(view, R.id.goods_lv_list, "field 'goodsLvList'");
    view = finder.findRequiredView(source, R.id.order_tv_statement, "field 'orderTvStatement'");
    target.orderTvStatement = finder.castView(view, R.id.order_tv_statement, "field 'orderTvStatement'");
    view = finder.findRequiredView(source, R.id.order_rl_shuoming, "field 'orderRlShuoming' and method 'onViewClicked'");
    target.orderRlShuoming = finder.castView(view, R.id.order_rl_shuoming, "field 'orderRlShuoming'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    target.activityStoreCreateOrderDetail = finder.castView(view, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onViewClicked'");
    target.tvCreateOrder = finder.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field and is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.goodsLvList = null;
    target.orderTvStatement = null;
    target.orderRlShuoming = null;
    target.activityStoreCreateOrderDetail = null;
    target.tvCreateOrder = null;
  }
}
