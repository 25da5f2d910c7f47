/*
 * Binds WatchPictureActivity's five text views (the page counter and the product name, category,
 * description and specification labels) to its fields. No click listeners are attached. unbind
 * nulls the same five fields.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class WatchPictureActivity$$ViewBinder<T extends WatchPictureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout lacks this id, and castView
    // fails the same way if the view is not a TextView.
    view = finder.findRequiredView(source, R.id.watch_picture_tv, "field 'watchPictureTv'");
    target.watchPictureTv = finder.castView(view, R.id.watch_picture_tv, "field 'watchPictureTv'");
    view = finder.findRequiredView(source, R.id.watch_tv_name, "field 'watchTvName'");
    target.watchTvName = finder.castView(view, R.id.watch_tv_name, "field 'watchTvName'");
    view = finder.findRequiredView(source, R.id.watch_tv_classifyName, "field 'watchTvClassifyName'");
    target.watchTvClassifyName = finder.castView(view, R.id.watch_tv_classifyName, "field 'watchTvClassifyName'");
    view = finder.findRequiredView(source, R.id.watch_tv_description, "field 'watchTvDescription'");
    target.watchTvDescription = finder.castView(view, R.id.watch_tv_description, "field 'watchTvDescription'");
    view = finder.findRequiredView(source, R.id.watch_tv_standards, "field 'watchTvStandards'");
    target.watchTvStandards = finder.castView(view, R.id.watch_tv_standards, "field 'watchTvStandards'");
  }

  /**
   * After unbinding, the activity keeps no references to these views.
   */
  @Override public void unbind(T target) {
    target.watchPictureTv = null;
    target.watchTvName = null;
    target.watchTvClassifyName = null;
    target.watchTvDescription = null;
    target.watchTvStandards = null;
  }
}
