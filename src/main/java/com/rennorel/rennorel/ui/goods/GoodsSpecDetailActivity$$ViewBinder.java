/*
 * Connects GoodsSpecDetailActivity's view fields to the views of its inflated layout and sends
 * taps on four of them to the activity's onViewClicked. bind looks each view up by id in source,
 * casts it to the field's type and stores it on the target, so it can only run after the layout
 * has been set. unbind clears the same fields afterwards so the activity stops holding the views.
 * The ids given click listeners here are the same four listed in the activity's @OnClick
 * annotation.
 */
package com.rennorel.rennorel.ui.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The bound on T lets this binder fill the fields of GoodsSpecDetailActivity or of any subclass
 * that inherits them.
 */
public class GoodsSpecDetailActivity$$ViewBinder<T extends GoodsSpecDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are bound in declaration order. If an id is missing from the layout, the required
   * lookup throws and the later fields stay unset; the quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener below goes on the view found just
    // before it.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops a tap that arrives before an earlier one has been handled, so
    // a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnClose is only stored; no listener is attached, so tapping it does nothing through this
    // binder.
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
    // The logo is clickable here, but onViewClicked only acts on it while the activity is in edit
    // mode.
    view = finder.findRequiredView(source, R.id.spec_iv_logo, "field 'specIvLogo' and method 'onViewClicked'");
    target.specIvLogo = finder.castView(view, R.id.spec_iv_logo, "field 'specIvLogo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_goods_spec_list_lv_spec, "field 'itemGoodsSpecListLvSpec'");
    target.itemGoodsSpecListLvSpec = finder.castView(view, R.id.item_goods_spec_list_lv_spec, "field 'itemGoodsSpecListLvSpec'");
    view = finder.findRequiredView(source, R.id.spec_tv_spec_price, "field 'specTvSpecPrice'");
    target.specTvSpecPrice = finder.castView(view, R.id.spec_tv_spec_price, "field 'specTvSpecPrice'");
    view = finder.findRequiredView(source, R.id.spec_tv_spec_sku, "field 'specTvSpecSku'");
    target.specTvSpecSku = finder.castView(view, R.id.spec_tv_spec_sku, "field 'specTvSpecSku'");
    view = finder.findRequiredView(source, R.id.spec_tv_spec_delete, "field 'specTvSpecDelete' and method 'onViewClicked'");
    target.specTvSpecDelete = finder.castView(view, R.id.spec_tv_spec_delete, "field 'specTvSpecDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spec_tv_goodsname, "field 'specTvGoodsname'");
    target.specTvGoodsname = finder.castView(view, R.id.spec_tv_goodsname, "field 'specTvGoodsname'");
    view = finder.findRequiredView(source, R.id.spec_tv_spec_edit, "field 'specTvSpecEdit'");
    target.specTvSpecEdit = finder.castView(view, R.id.spec_tv_spec_edit, "field 'specTvSpecEdit'");
    // The wrapping layout receives the edit tap, not the text view specTvSpecEdit inside it; the
    // activity only relabels that text.
    view = finder.findRequiredView(source, R.id.spec_ll_spec_edit, "field 'specLlSpecEdit' and method 'onViewClicked'");
    target.specLlSpecEdit = finder.castView(view, R.id.spec_ll_spec_edit, "field 'specLlSpecEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spec_tv_spec, "field 'specTvSpec'");
    target.specTvSpec = finder.castView(view, R.id.spec_tv_spec, "field 'specTvSpec'");
    view = finder.findRequiredView(source, R.id.spec_tv_specone, "field 'specTvSpecone'");
    target.specTvSpecone = finder.castView(view, R.id.spec_tv_specone, "field 'specTvSpecone'");
    view = finder.findRequiredView(source, R.id.spec_tv_spectwo, "field 'specTvSpectwo'");
    target.specTvSpectwo = finder.castView(view, R.id.spec_tv_spectwo, "field 'specTvSpectwo'");
  }

  /**
   * Nulls all 17 fields set in bind but does not remove the click listeners attached there, so
   * those views can still call onViewClicked on the target.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.specIvLogo = null;
    target.itemGoodsSpecListLvSpec = null;
    target.specTvSpecPrice = null;
    target.specTvSpecSku = null;
    target.specTvSpecDelete = null;
    target.specTvGoodsname = null;
    target.specTvSpecEdit = null;
    target.specLlSpecEdit = null;
    target.specTvSpec = null;
    target.specTvSpecone = null;
    target.specTvSpectwo = null;
  }
}
