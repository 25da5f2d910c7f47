/*
 * Wires a HomeADActivity's views once its layout is set: bind looks up the back button, header
 * title and pull-to-refresh list by id, casts each into the activity's fields, and routes back
 * clicks to onViewClicked. unbind clears those three fields again.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class HomeADActivity$$ViewBinder<T extends HomeADActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both stored as a field and used as the click source, so its listener is
    // attached right after the cast.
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
    view = finder.findRequiredView(source, R.id.ad_lv, "field 'adLv'");
    target.adLv = finder.castView(view, R.id.ad_lv, "field 'adLv'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.adLv = null;
  }
}
