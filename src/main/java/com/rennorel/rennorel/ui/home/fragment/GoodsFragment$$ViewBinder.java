/*
 * Connects GoodsFragment's view fields to its layout and removes those links again. bind looks up
 * each required view by id in the given source, casts it to the field's type and stores it on the
 * target; the views for store_detail_rl_dialog and store_detail_tv_xiadan also get a click
 * listener that forwards to target.onViewClicked. unbind sets the same ten fields back to null, so
 * the fragment holds no views once its view is torn down.
 */
package com.rennorel.rennorel.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.flipboard.bottomsheet.BottomSheetLayout;

public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.goods_category_list, "field 'goodsCategoryList'");
    target.goodsCategoryList = finder.castView(view, R.id.goods_category_list, "field 'goodsCategoryList'");
    view = finder.findRequiredView(source, R.id.goods_recycleView, "field 'goodsRecycleView'");
    target.goodsRecycleView = finder.castView(view, R.id.goods_recycleView, "field 'goodsRecycleView'");
    view = finder.findRequiredView(source, R.id.order_ll_no, "field 'orderLlNo'");
    target.orderLlNo = finder.castView(view, R.id.order_ll_no, "field 'orderLlNo'");
    view = finder.findRequiredView(source, R.id.bottomsheetlayout, "field 'bottomsheetlayout'");
    target.bottomsheetlayout = finder.castView(view, R.id.bottomsheetlayout, "field 'bottomsheetlayout'");
    view = finder.findRequiredView(source, R.id.tv_my_waiting_sure_point, "field 'tvMyWaitingSurePoint'");
    target.tvMyWaitingSurePoint = finder.castView(view, R.id.tv_my_waiting_sure_point, "field 'tvMyWaitingSurePoint'");
    view = finder.findRequiredView(source, R.id.store_detail_rl_dialog, "field 'storeDetailRlDialog' and method 'onViewClicked'");
    target.storeDetailRlDialog = finder.castView(view, R.id.store_detail_rl_dialog, "field 'storeDetailRlDialog'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not toggle the sheet or start the order screen twice; both
    // listeners call the same target method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_tv_xiadan, "field 'storeDetailTvXiadan' and method 'onViewClicked'");
    target.storeDetailTvXiadan = finder.castView(view, R.id.store_detail_tv_xiadan, "field 'storeDetailTvXiadan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_tv_salse, "field 'goodsTvSalse'");
    target.goodsTvSalse = finder.castView(view, R.id.goods_tv_salse, "field 'goodsTvSalse'");
    view = finder.findRequiredView(source, R.id.goods_iv_zongji, "field 'goodsIvZongji'");
    target.goodsIvZongji = finder.castView(view, R.id.goods_iv_zongji, "field 'goodsIvZongji'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields set in bind; a field added there needs a matching line here.
    target.goodsCategoryList = null;
    target.goodsRecycleView = null;
    target.orderLlNo = null;
    target.bottomsheetlayout = null;
    target.tvMyWaitingSurePoint = null;
    target.storeDetailRlDialog = null;
    target.storeDetailTvXiadan = null;
    target.goodsTvSalse = null;
    target.goodsIvZongji = null;
    target.relativeLayout = null;
  }
}
