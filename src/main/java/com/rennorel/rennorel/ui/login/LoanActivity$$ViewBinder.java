/*
 * Wires LoanActivity's layout views into its fields and sends clicks on three views to its
 * onViewClicked method. bind finds each required view by id and stores five of them as typed
 * fields. It attaches a debouncing listener to the back, loan and edit views, which are not kept
 * as fields. unbind clears only the five stored fields.
 */
package com.rennorel.rennorel.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class LoanActivity$$ViewBinder<T extends LoanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.edt_loan_num, "field 'edtLoanNum'");
    target.edtLoanNum = finder.castView(view, R.id.edt_loan_num, "field 'edtLoanNum'");
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
    target.ivTop = finder.castView(view, R.id.iv_top, "field 'ivTop'");
    view = (View) finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = (View) finder.findRequiredView(source, R.id.llyt_xinyong, "field 'llytXinyong'");
    target.llytXinyong = finder.castView(view, R.id.llyt_xinyong, "field 'llytXinyong'");
    // These three views exist only to receive clicks; a missing id still makes findRequiredView
    // throw with the method name in the message.
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_loan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_edit_loan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * The listeners on the three click-only views stay in place; only field references are dropped.
   */
  @Override public void unbind(T target) {
    target.edtLoanNum = null;
    target.tvHeaderTitle = null;
    target.ivTop = null;
    target.tvDes = null;
    target.llytXinyong = null;
  }
}
