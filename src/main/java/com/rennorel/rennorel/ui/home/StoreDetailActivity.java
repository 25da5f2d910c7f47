/*
 * Shows one store's details. It loads them by id and fills either a tabbed layout (goods and
 * merchant fragments) or a single bottom panel when the store has no goods classifications.
 * onCreate binds views, initView builds the pager, tabs and search box, and initData starts the
 * request. storeDetailBean stays null until a response succeeds, which is why every click handler
 * and the search box check it first. The isCollection flag mirrors the favorite state: it is
 * seeded from the response and flipped only by successful calls in collection().
 */
package com.rennorel.rennorel.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.TabFragmentAdapter;
import com.rennorel.rennorel.bean.StoreDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.home.fragment.StoreFragment;
import com.rennorel.rennorel.ui.home.fragment.StoreGoodsFragment;
import com.rennorel.rennorel.ui.me.PayForMeActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ScreenUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.githang.statusbar.StatusBarCompat;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情
 */
public class StoreDetailActivity extends BaseActivity {
    @Bind(R.id.image_collapsing)
    ImageView imageCollapsing;
    @Bind(R.id.store_detail_iv_logo)
    ImageView storeDetailIvLogo;
    @Bind(R.id.store_detail_tv_name)
    TextView storeDetailTvName;

    @Bind(R.id.store_detail_iv_fukuan)
    ImageView storeDetailIvFukuan;
    @Bind(R.id.store_detail_tv_fenlei)
    TextView storeDetailTvFenlei;
    @Bind(R.id.toolbar_back)
    LinearLayout toolbarBack;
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
    @Bind(R.id.store_iv_shoucang)
    ImageView storeIvShoucang;
    @Bind(R.id.store_ll_shoucang)
    LinearLayout storeLlShoucang;
    @Bind(R.id.store_ll_phone)
    LinearLayout storeLlPhone;
    @Bind(R.id.store_tv_kefu)
    TextView storeTvKefu;
    @Bind(R.id.store_detail_ll_top)
    LinearLayout storeDetailLlTop;
    @Bind(R.id.store_iv_logo_bottom)
    ImageView storeIvLogoBottom;
    @Bind(R.id.store_iv_name_bottom)
    TextView storeIvNameBottom;
    @Bind(R.id.store_iv_type_bottom)
    TextView storeIvTypeBottom;
    @Bind(R.id.store_ll_detail_bottom)
    LinearLayout storeLlDetailBottom;
    @Bind(R.id.store_iv_kuaijiexiadan)
    ImageView storeIvKuaijiexiadan;
    @Bind(R.id.store_rl_detail_bottom)
    RelativeLayout storeRlDetailBottom;
    @Bind(R.id.store_ll_maijia)
    LinearLayout storeLlMaijia;

    /**
     * Both fragments are created with the activity so the pager adapter and the response callback
     * share the same instances. setData and search calls therefore reach the pages that are shown.
     */
    private StoreGoodsFragment storeGoodsFragment = new StoreGoodsFragment();
    private StoreFragment storeFragment = new StoreFragment();
    private TabFragmentAdapter adapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Null until the detail request succeeds. It is replaced by every successful parse.
     */
    private StoreDetailBean storeDetailBean;
    private LoadingDialog dialog;
    /**
     * Filled only when the caller passed the id as an int extra. It is 0 otherwise.
     */
    private int storeId;
    /**
     * Starts false and is set true only by a response with isCollect == 1 or a successful add. A
     * cancel sets it back to false.
     */
    private boolean isCollection = false;
    /**
     * The id actually sent to the server, always as a string, whichever extra type the caller
     * used.
     */
    private String mStoreId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the required-view lookups find
        // nothing and fail.
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1BC5BB"));
        // initView runs before initData so the adapter and fragments exist by the time the
        // response callback pushes data into them.
        initView();
        initData();
    }

    private void initData() {
        // The id may arrive as an int or a String extra under the same key. A String-typed extra
        // makes getIntExtra fall back to 0.
        storeId = getIntent().getIntExtra("storeId", 0);
        mStoreId = getIntent().getStringExtra("storeId");
        // The int form wins when present. For example, an int extra 42 gives mStoreId "42" even if
        // a string was also read. With only a string extra "42", storeId stays 0 and the string is
        // used as is.
        if (storeId != 0) {
            mStoreId = storeId + "";
        }
        // A non-cancelable loading dialog blocks the screen until the first response arrives.
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
        dialog.show();
        RequestData.storeDetail(mStoreId, 1 ,new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + code);
                Log.e("shmshmshm", "response = " + response);
                // The dialog is dismissed before status is checked, so a failed request also
                // unblocks the screen. On failure nothing else changes and the bean stays null.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (status) {
                    storeDetailBean = JSON.parseObject(response, StoreDetailBean.class);
                    // No classifications means no goods to tab through. The tabs, pager and top
                    // header are hidden, and the bottom panel shows name, type and logo instead.
                    if (storeDetailBean.getGoodsClassificationsList().size() == 0) {
                        // Fresh params discard any earlier rules. The 120dp top margin pushes the
                        // seller bar below the collapsing header area.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        Log.e("shmshmshm", " ScreenUtil.dip2px(125) = " + ScreenUtil.dip2px(125));
                        lp.setMargins(0, ScreenUtil.dip2px(120), 0, 0);
                        storeLlMaijia.setLayoutParams(lp);
                        storeDetailLlTop.setVisibility(View.GONE);
                        slidinglayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        storeLlDetailBottom.setVisibility(View.VISIBLE);
                        storeRlDetailBottom.setVisibility(View.VISIBLE);
                        storeIvNameBottom.setText(storeDetailBean.getName());
                        storeIvTypeBottom.setText(storeDetailBean.getClassify());
                        // If the logo URL fails to load, Glide shows the store default header
                        // image instead.
                        Glide.with(StoreDetailActivity.this).load(storeDetailBean.getLogo()).error(getResources().getDrawable(R.drawable.store_default_header)).into(storeIvLogoBottom);
                    } else {
                        // Rebuilt params drop the earlier top margin and align the seller bar to
                        // the parent's bottom edge.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, storeLlMaijia.getId());
                        lp.setMargins(0, 0, 0, 0);
                        storeLlMaijia.setLayoutParams(lp);
                        storeDetailLlTop.setVisibility(View.VISIBLE);
                        slidinglayout.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.VISIBLE);
                        storeLlDetailBottom.setVisibility(View.GONE);
                        storeRlDetailBottom.setVisibility(View.GONE);
                        storeDetailTvName.setText(storeDetailBean.getName());
                        storeDetailTvFenlei.setText(storeDetailBean.getClassify());
                        Glide.with(StoreDetailActivity.this).load(storeDetailBean.getLogo()).error(getResources().getDrawable(R.drawable.store_default_header)).into(storeDetailIvLogo);
                        // Both fragments get the new bean here because either tab may already be
                        // visible when the response lands.
                        storeGoodsFragment.setData(storeDetailBean);
                        storeFragment.setData(storeDetailBean);
                    }
                    // Runs in both branches, so the merchant fragment receives the data even when
                    // the tabbed layout is hidden.
                    storeFragment.setData(storeDetailBean);
                    // Only a value of 1 marks the store as favorited. Any other value leaves the
                    // default outline icon and isCollection false.
                    if (storeDetailBean.getIsCollect() == 1) {
                        storeIvShoucang.setImageResource(R.drawable.yishoucang);
                        isCollection = true;
                    }
                }
            }
        });
    }

    private void initView() {
        // Sets the colours the collapsing toolbar shows once the header has scrolled up.
        collapsingToolbar.setStatusBarScrimColor(getResources().getColor(R.color.nav_bg));
        collapsingToolbar.setContentScrim(getResources().getDrawable(R.drawable.shape_btn_green_store_detail));

        mFragments.add(storeGoodsFragment);
        mFragments.add(storeFragment);

        // Titles pair with mFragments by index: 0 is the goods page, 1 is the merchant page.
        // setupWithViewPager builds the tabs from the adapter's titles.
        mTitles.add("商品");
        mTitles.add("商家");
        adapter = new TabFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);

        viewPager.setAdapter(adapter);
        slidinglayout.setupWithViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-sends the current bean to the page being shown. Before the response arrives,
                // that bean is still null.
                switch (position) {
                    case 0:
                        storeGoodsFragment.setData(storeDetailBean);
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled. Any other action returns false, so
                // the system's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) StoreDetailActivity.this.getSystemService(INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS with a toggle closes the soft keyboard that was opened for
                    // typing.
                    imm.toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = storeEtSearch.getText().toString();
                    // Searching only makes sense on the goods tab (index 0) and after the store
                    // data has loaded. In other cases the keyword is ignored, but the action is
                    // still consumed.
                    if (viewPager.getCurrentItem() == 0 && storeDetailBean != null) {
                        storeGoodsFragment.search(keyword, storeDetailBean);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The flag, icon and toast change only when the response succeeds. Action 1 adds the
     * collection and 2 cancels it.
     */
    private void isCollection() {
        if (!isCollection) {
            collection(1, "已收藏");
        } else {
            collection(2, "取消收藏");
        }
    }

    private void collection(final int collection, final String msg) {
        // The same request both adds and cancels, chosen by the action code: 1 adds, 2 cancels.
        RequestData.cancleCollections(mStoreId, collection, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    // Derived from the action, not toggled. A success with 2 therefore always ends
                    // in false, even if the flag was already out of step.
                    isCollection = collection == 1;
                    if (collection == 1) {
                        storeIvShoucang.setImageResource(R.drawable.yishoucang);
                    } else {
                        storeIvShoucang.setImageResource(R.drawable.store_detail_shoucang);
                    }
                    ToastUtil.showShortTip(msg);
                }
            }
        });
    }

    @OnClick({R.id.store_detail_iv_fukuan, R.id.image_collapsing, R.id.toolbar_back, R.id.store_iv_delete, R.id.store_iv_kuaijiexiadan, R.id.store_ll_shoucang, R.id.store_ll_phone, R.id.store_tv_kefu})
    public void onViewClicked(View view) {
        // Each case matches one id listed in @OnClick. Ids not listed there never reach this
        // method.
        switch (view.getId()) {
            case R.id.store_detail_iv_fukuan:
                // Needs the loaded store for its id and name, and a logged-in member. The id is
                // passed on as a String extra.
                if (storeDetailBean != null) {
                    if (MemberUtil.member == null) {
                        ToastUtil.showShortTip("请先登录");
                        return;
                    }
                    Intent payIntent = new Intent(this, PayForMeActivity.class);
                    payIntent.putExtra("storeId", "" + storeDetailBean.getStoreId());
                    payIntent.putExtra("storeName", storeDetailBean.getName());
                    startActivity(payIntent);
                }
                break;
            // Informational only. The confirm button's handler is empty.
            case R.id.image_collapsing:
                new AlertDialog(this)
                        .builder()
                        .setMsg("请通过页面下方的【商家电话】或【卖家客服】联系卖家创建订单。\n或者直接选择商品下单。")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.store_iv_delete:
                // Sending an empty keyword to the goods fragment restores the full list, and the
                // box is then cleared to match.
                if (storeDetailBean != null) {
                    storeGoodsFragment.search("", storeDetailBean);
                    storeEtSearch.setText("");
                }
                break;
            case R.id.store_iv_kuaijiexiadan:
                new AlertDialog(this)
                        .builder()
                        .setMsg("请通过页面上方的【商家电话】或【卖家客服】联系卖家创建订单。")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.store_ll_shoucang:
                // Not logged in returns early with a "please log in first" toast. Otherwise
                // isCollection() picks add or cancel from the current flag.
                if (MemberUtil.member == null) {
                    ToastUtil.showShortTip("请先登录");
                    return;
                }
                if (MemberUtil.member != null) {
                    isCollection();
                }
                break;
            case R.id.store_ll_phone:
                if (storeDetailBean != null) {
                    // ACTION_DIAL opens the dialer with the store's number filled in and does not
                    // place the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + storeDetailBean.getCellphone()));
                    startActivity(intent);
                }
                break;
            case R.id.store_tv_kefu:
                // One toast covers both cases, so it also appears when the store data has not
                // loaded yet.
                if (storeDetailBean == null || MemberUtil.member == null) {
                    ToastUtil.showShortTip("请先登录");
                    return;
                }
                // The server returns the seller's chat account id as the raw response body, which
                // is then looked up in the NIM user cache.
                RequestData.imgetSellerAccid(storeDetailBean.getStoreId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        Log.e("shmshmshm", "response = " + response);
                        if (status) {
                            if (response != null) {
                                final String accid = response;
                                if (!TextUtils.isEmpty(accid)) {
                                    // Fetches the profile from the server rather than the local
                                    // cache, so a seller account with no profile is reported
                                    // instead of opening an empty page.
                                    NimUserInfoCache.getInstance().getUserInfoFromRemote(accid, new RequestCallback<NimUserInfo>() {
                                        @Override
                                        public void onSuccess(NimUserInfo user) {
                                            DialogMaker.dismissProgressDialog();
                                            if (user == null) {
                                                EasyAlertDialogHelper.showOneButtonDiolag(StoreDetailActivity.this, R.string.user_not_exsit, R.string.user_tips, R.string.ok, false, null);
                                            } else {
                                                UserProfileActivity.start(StoreDetailActivity.this, accid);
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            DialogMaker.dismissProgressDialog();
                                            // Code 408 is reported as no network. Any other
                                            // failure code is shown as is.
                                            if (code == 408) {
                                                Toast.makeText(StoreDetailActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(StoreDetailActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onException(Throwable exception) {
                                            DialogMaker.dismissProgressDialog();
                                            Toast.makeText(StoreDetailActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                    // Returning here skips the dismiss below. In this path the
                                    // progress dialog is dismissed by whichever NIM callback
                                    // fires.
                                    return;
                                }
                            }
                        } else {
                            DialogMaker.dismissProgressDialog();
                        }
                        // Reached when the request succeeded but the account id was null or empty.
                        DialogMaker.dismissProgressDialog();
                    }
                });
                break;
        }
    }
}
