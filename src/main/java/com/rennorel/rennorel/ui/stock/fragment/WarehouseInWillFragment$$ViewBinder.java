/*
 * Binds the list view with id will_in_order_lv to the fragment's willInOrderLv field when bind
 * runs, failing if that view is absent, and sets the field back to null in unbind.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class WarehouseInWillFragment$$ViewBinder<T extends WarehouseInWillFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.will_in_order_lv, "field 'willInOrderLv'");
    target.willInOrderLv = finder.castView(view, R.id.will_in_order_lv, "field 'willInOrderLv'");
  }

  @Override public void unbind(T target) {
    target.willInOrderLv = null;
  }
}
