/*
 * Shows one order for the buyer to confirm, and lets them confirm it, cancel it or send it back.
 * onCreate reads the order id and requests the order detail; only after that reply parses does
 * initData fill the views, so the click paths that read the order check orderDetailBean first. The
 * order's member id decides the mode. A non-zero id uses the order's own shipping data and offers
 * cancel and a send-back action. Zero hides cancel and takes the address from the member's saved
 * list or from ShippingAddressActivity; areaBean then supplies areaId for createOrder. When treaty
 * is enabled on the order, confirming also requires the member's real-name and face flags.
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
import com.rennorel.rennorel.adapter.ShortcutOrderAdapter;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.bean.TypeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.BuyerBeConfirmListActivity;
import com.rennorel.rennorel.ui.me.IdCardAttestationActivity;
import com.rennorel.rennorel.ui.me.ShippingAddressActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.rennorel.weight.WheelUtil;
import com.rennorel.library.weight.NoScrollListView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields carry no access modifier, so the binder in this package can assign them.
 */
public class BuyerBeConfirmOrderActivity extends BaseActivity {
	/**
	 * These fields are filled by ButterKnife.bind in onCreate and cleared by the binder's unbind;
	 * before bind runs they are null.
	 */
	@Bind(R.id.back)
	ImageView back;
	@Bind(R.id.btn_close)
	Button btnClose;
	@Bind(R.id.tv_header_title)
	TextView tvHeaderTitle;
	@Bind(R.id.iv_right_ll_title)
	ImageView ivRightLlTitle;
	@Bind(R.id.tv_right_ll_title)
	TextView tvRightLlTitle;
	@Bind(R.id.ll_right)
	LinearLayout llRight;
	@Bind(R.id.iv_right_title)
	ImageView ivRightTitle;
	@Bind(R.id.tv_right_title)
	TextView tvRightTitle;
	@Bind(R.id.main_header_bar)
	RelativeLayout mainHeaderBar;
	@Bind(R.id.order_ll_add)
	LinearLayout orderLlAdd;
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
	@Bind(R.id.order_tv_fukuanfangshi)
	TextView orderTvFukuanfangshi;
	@Bind(R.id.order_iv_fukuanfangshi)
	ImageView orderIvFukuanfangshi;
	@Bind(R.id.order_rl_fukuanfangshi)
	RelativeLayout orderRlFukuanfangshi;
	@Bind(R.id.order_tv_chengjiaojia)
	TextView orderTvChengjiaojia;
	@Bind(R.id.order_tv_shoucifukuan)
	TextView orderTvShoucifukuan;
	@Bind(R.id.order_rl_shoucifukuan)
	RelativeLayout orderRlShoucifukuan;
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
	@Bind(R.id.order_tv_cancel)
	TextView orderTvCancel;
	@Bind(R.id.order_tv_confirm)
	TextView orderTvConfirm;
	@Bind(R.id.order_tv_statement)
	TextView orderTvStatement;
	@Bind(R.id.order_rl_statement)
	LinearLayout orderRlStatement;
    /**
     * A new non-cancelable dialog is created for each detail load, so the user waits for the
     * reply.
     */
    private LoadingDialog loadingDialog;

    /**
     * Null until the detail reply parses. The click branches that read it check for null first,
     * and createOrder is only reached from the confirm branch after that check.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Cancel reasons for the bottom wheel, filled once in onCreate. The row the user picks indexes
     * this list, and only that entry's name is sent.
     */
    private ArrayList<TypeBean> list = new ArrayList<>();
    /**
     * Loading dialog for the confirm request, created again on each createOrder call.
     */
    private LoadingGreenDialog dialog;
    /**
     * Address id sent with the confirm request. It is only assigned in the member-id-0 branch of
     * confirm, so an order with a member id always sends "0".
     */
    private int areaId=0;
    /**
     * Address for a member-id-0 order: the member's default from MemberUtil.areaList or the one
     * returned by the picker. Null means none has been chosen yet.
     */
    private AddressBean areaBean;
    /**
     * Order id from the launching intent; it is 0 when the extra is missing.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_be_confirm_order);
        ButterKnife.bind(this);
        // The fallback 0 is then requested as an order id like any other.
        id = getIntent().getIntExtra("orderId", 0);
        // Ids run from 0 to 6 in list order, so the wheel position used in the cancel handler
        // picks the entry shown at that row.
        list.add(new TypeBean(0, "订单不能按预计时间到达"));
        list.add(new TypeBean(1, "操作有误(商品、地址等选错)"));
        list.add(new TypeBean(2, "重复下单/误下单"));
        list.add(new TypeBean(3, "其他渠道价格更低"));
        list.add(new TypeBean(4, "该商品降价了"));
        list.add(new TypeBean(5, "不想买了"));
        list.add(new TypeBean(6, "其他原因"));
        // The detail request is the only place orderDetailBean is set.
        loadDetail(id);
    }

    /**
     * Shows a blocking loading dialog and requests the detail. On success it parses the reply into
     * orderDetailBean and draws it with initData; on failure it only shows a toast, leaving the
     * views unfilled and orderDetailBean null.
     */
    private void loadDetail(int id) {
        loadingDialog = new LoadingDialog.Builder(context)
                .setCancelable(false)
                .create();
        loadingDialog.show();
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int errorCode, boolean requestSuccess, String errorMsg) {
                // The dialog is dismissed before branching, so it closes on both success and
                // failure.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("shmshmshm", "getOrderDetail response = " + errorMsg);
                if (requestSuccess) {
                    // On success errorMsg carries the response body, which is parsed as
                    // OrderDetailBean JSON; on failure it is the message shown in the toast.
                    orderDetailBean = JSON.parseObject(errorMsg, OrderDetailBean.class);
                    // A body that parses to null leaves the views unfilled and keeps the
                    // order-dependent clicks inert.
                    if (orderDetailBean != null) {
                        initData();
                    }
                } else {
                    ToastUtil.showShortTip(errorMsg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fills the views from orderDetailBean. The address block, cancel visibility and the send-back
     * action depend on the member id. Remark, header, order number, store, amounts, pay mode and
     * goods list are filled the same way in both cases.
     */
    private void initData() {
        // A non-zero member id means the order already carries a recipient, so its ship fields are
        // shown and the buyer may cancel the order or send it back.
        if (orderDetailBean.getMemberId() != 0) {
            tvName.setText("收件人：" + orderDetailBean.getShipName());
            tvPhoneNum.setText(orderDetailBean.getShipContact());
            tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());
            orderTvCancel.setVisibility(View.VISIBLE);
            tvRightTitle.setText("退回");
            tvRightTitle.setVisibility(View.VISIBLE);
            // The send-back action is attached to the right title text only here, so for
            // member-id-0 orders the title is neither set nor wired.
            tvRightTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog(BuyerBeConfirmOrderActivity.this).builder().setMsg("订单信息有误，退回给卖家重新确认")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Sends the rejection with the screen's intent order id and an
                                    // empty second argument. Success closes the screen; failure
                                    // keeps it open and shows the server message.
                                    RequestData.apiOrderBuyerReject(id + "", "", new NetWorkCallBack() {
                                        @Override
                                        public void onResponse(int errorCode, boolean requestSuccess, String errorMsg) {
                                            Log.e("shmshmshm", "response = " + errorMsg);
                                            if (requestSuccess) {
                                                finish();
                                            } else {
                                                ToastUtil.showShortTip(errorMsg);
                                            }
                                        }
                                    });
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            });

        } else {
            // For member id 0 the buyer supplies the address and cancel is hidden.
            orderTvCancel.setVisibility(View.GONE);
            // With no saved addresses nothing is shown and areaBean stays null, so confirm later
            // asks the user to pick an address.
            if (MemberUtil.areaList == null || MemberUtil.areaList.size() == 0) {
            } else {
                // The loop does not stop at the first match, so the last default wins. With
                // defaults at indexes 1 and 2 of a three-item list, areaBean ends as the entry at
                // index 2.
                for (int i = 0; i < MemberUtil.areaList.size(); i++) {
                    AddressBean bean = MemberUtil.areaList.get(i);
                    if (bean.isDefaultAddress == 1) {
                        areaBean = MemberUtil.areaList.get(i);
                    }
                }
                // When no address is marked default, the first saved address is used.
                if (areaBean == null) {
                    areaBean = MemberUtil.areaList.get(0);
                }
                tvName.setText("收件人：" + areaBean.consigneeName);
                tvPhoneNum.setText(areaBean.phoneNumber);
                // Province, city, county and detail are joined with single spaces.
                tvAddress.setText("收货地址：" + areaBean.provinceName + " " + areaBean.cityName + " " + areaBean.countyName + " " + areaBean.detailAddress);

            }

        }
        // A null or empty remark shows the placeholder text instead of a blank line.
        if (orderDetailBean.getDealRemark() != null && !orderDetailBean.getDealRemark().isEmpty()) {
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        } else {
            orderTvStatement.setText("无");
        }
        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());
        // If the logo fails to load, Glide shows the default store image instead.
        Glide.with(this).load(orderDetailBean.getStoreLogo()).error(R.drawable.store_default_header).into(ivStoreLogo);
        tvBusinessName.setText(orderDetailBean.getStoreName());
        tvBusinessPhone.setText(orderDetailBean.getStorePhone());
        // Both amounts go through MoneyUtil.doubleToString and get a yuan sign prefix.
        orderTvChengjiaojia.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getDealAmount()));
        orderTvShoucifukuan.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getAdvanceAmount()));
        // A pay mode other than 1, 2 or 3 leaves the label as laid out. Only mode 2 makes the
        // first-payment row visible; for other modes it keeps the visibility set in the layout.
        if (orderDetailBean.getPayMode() == 1) {//全款
            orderTvFukuanfangshi.setText("全款");
        } else if (orderDetailBean.getPayMode() == 2) {//预付款
            orderTvFukuanfangshi.setText("预付款");
            orderRlShoucifukuan.setVisibility(View.VISIBLE);
        } else if (orderDetailBean.getPayMode() == 3) {//赊账
            orderTvFukuanfangshi.setText("赊账");
        }
        // Quick orders take their goods from getOrderPurchaseGoodsItemList through
        // ShortcutOrderAdapter; other orders use getOrderItemProductDetails through
        // OrderGoodsAdapter.
        if (orderDetailBean.isQuickFlag()) {
            ShortcutOrderAdapter shortcutOrderAdapter = new ShortcutOrderAdapter(this, orderDetailBean.getOrderPurchaseGoodsItemList());
            goodsLvList.setAdapter(shortcutOrderAdapter);
            shortcutOrderAdapter.notifyDataSetChanged();
        } else {
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this, orderDetailBean.getOrderItemProductDetails());
            goodsLvList.setAdapter(orderGoodsAdapter);
            orderGoodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens PayRemarkActivity with the remark and the isShow flag; before the detail has loaded it
     * does nothing.
     */
    private void showReMark() {
        if (orderDetailBean == null) {
            return;
        }
        Intent intent = new Intent(this, PayRemarkActivity.class);
        intent.putExtra("isShow", true);
        intent.putExtra("remark", orderDetailBean.getDealRemark());
        startActivity(intent);
    }

    /**
     * One handler serves all eight clickable ids. Before the detail loads, back still finishes,
     * the payment-method row shows its info dialog and the other branches do nothing.
     */
    @OnClick({R.id.order_tv_cancel, R.id.order_tv_confirm, R.id.order_rl_fukuanfangshi, R.id.order_ll_add, R.id.order_detail_ll_lianxi, R.id.order_detail_ll_call, R.id.back, R.id.order_rl_statement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_tv_cancel:
                if (orderDetailBean == null) {
                    break;
                }
                // The wheel reports a row position into list. That entry's name is sent as the
                // reason, together with the id taken from the loaded detail, not the intent id.
                WheelUtil.alertBottomWheelOption(BuyerBeConfirmOrderActivity.this, list, new WheelUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        RequestData.setOrderCancel(orderDetailBean.getId() + "", list.get(postion).getName(), new NetWorkCallBack() {
                            @Override
                            public void onResponse(int errorCode, boolean requestSuccess, String errorMsg) {
                                // Success shows a one-button dialog whose confirm closes the
                                // screen; failure shows the server message and keeps the screen
                                // open.
                                if (requestSuccess) {
                                    new AlertDialog(BuyerBeConfirmOrderActivity.this).builder()
                                            .setMsg("订单成功取消")
                                            .setPositiveButton("确认", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                }
                                            }).show();
                                } else {
                                    ToastUtil.showShortTip(errorMsg);
                                }

                            }
                        });

                    }
                });

                break;
            case R.id.order_tv_confirm:
                if (orderDetailBean == null) {
                    break;
                }
                // Only member-id-0 orders need an address; the chosen address's id is copied into
                // areaId just before confirming.
                if (orderDetailBean.getMemberId() == 0) {
                    if (areaBean == null) {
                        ToastUtil.showShortTip("请选择收货地址");
                        break;
                    } else {
                        areaId = areaBean.id;

                    }
                }
                // With treaty enabled, both isRealNameAuth and isFaced must equal 1. Otherwise a
                // dialog offers IdCardAttestationActivity and no confirmation is sent.
                if (orderDetailBean.isTreatyEnable()) {
                    if (MemberUtil.member.isRealNameAuth==1) {
                        if (MemberUtil.member.isFaced==1){
                            createOrder();
                        }else {
                            new AlertDialog(this).builder().setMsg("尚未通过人脸识别")
                                    .setPositiveButton("去识别", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(BuyerBeConfirmOrderActivity.this,
                                                    IdCardAttestationActivity.class));
                                        }
                                    }).setNegativeButton("暂不实名", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                        }
                    } else {
                        new AlertDialog(this).builder().setMsg("尚未实名认证")
                                .setPositiveButton("马上认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(BuyerBeConfirmOrderActivity.this,
                                                IdCardAttestationActivity.class));
                                    }
                                }).setNegativeButton("暂不实名", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                    }

                } else {
                    createOrder();

                }
                break;
            case R.id.order_rl_fukuanfangshi:
                // Before the detail loads, or when treaty is off, the same info dialog appears
                // instead of the payment screen.
                if (orderDetailBean != null && orderDetailBean.isTreatyEnable()) {
                    Intent payIntent = new Intent(BuyerBeConfirmOrderActivity.this, PaymentRemarkActivity.class);
                    payIntent.putExtra("orderDetailBean", orderDetailBean);
                    startActivity(payIntent);
                } else {
                    new AlertDialog(this).builder()
                            .setMsg("此订单未使用合同")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }
                break;
            case R.id.order_ll_add:
                if (orderDetailBean != null) {
                    // Orders with a member id keep their own address, so the picker opens only for
                    // member id 0. Its result comes back in onActivityResult under
                    // AppContent.CLASS_GOODS_INTENT_RESULT.
                    if (orderDetailBean.getMemberId() == 0) {
                        Intent intentAdd = new Intent(BuyerBeConfirmOrderActivity.this, ShippingAddressActivity.class);
                        intentAdd.putExtra("isFromStore", true);
                        startActivityForResult(intentAdd, AppContent.CLASS_GOODS_INTENT_RESULT);
                    }
                }

                break;
            case R.id.order_detail_ll_lianxi:
                if (orderDetailBean != null) {
                    // Requests the store's IM account id by store id; on success errorMsg holds
                    // that id.
                    RequestData.imgetSellerAccid(orderDetailBean.getStoreId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int errorCode, boolean requestSuccess, String errorMsg) {
                            if (requestSuccess) {
                                if (errorMsg != null) {
                                    final String accid = errorMsg;
                                    if (!TextUtils.isEmpty(accid)) {
                                        // Fetches the account's user info from the IM server and
                                        // opens its profile; a null user shows the not-exist
                                        // dialog instead.
                                        NimUserInfoCache.getInstance().getUserInfoFromRemote(accid, new RequestCallback<NimUserInfo>() {

                                            @Override
                                            public void onSuccess(NimUserInfo user) {
                                                DialogMaker.dismissProgressDialog();
                                                if (user == null) {
                                                    EasyAlertDialogHelper.showOneButtonDiolag(BuyerBeConfirmOrderActivity.this, R.string.user_not_exsit,
                                                            R.string.user_tips, R.string.ok, false, null);
                                                } else {
                                                    UserProfileActivity.start(BuyerBeConfirmOrderActivity.this, accid);
                                                }
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                DialogMaker.dismissProgressDialog();
                                                // Code 408 is reported as no network; any other code
                                                // is shown as a number.
                                                if (code == 408) {
                                                    Toast.makeText(BuyerBeConfirmOrderActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(BuyerBeConfirmOrderActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                                DialogMaker.dismissProgressDialog();
                                                Toast.makeText(BuyerBeConfirmOrderActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    } else {
                                        DialogMaker.dismissProgressDialog();
                                    }
                                } else {
                                    DialogMaker.dismissProgressDialog();
                                }
                            } else {
                                // Each exit path of this callback ends by dismissing the progress
                                // dialog, including an empty or missing account id.
                                DialogMaker.dismissProgressDialog();
                            }
                        }
                    });


                }
                break;
            case R.id.order_detail_ll_call:
                if (orderDetailBean != null) {
                    // ACTION_DIAL opens the dialer with the store number filled in; it does not
                    // place the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailBean.getStorePhone()));
                    startActivity(intent);
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.order_rl_statement:
                showReMark();
                break;
        }
    }

    /**
     * Sends the buyer's confirmation with the order id and areaId, and shows a loading dialog
     * until the reply arrives. Callers must have loaded orderDetailBean and, for member id 0, set
     * areaId; both confirm paths in onViewClicked do so.
     */
    private void createOrder() {
        dialog = new LoadingGreenDialog.Builder(this).create();
        dialog.show();
        RequestData.apiOrderBuyerConfirm(orderDetailBean.getId() + "", areaId + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int errorCode, boolean requestSuccess, String errorMsg) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("shmshmshm", "response = " + errorMsg);
                if (requestSuccess) {
                    // Both modes show the same prompt. For member id 0, "yes" opens
                    // BuyerBeConfirmListActivity with the "two" flag set. Either button closes
                    // this screen.
                    if (orderDetailBean.getMemberId() == 0) {
                        new AlertDialog(BuyerBeConfirmOrderActivity.this)
                                .builder()
                                .setMsg("订单已确认成功，是否立即查看并付款?")
                                .setMsgTwo("未发货前可在【已确认】中查看并付款")
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(BuyerBeConfirmOrderActivity.this, BuyerBeConfirmListActivity.class);
                                        intent.putExtra("two", true);
                                        startActivity(intent);
                                        finish();
                                    }
                                })
                                .setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();
                    } else {
                        new AlertDialog(BuyerBeConfirmOrderActivity.this)
                                .builder()
                                .setMsg("订单已确认成功，是否立即查看并付款?")
                                .setMsgTwo("未发货前可在【已确认】中查看并付款")
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // For orders with a member id, "yes" posts this key and
                                        // "0" on EventBus; what follows depends on the subscriber
                                        // that handles it.
                                        EventBus.getDefault().post(new MessageEvent("BUYYER_CHECK_ORDER_SUCCESS", "0"));
                                        finish();
                                    }
                                })
                                .setNegativeButton("否", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();
                    }

                } else {
                    ToastUtil.showShortTip(errorMsg);
                }
            }
        });
    }

    /**
     * Reacts only to resultCode 2 with the address request code. The AddressBean in the "area"
     * extra updates the address views and replaces areaBean.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
                AddressBean bean = (AddressBean) data.getSerializableExtra("area");
                Log.e("shmshmshm", "bean = " + JSON.toJSONString(bean));
                tvName.setText("收件人：" + bean.consigneeName);
                tvPhoneNum.setText(bean.phoneNumber);
                tvAddress.setText(bean.provinceName + " " + bean.cityName + " " + bean.countyName + " " + bean.detailAddress);
                // Confirm reads areaBean, not the views, to fill areaId, so this assignment is
                // what makes the picked address reach the server.
                areaBean=bean;

            }
        }
    }


}
