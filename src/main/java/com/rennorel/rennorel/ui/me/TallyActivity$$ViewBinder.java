/*
 * Binds TallyActivity's date row, header title, pager, detail and report tabs, year and month
 * labels and the two total labels from a layout source by resource ID. It also routes clicks on
 * the date row, both tabs and the back button to the activity's onViewClicked. unbind sets the
 * nine bound fields back to null.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.CustomViewPager;

public class TallyActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.TallyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call passes a description of the field or method that needs the view,
    // used in the error when the ID is absent; castView then converts the view to the field's
    // type.
    View view;
    view = finder.findRequiredView(source, R.id.tally_ll_date, "field 'tallyLlDate' and method 'onViewClicked'");
    target.tallyLlDate = finder.castView(view, R.id.tally_ll_date, "field 'tallyLlDate'");
    // The date row is both a field and a click target, so it is cast first and then given its
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    // The detail and report tabs are kept as fields so the activity can restyle them, and are also
    // clickable so they can switch pages.
    view = finder.findRequiredView(source, R.id.tally_tv_detail, "field 'tallyTvDetail' and method 'onViewClicked'");
    target.tallyTvDetail = finder.castView(view, R.id.tally_tv_detail, "field 'tallyTvDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tally_tv_report, "field 'tallyTvReport' and method 'onViewClicked'");
    target.tallyTvReport = finder.castView(view, R.id.tally_tv_report, "field 'tallyTvReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tally_tv_year, "field 'tallyTvYear'");
    target.tallyTvYear = finder.castView(view, R.id.tally_tv_year, "field 'tallyTvYear'");
    view = finder.findRequiredView(source, R.id.tally_tv_month, "field 'tallyTvMonth'");
    target.tallyTvMonth = finder.castView(view, R.id.tally_tv_month, "field 'tallyTvMonth'");
    view = finder.findRequiredView(source, R.id.tally_tv_grosscharge, "field 'tallyTvGrosscharge'");
    target.tallyTvGrosscharge = finder.castView(view, R.id.tally_tv_grosscharge, "field 'tallyTvGrosscharge'");
    view = finder.findRequiredView(source, R.id.tally_tv_grossincome, "field 'tallyTvGrossincome'");
    target.tallyTvGrossincome = finder.castView(view, R.id.tally_tv_grossincome, "field 'tallyTvGrossincome'");
    // The back button gets only a listener, so it has no entry in unbind.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; listeners stay on their views.
    target.tallyLlDate = null;
    target.tvHeaderTitle = null;
    target.viewPager = null;
    target.tallyTvDetail = null;
    target.tallyTvReport = null;
    target.tallyTvYear = null;
    target.tallyTvMonth = null;
    target.tallyTvGrosscharge = null;
    target.tallyTvGrossincome = null;
  }
}
