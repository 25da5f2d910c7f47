/*
 * Wires ForgetActivity's layout views into its fields and routes clicks on four views to its one
 * onViewClicked method. bind looks up each view by resource id, casts it to the field's type, and
 * stores it on the target. For clickable views it also installs a debouncing listener that passes
 * the clicked view back to the activity. unbind later clears the stored field references.
 */
package com.rennorel.rennorel.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class ForgetActivity$$ViewBinder<T extends ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from the source, findRequiredView throws, and the quoted description
    // names the field in the message.
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = (View) finder.findRequiredView(source, R.id.edt_verification_code, "field 'edtVerificationCode'");
    target.edtVerificationCode = finder.castView(view, R.id.edt_verification_code, "field 'edtVerificationCode'");
    view = (View) finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, R.id.edt_pwd, "field 'edtPwd'");
    // The local view is reused for each lookup, so the listener set just below attaches to this
    // button and not to an earlier view.
    view = (View) finder.findRequiredView(source, R.id.btn_register_code, "field 'btnRegisterCode' and method 'onViewClicked'");
    target.btnRegisterCode = finder.castView(view, R.id.btn_register_code, "field 'btnRegisterCode'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not fire two
    // requests from the same button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.forget_iv_header, "field 'forgetIvHeader'");
    target.forgetIvHeader = finder.castView(view, R.id.forget_iv_header, "field 'forgetIvHeader'");
    view = (View) finder.findRequiredView(source, R.id.login_ll_bg, "field 'loginLlBg' and method 'onViewClicked'");
    target.loginLlBg = finder.castView(view, R.id.login_ll_bg, "field 'loginLlBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The back view is looked up only to attach a click listener and is never stored in a field,
    // so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views, which still hold a
   * reference to the target.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.edtPhone = null;
    target.edtVerificationCode = null;
    target.edtPwd = null;
    target.btnRegisterCode = null;
    target.forgetIvHeader = null;
    target.loginLlBg = null;
    target.btnLogin = null;
  }
}
