/*
 * Wires the sales return list screen's views into the activity: bind finds four views by id in the
 * source, casts each one to its field type and stores it on the target. Three of them also get a
 * click listener that passes the tapped view on to the activity's onViewClicked. unbind clears
 * those same four fields, so the activity must not touch them after that.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class SalesReturnListActivity$$ViewBinder<T extends SalesReturnListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops any further click that comes before the main thread has
    // handled the current one, so a quick double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sales_return_ll_add, "field 'salesReturnLlAdd' and method 'onViewClicked'");
    target.salesReturnLlAdd = (LinearLayout) finder.castView(view, R.id.sales_return_ll_add, "field 'salesReturnLlAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.sales_return_ll_screen, "field 'salesReturnLlScreen' and method 'onViewClicked'");
    target.salesReturnLlScreen = (LinearLayout) finder.castView(view, R.id.sales_return_ll_screen, "field 'salesReturnLlScreen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list only gets its field set here; its item clicks and refresh gestures are wired in the
    // activity's initView.
    view = (View) finder.findRequiredView(source, R.id.sales_return_lv, "field 'salesReturnLv'");
    target.salesReturnLv = (PullToRefreshListView) finder.castView(view, R.id.sales_return_lv, "field 'salesReturnLv'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.salesReturnLlAdd = null;
    target.salesReturnLlScreen = null;
    target.salesReturnLv = null;
  }
}
