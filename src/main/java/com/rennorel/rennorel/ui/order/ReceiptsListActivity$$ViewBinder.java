/*
 * Binds the receivables list screen's views to fields of the activity and wires the search-clear
 * icon to the activity's click handler. Each view is found by id in the source, cast to its
 * field's type and assigned. unbind clears the same fields. Every id must exist in the layout, or
 * findRequiredView fails.
 */
package com.rennorel.rennorel.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

public class ReceiptsListActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.order.ReceiptsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.pulltorefreshscrollview = finder.castView(finder.findRequiredView(source, R.id.pulltorefreshscrollview, "field 'pulltorefreshscrollview'"), R.id.pulltorefreshscrollview, "field 'pulltorefreshscrollview'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.receiptsTvAllamount = finder.castView(finder.findRequiredView(source, R.id.receipts_tv_allamount, "field 'receiptsTvAllamount'"), R.id.receipts_tv_allamount, "field 'receiptsTvAllamount'");
    target.receiptsLlAllamount = finder.castView(finder.findRequiredView(source, R.id.receipts_ll_allamount, "field 'receiptsLlAllamount'"), R.id.receipts_ll_allamount, "field 'receiptsLlAllamount'");
    target.goodsEtSearch = finder.castView(finder.findRequiredView(source, R.id.goods_et_search, "field 'goodsEtSearch'"), R.id.goods_et_search, "field 'goodsEtSearch'");
    // The clear icon is fetched once so the same view both fills its field and gets the listener.
    view = finder.findRequiredView(source, R.id.receipst_iv_search_clear, "field 'receipstIvSearchClear' and method 'onViewClicked'");
    target.receipstIvSearchClear = finder.castView(view, R.id.receipst_iv_search_clear, "field 'receipstIvSearchClear'");
    // The debouncing listener drops rapid repeat taps, so a double tap triggers one reload rather
    // than two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Calls onViewClicked, which empties the search keywords and reloads the list from the
          // first page.
          target.onViewClicked();
        }
      });
    target.receiptsLlSearch = finder.castView(finder.findRequiredView(source, R.id.receipts_ll_search, "field 'receiptsLlSearch'"), R.id.receipts_ll_search, "field 'receiptsLlSearch'");
  }

  @Override
  public void unbind(T target) {
    target.pulltorefreshscrollview = null;
    target.listView = null;
    target.receiptsTvAllamount = null;
    target.receiptsLlAllamount = null;
    target.goodsEtSearch = null;
    target.receipstIvSearchClear = null;
    target.receiptsLlSearch = null;
  }
}
