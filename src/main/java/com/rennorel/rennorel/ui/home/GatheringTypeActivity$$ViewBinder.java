/*
 * Connects GatheringTypeActivity's header and option views to the activity. bind looks up eight
 * views by id and assigns each one to the matching activity field. Three of them, back and the two
 * option rows, also get click listeners that forward the tapped view to onViewClicked. unbind sets
 * all eight fields back to null.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class GatheringTypeActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.home.GatheringTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same view reference serves both the field and the listener, so the description names
    // both uses for the failure message if the id is missing.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnClose, the right-side title views and the header bar are bound only as fields. None of
    // them gets a listener here, so taps on them never reach onViewClicked.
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
    // Both option rows share one handler, and onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.zhangyin_ll, "field 'zhangyinLl' and method 'onViewClicked'");
    target.zhangyinLl = finder.castView(view, R.id.zhangyin_ll, "field 'zhangyinLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.e_ll, "field 'eLl' and method 'onViewClicked'");
    target.eLl = finder.castView(view, R.id.e_ll, "field 'eLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to these views, while the listeners
    // stay on the views themselves.
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.zhangyinLl = null;
    target.eLl = null;
  }
}
