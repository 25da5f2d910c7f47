/*
 * Connects StoreCreateOrderActivity to its inflated layout. bind looks each view up by id in
 * source and stores the header title, the list and the select-all view in the target's fields. It
 * routes clicks on select-all, back, cancel and create-order to the single onViewClicked handler.
 * unbind clears only the stored fields, since views that carry just a listener are never held.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;

public class StoreCreateOrderActivity$$ViewBinder<T extends StoreCreateOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so every
    // id looked up here must exist in activity_create_order.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_create_order_select_all, "field 'tvCreateOrderSelectAll' and method 'onViewClicked'");
    target.tvCreateOrderSelectAll = finder.castView(view, R.id.tv_create_order_select_all, "field 'tvCreateOrderSelectAll'");
    // The debouncing listener drops rapid repeat taps, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is looked up only to attach the listener; no field keeps it, which is why unbind does
    // not touch it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_order_select_all_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.listView = null;
    target.tvCreateOrderSelectAll = null;
  }
}
