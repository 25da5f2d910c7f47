/*
 * Connects a CreateOrderActivity to its layout. bind looks up each view by id and stores the
 * header title, select-all label and list in the activity's fields. It also wires four clickable
 * views to the activity's single onViewClicked handler, which tells them apart by id. unbind
 * clears only the three stored fields, and the click listeners stay attached to their views.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class CreateOrderActivity$$ViewBinder<T extends CreateOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the layout, so
   * every listed view must exist. castView then converts it to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // The select-all label is looked up once and serves as both a field and a click source, which
    // is why its description names both.
    view = finder.findRequiredView(source, R.id.tv_create_order_select_all, "field 'tvCreateOrderSelectAll' and method 'onViewClicked'");
    target.tvCreateOrderSelectAll = finder.castView(view, R.id.tv_create_order_select_all, "field 'tvCreateOrderSelectAll'");
    // Each listener is a DebouncingOnClickListener, so rapid repeated taps on a view collapse into
    // one call. The tapped view is passed along so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    // back, cancel and create are only clickable. No field keeps them, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_order_select_all_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.tvCreateOrderSelectAll = null;
    target.listView = null;
  }
}
