/*
 * Shows the details of a single order, fetched by the id passed in the launching intent. onCreate
 * binds the views and calls loadDetail, which shows a loading dialog that can't be cancelled and
 * requests the order. The callback parses the JSON into an OrderDetailBean and hands it to
 * initData, which fills the screen. The destroyed flag is shared between onDestroy and the
 * callback, so a response that arrives after the screen has closed changes nothing. The back arrow
 * finishes the activity.
 */
package com.rennorel.rennorel.ui.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.OrderGoodsAdapter;
import com.rennorel.rennorel.adapter.ShortcutOrderAdapter;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.library.weight.NoScrollListView;

public class CancelOrderDetailActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;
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

    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @Bind(R.id.iv_business_isreal)
    ImageView ivBusinessIsreal;
    @Bind(R.id.buyer_ll_detail)
    LinearLayout buyerLlDetail;
    @Bind(R.id.cancel_rl_member)
    LinearLayout cancelRlMember;

    private LoadingDialog loadingDialog;
    /**
     * Set only after a successful response; initData reads it and relies on it being non-null.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Written by onDestroy and read by the network callback, which may run after the activity is
     * gone.
     */
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order_detail);
        // Binding must follow setContentView, because the binder looks the ids up in the inflated
        // layout and throws if any of them is missing.
        ButterKnife.bind(this);
        // With no "orderId" extra the id falls back to 0, and that 0 is still sent in the request.
        int orderId = getIntent().getIntExtra("orderId", 0);
        loadDetail(orderId);
    }

    private void loadDetail(int orderId) {
        // The dialog cannot be cancelled, so it stays up until the response arrives or the screen
        // is destroyed.
        loadingDialog = new LoadingDialog.Builder(context).setCancelable(false).create();
        loadingDialog.show();
        RequestData.getOrderDetail(orderId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String jsonData) {
                // Returning here skips dismissing the dialog and updating the views of a destroyed
                // activity; onDestroy has already dismissed the dialog.
                if (destroyed) {
                    return;
                }
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("shmshmshm", "getOrderDetail response = " + jsonData);
                // On failure the response text itself is shown as the toast, so the user sees
                // whatever message the server returned.
                if (isSuccess) {
                    orderDetailBean = JSON.parseObject(jsonData, OrderDetailBean.class);
                    // A null parse result skips initData, leaving the layout's default content on
                    // screen.
                    if (null != orderDetailBean) {
                        initData();
                    }

                } else {
                    ToastUtil.showShortTip(jsonData);
                }
            }
        });
    }

    private void initData() {
        // With memberId 0, the buyer section is hidden and the title, recipient and address lines
        // stay unset. Only the order number, time and goods list are filled, because those are set
        // after this branch.
        if (orderDetailBean.getMemberId() == 0) {
            cancelRlMember.setVisibility(View.GONE);
        } else {
            // Verified buyers show their real name and hide the badge. Unverified buyers get the
            // badge and a not-verified label. The phone number is shown in both cases.
            if (orderDetailBean.isAllReal()) {
                ivBusinessIsreal.setVisibility(View.GONE);
                tvBusinessName.setText("买家：" + orderDetailBean.getMemberRealName());
                tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());
            } else {
                ivBusinessIsreal.setVisibility(View.VISIBLE);
                tvBusinessName.setText("买家：未实名认证");
                tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());
            }
            // If the buyer's logo fails to load, the default header drawable is shown instead.
            Glide.with(this)
                    .load(orderDetailBean.getMemberLogo())
                    .error(R.drawable.store_default_header)
                    .into(ivStoreLogo);
            tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
            tvName.setText("收件人：" + orderDetailBean.getShipName());
            tvPhoneNum.setText(orderDetailBean.getShipContact());
            tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());
        }
        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());
        // The quick-order flag chooses both the adapter and the list it reads: purchase goods
        // items for quick orders, product details otherwise.
        if (orderDetailBean.isQuickFlag()){
            ShortcutOrderAdapter shortcutOrderAdapter = new ShortcutOrderAdapter(this, orderDetailBean.getOrderPurchaseGoodsItemList());
            goodsLvList.setAdapter(shortcutOrderAdapter);
            shortcutOrderAdapter.notifyDataSetChanged();
        }else {
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this, orderDetailBean.getOrderItemProductDetails());
            goodsLvList.setAdapter(orderGoodsAdapter);
            orderGoodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is set first, so a response that arrives during or after teardown returns
        // early.
        destroyed = true;
        // The null check covers an activity destroyed before loadDetail assigned the dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Only the back id is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
