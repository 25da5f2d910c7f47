/*
 * Binds StoreGoodsFragment's empty-state layout and its two RecyclerViews, the category list and
 * the goods list, by id, and nulls them again on unbind.
 */
package com.rennorel.rennorel.ui.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rennorel.rennorel.R;

public class StoreGoodsFragment$$ViewBinder<T extends StoreGoodsFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id must exist in the searched root or findRequiredView throws with the field
     * description; castView then converts the view to LinearLayout or RecyclerView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.order_ll_no, "field 'orderLlNo'");
        target.orderLlNo = finder.castView(view, R.id.order_ll_no, "field 'orderLlNo'");
        view = finder.findRequiredView(source, R.id.goods_category_list, "field 'goodsCategoryList'");
        target.goodsCategoryList = finder.castView(view, R.id.goods_category_list, "field 'goodsCategoryList'");
        view = finder.findRequiredView(source, R.id.goods_recycleView, "field 'goodsRecycleView'");
        target.goodsRecycleView = finder.castView(view, R.id.goods_recycleView, "field 'goodsRecycleView'");
    }

    /**
     * Nulls the three fields so the fragment drops its views when they are destroyed.
     */
    @Override public void unbind(T target) {
        target.orderLlNo = null;
        target.goodsCategoryList = null;
        target.goodsRecycleView = null;
    }
}
