/*
 * Binds EditNameActivity's six view fields to its layout, casting each view it finds to the
 * field's type, including the imported ClearableEditTextWithIcon. Clicks on the right-hand title
 * and on back are routed to onViewClicked. unbind sets all six fields back to null.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

public class EditNameActivity$$ViewBinder<T extends EditNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // Both clickable views share one handler, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_close, main_header_bar and editname_et_name are bound as fields only, with no listener.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.editname_et_name, "field 'editnameEtName'");
    target.editnameEtName = finder.castView(view, R.id.editname_et_name, "field 'editnameEtName'");
  }

  /**
   * Clears the same six fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.tvRightTitle = null;
    target.back = null;
    target.btnClose = null;
    target.mainHeaderBar = null;
    target.editnameEtName = null;
  }
}
