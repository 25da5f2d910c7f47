/*
 * Connects a BankCardActivity's back view, title, card list and pull-to-refresh scroll view to its
 * fields, and sends taps on the back and add views to onViewClicked. bind fills four fields and
 * attaches two listeners; unbind nulls the four fields.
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

public class BankCardActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.me.BankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // back is both a field and a click target, so one lookup serves to set the field and to attach
    // its listener.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The tapped view is passed on so onViewClicked can tell back from add by its id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.bankcard_rv_list, "field 'bankcardRvList'");
    target.bankcardRvList = finder.castView(view, R.id.bankcard_rv_list, "field 'bankcardRvList'");
    view = finder.findRequiredView(source, R.id.bankcard_ps, "field 'bankcardPs'");
    target.bankcardPs = finder.castView(view, R.id.bankcard_ps, "field 'bankcardPs'");
    // The add view only gets a listener; no field holds it.
    view = finder.findRequiredView(source, R.id.bankcard_tv_add, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Same handler as back; the method switches on the view's id.
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners stay on their views.
    target.back = null;
    target.tvHeaderTitle = null;
    target.bankcardRvList = null;
    target.bankcardPs = null;
  }
}
