/*
 * Binds QuickPaymentActivity's header title and pull-to-refresh store list into its fields. It
 * also attaches a debounced click listener to the back view that calls onViewClicked with no
 * argument. The back view gets no field, so unbind only nulls the two bound fields.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class QuickPaymentActivity$$ViewBinder<T extends QuickPaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.payment_lv_store, "field 'paymentLvStore'");
    target.paymentLvStore = finder.castView(view, R.id.payment_lv_store, "field 'paymentLvStore'");
    // The back view is required too: a layout lacking it fails at bind time with this description.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.paymentLvStore = null;
  }
}
