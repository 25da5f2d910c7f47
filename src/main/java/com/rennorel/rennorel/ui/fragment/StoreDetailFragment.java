/*
 * Shows the current member's store. The header holds a logo, name and classification, and the tabs
 * hold a goods page and a store page in a ViewPager; when the store has no goods classifications,
 * a simpler bottom block is shown instead. onCreateView binds the views and builds the tabs.
 * initData requests the store detail and keeps the parsed bean, choosing a layout and passing the
 * bean to both child fragments. An app-bar offset listener resizes the pager as the header
 * collapses. The search box and delete icon send queries to GoodsFragment using the last bean that
 * was loaded.
 */
package com.rennorel.rennorel.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TabFragmentAdapter;
import com.rennorel.rennorel.bean.StoreDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.home.fragment.GoodsFragment;
import com.rennorel.rennorel.ui.home.fragment.StoreFragment;
import com.rennorel.rennorel.ui.order.ShortcutActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailFragment extends Fragment {


    @Bind(R.id.store_detail_iv_logo)
    ImageView storeDetailIvLogo;
    @Bind(R.id.store_detail_tv_name)
    TextView storeDetailTvName;
    @Bind(R.id.store_detail_tv_fenlei)
    TextView storeDetailTvFenlei;
    @Bind(R.id.image_collapsing)
    ImageView imageCollapsing;
    @Bind(R.id.store_et_search)
    EditText storeEtSearch;
    @Bind(R.id.store_iv_delete)
    ImageView storeIvDelete;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.slidinglayout)
    TabLayout slidinglayout;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;
    @Bind(R.id.store_detail_ll_top)
    LinearLayout storeDetailLlTop;
    @Bind(R.id.store_ll_detail_bottom)
    LinearLayout storeLlDetailBottom;
    @Bind(R.id.store_iv_kuaijiexiadan)
    ImageView storeIvKuaijiexiadan;

    /**
     * The child fragments are created once per StoreDetailFragment instance and outlive view
     * recreation, so each new adapter reuses the same two instances.
     */
    private GoodsFragment goodsFragment = new GoodsFragment();
    private StoreFragment storeFragment = new StoreFragment();
    /**
     * These lists are instance fields that survive onDestroyView. That is why initView only fills
     * them when they do not already hold two entries.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private TabFragmentAdapter adapter;
    private String mStoreId;
    /**
     * Stays null until the first successful storeDetail response. Search, delete and tab selection
     * all have to tolerate that.
     */
    private StoreDetailBean storeDetailBean;
    /**
     * Set to false after the pager's baseline height is measured, so the baseline is computed once
     * per fragment instance.
     */
    private boolean isFirst = true;
    private int viewPagerHeight;
    @Bind(R.id.store_rl_detail_bottom)
    RelativeLayout storeRlDetailBottom;
    @Bind(R.id.store_iv_logo_bottom)
    ImageView storeIvLogoBottom;
    @Bind(R.id.store_iv_name_bottom)
    TextView storeIvNameBottom;
    @Bind(R.id.store_iv_type_bottom)
    TextView storeIvTypeBottom;

    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public StoreDetailFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_store_detail, container, false);
        // Binding must come before initView, which dereferences the bound fields immediately.
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // verticalOffset runs from 0 when the app bar is fully expanded to minus its total scroll
        // range when it is collapsed.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                CoordinatorLayout.LayoutParams linearParams = (CoordinatorLayout.LayoutParams) viewPager.getLayoutParams();
                // Before the first layout pass the pager's height is 0, so resizing waits until it
                // has been measured.
                if (viewPager.getHeight() != 0) {
                    // Only the first measured height is used as the baseline, because later
                    // heights are the ones this listener set. Example: a height of 1000 with a
                    // scroll range of 300 gives a baseline of 1000 − 300 + 40 = 740.
                    if (isFirst) {
                        viewPagerHeight = viewPager.getHeight() - appBarLayout.getTotalScrollRange() + 40;
                        isFirst = false;
                    }

                    // Continuing the example, an offset of 0 sets the height to 740 and an offset
                    // of −300 sets it to 1040. The pager grows by exactly the distance the header
                    // has collapsed.
                    linearParams.height = viewPagerHeight - verticalOffset;
                    viewPager.setLayoutParams(linearParams);
                }
            }
        });
    }

    public void initData() {
        // Without a store on the logged-in member, no request is sent and the views keep their
        // layout defaults.
        if(MemberUtil.member.store!=null) {
            mStoreId = MemberUtil.member.store.id + "";
        } else {
            return;
        }
        RequestData.storeDetail(mStoreId, 1, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String res) {
                Log.e("shmshmshm", "storeDetail response = " + code);
                Log.e("shmshmshm", "storeDetail response = " + res);
                if (success) {
                    storeDetailBean = JSON.parseObject(res, StoreDetailBean.class);
                    // The response can arrive after onDestroyView has unbound the fields or after
                    // the fragment has detached. The bean is already stored above, so tab changes
                    // and searches can still use it later.
                    if (storeDetailLlTop == null || getContext() == null) return;
                    // An empty classification list selects the bottom-only layout. In that case
                    // the child fragments are not given the bean here.
                    if (storeDetailBean.getGoodsClassificationsList().size()==0) {
                        storeDetailLlTop.setVisibility(View.GONE);
                        slidinglayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        storeLlDetailBottom.setVisibility(View.VISIBLE);
                        storeRlDetailBottom.setVisibility(View.VISIBLE);
                        storeIvNameBottom.setText(storeDetailBean.getName());
                        storeIvTypeBottom.setText(storeDetailBean.getClassify());
                        // If the logo fails to load, Glide shows the store_default_header drawable
                        // instead.
                        Glide.with(getContext()).load(storeDetailBean.getLogo()).error(getResources().getDrawable(R.drawable.store_default_header)).into(storeIvLogoBottom);
                    } else {
                        storeDetailLlTop.setVisibility(View.VISIBLE);
                        slidinglayout.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.VISIBLE);
                        storeLlDetailBottom.setVisibility(View.GONE);
                        storeRlDetailBottom.setVisibility(View.GONE);
                        storeDetailTvName.setText(storeDetailBean.getName());
                        storeDetailTvFenlei.setText(storeDetailBean.getClassify());
                        Glide.with(getContext()).load(storeDetailBean.getLogo()).error(getResources().getDrawable(R.drawable.store_default_header)).into(storeDetailIvLogo);
                        // Both children receive the bean up front, so either tab has data
                        // whichever one the user opens first.
                        goodsFragment.setData(storeDetailBean);
                        storeFragment.setData(storeDetailBean);
                    }


                }

            }
        });

    }

    private void initView() {
        // Guards against adding the fragments and titles a second time when onCreateView runs
        // again for the same instance.
        if (mFragments.size() != 2) {
            mFragments.add(goodsFragment);
            mFragments.add(storeFragment);
        }

        if (mTitles.size() != 2) {
            mTitles.add("商品");
            mTitles.add("商家");
        }
        collapsingToolbar.setStatusBarScrimColor(getResources().getColor(R.color.nav_bg));
        collapsingToolbar.setContentScrim(getResources().getDrawable(R.drawable.shape_btn_green_store_detail));
        // The child fragment manager is used so the tab fragments are owned by this fragment
        // rather than by the activity.
        adapter = new TabFragmentAdapter(getChildFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(adapter);
        // The tabs are built from the adapter's page titles, which come from mTitles in the same
        // order as mFragments.
        slidinglayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page is given the current bean again. Index 0 is
                // GoodsFragment and index 1 is StoreFragment, matching the order in mFragments.
                // Before any response the bean passed is null.
                switch (position) {
                    case 0:
                        goodsFragment.setData(storeDetailBean);
                        break;
                    case 1:
                        storeFragment.setData(storeDetailBean);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        storeEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //关闭键盘

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // toggleSoftInput flips the keyboard's visibility; after the search action it
                    // is normally showing, so this call closes it.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    String key = storeEtSearch.getText().toString();
                    // Searching only applies on the goods tab and only once data exists. Otherwise
                    // the action is still consumed but does nothing.
                    if (viewPager.getCurrentItem() == 0) {
                        if (storeDetailBean != null) {
                            goodsFragment.search(key, storeDetailBean);
                        }
                    }
                    // Returning true marks the search action as handled. Any other IME action
                    // returns false so the default editor handling runs.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the ViewBinder's unbind, which nulls the view fields. The null check in the
        // storeDetail callback depends on this.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.image_collapsing, R.id.store_iv_kuaijiexiadan, R.id.store_iv_delete})
    public void onViewClicked(View view) {
        // image_collapsing and store_iv_kuaijiexiadan both open ShortcutActivity. The delete icon
        // resets the goods list by searching with an empty key and then clears the text box, but
        // only after data has loaded.
        switch (view.getId()) {
            case R.id.image_collapsing:
                startActivity(new Intent(getContext(), ShortcutActivity.class));
                break;
            case R.id.store_iv_kuaijiexiadan:
                startActivity(new Intent(getContext(), ShortcutActivity.class));
                break;
            case R.id.store_iv_delete:
                if (storeDetailBean!=null) {
                    goodsFragment.search("", storeDetailBean);
                    storeEtSearch.setText("");
                }
                break;
        }
    }
}
