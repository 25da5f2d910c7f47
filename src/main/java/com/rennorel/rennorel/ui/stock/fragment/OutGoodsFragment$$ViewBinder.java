/*
 * Finds the required out_goods_lv view in the bound layout, casts it to ListView and assigns it to
 * the fragment's outGoodsLv field; unbind sets the field back to null.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class OutGoodsFragment$$ViewBinder<T extends OutGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.out_goods_lv, "field 'outGoodsLv'");
    target.outGoodsLv = (ListView) finder.castView(view, R.id.out_goods_lv, "field 'outGoodsLv'");
  }

  @Override
  public void unbind(T target) {
    target.outGoodsLv = null;
  }
}
