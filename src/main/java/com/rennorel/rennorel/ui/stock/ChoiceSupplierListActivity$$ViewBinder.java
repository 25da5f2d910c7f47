/*
 * Connects the supplier-picker screen's views and click handlers to a ChoiceSupplierListActivity
 * through ButterKnife. bind looks up each view by id in the source, casts it into the matching
 * target field and attaches debounced listeners that call the activity's onViewClicked methods.
 * unbind clears the same six fields.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class ChoiceSupplierListActivity$$ViewBinder<T extends ChoiceSupplierListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text if the layout lacks the id, so every id
    // listed here must exist in the content layout.
    view = finder.findRequiredView(source, R.id.back, "field 'back', method 'onViewClicked', and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both back handlers run, the no-argument one first and then the view overload, and each
        // one finishes the activity.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.supplieer_ll_add, "field 'supplieerLlAdd' and method 'onViewClicked'");
    target.supplieerLlAdd = finder.castView(view, R.id.supplieer_ll_add, "field 'supplieerLlAdd'");
    // The add row only calls the view overload, which switches on the id to open the new-supplier
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.choice_supplier_et, "field 'choiceSupplierEt'");
    target.choiceSupplierEt = finder.castView(view, R.id.choice_supplier_et, "field 'choiceSupplierEt'");
    view = finder.findRequiredView(source, R.id.supplier_lv_supplier, "field 'supplierLvSupplier'");
    target.supplierLvSupplier = finder.castView(view, R.id.supplier_lv_supplier, "field 'supplierLvSupplier'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.supplieerLlAdd = null;
    target.mainHeaderBar = null;
    target.choiceSupplierEt = null;
    target.supplierLvSupplier = null;
  }
}
