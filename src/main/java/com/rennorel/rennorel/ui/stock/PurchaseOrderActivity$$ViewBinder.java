/*
 * Connects the views of the purchase-order layout to the fields of a PurchaseOrderActivity and
 * sends clicks on seven of those views to its onViewClicked method. bind runs once the layout is
 * in place: for each id it finds the view in source, casts it into the field of the same name on
 * target, and for clickable views adds a debouncing listener. unbind reverses only the field side
 * by setting every field that bind filled back to null. Each id named in bind must exist in the
 * inflated layout; otherwise lookup fails before the activity can use any field.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

public class PurchaseOrderActivity$$ViewBinder<T extends PurchaseOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills 23 fields in a fixed order. Any lookup or cast that fails stops binding part way, so
   * fields after that point stay null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each found view in turn. A listener must be set right after its own
    // lookup, before the next lookup replaces this value.
    View view;
    // The description string is used only in the error raised when the id is absent from source.
    // Here it names both the field and the click method, because this view needs both.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView converts the found View to the declared type of target.back, so the field type and
    // the layout element must agree.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one fast double tap on a button
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the listener can capture it. All seven click listeners call the same
        // method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.purchase_tv_danhao, "field 'purchaseTvDanhao'");
    target.purchaseTvDanhao = finder.castView(view, R.id.purchase_tv_danhao, "field 'purchaseTvDanhao'");
    view = finder.findRequiredView(source, R.id.purchase_tv_gongyingshang, "field 'purchaseTvGongyingshang'");
    target.purchaseTvGongyingshang = finder.castView(view, R.id.purchase_tv_gongyingshang, "field 'purchaseTvGongyingshang'");
    // This is the supplier row. Its click opens the supplier picker handled in onViewClicked.
    view = finder.findRequiredView(source, R.id.purchase_rl_gongyingshang, "field 'purchaseRlGongyingshang' and method 'onViewClicked'");
    target.purchaseRlGongyingshang = finder.castView(view, R.id.purchase_rl_gongyingshang, "field 'purchaseRlGongyingshang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_ll_addgoods, "field 'purchaseLlAddgoods' and method 'onViewClicked'");
    target.purchaseLlAddgoods = finder.castView(view, R.id.purchase_ll_addgoods, "field 'purchaseLlAddgoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_rl_addgoods, "field 'purchaseRlAddgoods'");
    target.purchaseRlAddgoods = finder.castView(view, R.id.purchase_rl_addgoods, "field 'purchaseRlAddgoods'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    // The goods list is cast to NoScrollListView, so the layout must declare that exact class
    // under purchase_lv_goods.
    view = finder.findRequiredView(source, R.id.purchase_lv_goods, "field 'purchaseLvGoods'");
    target.purchaseLvGoods = finder.castView(view, R.id.purchase_lv_goods, "field 'purchaseLvGoods'");
    view = finder.findRequiredView(source, R.id.purchase_tv_num, "field 'purchaseTvNum'");
    target.purchaseTvNum = finder.castView(view, R.id.purchase_tv_num, "field 'purchaseTvNum'");
    view = finder.findRequiredView(source, R.id.purchase_tv_add, "field 'purchaseTvAdd' and method 'onViewClicked'");
    target.purchaseTvAdd = finder.castView(view, R.id.purchase_tv_add, "field 'purchaseTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    // Despite the prefix, this field is bound as an EditText. Its text becomes the order summary
    // when the order is created.
    view = finder.findRequiredView(source, R.id.check_cb_beizhu, "field 'checkCbBeizhu'");
    target.checkCbBeizhu = finder.castView(view, R.id.check_cb_beizhu, "field 'checkCbBeizhu'");
    view = finder.findRequiredView(source, R.id.purchase_rl_num, "field 'purchaseRlNum'");
    target.purchaseRlNum = finder.castView(view, R.id.purchase_rl_num, "field 'purchaseRlNum'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The three type buttons bound from here on (jinhuo, xiaoshoutuihuo, tiaobo) all route to
    // onViewClicked, which sets the order tag.
    view = finder.findRequiredView(source, R.id.purchase_tv_jinhuo, "field 'purchaseTvJinhuo' and method 'onViewClicked'");
    target.purchaseTvJinhuo = finder.castView(view, R.id.purchase_tv_jinhuo, "field 'purchaseTvJinhuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_tv_xiaoshoutuihuo, "field 'purchaseTvXiaoshoutuihuo' and method 'onViewClicked'");
    target.purchaseTvXiaoshoutuihuo = finder.castView(view, R.id.purchase_tv_xiaoshoutuihuo, "field 'purchaseTvXiaoshoutuihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_tv_tiaobo, "field 'purchaseTvTiaobo' and method 'onViewClicked'");
    target.purchaseTvTiaobo = finder.castView(view, R.id.purchase_tv_tiaobo, "field 'purchaseTvTiaobo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same 23 fields that bind set, so the activity stops referring to its views. The
   * click listeners attached in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.mainHeaderBar = null;
    target.purchaseTvDanhao = null;
    target.purchaseTvGongyingshang = null;
    target.purchaseRlGongyingshang = null;
    target.purchaseLlAddgoods = null;
    target.purchaseRlAddgoods = null;
    target.tvRightTitle = null;
    target.purchaseLvGoods = null;
    target.purchaseTvNum = null;
    target.purchaseTvAdd = null;
    target.textView2 = null;
    target.checkCbBeizhu = null;
    target.purchaseRlNum = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.purchaseTvJinhuo = null;
    target.purchaseTvXiaoshoutuihuo = null;
    target.purchaseTvTiaobo = null;
  }
}
