/*
 * Wires the views of PurchaseOrderDetailActivity's layout into its fields and routes clicks to its
 * handler. bind looks up each required view in source by resource id, casts it to the field's
 * declared type and stores it on the target. The back arrow and the cancel text also get click
 * listeners that forward to onViewClicked. unbind later clears every field that bind set, so the
 * two methods must list the same fields.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class PurchaseOrderDetailActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.stock.PurchaseOrderDetailActivity> implements ViewBinder<T> {
  /**
   * Must run after the target's content view is set, because each lookup fails with the quoted
   * description when the id is absent from source. The single view local is reused for every
   * lookup.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because this view feeds a field and a
    // click handler; if the view is missing, this text is what the failure reports.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops rapid repeated taps instead of calling onViewClicked again,
    // which here would mean a second finish or a second cancel request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields get no listener. castView checks the view against the field's
    // type, so btn_close must inflate as a Button.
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
    view = finder.findRequiredView(source, R.id.purchase_tv_danhao, "field 'purchaseTvDanhao'");
    target.purchaseTvDanhao = finder.castView(view, R.id.purchase_tv_danhao, "field 'purchaseTvDanhao'");
    view = finder.findRequiredView(source, R.id.purchase_tv_supplier, "field 'purchaseTvSupplier'");
    target.purchaseTvSupplier = finder.castView(view, R.id.purchase_tv_supplier, "field 'purchaseTvSupplier'");
    view = finder.findRequiredView(source, R.id.purchase_lv_goods, "field 'purchaseLvGoods'");
    target.purchaseLvGoods = finder.castView(view, R.id.purchase_lv_goods, "field 'purchaseLvGoods'");
    view = finder.findRequiredView(source, R.id.purchase_tv_maker, "field 'purchaseTvMaker'");
    target.purchaseTvMaker = finder.castView(view, R.id.purchase_tv_maker, "field 'purchaseTvMaker'");
    view = finder.findRequiredView(source, R.id.purchase_tv_time, "field 'purchaseTvTime'");
    target.purchaseTvTime = finder.castView(view, R.id.purchase_tv_time, "field 'purchaseTvTime'");
    // This is the second clickable view. The same onViewClicked receives it and tells it apart
    // from back by its view id.
    view = finder.findRequiredView(source, R.id.purchase_tv_cancel, "field 'purchaseTvCancel' and method 'onViewClicked'");
    target.purchaseTvCancel = finder.castView(view, R.id.purchase_tv_cancel, "field 'purchaseTvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_tv_tatol_count, "field 'purchaseTvTatolCount'");
    target.purchaseTvTatolCount = finder.castView(view, R.id.purchase_tv_tatol_count, "field 'purchaseTvTatolCount'");
    view = finder.findRequiredView(source, R.id.purchase_tv_beizhu, "field 'purchaseTvBeizhu'");
    target.purchaseTvBeizhu = finder.castView(view, R.id.purchase_tv_beizhu, "field 'purchaseTvBeizhu'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.purchase_tv_tag, "field 'purchaseTvTag'");
    target.purchaseTvTag = finder.castView(view, R.id.purchase_tv_tag, "field 'purchaseTvTag'");
  }

  /**
   * Sets each field bound above back to null so the target no longer holds the view tree after
   * unbinding. A field added to bind must be cleared here too.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.purchaseTvDanhao = null;
    target.purchaseTvSupplier = null;
    target.purchaseLvGoods = null;
    target.purchaseTvMaker = null;
    target.purchaseTvTime = null;
    target.purchaseTvCancel = null;
    target.purchaseTvTatolCount = null;
    target.purchaseTvBeizhu = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.purchaseTvTag = null;
  }
}
