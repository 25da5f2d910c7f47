/*
 * Wires RestockingListActivity's four view fields to the layout through ButterKnife's ViewBinder
 * contract, looking each one up by id and casting it to its field type. The back arrow, the add
 * row and the filter row also get debounced click listeners that all call onViewClicked, which
 * switches on the view id. The list view gets no listener here because the activity sets its own.
 * unbind nulls the four fields.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class RestockingListActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.stock.RestockingListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This is a required lookup, so a layout without this id fails binding with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.sales_return_ll_add, "field 'salesReturnLlAdd' and method 'onViewClicked'");
    target.salesReturnLlAdd = finder.castView(view, R.id.sales_return_ll_add, "field 'salesReturnLlAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sales_return_ll_screen, "field 'salesReturnLlScreen' and method 'onViewClicked'");
    target.salesReturnLlScreen = finder.castView(view, R.id.sales_return_ll_screen, "field 'salesReturnLlScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sales_return_lv, "field 'salesReturnLv'");
    target.salesReturnLv = finder.castView(view, R.id.sales_return_lv, "field 'salesReturnLv'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.salesReturnLlAdd = null;
    target.salesReturnLlScreen = null;
    target.salesReturnLv = null;
  }
}
