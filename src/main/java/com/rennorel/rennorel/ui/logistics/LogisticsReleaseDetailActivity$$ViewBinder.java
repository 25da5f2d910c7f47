/*
 * Wires the views of LogisticsReleaseDetailActivity when it is bound and releases them when it is
 * unbound. bind looks up each required view in the source by resource id, casts it into the
 * matching target field, and routes clicks on the back and cancel buttons to target.onViewClicked
 * through debounced listeners. unbind clears the same fourteen fields so the target stops holding
 * the view tree. The description strings only appear in the error raised when a lookup or cast
 * fails.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

/**
 * The generic bound lets one binder serve the activity or a subclass, assigning fields through the
 * target's package-visible members.
 */
public class LogisticsReleaseDetailActivity$$ViewBinder<T extends LogisticsReleaseDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every id: each view is looked up and then cast before the next
   * lookup overwrites it. A missing id makes findRequiredView fail at once, so the layout must
   * contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both a field and a click source, so one lookup feeds both the field
    // assignment and the listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debounced listener drops rapid repeat taps, so a burst of presses reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.release_detai_tv_start, "field 'releaseDetaiTvStart'");
    target.releaseDetaiTvStart = finder.castView(view, R.id.release_detai_tv_start, "field 'releaseDetaiTvStart'");
    view = finder.findRequiredView(source, R.id.release_detai_tv_end, "field 'releaseDetaiTvEnd'");
    target.releaseDetaiTvEnd = finder.castView(view, R.id.release_detai_tv_end, "field 'releaseDetaiTvEnd'");
    view = finder.findRequiredView(source, R.id.release_detai_tv_huowu, "field 'releaseDetaiTvHuowu'");
    target.releaseDetaiTvHuowu = finder.castView(view, R.id.release_detai_tv_huowu, "field 'releaseDetaiTvHuowu'");
    view = finder.findRequiredView(source, R.id.release_detai_tv_time, "field 'releaseDetaiTvTime'");
    target.releaseDetaiTvTime = finder.castView(view, R.id.release_detai_tv_time, "field 'releaseDetaiTvTime'");
    // castView converts the found view to the declared field type and uses the description in its
    // error if the types do not match.
    view = finder.findRequiredView(source, R.id.release_detai_nslv, "field 'releaseDetaiNslv'");
    target.releaseDetaiNslv = finder.castView(view, R.id.release_detai_nslv, "field 'releaseDetaiNslv'");
    view = finder.findRequiredView(source, R.id.release_detai_ll_like, "field 'releaseDetaiLlLike'");
    target.releaseDetaiLlLike = finder.castView(view, R.id.release_detai_ll_like, "field 'releaseDetaiLlLike'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefresh'");
    target.pullToRefresh = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefresh'");
    view = finder.findRequiredView(source, R.id.company_iv_icon, "field 'companyIvIcon'");
    target.companyIvIcon = finder.castView(view, R.id.company_iv_icon, "field 'companyIvIcon'");
    view = finder.findRequiredView(source, R.id.company_tv_name, "field 'companyTvName'");
    target.companyTvName = finder.castView(view, R.id.company_tv_name, "field 'companyTvName'");
    view = finder.findRequiredView(source, R.id.company_iv_phone, "field 'companyIvPhone'");
    target.companyIvPhone = finder.castView(view, R.id.company_iv_phone, "field 'companyIvPhone'");
    view = finder.findRequiredView(source, R.id.release_detai_rl_company, "field 'releaseDetaiRlCompany'");
    target.releaseDetaiRlCompany = finder.castView(view, R.id.release_detai_rl_company, "field 'releaseDetaiRlCompany'");
    view = finder.findRequiredView(source, R.id.release_detai_rl_cancel, "field 'releaseDetaiRlCancel'");
    target.releaseDetaiRlCancel = finder.castView(view, R.id.release_detai_rl_cancel, "field 'releaseDetaiRlCancel'");
    // The cancel button has no field; it is looked up only to attach the click handler, and
    // onViewClicked tells it apart by id.
    view = finder.findRequiredView(source, R.id.release_detai_btn_cancel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the listeners attached during bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.releaseDetaiTvStart = null;
    target.releaseDetaiTvEnd = null;
    target.releaseDetaiTvHuowu = null;
    target.releaseDetaiTvTime = null;
    target.releaseDetaiNslv = null;
    target.releaseDetaiLlLike = null;
    target.pullToRefresh = null;
    target.companyIvIcon = null;
    target.companyTvName = null;
    target.companyIvPhone = null;
    target.releaseDetaiRlCompany = null;
    target.releaseDetaiRlCancel = null;
  }
}
