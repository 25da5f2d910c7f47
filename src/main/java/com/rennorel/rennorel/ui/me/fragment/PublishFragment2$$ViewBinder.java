/*
 * Binds the publish list layout's content text, empty-state layout and pull-to-refresh list to the
 * fields of a PublishFragment2 through ButterKnife's Finder, which fails when an id is missing or
 * has the wrong view type. unbind nulls the same three fields.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class PublishFragment2$$ViewBinder<T extends PublishFragment2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.publish_tv_content, "field 'publishTvContent'");
    target.publishTvContent = (TextView) finder.castView(view, R.id.publish_tv_content, "field 'publishTvContent'");
    view = finder.findRequiredView(source, R.id.publish_ll, "field 'publishLl'");
    target.publishLl = (LinearLayout) finder.castView(view, R.id.publish_ll, "field 'publishLl'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, so the fragment keeps no view references once its view is
    // destroyed.
    target.publishTvContent = null;
    target.publishLl = null;
    target.listView = null;
  }
}
