/*
 * Connects the wait-out-goods fragment's layout views to its fields and clears them again when
 * unbinding. bind looks up each required view by id and casts it to the field's type. It also
 * gives the outbound button a click listener that calls the fragment's onViewClicked. unbind nulls
 * the same three fields so the fragment keeps no references to destroyed views.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;

public class WaitOutGoodsFragment$$ViewBinder<T extends WaitOutGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wait_out_goods_lv, "field 'waitOutGoodsLv'");
    target.waitOutGoodsLv = finder.castView(view, R.id.wait_out_goods_lv, "field 'waitOutGoodsLv'");
    view = finder.findRequiredView(source, R.id.check_cb_all, "field 'checkCbAll'");
    target.checkCbAll = finder.castView(view, R.id.check_cb_all, "field 'checkCbAll'");
    view = finder.findRequiredView(source, R.id.outbound_tv_out, "field 'outboundTvOut' and method 'onViewClicked'");
    target.outboundTvOut = finder.castView(view, R.id.outbound_tv_out, "field 'outboundTvOut'");
    // DebouncingOnClickListener drops further clicks that come in quick succession before
    // forwarding to onViewClicked, so a fast double tap cannot start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.waitOutGoodsLv = null;
    target.checkCbAll = null;
    target.outboundTvOut = null;
  }
}
