/*
 * Binds IdCardActivity's layout: six views (header title, two preview images, check button and two
 * capture areas) become fields. Clicks on every view except the title, plus the back view, go to
 * onViewClicked with the clicked view, which switches on its id. Every id must exist, because each
 * lookup is required. unbind nulls the six fields.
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

public class IdCardActivity$$ViewBinder<T extends IdCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // The preview images forward clicks too, but onViewClicked has cases only for back, the two
    // capture areas and the check button, so a tap here falls through its switch.
    view = finder.findRequiredView(source, R.id.id_card_iv_face, "field 'idCardIvFace' and method 'onViewClicked'");
    target.idCardIvFace = finder.castView(view, R.id.id_card_iv_face, "field 'idCardIvFace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_card_iv_back, "field 'idCardIvBack' and method 'onViewClicked'");
    target.idCardIvBack = finder.castView(view, R.id.id_card_iv_back, "field 'idCardIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_card_btn_check, "field 'idCardBtnCheck' and method 'onViewClicked'");
    target.idCardBtnCheck = finder.castView(view, R.id.id_card_btn_check, "field 'idCardBtnCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on the front capture area leads to requestCameraPerm(0), and the back area to side 1.
    view = finder.findRequiredView(source, R.id.idcard_rl_face, "field 'idcardRlFace' and method 'onViewClicked'");
    target.idcardRlFace = finder.castView(view, R.id.idcard_rl_face, "field 'idcardRlFace'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.idcard_rl_back, "field 'idcardRlBack' and method 'onViewClicked'");
    target.idcardRlBack = finder.castView(view, R.id.idcard_rl_back, "field 'idcardRlBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back gets a listener only and has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields are nulled; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.idCardIvFace = null;
    target.idCardIvBack = null;
    target.idCardBtnCheck = null;
    target.idcardRlFace = null;
    target.idcardRlBack = null;
  }
}
