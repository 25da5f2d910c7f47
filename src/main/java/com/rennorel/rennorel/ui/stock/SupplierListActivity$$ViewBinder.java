/*
 * Connects SupplierListActivity's annotated fields to its layout views, and sends clicks on the
 * back icon, the add row and the search clear icon to onViewClicked.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class SupplierListActivity$$ViewBinder<T extends SupplierListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A lookup by id in source fails with the quoted description if the view is missing or has
   * another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.supplier_lv_supplier, "field 'supplierLvSupplier'");
    target.supplierLvSupplier = finder.castView(view, R.id.supplier_lv_supplier, "field 'supplierLvSupplier'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.supplieer_ll_add, "field 'supplieerLlAdd' and method 'onViewClicked'");
    target.supplieerLlAdd = finder.castView(view, R.id.supplieer_ll_add, "field 'supplieerLlAdd'");
    // As with back, the debounced listener hands the clicked view to one shared handler, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.supplier_et_search, "field 'supplierEtSearch'");
    target.supplierEtSearch = finder.castView(view, R.id.supplier_et_search, "field 'supplierEtSearch'");
    // The clear icon gets only a click listener and no field, so unbind has nothing of its own to
    // reset.
    view = finder.findRequiredView(source, R.id.supplier_iv_search_clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the six fields set in bind, while the listeners remain attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.supplierLvSupplier = null;
    target.back = null;
    target.supplieerLlAdd = null;
    target.mainHeaderBar = null;
    target.supplierEtSearch = null;
  }
}
