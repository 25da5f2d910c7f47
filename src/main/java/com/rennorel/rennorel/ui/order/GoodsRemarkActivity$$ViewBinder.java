/*
 * Wires GoodsRemarkActivity's header and remark views to their fields through ButterKnife. bind
 * resolves each id in the source and casts it to the field's type. It attaches click forwarding to
 * onViewClicked for the back icon and the confirm text only. unbind clears the nine stored fields.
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

/**
 * Implements ButterKnife.ViewBinder so that ButterKnife.bind(this) in GoodsRemarkActivity.onCreate
 * fills its fields.
 */
public class GoodsRemarkActivity$$ViewBinder<T extends GoodsRemarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back is both stored and clickable, so its description names the field and the method.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops repeated clicks in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close button, title views and header bar are only stored; none of them gets a listener
    // here.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    // The edit field and counter must both exist in activity_pay_remark, since findRequiredView
    // fails on a missing id.
    view = finder.findRequiredView(source, R.id.pay_remark_et, "field 'payRemarkEt'");
    target.payRemarkEt = finder.castView(view, R.id.pay_remark_et, "field 'payRemarkEt'");
    view = finder.findRequiredView(source, R.id.pay_remark_tv, "field 'payRemarkTv'");
    target.payRemarkTv = finder.castView(view, R.id.pay_remark_tv, "field 'payRemarkTv'");
    // Confirm is the only action view besides back, and it returns the edited text to the caller.
    view = finder.findRequiredView(source, R.id.pay_remark_tv_confirm, "field 'payRemarkTvConfirm' and method 'onViewClicked'");
    target.payRemarkTvConfirm = finder.castView(view, R.id.pay_remark_tv_confirm, "field 'payRemarkTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the fields only; the two listeners stay on their views.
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
