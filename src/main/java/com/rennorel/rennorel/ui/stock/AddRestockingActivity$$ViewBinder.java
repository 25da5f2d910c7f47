/*
 * Connects the views of an AddRestockingActivity layout to that activity's fields and routes three
 * of them to its click handler. bind looks up each required id in source through finder, casts the
 * view and stores it on target. For back, addSalesLlXuanze and addSalesTvAdd, it also attaches a
 * debouncing listener that calls target.onViewClicked with the tapped view. unbind sets the same
 * fourteen fields back to null, so bind must run before the activity touches them.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The bound type T may be AddRestockingActivity or any subclass of it, since every field is
 * reached through target.
 */
public class AddRestockingActivity$$ViewBinder<T extends AddRestockingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for each lookup, so each setOnClickListener call
    // attaches to the view found just above it.
    View view;
    // The description string names the field and the handler, and ButterKnife puts it in the error
    // it raises when the id is not in source.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
    // on back calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnClose is only stored on the activity and gets no listener here, in line with the ids
    // listed in the activity's @OnClick.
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
    view = finder.findRequiredView(source, R.id.add_sales_tv_bianhao, "field 'addSalesTvBianhao'");
    target.addSalesTvBianhao = finder.castView(view, R.id.add_sales_tv_bianhao, "field 'addSalesTvBianhao'");
    view = finder.findRequiredView(source, R.id.add_sales_tv_danhao, "field 'addSalesTvDanhao'");
    target.addSalesTvDanhao = finder.castView(view, R.id.add_sales_tv_danhao, "field 'addSalesTvDanhao'");
    view = finder.findRequiredView(source, R.id.add_sales_ll_xuanze, "field 'addSalesLlXuanze' and method 'onViewClicked'");
    target.addSalesLlXuanze = finder.castView(view, R.id.add_sales_ll_xuanze, "field 'addSalesLlXuanze'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_sales_tv_kehu, "field 'addSalesTvKehu'");
    target.addSalesTvKehu = finder.castView(view, R.id.add_sales_tv_kehu, "field 'addSalesTvKehu'");
    view = finder.findRequiredView(source, R.id.add_sales_lv, "field 'addSalesLv'");
    target.addSalesLv = finder.castView(view, R.id.add_sales_lv, "field 'addSalesLv'");
    view = finder.findRequiredView(source, R.id.add_sales_tv_num, "field 'addSalesTvNum'");
    target.addSalesTvNum = finder.castView(view, R.id.add_sales_tv_num, "field 'addSalesTvNum'");
    view = finder.findRequiredView(source, R.id.add_sales_tv_jine, "field 'addSalesTvJine'");
    target.addSalesTvJine = finder.castView(view, R.id.add_sales_tv_jine, "field 'addSalesTvJine'");
    // addSalesTvAdd is the submit control, so debouncing here keeps a double tap from sending the
    // return twice in a row.
    view = finder.findRequiredView(source, R.id.add_sales_tv_add, "field 'addSalesTvAdd' and method 'onViewClicked'");
    target.addSalesTvAdd = finder.castView(view, R.id.add_sales_tv_add, "field 'addSalesTvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind only clears the field references and leaves the listeners set in bind on the views.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.addSalesTvBianhao = null;
    target.addSalesTvDanhao = null;
    target.addSalesLlXuanze = null;
    target.addSalesTvKehu = null;
    target.addSalesLv = null;
    target.addSalesTvNum = null;
    target.addSalesTvJine = null;
    target.addSalesTvAdd = null;
  }
}
