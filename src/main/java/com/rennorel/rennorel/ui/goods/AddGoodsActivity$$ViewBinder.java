/*
 * Wires the views of AddGoodsActivity to its fields and sends their clicks to one handler. bind
 * looks up each required id in the source, casts it to the field's declared type and stores it on
 * the target. Nine of those views also get a debouncing listener that passes the clicked view to
 * onViewClicked, which branches on the view id. unbind later sets every field that bind assigned
 * back to null. bind has to run before any code reads those fields, so the activity binds right
 * after setContentView and before initView.
 */
package com.rennorel.rennorel.ui.goods;

import android.support.v7.widget.RecyclerView;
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

/**
 * The type bound T is AddGoodsActivity or a subclass, so every field and onViewClicked written
 * here must exist with a matching type on that activity.
 */
public class AddGoodsActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.goods.AddGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below attaches to the view found just
    // before it.
    View view;
    // The description string names both the field and the method, which tells you this view feeds
    // a field and also gets a click listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores taps that arrive again before the first one is handled, so
    // a fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The clicked view p0 is passed
        // through unchanged so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    // The right-hand header text is both a field and the submit trigger; in add mode onViewClicked
    // treats a click here as "create goods".
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.add_et_goods_name, "field 'addEtGoodsName'");
    target.addEtGoodsName = finder.castView(view, R.id.add_et_goods_name, "field 'addEtGoodsName'");
    view = finder.findRequiredView(source, R.id.add_et_goods_goodsno, "field 'addEtGoodsGoodsno'");
    target.addEtGoodsGoodsno = finder.castView(view, R.id.add_et_goods_goodsno, "field 'addEtGoodsGoodsno'");
    view = finder.findRequiredView(source, R.id.goods_tv_class, "field 'goodsTvClass'");
    target.goodsTvClass = finder.castView(view, R.id.goods_tv_class, "field 'goodsTvClass'");
    // The class and group rows forward clicks, but onViewClicked only opens the pickers while the
    // activity is in add or edit mode.
    view = finder.findRequiredView(source, R.id.add_ll_goods_class, "field 'addLlGoodsClass' and method 'onViewClicked'");
    target.addLlGoodsClass = finder.castView(view, R.id.add_ll_goods_class, "field 'addLlGoodsClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_tv_group, "field 'goodsTvGroup'");
    target.goodsTvGroup = finder.castView(view, R.id.goods_tv_group, "field 'goodsTvGroup'");
    view = finder.findRequiredView(source, R.id.add_ll_goods_group, "field 'addLlGoodsGroup' and method 'onViewClicked'");
    target.addLlGoodsGroup = finder.castView(view, R.id.add_ll_goods_group, "field 'addLlGoodsGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_tv_unit, "field 'addTvUnit'");
    target.addTvUnit = finder.castView(view, R.id.add_tv_unit, "field 'addTvUnit'");
    view = finder.findRequiredView(source, R.id.add_et_goods_unit, "field 'addEtGoodsUnit'");
    target.addEtGoodsUnit = finder.castView(view, R.id.add_et_goods_unit, "field 'addEtGoodsUnit'");
    view = finder.findRequiredView(source, R.id.add_et_goods_price, "field 'addEtGoodsPrice'");
    target.addEtGoodsPrice = finder.castView(view, R.id.add_et_goods_price, "field 'addEtGoodsPrice'");
    view = finder.findRequiredView(source, R.id.add_et_goods_remarks, "field 'addEtGoodsRemarks'");
    target.addEtGoodsRemarks = finder.castView(view, R.id.add_et_goods_remarks, "field 'addEtGoodsRemarks'");
    // The spec list row and the create-spec row both forward clicks; the activity ignores them
    // until a goods record has been loaded.
    view = finder.findRequiredView(source, R.id.goods_spec_ll_list, "field 'goodsSpecLlList' and method 'onViewClicked'");
    target.goodsSpecLlList = finder.castView(view, R.id.goods_spec_ll_list, "field 'goodsSpecLlList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_spec_ll_create, "field 'addSpecLlCreate' and method 'onViewClicked'");
    target.addSpecLlCreate = finder.castView(view, R.id.add_spec_ll_create, "field 'addSpecLlCreate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_goods_ll_buttom, "field 'addGoodsLlButtom'");
    target.addGoodsLlButtom = finder.castView(view, R.id.add_goods_ll_buttom, "field 'addGoodsLlButtom'");
    view = finder.findRequiredView(source, R.id.goods_tv_edit, "field 'goodsTvEdit'");
    target.goodsTvEdit = finder.castView(view, R.id.goods_tv_edit, "field 'goodsTvEdit'");
    // The edit and delete rows sit in the bottom bar that the activity shows only in detail mode.
    view = finder.findRequiredView(source, R.id.goods_ll_edit, "field 'goodsLlEdit' and method 'onViewClicked'");
    target.goodsLlEdit = finder.castView(view, R.id.goods_ll_edit, "field 'goodsLlEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_ll_delete, "field 'goodsLlDelete' and method 'onViewClicked'");
    target.goodsLlDelete = finder.castView(view, R.id.goods_ll_delete, "field 'goodsLlDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_iv_class, "field 'goodsIvClass'");
    target.goodsIvClass = finder.castView(view, R.id.goods_iv_class, "field 'goodsIvClass'");
    view = finder.findRequiredView(source, R.id.goods_iv_group, "field 'goodsIvGroup'");
    target.goodsIvGroup = finder.castView(view, R.id.goods_iv_group, "field 'goodsIvGroup'");
    // castView checks the RecyclerView and NoScrollListView types too, so changing a widget type
    // in the layout without changing the field breaks binding at this point.
    view = finder.findRequiredView(source, R.id.add_rv_image, "field 'addRvImage'");
    target.addRvImage = finder.castView(view, R.id.add_rv_image, "field 'addRvImage'");
    view = finder.findRequiredView(source, R.id.add_goods_spec_lv, "field 'addGoodsSpecLv'");
    target.addGoodsSpecLv = finder.castView(view, R.id.add_goods_spec_lv, "field 'addGoodsSpecLv'");
    view = finder.findRequiredView(source, R.id.add_good_ll_spec, "field 'addGoodLlSpec'");
    target.addGoodLlSpec = finder.castView(view, R.id.add_good_ll_spec, "field 'addGoodLlSpec'");
    // diandiandian is the last click-bound view; its click opens a goods list picker for a result.
    view = finder.findRequiredView(source, R.id.diandiandian, "field 'diandiandian' and method 'onViewClicked'");
    target.diandiandian = finder.castView(view, R.id.diandiandian, "field 'diandiandian'");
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
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.addEtGoodsName = null;
    target.addEtGoodsGoodsno = null;
    target.goodsTvClass = null;
    target.addLlGoodsClass = null;
    target.goodsTvGroup = null;
    target.addLlGoodsGroup = null;
    target.addTvUnit = null;
    target.addEtGoodsUnit = null;
    target.addEtGoodsPrice = null;
    target.addEtGoodsRemarks = null;
    target.goodsSpecLlList = null;
    target.addSpecLlCreate = null;
    target.addGoodsLlButtom = null;
    target.goodsTvEdit = null;
    target.goodsLlEdit = null;
    target.goodsLlDelete = null;
    target.goodsIvClass = null;
    target.goodsIvGroup = null;
    target.addRvImage = null;
    target.addGoodsSpecLv = null;
    target.addGoodLlSpec = null;
    target.diandiandian = null;
  }
}
