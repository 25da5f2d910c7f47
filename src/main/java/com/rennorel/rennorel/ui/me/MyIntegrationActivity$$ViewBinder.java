/*
 * Connects the points screen's views to a MyIntegrationActivity instance. bind looks up each
 * required view by id in the source and casts it into the matching field of the target. The
 * header's right icon and the back view also get debounced click listeners that both forward to
 * the target's onViewClicked(View). unbind later nulls the five bound fields, so bind must run
 * before any of them is read.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class MyIntegrationActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.MyIntegrationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when its id is absent from the source, and the quoted
   * description names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.my_integration_tv_integraiton, "field 'myIntegrationTvIntegraiton'");
    target.myIntegrationTvIntegraiton = finder.castView(view, R.id.my_integration_tv_integraiton, "field 'myIntegrationTvIntegraiton'");
    view = finder.findRequiredView(source, R.id.my_integration_lv_list, "field 'myIntegrationLvList'");
    target.myIntegrationLvList = finder.castView(view, R.id.my_integration_lv_list, "field 'myIntegrationLvList'");
    view = finder.findRequiredView(source, R.id.my_integration_layout, "field 'myIntegrationLayout'");
    target.myIntegrationLayout = finder.castView(view, R.id.my_integration_layout, "field 'myIntegrationLayout'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle' and method 'onViewClicked'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on the icon opens
    // the web page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The back view is looked up only for its listener and is never stored, which is why unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.myIntegrationTvIntegraiton = null;
    target.myIntegrationLvList = null;
    target.myIntegrationLayout = null;
    target.ivRightTitle = null;
  }
}
