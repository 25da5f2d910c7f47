/*
 * Connects the PayRemarkActivity layout views to that activity's fields and sends clicks on back
 * and payRemarkTvConfirm to onViewClicked. bind finds each required id in source, casts the view
 * to its field type and assigns it. unbind nulls the same nine fields.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class PayRemarkActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order.PayRemarkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Any id missing from the layout, or bound to the wrong widget type, makes findRequiredView or
   * castView throw with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // Only back and payRemarkTvConfirm get listeners. Their ids must match the cases in
    // onViewClicked, or a click reaches the method and does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = (Button) finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = (ImageView) finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = (TextView) finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = (View) finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = (RelativeLayout) finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    // The activity updates payRemarkTv from a TextWatcher on this edit text, so the two fields
    // must be bound together.
    view = (View) finder.findRequiredView(source, R.id.pay_remark_et, "field 'payRemarkEt'");
    target.payRemarkEt = (EditText) finder.castView(view, R.id.pay_remark_et, "field 'payRemarkEt'");
    view = (View) finder.findRequiredView(source, R.id.pay_remark_tv, "field 'payRemarkTv'");
    target.payRemarkTv = (TextView) finder.castView(view, R.id.pay_remark_tv, "field 'payRemarkTv'");
    view = (View) finder.findRequiredView(source, R.id.pay_remark_tv_confirm, "field 'payRemarkTvConfirm' and method 'onViewClicked'");
    target.payRemarkTvConfirm = (TextView) finder.castView(view, R.id.pay_remark_tv_confirm, "field 'payRemarkTvConfirm'");
    // The debounce ignores a second tap until the first has been handled, so a double tap does not
    // set the result and call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind assigned. The listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.payRemarkEt = null;
    target.payRemarkTv = null;
    target.payRemarkTvConfirm = null;
  }
}
