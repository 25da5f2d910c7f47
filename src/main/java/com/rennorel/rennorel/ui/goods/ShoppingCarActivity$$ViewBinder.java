/*
 * Binds ShoppingCarActivity's view fields to views in a layout and sends clicks back to the
 * activity. bind looks up each view by resource id in source through the finder, casts it to the
 * field's type and stores it on target. Five of the thirteen views also get a debouncing click
 * listener that calls target.onViewClicked with the clicked view. unbind sets the same thirteen
 * fields back to null, so the fields are usable only between bind and unbind.
 */
package com.rennorel.rennorel.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollGridView;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

/**
 * T is bounded to the activity so the binder can write its package-private view fields directly.
 */
public class ShoppingCarActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.goods.ShoppingCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup; each field and listener is taken from it before the next
    // lookup reassigns it.
    View view;
    // findRequiredView fails for an id that is not found in source instead of returning null; the
    // quoted text names the field and any methods so the failure says what was being bound.
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = (TextView) finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    // The listener goes on the view just cast, so the activity gets that view and switches on its
    // id. DebouncingOnClickListener ignores a click that comes right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.shoppingcar_lv_list, "field 'shoppingcarLvList'");
    target.shoppingcarLvList = (PullToRefreshListView) finder.castView(view, R.id.shoppingcar_lv_list, "field 'shoppingcarLvList'");
    view = (View) finder.findRequiredView(source, R.id.shoppingcar_rl_manage, "field 'shoppingcarRlManage'");
    target.shoppingcarRlManage = (RelativeLayout) finder.castView(view, R.id.shoppingcar_rl_manage, "field 'shoppingcarRlManage'");
    // back is bound as an ImageView, and its clicks go to the same onViewClicked as the header
    // text.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = (Button) finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = (View) finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = (ImageView) finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = (View) finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = (RelativeLayout) finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    // This view is bound to both onViewClicked overloads, so the description names the method
    // twice.
    view = (View) finder.findRequiredView(source, R.id.shoppping_tv_delete, "field 'shopppingTvDelete', method 'onViewClicked', and method 'onViewClicked'");
    target.shopppingTvDelete = (TextView) finder.castView(view, R.id.shoppping_tv_delete, "field 'shopppingTvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Each click runs the overload taking the view first, which carries the delete logic, and
        // then the one without arguments.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_bug_more, "field 'tvBugMore' and method 'onViewClicked'");
    target.tvBugMore = (TextView) finder.castView(view, R.id.tv_bug_more, "field 'tvBugMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onViewClicked'");
    target.tvCheckOrder = (TextView) finder.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The hot goods grid and the empty-cart scroll view get no listeners here; the activity drives
    // them through its adapters and visibility changes.
    view = (View) finder.findRequiredView(source, R.id.shoppingcar_gv_goods, "field 'shoppingcarGvGoods'");
    target.shoppingcarGvGoods = (NoScrollGridView) finder.castView(view, R.id.shoppingcar_gv_goods, "field 'shoppingcarGvGoods'");
    view = (View) finder.findRequiredView(source, R.id.shoppingcar_ll_no, "field 'shoppingcarLlNo'");
    target.shoppingcarLlNo = (ScrollView) finder.castView(view, R.id.shoppingcar_ll_no, "field 'shoppingcarLlNo'");
  }

  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.tvRightTitle = null;
    target.shoppingcarLvList = null;
    target.shoppingcarRlManage = null;
    target.back = null;
    target.btnClose = null;
    target.ivRightTitle = null;
    target.mainHeaderBar = null;
    target.shopppingTvDelete = null;
    target.tvBugMore = null;
    target.tvCheckOrder = null;
    target.shoppingcarGvGoods = null;
    target.shoppingcarLlNo = null;
  }
}
