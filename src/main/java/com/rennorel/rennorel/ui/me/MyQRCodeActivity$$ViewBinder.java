/*
 * Connects the QR code screen's nine views to fields of a MyQRCodeActivity target and gives the
 * back view a debounced listener that calls the target's no-argument onViewClicked. unbind nulls
 * all nine fields again.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class MyQRCodeActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.MyQRCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required and throws, naming the field in its message, when the id is absent
   * from the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Only back gets a listener here; btnClose and the header's right-side views are bound as
    // fields with no click handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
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
    view = finder.findRequiredView(source, R.id.qr_iv_logo, "field 'qrIvLogo'");
    target.qrIvLogo = finder.castView(view, R.id.qr_iv_logo, "field 'qrIvLogo'");
    view = finder.findRequiredView(source, R.id.qr_tv_name, "field 'qrTvName'");
    target.qrTvName = finder.castView(view, R.id.qr_tv_name, "field 'qrTvName'");
    view = finder.findRequiredView(source, R.id.qr_iv_qr, "field 'qrIvQr'");
    target.qrIvQr = finder.castView(view, R.id.qr_iv_qr, "field 'qrIvQr'");
  }

  /**
   * Fields are cleared but the back listener stays on its view.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.qrIvLogo = null;
    target.qrTvName = null;
    target.qrIvQr = null;
  }
}
