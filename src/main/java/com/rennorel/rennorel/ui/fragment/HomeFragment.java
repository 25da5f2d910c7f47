/*
 * Builds the home screen. onCreateView inflates the layout, binds the views and registers for
 * EventBus; onActivityCreated then creates the adapters and starts independent network requests.
 * Their callbacks parse JSON with fastjson and fill the banner, the store and type strips, the
 * notice ticker, the picked goods and store tiles, and the hot grids. The lists are shared by
 * reference between those callbacks and the adapters built in init, so init must run before any
 * load. A Handler-driven Runnable cycles notice titles into tvNotice and records which one is
 * showing, and the notice click uses that index to open the matching notice. A login MessageEvent
 * loads the ad pager, and onViewClicked routes every bound click, with member-only screens gated
 * through toActivity.
 */
package com.rennorel.rennorel.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.GovernmentAffairsAdapter;
import com.rennorel.rennorel.adapter.HomeGoodsAdapter;
import com.rennorel.rennorel.adapter.HotGoodsAdapter;
import com.rennorel.rennorel.bean.BannerBean;
import com.rennorel.rennorel.bean.CertificateBean;
import com.rennorel.rennorel.bean.GoodsSelectionBean;
import com.rennorel.rennorel.bean.HomeGoodsBean;
import com.rennorel.rennorel.bean.HotGoodsBean;
import com.rennorel.rennorel.bean.NewBean;
import com.rennorel.rennorel.bean.NoticeBean;
import com.rennorel.rennorel.bean.PilouBean;
import com.rennorel.rennorel.bean.StoreAdBean;
import com.rennorel.rennorel.bean.StoreSelectionBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.ui.home.FindActivity;
import com.rennorel.rennorel.ui.home.HomeADActivity;
import com.rennorel.rennorel.ui.home.NoticeDetailActivity;
import com.rennorel.rennorel.ui.home.QuickPaymentActivity;
import com.rennorel.rennorel.ui.home.SearchStoreActivity;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.ui.login.LoanActivity;
import com.rennorel.rennorel.ui.login.LoginActivity;
import com.rennorel.rennorel.ui.me.CreateOrderActivity;
import com.rennorel.rennorel.ui.me.MyCollectionActivity;
import com.rennorel.rennorel.ui.me.TallyActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.SlideShowView;
import com.rennorel.rennorel.weight.UpMarqueeTextView;
import com.rennorel.rennorel.weight.ViewPagerTransform;
import com.rennorel.library.weight.NoScrollGridView;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment{

    /**
     * Static and non-final, so changing it alters the delay for every instance from the ticker's
     * next repost.
     */
    public static int DELAYTIME1 = 3000;//公告轮播间隔（毫秒）
    
    @Bind(R.id.view_banner)
    SlideShowView viewBanner;
    @Bind(R.id.tv_notice)
    UpMarqueeTextView tvNotice;
    @Bind(R.id.home_layout)
    PullToRefreshScrollView homeLayout;
    @Bind(R.id.tv_home_location)
    TextView tvHomeLocation;
    @Bind(R.id.btn_home_search)
    Button btnHomeSearch;
    @Bind(R.id.btn_home_jinrong)
    TextView btnHomeJinrong;
    @Bind(R.id.btn_home_jizhang)
    TextView btnHomeJizhang;
    @Bind(R.id.btn_home_active)
    TextView btnHomeActive;
    @Bind(R.id.gridView_home)
    NoScrollGridView gridViewHome;
    @Bind(R.id.lv_news)
    NoScrollListView lvNews;
    @Bind(R.id.home_header_bar)
    RelativeLayout homeHeaderBar;
    @Bind(R.id.btn_home_fukuan)
    TextView btnHomeFukuan;
    @Bind(R.id.viewpager)
    ViewPagerTransform viewpager;
    @Bind(R.id.home_ad_ll)
    LinearLayout homeAdLl;
    @Bind(R.id.home_rv_type)
    RecyclerView homeRvType;
    @Bind(R.id.home_tv_goods_name_one)
    TextView homeTvGoodsNameOne;
    @Bind(R.id.home_tv_goods_price_one)
    TextView homeTvGoodsPriceOne;
    @Bind(R.id.home_tv_goods_name_two)
    TextView homeTvGoodsNameTwo;
    @Bind(R.id.home_tv_goods_price_two)
    TextView homeTvGoodsPriceTwo;
    @Bind(R.id.home_tv_goods_pic_one)
    ImageView homeTvGoodsPicOne;
    @Bind(R.id.home_tv_goods_pic_two)
    ImageView homeTvGoodsPicTwo;
    @Bind(R.id.home_tv_store_name_one)
    TextView homeTvStoreNameOne;
    @Bind(R.id.home_tv_store_content_one)
    TextView homeTvStoreContentOne;
    @Bind(R.id.home_iv_store_logo_one)
    ImageView homeIvStoreLogoOne;
    @Bind(R.id.home_tv_store_name_two)
    TextView homeTvStoreNameTwo;
    @Bind(R.id.home_tv_store_content_two)
    TextView homeTvStoreContentTwo;
    @Bind(R.id.home_iv_store_logo_two)
    ImageView homeIvStoreLogoTwo;
    @Bind(R.id.home_tv_store_name_three)
    TextView homeTvStoreNameThree;
    @Bind(R.id.home_tv_store_content_three)
    TextView homeTvStoreContentThree;
    @Bind(R.id.home_iv_store_logo_three)
    ImageView homeIvStoreLogoThree;
    @Bind(R.id.home_gv_dianpu)
    NoScrollGridView homeGvDianpu;
    @Bind(R.id.home_gv_goods)
    NoScrollGridView homeGvGoods;
    /**
     * The last parsed selection responses. The goods and store tile clicks look up IDs by row
     * position in them, and each stays null until its request succeeds.
     */
    private GoodsSelectionBean goodsSelectionBean;
    private StoreSelectionBean storeSelectionBean;

    private View view;
    /**
     * Assigned in onActivityCreated before init runs. Intents and toActivity use it, so it is null
     * before that call.
     */
    private Activity activity;
    /**
     * The lists are created in init and passed by reference to adapters. Callbacks therefore add
     * to them and then notify, instead of replacing the list objects, which would leave the
     * adapters on the old lists.
     */
    private List<BannerBean> bannerList;
    private List<NewBean> noticeList;
    private List<HomeGoodsBean> dataList;
    private GovernmentAffairsAdapter newsAdapter;
    private HomeGoodsAdapter homeGoodsAdapter;
    /**
     * Built non-cancelable in onCreateView. Several load callbacks dismiss it, but only if it is
     * showing.
     */
    private LoadingDialog dialog;
    private HotGoodsAdapter hotGoodsAdapter;

    /**
     * Fed by dataList, the same list as homeGoodsAdapter, so one response fills both the goods
     * grid and the horizontal type strip.
     */
    private HomeTypeAdapter homeTypeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not resolved against
        // the container.
        view = inflater.inflate(R.layout.fragment_home, null);
        // Binding must come before onActivityCreated, because init and the loaders write to these
        // views at once.
        ButterKnife.bind(this, view);
        // Must be created here, before any load callback, because those callbacks call
        // dialog.isShowing() unconditionally.
        dialog = new LoadingDialog.Builder(getContext())
                .setCancelable(false)
                .create();
        // EventBus throws if this object is already registered. The catch keeps that from
        // crashing onCreateView.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen"); //统计页面("MainScreen"为页面名称，可自定义)
    }
    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page session that onResume started, using the same page name so the
        // two calls pair up.
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Order matters. activity is set first, then init creates the lists and adapters that every
     * callback fills. The loads run concurrently, so their callbacks may arrive in any order.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = getActivity();
        init();
        loadBanner();
        loadHomeStore();
        loadNotice();
        setScrollAnimation();
        loadSelection();
        setLocation();
    }

    /**
     * Public so other code can refresh the label after MemberUtil.location changes. The null check
     * covers calls made while the views are unbound.
     */
    public void setLocation() {
        if (tvHomeLocation != null) {
            tvHomeLocation.setText(MemberUtil.location);
        }
    }

    /**
     * Starts four independent requests, each with "1" as its first argument and a different second
     * argument. The callbacks fill the two goods tiles, the three store tiles, the hot store grid
     * and the hot goods grid.
     */
    private void loadSelection()  {
        RequestData.goodsSelection("1", "3", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "goodsSelection = " + response);
                // A failed response is ignored, so the tiles keep whatever the layout shows by
                // default.
                if (success) {
                    goodsSelectionBean = JSON.parseObject(response, GoodsSelectionBean.class);
                    // Rows 0 and 1 are both read, so at least two rows are needed; with one row
                    // both tiles stay untouched. Only homeTvGoodsNameOne is null-checked, on the
                    // assumption that the other tile views are bound with it.
                    if (homeTvGoodsNameOne != null && goodsSelectionBean.getRows().size() > 1) {
                        homeTvGoodsNameOne.setText(goodsSelectionBean.getRows().get(0).getGname());
                        // A price string of exactly "0" shows the fixed label instead of a
                        // formatted amount. The test is string equality, so "0.00" still goes
                        // through formatMoney.
                        if (goodsSelectionBean.getRows().get(0).getPrice().equals("0")) {
                            homeTvGoodsPriceOne.setText("面议");
                        } else {
                            homeTvGoodsPriceOne.setText(MoneyUtil.formatMoney(goodsSelectionBean.getRows().get(0).getPrice()));
                        }
                        homeTvGoodsNameTwo.setText(goodsSelectionBean.getRows().get(1).getGname());
                        if (goodsSelectionBean.getRows().get(1).getPrice().equals("0")) {
                            homeTvGoodsPriceTwo.setText("面议");
                        } else {
                            homeTvGoodsPriceTwo.setText(MoneyUtil.formatMoney(goodsSelectionBean.getRows().get(1).getPrice()));
                        }
                        // Each Glide load falls back to its own bundled drawable if the URL fails,
                        // so the two tiles keep distinct placeholders.
                        Glide.with(getContext()).load(goodsSelectionBean.getRows().get(0).getLogoUrl()).error(R.drawable.goodsone).into(homeTvGoodsPicOne);
                        Glide.with(getContext()).load(goodsSelectionBean.getRows().get(1).getLogoUrl()).error(R.drawable.goodstwo).into(homeTvGoodsPicTwo);
                    }
                }
            }
        });
        RequestData.storeSelection("1", "3", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "storeSelection = " + response);
                if (success) {
                    storeSelectionBean = JSON.parseObject(response, StoreSelectionBean.class);
                    // Reads rows 0 to 2, so at least three rows are needed; with two rows all
                    // three store tiles keep their defaults.
                    if (storeSelectionBean.getRows().size() > 2) {
                        homeTvStoreNameOne.setText(storeSelectionBean.getRows().get(0).getSname());
                        homeTvStoreContentOne.setText(storeSelectionBean.getRows().get(0).getClassify());
                        homeTvStoreNameTwo.setText(storeSelectionBean.getRows().get(1).getSname());
                        homeTvStoreContentTwo.setText(storeSelectionBean.getRows().get(1).getClassify());
                        homeTvStoreNameThree.setText(storeSelectionBean.getRows().get(2).getSname());
                        homeTvStoreContentThree.setText(storeSelectionBean.getRows().get(2).getClassify());
                        Glide.with(getContext()).load(storeSelectionBean.getRows().get(0).getLogo()).error(R.drawable.dianpu_header).into(homeIvStoreLogoOne);
                        Glide.with(getContext()).load(storeSelectionBean.getRows().get(1).getLogo()).error(R.drawable.dianpuyi).into(homeIvStoreLogoTwo);
                        Glide.with(getContext()).load(storeSelectionBean.getRows().get(2).getLogo()).error(R.drawable.dianpuer).into(homeIvStoreLogoThree);
                    }
                }
            }
        });
        RequestData.apiStoreGethot("1", "12", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "apiStoreGethot response = " + response);
                if (success) {
                    if (success) {
                        // Fills mDatas, the same list object HuoReAdapter holds. Clearing and
                        // refilling it and then notifying updates the grid in place.
                        storeHotBean = JSON.parseObject(response, StoreSelectionBean.class);
                        mDatas.clear();
                        mDatas.addAll(storeHotBean.getRows());
                        huoReAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        RequestData.apiGoodsGethot("1", "6", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "apiGoodsGethot response = " + response);
                if (success) {
                    // The list is cleared before parsing, so if parsing throws, the hot goods grid
                    // is left empty.
                    hotGoodsList.clear();
                    HotGoodsBean hotGoodsBean = JSON.parseObject(response, HotGoodsBean.class);
                    hotGoodsList.addAll(hotGoodsBean.getRows());
                    // notifyDataSetInvalidated makes the grid rebuild its item views from the
                    // refilled hotGoodsList.
                    hotGoodsAdapter.notifyDataSetInvalidated();
                }
            }
        });
    }

    /**
     * EventBus delivers every posted MessageEvent here on the main thread while this fragment is
     * registered. Only the login message triggers any work.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode is optional here
    public void onMessageEvent(MessageEvent event) {
        // Reads event.message directly, so every posted event must carry a non-null message.
        if (event.message.equals("MEMBER_USER_LOGIN")) {
            RequestData.storeadGetlist("1", "10", new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean success, String response) {
                    Log.e("shmshmshm", "response = " + response);
                    if (success) {
                        final StoreAdBean storeAdBean = JSON.parseObject(response, StoreAdBean.class);
                        // An empty ad list hides the whole ad section. Otherwise a fresh adapter
                        // is set on each login event, replacing any earlier one.
                        if (storeAdBean.getRows().size() == 0) {
                            homeAdLl.setVisibility(View.GONE);
                        } else {
                            homeAdLl.setVisibility(View.VISIBLE);
                            viewpager.setPageMargin(20);
                            viewpager.setAdapter(new PagerAdapter() {
                                @Override
                                public int getCount() {
                                    // storeAdBean is final so the adapter can keep reading the
                                    // parsed rows after this callback returns.
                                    return storeAdBean.getRows().size();
                                }

                                @Override
                                public boolean isViewFromObject(View view, Object object) {
                                    // instantiateItem returns the page view itself as its key, so
                                    // an identity check is enough here.
                                    return view == object;
                                }

                                @Override
                                public Object instantiateItem(ViewGroup container, int position) {
                                    View view = View.inflate(container.getContext(), R.layout.widget_gallery_view, null);
                                    ImageView iv = (ImageView) view.findViewById(R.id.headRIV);
                                    Glide.with(getContext())
                                            .load(storeAdBean.getRows().get(position).getImgUrl())
                                            .into(iv);
                                    // The adapter must add the page to the container itself.
                                    // destroyItem removes that same object, so each page stays in
                                    // the container only while the pager holds it.
                                    container.addView(view);
                                    return view;
                                }

                                @Override
                                public void destroyItem(ViewGroup container, int position, Object object) {
                                    container.removeView((View) object);
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void setScrollAnimation() {
        activity.findViewById(R.id.bgView);
        homeLayout.setOnScrollChanged(new PullToRefreshScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int scrollX, int scrollY) {
            }
        });
        homeLayout.setOnPullEventListener(new PullToRefreshBase.OnPullEventListener<ScrollView>() {
            @Override
            public void onPullEvent(PullToRefreshBase<ScrollView> refreshView, PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {
                // Compares the enum constant's name, so any other state leaves the header bar as
                // it is.
                if (state.name().equals("PULL_TO_REFRESH")) {
                    homeHeaderBar.setVisibility(View.GONE);
                } else if (state.name().equals("RESET")) {
                    homeHeaderBar.setVisibility(View.VISIBLE);
                }
            }
        });
        homeLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Ends the refresh right away so the indicator does not stay on screen. No request
                // is made.
                homeLayout.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });
    }

    /**
     * Dismisses the loading dialog first so it closes on both success and failure. On failure, a
     * non-empty response string is shown as a toast.
     */
    private void loadPiLoadMsg() {
        RequestData.getHomePiLou(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (success) {
                    PilouBean bean = JSON.parseObject(response, PilouBean.class);
                } else {
                    if (!response.isEmpty()) {
                        ToastUtil.showShortTip(response);
                    }
                }
            }
        });
    }

    /**
     * Creates the shared lists and attaches each adapter to its view. It relies on the views bound
     * in onCreateView and on activity being set.
     */
    private void init() {
        bannerList = new ArrayList<>();
        dataList = new ArrayList<>();
        noticeList = new ArrayList<>();
        // noticeList1 must exist before loadNotice's callback adds to it and before the ticker
        // indexes into it.
        noticeList1 = new ArrayList<>();
        homeGoodsAdapter = new HomeGoodsAdapter(activity, activity, dataList);
        gridViewHome.setAdapter(homeGoodsAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        homeRvType.setLayoutManager(linearLayoutManager);
        // HomeTypeAdapter reports one extra item, so even with an empty dataList the strip shows
        // the single trailing tile.
        homeTypeAdapter = new HomeTypeAdapter(dataList);
        homeRvType.setAdapter(homeTypeAdapter);
        newsAdapter = new GovernmentAffairsAdapter(activity, activity, noticeList);
        lvNews.setAdapter(newsAdapter);

        // mDatas is created at its declaration, so it already exists when the adapter captures it
        // here.
        huoReAdapter = new HuoReAdapter(mDatas);
        homeGvDianpu.setAdapter(huoReAdapter);
        huoReAdapter.notifyDataSetInvalidated();
        homeGvDianpu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent storeOne = new Intent(getActivity(), StoreDetailActivity.class);
                // position indexes mDatas directly. This works because HuoReAdapter draws mDatas
                // in the same order.
                storeOne.putExtra("storeId", mDatas.get(position).getId());
                startActivity(storeOne);
            }
        });

        // hotGoodsList is initialized at its declaration, which runs during construction, so it is
        // non-null here even though it is declared further down.
        hotGoodsAdapter = new HotGoodsAdapter(getContext(), hotGoodsList);
        homeGvGoods.setAdapter(hotGoodsAdapter);
        hotGoodsAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding stops login events from reaching onMessageEvent after the
        // views are cleared.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_notice, R.id.home_iv_store_list, R.id.home_rl_store_one, R.id.home_ll_store_two, R.id.home_ll_store_three,
            R.id.home_iv_goods_list, R.id.home_rl_goods_one, R.id.home_rl_goods_two, R.id.btn_home_search, R.id.btn_home_jinrong,
            R.id.btn_home_jizhang, R.id.btn_home_active, R.id.btn_home_fukuan, R.id.btn_home_find,
            R.id.home_tv_gonggao_more, R.id.home_tv_ad_more, R.id.iv_loan_diya, R.id.iv_loan_xinyong, R.id.rlyt_scan_more_store})
    public void onViewClicked(View view) {
        // A single handler for every bound ID, dispatched on getId(). An ID with no case does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_notice:

                Log.e("shmshmshm", "currentIndex = " + currentIndex);

                Log.e("shmshmshm", "noticeList.size() = " + noticeList.size());
                // currentIndex is the position of the title the ticker last showed, so a tap opens
                // that notice. The bounds check ignores taps made before any notice has loaded.
                if (currentIndex < noticeList1.size()) {
                    Intent intent = new Intent(activity, NoticeDetailActivity.class);
                    intent.putExtra("content", noticeList1.get(currentIndex).content);
                    intent.putExtra("title", noticeList1.get(currentIndex).title);
                    intent.putExtra("time", noticeList1.get(currentIndex).createTime);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.home_iv_store_list:
                Intent storeIntent = new Intent(activity, MyCollectionActivity.class);
                storeIntent.putExtra("data", "");
                storeIntent.putExtra("isFromSearch", true);
                getActivity().startActivity(storeIntent);
                break;
            case R.id.home_rl_store_one:
                // Each store tile checks the row count for its own index; for example, the third
                // tile needs at least 3 rows. Before the selection loads, the bean is null and the
                // tap is ignored.
                if (storeSelectionBean != null && storeSelectionBean.getRows().size() > 0) {
                    Intent storeOne = new Intent(getActivity(), StoreDetailActivity.class);
                    storeOne.putExtra("storeId", storeSelectionBean.getRows().get(0).getId());
                    startActivity(storeOne);
                }
                break;
            case R.id.home_ll_store_two:
                if (storeSelectionBean != null && storeSelectionBean.getRows().size() > 1) {
                    Intent storeOne = new Intent(getActivity(), StoreDetailActivity.class);
                    storeOne.putExtra("storeId", storeSelectionBean.getRows().get(1).getId());
                    startActivity(storeOne);
                }
                break;
            case R.id.home_ll_store_three:
                if (storeSelectionBean != null && storeSelectionBean.getRows().size() > 2) {
                    Intent storeOne = new Intent(getActivity(), StoreDetailActivity.class);
                    storeOne.putExtra("storeId", storeSelectionBean.getRows().get(2).getId());
                    startActivity(storeOne);
                }
                break;
            case R.id.home_iv_goods_list:
                Intent goodsIntent = new Intent(activity, MyCollectionActivity.class);
                goodsIntent.putExtra("data", "");
                goodsIntent.putExtra("isFromSearch", true);
                getActivity().startActivity(goodsIntent);
                break;
            case R.id.home_rl_goods_one:
                if (goodsSelectionBean != null && goodsSelectionBean.getRows().size() > 0) {
                    Intent storeOne = new Intent(getActivity(), GoodsDetailActivity.class);
                    // The goods screen receives the ID as a String, made by concatenating the ID
                    // onto an empty string.
                    storeOne.putExtra("id", "" + goodsSelectionBean.getRows().get(0).getId());
                    startActivity(storeOne);
                }
                break;
            case R.id.home_rl_goods_two:
                if (goodsSelectionBean != null && goodsSelectionBean.getRows().size() > 1) {
                    Intent storeOne = new Intent(getActivity(), GoodsDetailActivity.class);
                    storeOne.putExtra("id", "" + goodsSelectionBean.getRows().get(1).getId());
                    startActivity(storeOne);
                }
                break;
            case R.id.btn_home_jinrong:
                toActivity(new Intent(activity, SearchStoreActivity.class));
                break;
            case R.id.btn_home_jizhang:
                // Checks run in order: logged in, then in the store user type, then owning a
                // store. A guest goes to login for result with request code 1.
                if (MemberUtil.member != null) {
                    if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
                        if (MemberUtil.member.store != null) {
                            toActivity(new Intent(activity, CreateOrderActivity.class));
                        } else {
                            ToastUtil.showShortTip("请先开通店铺");
                        }
                    } else {
                        ToastUtil.showShortTip("请切换卖家身份");
                    }
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.btn_home_active:
                if (MemberUtil.member != null) {
                    // Logged-in and guest users both go through startActivityForResult with
                    // request code 1; only the target screen differs.
                    Intent intent = new Intent(activity, TallyActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivityForResult(intent, 1);
                }

                break;
            case R.id.btn_home_fukuan:
                toActivity(new Intent(activity, QuickPaymentActivity.class));
                break;
            case R.id.btn_home_find:
                Intent findIntent = new Intent(activity, FindActivity.class);
                getActivity().startActivity(findIntent);
                break;
            case R.id.home_tv_ad_more:
                Intent intentAD = new Intent(getActivity(), HomeADActivity.class);
                startActivity(intentAD);
                break;
            case R.id.iv_loan_diya://抵押贷款
                Intent loanDiyaIntent = new Intent(activity, LoanActivity.class);
                loanDiyaIntent.putExtra("type", "1");
                toActivity(loanDiyaIntent);
                break;
            case R.id.iv_loan_xinyong://信用贷款
                Intent loanXinyongIntent = new Intent(activity, LoanActivity.class);
                loanXinyongIntent.putExtra("type", "2");
                toActivity(loanXinyongIntent);
                break;
            // Opens the same screen with the same extras as the store and goods list icons.
            case R.id.rlyt_scan_more_store://查看更多
                Intent intent1 = new Intent(activity, MyCollectionActivity.class);
                intent1.putExtra("data", "");
                intent1.putExtra("isFromSearch", true);
                getActivity().startActivity(intent1);
                break;
            case R.id.btn_home_search:
                // Starts the search screen directly, without the login gate that btn_home_jinrong
                // goes through via toActivity.
                activity.startActivity(new Intent(activity, SearchStoreActivity.class));
                break;
        }
    }

    /**
     * Appends to noticeList without clearing it first, so each successful call adds its items
     * after any already shown in lvNews.
     */
    private void loadNews() {
        RequestData.getNews(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success,
                                   String response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (success) {
                    if (response != null) {
                        List<NewBean> list = JSON.parseArray(response, NewBean.class);
                        if (list != null) {
                            noticeList.addAll(list);
                            newsAdapter.refresh(noticeList);
                        }
                    }
                } else {
                    if (response != null && !response.isEmpty()) {
                        ToastUtil.showShortTip(response);
                    }
                }
            }
        });
    }

    private void loadBanner() {
        RequestData.getBanner(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success,
                                   String response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (success) {
                    if (response != null) {
                        List<BannerBean> list = JSON.parseArray(response, BannerBean.class);
                        if (list != null) {
                            // bannerList grows with each successful call, and the whole
                            // accumulated list is passed to setImageData.
                            bannerList.addAll(list);
                            Log.e("shmshmshm", "bannerList = " + JSON.toJSONString(bannerList));
                            viewBanner.setImageData(bannerList);

                            // Width comes from the default display and height is width * 8 / 25 in
                            // integer math. For example, 1080 px gives 8640 / 25 = 345 px, with
                            // the .6 dropped.
                            int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                            Log.e("shmshmshm", "screenWidth = " + screenWidth);
                            // The cast requires the banner's parent to be a RelativeLayout; any
                            // other parent type throws a ClassCastException here.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewBanner.getLayoutParams();
                            params.width = screenWidth;
                            params.height = screenWidth * 8 / 25;
                            viewBanner.setLayoutParams(params);
                        }
                    }
                } else {
                    // Shows the failure response without the empty check the notice loader
                    // applies.
                    ToastUtil.showShortTip(response);
                }

            }
        });
    }

    /**
     * Written by the ticker each time it shows a title and read by the tv_notice click. It starts
     * at 0.
     */
    private int currentIndex;

    /**
     * new Handler() binds to the constructing thread's looper. run writes to tvNotice, so that
     * thread must be the main one.
     */
    private Handler handler = new Handler();
    private Runnable myRunnable = new Runnable() {
        // The position of the next title to show, private to this Runnable. currentIndex holds the
        // one on screen.
        private int index;

        @Override
        public void run() {
            if (noticeList != null) {
                // Wraps to 0 after the last title. With 3 notices it shows positions 0, 1, 2, 0
                // and so on, one every DELAYTIME1 ms.
                if (index == noticeList1.size()) {
                    index = 0;
                }
                // With an empty noticeList1, get(0) throws. The catch then removes pending posts
                // and the ticker stops until something posts it again.
                try {
                    if (noticeList1 != null) {
                        String previousTitle = "";
                        if (noticeList1.get(index).title != null) {
                            previousTitle = noticeList1.get(index).title;
                        }//遍历集合拿到预新赋值的数据
                        String latestTitle = "";
                        if (noticeList1.get(index).title != null) {
                            latestTitle = noticeList1.get(index).title;
                        }//遍历集合拿到最新值后刷新的数据
                        if (latestTitle == null) {//判断数据若为空就赋值为空防止空指针
                            latestTitle = "";//空值
                        }
                        String completHtml = "<font color='#1f1f1f'>" + latestTitle + "</font>";//刷新最新值
                        // Html.fromHtml followed by toString drops the font markup, so tvNotice
                        // shows only the plain title text.
                        tvNotice.setText(Html.fromHtml(completHtml).toString());//设置内容
                        tvNotice.setVisibility(View.VISIBLE);
                        // currentIndex is recorded before index moves on, so a click between ticks
                        // matches the title that is visible.
                        currentIndex = index;
                        index += 1;
                    }

                    handler.postDelayed(myRunnable, DELAYTIME1);//循环调用
                } catch (Exception e) {
                    handler.removeCallbacks(myRunnable);//出现异常停止轮播
                }
            } else {
                handler.postDelayed(myRunnable, DELAYTIME1);//循环调用
            }
        }
    };//轮播公告标题


    /**
     * Notice rows that drive the ticker and the tv_notice click. They are kept apart from
     * noticeList, which holds the news items shown in lvNews.
     */
    private List<NoticeBean> noticeList1;

    private void loadNotice() {
        RequestData.getNotice(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success,
                                   String response) {
                if (success) {
                    List<NoticeBean> list = JSON.parseArray(response, NoticeBean.class);
                    if (list != null) {
                        noticeList1.addAll(list);
                        homeLayout.smoothScrollTo(0,20);
                        homeLayout.setFocusable(true);

                        // Shows the first title at once. run then reposts itself every DELAYTIME1
                        // ms.
                        handler.postDelayed(myRunnable, 0);//开关开启
                    }
                } else {
                    // Calls isEmpty directly, so a failed call must deliver a non-null response.
                    if (!response.isEmpty()) {
                        ToastUtil.showShortTip(response);
                    }
                }
            }
        });
    }

    private void loadHomeStore() {
        RequestData.getStores(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (success) {
                    Log.e("shmshmshm", "getStores response = " + response);
                    List<HomeGoodsBean> list = JSON.parseArray(response, HomeGoodsBean.class);
                    // dataList is read by both homeGoodsAdapter and homeTypeAdapter, so after
                    // appending, each of them is told to refresh.
                    dataList.addAll(list);
                    homeGoodsAdapter.refresh(dataList);
                    homeTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    /**
     * Gate for member-only screens. It starts the intent only when MemberUtil.member is set;
     * otherwise it launches login for result with request code 1, and the original intent is not
     * kept.
     */
    private void toActivity(Intent intent) {
        if (MemberUtil.member != null) {
            activity.startActivity(intent);
        } else {
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            startActivityForResult(loginIntent, 1);
        }
    }

    /**
     * A horizontal strip of images followed by a trailing tile. Both kinds open
     * MyCollectionActivity with a CertificateBean whose id is the row's id, or null for the
     * trailing tile.
     */
    public class HomeTypeAdapter extends RecyclerView.Adapter<HomeTypeAdapter.ViewHolder>{
        private LayoutInflater mInflater;
        private List<HomeGoodsBean> mDatas;

        public HomeTypeAdapter(List<HomeGoodsBean> datats) {
            mInflater = LayoutInflater.from(getContext());
            mDatas = datats;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivDoods;

            public ViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public int getItemCount() {
            // One more than the data size, to fit the trailing tile. For example, 4 rows give 5
            // items, and position 4 is the tile.
            return mDatas.size() + 1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = mInflater.inflate(R.layout.item_home_goods1, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            viewHolder.ivDoods = (ImageView) view.findViewById(R.id.iv_doods);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // Compares against the outer dataList rather than mDatas; both are the same list
            // because init passes dataList in.
            if (i == dataList.size()) {
                viewHolder.ivDoods.setImageResource(R.drawable.home_type_more);
                viewHolder.ivDoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MyCollectionActivity.class);
                        CertificateBean certificateBean = new CertificateBean();
                        certificateBean.id = null;
                        intent.putExtra("data", certificateBean);
                        intent.putExtra("isFromSearch", true);
                        getContext().startActivity(intent);
                    }
                });
            } else {
                final HomeGoodsBean bean = dataList.get(i);
                try {
                    // Glide and listener errors are caught and printed, so one bad row does not
                    // stop the strip from binding.
                    Glide.with(getContext()).load(bean.imgUrl).error(getContext().getResources().getDrawable(R.drawable.ic_bg_home_goods)).into(viewHolder.ivDoods);
                    viewHolder.ivDoods.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), MyCollectionActivity.class);
                            CertificateBean certificateBean = new CertificateBean();
                            certificateBean.id = "" + bean.id;
                            intent.putExtra("data", certificateBean);
                            intent.putExtra("isFromSearch", true);
                            getContext().startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private StoreSelectionBean storeHotBean;
    /**
     * Created at declaration so init, the hot-store callback and HuoReAdapter all share this one
     * list instance.
     */
    private List<StoreSelectionBean.RowsBean> mDatas = new ArrayList<>();
    private HuoReAdapter huoReAdapter;

    /**
     * A grid adapter that shows only each hot store's logo. getItem returns null and getItemId
     * returns 0, so the item click listener reads mDatas by position instead.
     */
    public class HuoReAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<StoreSelectionBean.RowsBean> mDatas;

        public HuoReAdapter(List<StoreSelectionBean.RowsBean> datats) {
            mInflater = LayoutInflater.from(getContext());
            mDatas = datats;
        }



        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Reuses the recycled row and its tagged holder when one is passed in, and inflates
            // only for new rows.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_huore, null);
                holder.logoIV = (ImageView) convertView.findViewById(R.id.huore_iv_logo);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            StoreSelectionBean.RowsBean bean = mDatas.get(i);
            // Turns off both memory and disk caching, so every bind fetches the logo again, and a
            // failed load shows the default store header.
            Glide.with(getContext()).load(bean.getLogo())
                    .error(getResources().getDrawable(R.drawable.store_default_header))
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);
            return convertView;
        }

        class ViewHolder {
            private ImageView logoIV;
        }
    }

    /**
     * The backing list of HotGoodsAdapter. The hot goods callback clears and refills it in place.
     */
    private List<HotGoodsBean.RowsBean> hotGoodsList = new ArrayList<>();

}
