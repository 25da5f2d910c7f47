/*
 * Connects the fragment's inOrderLv field to the view with id in_order_lv during ButterKnife.bind
 * in onCreateView and sets it back to null on ButterKnife.unbind in onDestroyView.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class WarehouseInFragment$$ViewBinder<T extends com.rennorel.rennorel.ui.stock.fragment.WarehouseInFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.in_order_lv, "field 'inOrderLv'");
        target.inOrderLv = finder.castView(view, R.id.in_order_lv, "field 'inOrderLv'");
    }

    @Override
    public void unbind(T target) {
        target.inOrderLv = null;
    }
}
