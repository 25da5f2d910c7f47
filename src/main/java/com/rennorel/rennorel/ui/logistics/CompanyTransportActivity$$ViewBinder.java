/*
 * Connects the transport detail screen's layout views to the activity's fields: four text views
 * for route, cargo and time, the child order list, the pull-to-refresh container and the header.
 * bind finds each required view, casts it to the field's declared type, and gives only the back
 * button a debouncing click listener. unbind clears all eight fields.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class CompanyTransportActivity$$ViewBinder<T extends CompanyTransportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back is the only clickable view here. Its handler takes no arguments, so the clicked view p0
    // is not passed on.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.transport_detai_tv_start, "field 'transportDetaiTvStart'");
    target.transportDetaiTvStart = finder.castView(view, R.id.transport_detai_tv_start, "field 'transportDetaiTvStart'");
    view = finder.findRequiredView(source, R.id.transport_detai_tv_end, "field 'transportDetaiTvEnd'");
    target.transportDetaiTvEnd = finder.castView(view, R.id.transport_detai_tv_end, "field 'transportDetaiTvEnd'");
    view = finder.findRequiredView(source, R.id.transport_detai_tv_huowu, "field 'transportDetaiTvHuowu'");
    target.transportDetaiTvHuowu = finder.castView(view, R.id.transport_detai_tv_huowu, "field 'transportDetaiTvHuowu'");
    view = finder.findRequiredView(source, R.id.transport_detai_tv_time, "field 'transportDetaiTvTime'");
    target.transportDetaiTvTime = finder.castView(view, R.id.transport_detai_tv_time, "field 'transportDetaiTvTime'");
    // castView checks the view against the field's declared type, NoScrollListView, and throws if
    // the layout holds a view of another class under this id.
    view = finder.findRequiredView(source, R.id.transport_lv_order, "field 'transportLvOrder'");
    target.transportLvOrder = finder.castView(view, R.id.transport_lv_order, "field 'transportLvOrder'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefresh'");
    target.pullToRefresh = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so no view references stay on the activity.
    target.back = null;
    target.tvHeaderTitle = null;
    target.transportDetaiTvStart = null;
    target.transportDetaiTvEnd = null;
    target.transportDetaiTvHuowu = null;
    target.transportDetaiTvTime = null;
    target.transportLvOrder = null;
    target.pullToRefresh = null;
  }
}
