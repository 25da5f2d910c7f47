/*
 * Connects the finish screen's fields to views from its layout and clears them again. bind looks
 * up each id in turn, casts the view to the field's declared type and stores it on the target.
 * Only the back button also gets a click handler, which forwards to the activity's
 * onViewClicked(View). unbind nulls the same fourteen fields so the activity stops holding its
 * views.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CircleImageView;

public class LogisticsFinishActivity$$ViewBinder<T extends LogisticsFinishActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind call from the activity. Every id must be present in the source; a missing
   * view stops binding with an error whose message is built from the quoted description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // back reaches the activity as a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.finish_tv_head, "field 'finishTvHead'");
    target.finishTvHead = finder.castView(view, R.id.finish_tv_head, "field 'finishTvHead'");
    view = finder.findRequiredView(source, R.id.finish_tv_name, "field 'finishTvName'");
    target.finishTvName = finder.castView(view, R.id.finish_tv_name, "field 'finishTvName'");
    view = finder.findRequiredView(source, R.id.finish_tv_fachetime, "field 'finishTvFachetime'");
    target.finishTvFachetime = finder.castView(view, R.id.finish_tv_fachetime, "field 'finishTvFachetime'");
    view = finder.findRequiredView(source, R.id.finish_tv_start, "field 'finishTvStart'");
    target.finishTvStart = finder.castView(view, R.id.finish_tv_start, "field 'finishTvStart'");
    view = finder.findRequiredView(source, R.id.finish_tv_end, "field 'finishTvEnd'");
    target.finishTvEnd = finder.castView(view, R.id.finish_tv_end, "field 'finishTvEnd'");
    view = finder.findRequiredView(source, R.id.finish_tv_huowu, "field 'finishTvHuowu'");
    target.finishTvHuowu = finder.castView(view, R.id.finish_tv_huowu, "field 'finishTvHuowu'");
    view = finder.findRequiredView(source, R.id.finish_tv_yujitime, "field 'finishTvYujitime'");
    target.finishTvYujitime = finder.castView(view, R.id.finish_tv_yujitime, "field 'finishTvYujitime'");
    view = finder.findRequiredView(source, R.id.finish_tv_paytime, "field 'finishTvPaytime'");
    target.finishTvPaytime = finder.castView(view, R.id.finish_tv_paytime, "field 'finishTvPaytime'");
    view = finder.findRequiredView(source, R.id.finish_tv_money, "field 'finishTvMoney'");
    target.finishTvMoney = finder.castView(view, R.id.finish_tv_money, "field 'finishTvMoney'");
    // The call button view is only bound here; the activity sets its click handler after the order
    // detail has loaded.
    view = finder.findRequiredView(source, R.id.company_iv_icom, "field 'companyIvIcom'");
    target.companyIvIcom = finder.castView(view, R.id.company_iv_icom, "field 'companyIvIcom'");
    view = finder.findRequiredView(source, R.id.company_tv_name, "field 'companyTvName'");
    target.companyTvName = finder.castView(view, R.id.company_tv_name, "field 'companyTvName'");
    view = finder.findRequiredView(source, R.id.company_iv_talk, "field 'companyIvTalk'");
    target.companyIvTalk = finder.castView(view, R.id.company_iv_talk, "field 'companyIvTalk'");
  }

  /**
   * Must mirror bind: any field added there needs a matching null here, or the activity keeps a
   * reference to that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.finishTvHead = null;
    target.finishTvName = null;
    target.finishTvFachetime = null;
    target.finishTvStart = null;
    target.finishTvEnd = null;
    target.finishTvHuowu = null;
    target.finishTvYujitime = null;
    target.finishTvPaytime = null;
    target.finishTvMoney = null;
    target.companyIvIcom = null;
    target.companyTvName = null;
    target.companyIvTalk = null;
  }
}
