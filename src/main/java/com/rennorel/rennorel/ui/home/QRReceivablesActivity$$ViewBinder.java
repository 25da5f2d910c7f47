/*
 * Wires QRReceivablesActivity's views after its layout is set. bind finds each required view by id
 * in source and casts it into the matching target field. For every view except the QR image, it
 * attaches a click listener that passes the clicked view to target.onViewClicked. unbind clears
 * the five fields so the activity drops its view references; the listeners set here stay on the
 * views.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class QRReceivablesActivity$$ViewBinder<T extends QRReceivablesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so a renamed or removed view shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // The debouncing listener suppresses a rapid second click, so one tap does not run
    // onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.receivable_tv_shoukuan, "field 'receivableTvShoukuan' and method 'onViewClicked'");
    target.receivableTvShoukuan = finder.castView(view, R.id.receivable_tv_shoukuan, "field 'receivableTvShoukuan'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.receivable_tv_e, "field 'receivableTvE' and method 'onViewClicked'");
    target.receivableTvE = finder.castView(view, R.id.receivable_tv_e, "field 'receivableTvE'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_qrCode, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qrCode, "field 'ivQrCode'");
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = finder.castView(view, R.id.tv_clear, "field 'tvClear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.tvBack = null;
    target.receivableTvShoukuan = null;
    target.receivableTvE = null;
    target.ivQrCode = null;
    target.tvClear = null;
  }
}
