/*
 * Connects the detail screen's layout views to the activity's fields and click handling. bind
 * looks up each required view by resource id in source through the finder, casts it to the field's
 * declared type and stores it on target. For eight of those views it also installs a click
 * listener that forwards the clicked view to target.onViewClicked. unbind sets the same eighteen
 * fields back to null but leaves the listeners on the views, so the views must not outlive the
 * target's use of them.
 */
package com.rennorel.rennorel.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.weight.SlideShowView;
import com.rennorel.library.weight.NoScrollListView;

/**
 * T is bounded by GoodsDetailActivity so the binder can assign that class's package-visible fields
 * directly without reflection.
 */
public class GoodsDetailActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.goods.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each findRequiredView it holds the view that the
    // following castView and, where present, setOnClickListener act on.
    View view;
    // The description string names the field so the finder can report which binding failed when
    // the id is not found or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.goods_tv_price, "field 'goodsTvPrice'");
    target.goodsTvPrice = finder.castView(view, R.id.goods_tv_price, "field 'goodsTvPrice'");
    view = finder.findRequiredView(source, R.id.goods_tv_name, "field 'goodsTvName'");
    target.goodsTvName = finder.castView(view, R.id.goods_tv_name, "field 'goodsTvName'");
    view = finder.findRequiredView(source, R.id.goods_store_iv_logo, "field 'goodsStoreIvLogo'");
    target.goodsStoreIvLogo = finder.castView(view, R.id.goods_store_iv_logo, "field 'goodsStoreIvLogo'");
    view = finder.findRequiredView(source, R.id.goods_store_tv_name, "field 'goodsStoreTvName'");
    target.goodsStoreTvName = finder.castView(view, R.id.goods_store_tv_name, "field 'goodsStoreTvName'");
    // The description names both the field and the handler because this view is stored on target
    // and also wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // DebouncingOnClickListener ignores a click that follows another in quick succession, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener forwards to this same method, and the activity tells the source apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "field 'btnClose'");
    target.btnClose = finder.castView(view, R.id.btn_close, "field 'btnClose'");
    view = finder.findRequiredView(source, R.id.tv_header_title, "field 'tvHeaderTitle'");
    target.tvHeaderTitle = finder.castView(view, R.id.tv_header_title, "field 'tvHeaderTitle'");
    view = finder.findRequiredView(source, R.id.main_header_bar, "field 'mainHeaderBar'");
    target.mainHeaderBar = finder.castView(view, R.id.main_header_bar, "field 'mainHeaderBar'");
    view = finder.findRequiredView(source, R.id.view_banner, "field 'viewBanner'");
    target.viewBanner = finder.castView(view, R.id.view_banner, "field 'viewBanner'");
    // The spec row, like the parameter row, the store link and the bottom actions below, gets the
    // same forwarding listener as the back button.
    view = finder.findRequiredView(source, R.id.goods_detail_rl_spec, "field 'goodsDetailRlSpec' and method 'onViewClicked'");
    target.goodsDetailRlSpec = finder.castView(view, R.id.goods_detail_rl_spec, "field 'goodsDetailRlSpec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_detail_rl_parameter, "field 'goodsDetailRlParameter' and method 'onViewClicked'");
    target.goodsDetailRlParameter = finder.castView(view, R.id.goods_detail_rl_parameter, "field 'goodsDetailRlParameter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_tv_into_store, "field 'goodsTvIntoStore' and method 'onViewClicked'");
    target.goodsTvIntoStore = finder.castView(view, R.id.goods_tv_into_store, "field 'goodsTvIntoStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_detail_tv_shoppingcar, "field 'goodsDetailTvShoppingcar' and method 'onViewClicked'");
    target.goodsDetailTvShoppingcar = finder.castView(view, R.id.goods_detail_tv_shoppingcar, "field 'goodsDetailTvShoppingcar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The image list is stored without a listener, matching its absence from the activity's click
    // id list.
    view = finder.findRequiredView(source, R.id.goods_lv_goods, "field 'goodsLvGoods'");
    target.goodsLvGoods = finder.castView(view, R.id.goods_lv_goods, "field 'goodsLvGoods'");
    view = finder.findRequiredView(source, R.id.gouwuche_ll, "field 'gouwucheLl' and method 'onViewClicked'");
    target.gouwucheLl = finder.castView(view, R.id.gouwuche_ll, "field 'gouwucheLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_detail_ll_zixun, "field 'goodsDetailLlZixun' and method 'onViewClicked'");
    target.goodsDetailLlZixun = finder.castView(view, R.id.goods_detail_ll_zixun, "field 'goodsDetailLlZixun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goods_detail_tv_bug, "field 'goodsDetailTvBug' and method 'onViewClicked'");
    target.goodsDetailTvBug = finder.castView(view, R.id.goods_detail_tv_bug, "field 'goodsDetailTvBug'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar is the last lookup, and no listener is attached to it because taps go to the
    // cart and buy views inside it.
    view = finder.findRequiredView(source, R.id.goods_ll_bottom, "field 'goodsLlBottom'");
    target.goodsLlBottom = finder.castView(view, R.id.goods_ll_bottom, "field 'goodsLlBottom'");
  }

  /**
   * unbind only drops the references held by target, and any code that reads these fields
   * afterwards gets null.
   */
  @Override
  public void unbind(T target) {
    target.goodsTvPrice = null;
    target.goodsTvName = null;
    target.goodsStoreIvLogo = null;
    target.goodsStoreTvName = null;
    target.back = null;
    target.btnClose = null;
    target.tvHeaderTitle = null;
    target.mainHeaderBar = null;
    target.viewBanner = null;
    target.goodsDetailRlSpec = null;
    target.goodsDetailRlParameter = null;
    target.goodsTvIntoStore = null;
    target.goodsDetailTvShoppingcar = null;
    target.goodsLvGoods = null;
    target.gouwucheLl = null;
    target.goodsDetailLlZixun = null;
    target.goodsDetailTvBug = null;
    target.goodsLlBottom = null;
  }
}
