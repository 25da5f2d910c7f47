/*
 * Connects HomeFragment's layout to its fields and to its click handler. bind looks up each
 * required view by resource ID in the given source, casts it to the field's declared type and
 * stores it on the target. For each clickable ID it also installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked. unbind sets the same fields back to null, so bind must run
 * before any of them is read. Each description string is the text ButterKnife puts in the error it
 * raises when a view is missing or has the wrong type.
 */
package com.rennorel.rennorel.ui.fragment;

import android.support.v7.widget.RecyclerView;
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
import com.rennorel.rennorel.weight.UpMarqueeTextView;
import com.rennorel.rennorel.weight.ViewPagerTransform;
import com.rennorel.library.weight.NoScrollGridView;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

/**
 * The type parameter lets one binder serve HomeFragment and any subclass of it, because every
 * field write goes through target, which is typed T.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in declaration order and reuses a single local for every view. If an ID is
   * missing or a cast fails, binding stops with an exception at that point, so every field after
   * it stays unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The cast comes after the lookup, so a view that exists but has the wrong class fails in
    // castView with the field named in the message.
    view = finder.findRequiredView(source, R.id.view_banner, "field 'viewBanner'");
    target.viewBanner = (SlideShowView) finder.castView(view, R.id.view_banner, "field 'viewBanner'");
    // tv_notice is both a field and a click source, so its description names both. The cast runs
    // before the listener is attached, so a type mismatch throws before any listener is set on
    // this view.
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'onViewClicked'");
    target.tvNotice = (UpMarqueeTextView) finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances. A
    // second click on any bound view is ignored until the main thread processes the posted
    // re-enable, which keeps a double tap from launching two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. Every listener in this method
        // calls the same onViewClicked, which tells the views apart by getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_layout, "field 'homeLayout'");
    // The declared field type must equal the view's class or be one of its supertypes. Otherwise
    // castView fails even though findRequiredView found the view.
    target.homeLayout = (PullToRefreshScrollView) finder.castView(view, R.id.home_layout, "field 'homeLayout'");
    view = finder.findRequiredView(source, R.id.tv_home_location, "field 'tvHomeLocation'");
    target.tvHomeLocation = (TextView) finder.castView(view, R.id.tv_home_location, "field 'tvHomeLocation'");
    view = finder.findRequiredView(source, R.id.btn_home_search, "field 'btnHomeSearch' and method 'onViewClicked'");
    target.btnHomeSearch = (Button) finder.castView(view, R.id.btn_home_search, "field 'btnHomeSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is typed TextView rather than Button, so the layout view for this ID must be a
    // TextView or a subclass of it for the cast to pass.
    view = finder.findRequiredView(source, R.id.btn_home_jinrong, "field 'btnHomeJinrong' and method 'onViewClicked'");
    target.btnHomeJinrong = (TextView) finder.castView(view, R.id.btn_home_jinrong, "field 'btnHomeJinrong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_home_jizhang, "field 'btnHomeJizhang' and method 'onViewClicked'");
    target.btnHomeJizhang = (TextView) finder.castView(view, R.id.btn_home_jizhang, "field 'btnHomeJizhang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_home_active, "field 'btnHomeActive' and method 'onViewClicked'");
    target.btnHomeActive = (TextView) finder.castView(view, R.id.btn_home_active, "field 'btnHomeActive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both this grid and the list below are library views that are only stored here. Their
    // adapters are attached later by HomeFragment.init.
    view = finder.findRequiredView(source, R.id.gridView_home, "field 'gridViewHome'");
    target.gridViewHome = (NoScrollGridView) finder.castView(view, R.id.gridView_home, "field 'gridViewHome'");
    view = finder.findRequiredView(source, R.id.lv_news, "field 'lvNews'");
    target.lvNews = (NoScrollListView) finder.castView(view, R.id.lv_news, "field 'lvNews'");
    view = finder.findRequiredView(source, R.id.home_header_bar, "field 'homeHeaderBar'");
    target.homeHeaderBar = (RelativeLayout) finder.castView(view, R.id.home_header_bar, "field 'homeHeaderBar'");
    view = finder.findRequiredView(source, R.id.btn_home_fukuan, "field 'btnHomeFukuan' and method 'onViewClicked'");
    target.btnHomeFukuan = (TextView) finder.castView(view, R.id.btn_home_fukuan, "field 'btnHomeFukuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is stored but gets no listener here. HomeFragment gives it an adapter only when a
    // login event arrives.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = (ViewPagerTransform) finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.home_ad_ll, "field 'homeAdLl'");
    target.homeAdLl = (LinearLayout) finder.castView(view, R.id.home_ad_ll, "field 'homeAdLl'");
    view = finder.findRequiredView(source, R.id.home_rv_type, "field 'homeRvType'");
    // The RecyclerView is bound bare. Its layout manager and adapter are set in HomeFragment.init,
    // which must run after this bind.
    target.homeRvType = (RecyclerView) finder.castView(view, R.id.home_rv_type, "field 'homeRvType'");
    view = finder.findRequiredView(source, R.id.home_tv_goods_name_one, "field 'homeTvGoodsNameOne'");
    target.homeTvGoodsNameOne = (TextView) finder.castView(view, R.id.home_tv_goods_name_one, "field 'homeTvGoodsNameOne'");
    view = finder.findRequiredView(source, R.id.home_tv_goods_price_one, "field 'homeTvGoodsPriceOne'");
    target.homeTvGoodsPriceOne = (TextView) finder.castView(view, R.id.home_tv_goods_price_one, "field 'homeTvGoodsPriceOne'");
    view = finder.findRequiredView(source, R.id.home_tv_goods_name_two, "field 'homeTvGoodsNameTwo'");
    target.homeTvGoodsNameTwo = (TextView) finder.castView(view, R.id.home_tv_goods_name_two, "field 'homeTvGoodsNameTwo'");
    view = finder.findRequiredView(source, R.id.home_tv_goods_price_two, "field 'homeTvGoodsPriceTwo'");
    target.homeTvGoodsPriceTwo = (TextView) finder.castView(view, R.id.home_tv_goods_price_two, "field 'homeTvGoodsPriceTwo'");
    view = finder.findRequiredView(source, R.id.home_tv_goods_pic_one, "field 'homeTvGoodsPicOne'");
    target.homeTvGoodsPicOne = (ImageView) finder.castView(view, R.id.home_tv_goods_pic_one, "field 'homeTvGoodsPicOne'");
    view = finder.findRequiredView(source, R.id.home_tv_goods_pic_two, "field 'homeTvGoodsPicTwo'");
    target.homeTvGoodsPicTwo = (ImageView) finder.castView(view, R.id.home_tv_goods_pic_two, "field 'homeTvGoodsPicTwo'");
    view = finder.findRequiredView(source, R.id.home_tv_store_name_one, "field 'homeTvStoreNameOne'");
    target.homeTvStoreNameOne = (TextView) finder.castView(view, R.id.home_tv_store_name_one, "field 'homeTvStoreNameOne'");
    view = finder.findRequiredView(source, R.id.home_tv_store_content_one, "field 'homeTvStoreContentOne'");
    target.homeTvStoreContentOne = (TextView) finder.castView(view, R.id.home_tv_store_content_one, "field 'homeTvStoreContentOne'");
    view = finder.findRequiredView(source, R.id.home_iv_store_logo_one, "field 'homeIvStoreLogoOne'");
    target.homeIvStoreLogoOne = (ImageView) finder.castView(view, R.id.home_iv_store_logo_one, "field 'homeIvStoreLogoOne'");
    view = finder.findRequiredView(source, R.id.home_tv_store_name_two, "field 'homeTvStoreNameTwo'");
    target.homeTvStoreNameTwo = (TextView) finder.castView(view, R.id.home_tv_store_name_two, "field 'homeTvStoreNameTwo'");
    view = finder.findRequiredView(source, R.id.home_tv_store_content_two, "field 'homeTvStoreContentTwo'");
    target.homeTvStoreContentTwo = (TextView) finder.castView(view, R.id.home_tv_store_content_two, "field 'homeTvStoreContentTwo'");
    view = finder.findRequiredView(source, R.id.home_iv_store_logo_two, "field 'homeIvStoreLogoTwo'");
    target.homeIvStoreLogoTwo = (ImageView) finder.castView(view, R.id.home_iv_store_logo_two, "field 'homeIvStoreLogoTwo'");
    view = finder.findRequiredView(source, R.id.home_tv_store_name_three, "field 'homeTvStoreNameThree'");
    target.homeTvStoreNameThree = (TextView) finder.castView(view, R.id.home_tv_store_name_three, "field 'homeTvStoreNameThree'");
    view = finder.findRequiredView(source, R.id.home_tv_store_content_three, "field 'homeTvStoreContentThree'");
    target.homeTvStoreContentThree = (TextView) finder.castView(view, R.id.home_tv_store_content_three, "field 'homeTvStoreContentThree'");
    view = finder.findRequiredView(source, R.id.home_iv_store_logo_three, "field 'homeIvStoreLogoThree'");
    target.homeIvStoreLogoThree = (ImageView) finder.castView(view, R.id.home_iv_store_logo_three, "field 'homeIvStoreLogoThree'");
    view = finder.findRequiredView(source, R.id.home_gv_dianpu, "field 'homeGvDianpu'");
    target.homeGvDianpu = (NoScrollGridView) finder.castView(view, R.id.home_gv_dianpu, "field 'homeGvDianpu'");
    view = finder.findRequiredView(source, R.id.home_gv_goods, "field 'homeGvGoods'");
    target.homeGvGoods = (NoScrollGridView) finder.castView(view, R.id.home_gv_goods, "field 'homeGvGoods'");
    // From here on the IDs have no matching field, only a click binding, so no cast is made and
    // the view is used only to attach the listener.
    view = finder.findRequiredView(source, R.id.btn_home_find, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_iv_store_list, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_iv_goods_list, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl_store_one, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_ll_store_two, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_ll_store_three, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl_goods_one, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_rl_goods_two, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // home_tv_gonggao_more still gets a listener, so taps on it reach onViewClicked even though
    // that method has no case for this ID.
    view = finder.findRequiredView(source, R.id.home_tv_gonggao_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_tv_ad_more, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_loan_diya, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_loan_xinyong, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rlyt_scan_more_store, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the 32 fields that bind assigned, so the fragment holds no view references
   * after its view is torn down. Listeners stay on the views themselves. Any fragment code that
   * runs after this sees null fields, which is why some HomeFragment callbacks check a field
   * before using it.
   */
  @Override public void unbind(T target) {
    target.viewBanner = null;
    target.tvNotice = null;
    target.homeLayout = null;
    target.tvHomeLocation = null;
    target.btnHomeSearch = null;
    target.btnHomeJinrong = null;
    target.btnHomeJizhang = null;
    target.btnHomeActive = null;
    target.gridViewHome = null;
    target.lvNews = null;
    target.homeHeaderBar = null;
    target.btnHomeFukuan = null;
    target.viewpager = null;
    target.homeAdLl = null;
    target.homeRvType = null;
    target.homeTvGoodsNameOne = null;
    target.homeTvGoodsPriceOne = null;
    target.homeTvGoodsNameTwo = null;
    target.homeTvGoodsPriceTwo = null;
    target.homeTvGoodsPicOne = null;
    target.homeTvGoodsPicTwo = null;
    target.homeTvStoreNameOne = null;
    target.homeTvStoreContentOne = null;
    target.homeIvStoreLogoOne = null;
    target.homeTvStoreNameTwo = null;
    target.homeTvStoreContentTwo = null;
    target.homeIvStoreLogoTwo = null;
    target.homeTvStoreNameThree = null;
    target.homeTvStoreContentThree = null;
    target.homeIvStoreLogoThree = null;
    target.homeGvDianpu = null;
    target.homeGvGoods = null;
  }
}
