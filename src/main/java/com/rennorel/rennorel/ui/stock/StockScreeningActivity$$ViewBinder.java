/*
 * Wires the screening activity's views to its fields and routes their clicks. bind looks up each
 * view by resource id in the given source and stores it on the target. For eleven of the views it
 * also installs a listener that forwards to the target's single onViewClicked dispatcher. unbind
 * later clears the same twenty-three fields. bind must run after the target's layout is set,
 * because every lookup is required and fails when the id is absent.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The type bound T extends StockScreeningActivity, so the binder can assign the activity's
 * package-private fields directly, which works only because both classes sit in the same package.
 */
public class StockScreeningActivity$$ViewBinder<T extends StockScreeningActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every lookup, so each listener must be attached right
   * after its own findRequiredView and before the next reassignment, or it would land on the wrong
   * view. The quoted description strings feed the error message raised when a required view is
   * missing or has an incompatible type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView returns the view as the field's declared type, here ImageView for back, so a
    // mismatch between the layout widget and the field type fails at bind time rather than at
    // first use.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // target is final so the anonymous listener can capture it; the debouncing base class drops
    // rapid repeat clicks before doClick runs, so one tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through the header bar are only stored and get no listener, so their
    // clicks never reach onViewClicked.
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
    view = finder.findRequiredView(source, R.id.screening_tv_start, "field 'screeningTvStart'");
    target.screeningTvStart = finder.castView(view, R.id.screening_tv_start, "field 'screeningTvStart'");
    view = finder.findRequiredView(source, R.id.screening_tv_end, "field 'screeningTvEnd'");
    target.screeningTvEnd = finder.castView(view, R.id.screening_tv_end, "field 'screeningTvEnd'");
    view = finder.findRequiredView(source, R.id.screen_et_dingdan, "field 'screenEtDingdan'");
    target.screenEtDingdan = finder.castView(view, R.id.screen_et_dingdan, "field 'screenEtDingdan'");
    view = finder.findRequiredView(source, R.id.screen_et_xiaoshou, "field 'screenEtXiaoshou'");
    target.screenEtXiaoshou = finder.castView(view, R.id.screen_et_xiaoshou, "field 'screenEtXiaoshou'");
    // The four status options each get the same forwarding listener; onViewClicked tells them
    // apart by view id, so the ids bound here must match the case labels there.
    view = finder.findRequiredView(source, R.id.screen_tv_all, "field 'screenTvAll' and method 'onViewClicked'");
    target.screenTvAll = finder.castView(view, R.id.screen_tv_all, "field 'screenTvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_bufen, "field 'screenTvBufen' and method 'onViewClicked'");
    target.screenTvBufen = finder.castView(view, R.id.screen_tv_bufen, "field 'screenTvBufen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_quanbuchuku, "field 'screenTvQuanbuchuku' and method 'onViewClicked'");
    target.screenTvQuanbuchuku = finder.castView(view, R.id.screen_tv_quanbuchuku, "field 'screenTvQuanbuchuku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_weichuku, "field 'screenTvWeichuku' and method 'onViewClicked'");
    target.screenTvWeichuku = finder.castView(view, R.id.screen_tv_weichuku, "field 'screenTvWeichuku'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view is the only one whose click leads the activity to return a result to its
    // caller.
    view = finder.findRequiredView(source, R.id.screen_tv_queren, "field 'screenTvQueren' and method 'onViewClicked'");
    target.screenTvQueren = finder.castView(view, R.id.screen_tv_queren, "field 'screenTvQueren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // The start and end rows, not the text views inside them, receive the clicks; the activity
    // writes the picked date back into screeningTvStart or screeningTvEnd.
    view = finder.findRequiredView(source, R.id.screening_rl_start, "field 'screeningRlStart' and method 'onViewClicked'");
    target.screeningRlStart = finder.castView(view, R.id.screening_rl_start, "field 'screeningRlStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screening_rl_end, "field 'screeningRlEnd' and method 'onViewClicked'");
    target.screeningRlEnd = finder.castView(view, R.id.screening_rl_end, "field 'screeningRlEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three type options form a second, independent selection group, handled the same way as
    // the status options.
    view = finder.findRequiredView(source, R.id.screen_tv_xs, "field 'screenTvXs' and method 'onViewClicked'");
    target.screenTvXs = finder.castView(view, R.id.screen_tv_xs, "field 'screenTvXs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_jhth, "field 'screenTvJhth' and method 'onViewClicked'");
    target.screenTvJhth = finder.castView(view, R.id.screen_tv_jhth, "field 'screenTvJhth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_tbck, "field 'screenTvTbck' and method 'onViewClicked'");
    target.screenTvTbck = finder.castView(view, R.id.screen_tv_tbck, "field 'screenTvTbck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind so the activity stops referencing its views; the click listeners
   * stay attached to the views themselves and still hold the target until those views are
   * released.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.screeningTvStart = null;
    target.screeningTvEnd = null;
    target.screenEtDingdan = null;
    target.screenEtXiaoshou = null;
    target.screenTvAll = null;
    target.screenTvBufen = null;
    target.screenTvQuanbuchuku = null;
    target.screenTvWeichuku = null;
    target.screenTvQueren = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.llRight = null;
    target.screeningRlStart = null;
    target.screeningRlEnd = null;
    target.screenTvXs = null;
    target.screenTvJhth = null;
    target.screenTvTbck = null;
  }
}
