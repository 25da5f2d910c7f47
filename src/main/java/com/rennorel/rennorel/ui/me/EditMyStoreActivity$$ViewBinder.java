/*
 * Wires EditMyStoreActivity's five view fields to its layout and sends clicks on back and on the
 * right-hand title to onViewClicked. bind finds each required id in source and casts it to the
 * field's type. unbind nulls all five fields again.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class EditMyStoreActivity$$ViewBinder<T extends EditMyStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_close is bound as a field only, with no click listener.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'onViewClicked'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
  }

  /**
   * Clears every field assigned in bind. The click listeners on back and on the title view stay in
   * place.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.edtContent = null;
    target.tvRightTitle = null;
    target.tvHeaderTitle = null;
  }
}
