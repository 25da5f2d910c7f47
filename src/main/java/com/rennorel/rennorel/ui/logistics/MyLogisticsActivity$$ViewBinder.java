/*
 * Binds MyLogisticsActivity's annotated fields to their views by id and routes four of those
 * views' clicks to onViewClicked. bind runs right after the content view is set, and unbind clears
 * the same nine fields.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CustomViewPager;

public class MyLogisticsActivity$$ViewBinder<T extends MyLogisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView, which throws if the id is missing from the layout;
   * the description string names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.logistics_tv_release, "field 'logisticsTvRelease' and method 'onViewClicked'");
    target.logisticsTvRelease = finder.castView(view, R.id.logistics_tv_release, "field 'logisticsTvRelease'");
    // The three tab labels share the back button's handler; onViewClicked tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_tv_transport, "field 'logisticsTvTransport' and method 'onViewClicked'");
    target.logisticsTvTransport = finder.castView(view, R.id.logistics_tv_transport, "field 'logisticsTvTransport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.logistics_tv_finish, "field 'logisticsTvFinish' and method 'onViewClicked'");
    target.logisticsTvFinish = finder.castView(view, R.id.logistics_tv_finish, "field 'logisticsTvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.storelist_iv_pending, "field 'storelistIvPending'");
    target.storelistIvPending = finder.castView(view, R.id.storelist_iv_pending, "field 'storelistIvPending'");
    view = finder.findRequiredView(source, R.id.storelist_iv_inreview, "field 'storelistIvInreview'");
    target.storelistIvInreview = finder.castView(view, R.id.storelist_iv_inreview, "field 'storelistIvInreview'");
    view = finder.findRequiredView(source, R.id.storelist_iv_pass, "field 'storelistIvPass'");
    target.storelistIvPass = finder.castView(view, R.id.storelist_iv_pass, "field 'storelistIvPass'");
  }

  /**
   * Nulls every field set in bind so the activity keeps no references to its views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.viewpager = null;
    target.back = null;
    target.tvHeaderTitle = null;
    target.logisticsTvRelease = null;
    target.logisticsTvTransport = null;
    target.logisticsTvFinish = null;
    target.storelistIvPending = null;
    target.storelistIvInreview = null;
    target.storelistIvPass = null;
  }
}
