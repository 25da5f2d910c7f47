/*
 * Runs a merchant dashboard screen: a banner slideshow, a rotating one-line notice, order-status
 * badges, monthly report figures and total arrears, plus a grid of entries that open other
 * screens. onCreateView binds the views, sets up the stock switch and starts the banner and notice
 * loads, which run once per view. initData reloads the report, order counts and arrears on every
 * resume, on becoming visible and on pull-to-refresh. The shared MemberUtil.member and its store
 * decide what is loaded and where taps lead: without a store, store-only entries open
 * StoreNotExitActivity, and stock entries open only when the store's stock flag is on. Network
 * callbacks can arrive after onDestroyView has nulled the bound views, so some of them check a
 * view for null before writing.
 */
package com.rennorel.rennorel.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BannerBean;
import com.rennorel.rennorel.bean.BusinessYueBaoBiaoBean;
import com.rennorel.rennorel.bean.GetNewOrderSizeBean;
import com.rennorel.rennorel.bean.NoticeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.rennorel.ui.goods.GoodsManageActivity;
import com.rennorel.rennorel.ui.goods.StockGoodsListActivity;
import com.rennorel.rennorel.ui.home.DecoderActivity;
import com.rennorel.rennorel.ui.home.FindActivity;
import com.rennorel.rennorel.ui.home.GatheringTypeActivity;
import com.rennorel.rennorel.ui.home.NoticeDetailActivity;
import com.rennorel.rennorel.ui.home.OverdueOrderListActivity;
import com.rennorel.rennorel.ui.me.BankCardActivity;
import com.rennorel.rennorel.ui.me.CancelOrderActivity;
import com.rennorel.rennorel.ui.me.CivilianServiceActivity;
import com.rennorel.rennorel.ui.me.ConfirmOrderListActivity;
import com.rennorel.rennorel.ui.me.MyPublishActivity;
import com.rennorel.rennorel.ui.me.MyStoreActivity;
import com.rennorel.rennorel.ui.me.OrderActivity;
import com.rennorel.rennorel.ui.me.PaymentActivity;
import com.rennorel.rennorel.ui.me.StoreNotExitActivity;
import com.rennorel.rennorel.ui.me.SubAccountActivity;
import com.rennorel.rennorel.ui.order.OrderListActivity;
import com.rennorel.rennorel.ui.order.ReceiptsListActivity;
import com.rennorel.rennorel.ui.stock.CheckListActivity;
import com.rennorel.rennorel.ui.stock.OutboundOrderActivity;
import com.rennorel.rennorel.ui.stock.PurchaseOrderListActivity;
import com.rennorel.rennorel.ui.stock.RestockingListActivity;
import com.rennorel.rennorel.ui.stock.SalesReturnListActivity;
import com.rennorel.rennorel.ui.stock.SalesSlipListActivity;
import com.rennorel.rennorel.ui.stock.StockCheckActivity;
import com.rennorel.rennorel.ui.stock.SupplierListActivity;
import com.rennorel.rennorel.ui.stock.WarehouseInActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ShareUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.rennorel.weight.SlideShowView;
import com.rennorel.rennorel.weight.SwitchView;
import com.rennorel.rennorel.weight.UpMarqueeTextView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessFragment extends Fragment {

    /**
     * This request code goes with the camera permission request. The invite entry's storage
     * request uses 1 instead, so the two results can be told apart.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 10000;

    /**
     * Bound fields have package visibility because the binder class in this package assigns them
     * directly. Making them private breaks binding.
     */
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.business_sv_banner)
    SlideShowView businessSvBanner;
    @Bind(R.id.business_ll_saoyisao)
    LinearLayout businessLlSaoyisao;
    @Bind(R.id.business_ll_shoukuan)
    LinearLayout businessLlShoukuan;
    @Bind(R.id.business_ll_jiaodan)
    LinearLayout businessLlJiaodan;
    @Bind(R.id.business_ll_wuliu)
    LinearLayout businessLlWuliu;
    @Bind(R.id.mine_ll_all_order)
    LinearLayout mineLlAllOrder;
    @Bind(R.id.ll_my_waiting_sure)
    LinearLayout llMyWaitingSure;
    @Bind(R.id.tv_my_waiting_sure_point)
    TextView tvMyWaitingSurePoint;
    @Bind(R.id.ll_my_waiting_pay)
    LinearLayout llMyWaitingPay;
    @Bind(R.id.tv_my_waiting_pay_point)
    TextView tvMyWaitingPayPoint;
    @Bind(R.id.ll_no_finish)
    LinearLayout llNoFinish;
    @Bind(R.id.tv_no_finish_point)
    TextView tvNoFinishPoint;
    @Bind(R.id.ll_my_finish)
    LinearLayout llMyFinish;
    @Bind(R.id.tv_my_finish_point)
    TextView tvMyFinishPoint;
    @Bind(R.id.ll_my_cancel)
    LinearLayout llMyCancel;
    @Bind(R.id.business_ll_xinzeng)
    LinearLayout businessLlXinzeng;
    @Bind(R.id.business_ll_shangjia)
    LinearLayout businessLlShangjia;
    @Bind(R.id.goods_sv_shangjia)
    SwitchView goodsSvShangjia;
    @Bind(R.id.business_iv_jinhuodan)
    ImageView businessIvJinhuodan;
    @Bind(R.id.business_ll_jinhuodan)
    LinearLayout businessLlJinhuodan;
    @Bind(R.id.business_iv_rukudan)
    ImageView businessIvRukudan;
    @Bind(R.id.business_ll_my_rukudan)
    LinearLayout businessLlMyRukudan;
    @Bind(R.id.business_iv_xiaoshoudan)
    ImageView businessIvXiaoshoudan;
    @Bind(R.id.business_ll_xiaoshoudan)
    LinearLayout businessLlXiaoshoudan;
    @Bind(R.id.business_iv_chukudan)
    ImageView businessIvChukudan;
    @Bind(R.id.business_ll_chukudan)
    LinearLayout businessLlChukudan;
    @Bind(R.id.business_iv_kucunchaxun)
    ImageView businessIvKucunchaxun;
    @Bind(R.id.business_ll_kucunchaxun)
    LinearLayout businessLlKucunchaxun;
    @Bind(R.id.business_iv_pandian)
    ImageView businessIvPandian;
    @Bind(R.id.business_ll_pandian)
    LinearLayout businessLlPandian;
    @Bind(R.id.business_iv_supplier)
    ImageView businessIvSupplier;
    @Bind(R.id.business_ll_supplier)
    LinearLayout businessLlSupplier;
    @Bind(R.id.business_ll_stock)
    LinearLayout businessLlStock;
    @Bind(R.id.stock_iv_jinhuo_tuihuo)
    ImageView stockIvJinhuoTuihuo;
    @Bind(R.id.stock_ll_jinhuo_tuihuo)
    LinearLayout stockLlJinhuoTuihuo;
    @Bind(R.id.business_iv_xiaoshoutuihuo)
    ImageView businessIvXiaoshoutuihuo;
    @Bind(R.id.xiaoshoutuihuo)
    LinearLayout xiaoshoutuihuo;
    @Bind(R.id.business_ll_store)
    LinearLayout businessLlStore;
    @Bind(R.id.business_ll_sub)
    LinearLayout businessLlSub;
    @Bind(R.id.business_ll_release)
    LinearLayout businessLlRelease;
    @Bind(R.id.business_ll_my_release)
    LinearLayout businessLlMyRelease;
    @Bind(R.id.business_ll_bankcard)
    LinearLayout businessLlBankcard;
    @Bind(R.id.business_ll_invite)
    LinearLayout businessLlInvite;
    @Bind(R.id.business_ll_jiaofei)
    LinearLayout businessLlJiaofei;
    @Bind(R.id.business_tv_liulan)
    TextView businessTvLiulan;
    @Bind(R.id.business_tv_yingxiao)
    TextView businessTvYingxiao;
    @Bind(R.id.business_tv_goods_num)
    TextView businessTvGoodsNum;
    @Bind(R.id.business_tv_dingdanshu)
    TextView businessTvDingdanshu;
    @Bind(R.id.business_tv_dingdanjine)
    TextView businessTvDingdanjine;
    @Bind(R.id.business_tv_yishoujine)
    TextView businessTvYishoujine;
    @Bind(R.id.business_tv_daishoujine)
    TextView businessTvDaishoujine;
    @Bind(R.id.business_tv_amount)
    TextView businessTvAmount;
    @Bind(R.id.business_tv_chakan)
    TextView businessTvChakan;
    /**
     * The field is named like a container but declared as a TextView, so the layout must hold a
     * TextView at this id.
     */
    @Bind(R.id.business_ll_all_yuqi)
    TextView businessLlAllYuqi;
    /**
     * The page's pull-to-refresh scroll view. Its spinner is started by a pull or by
     * setRefreshing, and ended by initData or its callbacks.
     */
    @Bind(R.id.business_sv)
    PullToRefreshScrollView businessSv;
    @Bind(R.id.business_ll_civilian_service)
    LinearLayout businessLlCivilianService;
    @Bind(R.id.tv_notice)
    UpMarqueeTextView tvNotice;
    @Bind(R.id.home_tv_gonggao_more)
    TextView homeTvGonggaoMore;

    /**
     * A single list kept for the fragment's lifetime. Each successful banner response clears and
     * refills it before handing it to the slideshow.
     */
    private List<BannerBean> bannerList = new ArrayList<>();

    /**
     * The loading dialog, created in initView and replaced by a new instance each time a stock
     * toggle is confirmed. Callbacks dismiss whichever instance this field holds when they run.
     */
    private LoadingGreenDialog dialog;
    private int pbAllWidth = 0;
    /**
     * Held so initData can tell whether the open-store prompt is already on screen, and avoid
     * stacking a second one.
     */
    private AlertDialog alertDialog;
    /**
     * Notices in the order received. The rotation and the notice click both index into it.
     */
    private List<NoticeBean> noticeList1;
    /**
     * Index of the notice now on display. It starts at 0 and is set by the rotation just before it
     * advances.
     */
    private int currentIndex;


    /**
     * Milliseconds between notice changes. The field is static and not final, and is read at each
     * reschedule, so a new value applies from the next tick.
     */
    public static int DELAYTIME1 = 3000;
    /**
     * new Handler() binds to the looper of the thread that creates the fragment, and the rotation
     * runs there.
     */
    private Handler handler = new Handler();
    /**
     * Shows one notice title per tick and reschedules itself. With three notices it shows 0, 1 and
     * 2, then resets to 0 on the fourth tick, one every DELAYTIME1 ms.
     */
    private Runnable myRunnable = new Runnable() {
        // The position of the next notice to show. It belongs to the runnable, so it survives the
        // removeCallbacks and repost done in loadBanner and is never reset by them.
        private int index;

        @Override
        public void run() {
            // handler自带方法实现定时器

            if (noticeList1 != null) {
                // This wraps past the end. With an empty list, index becomes 0 and get(0) throws;
                // the catch then ends the rotation.
                if (index >= noticeList1.size()) {
                    index = 0;
                }
                // An exception from the list lookup, or from tvNotice once unbind has nulled it,
                // lands in the catch. That path never reposts, so the rotation stops.
                try {
                    if (noticeList1 != null) {
                        String mobile = "";
                        if (noticeList1.get(index).title != null) {
                            mobile = noticeList1.get(index).title;
                        }
                        String name = "";
                        // The title is the displayed text, and a null title shows as an empty
                        // line.
                        if (noticeList1.get(index).title != null) {
                            name = noticeList1.get(index).title;
                        }
                        if (name == null) {
                            name = "";
                        }
                        //内容包含标签，为了给文字设置颜色
                        String text2 = "<font color='#1f1f1f'>"
                                + name + "</font>";
                        // Html.fromHtml turns the font tag into styled text, so the title renders
                        // in that color.
                        tvNotice.setText(Html.fromHtml(text2));
                        tvNotice.setVisibility(View.VISIBLE);
                        // currentIndex is recorded before the increment so that it names the
                        // notice on screen, which is the one a tap on tvNotice opens.
                        currentIndex = index;
                        index++;
                    }
                    // The next tick is scheduled only after a successful display.
                    handler.postDelayed(this, DELAYTIME1);
                } catch (Exception e) {
                    //出现异常时停止轮播
                    handler.removeCallbacks(this);
                }
            } else {
                // While the list is still null, the runnable keeps polling at the same interval
                // instead of stopping.
                handler.postDelayed(this, DELAYTIME1);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_business, container, false);
        // This must run before anything reads a bound field. initView and the header setup below
        // all dereference them.
        ButterKnife.bind(this, view);

        // The header's right slot, ll_right, becomes the contact-support button handled in
        // onViewClicked.
        ivRightLlTitle.setImageResource(R.drawable.lianxikefu_business);
        tvRightLlTitle.setText("联系客服");


        // initView must run before loadBanner, because loadBanner's callbacks use noticeList1 and
        // dialog, which initView creates.
        initView();

        // Banner and notices load only when the view is created. Resume and refresh reload other
        // data.
        loadBanner();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Report, order counts and arrears refresh each time the fragment resumes.
        initData();
    }

    private void initView() {
        // A fresh list for each view creation, so a recreated view does not append to the old
        // notices.
        noticeList1 = new ArrayList<>();

        // The dialog is not shown here. The banner callback only dismisses it if some other path
        // has shown it.
        dialog = new LoadingGreenDialog.Builder(getContext()).setCancelable(false).create();

        back.setVisibility(View.GONE);
        // The title shows the store name when there is a store and a default label otherwise. With
        // no member at all, the layout's title stays.
        if(MemberUtil.member!=null){
            if (MemberUtil.member.store != null) {
                tvHeaderTitle.setText(MemberUtil.member.store.sname);
            } else {
                tvHeaderTitle.setText("我的店铺");
            }
        }

        // The switch and the stock section start from the store's flag. Without a store, both keep
        // their layout defaults.
        if (MemberUtil.member.store != null) {
            if (MemberUtil.member.store.isEnableStore()) {
                goodsSvShangjia.setState(true);
                businessLlStock.setVisibility(View.VISIBLE);
            } else {
                businessLlStock.setVisibility(View.GONE);
                goodsSvShangjia.setState(false);
            }
        }
        // Each toggle asks for confirmation first. Every path except a confirmed server success
        // puts the switch back to its previous state.
        goodsSvShangjia.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOn() {
                // Only a member with a store can enable stock. Otherwise the switch is forced back
                // to off.
                if (MemberUtil.member.store != null) {
                    new com.rennorel.rennorel.weight.AlertDialog(getContext()).builder().setMsg("启用库存,管理商品进货入库及销售出库").setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new non-cancelable loading dialog is created for this request,
                            // replacing the one in the field.
                            dialog = new LoadingGreenDialog.Builder(getContext()).setCancelable(false).create();
                            dialog.show();
                            // apiStoreSwitchstock takes no argument; the same call serves enabling
                            // and disabling. The state applied afterwards comes from which toggle
                            // path was taken.
                            RequestData.apiStoreSwitchstock(new NetWorkCallBack() {
                                @Override
                                public void onResponse(int code, boolean status, String response) {
                                    Log.e("shmshmshm", "response = " + response);
                                    // The loading dialog is closed before the result is applied,
                                    // whatever the outcome.
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // The switch, the member's store flag and the stock section
                                    // change together. This keeps checkStockActivity and the
                                    // banner's stock prompt in line with what the screen shows.
                                    if (status) {
                                        goodsSvShangjia.setState(true);
                                        MemberUtil.member.store.setEnableStore(true);
                                        businessLlStock.setVisibility(View.VISIBLE);
                                    } else {
                                        // On failure the switch returns to off and the server's
                                        // response text is shown in a dialog.
                                        goodsSvShangjia.setState(false);
                                        new com.rennorel.rennorel.weight.AlertDialog(getContext()).builder().setMsg(response).setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                                    }
                                }
                            });

                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling restores off, since the user declined to enable stock.
                            goodsSvShangjia.setState(false);
                        }
                    }).show();

                } else {
                    goodsSvShangjia.setState(false);
                }
            }

            @Override
            public void toggleToOff() {

                // The disable path mirrors the enable path with the states reversed.
                if (MemberUtil.member.store != null) {
                    new com.rennorel.rennorel.weight.AlertDialog(getContext()).builder().setMsg("关闭库存,订单出库不与库存关联").setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog = new LoadingGreenDialog.Builder(getContext()).setCancelable(false).create();
                            dialog.show();
                            RequestData.apiStoreSwitchstock(new NetWorkCallBack() {
                                @Override
                                public void onResponse(int code, boolean status, String response) {
                                    Log.e("shmshmshm", "response = " + response);
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    if (status) {
                                        // Success turns stock off everywhere: the switch, the
                                        // member's flag, and the section is hidden.
                                        goodsSvShangjia.setState(false);
                                        MemberUtil.member.store.setEnableStore(false);
                                        businessLlStock.setVisibility(View.GONE);
                                    } else {
                                        // A failed disable leaves stock on, and the switch is set
                                        // back to match.
                                        goodsSvShangjia.setState(true);
                                        new com.rennorel.rennorel.weight.AlertDialog(getContext()).builder().setMsg(response).setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }).show();
                                    }
                                }
                            });
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancelling restores on, since stock stays enabled.
                            goodsSvShangjia.setState(true);
                        }
                    }).show();

                } else {
                    // Without a store the switch cannot be turned off either; it is set back to
                    // on.
                    goodsSvShangjia.setState(true);
                }
            }
        });

        // Pull-to-refresh reruns the same loads as onResume. The spinner is ended by the
        // order-count callback, or at once when there is no store.
        businessSv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }
        });
    }

    /**
     * Callable from outside the fragment. It scrolls the content to the top, then puts the scroll
     * view into its refreshing state.
     */
    public void setRefreshing() {
        businessSv.getRefreshableView().scrollTo(0, 0);
        businessSv.setRefreshing();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again through a show/hide transaction, the fragment gets no onResume, so the
        // data is reloaded here.
        if (!hidden) {
            initData();
        }
    }

    private void initData() {
        // Report and order counts exist only for a member with a store. The arrears request
        // further down runs in every case.
        if (MemberUtil.member != null && MemberUtil.member.store != null) {
            // The store id is sent as a string.
            RequestData.apiStoreGetmonthreport(MemberUtil.member.store.id + "", new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    // A null report field means unbind has already run; one check stands for all
                    // of them because unbind nulls them together.
                    if (status && businessTvDingdanshu != null) {
                        BusinessYueBaoBiaoBean businessYueBaoBiaoBean = JSON.parseObject(response, BusinessYueBaoBiaoBean.class);
                        // Counts are shown as plain integers. Money values are formatted by
                        // MoneyUtil.doubleToString.
                        businessTvDingdanshu.setText(businessYueBaoBiaoBean.getCount() + "");
                        businessTvDingdanjine.setText(MoneyUtil.doubleToString(businessYueBaoBiaoBean.getDealAmount()));
                        businessTvYishoujine.setText(MoneyUtil.doubleToString(businessYueBaoBiaoBean.getPaidAmount()));
                        businessTvDaishoujine.setText(MoneyUtil.doubleToString(businessYueBaoBiaoBean.getUnpaidAmount()));
                        businessTvLiulan.setText(businessYueBaoBiaoBean.getStoreViewCount() + "");
                        businessTvYingxiao.setText(MoneyUtil.doubleToString(businessYueBaoBiaoBean.getTotalAmount()));
                        businessTvGoodsNum.setText(businessYueBaoBiaoBean.getGoodsCount() + "");

                    }
                }
            });

            // 获取各状态的订单数
            RequestData.apiOrderCountOrderState(new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    try {
                        // This ends the refresh spinner when there is a store. The try absorbs
                        // the NullPointerException thrown when the response arrives after
                        // onDestroyView has nulled businessSv.
                        businessSv.onRefreshComplete();
                    } catch (Exception e) {

                    }

                    Log.e("shmshmshm", "apiOrderCountOrderState response = " + response);
                    if (status) {

                        GetNewOrderSizeBean getNewOrderSizeBean = JSON.parseObject(response, GetNewOrderSizeBean.class);

                        // Badge rule: 0 hides the badge with INVISIBLE, keeping its layout space;
                        // 1 to 99 shows the number; anything above shows "99". For example, 7
                        // shows "7" and 150 shows "99".
                        if (getNewOrderSizeBean.getUnConfirmState() == 0) {
                            tvMyWaitingSurePoint.setVisibility(View.INVISIBLE);
                        } else {
                            if (getNewOrderSizeBean.getUnConfirmState() > 99) {
                                tvMyWaitingSurePoint.setText("99");
                            } else {
                                tvMyWaitingSurePoint.setText(getNewOrderSizeBean.getUnConfirmState() + "");
                            }
                            tvMyWaitingSurePoint.setVisibility(View.VISIBLE);
                        }

                        // The confirm-state count drives the waiting-pay badge.
                        if (getNewOrderSizeBean.getConfirmState() == 0) {
                            tvMyWaitingPayPoint.setVisibility(View.INVISIBLE);
                        } else {
                            if (getNewOrderSizeBean.getConfirmState() > 99) {
                                tvMyWaitingPayPoint.setText("99");
                            } else {
                                tvMyWaitingPayPoint.setText(getNewOrderSizeBean.getConfirmState() + "");
                            }
                            tvMyWaitingPayPoint.setVisibility(View.VISIBLE);
                        }

                        // The gather-sign-state count drives the not-finished badge.
                        if (getNewOrderSizeBean.getGatherSignState() == 0) {
                            tvNoFinishPoint.setVisibility(View.INVISIBLE);
                        } else {
                            if (getNewOrderSizeBean.getGatherSignState() > 99) {
                                tvNoFinishPoint.setText("99");
                            } else {
                                tvNoFinishPoint.setText(getNewOrderSizeBean.getGatherSignState() + "");
                            }
                            tvNoFinishPoint.setVisibility(View.VISIBLE);
                        }

                    }
                }
            });
        } else {
            // With a member but no store, the open-store prompt appears unless it is already
            // showing. With no member, nothing is prompted.
            if (MemberUtil.member != null) {
                if (alertDialog == null || !alertDialog.isShowing()) {
                    showDialog();
                }
            }
            // No order-count request runs on this branch, so the refresh spinner is ended here.
            businessSv.onRefreshComplete();

        }

        // Total arrears load whether or not the member has a store.
        RequestData.apiOrderTotalArrears(new NetWorkCallBack() {

            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "apiOrderTotalArrears response = " + response);
                // A null view means unbind has run, and there is nothing to update.
                if (businessTvAmount == null) {
                    return;
                }
                if (status) {
                    // A null response or the literal text "null" shows as zero. Otherwise the
                    // response is shown as-is with the suffix, so "125.50" becomes "125.50元".
                    if (response != null && !response.equals("null")) {
                        businessTvAmount.setText(response + "元");
                    } else {
                        businessTvAmount.setText("0.00元");
                    }
                } else {
                    // A failed request also shows zero instead of an error.
                    businessTvAmount.setText("0.00元");
                }
            }
        });
    }

    private void loadBanner() {
        // Notices are fetched once per view creation and feed the rotation.
        RequestData.getNotice(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    List<NoticeBean> list = JSON.parseArray(response, NoticeBean.class);
                    if (list != null) {
                        // The new notices are appended to the list built in initView.
                        noticeList1.addAll(list);
                        // Removing before posting keeps exactly one rotation chain running. The
                        // zero delay puts the first notice on screen immediately.
                        handler.removeCallbacks(myRunnable);
                        handler.postDelayed(myRunnable, 0);
                    }
                } else {
                    // On failure the response text is shown as a toast, unless it is empty.
                    if (!response.isEmpty()) {
                        ToastUtil.showShortTip(response);
                    }
                }
            }
        });

        RequestData.getBanner(new NetWorkCallBack() {

            @Override
            public void onResponse(int code, boolean status, String response) {

                // The loading dialog is dismissed first, whatever the outcome.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (status) {
                    if (response != null) {
                        List<BannerBean> list = JSON.parseArray(response, BannerBean.class);
                        Log.e("shmshmshm","list =  "+ JSON.toJSONString(list));
                        if (list != null) {

                            // The shared list is refilled in place, so the slideshow and this
                            // field hold the same content.
                            bannerList.clear();
                            bannerList.addAll(list);

                            businessSvBanner.setImageData(bannerList);
                            // The banner's width comes from the default display's width.
                            int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                            Log.e("shmshmshm","screenWidth = " + screenWidth);

                            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) businessSvBanner.getLayoutParams();
                            params2.width = screenWidth;
                            // Height is 8/25 of the width, using integer division. A 1080-pixel
                            // screen gives 8640 / 25 = 345, with the fraction dropped.
                            params2.height = screenWidth * 8 / 25;
                            businessSvBanner.setLayoutParams(params2);
                        }
                    }

                    // The stock reminder appears only after a successful banner load, and only
                    // when the store has stock enabled and its notify flag set.
                    if(MemberUtil.member.store != null && MemberUtil.member.store.isEnableStore() && MemberUtil.member.store.isStockNotifyFlag()){
                        new com.rennorel.rennorel.weight.AlertDialog(getContext()).builder()
                                .setMsg("您的店铺已启用库存\n\n订单中的商品出库签收必须先在库存中进货入库及出库\n\n如果您的店铺不需要使用库存，请关闭库存")
                                .setNegativeButton("不再提示", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // "Don't remind again" only sends the notify request. Its
                                        // response is logged and nothing local changes.
                                        RequestData.apiStoreStockNotify(new NetWorkCallBack() {
                                            @Override
                                            public void onResponse(int code, boolean status, String response) {
                                                Log.e("shmshmshm","response = " + response);
                                            }
                                        });
                                    }
                                })
                                .setPositiveButton("关闭库存", new View.OnClickListener() {
                            @Override
                                    public void onClick(View view) {
                                // The "close stock" button sends the same switch request as the
                                // switch's off path and applies the same success updates.
                                RequestData.apiStoreSwitchstock(new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean status, String response) {
                                        Log.e("shmshmshm", "response = " + response);
                                        // No loading dialog is shown on this path. The check only
                                        // closes one left open elsewhere.
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        if (status) {
                                            goodsSvShangjia.setState(false);
                                            MemberUtil.member.store.setEnableStore(false);
                                            businessLlStock.setVisibility(View.GONE);
                                        } else {
                                            // When the switch fails, the server's response is
                                            // shown and the switch and section are left as they
                                            // were.
                                            new com.rennorel.rennorel.weight.AlertDialog(getContext()).builder().setMsg(response).setPositiveButton("确认", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            }).show();
                                        }
                                    }
                                });
                                // The notify request is sent right away, without waiting for the
                                // switch result.
                                RequestData.apiStoreStockNotify(new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean status, String response) {

                                    }
                                });
                            }
                        })
                                .show();
                    }

                } else {
                    // A failed banner request shows the response text as a toast, unless it is
                    // empty.
                    if (!response.isEmpty()) {
                        ToastUtil.showShortTip(response);
                    }
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound field. Callbacks that finish later see null views, which the
        // null checks and the try in initData's callbacks account for.
        ButterKnife.unbind(this);
    }

    /**
     * The ids in this list must match the click blocks in the binder, and each one needs a case in
     * the switch below, or its tap is ignored.
     */
    @OnClick({R.id.ll_right, R.id.business_ll_saoyisao, R.id.business_ll_shoukuan, R.id.business_ll_jiaodan, R.id.business_ll_wuliu,
            R.id.tv_notice, R.id.mine_ll_all_order, R.id.ll_my_waiting_sure, R.id.ll_my_waiting_pay, R.id.ll_no_finish,
            R.id.ll_my_finish, R.id.ll_my_cancel, R.id.business_ll_xinzeng, R.id.business_ll_shangjia, R.id.business_ll_jinhuodan,
            R.id.business_ll_my_rukudan, R.id.business_ll_xiaoshoudan, R.id.business_ll_chukudan, R.id.business_ll_kucunchaxun,
            R.id.business_ll_pandian, R.id.business_ll_supplier, R.id.business_ll_store, R.id.business_ll_sub, R.id.business_ll_release,
            R.id.business_ll_my_release, R.id.business_ll_bankcard,
            R.id.business_ll_invite, R.id.business_ll_jiaofei, R.id.business_ll_civilian_service,
            R.id.business_tv_chakan, R.id.business_ll_all_yuqi,R.id.xiaoshoutuihuo,R.id.stock_ll_jinhuo_tuihuo
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stock_ll_jinhuo_tuihuo://进货退货
                startActivity(new Intent(getContext(), RestockingListActivity.class));
                break;
            case R.id.xiaoshoutuihuo://销售退货
                startActivity(new Intent(getContext(), SalesReturnListActivity.class));
                break;
            case R.id.ll_right://联系客服
                //根据ssid获取用户资料
                NimUserInfoCache.getInstance().getUserInfoFromRemote(AppContent.KEFU_SSID, new RequestCallback<NimUserInfo>() {
                    @Override
                    public void onSuccess(NimUserInfo user) {
                        DialogMaker.dismissProgressDialog();
                        // A null user means the account was not found, and a one-button notice is
                        // shown instead of the profile.
                        if (user == null) {
                            EasyAlertDialogHelper.showOneButtonDiolag(getContext(), R.string.user_not_exsit, R.string.user_tips, R.string.ok, false, null);
                        } else {
                            UserProfileActivity.start(getContext(), AppContent.KEFU_SSID);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // Code 408 gets the network-unavailable message. Any other code is shown
                        // as a raw number.
                        if (code == 408) {
                            Toast.makeText(getContext(), R.string.network_is_not_available, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(getContext(), "on failed:" + code, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                        Toast.makeText(getContext(), "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            case R.id.business_ll_saoyisao://扫一扫

                // Without camera permission this tap only asks for it, through the host activity,
                // and does not open the scanner. A later tap opens it once permission is granted.
                if (ContextCompat.checkSelfPermission(getContext(),Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},MY_PERMISSION_REQUEST_CODE);
                }else
                {
                    // checkToActivity still applies, so a member without a store gets
                    // StoreNotExitActivity instead of the scanner.
                    checkToActivity(DecoderActivity.class);
                }

                break;
            case R.id.business_ll_shoukuan://收款
                if (MemberUtil.member.store != null) {
                    startActivity(new Intent(getActivity(), GatheringTypeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), StoreNotExitActivity.class));
                }
                break;
            case R.id.business_ll_jiaodan://交单
                if (MemberUtil.member.store != null) {
                    // Nothing navigates here. The event is posted on the default EventBus for
                    // whichever subscriber handles it.
                    EventBus.getDefault().post(new MessageEvent("JIAN_DAN"));
                } else {
                    startActivity(new Intent(getActivity(), StoreNotExitActivity.class));
                }
                break;
            case R.id.business_ll_wuliu://物流信息
                // Logistics opens without any store check.
                toActivity(FindActivity.class);
                break;
            case R.id.tv_notice://公告详情
                Log.e("shmshmshm", "currentIndex = " + currentIndex);
                // With no notices loaded, currentIndex 0 is not below the size 0, so the tap does
                // nothing.
                if (currentIndex < noticeList1.size()) {
                    Intent intent = new Intent(getContext(), NoticeDetailActivity.class);
                    // The shown notice's content, title and creation time are passed as extras.
                    intent.putExtra("content", noticeList1.get(currentIndex).content);
                    intent.putExtra("title", noticeList1.get(currentIndex).title);
                    intent.putExtra("time", noticeList1.get(currentIndex).createTime);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.mine_ll_all_order://全部订单
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.ll_my_waiting_sure://待确认
                checkToActivity(ConfirmOrderListActivity.class);
                break;
            case R.id.ll_my_waiting_pay://待发货
                // gotoOrder sends 2, 3 or 4 as the "status" extra to OrderActivity.
                gotoOrder(2);
                break;
            case R.id.ll_no_finish://待签收
                gotoOrder(3);
                break;
            case R.id.ll_my_finish://已完成
                gotoOrder(4);
                break;
            case R.id.ll_my_cancel://已取消
                checkToActivity(CancelOrderActivity.class);
                break;
            case R.id.business_ll_xinzeng://新增商品
                checkToActivity(StockGoodsListActivity.class);
                break;
            case R.id.business_ll_shangjia://商品管理
                checkToActivity(GoodsManageActivity.class);
                break;
            case R.id.business_ll_jinhuodan://进货单管理
                // Stock entries go through checkStockActivity. With stock disabled, the tap does
                // nothing.
                checkStockActivity(PurchaseOrderListActivity.class);
                break;
            case R.id.business_ll_my_rukudan://入库单管理
                checkStockActivity(WarehouseInActivity.class);
                break;
            case R.id.business_ll_xiaoshoudan://销售单管理
                checkStockActivity(SalesSlipListActivity.class);
                break;
            case R.id.business_ll_chukudan://出库单管理
                checkStockActivity(OutboundOrderActivity.class);
                break;
            case R.id.business_ll_kucunchaxun://库存查询
                checkStockActivity(StockCheckActivity.class);
                break;
            case R.id.business_ll_pandian://库存盘点
                checkStockActivity(CheckListActivity.class);
                break;
            case R.id.business_ll_supplier://供应商管理
                checkStockActivity(SupplierListActivity.class);
                break;
            case R.id.business_ll_store://我的商店
                checkToActivity(MyStoreActivity.class);
                break;
            case R.id.business_ll_sub://子账号管理
                checkToActivity(SubAccountActivity.class);
                break;
            // The braces give this case's intent its own scope inside the shared switch body.
            case R.id.business_ll_release: {//我要发布
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "我要发布");
                intent.putExtra("url", "https://app.example:5443/api/v1.0.0/to-release");
                startActivity(intent);
                break;
            }
            case R.id.business_ll_my_release://我的发布
                toActivity(MyPublishActivity.class);
                break;
            case R.id.business_ll_bankcard://银行卡
                checkToActivity(BankCardActivity.class);
                break;
            case R.id.business_ll_invite://邀请好友
                // Without storage permission this tap only asks for it, using request code 1.
                // Sharing happens on a later tap.
                if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                }else {
                    ShareUtil.inviteFriend(getActivity());
                }

                break;
            case R.id.business_ll_jiaofei://缴费
                checkToActivity(PaymentActivity.class);
                break;
            case R.id.business_ll_civilian_service://其他服务
                // Other services opens without any store check.
                startActivity(new Intent(getContext(), CivilianServiceActivity.class));
                break;
            case R.id.business_tv_chakan://订单欠款查看
                checkToActivity(ReceiptsListActivity.class);
                break;
            case R.id.business_ll_all_yuqi://逾期承兑查看
                checkToActivity(OverdueOrderListActivity.class);
                break;
        }
    }

    /**
     * 去某个需要店铺才能查看的界面
     *
     * @param status
     */
    private void gotoOrder(int status) {
        // Without a store, this opens StoreNotExitActivity instead of the order list.
        if (MemberUtil.member.store != null) {
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("status", status);
            startActivity(intent);
        } else {
            startActivity(new Intent(getActivity(), StoreNotExitActivity.class));
        }
    }

    /**
     * 去某个需要店铺才能查看的界面
     */
    private void checkToActivity(Class cla) {
        if (MemberUtil.member.store != null) {
            startActivity(new Intent(getActivity(), cla));
        } else {
            startActivity(new Intent(getActivity(), StoreNotExitActivity.class));
        }
    }

    /**
     * 去某个要开启库存才能查看的界面
     */
    private void checkStockActivity(Class cla) {
        // A store with stock disabled gets no navigation and no message. Only a member with no
        // store at all is sent to StoreNotExitActivity.
        if (MemberUtil.member.store != null) {
            if (MemberUtil.member.store.isEnableStore()) {
                startActivity(new Intent(getActivity(), cla));
            }
        } else {
            startActivity(new Intent(getActivity(), StoreNotExitActivity.class));
        }
    }

    /**
     * Opens the screen with no store or stock check.
     */
    private void toActivity(Class<?> activity) {
        Intent intent = new Intent(getContext(), activity);
        startActivity(intent);
    }

    private void showDialog() {
        // A new dialog is built on each call. The field keeps it so initData can test isShowing.
        alertDialog = new android.support.v7.app.AlertDialog.Builder(getContext(), R.style.dialog_default_style).create();
        // Because the dialog is cancelable, the user can dismiss it. The next initData run will
        // show it again while the member still has no store.
        alertDialog.setCancelable(true);

        // show() must come first: AlertDialog installs its own content when first shown, so the
        // custom layout set afterwards replaces it.
        alertDialog.show();
        final Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_kaitong);

        TextView downBTN = (TextView) window.findViewById(R.id.dialog_tv_kaitong);//立即开通
        downBTN.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The button opens the store-opening screen, then closes the prompt.
                startActivity(new Intent(getActivity(), StoreNotExitActivity.class));
                alertDialog.dismiss();
            }
        });


    }
}
