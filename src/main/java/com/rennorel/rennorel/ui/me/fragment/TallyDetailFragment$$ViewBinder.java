/*
 * Connects a TallyDetailFragment to its layout. bind looks up four required text views by id,
 * stores them on the target, and puts a debouncing click listener on the add view that calls the
 * target's onViewClicked. unbind nulls the four text fields. The add view is never stored in a
 * field, so unbind has nothing of it to clear.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class TallyDetailFragment$$ViewBinder<T extends com.rennorel.rennorel.ui.me.fragment.TallyDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tally_tv_day, "field 'tallyTvDay'");
    target.tallyTvDay = (TextView) finder.castView(view, R.id.tally_tv_day, "field 'tallyTvDay'");
    view = finder.findRequiredView(source, R.id.tally_tv_week, "field 'tallyTvWeek'");
    target.tallyTvWeek = (TextView) finder.castView(view, R.id.tally_tv_week, "field 'tallyTvWeek'");
    view = finder.findRequiredView(source, R.id.tally_tv_expenses, "field 'tallyTvExpenses'");
    target.tallyTvExpenses = (TextView) finder.castView(view, R.id.tally_tv_expenses, "field 'tallyTvExpenses'");
    view = finder.findRequiredView(source, R.id.tally_tv_income, "field 'tallyTvIncome'");
    target.tallyTvIncome = (TextView) finder.castView(view, R.id.tally_tv_income, "field 'tallyTvIncome'");
    // This lookup only supplies the view for the click listener, so its error text names the
    // method that would be left unwired if the id were missing.
    view = finder.findRequiredView(source, R.id.tally_tv_add, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(
          );
        }
      });
  }

  @Override public void unbind(T target) {
    target.tallyTvDay = null;
    target.tallyTvWeek = null;
    target.tallyTvExpenses = null;
    target.tallyTvIncome = null;
  }
}
