/*
 * Connects the company list screen's layout views to the activity's fields and sends clicks on the
 * back button and the three tab labels to one handler. bind looks up each required view by id,
 * casts it into the target's field, and attaches a debouncing listener to the four clickable
 * views, each of which calls onViewClicked with the clicked view. unbind clears all nine fields.
 * bind needs the layout to be inflated first, because findRequiredView throws when an id is
 * absent.
 */
package com.rennorel.rennorel.ui.logistics;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class CompanyListActivity$$ViewBinder<T extends CompanyListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the handler, so the error for a missing view
    // says which binding needed it.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.company_tv_release, "field 'companyTvRelease' and method 'onViewClicked'");
    target.companyTvRelease = finder.castView(view, R.id.company_tv_release, "field 'companyTvRelease'");
    // All three tab labels share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_tv_transport, "field 'companyTvTransport' and method 'onViewClicked'");
    target.companyTvTransport = finder.castView(view, R.id.company_tv_transport, "field 'companyTvTransport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.company_tv_finish, "field 'companyTvFinish' and method 'onViewClicked'");
    target.companyTvFinish = finder.castView(view, R.id.company_tv_finish, "field 'companyTvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicator images get no listener; the activity only toggles their visibility to mark the
    // selected tab.
    view = finder.findRequiredView(source, R.id.company_iv_release, "field 'companyIvRelease'");
    target.companyIvRelease = finder.castView(view, R.id.company_iv_release, "field 'companyIvRelease'");
    view = finder.findRequiredView(source, R.id.company_iv_transport, "field 'companyIvTransport'");
    target.companyIvTransport = finder.castView(view, R.id.company_iv_transport, "field 'companyIvTransport'");
    view = finder.findRequiredView(source, R.id.company_iv_finish, "field 'companyIvFinish'");
    target.companyIvFinish = finder.castView(view, R.id.company_iv_finish, "field 'companyIvFinish'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding view references after unbinding.
    target.back = null;
    target.tvHeaderTitle = null;
    target.companyTvRelease = null;
    target.companyTvTransport = null;
    target.companyTvFinish = null;
    target.companyIvRelease = null;
    target.companyIvTransport = null;
    target.companyIvFinish = null;
    target.viewpager = null;
  }
}
