/*
 * Wires the account-safety screen's views into AccountSafeActivity. bind looks up the header title
 * and nickname text views and stores them in the activity's fields. It then attaches debounced
 * click listeners to the back button and to the mobile and password rows, and all three route to
 * the single onViewClicked handler, which tells them apart by view id. unbind clears only the two
 * stored fields and leaves the click listeners on their views.
 */
package com.rennorel.rennorel.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class AccountSafeActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.AccountSafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, with the quoted description in its message, if the layout lacks this
    // id, so a renamed layout id breaks binding when the screen starts.
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.tv_account_safe_name, "field 'tvAccountSafeName'");
    target.tvAccountSafeName = finder.castView(view, R.id.tv_account_safe_name, "field 'tvAccountSafeName'");
    // The back view is not kept in a field; the local view variable is reused only to attach its
    // listener.
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlyt_update_mobile, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlyt_update_pwd, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.tvAccountSafeName = null;
  }
}
