/*
 * A ButterKnife binder that connects the views in the stock-check screen's layout to the matching
 * fields of AddCheckActivity. It also sends clicks on three of those views to that activity's
 * onViewClicked. bind looks up each view by id, casts it into its field and attaches debounced
 * click listeners. unbind sets the fields back to null.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The generic bound lets one binder serve AddCheckActivity or any subclass of it, which inherits
 * the same fields and onViewClicked.
 */
public class AddCheckActivity$$ViewBinder<T extends AddCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method so the lookup error can identify the view
    // when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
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
    view = finder.findRequiredView(source, R.id.add_check_et_danhao, "field 'addCheckEtDanhao'");
    target.addCheckEtDanhao = finder.castView(view, R.id.add_check_et_danhao, "field 'addCheckEtDanhao'");
    view = finder.findRequiredView(source, R.id.add_check_et_remark, "field 'addCheckEtRemark'");
    target.addCheckEtRemark = finder.castView(view, R.id.add_check_et_remark, "field 'addCheckEtRemark'");
    view = finder.findRequiredView(source, R.id.add_check_rl_addgoods, "field 'addCheckRlAddgoods' and method 'onViewClicked'");
    target.addCheckRlAddgoods = finder.castView(view, R.id.add_check_rl_addgoods, "field 'addCheckRlAddgoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.add_check_lv_goods, "field 'addCheckLvGoods'");
    target.addCheckLvGoods = finder.castView(view, R.id.add_check_lv_goods, "field 'addCheckLvGoods'");
    // This view has a click handler but no field, so it is only looked up and given a listener
    // here, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.check_tv_add, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.addCheckEtDanhao = null;
    target.addCheckEtRemark = null;
    target.addCheckRlAddgoods = null;
    target.addCheckLvGoods = null;
  }
}
