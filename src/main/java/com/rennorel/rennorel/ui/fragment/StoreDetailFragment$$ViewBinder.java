/*
 * Binds the store-detail fragment's views and click handlers to its fields by resource id. bind
 * fills every field from the inflated layout and hooks three views to the fragment's shared
 * onViewClicked handler. unbind clears the same fields again. The two methods must be called as a
 * pair around the life of one view hierarchy.
 */
package com.rennorel.rennorel.ui.fragment;

import android.view.View;

import com.rennorel.rennorel.R;

/**
 * Typed to StoreDetailFragment or a subclass, so it can write the fragment's package-visible
 * fields directly without reflection.
 */
public class StoreDetailFragment$$ViewBinder<T extends com.rennorel.rennorel.ui.fragment.StoreDetailFragment> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * Each lookup uses the Finder on source, the root view passed to ButterKnife.bind.
   * findRequiredView fails with the quoted description when an id is absent from the layout, and
   * castView fails when the view's class does not match the field's declared type. A layout change
   * that drops or retypes any of these ids therefore breaks binding at runtime rather than leaving
   * a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_detail_iv_logo, "field 'storeDetailIvLogo'");
    target.storeDetailIvLogo = finder.castView(view, R.id.store_detail_iv_logo, "field 'storeDetailIvLogo'");
    view = finder.findRequiredView(source, R.id.store_detail_tv_name, "field 'storeDetailTvName'");
    target.storeDetailTvName = finder.castView(view, R.id.store_detail_tv_name, "field 'storeDetailTvName'");
    view = finder.findRequiredView(source, R.id.store_detail_tv_fenlei, "field 'storeDetailTvFenlei'");
    target.storeDetailTvFenlei = finder.castView(view, R.id.store_detail_tv_fenlei, "field 'storeDetailTvFenlei'");
    // The view is cast and stored before its listener is set, so the field is usable even though
    // the click wiring follows it.
    view = finder.findRequiredView(source, R.id.image_collapsing, "field 'imageCollapsing' and method 'onViewClicked'");
    target.imageCollapsing = finder.castView(view, R.id.image_collapsing, "field 'imageCollapsing'");
    // ButterKnife's debouncing listener drops a click that arrives before the main thread runs its
    // next posted frame, so a quick double tap reaches doClick once. Every bound view forwards to
    // the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.store_et_search, "field 'storeEtSearch'");
    target.storeEtSearch = finder.castView(view, R.id.store_et_search, "field 'storeEtSearch'");
    // The delete icon shares onViewClicked with the image_collapsing view and
    // store_iv_kuaijiexiadan.
    view = finder.findRequiredView(source, R.id.store_iv_delete, "field 'storeIvDelete' and method 'onViewClicked'");
    target.storeIvDelete = finder.castView(view, R.id.store_iv_delete, "field 'storeIvDelete'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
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
    view = finder.findRequiredView(source, R.id.store_detail_ll_top, "field 'storeDetailLlTop'");
    target.storeDetailLlTop = finder.castView(view, R.id.store_detail_ll_top, "field 'storeDetailLlTop'");
    view = finder.findRequiredView(source, R.id.store_ll_detail_bottom, "field 'storeLlDetailBottom'");
    target.storeLlDetailBottom = finder.castView(view, R.id.store_ll_detail_bottom, "field 'storeLlDetailBottom'");
    view = finder.findRequiredView(source, R.id.store_iv_kuaijiexiadan, "field 'storeIvKuaijiexiadan' and method 'onViewClicked'");
    target.storeIvKuaijiexiadan = finder.castView(view, R.id.store_iv_kuaijiexiadan, "field 'storeIvKuaijiexiadan'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.store_rl_detail_bottom, "field 'storeRlDetailBottom'");
    target.storeRlDetailBottom = finder.castView(view, R.id.store_rl_detail_bottom, "field 'storeRlDetailBottom'");
    view = finder.findRequiredView(source, R.id.store_iv_logo_bottom, "field 'storeIvLogoBottom'");
    target.storeIvLogoBottom = finder.castView(view, R.id.store_iv_logo_bottom, "field 'storeIvLogoBottom'");
    view = finder.findRequiredView(source, R.id.store_iv_name_bottom, "field 'storeIvNameBottom'");
    target.storeIvNameBottom = finder.castView(view, R.id.store_iv_name_bottom, "field 'storeIvNameBottom'");
    view = finder.findRequiredView(source, R.id.store_iv_type_bottom, "field 'storeIvTypeBottom'");
    target.storeIvTypeBottom = finder.castView(view, R.id.store_iv_type_bottom, "field 'storeIvTypeBottom'");
  }

  /**
   * Nulls every field that bind assigned, so the fragment stops holding references to a destroyed
   * view hierarchy. Click listeners stay on the old views. Code that runs later, such as a network
   * callback, must check a field for null before touching the views.
   */
  @Override public void unbind(T target) {
    target.storeDetailIvLogo = null;
    target.storeDetailTvName = null;
    target.storeDetailTvFenlei = null;
    target.imageCollapsing = null;
    target.storeEtSearch = null;
    target.storeIvDelete = null;
    target.collapsingToolbar = null;
    target.slidinglayout = null;
    target.appbar = null;
    target.viewPager = null;
    target.mainContent = null;
    target.storeDetailLlTop = null;
    target.storeLlDetailBottom = null;
    target.storeIvKuaijiexiadan = null;
    target.storeRlDetailBottom = null;
    target.storeIvLogoBottom = null;
    target.storeIvNameBottom = null;
    target.storeIvTypeBottom = null;
  }
}
