/*
 * Connects a RestockingScreenActivity to its inflated layout. bind looks up each required view by
 * id through the ButterKnife Finder and casts it into the matching activity field. For seven of
 * those views it also installs a debounced click listener that forwards the tapped view to the
 * activity's single onViewClicked dispatcher. unbind clears the same eighteen fields to null, so
 * bind must run before any field is used, and between the two calls the activity holds direct
 * references to its views.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The type bound T lets bind and unbind write the activity's package-visible fields directly,
 * without reflection.
 */
public class RestockingScreenActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.stock.RestockingScreenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to whatever view it
    // holds at that moment, so a listener must be set right after its own lookup and before the
    // next reassignment.
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the description string is the text used in that failure message.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener swallows a repeat click that arrives before the previous one has
    // been dispatched, so a quick double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through mainHeaderBar get no listener and are only stored in fields.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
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
    view = finder.findRequiredView(source, R.id.screening_tv_start, "field 'screeningTvStart'");
    target.screeningTvStart = finder.castView(view, R.id.screening_tv_start, "field 'screeningTvStart'");
    // The start and end rows receive the click listeners, rather than their inner text views, so a
    // tap anywhere on a row reaches onViewClicked.
    view = finder.findRequiredView(source, R.id.screening_rl_start, "field 'screeningRlStart' and method 'onViewClicked'");
    target.screeningRlStart = finder.castView(view, R.id.screening_rl_start, "field 'screeningRlStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screening_tv_end, "field 'screeningTvEnd'");
    target.screeningTvEnd = finder.castView(view, R.id.screening_tv_end, "field 'screeningTvEnd'");
    view = finder.findRequiredView(source, R.id.screening_rl_end, "field 'screeningRlEnd' and method 'onViewClicked'");
    target.screeningRlEnd = finder.castView(view, R.id.screening_rl_end, "field 'screeningRlEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The text field has no listener; the activity reads its content only when the confirm view is
    // clicked.
    view = finder.findRequiredView(source, R.id.screen_et_dingdan, "field 'screenEtDingdan'");
    target.screenEtDingdan = finder.castView(view, R.id.screen_et_dingdan, "field 'screenEtDingdan'");
    // The three filter views share the same dispatcher, and onViewClicked tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.screen_tv_all, "field 'screenTvAll' and method 'onViewClicked'");
    target.screenTvAll = finder.castView(view, R.id.screen_tv_all, "field 'screenTvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_xiaoshou, "field 'screenTvXiaoshou' and method 'onViewClicked'");
    target.screenTvXiaoshou = finder.castView(view, R.id.screen_tv_xiaoshou, "field 'screenTvXiaoshou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_jinhuotuihuo, "field 'screenTvJinhuotuihuo' and method 'onViewClicked'");
    target.screenTvJinhuotuihuo = finder.castView(view, R.id.screen_tv_jinhuotuihuo, "field 'screenTvJinhuotuihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is bound last; its click packs the filter and closes the screen.
    view = finder.findRequiredView(source, R.id.screen_tv_queren, "field 'screenTvQueren' and method 'onViewClicked'");
    target.screenTvQueren = finder.castView(view, R.id.screen_tv_queren, "field 'screenTvQueren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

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
