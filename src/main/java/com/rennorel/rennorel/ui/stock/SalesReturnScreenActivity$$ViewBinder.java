/*
 * Connects the screening activity to its layout: bind finds each of eighteen views by id in the
 * source, casts it to the matching field type and stores it on the target. Seven of them also get
 * a click listener that sends the tapped view to onViewClicked, where the activity switches on the
 * view id. unbind sets the same eighteen fields back to null.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The bound T extends the activity so bind can write its package-visible fields directly and call
 * onViewClicked.
 */
public class SalesReturnScreenActivity$$ViewBinder<T extends SalesReturnScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception, whose message names the field and method, when the
    // layout lacks the id, so a renamed view id breaks binding during onCreate rather than later.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // Each listener captures the final target, so one activity instance receives every click from
    // these views; the debouncing base class ignores clicks that come before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header views from here through mainHeaderBar are only stored and get no listener, so
    // tapping btnClose calls nothing through this binding.
    view = (View) finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = (Button) finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = (ImageView) finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = (TextView) finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = (View) finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = (ImageView) finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = (TextView) finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = (View) finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = (RelativeLayout) finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    // The start and end text views are bound apart from the rows that hold them: the rows take the
    // taps and the text views show the picked dates.
    view = (View) finder.findRequiredView(source, R.id.screening_tv_start, "field 'screeningTvStart'");
    target.screeningTvStart = (TextView) finder.castView(view, R.id.screening_tv_start, "field 'screeningTvStart'");
    view = (View) finder.findRequiredView(source, R.id.screening_rl_start, "field 'screeningRlStart' and method 'onViewClicked'");
    target.screeningRlStart = (RelativeLayout) finder.castView(view, R.id.screening_rl_start, "field 'screeningRlStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.screening_tv_end, "field 'screeningTvEnd'");
    target.screeningTvEnd = (TextView) finder.castView(view, R.id.screening_tv_end, "field 'screeningTvEnd'");
    view = (View) finder.findRequiredView(source, R.id.screening_rl_end, "field 'screeningRlEnd' and method 'onViewClicked'");
    target.screeningRlEnd = (RelativeLayout) finder.castView(view, R.id.screening_rl_end, "field 'screeningRlEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit text gets no listener; its text is read only when the confirm view is tapped.
    view = (View) finder.findRequiredView(source, R.id.screen_et_dingdan, "field 'screenEtDingdan'");
    target.screenEtDingdan = (EditText) finder.castView(view, R.id.screen_et_dingdan, "field 'screenEtDingdan'");
    // All three status options go to the same handler, which tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.screen_tv_all, "field 'screenTvAll' and method 'onViewClicked'");
    target.screenTvAll = (TextView) finder.castView(view, R.id.screen_tv_all, "field 'screenTvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.screen_tv_xiaoshou, "field 'screenTvXiaoshou' and method 'onViewClicked'");
    target.screenTvXiaoshou = (TextView) finder.castView(view, R.id.screen_tv_xiaoshou, "field 'screenTvXiaoshou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.screen_tv_jinhuotuihuo, "field 'screenTvJinhuotuihuo' and method 'onViewClicked'");
    target.screenTvJinhuotuihuo = (TextView) finder.castView(view, R.id.screen_tv_jinhuotuihuo, "field 'screenTvJinhuotuihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on the confirm view is what returns the filters to the list screen.
    view = (View) finder.findRequiredView(source, R.id.screen_tv_queren, "field 'screenTvQueren' and method 'onViewClicked'");
    target.screenTvQueren = (TextView) finder.castView(view, R.id.screen_tv_queren, "field 'screenTvQueren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.screeningTvStart = null;
    target.screeningRlStart = null;
    target.screeningTvEnd = null;
    target.screeningRlEnd = null;
    target.screenEtDingdan = null;
    target.screenTvAll = null;
    target.screenTvXiaoshou = null;
    target.screenTvJinhuotuihuo = null;
    target.screenTvQueren = null;
  }
}
