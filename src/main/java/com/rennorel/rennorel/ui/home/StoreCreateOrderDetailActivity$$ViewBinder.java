/*
 * Connects StoreCreateOrderDetailActivity to its inflated layout. bind finds each view by id in
 * source and stores the name, phone, address, list, scroll container and create-order views in the
 * target's fields. It forwards clicks on address, create-order, back and add-goods to the single
 * onViewClicked handler. unbind nulls the stored fields only, since back and add-goods are held by
 * nothing but their listeners.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.NoSwipeListView;

public class StoreCreateOrderDetailActivity$$ViewBinder<T extends StoreCreateOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so the layout
    // must contain each id looked up here.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    // One lookup serves both the tvAddress field and its click listener, so tapping the address
    // text itself starts choosing another address.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    // castView casts to the field's declared NoSwipeListView type, and a layout view of another
    // type makes binding fail with the description.
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    target.activityStoreCreateOrderDetail = finder.castView(view, R.id.activity_store_create_order_detail, "field 'activityStoreCreateOrderDetail'");
    view = finder.findRequiredView(source, R.id.tv_create_order, "field 'tvCreateOrder' and method 'onViewClicked'");
    target.tvCreateOrder = finder.castView(view, R.id.tv_create_order, "field 'tvCreateOrder'");
    // The debouncing listener drops quick repeat taps, which keeps a double tap from calling
    // onViewClicked twice for create-order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_order_select_add_good, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing the fields stops the activity from holding views after they are torn down.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.tvName = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.listView = null;
    target.activityStoreCreateOrderDetail = null;
    target.tvCreateOrder = null;
  }
}
