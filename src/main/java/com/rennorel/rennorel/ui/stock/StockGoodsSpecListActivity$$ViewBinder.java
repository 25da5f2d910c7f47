/*
 * Connects StockGoodsSpecListActivity's annotated fields to the views of its inflated layout and
 * wires the back button's click. bind looks up each id in the source, casts it to the field's type
 * and stores it on the target. unbind clears the same seven fields so the activity no longer holds
 * its views. bind must run after the content view exists, which onCreate arranges by calling
 * ButterKnife.bind(this) right after setContentView.
 */
package com.rennorel.rennorel.ui.stock;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class StockGoodsSpecListActivity$$ViewBinder<T extends StockGoodsSpecListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a layout missing one of these ids fails at bind time, with
    // the quoted text naming the field and method in the error.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap on
    // back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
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
    view = (View) finder.findRequiredView(source, R.id.check_lv_list, "field 'checkLvList'");
    target.checkLvList = (PullToRefreshListView) finder.castView(view, R.id.check_lv_list, "field 'checkLvList'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the set of fields that bind assigned, so none of them keeps a view alive
    // after unbinding.
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.checkLvList = null;
  }
}
