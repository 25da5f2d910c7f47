/*
 * Binds the list view with id out_goods_lv to the fragment's outGoodsLv field when bind runs,
 * failing if the view is missing, and sets the field back to null in unbind.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class WillWarehouseInFragment$$ViewBinder<T extends WillWarehouseInFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.out_goods_lv, "field 'outGoodsLv'");
    target.outGoodsLv = finder.castView(view, R.id.out_goods_lv, "field 'outGoodsLv'");
  }

  @Override public void unbind(T target) {
    target.outGoodsLv = null;
  }
}
