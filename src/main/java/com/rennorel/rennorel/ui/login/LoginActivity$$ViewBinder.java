/*
 * Connects LoginActivity's views to its fields. For each id, bind finds the view in source and
 * casts it to the field's type. For the eight clickable ids it also installs a listener that
 * forwards the click to target.onViewClicked, which then switches on the view's id. unbind clears
 * the same sixteen fields that bind assigned, so the activity stops holding the views; calling
 * bind again fills them in afresh.
 */
package com.rennorel.rennorel.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for every lookup, so each setOnClickListener call applies to the
    // view found just before it; moving a listener block below a different lookup would attach it
    // to the wrong widget.
    View view;
    // findRequiredView raises an error carrying the quoted description if the id is absent from
    // source, so a missing view fails here at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    // castView converts the found view to the field's declared type (here EditText), and reports
    // the same description if the view is of another type.
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edt_pwd, "field 'edtPwd'");
    target.edtPwd = finder.castView(view, R.id.edt_pwd, "field 'edtPwd'");
    // The description names both the field and onViewClicked because this view feeds both; it
    // appears only in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every forwarded click passes the clicked view itself, which is how the single
        // onViewClicked tells the sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.login_iv_header, "field 'loginIvHeader'");
    target.loginIvHeader = finder.castView(view, R.id.login_iv_header, "field 'loginIvHeader'");
    view = finder.findRequiredView(source, R.id.login_ll_bg, "field 'loginLlBg' and method 'onViewClicked'");
    target.loginLlBg = finder.castView(view, R.id.login_ll_bg, "field 'loginLlBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_account, "field 'btnAccount' and method 'onViewClicked'");
    target.btnAccount = finder.castView(view, R.id.btn_account, "field 'btnAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_tv_pass, "field 'loginTvPass' and method 'onViewClicked'");
    target.loginTvPass = finder.castView(view, R.id.login_tv_pass, "field 'loginTvPass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnClose is bound as a field only; no listener is attached here, and its id is not among
    // those handled by onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.login_cb_type_store, "field 'loginCbTypeStore' and method 'onViewClicked'");
    target.loginCbTypeStore = finder.castView(view, R.id.login_cb_type_store, "field 'loginCbTypeStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_cb_type_buyer, "field 'loginCbTypeBuyer' and method 'onViewClicked'");
    target.loginCbTypeBuyer = finder.castView(view, R.id.login_cb_type_buyer, "field 'loginCbTypeBuyer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // activityLogin is the layout's root container and is bound last, after all of its children.
    view = finder.findRequiredView(source, R.id.activity_login, "field 'activityLogin'");
    target.activityLogin = finder.castView(view, R.id.activity_login, "field 'activityLogin'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's references to the view tree; any code that reads
    // these fields after unbind will find null.
    target.edtPhone = null;
    target.edtPwd = null;
    target.back = null;
    target.tvHeaderTitle = null;
    target.loginIvHeader = null;
    target.loginLlBg = null;
    target.tvRightTitle = null;
    target.btnLogin = null;
    target.btnAccount = null;
    target.loginTvPass = null;
    target.btnClose = null;
    target.ivRightTitle = null;
    target.mainHeaderBar = null;
    target.loginCbTypeStore = null;
    target.loginCbTypeBuyer = null;
    target.activityLogin = null;
  }
}
