/*
 * Shows one order's details to the seller and lets them confirm shipment, record an offline
 * payment, view remarks, or download the contract PDF. onCreate binds the views and calls
 * loadDetail with the orderId extra; the parsed response is stored in orderDetailBean, which
 * initData renders and every click branch reads. Until that response arrives the field is null, so
 * most click branches do nothing and the payment-mode row shows its no-contract dialog. Network
 * callbacks either show a confirmation dialog whose button finishes the activity, open
 * OrderActivity, or toast the server's response text.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.rennorel.rennorel.ui.me.OrderActivity;
import com.rennorel.rennorel.utils.DownloadUtil;
import com.rennorel.rennorel.utils.DownloadUtils;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;

//待确认订单 交易单详情(供应商)  交易单状态 = 待确认     订单状态=待确认
public class ShipmentBeConfirmOrderActivity extends BaseActivity {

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
    @Bind(R.id.tv_order_queren)
    TextView tvOrderQueren;
    @Bind(R.id.edt_money)
    EditText edtMoney;
    @Bind(R.id.rlyt_now_pay)
    RelativeLayout rlytNowPay;
    @Bind(R.id.order_tv_fukuan)
    TextView orderTvFukuan;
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
    @Bind(R.id.order_tv_chakanhetong)
    TextView orderTvChakanhetong;
    @Bind(R.id.order_ll_chakanhetong)
    LinearLayout orderLlChakanhetong;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    /**
     * Declared as LinearLayout although named Rl; the binder casts to this declared type.
     */
    @Bind(R.id.order_rl_statement)
    LinearLayout orderRlStatement;
    @Bind(R.id.order_tv_beizhu)
    TextView orderTvBeizhu;
    @Bind(R.id.order_ll_beizhu)
    LinearLayout orderLlBeizhu;

    /**
     * Null until loadDetail's callback parses a successful response; every click branch except
     * back checks it before use.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Created fresh on each loadDetail call and dismissed in its callback.
     */
    private LoadingDialog loadingDialog;
    /**
     * Shown while the ship-confirm request runs; the callback checks it for null before
     * dismissing.
     */
    private LoadingGreenDialog loadingGreenDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, because bind looks each view up in the
        // inflated content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipment_be_confirm_order);
        ButterKnife.bind(this);

        // A missing orderId extra yields 0, which is still sent to the detail request unchanged.
        int id = getIntent().getIntExtra("orderId", 0);

        loadDetail(id);


    }

    /**
     * Blocks the screen with a non-cancelable dialog until getOrderDetail answers, then renders
     * the result or toasts the error. The dialog is dismissed before any branching, so it closes
     * on both success and failure.
     */
    private void loadDetail(int id) {
        loadingDialog = new LoadingDialog.Builder(context)
                .setCancelable(false).create();
        loadingDialog.show();
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Logs the full raw response at error level on every call.
                Log.e("shmshmshm", "getOrderDetail response = " + response);
                if (status) {
                    // A successful status with a body that parses to null leaves orderDetailBean
                    // null, so nothing is rendered and all null-guarded clicks stay inactive.
                    orderDetailBean = JSON.parseObject(response, OrderDetailBean.class); // 返回的数据
                    if (orderDetailBean != null) {
                        initData();
                    }

                } else {
                    // On failure the response string itself is shown to the user as the error
                    // text.
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    /**
     * Requires orderDetailBean to be non-null; it is only called from loadDetail after that check.
     */
    private void initData() {
        // Only ever hides the contract row; if the layout starts it hidden, nothing here makes it
        // visible.
        if (!orderDetailBean.isTreatyEnable()) {
            orderLlChakanhetong.setVisibility(View.GONE);
        }
        // When isAllReal is false the buyer's real name is withheld and a fixed not-verified label
        // is shown instead, while the phone is shown in both branches.
        if (orderDetailBean.isAllReal()) {
            ivBusinessIsreal.setVisibility(View.GONE);
            tvBusinessName.setText("买家：" + orderDetailBean.getMemberRealName());
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());
        } else {
            ivBusinessIsreal.setVisibility(View.VISIBLE);
            tvBusinessName.setText("买家：未实名认证");
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());
        }
        // Glide falls back to store_default_header if the logo fails to load, including when the
        // URL is null or empty.
        Glide.with(this).load(orderDetailBean.getMemberLogo()).error(R.drawable.store_default_header).into(ivStoreLogo);

        tvName.setText("收件人：" + orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());


        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());

        // Null and empty remarks are both shown as the fixed placeholder text, so the row is never
        // blank.
        if (orderDetailBean.getDealRemark() == null || orderDetailBean.getDealRemark().isEmpty()) {
            orderTvStatement.setText("无");
        } else {
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        }

        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        // Amounts are prefixed with the yuan sign and formatted by MoneyUtil.doubleToString.
        orderTvChengjiaojia.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getDealAmount()));
        orderTvYufukuan.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getAdvanceAmount()));
        tvOrderQueren.setText(orderDetailBean.getConfirmTime());

        // Mode 1 and 3 only change the label; mode 2 also reveals the advance-payment row. Any
        // other value leaves the label and row as the layout defined them.
        if (orderDetailBean.getPayMode() == 1) {
            orderTvFukuanfangshi.setText("全款");
        } else if (orderDetailBean.getPayMode() == 2) {
            orderTvFukuanfangshi.setText("预付款");
            orderRlYufukuan.setVisibility(View.VISIBLE);
        } else if (orderDetailBean.getPayMode() == 3) {
            orderTvFukuanfangshi.setText("赊账");
        }

        // isQuickFlag picks both the adapter and the data source: quick orders list purchase goods
        // items and show the goods remark row, other orders list product details and hide that
        // row.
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
     * Opens PayRemarkActivity in display mode with the deal remark; does nothing before the detail
     * has loaded.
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
     * The ids here match the seven listeners in the ViewBinder; that binder is what routes each
     * tap into this method.
     */
    @OnClick({R.id.order_rl_fukuanfangshi, R.id.order_tv_shipment, R.id.order_tv_chakanhetong, R.id.order_tv_fukuan, R.id.back, R.id.order_rl_statement,R.id.order_ll_beizhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike showReMark this intent also sets isGoods, so PayRemarkActivity receives the
            // goods remark marked as such.
            case R.id.order_ll_beizhu:
                if (orderDetailBean == null) {
                    break;
                }
                Intent remarkIntent = new Intent(context,PayRemarkActivity.class);
                remarkIntent.putExtra("isGoods",true);
                remarkIntent.putExtra("isShow",true);
                remarkIntent.putExtra("remark",orderDetailBean.getDefaultGoodsRemark());
                startActivity(remarkIntent);
                break;
            case R.id.order_rl_fukuanfangshi:
                // Opens PaymentRemarkActivity only when the loaded order has a contract; a null
                // bean falls to the dialog branch as well.
                if (orderDetailBean != null && orderDetailBean.isTreatyEnable()) {
                    Intent payIntent = new Intent(ShipmentBeConfirmOrderActivity.this, PaymentRemarkActivity.class);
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
            case R.id.order_tv_shipment:

                if (orderDetailBean == null) {
                    break;
                }
                // A new dialog is created per tap; the field holds the latest one for the callback
                // to dismiss.
                loadingGreenDialog = new LoadingGreenDialog.Builder(ShipmentBeConfirmOrderActivity.this).create();
                loadingGreenDialog.show();

                // The order id is sent as a string, e.g. id 42 becomes "42".
                RequestData.apiOrderSellerConfirmShip(orderDetailBean.getId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (loadingGreenDialog != null && loadingGreenDialog.isShowing()) {
                            loadingGreenDialog.dismiss();
                        }
                        if (status) {
                            // Stores with inventory enabled get a message pointing them to create
                            // the outbound document, except for quick orders, which get the short
                            // message; both dialogs finish the activity on confirm.
                            if (MemberUtil.member.store.isEnableStore() && !orderDetailBean.isQuickFlag()) {
                                new AlertDialog(ShipmentBeConfirmOrderActivity.this).builder()
                                        .setMsg("订单已允许出库，请前往库存中生成出库单。")
                                        .setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        }).show();
                            } else {
                                new AlertDialog(ShipmentBeConfirmOrderActivity.this).builder()
                                        .setMsg("订单已允许出库")
                                        .setPositiveButton("确认", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        }).show();
                            }
                        } else {
                            ToastUtil.showShortTip(response);
                        }

                        // Logged after handling, for both success and failure.
                        Log.e("shmshmshm", "response = " + response);

                    }
                });
                break;
            case R.id.order_tv_chakanhetong:
                if (orderDetailBean == null) {
                    break;
                }
                // The contract is saved as contract-<id>.pdf under rennorel/Download on external
                // storage. For order 42 that is ".../rennorel/Download/contract-42.pdf".
                String sdpath = Environment.getExternalStorageDirectory() + "/";
                String mSavePath = sdpath + "rennorel/Download";
                String name = "contract-"+orderDetailBean.getId()+".pdf";
                // The order id is passed as a string argument alongside the save directory and
                // file name; on success the saved file path is handed to DownloadUtils.viewPDF.
                DownloadUtil.getInstance().download("https://shop.example:5443/api/v5.4/order/down-treaty",
                        mSavePath, name, orderDetailBean.getId()+"", new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(String path) {
                                Log.e("shmshmshm","path = "+path);
                                DownloadUtils.viewPDF(path);
                            }

                            @Override
                            public void onDownloading(int progress) {
                                // Progress is only logged; the screen shows no progress indicator.
                                Log.e("shmshmshm","progress = "+progress);
                            }

                            @Override
                            public void onDownloadFailed() {

                            }
                        });

                break;
            case R.id.order_tv_fukuan:
                // Validates the typed amount and, after confirmation, reports it to the server as
                // an offline payment.
                notFinishCommit();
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
     * Example with unpaid amount 500: empty input toasts a prompt, "abc" fails parsing and toasts,
     * "600" exceeds 500 and toasts, while "500" or "300" open a confirmation dialog. Only
     * confirming that dialog sends sellerPay; success opens OrderActivity with status 3 and
     * finishes this screen.
     */
    private void notFinishCommit() {
        if (orderDetailBean == null) {
            return;
        }
        // Declared final so the dialog and network callbacks can capture it; the raw text, not the
        // parsed double, is what gets displayed and sent.
        final String payMoney = edtMoney.getText().toString();
        if (TextUtils.isEmpty(payMoney)) {
            ToastUtil.showShortTip("请输入线下收款金额");
        } else {

            double payValue;
            try {
                payValue = Double.parseDouble(payMoney);
            } catch (NumberFormatException e) {
                ToastUtil.showShortTip("您输入的线下收款金额有误，请重新输入");
                return;
            }
            // The comparison is strict, so an amount equal to the unpaid amount is accepted.
            if (payValue > orderDetailBean.getUnpaidAmount()) {
                ToastUtil.showShortTip("您输入的线下收款金额有误，请重新输入");
            } else {
                new AlertDialog(this).builder()
                        .setMsg("线下收款¥" + MoneyUtil.formatMoney(payMoney) + "元,前往在<收款出库中>查看订单及允许出库。")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends payMoney exactly as typed, e.g. "300.50" rather than a
                                // reformatted number.
                                RequestData.sellerPay(orderDetailBean.getId() + "", payMoney, new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean status, String response) {
                                        if (status) {
                                            Intent intent = new Intent(ShipmentBeConfirmOrderActivity.this, OrderActivity.class);
                                            // status 3 is passed to OrderActivity as its initial
                                            // status selection.
                                            intent.putExtra("status", 3);
                                            startActivity(intent);
                                            finish();
                                        } else {
                                            ToastUtil.showShortTip(response);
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
        }


    }
}
