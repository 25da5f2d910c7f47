/*
 * Looks up the view with id purchase_lv_list in the given source and assigns it to the activity's
 * purchaseLvList field; unbind clears that field again.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class PurchaseOrderListActivity$$ViewBinder<T extends PurchaseOrderListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, naming the quoted field, when the layout lacks this id.
        view = finder.findRequiredView(source, R.id.purchase_lv_list, "field 'purchaseLvList'");
        target.purchaseLvList = finder.castView(view, R.id.purchase_lv_list, "field 'purchaseLvList'");
    }

    @Override public void unbind(T target) {
        target.purchaseLvList = null;
    }
}
