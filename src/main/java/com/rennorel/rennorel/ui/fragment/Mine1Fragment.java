/*
 * Shows the signed-in member's page, with order counters, a daily sign-in button and links to
 * account screens. Views arrive through the binder, and every tap goes through onViewClicked,
 * which mostly starts an activity chosen by id. Refreshing follows one path: onResume, showing the
 * fragment again, or pulling the scroll view calls getOrderSize. getOrderSize first runs init to
 * reload the name, avatar, sign-in state and addresses from MemberUtil and the server, then
 * fetches order counts for the badges. A login event on EventBus reruns init alone. Network
 * callbacks can land after the view is gone, so some of them check bound fields for null first.
 */
package com.rennorel.rennorel.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.GetNewOrderSizeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.rennorel.ui.me.AccountSafeActivity;
import com.rennorel.rennorel.ui.me.BillActivity;
import com.rennorel.rennorel.ui.me.BuyerBeConfirmListActivity;
import com.rennorel.rennorel.ui.me.CancelOrderActivity;
import com.rennorel.rennorel.ui.me.DeclareActivity;
import com.rennorel.rennorel.ui.me.FeedBackActivity;
import com.rennorel.rennorel.ui.me.FingerManagerActivity;
import com.rennorel.rennorel.ui.me.IdCardAttestationActivity;
import com.rennorel.rennorel.ui.me.MyCollectionActivity;
import com.rennorel.rennorel.ui.me.MyPublishActivity;
import com.rennorel.rennorel.ui.me.MyQRCodeActivity;
import com.rennorel.rennorel.ui.me.OrderActivity;
import com.rennorel.rennorel.ui.me.PayMsgActivity;
import com.rennorel.rennorel.ui.me.PersonalInfoActivity;
import com.rennorel.rennorel.ui.me.ShippingAddressActivity;
import com.rennorel.rennorel.ui.me.TallyActivity;
import com.rennorel.rennorel.ui.order.OrderListActivity;
import com.rennorel.rennorel.ui.order.ReceiptsListActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ShareUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.CircleImageView;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 我的
 */

public class Mine1Fragment extends Fragment {
    /**
     * Filled by Mine1Fragment$$ViewBinder during ButterKnife.bind and set to null on unbind, so
     * these are valid only between onCreateView and onDestroyView.
     */
    @Bind(R.id.iv_my_header)
    CircleImageView ivMyHeader;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_my_waiting_sure_point)
    TextView tvMyWaitingSurePoint;
    @Bind(R.id.tv_my_waiting_pay_point)
    TextView tvMyWaitingPayPoint;
    @Bind(R.id.tv_no_finish_point)
    TextView tvNoFinishPoint;
    @Bind(R.id.tv_my_finish_point)
    TextView tvMyFinishPoint;
    @Bind(R.id.ll_my_cancel)
    LinearLayout llMyCancel;
    @Bind(R.id.iv_my_idcard)
    ImageView ivMyIdcard;
    @Bind(R.id.tv_my_idcard)
    TextView tvMyIdcard;
    @Bind(R.id.btn_sign)
    ImageView btnSign;
    @Bind(R.id.tv_add_five)
    TextView tvAddFive;
    @Bind(R.id.mine_iv_setting)
    ImageView mineIvSetting;
    @Bind(R.id.nime_iv_qrcode)
    ImageView nimeIvQrcode;
    @Bind(R.id.llyt_my)
    RelativeLayout llytMy;
    @Bind(R.id.btn_my_buyer_address)
    LinearLayout btnMyBuyerAddress;
    @Bind(R.id.btn_my_collection)
    LinearLayout btnMyCollection;
    @Bind(R.id.btn_my_integration)
    LinearLayout btnMyIntegration;
    @Bind(R.id.btn_my_yingfukuan)
    LinearLayout btnMyYingfukuan;
    @Bind(R.id.mine_ll_all_order)
    LinearLayout mineLlAllOrder;
    @Bind(R.id.ll_my_waiting_sure)
    LinearLayout llMyWaitingSure;
    @Bind(R.id.ll_my_waiting_pay)
    LinearLayout llMyWaitingPay;
    @Bind(R.id.ll_no_finish)
    LinearLayout llNoFinish;
    @Bind(R.id.ll_my_finish)
    LinearLayout llMyFinish;
    @Bind(R.id.btn_my_idcard)
    LinearLayout btnMyIdcard;
    @Bind(R.id.btn_my_account_safe)
    LinearLayout btnMyAccountSafe;
    @Bind(R.id.btn_my_buyer_fabu)
    LinearLayout btnMyBuyerFabu;
    @Bind(R.id.iv_my_invitation)
    ImageView ivMyInvitation;
    @Bind(R.id.tv_my_invitation)
    TextView tvMyInvitation;
    @Bind(R.id.btn_my_invitation)
    LinearLayout btnMyInvitation;
    @Bind(R.id.btn_my_jizhang)
    LinearLayout btnMyJizhang;
    @Bind(R.id.btn_my_account)
    LinearLayout btnMyAccount;
    @Bind(R.id.btn_my_fukuanjilu)
    LinearLayout btnMyFukuanjilu;
    @Bind(R.id.tv_menu_title)
    TextView tvMenuTitle;
    @Bind(R.id.btn_my_shengming)
    LinearLayout btnMyShengming;
    @Bind(R.id.btn_my_feedback)
    LinearLayout btnMyFeedback;
    @Bind(R.id.home_layout)
    PullToRefreshScrollView homeLayout;
    @Bind(R.id.mine_iv_kefu)
    ImageView mineIvKefu;

    /**
     * Host activity used by many Intent constructors in onViewClicked; it stays null until
     * onActivityCreated stores it.
     */
    private Activity activity;
    /**
     * Holds the latest fade animation for the tvAddFive label; a new one is created on each
     * successful sign-in.
     */
    private AlphaAnimation alphaAnimation;
    /**
     * Loading dialog shown while the sign-in request runs.
     */
    private LoadingDialog dialog;

    private ShareAction mShareAction;
    private CustomShareListener mShareListener;
    /**
     * Root view inflated in onCreateView.
     */
    private View view;

    /**
     * Binding comes first because every bound field is null until ButterKnife.bind returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the container is not used to resolve the layout root's parameters; the
        // fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_mine1, null);
        ButterKnife.bind(this, view);
        try {
            // EventBus throws if this instance is already registered, which would happen if the
            // view were rebuilt without an unregister in between. The catch keeps that repeated
            // registration from ending view creation.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setCancelable(false) keeps the user from dismissing the dialog with back, so it stays up
        // until the sign-in callback closes it.
        dialog = new LoadingDialog.Builder(getActivity()).setCancelable(false).create();
        // The label starts fully transparent and only shows during the fade after a successful
        // sign-in.
        tvAddFive.setAlpha(0f);
        // initView uses homeLayout, so it has to stay after ButterKnife.bind.
        initView();
        return view;
    }

    /**
     * Called when the host shows or hides this fragment through a transaction. onResume does not
     * run in that case, so becoming visible again triggers the refresh here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("shmshmshm", "hidden = " + hidden);
        // Only the show transition (hidden == false) refreshes; hiding does nothing beyond the
        // log.
        if (!hidden) {
            getOrderSize();
        }
    }

    /**
     * Points pull-to-refresh at the same refresh path as resume, so a pull reloads both profile
     * and counts; getOrderSize ends the spinner.
     */
    private void initView() {
        homeLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getOrderSize();
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores the host for the Intent constructors in onViewClicked.
        activity = getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads profile data and order counts.
        getOrderSize();
    }

    /**
     * Delivered on the main thread, so it can touch views directly; it is registered in
     * onCreateView and unregistered in onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the MEMBER_USER_LOGIN message triggers a reload, and only of the profile part; the
        // order counts wait for the next resume, show or pull.
        if (event.message.equals("MEMBER_USER_LOGIN")) {
            init();
        }
    }

    /**
     * Reads the logged-in member from MemberUtil and fills in the name and avatar, then starts two
     * requests: the sign-in state check and the address fetch.
     */
    private void init() {
        // Without a member nothing is loaded or cleared, so the views keep whatever they showed
        // before.
        if (MemberUtil.member != null) {
            //昵称
            if (MemberUtil.member.nickName != null) {
                tvUserName.setText(MemberUtil.member.nickName);
            } else {
                // A null nickname shows the fixed placeholder text; an empty string is shown as it
                // is.
                tvUserName.setText("昵称");
            }
            //头像
            if (MemberUtil.member.portrait != null) {
                // Memory and disk caching are both off, so the portrait is fetched again on every
                // refresh and a new picture at the same address appears at once. A failed load
                // shows ic_avator.
                Glide.with(this)
                        .load(MemberUtil.member.portrait)
                        .error(getResources().getDrawable(R.drawable.ic_avator))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(ivMyHeader);
            }
            // Asks the server whether the member has already signed in; the response body is
            // compared as text.
            RequestData.integralHassign(new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    // The reply can arrive after onDestroyView has cleared the bound fields;
                    // returning here stops a late reply from touching a discarded view.
                    if (btnSign == null) {
                        return;
                    }
                    if (status) {
                        //是否签到过
                        if (response.equals("true")) {
                            btnSign.setImageResource(R.drawable.ic_btn_signed_two);
                            btnSign.setEnabled(false);
                        } else {
                            btnSign.setImageResource(R.drawable.ic_btn_sign_two);
                            btnSign.setEnabled(true);
                        }
                    }
                }
            });
            // The address list is refreshed alongside the profile each time init runs.
            getAddress();
        }
    }

    /**
     * Replaces the contents of the shared MemberUtil.areaList with the server's shipping
     * addresses.
     */
    private void getAddress() {
        RequestData.getShippingAddress(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    if (response != null) {
                        // fastjson turns the JSON array into AddressBean objects; a null response
                        // skips parsing entirely.
                        List<AddressBean> list = JSON.parseArray(response, AddressBean.class);
                        if (list != null) {
                            // clear and addAll change the existing list in place, so anything
                            // holding that list sees the new addresses. An empty array empties the
                            // list, while a null parse result keeps the old entries.
                            MemberUtil.areaList.clear();
                            MemberUtil.areaList.addAll(list);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView so that the next onCreateView can register
        // again; ButterKnife.unbind then nulls the bound fields.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * Each listed id gets a debounced listener from the binder that calls this method; an id in
     * this list also needs a case below, or its tap does nothing.
     */
    @OnClick({R.id.mine_ll_all_order, R.id.ll_my_waiting_sure, R.id.ll_my_waiting_pay, R.id.ll_no_finish, R.id.ll_my_finish, R.id.ll_my_cancel, R.id.mine_iv_setting, R.id.btn_sign, R.id.nime_iv_qrcode, R.id.btn_my_buyer_address, R.id.btn_my_collection, R.id.btn_my_integration, R.id.btn_my_yingfukuan, R.id.mine_iv_kefu, R.id.btn_my_account_safe, R.id.btn_my_idcard, R.id.btn_my_buyer_fabu, R.id.btn_my_invitation, R.id.btn_my_jizhang, R.id.btn_my_account, R.id.btn_my_fukuanjilu, R.id.btn_my_shengming, R.id.btn_my_feedback, R.id.btn_my_fingerprint})
    public void onViewClicked(View view) {
        // Dispatches by view id. Most cases only start an activity, while sign-in, customer
        // service and invitation run a request or a check first.
        switch (view.getId()) {
            case R.id.mine_ll_all_order:
                startActivity(new Intent(getActivity(), OrderListActivity.class));
                break;
            case R.id.ll_my_waiting_sure:
                // Opens OrderActivity with status 0; the no-finish and finish rows pass 3 and 4
                // through the same helper.
                gotoOrder(0);
                break;
            case R.id.ll_my_waiting_pay:
                // The waiting-pay row opens its own list screen instead of OrderActivity.
                startActivity(new Intent(activity, BuyerBeConfirmListActivity.class));
                break;
            case R.id.ll_no_finish:
                gotoOrder(3);
                break;
            case R.id.ll_my_finish:
                gotoOrder(4);
                break;
            case R.id.ll_my_cancel:
                startActivity(new Intent(activity, CancelOrderActivity.class));
                break;
            case R.id.mine_iv_setting:
                //设置
                startActivity(new Intent(activity, PersonalInfoActivity.class));
                break;
            case R.id.btn_sign:
                //签到
                dialog.show();
                RequestData.integralSign(new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        // The isShowing guard avoids dismissing a dialog that is already closed.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (status) {
                            // setAlpha(1) undoes the transparent start set in onCreateView; the
                            // animation then fades the label from 1 to 0.
                            tvAddFive.setAlpha(1f);
                            alphaAnimation = new AlphaAnimation(1, 0);
                            tvAddFive.startAnimation(alphaAnimation);
                            // fillAfter keeps the end state, so the label stays invisible after
                            // the 2000 ms fade instead of snapping back to full opacity.
                            alphaAnimation.setFillAfter(true);
                            alphaAnimation.setDuration(2000);
                            alphaAnimation.start();
                            // Success switches the button to the signed state, just as the sign-in
                            // check does when it reads "true".
                            btnSign.setImageResource(R.drawable.ic_btn_signed_two);
                            btnSign.setEnabled(false);
                        }
                    }
                });
                break;
            case R.id.nime_iv_qrcode:
                //我的二维码
                startActivity(new Intent(getActivity(), MyQRCodeActivity.class));
                break;
            case R.id.btn_my_buyer_address:
                startActivity(new Intent(activity, ShippingAddressActivity.class));
                break;
            case R.id.btn_my_collection:
                startActivity(new Intent(activity, MyCollectionActivity.class));
                break;
            case R.id.btn_my_integration:
                //积分商城
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                // The token goes into the page address as a query parameter; the "Bearer " prefix
                // is stripped from MemberUtil.cookie so that only the raw token is sent.
                intent.putExtra("url", "https://www.shop.example:5443/api/v1.0.0/integral/mall?token="+ MemberUtil.cookie.replace("Bearer ",""));
                startActivity(intent);
                break;
            case R.id.btn_my_yingfukuan:
                //应付款
                startActivity(new Intent(getActivity(), ReceiptsListActivity.class));
                break;
            case R.id.mine_iv_kefu:
                //客服
                NimUserInfoCache.getInstance()
                        .getUserInfoFromRemote(AppContent.KEFU_SSID, new RequestCallback<NimUserInfo>() {
                            // Looks up the customer-service account by AppContent.KEFU_SSID
                            // through the remote user cache; every callback closes the shared
                            // progress dialog first.
                            @Override
                            public void onSuccess(NimUserInfo user) {
                                // 先dismiss掉等待框
                                DialogMaker.dismissProgressDialog();
                                // A null user means the account was not found; this shows a
                                // one-button alert and opens no profile screen.
                                if (user == null) {
                                    EasyAlertDialogHelper.showOneButtonDiolag(getContext(),
                                            R.string.user_not_exsit,
                                            R.string.user_tips,
                                            R.string.ok,
                                            false, null);
                                    return;
                                }
                                UserProfileActivity.start(getContext(), AppContent.KEFU_SSID);
                            }

                            @Override
                            public void onFailed(int code) {
                                // 先dismiss掉等待框
                                DialogMaker.dismissProgressDialog();
                                // Code 408 gets the localized network-unavailable message; any
                                // other code is shown raw, for example "on failed:500".
                                if (code == 408) {
                                    Toast.makeText(getContext(), R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getContext(), "on failed:" + code, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onException(Throwable exception) {
                                // 先dismiss掉等待框
                                DialogMaker.dismissProgressDialog();
                                Toast.makeText(getContext(), "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
            case R.id.btn_my_account_safe:
                //账户安全
                startActivity(new Intent(activity, AccountSafeActivity.class));
                break;
            case R.id.btn_my_idcard:
                //身份认证
                startActivity(new Intent(activity, IdCardAttestationActivity.class));
                break;
            case R.id.btn_my_buyer_fabu:
                //我发布的
                startActivity(new Intent(activity, MyPublishActivity.class));
                break;
            // Sharing the invitation needs permission to write to external storage. Without it,
            // this tap only requests the permission with request code 1, and the share runs on a
            // later tap once access is granted.
            case R.id.btn_my_invitation:
                //推荐好友
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    //动态授权
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } else {
                    //已授权
                    ShareUtil.inviteFriend(getActivity());
                }

                break;
            case R.id.btn_my_jizhang:
                //记账
                startActivity(new Intent(activity, TallyActivity.class));
                break;
            case R.id.btn_my_account:
                //账单
                startActivity(new Intent(activity, BillActivity.class));
                break;
            case R.id.btn_my_fukuanjilu:
                //付款记录
                Intent payIntent = new Intent(getActivity(), PayMsgActivity.class);
                startActivity(payIntent);
                break;
            case R.id.btn_my_shengming:
                //申明
                startActivity(new Intent(activity, DeclareActivity.class));
                break;
            case R.id.btn_my_feedback:
                //反馈
                startActivity(new Intent(activity, FeedBackActivity.class));
                break;
            case R.id.btn_my_fingerprint:
                startActivity(new Intent(activity, FingerManagerActivity.class));
                break;

        }
    }

    /**
     * Shared by the status rows: starts OrderActivity with the given int under the "status" extra.
     */
    private void gotoOrder(int status) {
        Intent intent = new Intent(activity, OrderActivity.class);
        intent.putExtra("status", status);
        startActivity(intent);
    }

    /**
     * Public refresh entry used by resume, show and pull. It reruns init, then fetches order
     * counts when a member exists; with no member it only ends the pull spinner.
     */
    public void getOrderSize() {
        // init runs first even with no member, in which case it does nothing.
        init();
        if (MemberUtil.member != null) {
            RequestData.apiOrderCountOrderState(new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    // homeLayout is nulled by unbind, so a reply after onDestroyView returns
                    // before touching any view.
                    if (homeLayout == null) {
                        return;
                    }
                    // The spinner ends on any reply, successful or not, so a failed request still
                    // releases the pull.
                    homeLayout.onRefreshComplete();
                    Log.e("shmshmshm", "apiOrderCountOrderState response = " + response);
                    if (status) {
                        // All counts come from one JSON object, and each of the three badges below
                        // follows the same rule.
                        GetNewOrderSizeBean getNewOrderSizeBean = JSON.parseObject(response, GetNewOrderSizeBean.class);
                        // A count of 0 hides the badge with INVISIBLE, which keeps its space in
                        // the layout so the row does not shift.
                        if (getNewOrderSizeBean.getUnConfirmState() == 0) {
                            tvMyWaitingSurePoint.setVisibility(View.INVISIBLE);
                        } else {
                            // Counts above 99 are capped: 150 shows "99", while 42 shows "42".
                            if (getNewOrderSizeBean.getUnConfirmState() > 99) {
                                tvMyWaitingSurePoint.setText("99");
                            } else {
                                tvMyWaitingSurePoint.setText(getNewOrderSizeBean.getUnConfirmState() + "");
                            }
                            tvMyWaitingSurePoint.setVisibility(View.VISIBLE);
                        }
                        // Same rule for the confirmed count on the waiting-pay badge.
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
                        // Same rule again for the gather-sign count on the no-finish badge.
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
            // With no member there is no request to end the pull, so the spinner is stopped here;
            // otherwise it would keep spinning.
            homeLayout.onRefreshComplete();
        }
    }

    /**
     * Share-result listener that shows toasts for outcomes, using a MainActivity held weakly as
     * the context.
     */
    private static class CustomShareListener implements UMShareListener {

        /**
         * A weak reference, so a pending share callback does not keep the activity alive after it
         * finishes.
         */
        private WeakReference<MainActivity> mActivity;

        private CustomShareListener(MainActivity activity) {
            mActivity = new WeakReference(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // WEIXIN_FAVORITE is matched by enum name and gets its own collected message instead
            // of the shared one.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // The listed platforms get no success toast; every other platform shows one.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(mActivity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The same exclusion list applies to failures: only platforms outside it get a toast
            // and, when t is not null, a debug log of its message.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(mActivity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    }

}
