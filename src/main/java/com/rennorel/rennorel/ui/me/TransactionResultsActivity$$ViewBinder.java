/*
 * Binds the views of TransactionResultsActivity's layout to that activity's fields and makes the
 * back view finish the screen when clicked. ButterKnife.bind(activity) runs bind, which looks up
 * each required view by id and casts it to the field's type; unbind later clears those fields.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class TransactionResultsActivity$$ViewBinder<T extends TransactionResultsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back view is both a field and a click target, so its description names both; if the id
    // is missing from the layout, findRequiredView fails with that text.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished,
    // so a double tap calls onViewClicked (which finishes the activity) only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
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
    view = finder.findRequiredView(source, R.id.results_tv_money, "field 'resultsTvMoney'");
    target.resultsTvMoney = finder.castView(view, R.id.results_tv_money, "field 'resultsTvMoney'");
  }

  /**
   * Clears every field that bind set. After unbinding, the activity holds no views, and any later
   * access to these fields throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.resultsTvMoney = null;
  }
}
