/*
 * Links OutboundOrderActivity's five annotated fields to views in its layout and routes clicks on
 * the back icon and the filter row to onViewClicked. unbind clears those fields again.
 */
package com.rennorel.rennorel.ui.stock;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class OutboundOrderActivity$$ViewBinder<T extends OutboundOrderActivity> implements ButterKnife.ViewBinder<T> {
    public OutboundOrderActivity$$ViewBinder() {
    }

    /**
     * Every lookup is required, so a layout missing any of these ids, or holding a different
     * widget type there, throws inside ButterKnife.bind before the rest of the activity's onCreate
     * runs.
     */
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.viewpager, "field \'viewpager\'");
        target.viewpager = (ViewPager) finder.castView(view, R.id.viewpager, "field \'viewpager\'");
        view = (View) finder.findRequiredView(source, R.id.back, "field \'back\' and method \'onViewClicked\'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field \'back\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field \'tvHeaderTitle\'");
        target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field \'tvHeaderTitle\'");
        // Like the back icon, the filter row gets its listener before view is reassigned to the
        // tab layout lookup, and the debounce means one tap opens the filter screen only once.
        view = (View) finder.findRequiredView(source, R.id.purchase_order_ll_filter, "field \'purchaseOrderLlFilter\' and method \'onViewClicked\'");
        target.purchaseOrderLlFilter = (LinearLayout) finder.castView(view, R.id.purchase_order_ll_filter, "field \'purchaseOrderLlFilter\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.outbound_tablayout, "field \'outboundTablayout\'");
        target.outboundTablayout = (TabLayout) finder.castView(view, R.id.outbound_tablayout, "field \'outboundTablayout\'");
    }

    public void unbind(T target) {
        target.viewpager = null;
        target.back = null;
        target.tvHeaderTitle = null;
        target.purchaseOrderLlFilter = null;
        target.outboundTablayout = null;
    }
}
