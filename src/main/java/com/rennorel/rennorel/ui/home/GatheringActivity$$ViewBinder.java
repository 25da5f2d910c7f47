/*
 * Connects GatheringActivity's layout to the activity: bind looks up two views and stores them in
 * its fields, then attaches click listeners to four views that all forward to the single
 * onViewClicked handler. unbind clears the two fields again.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class GatheringActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.home.GatheringActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout missing any of these views fails during bind rather than later through a null field.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.gathering_iv_qr, "field 'gatheringIvQr'");
    target.gatheringIvQr = finder.castView(view, R.id.gathering_iv_qr, "field 'gatheringIvQr'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // DebouncingOnClickListener hands the click to doClick, and each listener passes the tapped
    // view on so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gathering_ll_dongtai, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gathering_ll_jingtai, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gathering_ll_zhangying, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the stored fields are cleared; the click listeners set in bind stay on their views.
    target.tvHeaderTitle = null;
    target.gatheringIvQr = null;
  }
}
