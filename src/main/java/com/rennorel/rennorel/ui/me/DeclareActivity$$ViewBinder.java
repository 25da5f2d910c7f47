/*
 * Connects a DeclareActivity to its layout. The header title and pull-to-refresh list are stored
 * in the activity's fields, and the back view gets a debounced click listener.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class DeclareActivity$$ViewBinder<T extends DeclareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is dropped because the activity's handler takes no argument, so a tap
        // simply finishes the screen.
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the two fields are cleared, and the back listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.listView = null;
  }
}
