/*
 * Connects GoodsSpecListActivity to its layout. bind finds the title text, the pull-to-refresh
 * list and the back button by id, stores the first two in the activity's fields, and sends
 * back-button taps to onViewClicked. unbind clears those two fields. bind must run after the
 * layout has been set, because a missing or mistyped required view raises an error that names the
 * field.
 */
package com.rennorel.rennorel.ui.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class GoodsSpecListActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.goods.GoodsSpecListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.<TextView>castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.goods_spec_lv_list, "field 'goodsSpecLvList'");
    target.goodsSpecLvList = finder.<PullToRefreshListView>castView(view, R.id.goods_spec_lv_list, "field 'goodsSpecLvList'");
    view = finder.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // A debouncing listener filters out repeated rapid taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two fields are cleared here. The back button keeps its listener because no field
    // refers to it.
    target.tvHeaderTitle = null;
    target.goodsSpecLvList = null;
  }
}
