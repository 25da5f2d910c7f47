/*
 * Connects RegisterActivity's annotated view fields and its click handler to the inflated layout.
 * bind looks up each view by id in the source, casts it to the field's declared type and stores it
 * on the target. It also gives seven views a debouncing click listener that forwards to the single
 * onViewClicked, which branches on the view id: four of them also have fields, and three are bound
 * for clicks only. unbind clears the nine stored fields once the screen no longer needs them.
 */
package com.rennorel.rennorel.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The type parameter lets the same binder serve RegisterActivity and any subclass, since it only
 * writes fields and calls the method declared there.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to the view just found,
    // before the variable is reassigned for the next id.
    View view;
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_verification_code, "field 'edtVerificationCode'");
    target.edtVerificationCode = finder.castView(view, R.id.edt_verification_code, "field 'edtVerificationCode'");
    view = finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, R.id.edt_pwd, "field 'edtPwd'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_register_code, "field 'btnRegisterCode' and method 'onViewClicked'");
    target.btnRegisterCode = finder.castView(view, R.id.btn_register_code, "field 'btnRegisterCode'");
    // The debouncing listener drops further clicks on any bound view until the current one's reset
    // is posted back to the main thread, so a fast double tap on the code button counts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_iv_header, "field 'loginIvHeader'");
    target.loginIvHeader = finder.castView(view, R.id.login_iv_header, "field 'loginIvHeader'");
    view = finder.findRequiredView(source, R.id.login_ll_bg, "field 'loginLlBg' and method 'onViewClicked'");
    target.loginLlBg = finder.castView(view, R.id.login_ll_bg, "field 'loginLlBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = finder.castView(view, R.id.btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This view and the two after it are bound for clicks only; the activity keeps no field for
    // them, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.register_tv_dingdan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_tv_xieyi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * unbind only nulls the fields; the click listeners stay on the views and still reference the
   * target through the captured parameter.
   */
  @Override
  public void unbind(T target) {
    target.edtPhone = null;
    target.edtVerificationCode = null;
    target.edtPwd = null;
    target.tvHeaderTitle = null;
    target.btnRegisterCode = null;
    target.tvRightTitle = null;
    target.loginIvHeader = null;
    target.loginLlBg = null;
    target.btnRegister = null;
  }
}
