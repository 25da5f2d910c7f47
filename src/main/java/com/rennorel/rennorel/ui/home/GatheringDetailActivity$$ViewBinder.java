/*
 * Connects GatheringDetailActivity's layout to the activity: bind stores five views in the
 * activity's fields and gives three views click listeners that forward to onViewClicked. Only one
 * of those three is also stored. unbind nulls the same five fields.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class GatheringDetailActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.home.GatheringDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.iv_qrCode, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qrCode, "field 'ivQrCode'");
    view = finder.findRequiredView(source, R.id.gathering_detail_content, "field 'gatheringDetailContent'");
    target.gatheringDetailContent = finder.castView(view, R.id.gathering_detail_content, "field 'gatheringDetailContent'");
    view = finder.findRequiredView(source, R.id.refrash_tv_qr, "field 'refrashTvQr'");
    target.refrashTvQr = finder.castView(view, R.id.refrash_tv_qr, "field 'refrashTvQr'");
    // gathering_ll_qr is kept in a field so the activity can show and hide it, and it is also made
    // clickable. The one view reference serves both steps, which is why the description names both
    // uses.
    view = finder.findRequiredView(source, R.id.gathering_ll_qr, "field 'gatheringLlQr' and method 'onViewClicked'");
    target.gatheringLlQr = finder.castView(view, R.id.gathering_ll_qr, "field 'gatheringLlQr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_back and tv_clear are not stored in fields; they only need the listener, and
    // onViewClicked treats both clicks the same way.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are nulled; the listeners remain attached to their views.
    target.tvMoney = null;
    target.ivQrCode = null;
    target.gatheringDetailContent = null;
    target.refrashTvQr = null;
    target.gatheringLlQr = null;
  }
}
