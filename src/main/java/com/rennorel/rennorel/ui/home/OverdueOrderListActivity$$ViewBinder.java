/*
 * Binds an OverdueOrderListActivity to its layout: bind looks up the pull-to-refresh list, search
 * box, clear icon and search row by id, casts each into its field, and makes the clear icon call
 * onViewClicked through a debounced listener. unbind nulls all four fields.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class OverdueOrderListActivity$$ViewBinder<T extends OverdueOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.goods_et_search, "field 'goodsEtSearch'");
    target.goodsEtSearch = finder.castView(view, R.id.goods_et_search, "field 'goodsEtSearch'");
    // The clear icon is the only view here that is both kept as a field and given a click
    // listener, so its description names both uses.
    view = finder.findRequiredView(source, R.id.receipst_iv_search_clear, "field 'receipstIvSearchClear' and method 'onViewClicked'");
    target.receipstIvSearchClear = finder.castView(view, R.id.receipst_iv_search_clear, "field 'receipstIvSearchClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.receipts_ll_search, "field 'receiptsLlSearch'");
    target.receiptsLlSearch = finder.castView(view, R.id.receipts_ll_search, "field 'receiptsLlSearch'");
  }

  /**
   * unbind only drops the field references; the listener set in bind stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.listView = null;
    target.goodsEtSearch = null;
    target.receipstIvSearchClear = null;
    target.receiptsLlSearch = null;
  }
}
