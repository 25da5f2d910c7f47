/*
 * Binds the scanner screen's views into the fields of DecoderActivity. bind looks up thirteen
 * required views in source and casts each one to its field type. Only the back view also gets a
 * click listener, which passes the view to target.onViewClicked. unbind sets all thirteen fields
 * back to null. btn_close is bound as a field but gets no listener here.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class DecoderActivity$$ViewBinder<T extends DecoderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in order and stop at the first missing id, because findRequiredView fails
   * instead of returning null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qrdecoderview, "field 'qrdecoderview'");
    target.qrdecoderview = finder.castView(view, R.id.qrdecoderview, "field 'qrdecoderview'");
    view = finder.findRequiredView(source, R.id.rlly_decoder, "field 'rllyDecoder'");
    target.rllyDecoder = finder.castView(view, R.id.rlly_decoder, "field 'rllyDecoder'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // The back view is both stored and wired for clicks, so its lookup description names the field
    // and the method together.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debounced listener drops a second click that arrives while an earlier debounced click is
    // still being processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on each view is only assigned to a field; none of them gets a click handler from
    // this binder.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.business_saoyisao_tv, "field 'businessSaoyisaoTv'");
    target.businessSaoyisaoTv = finder.castView(view, R.id.business_saoyisao_tv, "field 'businessSaoyisaoTv'");
    view = finder.findRequiredView(source, R.id.red_line_image, "field 'redLineImage'");
    target.redLineImage = finder.castView(view, R.id.red_line_image, "field 'redLineImage'");
  }

  /**
   * Only the field references are cleared; the listener set on back stays attached to that view.
   */
  @Override public void unbind(T target) {
    target.qrdecoderview = null;
    target.rllyDecoder = null;
    target.tvHeaderTitle = null;
    target.back = null;
    target.btnClose = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.businessSaoyisaoTv = null;
    target.redLineImage = null;
  }
}
