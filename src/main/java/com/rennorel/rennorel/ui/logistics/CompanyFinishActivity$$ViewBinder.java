/*
 * Connects the finished-order screen's views to the activity's fields. These are the back icon,
 * the header title, four text views for the main order's route, goods and time, the child order
 * list and the pull-to-refresh container. Only the back icon gets a click listener, and it calls
 * the activity's no-argument handler. bind needs the inflated layout because every lookup is
 * required, and unbind clears the same eight fields so the activity no longer holds them.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

public class CompanyFinishActivity$$ViewBinder<T extends CompanyFinishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any missing id makes findRequiredView throw, and the message names the quoted field and
    // method.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no arguments.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.finish_detai_tv_start, "field 'finishDetaiTvStart'");
    target.finishDetaiTvStart = finder.castView(view, R.id.finish_detai_tv_start, "field 'finishDetaiTvStart'");
    view = finder.findRequiredView(source, R.id.finish_detai_tv_end, "field 'finishDetaiTvEnd'");
    target.finishDetaiTvEnd = finder.castView(view, R.id.finish_detai_tv_end, "field 'finishDetaiTvEnd'");
    view = finder.findRequiredView(source, R.id.finish_detai_tv_huowu, "field 'finishDetaiTvHuowu'");
    target.finishDetaiTvHuowu = finder.castView(view, R.id.finish_detai_tv_huowu, "field 'finishDetaiTvHuowu'");
    view = finder.findRequiredView(source, R.id.finish_detai_tv_time, "field 'finishDetaiTvTime'");
    target.finishDetaiTvTime = finder.castView(view, R.id.finish_detai_tv_time, "field 'finishDetaiTvTime'");
    view = finder.findRequiredView(source, R.id.finish_lv_order, "field 'finishLvOrder'");
    target.finishLvOrder = finder.castView(view, R.id.finish_lv_order, "field 'finishLvOrder'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefresh'");
    target.pullToRefresh = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is nulled here, so a field added to one method needs adding to the
    // other.
    target.back = null;
    target.tvHeaderTitle = null;
    target.finishDetaiTvStart = null;
    target.finishDetaiTvEnd = null;
    target.finishDetaiTvHuowu = null;
    target.finishDetaiTvTime = null;
    target.finishLvOrder = null;
    target.pullToRefresh = null;
  }
}
