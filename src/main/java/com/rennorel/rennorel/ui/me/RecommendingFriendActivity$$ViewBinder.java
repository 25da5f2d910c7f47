/*
 * Connects the recommend-friend screen's views to its fields using ButterKnife's ViewBinder
 * contract. bind looks up the back button, header title and contact list by id, casts each into
 * the target's field, and routes back-button clicks to onViewClicked. unbind nulls the same three
 * fields so the screen stops referencing its views.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import com.rennorel.rennorel.R;

public class RecommendingFriendActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.RecommendingFriendActivity>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, and the quoted text names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener ignores a click that arrives right after an accepted one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.contact_list_view, "field 'contactListView'");
    target.contactListView = finder.castView(view, R.id.contact_list_view, "field 'contactListView'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.contactListView = null;
  }
}
