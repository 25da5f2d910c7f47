/*
 * Connects SupplierDetailActivity's annotated fields to the views of its inflated layout, and
 * routes clicks on the back icon and on the save text to its onViewClicked handler. bind has to
 * run after the layout is set, because each lookup searches source by id. unbind clears the same
 * twelve fields so that the activity no longer holds the views.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class SupplierDetailActivity$$ViewBinder<T extends SupplierDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds a view by id in source, then casts it to the field's declared type. A missing
   * id or a wrong type fails with an error quoting the description string instead of leaving the
   * field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The listener is set on the view just looked up, before view is reused for the next id. The
    // debouncing wrapper drops a repeated click that arrives before it re-enables itself, so one
    // tap gives one handler call.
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
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.supplier_et_name, "field 'supplierEtName'");
    target.supplierEtName = finder.castView(view, R.id.supplier_et_name, "field 'supplierEtName'");
    view = finder.findRequiredView(source, R.id.supplier_et_phone, "field 'supplierEtPhone'");
    target.supplierEtPhone = finder.castView(view, R.id.supplier_et_phone, "field 'supplierEtPhone'");
    view = finder.findRequiredView(source, R.id.supplier_et_company_phone, "field 'supplierEtCompanyPhone'");
    target.supplierEtCompanyPhone = finder.castView(view, R.id.supplier_et_company_phone, "field 'supplierEtCompanyPhone'");
    view = finder.findRequiredView(source, R.id.supplier_et_address, "field 'supplierEtAddress'");
    target.supplierEtAddress = finder.castView(view, R.id.supplier_et_address, "field 'supplierEtAddress'");
    view = finder.findRequiredView(source, R.id.supplier_et_company, "field 'supplierEtCompany'");
    target.supplierEtCompany = finder.castView(view, R.id.supplier_et_company, "field 'supplierEtCompany'");
    // This is the second of the two click bindings, and the handler tells them apart by view id.
    view = finder.findRequiredView(source, R.id.add_tv_supplier, "field 'addTvSupplier' and method 'onViewClicked'");
    target.addTvSupplier = finder.castView(view, R.id.add_tv_supplier, "field 'addTvSupplier'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned, while the click listeners stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.supplierEtName = null;
    target.supplierEtPhone = null;
    target.supplierEtCompanyPhone = null;
    target.supplierEtAddress = null;
    target.supplierEtCompany = null;
    target.addTvSupplier = null;
  }
}
