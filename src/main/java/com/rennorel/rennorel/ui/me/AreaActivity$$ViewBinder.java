/*
 * Connects an AreaActivity's header title and its three lists to the activity's fields, and sends
 * taps on the back view to its onViewClicked method. bind fills the four view fields and unbind
 * sets them back to null so the activity stops holding those views.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class AreaActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.AreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks the view up by id in the source, and castView converts it to the
    // field's type; the quoted text names the field in any failure message.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.listViewCity, "field 'listViewCity'");
    target.listViewCity = finder.castView(view, R.id.listViewCity, "field 'listViewCity'");
    view = finder.findRequiredView(source, R.id.listViewCountry, "field 'listViewCountry'");
    target.listViewCountry = finder.castView(view, R.id.listViewCountry, "field 'listViewCountry'");
    // The back view is looked up only to attach a click listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // onViewClicked takes no argument, so the tapped view is not passed on.
          target.onViewClicked();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.listView = null;
    target.listViewCity = null;
    target.listViewCountry = null;
  }
}
