/*
 * Binds the report fragment's views to their fields and wires its toggle button. Bind must run
 * before the fragment touches any field, and unbind clears every field that bind set.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class TallyReportFragment$$ViewBinder<T extends com.rennorel.rennorel.ui.me.fragment.TallyReportFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id, and ButterKnife fails with the quoted description if it is
    // absent. The view is then cast to the field's declared type, so a layout widget of another
    // class fails here too.
    view = finder.findRequiredView(source, R.id.report_iv_type, "field 'reportIvType'");
    target.reportIvType = finder.castView(view, R.id.report_iv_type, "field 'reportIvType'");
    view = finder.findRequiredView(source, R.id.report_tv_type, "field 'reportTvType'");
    target.reportTvType = finder.castView(view, R.id.report_tv_type, "field 'reportTvType'");
    view = finder.findRequiredView(source, R.id.report_tv_money, "field 'reportTvMoney'");
    target.reportTvMoney = finder.castView(view, R.id.report_tv_money, "field 'reportTvMoney'");
    view = finder.findRequiredView(source, R.id.tally_report_lv, "field 'tallyReportLv'");
    target.tallyReportLv = finder.castView(view, R.id.tally_report_lv, "field 'tallyReportLv'");
    view = finder.findRequiredView(source, R.id.report_tv_ranking_list, "field 'reportTvRankingList'");
    target.reportTvRankingList = finder.castView(view, R.id.report_tv_ranking_list, "field 'reportTvRankingList'");
    view = finder.findRequiredView(source, R.id.report_ll_all, "field 'reportLlAll'");
    target.reportLlAll = finder.castView(view, R.id.report_ll_all, "field 'reportLlAll'");
    view = finder.findRequiredView(source, R.id.tally_report_mPieChart, "field 'tallyReportMPieChart'");
    target.tallyReportMPieChart = finder.castView(view, R.id.tally_report_mPieChart, "field 'tallyReportMPieChart'");
    // The description names both the field and the click method, so an error for a missing button
    // mentions both of them.
    view = finder.findRequiredView(source, R.id.tally_report_btn, "field 'tallyReportBtn' and method 'onViewClicked'");
    target.tallyReportBtn = finder.castView(view, R.id.tally_report_btn, "field 'tallyReportBtn'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every field stops the fragment from keeping destroyed views alive once onDestroyView
    // unbinds.
    target.reportIvType = null;
    target.reportTvType = null;
    target.reportTvMoney = null;
    target.tallyReportLv = null;
    target.reportTvRankingList = null;
    target.reportLlAll = null;
    target.tallyReportMPieChart = null;
    target.tallyReportBtn = null;
  }
}
