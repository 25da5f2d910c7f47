/*
 * Shows one order fetched by id, fills its views, and lets the user cancel it with a reason from a
 * fixed list. onCreate binds the views, reads the id from the intent and builds the reason list.
 * Every onResume refetches the order. A response whose status is not 1 ends in a dialog that
 * closes the screen; otherwise initData fills the views. The parsed orderDetailBean is held
 * between calls and read by the click handler to open the remark, payment, QR code and cancel
 * flows. A successful cancel shows a dialog whose confirm finishes the activity.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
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
import com.rennorel.rennorel.bean.TypeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.OrderQrCodeActivity;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.WheelUtil;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;

public class BusinessConfirmedOrderActivity extends BaseActivity {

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
    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    @Bind(R.id.order_tv_fukuanfangshi)
    TextView orderTvFukuanfangshi;
    @Bind(R.id.order_tv_chengjiaojia)
    TextView orderTvChengjiaojia;
    @Bind(R.id.order_tv_yufukuan)
    TextView orderTvYufukuan;
    @Bind(R.id.order_rl_yufukuan)
    RelativeLayout orderRlYufukuan;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.order_tv_shipment)
    TextView orderTvShipment;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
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
    @Bind(R.id.order_iv_fukuanfangshi)
    ImageView orderIvFukuanfangshi;
    @Bind(R.id.order_rl_fukuanfangshi)
    RelativeLayout orderRlFukuanfangshi;
    @Bind(R.id.order_iv_qrcode)
    ImageView orderIvQrcode;
    @Bind(R.id.buyer_ll_arrears)
    LinearLayout buyerLlArrears;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    @Bind(R.id.order_rl_statement)
    LinearLayout orderRlStatement;
    @Bind(R.id.order_tv_beizhu)
    TextView orderTvBeizhu;
    @Bind(R.id.order_ll_beizhu)
    LinearLayout orderLlBeizhu;
    /**
     * Order id from the "orderId" extra; it is 0 when the extra is absent, and that 0 is still
     * requested on each resume.
     */
    private int id;
    /**
     * Null until the first successful response and replaced on each later one, so click handlers
     * see the latest parsed order.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Replaced on every load, and the previous instance is dismissed first so a resume during an
     * earlier load does not leave the old spinner showing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Reasons shown in the cancel wheel. The wheel position indexes this list and only the name is
     * sent, so the codes 0, 1, 2, 5 and 6 never reach the request.
     */
    private ArrayList<TypeBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_confirmed_order);
        // Binding must follow setContentView because it looks views up in the inflated layout;
        // tvHeaderTitle is null before this call.
        ButterKnife.bind(this);
        // Placeholder title, replaced in initData by the order's state description.
        tvHeaderTitle.setText("待确认订单详情");
        id = getIntent().getIntExtra("orderId", 0);
        // List order sets the wheel row order, so a new reason added here becomes a new row at
        // that place.
        list.add(new TypeBean(0, "订单不能按预计时间发货"));
        list.add(new TypeBean(1, "操作有误(商品价格写错)"));
        list.add(new TypeBean(2, "误确认订单"));
        list.add(new TypeBean(5, "不想卖了"));
        list.add(new TypeBean(6, "其他原因"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the order after returning from the remark, payment or
        // QR screens, and re-runs the status check.
        loadDetail(id);
    }

    /**
     * The parameter shadows the field, but onResume passes the field itself, so both hold the same
     * id.
     */
    private void loadDetail(int id) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog.Builder(context)
                .setCancelable(false)
                .create();
        loadingDialog.show();
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // Reads the field, not a local, so it dismisses whichever spinner is current when
                // this response arrives.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("shmshmshm", "getOrderDetail response = " + response);
                // On failure the response string itself goes to the toast, and the views keep
                // whatever they showed before.
                if (status) {
                    orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                    // Status 1 is the only one this screen displays. Any other status shows a
                    // dialog whose confirm finishes the activity, and initData is skipped.
                    if (orderDetailBean.getOrderStatus() != 1) {
                        new AlertDialog(BusinessConfirmedOrderActivity.this).builder().setMsg("此订单已被买家确认，订单状态改变").setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }).show();
                    } else {
                        if (orderDetailBean != null) {
                            initData();
                        }
                    }
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    /**
     * Fills the order views from orderDetailBean, which must be non-null. It runs after each
     * successful load whose status is 1.
     */
    private void initData() {
        // A memberId of 0 hides the arrears row, and further down hides the buyer block and shows
        // the QR icon. For example, memberId 42 shows the arrears row and leaves the buyer block
        // and QR icon as the layout set them.
        if (orderDetailBean.getMemberId() != 0) {
            buyerLlArrears.setVisibility(View.VISIBLE);
        } else {
            buyerLlArrears.setVisibility(View.GONE);
        }
        // When allReal is set, the name line shows the member's real name and the badge view is
        // hidden. Otherwise the name line shows a fixed label and the badge is shown. The phone
        // line is the same in both branches.
        if (orderDetailBean.isAllReal()) {
            ivBusinessIsreal.setVisibility(View.GONE);
            tvBusinessName.setText("买家：" + orderDetailBean.getMemberRealName());//买家姓名
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());//买家电话
        } else {
            ivBusinessIsreal.setVisibility(View.VISIBLE);
            tvBusinessName.setText("买家：未实名认证");//买家姓名
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());//买家电话
        }

        if (orderDetailBean.getMemberId() == 0) {
            buyerLlDetail.setVisibility(View.GONE);
            orderIvQrcode.setVisibility(View.VISIBLE);
        }

        // Glide loads the member logo asynchronously and shows store_default_header if the load
        // fails.
        Glide.with(this)
                .load(orderDetailBean.getMemberLogo())
                .error(R.drawable.store_default_header)
                .into(ivStoreLogo);
        tvName.setText("收件人：" + orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());
        // A null or empty deal remark shows a fixed placeholder instead of a blank row.
        if (orderDetailBean.getDealRemark() == null || orderDetailBean.getDealRemark().isEmpty()) {
            orderTvStatement.setText("无");
        } else {
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        }
        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());
        // The deal amount goes through MoneyUtil.doubleToString, while the advance amount below is
        // appended by plain string concatenation.
        orderTvChengjiaojia.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getDealAmount()));
        orderTvYufukuan.setText("¥" + orderDetailBean.getAdvanceAmount());
        // Pay modes 1, 2 and 3 each get a label, and only mode 2 also reveals the advance row. Any
        // other value leaves the label unchanged.
        if (orderDetailBean.getPayMode() == 1) {
            orderTvFukuanfangshi.setText("全款");
        } else if (orderDetailBean.getPayMode() == 2) {
            orderTvFukuanfangshi.setText("预付款");
            orderRlYufukuan.setVisibility(View.VISIBLE);
        } else if (orderDetailBean.getPayMode() == 3) {
            orderTvFukuanfangshi.setText("赊账");
        }
        // quickFlag picks the goods source. Quick orders list purchase goods items through
        // ShortcutOrderAdapter and show the remark row. Other orders list product details through
        // OrderGoodsAdapter and hide that row.
        if (orderDetailBean.isQuickFlag()) {
            ShortcutOrderAdapter shortcutOrderAdapter = new ShortcutOrderAdapter(this, orderDetailBean.getOrderPurchaseGoodsItemList());
            goodsLvList.setAdapter(shortcutOrderAdapter);
            shortcutOrderAdapter.notifyDataSetChanged();
            orderLlBeizhu.setVisibility(View.VISIBLE);
            orderTvBeizhu.setText(orderDetailBean.getDefaultGoodsRemark());
        } else {
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this, orderDetailBean.getOrderItemProductDetails());
            goodsLvList.setAdapter(orderGoodsAdapter);
            orderGoodsAdapter.notifyDataSetChanged();
            orderLlBeizhu.setVisibility(View.GONE);
        }

    }

    /**
     * orderDetailBean is null until the first successful load. The payment-mode and cancel cases
     * check for that; the other cases read it directly.
     */
    @OnClick({R.id.order_ll_beizhu, R.id.order_rl_fukuanfangshi, R.id.order_iv_qrcode, R.id.order_tv_shipment, R.id.back, R.id.order_rl_statement})
    public void onViewClicked(View view) {
        // The ids here are the same six listed in @OnClick, so each bound tap lands on exactly one
        // case.
        switch (view.getId()) {
            case R.id.order_ll_beizhu:
                // Passes the isGoods and isShow flags and the goods remark. This row is made
                // visible only for quick orders.
                Intent remarkIntent = new Intent(context, PayRemarkActivity.class);
                remarkIntent.putExtra("isGoods", true);
                remarkIntent.putExtra("isShow", true);
                remarkIntent.putExtra("remark", orderDetailBean.getDefaultGoodsRemark());
                startActivity(remarkIntent);
                break;
            case R.id.order_rl_fukuanfangshi:
                // Passing the whole bean as an extra requires OrderDetailBean to be Serializable
                // or Parcelable. Before a load, or when no treaty is enabled, an info dialog with
                // an empty confirm handler appears instead.
                if (orderDetailBean != null && orderDetailBean.isTreatyEnable()) {
                    Intent intent = new Intent(this, PaymentRemarkActivity.class);
                    intent.putExtra("orderDetailBean", orderDetailBean);
                    startActivity(intent);
                } else {
                    new AlertDialog(this).builder().setMsg("此订单未使用合同").setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
                break;
            case R.id.order_iv_qrcode:
                // Sends the order id as a string built by concatenation, along with type "1".
                Intent intent = new Intent(context, OrderQrCodeActivity.class);
                intent.putExtra("orderId", "" + orderDetailBean.getId());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.order_tv_shipment:
                // Returns early until an order has loaded, because the cancel request needs the
                // order id.
                if (orderDetailBean == null) {
                    break;
                }
                WheelUtil.alertBottomWheelOption(BusinessConfirmedOrderActivity.this, list, new WheelUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int position) {
                        // Sends the order id as a string and the chosen reason's name. For
                        // example, position 3 picks the fourth entry, whose code is 5, but only
                        // its text is sent.
                        RequestData.setOrderCancel("" + orderDetailBean.getId(), list.get(position).getName(), new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                // On success a dialog confirms the cancel and its button finishes
                                // the activity. On failure the response text is toasted and the
                                // screen stays open.
                                if (status) {
                                    new AlertDialog(BusinessConfirmedOrderActivity.this).builder().setMsg("订单成功取消").setPositiveButton("确认", new View.OnClickListener() {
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
            case R.id.back:
                finish();
                break;
            case R.id.order_rl_statement:
                // Opens the deal remark, the same text initData shows in orderTvStatement.
                showReMark();
                break;
        }
    }

    /**
     * Does nothing before an order loads. After that it opens PayRemarkActivity with isShow and
     * the deal remark but, unlike the goods-remark case, without isGoods.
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
}
