/*
 * Binds each view id of the company detail screen to the matching field of the target activity,
 * and sends clicks on four of those views to its single onViewClicked handler. bind looks up each
 * id through the Finder, which requires the view to exist, then casts it to the field's type and
 * attaches a debouncing click listener where a method is named. unbind clears the same eleven
 * fields that bind set. bind must run after the layout is inflated, because every lookup searches
 * the source view tree.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class LogisticsCompanyDetailActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.logistics.LogisticsCompanyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each cast reads it straight after its own
    // findRequiredView, so the pairs must stay together in this order.
    View view;
    // The description string goes into the error reported when the id is missing, and it names
    // both the field and the method that depend on this view.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener collapses rapid repeated taps into a single call, so a double tap on
    // back does not call onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners pass the clicked view through unchanged, so the handler can switch
          // on its id to tell them apart.
          target.onViewClicked(p0);
        }
      });
    // Views that are not clickable only get their field assigned, with no listener.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.renzheng_et_company_name, "field 'renzhengEtCompanyName'");
    target.renzhengEtCompanyName = finder.castView(view, R.id.renzheng_et_company_name, "field 'renzhengEtCompanyName'");
    view = finder.findRequiredView(source, R.id.renzheng_et_company_phone, "field 'renzhengEtCompanyPhone'");
    target.renzhengEtCompanyPhone = finder.castView(view, R.id.renzheng_et_company_phone, "field 'renzhengEtCompanyPhone'");
    view = finder.findRequiredView(source, R.id.renzheng_iv_yingye, "field 'renzhengIvYingye'");
    target.renzhengIvYingye = finder.castView(view, R.id.renzheng_iv_yingye, "field 'renzhengIvYingye'");
    // The listener goes on the row layout rather than the image inside it, so a tap anywhere in
    // the row opens the capture screen.
    view = finder.findRequiredView(source, R.id.renzheng_rl_company_yingye, "field 'renzhengRlCompanyYingye' and method 'onViewClicked'");
    target.renzhengRlCompanyYingye = finder.castView(view, R.id.renzheng_rl_company_yingye, "field 'renzhengRlCompanyYingye'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.renzheng_et_company_address, "field 'renzhengEtCompanyAddress'");
    target.renzhengEtCompanyAddress = finder.castView(view, R.id.renzheng_et_company_address, "field 'renzhengEtCompanyAddress'");
    view = finder.findRequiredView(source, R.id.renzheng_tv_wangdian, "field 'renzhengTvWangdian'");
    target.renzhengTvWangdian = finder.castView(view, R.id.renzheng_tv_wangdian, "field 'renzhengTvWangdian'");
    view = finder.findRequiredView(source, R.id.renzheng_tv_xuanzewangdian, "field 'renzhengTvXuanzewangdian' and method 'onViewClicked'");
    target.renzhengTvXuanzewangdian = finder.castView(view, R.id.renzheng_tv_xuanzewangdian, "field 'renzhengTvXuanzewangdian'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.renzheng_btn_renzheng, "field 'renzhengBtnRenzheng' and method 'onViewClicked'");
    target.renzhengBtnRenzheng = finder.castView(view, R.id.renzheng_btn_renzheng, "field 'renzhengBtnRenzheng'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.renzheng_tv_yyzz_set, "field 'renzhengTvYyzzSet'");
    target.renzhengTvYyzzSet = finder.castView(view, R.id.renzheng_tv_yyzz_set, "field 'renzhengTvYyzzSet'");
  }

  /**
   * Only the field references are nulled here; the listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvHeaderTitle = null;
    target.renzhengEtCompanyName = null;
    target.renzhengEtCompanyPhone = null;
    target.renzhengIvYingye = null;
    target.renzhengRlCompanyYingye = null;
    target.renzhengEtCompanyAddress = null;
    target.renzhengTvWangdian = null;
    target.renzhengTvXuanzewangdian = null;
    target.renzhengBtnRenzheng = null;
    target.renzhengTvYyzzSet = null;
  }
}
