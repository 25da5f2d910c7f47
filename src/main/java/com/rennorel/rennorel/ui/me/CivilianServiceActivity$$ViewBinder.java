/*
 * Fills the view fields of a CivilianServiceActivity from its inflated layout and wires its
 * clicks, following the ButterKnife ViewBinder contract. bind looks up each id with
 * findRequiredView and casts it to the field's declared type. For the four term buttons and the
 * confirm button it also installs a DebouncingOnClickListener that forwards to the activity's
 * onViewClicked. unbind clears the same nine fields. The quoted strings name the field and method,
 * and they describe the failure when a required id is absent from the layout.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class CivilianServiceActivity$$ViewBinder<T extends CivilianServiceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind(this) in onCreate, after setContentView. Every lookup here is
   * required, so the layout must already be inflated and must contain all nine ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.civilian_service_et_money, "field 'civilianServiceEtMoney'");
    target.civilianServiceEtMoney = finder.castView(view, R.id.civilian_service_et_money, "field 'civilianServiceEtMoney'");
    view = finder.findRequiredView(source, R.id.civilian_service_tv_one, "field 'civilianServiceTvOne' and method 'onViewClicked'");
    target.civilianServiceTvOne = finder.castView(view, R.id.civilian_service_tv_one, "field 'civilianServiceTvOne'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap fires onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onViewClicked, which tells the buttons apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.civilian_service_tv_three, "field 'civilianServiceTvThree' and method 'onViewClicked'");
    target.civilianServiceTvThree = finder.castView(view, R.id.civilian_service_tv_three, "field 'civilianServiceTvThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.civilian_service_tv_six, "field 'civilianServiceTvSix' and method 'onViewClicked'");
    target.civilianServiceTvSix = finder.castView(view, R.id.civilian_service_tv_six, "field 'civilianServiceTvSix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.civilian_service_tv_twelve, "field 'civilianServiceTvTwelve' and method 'onViewClicked'");
    target.civilianServiceTvTwelve = finder.castView(view, R.id.civilian_service_tv_twelve, "field 'civilianServiceTvTwelve'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.civilian_service_tv_confirm, "field 'civilianServiceTvConfirm' and method 'onViewClicked'");
    target.civilianServiceTvConfirm = finder.castView(view, R.id.civilian_service_tv_confirm, "field 'civilianServiceTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The apply and create containers and the progress text are bound as fields only, with no
    // listener. initData switches the two containers' visibility.
    view = finder.findRequiredView(source, R.id.civilian_service_ll_apply, "field 'civilianServiceLlApply'");
    target.civilianServiceLlApply = finder.castView(view, R.id.civilian_service_ll_apply, "field 'civilianServiceLlApply'");
    view = finder.findRequiredView(source, R.id.civilian_service_tv_progress, "field 'civilianServiceTvProgress'");
    target.civilianServiceTvProgress = finder.castView(view, R.id.civilian_service_tv_progress, "field 'civilianServiceTvProgress'");
    view = finder.findRequiredView(source, R.id.civilian_service_ll_create, "field 'civilianServiceLlCreate'");
    target.civilianServiceLlCreate = finder.castView(view, R.id.civilian_service_ll_create, "field 'civilianServiceLlCreate'");
  }

  /**
   * Mirrors bind field for field, releasing the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.civilianServiceEtMoney = null;
    target.civilianServiceTvOne = null;
    target.civilianServiceTvThree = null;
    target.civilianServiceTvSix = null;
    target.civilianServiceTvTwelve = null;
    target.civilianServiceTvConfirm = null;
    target.civilianServiceLlApply = null;
    target.civilianServiceTvProgress = null;
    target.civilianServiceLlCreate = null;
  }
}
