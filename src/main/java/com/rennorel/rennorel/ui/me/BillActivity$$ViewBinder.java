/*
 * Connects a BillActivity's title and pull-to-refresh list to its fields and sends taps on the
 * back view to onViewClicked; unbind nulls both fields.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class BillActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.BillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    // castView casts to the field's type, here the pull-to-refresh list declared in BillActivity.
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // The back view gets only a click listener and no field, so unbind skips it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.listView = null;
  }
}
