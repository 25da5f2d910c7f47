/*
 * Attaches each view field of an OutboundOrderDetailActivity to the view with the matching layout
 * id, wires two click handlers, and later clears those fields. bind looks up every view through
 * the ButterKnife Finder with findRequiredView, casts it to the field's type with castView, and
 * stores it on the target. The back icon and the cancel text also get a debouncing click listener
 * that forwards to the target's onViewClicked. unbind sets the same nineteen fields back to null.
 * bind can only succeed once the target's layout holding all these ids is in place, because every
 * lookup is required.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

/**
 * The type bound T is the activity or a subclass of it, so every field assigned here must be
 * visible to this class rather than private.
 */
public class OutboundOrderDetailActivity$$ViewBinder<T extends OutboundOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever the Finder searches for views, such as the activity itself. The fields
   * are filled in a fixed order, and the two click listeners are attached right after their
   * fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text passed with each lookup is only used to describe the field in the error that
    // ButterKnife raises when the id is missing from the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops further clicks that arrive before its pending reset runs, so
    // a quick double tap on back triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same target method, which tells the back icon and the cancel
        // text apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // btnClose is only stored on the target; no listener is attached to it here.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = (Button) finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = (ImageView) finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = (TextView) finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = (RelativeLayout) finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.order_tv_danhao, "field 'orderTvDanhao'");
    target.orderTvDanhao = (TextView) finder.castView(view, R.id.order_tv_danhao, "field 'orderTvDanhao'");
    view = finder.findRequiredView(source, R.id.order_tv_leixin, "field 'orderTvLeixin'");
    target.orderTvLeixin = (TextView) finder.castView(view, R.id.order_tv_leixin, "field 'orderTvLeixin'");
    view = finder.findRequiredView(source, R.id.order_tv_guanlian, "field 'orderTvGuanlian'");
    target.orderTvGuanlian = (TextView) finder.castView(view, R.id.order_tv_guanlian, "field 'orderTvGuanlian'");
    view = finder.findRequiredView(source, R.id.kehu, "field 'kehu'");
    target.kehu = (TextView) finder.castView(view, R.id.kehu, "field 'kehu'");
    view = finder.findRequiredView(source, R.id.order_lv_good, "field 'orderLvGood'");
    target.orderLvGood = (NoScrollListView) finder.castView(view, R.id.order_lv_good, "field 'orderLvGood'");
    view = finder.findRequiredView(source, R.id.order_tv_make, "field 'orderTvMake'");
    target.orderTvMake = (TextView) finder.castView(view, R.id.order_tv_make, "field 'orderTvMake'");
    view = finder.findRequiredView(source, R.id.order_tv_time, "field 'orderTvTime'");
    target.orderTvTime = (TextView) finder.castView(view, R.id.order_tv_time, "field 'orderTvTime'");
    // The cancel text is the second of the only two views that get a click listener.
    view = finder.findRequiredView(source, R.id.order_tv_cancel, "field 'orderTvCancel' and method 'onViewClicked'");
    target.orderTvCancel = (TextView) finder.castView(view, R.id.order_tv_cancel, "field 'orderTvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kehu_tv, "field 'kehuTv'");
    target.kehuTv = (TextView) finder.castView(view, R.id.kehu_tv, "field 'kehuTv'");
    view = finder.findRequiredView(source, R.id.goods_tv, "field 'goodsTv'");
    target.goodsTv = (TextView) finder.castView(view, R.id.goods_tv, "field 'goodsTv'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.num_tv, "field 'numTv'");
    target.numTv = (TextView) finder.castView(view, R.id.num_tv, "field 'numTv'");
    view = finder.findRequiredView(source, R.id.purchase_rl_num, "field 'purchaseRlNum'");
    target.purchaseRlNum = (RelativeLayout) finder.castView(view, R.id.purchase_rl_num, "field 'purchaseRlNum'");
  }

  /**
   * Clearing the references releases the views after the target's layout is gone; the click
   * listeners set in bind are not removed from the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.orderTvDanhao = null;
    target.orderTvLeixin = null;
    target.orderTvGuanlian = null;
    target.kehu = null;
    target.orderLvGood = null;
    target.orderTvMake = null;
    target.orderTvTime = null;
    target.orderTvCancel = null;
    target.kehuTv = null;
    target.goodsTv = null;
    target.textView2 = null;
    target.numTv = null;
    target.purchaseRlNum = null;
  }
}
