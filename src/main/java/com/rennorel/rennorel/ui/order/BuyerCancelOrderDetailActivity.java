/*
 * Displays one order's details, fetched by an order id passed in the intent. onCreate binds the
 * views and calls loadDetail, which shows a blocking loading dialog and requests the order. A
 * successful response is parsed into orderDetailBean and handed to initData, which fills the
 * header, recipient, store and goods list. The destroyed flag set in onDestroy makes a late
 * network response do nothing. onViewClicked closes the screen, dials the store, or resolves the
 * store's chat account and opens its profile; both contact actions are ignored until
 * orderDetailBean has loaded.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.rennorel.rennorel.adapter.OrderGoodsAdapter;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.library.weight.NoScrollListView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Description：已经取消的状态详情
 */

public class BuyerCancelOrderDetailActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;

    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @Bind(R.id.store_ll_detail)
    LinearLayout storeLlDetail;
    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.order_detail_ll_lianxi)
    LinearLayout orderDetailLlLianxi;
    @Bind(R.id.order_detail_ll_call)
    LinearLayout orderDetailLlCall;
    @Bind(R.id.lianxi_ll)
    LinearLayout lianxiLl;

    /**
     * A new dialog is built on every loadDetail call; the network callback or onDestroy dismisses
     * it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Stays null until a detail response parses successfully; both contact click paths check it
     * before use.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Read by the detail callback, so a response that arrives after teardown touches neither views
     * nor the dialog.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_cancel_order_detail);
        ButterKnife.bind(this);

        // A missing extra yields 0, and that 0 is still sent to getOrderDetail.
        int orderId = getIntent().getIntExtra("orderId", 0);

        loadDetail(orderId);
    }

    /**
     * 订单详情
     *
     * @param orderId
     */
    private void loadDetail(int orderId) {
        // Because the dialog is not cancelable, the user cannot close it with back. Only the
        // response callback or onDestroy dismisses it.
        loadingDialog = new LoadingDialog.Builder(context)
                .setCancelable(false)
                .create();
        loadingDialog.show();

        RequestData.getOrderDetail(orderId, new NetWorkCallBack() {
            @Override
            public void onResponse(int requestCode, boolean status, String response) {
                // Returning here also skips the dismiss, since onDestroy has already closed the
                // dialog.
                if (destroyed) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("shmshmshm", "getOrderDetail response = " + response);

                // On a failed status, the response body itself is shown as the toast text.
                if (status) {
                    orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);

                    // If parsing yields null, the views keep their layout defaults and no error is
                    // shown.
                    if (orderDetailBean != null) {
                        initData();
                    }
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    private void initData() {
        // The title comes from the server's state description rather than fixed text.
        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        tvName.setText("收件人：" + orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());

        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());

        // When the logo request fails, Glide shows store_default_header instead.
        Glide.with(this).load(orderDetailBean.getStoreLogo()).error(R.drawable.store_default_header).into(ivStoreLogo);
        tvBusinessName.setText(orderDetailBean.getStoreName());
        tvBusinessPhone.setText(orderDetailBean.getStorePhone());

        // A fresh adapter is built over the order's item list each time initData runs.
        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(this, orderDetailBean.getOrderItemProductDetails());
        goodsLvList.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // The flag is set before dismissing, so any callback that runs afterwards sees it and
        // returns early.
        destroyed = true;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.order_detail_ll_lianxi, R.id.order_detail_ll_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_detail_ll_lianxi:
                if (orderDetailBean != null) {
                    // The store id is turned into a string by appending "", so storeId 42 is sent
                    // as "42".
                    RequestData.imgetSellerAccid(orderDetailBean.getStoreId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int requestCode, boolean status, String response) {
                            if (status) {
                                if (response != null) {
                                    // The response body is used directly as the seller's chat
                                    // account.
                                    String account = response;

                                    if (!TextUtils.isEmpty(account)) {
                                        // The account's info is fetched from remote to confirm it
                                        // exists. A null result shows a user-not-exist alert;
                                        // otherwise the seller's profile screen opens.
                                        NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallback<NimUserInfo>() {
                                            @Override
                                            public void onSuccess(NimUserInfo param) {
                                                DialogMaker.dismissProgressDialog();
                                                if (param == null) {
                                                    EasyAlertDialogHelper.showOneButtonDiolag(BuyerCancelOrderDetailActivity.this,
                                                            R.string.user_not_exsit,
                                                            R.string.user_tips,
                                                            R.string.ok,
                                                            false,
                                                            null);
                                                } else {
                                                    UserProfileActivity.start(BuyerCancelOrderDetailActivity.this, account);
                                                }
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                DialogMaker.dismissProgressDialog();
                                                // Code 408 is reported as the network being
                                                // unavailable; any other code is shown raw, for
                                                // example "on failed:404".
                                                if (code == 408) {
                                                    Toast.makeText(BuyerCancelOrderDetailActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(BuyerCancelOrderDetailActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                                DialogMaker.dismissProgressDialog();
                                                Toast.makeText(BuyerCancelOrderDetailActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        // Returning skips the trailing dismiss, because each
                                        // branch of the nested callback dismisses the progress
                                        // dialog itself.
                                        return;
                                    }
                                }
                            } else {
                                DialogMaker.dismissProgressDialog();
                            }

                            // Reached when status is false or the account is null or empty; on a
                            // false status the dismiss therefore runs twice.
                            DialogMaker.dismissProgressDialog();
                        }
                    });
                }
                break;
            case R.id.order_detail_ll_call:
                if (orderDetailBean != null) {
                    // ACTION_DIAL opens the dialer with the store number filled in but does not
                    // place the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + orderDetailBean.getStorePhone()));
                    startActivity(intent);
                }

                break;
        }
    }
}
