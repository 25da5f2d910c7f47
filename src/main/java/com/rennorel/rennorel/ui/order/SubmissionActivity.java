/*
 * Shows one submitted order, loaded by the id passed in the launching intent. The buyer can cancel
 * it with a chosen reason, message or phone the store, or open its remark. onCreate binds the
 * views, starts loadDetail and fills the list of cancel reasons. loadDetail fetches the order,
 * parses it into orderDetailBean and hands it to initData, which fills the views and computes the
 * total. orderDetailBean stays null until that fetch succeeds, so every action in onViewClicked
 * except back checks it first. The cancel and contact actions chain further network calls, whose
 * callbacks finish the activity or open another screen.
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
import android.widget.ScrollView;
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
import com.rennorel.rennorel.bean.TypeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.WheelUtil;
import com.rennorel.library.weight.NoScrollListView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 已提交订单详情
 */

public class SubmissionActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @Bind(R.id.order_tv_totalprice)
    TextView orderTvTotalprice;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.store_ll_detail)
    LinearLayout storeLlDetail;
    @Bind(R.id.order_detail_ll_lianxi)
    LinearLayout orderDetailLlLianxi;
    @Bind(R.id.order_detail_ll_call)
    LinearLayout orderDetailLlCall;
    @Bind(R.id.lianxi_ll)
    LinearLayout lianxiLl;
    @Bind(R.id.order_tv_cancel)
    TextView orderTvCancel;
    @Bind(R.id.activity_store_create_order_detail)
    ScrollView activityStoreCreateOrderDetail;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    @Bind(R.id.order_rl_statement)
    LinearLayout orderRlStatement;
    /**
     * Holds the order parsed from the successful detail request and stays null until then. The
     * null checks in onViewClicked and showReMark rely on this.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Loading dialog that stays up for the duration of the detail request.
     */
    private LoadingDialog dialog;
    /**
     * Cancel reasons offered in the wheel picker. The picked position indexes this list, and the
     * entry's name is sent as the reason.
     */
    private ArrayList<TypeBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submission);
        // Must follow setContentView so the ids exist, and must precede any use of the bound
        // fields, such as tvHeaderTitle below.
        ButterKnife.bind(this);
        // Placeholder title only; initData replaces it with the order state description once the
        // detail arrives.
        tvHeaderTitle.setText("已提交订单详情");
        // A missing orderId extra yields 0, and that 0 is still sent as the order id.
        int id = getIntent().getIntExtra("orderId", 0);
        loadDetail(id);
        // Ids run 0 to 6 in insertion order, so a wheel position and the TypeBean id at it
        // coincide.
        list.add(new TypeBean(0, "订单不能按预计时间到达"));
        list.add(new TypeBean(1, "操作有误(商品、地址等选错)"));
        list.add(new TypeBean(2, "重复下单/误下单"));
        list.add(new TypeBean(3, "其他渠道价格更低"));
        list.add(new TypeBean(4, "该商品降价了"));
        list.add(new TypeBean(5, "不想买了"));
        list.add(new TypeBean(6, "其他原因"));
    }



    private void loadDetail(int id) {
        // Not cancelable, so it stays up until the response callback dismisses it.
        dialog = new LoadingDialog.Builder(context).setCancelable(false).create();
        dialog.show();
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // Dismissed on both outcomes; the isShowing guard avoids dismissing a dialog that
                // is already gone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("shmshmshm", "getOrderDetail response = " + response);
                if (status) {
                    // A null parse result skips initData and leaves orderDetailBean null, so the
                    // screen keeps its placeholders and the guarded actions do nothing.
                    orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                    if (orderDetailBean != null) {
                        initData();
                    }
                } else {
                    // On failure the response text itself is shown as the message.
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    //刷新数据
    private void initData() {
        // The pattern #0.00 always prints two decimals and at least one integer digit: 28 becomes
        // 28.00, and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("#0.00");
        tvName.setText("收件人：" + orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());
        // A null or empty remark shows 无 instead of a blank line.
        if (orderDetailBean.getDealRemark() != null && !orderDetailBean.getDealRemark().isEmpty()) {
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        } else {
            orderTvStatement.setText("无");
        }

        // The total is summed here from the items as price times num. For example, price 12.5 with
        // num 2 plus price 3 with num 1 gives 28.0, shown as ¥28.00. An empty item list gives
        // ¥0.00.
        double totalprice = 0.0;
        for (int i = 0; i < orderDetailBean.getOrderItemProductDetails().size(); i++) {
            totalprice = totalprice + (Double.valueOf(orderDetailBean.getOrderItemProductDetails().get(i).getPrice())
                    * orderDetailBean.getOrderItemProductDetails().get(i).getNum());
        }
        // Overwrites the placeholder title set in onCreate.
        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        orderTvTotalprice.setText("¥" + df.format(totalprice));
        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());
        // Falls back to store_default_header when loading the logo fails.
        Glide.with(this).load(orderDetailBean.getStoreLogo()).error(R.drawable.store_default_header).into(ivStoreLogo);
        tvBusinessName.setText("卖家：" + orderDetailBean.getStoreName());
        tvBusinessPhone.setText("联系方式：" + orderDetailBean.getStorePhone());
        // The adapter receives the same item list that produced the total, so rows and total
        // agree.
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this, orderDetailBean.getOrderItemProductDetails());
        goodsLvList.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.notifyDataSetChanged();

    }

    /**
     * Opens PayRemarkActivity in display mode with the order's remark. It does nothing until the
     * order has loaded.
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
     * The ids listed here match the five views the ViewBinder wires to this method. A new
     * clickable view needs an entry in both places and a case below.
     */
    @OnClick({R.id.order_tv_cancel, R.id.order_detail_ll_lianxi, R.id.order_detail_ll_call, R.id.back, R.id.order_rl_statement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_tv_cancel:
                if (orderDetailBean == null) {
                    break;
                }
                // The wheel shows the reasons in list. The picked postion selects the reason name,
                // which is sent with the order id converted to a string.
                WheelUtil.alertBottomWheelOption(this, list, new WheelUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        RequestData.setOrderCancel(orderDetailBean.getId() + "", list.get(postion).getName(), new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                if (status) {
                                    // The activity closes only when the user confirms this dialog,
                                    // not as soon as the cancel succeeds.
                                    new AlertDialog(SubmissionActivity.this).builder()
                                            .setMsg("订单成功取消")
                                            .setPositiveButton("确认", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                }
                                            }).show();
                                } else {
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.order_detail_ll_lianxi:
                if (orderDetailBean != null) {
                    // Asks for the store's messaging account id by store id. The response body is
                    // used directly as that id.
                    RequestData.imgetSellerAccid(orderDetailBean.getStoreId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status) {
                                if (response != null) {
                                    final String tvContacts = response;
                                    if (!TextUtils.isEmpty(tvContacts)) {
                                        // Fetches the account's user info remotely before deciding
                                        // whether a profile screen can be opened.
                                        NimUserInfoCache.getInstance().getUserInfoFromRemote(tvContacts, new RequestCallback<NimUserInfo>() {

                                            @Override
                                            public void onSuccess(NimUserInfo param) {
                                                DialogMaker.dismissProgressDialog();

                                                // A null user means the account does not exist, so a
                                                // one-button notice appears instead of the profile.
                                                if (param == null) {
                                                    EasyAlertDialogHelper.showOneButtonDiolag(SubmissionActivity.this, R.string.user_not_exsit, R.string.user_tips, R.string.ok, false, null);
                                                } else {
                                                    UserProfileActivity.start(SubmissionActivity.this, tvContacts);
                                                }
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                DialogMaker.dismissProgressDialog();

                                                // Code 408 is shown as network unavailable; any
                                                // other code is shown as its raw number.
                                                if (code == 408) {
                                                    Toast.makeText(SubmissionActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                                } else {
                                                    Toast.makeText(SubmissionActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                                DialogMaker.dismissProgressDialog();
                                                Toast.makeText(SubmissionActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                        // Returns here so the progress dialog is dismissed by the
                                        // NIM callbacks rather than the line below. A failed
                                        // request or a null or empty id falls through to the
                                        // dismissal.
                                        return;
                                    }
                                }
                            } else {
                                DialogMaker.dismissProgressDialog();
                            }
                            DialogMaker.dismissProgressDialog();
                        }
                    });
                }
                break;
            case R.id.order_detail_ll_call:
                if (orderDetailBean != null) {
                    // ACTION_DIAL only opens the dialer with the store number filled in, so the
                    // user still places the call.
                    Intent intent = new Intent("android.intent.action.DIAL",
                            Uri.parse("tel:" + orderDetailBean.getStorePhone()));
                    startActivity(intent);
                }
                break;
            case R.id.back:
                // Back simply closes this screen without any confirmation.
                finish();
                break;
            case R.id.order_rl_statement:
                showReMark();
                break;
        }
    }
}
