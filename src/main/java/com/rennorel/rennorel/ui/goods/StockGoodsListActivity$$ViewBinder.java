/*
 * Connects StockGoodsListActivity to its layout. bind finds the search field, the clear icon and
 * the pull-to-refresh goods list by id and stores all three in the activity's fields. It also
 * makes a tap on the clear icon call onViewClicked with the tapped view. unbind sets the three
 * fields back to null. A missing or mistyped view makes bind fail with a message naming the field.
 */
package com.rennorel.rennorel.ui.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class StockGoodsListActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.goods.StockGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_et_search, "field 'goodsEtSearch'");
    target.goodsEtSearch = finder.<EditText>castView(view, R.id.goods_et_search, "field 'goodsEtSearch'");
    view = finder.findRequiredView(source, R.id.goods_et_search_clear, "field 'goodsEtSearchClear' and method 'onViewClicked'");
    target.goodsEtSearchClear = finder.<ImageView>castView(view, R.id.goods_et_search_clear, "field 'goodsEtSearchClear'");
    // The tapped view is passed through, so onViewClicked can tell by its id which control fired.
    // Repeated rapid taps are filtered out first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_lv_goods, "field 'goodsLvGoods'");
    target.goodsLvGoods = finder.<PullToRefreshListView>castView(view, R.id.goods_lv_goods, "field 'goodsLvGoods'");
  }

  @Override
  public void unbind(T target) {
    target.goodsEtSearch = null;
    target.goodsEtSearchClear = null;
    target.goodsLvGoods = null;
  }
}
