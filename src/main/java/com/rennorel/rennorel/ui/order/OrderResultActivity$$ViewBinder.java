/*
 * Connects the views of the OrderResultActivity layout to that activity's fields and click
 * handler. bind looks up each id in source through the finder, casts the view to the field's type
 * and stores it on target. The back, tvBugMore and tvCheckOrder views also get a debouncing
 * listener that forwards to onViewClicked, and that method tells them apart by view id. unbind
 * sets the same ten fields back to null. bind needs the layout to be in place already, because
 * every lookup is required.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollGridView;

public class OrderResultActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order.OrderResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field if the id is not found in source,
   * and castView throws if the view is not of the cast type. A layout change therefore fails here
   * rather than as a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // p0 is the clicked view. onViewClicked switches on its id to choose the action.
        target.onViewClicked(p0);
      }
    });
    // btnClose is bound but gets no listener in this binder, so a tap on it reaches no handler
    // here.
    view = (View) finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = (Button) finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = (View) finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = (TextView) finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = (ImageView) finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = (TextView) finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = (View) finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = (RelativeLayout) finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_bug_more, "field 'tvBugMore' and method 'onViewClicked'");
    target.tvBugMore = (TextView) finder.castView(view, R.id.tv_bug_more, "field 'tvBugMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on this view start an order-detail request in the activity. The debounce keeps a
    // double tap from firing two requests.
    view = (View) finder.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onViewClicked'");
    target.tvCheckOrder = (TextView) finder.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The activity attaches its hot-goods adapter to this grid right after binding.
    view = (View) finder.findRequiredView(source, R.id.shoppingcar_gv_goods, "field 'shoppingcarGvGoods'");
    target.shoppingcarGvGoods = (NoScrollGridView) finder.castView(view, R.id.shoppingcar_gv_goods, "field 'shoppingcarGvGoods'");
    view = (View) finder.findRequiredView(source, R.id.shoppingcar_ll_no, "field 'shoppingcarLlNo'");
    target.shoppingcarLlNo = (ScrollView) finder.castView(view, R.id.shoppingcar_ll_no, "field 'shoppingcarLlNo'");
  }

  /**
   * Nulls exactly the ten fields that bind assigned. The click listeners set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.tvBugMore = null;
    target.tvCheckOrder = null;
    target.shoppingcarGvGoods = null;
    target.shoppingcarLlNo = null;
  }
}
