/*
 * Connects UpdatePwdActivity's four annotated views and its click handler to the inflated layout.
 * bind finds each required id in the source, casts it into the matching field, and attaches
 * debouncing listeners to back and submit that call onViewClicked; unbind nulls the four fields.
 */
package com.rennorel.rennorel.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView and castView fail with an exception naming the field or method when an id is
   * absent or has another view type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.edt_pwd_old, "field 'edtPwdOld'");
    target.edtPwdOld = finder.castView(view, R.id.edt_pwd_old, "field 'edtPwdOld'");
    view = finder.findRequiredView(source, R.id.edt_pwd_new, "field 'edtPwdNew'");
    target.edtPwdNew = finder.castView(view, R.id.edt_pwd_new, "field 'edtPwdNew'");
    view = finder.findRequiredView(source, R.id.edt_pwd_new_again, "field 'edtPwdNewAgain'");
    target.edtPwdNewAgain = finder.castView(view, R.id.edt_pwd_new_again, "field 'edtPwdNewAgain'");
    // The debouncing listener drops repeat clicks until the first one's reset reaches the main
    // thread, so a double tap on submit sends one request.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
    target.edtPwdOld = null;
    target.edtPwdNew = null;
    target.edtPwdNewAgain = null;
  }
}
