/*
 * Binds eleven header and tab views of ConfirmOrderListActivity from its layout, casting each to
 * the field's type. It routes the back and ll_right clicks through debouncing listeners to the
 * activity's onViewClicked. unbind nulls the same eleven fields in the same order as bind.
 */
package com.rennorel.rennorel.ui.me;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class ConfirmOrderListActivity$$ViewBinder<T extends ConfirmOrderListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called by ButterKnife.bind(this) after setContentView. Each lookup is required, so the layout
   * must supply the shared header ids (back, btn_close, the right-side title views, ll_right) as
   * well as the tab and pager.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.confirm_order_tab, "field 'confirmOrderTab'");
    target.confirmOrderTab = finder.castView(view, R.id.confirm_order_tab, "field 'confirmOrderTab'");
    view = finder.findRequiredView(source, R.id.confirm_order_viewpager, "field 'confirmOrderViewpager'");
    target.confirmOrderViewpager = finder.castView(view, R.id.confirm_order_viewpager, "field 'confirmOrderViewpager'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // The debouncing wrapper drops a second click that arrives before the first has been handled,
    // so a double tap on back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnClose, the right-title image and text, and the header bar are bound as fields only, with
    // no listener attached.
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    target.ivRightLlTitle = finder.castView(view, R.id.iv_right_ll_title, "field 'ivRightLlTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    target.tvRightLlTitle = finder.castView(view, R.id.tv_right_ll_title, "field 'tvRightLlTitle'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    // Clicks on ll_right also go through onViewClicked, which starts the remote user lookup.
    // Debouncing keeps a double tap from starting it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's references to the views bound above.
   */
  @Override public void unbind(T target) {
    target.tvHeaderTitle = null;
    target.confirmOrderTab = null;
    target.confirmOrderViewpager = null;
    target.back = null;
    target.btnClose = null;
    target.ivRightLlTitle = null;
    target.tvRightLlTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.llRight = null;
  }
}
