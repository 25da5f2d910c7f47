/*
 * Wires the order QR code screen's views. bind looks up the title text view and the QR image view
 * by id and casts them into the activity's fields. It also routes clicks on the back, forward and
 * share views to the activity's single onViewClicked handler. unbind clears the two fields.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class OrderQrCodeActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.OrderQrCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the source layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.iv_qrCode, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qrCode, "field 'ivQrCode'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // DebouncingOnClickListener drops further clicks until the current one is handled, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qr_tv_share, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_tv, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two view fields are cleared; the click listeners stay attached to their views.
    target.tvHeaderTitle = null;
    target.ivQrCode = null;
  }
}
