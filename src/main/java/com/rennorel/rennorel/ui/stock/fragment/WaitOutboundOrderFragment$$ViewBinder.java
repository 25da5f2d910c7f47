/*
 * Connects the fragment's list field to the view with id wait_outbound_order_lv when
 * ButterKnife.bind runs in onCreateView, and sets it back to null on ButterKnife.unbind in
 * onDestroyView.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class WaitOutboundOrderFragment$$ViewBinder<T extends com.rennorel.rennorel.ui.stock.fragment.WaitOutboundOrderFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name only appears in the error raised when the layout lacks this id or
        // the view has another type.
        view = finder.findRequiredView(source, R.id.wait_outbound_order_lv, "field 'waitOutboundOrderLv'");
        target.waitOutboundOrderLv = finder.castView(view, R.id.wait_outbound_order_lv, "field 'waitOutboundOrderLv'");
    }

    @Override
    public void unbind(T target) {
        target.waitOutboundOrderLv = null;
    }
}
