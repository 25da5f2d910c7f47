/*
 * Wires SalesReturnDetailActivity's view fields to its layout and sends its two clickable views to
 * one handler. bind looks each id up in source, casts the view to the field's declared type and
 * stores it on target. The back image and the cancel text also get a debounced listener that calls
 * target.onViewClicked with the clicked view. unbind clears the same nineteen fields, so bind must
 * run after the layout is set, and unbind once the views are no longer needed.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The type parameter lets this binder serve SalesReturnDetailActivity or any subclass, since every
 * field and the handler are reached through target.
 */
public class SalesReturnDetailActivity$$ViewBinder<T extends SalesReturnDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is absent from source, findRequiredView fails with the
   * quoted description, which names the field (and the method where one is wired) so the missing
   * view can be traced. The lookups do not depend on each other; the local view is reused only
   * until the next assignment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The listener is attached before view is reassigned, so it lands on the back view itself;
    // target is final so the anonymous listener can reach it.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Debouncing drops a second tap that arrives before the first has been handled, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnClose is only stored; no click handling is wired for it here.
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
    view = finder.findRequiredView(source, R.id.sales_return_tv_danhao, "field 'salesReturnTvDanhao'");
    target.salesReturnTvDanhao = finder.castView(view, R.id.sales_return_tv_danhao, "field 'salesReturnTvDanhao'");
    view = finder.findRequiredView(source, R.id.sales_return_tv_kehu, "field 'salesReturnTvKehu'");
    target.salesReturnTvKehu = finder.castView(view, R.id.sales_return_tv_kehu, "field 'salesReturnTvKehu'");
    view = finder.findRequiredView(source, R.id.sales_return_tv_maker, "field 'salesReturnTvMaker'");
    target.salesReturnTvMaker = finder.castView(view, R.id.sales_return_tv_maker, "field 'salesReturnTvMaker'");
    view = finder.findRequiredView(source, R.id.sales_return_tv_time, "field 'salesReturnTvTime'");
    target.salesReturnTvTime = finder.castView(view, R.id.sales_return_tv_time, "field 'salesReturnTvTime'");
    // Second of the two clickable views; onViewClicked tells it apart from back by its id.
    view = finder.findRequiredView(source, R.id.sales_return_tv_cancel, "field 'salesReturnTvCancel' and method 'onViewClicked'");
    target.salesReturnTvCancel = finder.castView(view, R.id.sales_return_tv_cancel, "field 'salesReturnTvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sales_return_tv_num, "field 'salesReturnTvNum'");
    target.salesReturnTvNum = finder.castView(view, R.id.sales_return_tv_num, "field 'salesReturnTvNum'");
    view = finder.findRequiredView(source, R.id.sales_return_tv_jine, "field 'salesReturnTvJine'");
    target.salesReturnTvJine = finder.castView(view, R.id.sales_return_tv_jine, "field 'salesReturnTvJine'");
    view = finder.findRequiredView(source, R.id.sales_return_tv_summary, "field 'salesReturnTvSummary'");
    target.salesReturnTvSummary = finder.castView(view, R.id.sales_return_tv_summary, "field 'salesReturnTvSummary'");
    view = finder.findRequiredView(source, R.id.return_lv_goods, "field 'returnLvGoods'");
    target.returnLvGoods = finder.castView(view, R.id.return_lv_goods, "field 'returnLvGoods'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.sales_return_tv_xiaoshou_danhao, "field 'salesReturnTvXiaoshouDanhao'");
    target.salesReturnTvXiaoshouDanhao = finder.castView(view, R.id.sales_return_tv_xiaoshou_danhao, "field 'salesReturnTvXiaoshouDanhao'");
  }

  /**
   * Nulls exactly the fields bind assigned, so the activity stops holding the views; listeners set
   * in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.salesReturnTvDanhao = null;
    target.salesReturnTvKehu = null;
    target.salesReturnTvMaker = null;
    target.salesReturnTvTime = null;
    target.salesReturnTvCancel = null;
    target.salesReturnTvNum = null;
    target.salesReturnTvJine = null;
    target.salesReturnTvSummary = null;
    target.returnLvGoods = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.salesReturnTvXiaoshouDanhao = null;
  }
}
