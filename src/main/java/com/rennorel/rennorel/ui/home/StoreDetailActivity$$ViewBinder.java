/*
 * Binds the store detail screen's views to fields of a StoreDetailActivity and routes their clicks
 * to it. bind looks up each view by resource id in the source, casts it, stores it in the matching
 * field, and attaches a click listener to eight of them. Each listener forwards to the one
 * onViewClicked method, which then switches on the view id. unbind nulls the same 25 fields, so it
 * belongs after bind and before the activity is dropped.
 */
package com.rennorel.rennorel.ui.home;

import android.view.View;

import com.rennorel.rennorel.R;

public class StoreDetailActivity$$ViewBinder<T extends com.rennorel.rennorel.ui.home.StoreDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Runs one required lookup per field, in layout-id order. If a view is missing or has the wrong
   * type, ButterKnife raises an error whose message includes the quoted description, so the text
   * names the field and any click method tied to it.
   */
  @Override 
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to cast
    // it and maybe attach a listener.
    View view;
    // The description says this view carries both a field and a click method. That is why a
    // listener is attached right after the cast.
    view = finder.findRequiredView(source, R.id.image_collapsing, "field 'imageCollapsing' and method 'onViewClicked'");
    // castView returns the view as the field's declared type (ImageView here) and fails with the
    // given description if the layout holds another type.
    target.imageCollapsing = finder.castView(view, R.id.image_collapsing, "field 'imageCollapsing'");
    // DebouncingOnClickListener drops rapid repeat clicks. A double tap on an action such as
    // opening the pay screen therefore reaches the activity once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed through unchanged, so onViewClicked can tell the eight
        // sources apart by getId().
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, with no listener. The activity fills it with the store logo once the
    // detail response arrives.
    view = finder.findRequiredView(source, R.id.store_detail_iv_logo, "field 'storeDetailIvLogo'");
    target.storeDetailIvLogo = finder.castView(view, R.id.store_detail_iv_logo, "field 'storeDetailIvLogo'");
    view = finder.findRequiredView(source, R.id.store_detail_tv_name, "field 'storeDetailTvName'");
    target.storeDetailTvName = finder.castView(view, R.id.store_detail_tv_name, "field 'storeDetailTvName'");
    view = finder.findRequiredView(source, R.id.store_detail_iv_fukuan, "field 'storeDetailIvFukuan' and method 'onViewClicked'");
    target.storeDetailIvFukuan = finder.castView(view, R.id.store_detail_iv_fukuan, "field 'storeDetailIvFukuan'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_detail_tv_fenlei, "field 'storeDetailTvFenlei'");
    target.storeDetailTvFenlei = finder.castView(view, R.id.store_detail_tv_fenlei, "field 'storeDetailTvFenlei'");
    // The toolbar back container is clickable as a whole. Its click ends the activity in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = finder.castView(view, R.id.toolbar_back, "field 'toolbarBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // No click listener here. The search box is driven by an editor-action listener that the
    // activity installs in initView.
    view = finder.findRequiredView(source, R.id.store_et_search, "field 'storeEtSearch'");
    target.storeEtSearch = finder.castView(view, R.id.store_et_search, "field 'storeEtSearch'");
    // Delete icon next to the search box. Its click clears the keyword and reloads the unfiltered
    // goods list.
    view = finder.findRequiredView(source, R.id.store_iv_delete, "field 'storeIvDelete' and method 'onViewClicked'");
    target.storeIvDelete = finder.castView(view, R.id.store_iv_delete, "field 'storeIvDelete'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.slidinglayout, "field 'slidinglayout'");
    target.slidinglayout = finder.castView(view, R.id.slidinglayout, "field 'slidinglayout'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    // Only the favorite icon is bound here. Taps are taken by the surrounding container bound a
    // few lines below, and the icon just changes its image.
    view = finder.findRequiredView(source, R.id.store_iv_shoucang, "field 'storeIvShoucang'");
    target.storeIvShoucang = finder.castView(view, R.id.store_iv_shoucang, "field 'storeIvShoucang'");
    // The whole favorite row is the click target, which gives a larger touch area than the icon
    // alone.
    view = finder.findRequiredView(source, R.id.store_ll_shoucang, "field 'storeLlShoucang' and method 'onViewClicked'");
    target.storeLlShoucang = finder.castView(view, R.id.store_ll_shoucang, "field 'storeLlShoucang'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_ll_phone, "field 'storeLlPhone' and method 'onViewClicked'");
    target.storeLlPhone = finder.castView(view, R.id.store_ll_phone, "field 'storeLlPhone'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_tv_kefu, "field 'storeTvKefu' and method 'onViewClicked'");
    target.storeTvKefu = finder.castView(view, R.id.store_tv_kefu, "field 'storeTvKefu'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This top block and the "bottom" views below are swapped in and out by visibility. The choice
    // depends on whether the store has goods classifications.
    view = finder.findRequiredView(source, R.id.store_detail_ll_top, "field 'storeDetailLlTop'");
    target.storeDetailLlTop = finder.castView(view, R.id.store_detail_ll_top, "field 'storeDetailLlTop'");
    view = finder.findRequiredView(source, R.id.store_iv_logo_bottom, "field 'storeIvLogoBottom'");
    target.storeIvLogoBottom = finder.castView(view, R.id.store_iv_logo_bottom, "field 'storeIvLogoBottom'");
    view = finder.findRequiredView(source, R.id.store_iv_name_bottom, "field 'storeIvNameBottom'");
    target.storeIvNameBottom = finder.castView(view, R.id.store_iv_name_bottom, "field 'storeIvNameBottom'");
    view = finder.findRequiredView(source, R.id.store_iv_type_bottom, "field 'storeIvTypeBottom'");
    target.storeIvTypeBottom = finder.castView(view, R.id.store_iv_type_bottom, "field 'storeIvTypeBottom'");
    view = finder.findRequiredView(source, R.id.store_ll_detail_bottom, "field 'storeLlDetailBottom'");
    target.storeLlDetailBottom = finder.castView(view, R.id.store_ll_detail_bottom, "field 'storeLlDetailBottom'");
    // Quick-order icon in the bottom layout. Its click only shows an informational dialog.
    view = finder.findRequiredView(source, R.id.store_iv_kuaijiexiadan, "field 'storeIvKuaijiexiadan' and method 'onViewClicked'");
    target.storeIvKuaijiexiadan = finder.castView(view, R.id.store_iv_kuaijiexiadan, "field 'storeIvKuaijiexiadan'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_rl_detail_bottom, "field 'storeRlDetailBottom'");
    target.storeRlDetailBottom = finder.castView(view, R.id.store_rl_detail_bottom, "field 'storeRlDetailBottom'");
    // Last lookup. This container is repositioned by replacing its layout params once the store
    // data is known.
    view = finder.findRequiredView(source, R.id.store_ll_maijia, "field 'storeLlMaijia'");
    target.storeLlMaijia = finder.castView(view, R.id.store_ll_maijia, "field 'storeLlMaijia'");
  }

  /**
   * Clears only the field references, in the same order bind set them. The click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.imageCollapsing = null;
    target.storeDetailIvLogo = null;
    target.storeDetailTvName = null;
    target.storeDetailIvFukuan = null;
    target.storeDetailTvFenlei = null;
    target.toolbarBack = null;
    target.storeEtSearch = null;
    target.storeIvDelete = null;
    target.collapsingToolbar = null;
    target.slidinglayout = null;
    target.appbar = null;
    target.viewPager = null;
    target.mainContent = null;
    target.storeIvShoucang = null;
    target.storeLlShoucang = null;
    target.storeLlPhone = null;
    target.storeTvKefu = null;
    target.storeDetailLlTop = null;
    target.storeIvLogoBottom = null;
    target.storeIvNameBottom = null;
    target.storeIvTypeBottom = null;
    target.storeLlDetailBottom = null;
    target.storeIvKuaijiexiadan = null;
    target.storeRlDetailBottom = null;
    target.storeLlMaijia = null;
  }
}
