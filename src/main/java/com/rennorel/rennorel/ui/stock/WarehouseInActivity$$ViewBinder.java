/*
 * Connects WarehouseInActivity to its layout. bind finds five required views by id, casts them
 * into the target's fields and gives the back view and the filter row one shared click handler,
 * onViewClicked(View). unbind nulls the same five fields.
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

public class WarehouseInActivity$$ViewBinder<T extends WarehouseInActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The clicked view is passed through, which lets the shared handler tell back from filter by
    // id. The listener must be set before view is reassigned by the next lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.warehouse_in_ll_filter, "field 'warehouseInLlFilter' and method 'onViewClicked'");
    target.warehouseInLlFilter = finder.castView(view, R.id.warehouse_in_ll_filter, "field 'warehouseInLlFilter'");
    // This uses the same handler as the back view; for this id the activity opens the filter
    // screen instead of finishing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.outbound_tablayout, "field 'outboundTablayout'");
    target.outboundTablayout = finder.castView(view, R.id.outbound_tablayout, "field 'outboundTablayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.warehouseInLlFilter = null;
    target.outboundTablayout = null;
    target.viewpager = null;
  }
}
