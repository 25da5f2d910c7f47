/*
 * Attaches a ShoppingCarFragment to the views of its inflated layout. bind looks up thirteen views
 * by id in the source, casts each into the matching field of the target, and hangs debounced click
 * listeners on five of them that forward to the fragment's onViewClicked handlers. unbind later
 * sets the same thirteen fields back to null. The fragment calls bind before it touches any of
 * these fields, and calls unbind when its view is destroyed.
 */
package com.rennorel.rennorel.ui.fragment;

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
 * Binder for the fragment's header bar, the cart list, the empty-cart view, the manage bar and the
 * hot goods grid.
 */
public class ShoppingCarFragment$$ViewBinder<T extends ShoppingCarFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field and handler, which is the text reported if
   * that id is missing from the layout; every view here is required.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local is reused for every lookup, so each listener must be attached before the next
    // lookup overwrites it.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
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
    view = finder.findRequiredView(source, R.id.shoppping_tv_delete, "field 'shopppingTvDelete', method 'onViewClicked', and method 'onViewClicked'");
    target.shopppingTvDelete = finder.castView(view, R.id.shoppping_tv_delete, "field 'shopppingTvDelete'");
    // The delete view has two handlers, and each tap runs both: first the switch in
    // onViewClicked(View), then the empty no-argument onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.shoppingcar_rl_manage, "field 'shoppingcarRlManage'");
    target.shoppingcarRlManage = finder.castView(view, R.id.shoppingcar_rl_manage, "field 'shoppingcarRlManage'");
    view = finder.findRequiredView(source, R.id.shoppingcar_lv_list, "field 'shoppingcarLvList'");
    target.shoppingcarLvList = finder.castView(view, R.id.shoppingcar_lv_list, "field 'shoppingcarLvList'");
    view = finder.findRequiredView(source, R.id.shoppingcar_ll_no, "field 'shoppingcarLlNo'");
    target.shoppingcarLlNo = finder.castView(view, R.id.shoppingcar_ll_no, "field 'shoppingcarLlNo'");
    view = finder.findRequiredView(source, R.id.tv_bug_more, "field 'tvBugMore' and method 'onViewClicked'");
    target.tvBugMore = finder.castView(view, R.id.tv_bug_more, "field 'tvBugMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onViewClicked'");
    target.tvCheckOrder = finder.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shoppingcar_gv_goods, "field 'shoppingcarGvGoods'");
    target.shoppingcarGvGoods = finder.castView(view, R.id.shoppingcar_gv_goods, "field 'shoppingcarGvGoods'");
  }

  /**
   * Clears the same thirteen fields that bind filled, so the fragment no longer holds the
   * destroyed views; response callbacks in the fragment test shoppingcarLvList for null for this
   * reason.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.shopppingTvDelete = null;
    target.shoppingcarRlManage = null;
    target.shoppingcarLvList = null;
    target.shoppingcarLlNo = null;
    target.tvBugMore = null;
    target.tvCheckOrder = null;
    target.shoppingcarGvGoods = null;
  }
}
