/*
 * Binds the views of GoodsManageActivity by resource id from a source and clears those fields
 * again on unbind. bind looks up each required view, casts it into the matching field of the
 * target, and attaches click handlers to the back button and the search-clear button. Both
 * handlers call target.onViewClicked with the clicked view, so the activity tells them apart by
 * view id. unbind nulls the eight view fields but does not remove the click listeners set in bind.
 */
package com.rennorel.rennorel.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

public class GoodsManageActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.goods.GoodsManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each find-and-cast pair must stay together so the cast
    // applies to the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.goods_manage_lv_goods, "field 'goodsManageLvGoods'");
    target.goodsManageLvGoods = finder.castView(view, R.id.goods_manage_lv_goods, "field 'goodsManageLvGoods'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    // The description string names both the field and the click method; the Finder uses it in its
    // error when the view is missing.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener passes the click on through doClick, and it forwards the view so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.iv_right_title, "field 'ivRightTitle'");
    target.ivRightTitle = finder.castView(view, R.id.iv_right_title, "field 'ivRightTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle'");
    target.tvRightTitle = finder.castView(view, R.id.tv_right_title, "field 'tvRightTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.goods_et_search, "field 'goodsEtSearch'");
    target.goodsEtSearch = finder.castView(view, R.id.goods_et_search, "field 'goodsEtSearch'");
    // The clear button is looked up only to attach its click handler; no field stores it, so
    // unbind has nothing to null for it.
    view = finder.findRequiredView(source, R.id.goods_et_search_clear, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each field bound above, in the same set of eight.
    target.goodsManageLvGoods = null;
    target.tvHeaderTitle = null;
    target.back = null;
    target.btnClose = null;
    target.ivRightTitle = null;
    target.tvRightTitle = null;
    target.mainHeaderBar = null;
    target.goodsEtSearch = null;
  }
}
