/*
 * Shows the payment and delivery terms of an order passed in through the intent. onCreate inflates
 * the layout, binds the views through the generated binder, sets the header title and reads the
 * serialized OrderDetailBean. When the order carries a treaty, the pay mode picks which payment
 * section is hidden and which values are filled in. The spot and pre-sale limits are then shown,
 * and the delivery mode picks the delivery text and whether the delivery-party row appears. The
 * back button just finishes the activity.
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
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailBean;

public class PaymentRemarkActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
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
    @Bind(R.id.payment_ll_fukuanfangshi)
    LinearLayout paymentLlFukuanfangshi;
    @Bind(R.id.payment_ll_fukuan)
    LinearLayout paymentLlFukuan;
    @Bind(R.id.order_tv_jiaohuo_type)
    TextView orderTvJiaohuoType;
    @Bind(R.id.order_ll_jiaohuo)
    LinearLayout orderLlJiaohuo;
    @Bind(R.id.order_tv_jiaohuo)
    TextView orderTvJiaohuo;
    @Bind(R.id.order_tv_xianhuo)
    TextView orderTvXianhuo;
    @Bind(R.id.order_tv_yushou)
    TextView orderTvYushou;
    @Bind(R.id.order_tv_fukuanfangshi)
    TextView orderTvFukuanfangshi;
    @Bind(R.id.order_tv_year)
    TextView orderTvYear;
    @Bind(R.id.order_tv_month)
    TextView orderTvMonth;
    @Bind(R.id.order_tv_day)
    TextView orderTvDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_remark);
        // Binding must follow setContentView, because the binder looks views up in the content
        // just inflated.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("付款方式详情");

        // The caller has to put an OrderDetailBean under the key "orderDetailBean"; the code below
        // calls methods on it without a null check.
        OrderDetailBean orderDetailBean = (OrderDetailBean) this.getIntent().getSerializableExtra("orderDetailBean");
        Log.e("shmshmshm", "orderDetailBean = " + JSON.toJSONString(orderDetailBean));

        // With no treaty nothing below runs, so every section keeps the visibility and text set in
        // the layout.
        if (orderDetailBean.getOrderTreaty() != null) {
            // Pay mode 1 hides both payment sections. Mode 2 hides paymentLlFukuanfangshi and
            // shows the deposit limit. Mode 3 hides paymentLlFukuan and shows the credit year,
            // month and day. Any other value leaves both sections as laid out.
            if (orderDetailBean.getPayMode() == 1) {
                paymentLlFukuanfangshi.setVisibility(View.GONE);
                paymentLlFukuan.setVisibility(View.GONE);

            } else if (orderDetailBean.getPayMode() == 2) {
                paymentLlFukuanfangshi.setVisibility(View.GONE);
                // Appending "" turns the value into text, so the number itself is shown rather
                // than, for an int, being taken as a string resource id.
                orderTvFukuanfangshi.setText(orderDetailBean.getOrderTreaty().getDepositLimit() + "");

            } else if (orderDetailBean.getPayMode() == 3) {
                paymentLlFukuan.setVisibility(View.GONE);
                orderTvYear.setText(orderDetailBean.getOrderTreaty().getCreditYear() + "");
                orderTvMonth.setText(orderDetailBean.getOrderTreaty().getCreditMonth() + "");
                orderTvDay.setText(orderDetailBean.getOrderTreaty().getCreditDay() + "");
            }

            // The spot and pre-sale limits are filled in for every pay mode, including mode 1,
            // whose payment sections are hidden.
            orderTvXianhuo.setText(orderDetailBean.getOrderTreaty().getSpotGoodsLimit() + "");
            orderTvYushou.setText(orderDetailBean.getOrderTreaty().getPreSaleGoodLimit() + "");
            // Delivery mode 1 means buyer pickup and hides the delivery-party row. Any other value
            // means logistics and makes the row visible again.
            if (orderDetailBean.getOrderTreaty().getDeliveryMode() == 1) {
                orderTvJiaohuoType.setText("交货方式为买家自提");
                orderLlJiaohuo.setVisibility(View.GONE);
            } else {
                orderTvJiaohuoType.setText("交货方式为物流运输");
                orderLlJiaohuo.setVisibility(View.VISIBLE);
                // Putting the literal first keeps a null delivery type from throwing; "甲" shows
                // the seller and any other value, null included, shows the buyer.
                if ("甲".equals(orderDetailBean.getOrderTreaty().getDeliveryType())) {
                    orderTvJiaohuo.setText("卖家");
                } else {
                    orderTvJiaohuo.setText("买家");
                }
            }
        }


    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Closes this screen and returns to whatever screen started it.
        finish();
    }
}
