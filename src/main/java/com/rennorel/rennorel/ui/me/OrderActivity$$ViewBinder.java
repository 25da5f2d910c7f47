/*
 * Looks up the order list and the root layout of an OrderActivity by id and casts them into its
 * fields. unbind clears both fields again, and no click listeners are attached.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import com.rennorel.rennorel.R;

public class OrderActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.OrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.activity_my_collection, "field 'activityMyCollection'");
    target.activityMyCollection = finder.castView(view, R.id.activity_my_collection, "field 'activityMyCollection'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.activityMyCollection = null;
  }
}
