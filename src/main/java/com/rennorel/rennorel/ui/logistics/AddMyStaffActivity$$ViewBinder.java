/*
 * Connects the add-staff screen's back icon, header title, phone field and save button to the
 * activity's fields, and routes clicks on the back icon and the save button to the activity's one
 * click handler. bind must run against an inflated layout, since every lookup here is required,
 * and unbind clears the same four fields.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class AddMyStaffActivity$$ViewBinder<T extends AddMyStaffActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes findRequiredView throw, and the quoted text names the field and method
    // for that error.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the handler can tell back from save by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.add_staff_et_phone, "field 'addStaffEtPhone'");
    target.addStaffEtPhone = finder.castView(view, R.id.add_staff_et_phone, "field 'addStaffEtPhone'");
    view = finder.findRequiredView(source, R.id.add_staff_btn_save, "field 'addStaffBtnSave' and method 'onViewClicked'");
    target.addStaffBtnSave = finder.castView(view, R.id.add_staff_btn_save, "field 'addStaffBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.addStaffEtPhone = null;
    target.addStaffBtnSave = null;
  }
}
