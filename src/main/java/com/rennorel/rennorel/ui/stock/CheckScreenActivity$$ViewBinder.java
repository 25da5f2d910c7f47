/*
 * Connects CheckScreenActivity's annotated view fields to the inflated layout and routes clicks to
 * its handler. bind looks up each view by id in source, casts it to the field's type and stores it
 * on target. For the back arrow, the two date rows, the three status labels and the confirm label,
 * it also attaches a listener that forwards the clicked view to target.onViewClicked. unbind
 * clears every field that bind set, so the two methods must be edited together whenever a bound
 * view is added or removed.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * T is bounded by CheckScreenActivity so this class, in the same package, can reach the
 * package-private fields and onViewClicked directly.
 */
public class CheckScreenActivity$$ViewBinder<T extends CheckScreenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the layout is set on source, since every lookup requires its id to exist.
   * ButterKnife's findRequiredView fails with the quoted description when a view is missing, and
   * that description names the field (and method) involved.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // so a quick double tap reaches onViewClicked once. target is final so the listener can still
    // reach it when the click happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnClose, the header title views and the header bar are bound as fields only, so clicks on
    // them do not reach onViewClicked through this binder.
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
    view = finder.findRequiredView(source, R.id.screening_rl_start, "field 'screeningRlStart' and method 'onViewClicked'");
    target.screeningRlStart = finder.castView(view, R.id.screening_rl_start, "field 'screeningRlStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screening_tv_end, "field 'screeningTvEnd'");
    target.screeningTvEnd = finder.castView(view, R.id.screening_tv_end, "field 'screeningTvEnd'");
    view = finder.findRequiredView(source, R.id.screening_rl_end, "field 'screeningRlEnd' and method 'onViewClicked'");
    target.screeningRlEnd = finder.castView(view, R.id.screening_rl_end, "field 'screeningRlEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // screenEtDingdan gets a field binding but no listener; the activity reads its text when the
    // confirm label is clicked.
    view = finder.findRequiredView(source, R.id.screen_et_dingdan, "field 'screenEtDingdan'");
    target.screenEtDingdan = finder.castView(view, R.id.screen_et_dingdan, "field 'screenEtDingdan'");
    view = finder.findRequiredView(source, R.id.screen_tv_all, "field 'screenTvAll' and method 'onViewClicked'");
    target.screenTvAll = finder.castView(view, R.id.screen_tv_all, "field 'screenTvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_xiaoshou, "field 'screenTvXiaoshou' and method 'onViewClicked'");
    target.screenTvXiaoshou = finder.castView(view, R.id.screen_tv_xiaoshou, "field 'screenTvXiaoshou'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_jinhuotuihuo, "field 'screenTvJinhuotuihuo' and method 'onViewClicked'");
    target.screenTvJinhuotuihuo = finder.castView(view, R.id.screen_tv_jinhuotuihuo, "field 'screenTvJinhuotuihuo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.screen_tv_queren, "field 'screenTvQueren' and method 'onViewClicked'");
    target.screenTvQueren = finder.castView(view, R.id.screen_tv_queren, "field 'screenTvQueren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the same fifteen fields bind assigned. The listeners stay attached to the views
   * themselves; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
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
