/*
 * Looks up views in a layout source by resource ID and assigns the back button, header title, list
 * and pull-to-refresh container to a SubAccountActivity's fields, routing clicks on the back
 * button and the add row to its onViewClicked; unbind clears those field references again.
 */
package com.rennorel.rennorel.ui.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

public class SubAccountActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.SubAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; the quoted text names the field or method that needs
    // the view and is used in the error raised when the ID is missing.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The target is captured as final so the listener can call back into the activity after bind
    // returns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.subaccount_rv_list, "field 'subaccountRvList'");
    target.subaccountRvList = finder.castView(view, R.id.subaccount_rv_list, "field 'subaccountRvList'");
    view = finder.findRequiredView(source, R.id.sub_account_ps_list, "field 'subAccountPsList'");
    target.subAccountPsList = finder.castView(view, R.id.sub_account_ps_list, "field 'subAccountPsList'");
    // The add row gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.add_sub_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four field references are nulled; the click listeners stay attached to their views.
    target.back = null;
    target.tvHeaderTitle = null;
    target.subaccountRvList = null;
    target.subAccountPsList = null;
  }
}
