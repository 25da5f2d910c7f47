/*
 * Connects RestockingDetailActivity's annotated view fields and its click handler to the inflated
 * layout through ButterKnife's ViewBinder contract. bind looks up each view by its resource id,
 * casts it to the field's declared type and stores it on the target. For the back arrow and the
 * cancel text it also attaches a listener that forwards to the activity's onViewClicked. unbind
 * clears the same seventeen fields, so it belongs after bind, once the views are no longer needed.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class RestockingDetailActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.stock.RestockingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout lacking any of these ids makes binding
   * fail with the quoted description naming the field, instead of leaving a null field behind. The
   * single view variable is reused for every lookup, which is why each listener is attached right
   * after its own lookup and before the next one replaces the reference.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap on the back arrow reaches onViewClicked once. The handler
    // receives the clicked view, and the activity tells its two bound views apart by that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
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
    view = finder.findRequiredView(source, R.id.restock_detail_lv, "field 'restockDetailLv'");
    target.restockDetailLv = finder.castView(view, R.id.restock_detail_lv, "field 'restockDetailLv'");
    view = finder.findRequiredView(source, R.id.sales_return_tv_maker, "field 'salesReturnTvMaker'");
    target.salesReturnTvMaker = finder.castView(view, R.id.sales_return_tv_maker, "field 'salesReturnTvMaker'");
    view = finder.findRequiredView(source, R.id.sales_return_tv_time, "field 'salesReturnTvTime'");
    target.salesReturnTvTime = finder.castView(view, R.id.sales_return_tv_time, "field 'salesReturnTvTime'");
    view = finder.findRequiredView(source, R.id.sales_return_tv_summary, "field 'salesReturnTvSummary'");
    target.salesReturnTvSummary = finder.castView(view, R.id.sales_return_tv_summary, "field 'salesReturnTvSummary'");
    // Wired the same way as the back arrow: the cancel text both fills its field and routes its
    // clicks to onViewClicked, where it opens the confirmation dialog.
    view = finder.findRequiredView(source, R.id.sales_return_tv_cancel, "field 'salesReturnTvCancel' and method 'onViewClicked'");
    target.salesReturnTvCancel = finder.castView(view, R.id.sales_return_tv_cancel, "field 'salesReturnTvCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.restock_tv_jinhuodanhao, "field 'restockTvJinhuodanhao'");
    target.restockTvJinhuodanhao = finder.castView(view, R.id.restock_tv_jinhuodanhao, "field 'restockTvJinhuodanhao'");
  }

  /**
   * Setting every field to null lets the views be released while the activity object still exists;
   * the click listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.salesReturnTvDanhao = null;
    target.salesReturnTvKehu = null;
    target.restockDetailLv = null;
    target.salesReturnTvMaker = null;
    target.salesReturnTvTime = null;
    target.salesReturnTvSummary = null;
    target.salesReturnTvCancel = null;
    target.restockTvJinhuodanhao = null;
  }
}
