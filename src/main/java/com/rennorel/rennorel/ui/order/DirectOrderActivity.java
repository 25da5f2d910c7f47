/*
 * Checkout screen for buying one product directly. onCreate reads the product, quantity and store
 * from intent extras and builds a one-item list shown through GoodsAdapter. initView picks a
 * shipping address from MemberUtil.areaList. The address and remark can be replaced through
 * result-returning screens handled in onActivityResult. Submitting checks that an address exists,
 * then checks the real-name and face flags, and calls createOrder. createOrder chains a cart-add
 * request into a settle request and opens OrderResultActivity with the returned order id.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.GoodsAdapter;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.ShoppingcarBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.IdCardAttestationActivity;
import com.rennorel.rennorel.ui.me.ShippingAddressActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class DirectOrderActivity extends BaseRequestActivity {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    @Bind(R.id.order_rl_shuoming)
    LinearLayout orderRlShuoming;
    @Bind(R.id.activity_store_create_order_detail)
    ScrollView activityStoreCreateOrderDetail;
    @Bind(R.id.tv_create_order)
    TextView tvCreateOrder;
    private String goodsName;
    /**
     * Kept as the raw extra string: it is parsed for the list item and sent back as text to the
     * cart request.
     */
    private String num;
    private String price;
    /**
     * Stays null until PayRemarkActivity returns a remark; createOrder sends whatever value it
     * holds.
     */
    private String remark;
    /**
     * A null value blocks submission; it is set by initView or by the address screen's result.
     */
    private AddressBean areaBean;
    /**
     * Request code for the address picker, matched in onActivityResult.
     */
    private static final int REQUESTCODE = 1;
    private String id;
    private String storeId;
    private NewGoodsBean.ProductBean productBean;
    /**
     * Created fresh on each createOrder call and dismissed by the request callbacks.
     */
    private LoadingGreenDialog dialog;
    /**
     * Holds exactly one item, built in onCreate from the extras.
     */
    private List<ShoppingcarBean.ProductListBean> checkList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_order);
        ButterKnife.bind(this);
        isOne(true);
        setTitleOne("我要下单详情");
        setLoadSuccess();
        // The extras goodsName, num, id, storeId, price and spec are read once here and reused by
        // createOrder.
        goodsName = getIntent().getStringExtra("goodsName");
        num = getIntent().getStringExtra("num");
        id = getIntent().getStringExtra("id");
        storeId = getIntent().getStringExtra("storeId");
        price=getIntent().getStringExtra("price");
        // The spec extra must be present; its id, specs and image URL are read below and in
        // createOrder.
        productBean = (NewGoodsBean.ProductBean) getIntent().getSerializableExtra("spec");
        // initView attaches the adapter to checkList before the single item is appended below.
        initView();
        ShoppingcarBean.ProductListBean productListBean = new ShoppingcarBean.ProductListBean();
        productListBean.setSpec(productBean.getSpecs());
        // Integer.valueOf throws unless num is a decimal integer string, e.g. "3" gives 3.
        productListBean.setNum(Integer.valueOf(num));
        productListBean.setImgUrl(productBean.getImgUrl());
        productListBean.setPrice(price);
        productListBean.setGoodsName(goodsName);
        checkList.add(productListBean);
    }
    private void initView() {
        // With a null or empty list the header text is not set and areaBean stays null.
        if (MemberUtil.areaList != null && MemberUtil.areaList.size() != 0) {
            for (int i = 0; i < MemberUtil.areaList.size(); i++) {
                AddressBean bean = MemberUtil.areaList.get(i);
                // The loop has no break, so the last default wins. With flags [0, 1, 1], index 2
                // is chosen.
                if (bean.isDefaultAddress == 1) {
                    areaBean = MemberUtil.areaList.get(i);
                }
            }
            // The fallback applies only when no entry has isDefaultAddress equal to 1.
            if (areaBean == null) {// 没有默认地址,就视为列表的第一行
                areaBean = MemberUtil.areaList.get(0);
            }
            tvName.setText("收件人：" + areaBean.consigneeName);
            tvPhoneNum.setText(areaBean.phoneNumber);
            tvAddress.setText("收货地址：" + areaBean.provinceName + " " + areaBean.cityName + " " + areaBean.countyName + " " + areaBean.detailAddress);
        }
        // The adapter is created on checkList itself, the same list that onCreate fills
        // afterwards.
        GoodsAdapter goodsAdapter = new GoodsAdapter(this, checkList);
        goodsLvList.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
    }
    @OnClick({R.id.tv_address, R.id.back, R.id.tv_create_order, R.id.order_rl_shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Result code 2 with extra "area" is read back in onActivityResult under REQUESTCODE.
            case R.id.tv_address:
                Intent intent = new Intent(DirectOrderActivity.this, ShippingAddressActivity.class);
                intent.putExtra("isFromStore", true);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.back:
                this.finish();
                break;
            // The address check comes first, so a missing address shows a tip and no dialog or
            // request starts.
            case R.id.tv_create_order://提交订单
                if (areaBean == null) {
                    ToastUtil.showShortTip("请选择收货地址");
                } else {
                    // Both flags must equal 1 for a direct call. Otherwise a dialog offers
                    // verification, and its negative button still calls createOrder, so the checks
                    // never block ordering.
                    if (MemberUtil.member.isRealNameAuth == 1) {
                        if (MemberUtil.member.isFaced == 1) {
                            createOrder();

                        } else {
                            // Real-name auth passed but face check not passed: the positive button
                            // opens IdCardAttestationActivity without finishing this screen.
                            new AlertDialog(DirectOrderActivity.this).builder()
                                    .setMsg("尚未通过人脸识别")
                                    .setPositiveButton("去识别", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(DirectOrderActivity.this, IdCardAttestationActivity.class));
                                        }
                                    }).setNegativeButton("直接下单", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    createOrder();
                                }
                            }).show();
                        }
                    } else {
                        new AlertDialog(DirectOrderActivity.this).builder()
                                .setMsg("尚未实名认证")
                                .setPositiveButton("马上认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(DirectOrderActivity.this, IdCardAttestationActivity.class));
                                    }
                                }).setNegativeButton("直接下单", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                createOrder();
                            }
                        }).show();
                    }
                }
                break;
            // The current remark is passed in so the editor can prefill it. The reply arrives
            // under AppContent.CLASS_REMARK_INTENT_RESULT.
            case R.id.order_rl_shuoming://订单说明
                Intent remarkIntent = new Intent(DirectOrderActivity.this, PayRemarkActivity.class);
                remarkIntent.putExtra("remark", remark);
                startActivityForResult(remarkIntent, AppContent.CLASS_REMARK_INTENT_RESULT);
                break;
        }
    }
    /**
     * Two requests run in sequence: the cart-add response string becomes the third argument of the
     * settle request. The loading dialog stays up until the second callback, or until the first
     * fails.
     */
    private void createOrder() {
        dialog = new LoadingGreenDialog.Builder(this).create();
        dialog.show();
        RequestData.apiCartAdd(productBean.getId() + "", num+"", id, storeId,price, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    // areaBean is non-null here because onViewClicked checks it before any
                    // createOrder path.
                    RequestData.apiOrderBuyerSettle(storeId + "", areaBean.id + "", response, remark, new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {

                            // The dialog is dismissed before branching, so it closes on success
                            // and on failure.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            Log.e("shmshmshm", "status = " + status);
                            Log.e("shmshmshm", "response = " + response);
                            if (status) {

                                // On success the response string is the order id handed to
                                // OrderResultActivity, and this screen closes.
                                startActivity(new Intent(DirectOrderActivity.this, OrderResultActivity.class).putExtra("orderId", response));
                                finish();
                            } else {
                                // An empty failure message shows no toast, leaving the user on
                                // this screen with no feedback.
                                if (!response.isEmpty()) {
                                    ToastUtil.showShortTip(response);
                                }

                            }
                        }
                    });

                } else {
                    // A cart-add failure skips the settle request and toasts the response as
                    // given.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled; GoodsRemarkActivity's confirm uses 2, while its back
        // button sets no result.
        if (resultCode == 2) {
            if (requestCode == REQUESTCODE) {
                // The returned address is shown without the labels initView adds, and it replaces
                // areaBean for the next submit.
                AddressBean bean = (AddressBean) data.getSerializableExtra("area");
                tvName.setText(bean.consigneeName);
                tvPhoneNum.setText(bean.phoneNumber);
                tvAddress.setText(bean.provinceName + " " + bean.cityName + " " + bean.countyName + " " + bean.detailAddress);
                areaBean = bean;
            }
            // The remark is stored for createOrder and also shown in the statement row.
            if (requestCode == AppContent.CLASS_REMARK_INTENT_RESULT) {
                remark = data.getStringExtra("remark");
                orderTvStatement.setText(data.getStringExtra("remark"));
            }
        }
    }
}
