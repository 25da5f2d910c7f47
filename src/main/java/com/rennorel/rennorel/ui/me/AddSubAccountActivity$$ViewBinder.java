/*
 * Connects AddSubAccountActivity's views. bind stores the back button, header title, phone field
 * and role spinner in the activity's fields. It hangs debounced click listeners on the back and
 * save buttons, and both call onViewClicked, which switches on the clicked view's id. unbind nulls
 * the four stored fields but leaves the listeners attached.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class AddSubAccountActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.AddSubAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view backs both a field and a click method, so one lookup feeds both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.add_sub_et_phone, "field 'addSubEtPhone'");
    target.addSubEtPhone = finder.castView(view, R.id.add_sub_et_phone, "field 'addSubEtPhone'");
    view = finder.findRequiredView(source, R.id.add_sub_sp_role, "field 'addSubSpRole'");
    target.addSubSpRole = finder.castView(view, R.id.add_sub_sp_role, "field 'addSubSpRole'");
    // The save button gets only a listener and no field, but findRequiredView still fails if its
    // id is missing from the layout.
    view = finder.findRequiredView(source, R.id.add_sub_btn_save, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.addSubEtPhone = null;
    target.addSubSpRole = null;
  }
}
