/*
 * Connects UpdateMobileActivity's four annotated views and its click handler to the inflated
 * layout. bind looks up each required id in the source, casts it into the matching field, and
 * gives the back, code and submit views a debouncing listener that forwards to onViewClicked;
 * unbind later clears the four fields.
 */
package com.rennorel.rennorel.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class UpdateMobileActivity$$ViewBinder<T extends UpdateMobileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of the wrong type fails here with an exception naming the field or
   * method, rather than leaving a null field behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.edt_phone_old, "field 'edtPhoneOld'");
    target.edtPhoneOld = finder.castView(view, R.id.edt_phone_old, "field 'edtPhoneOld'");
    view = finder.findRequiredView(source, R.id.edt_phone_new, "field 'edtPhoneNew'");
    target.edtPhoneNew = finder.castView(view, R.id.edt_phone_new, "field 'edtPhoneNew'");
    view = finder.findRequiredView(source, R.id.edt_verification_code, "field 'edtVerificationCode'");
    target.edtVerificationCode = finder.castView(view, R.id.edt_verification_code, "field 'edtVerificationCode'");
    // These three views are bound for clicks only, so no field holds them and unbind leaves their
    // listeners in place.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register_code, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    target.tvHeaderTitle = null;
    target.edtPhoneOld = null;
    target.edtPhoneNew = null;
    target.edtVerificationCode = null;
  }
}
