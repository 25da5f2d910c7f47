/*
 * Shows one order's full detail to the selling side and lets the user act on it. The order ID
 * comes once from the launching intent. Every resume refetches the detail, parses the JSON into
 * orderDetailBean and hands it to initData, which fills text, toggles rows and picks list adapters
 * from flags in the bean. All clicks go through onViewClicked: it opens remark or payment screens,
 * downloads the contract PDF, confirms shipment, or records an offline payment that triggers a
 * fresh load on success. The handlers read orderDetailBean, which stays null until the first
 * successful response.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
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
import com.rennorel.rennorel.adapter.GoodsSignInAdapter;
import com.rennorel.rennorel.adapter.OrderGoodsAdapter;
import com.rennorel.rennorel.adapter.ShortcutGoodsSignInAdapter;
import com.rennorel.rennorel.adapter.ShortcutOrderAdapter;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.DownloadUtil;
import com.rennorel.rennorel.utils.DownloadUtils;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;

/**
 * The companion ViewBinder assigns the views when ButterKnife.bind runs in onCreate, so the bound
 * fields must not be private.
 */
public class ReceiptsReceiptsOrderDetailActivity extends BaseActivity {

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
    @Bind(R.id.order_tv_yizhifu)
    TextView orderTvYizhifu;
    @Bind(R.id.order_tv_daizhifu)
    TextView orderTvDaizhifu;
    @Bind(R.id.order_ll_daizhifu)
    RelativeLayout orderLlDaizhifu;
    @Bind(R.id.edt_money)
    EditText edtMoney;
    @Bind(R.id.rlyt_now_pay)
    RelativeLayout rlytNowPay;
    @Bind(R.id.order_tv_chakanhetong)
    TextView orderTvChakanhetong;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_queren)
    TextView tvOrderQueren;
    @Bind(R.id.lv_order_record)
    NoScrollListView lvOrderRecord;
    @Bind(R.id.detail_ll_record)
    LinearLayout detailLlRecord;
    @Bind(R.id.goods_tv_signin)
    TextView goodsTvSignin;
    @Bind(R.id.goods_lv_signin)
    NoScrollListView goodsLvSignin;
    @Bind(R.id.order_tv_yunxvchuku)
    TextView orderTvYunxvchuku;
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
    /**
     * Named like a text view but declared as a LinearLayout; the layout must supply a LinearLayout
     * for this ID or binding fails.
     */
    @Bind(R.id.order_tv_check)
    LinearLayout orderTvCheck;
    @Bind(R.id.order_ll_chakanhetong)
    LinearLayout orderLlChakanhetong;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    @Bind(R.id.order_rl_statement)
    LinearLayout orderRlStatement;
    @Bind(R.id.order_tv_beizhu)
    TextView orderTvBeizhu;
    @Bind(R.id.order_ll_beizhu)
    LinearLayout orderLlBeizhu;

    /**
     * Holds the latest parsed response; it is null until a load succeeds and is replaced by each
     * later one.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Order ID from the intent's orderId extra, or 0 when the extra is absent; reloads after a
     * payment use the bean's own ID instead.
     */
    private int id;
    /**
     * A new dialog is created on every load, and only the newest is kept so that the response
     * callback dismisses that one.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created on each allow-shipment click and dismissed by that request's callback.
     */
    private LoadingGreenDialog loadingGreenDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipts_receipts_order_detail);
        ButterKnife.bind(this);
        // Read once here; onResume, which follows onCreate, does the first load.
        id = getIntent().getIntExtra("orderId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the detail each time the screen returns
        // to the foreground, for example after coming back from a screen this activity started.
        loadDetail(id);
    }

    private void loadDetail(int id) {
        // Any dialog still showing is dismissed before the field is overwritten. Otherwise two
        // overlapping loads, such as a resume and a post-payment reload, would leave an earlier
        // dialog on screen with no reference left to close it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Not cancelable, so the user cannot dismiss it and interact before the response arrives.
        loadingDialog = new LoadingDialog.Builder(context).setCancelable(false).create();
        loadingDialog.show();
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("shmshmshm", "getOrderDetail response = " + response);
                // On failure, response carries the message to show; on success it is the JSON
                // body. A null parse result leaves the views as they were.
                if (status) {
                    orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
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
        if (orderDetailBean.isTreatyEnable() == false) {//是否启用合同  启用：true 未启用：false
            orderLlChakanhetong.setVisibility(View.GONE);
        }
        //买家
        if (orderDetailBean.isAllReal()) {//是否都实名认证
            ivBusinessIsreal.setVisibility(View.GONE);
            tvBusinessName.setText("买家：" + orderDetailBean.getMemberRealName());//实名认证的真实姓名
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());
        } else {
            ivBusinessIsreal.setVisibility(View.VISIBLE);
            tvBusinessName.setText("买家：未实名认证");
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());
        }
        // Falls back to the default header drawable when the logo fails to load.
        Glide.with(this).load(orderDetailBean.getMemberLogo()).error(R.drawable.store_default_header).into(ivStoreLogo);

        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        tvName.setText("收件人：" + orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());
        // A null remark and an empty remark both show the same placeholder text.
        if (orderDetailBean.getDealRemark() != null && !orderDetailBean.getDealRemark().isEmpty()) {
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        } else {
            orderTvStatement.setText("无");
        }
        // payMode 1, 2 and 3 each set their own label, and only 2 also reveals the advance-payment
        // row. Any other value leaves the label and the row as they were.
        if (orderDetailBean.getPayMode() == 1) {//付款方式
            orderTvFukuanfangshi.setText("全款");
        } else if (orderDetailBean.getPayMode() == 2) {
            orderTvFukuanfangshi.setText("预付款");
            orderRlYufukuan.setVisibility(View.VISIBLE);
        } else if (orderDetailBean.getPayMode() == 3) {
            orderTvFukuanfangshi.setText("赊账");
        }
        // payStatus 2 hides both the outstanding-amount row and the offline payment input, so no
        // further payment can be entered; other statuses leave their visibility unchanged here.
        if (orderDetailBean.getPayStatus() == 2) {//已付清
            orderLlDaizhifu.setVisibility(View.GONE);
            rlytNowPay.setVisibility(View.GONE);
        }

        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());
        // Each amount is formatted by MoneyUtil.doubleToString and prefixed with the yuan sign.
        orderTvChengjiaojia.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getDealAmount()));
        orderTvYufukuan.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getAdvanceAmount()));
        orderTvYizhifu.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getPaidAmount()));
        orderTvDaizhifu.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getUnpaidAmount()));
        tvOrderQueren.setText(orderDetailBean.getConfirmTime());

        // The flag is re-read on every load, so the allow-shipment button disappears after a
        // confirmed shipment once the detail reloads.
        if (orderDetailBean.isShipConfirmFlag()) { //是否出库
            orderTvYunxvchuku.setVisibility(View.GONE);
        } else {
            orderTvYunxvchuku.setVisibility(View.VISIBLE);
        }
        if (orderDetailBean.getOrderSignDetails().size() != 0) {//有签收记录时显示
            goodsTvSignin.setVisibility(View.VISIBLE);
        }
        // An empty payment-flow list still shows a single row holding a placeholder, not an empty
        // list.
        if (orderDetailBean.getOrderFlowList().size() == 0) {
            String[] zhifuRecord = {"无"};
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.simple_list_textview_1, zhifuRecord);
            lvOrderRecord.setAdapter(adapter);
        } else {
            // One line per flow entry, time first and then amount; two entries give a two-element
            // array and two rows.
            String[] zhifuRecord = new String[orderDetailBean.getOrderFlowList().size()];
            for (int i = 0; i < orderDetailBean.getOrderFlowList().size(); i++) {
                zhifuRecord[i] = "支付时间:" + orderDetailBean.getOrderFlowList().get(i).getOperateTime()
                        + " 支付金额:" + MoneyUtil.doubleToString(orderDetailBean.getOrderFlowList().get(i).getCurrentAmount());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                    R.layout.simple_list_textview_1, zhifuRecord);
            lvOrderRecord.setAdapter(adapter);
        }
        // Quick orders take goods from the purchase item list through the shortcut adapters and
        // show the goods remark row. Other orders use the product details with the regular
        // adapters and hide that row. Both paths fill the same two list views.
        if (orderDetailBean.isQuickFlag()) {//快捷开单
            ShortcutOrderAdapter shortcutOrderAdapter = new ShortcutOrderAdapter(this, orderDetailBean.getOrderPurchaseGoodsItemList());
            goodsLvList.setAdapter(shortcutOrderAdapter);
            shortcutOrderAdapter.notifyDataSetChanged();

            ShortcutGoodsSignInAdapter shortcutGoodsSignInAdapter = new ShortcutGoodsSignInAdapter(this, orderDetailBean.getOrderSignDetails());
            goodsLvSignin.setAdapter(shortcutGoodsSignInAdapter);
            shortcutGoodsSignInAdapter.notifyDataSetChanged();

            orderLlBeizhu.setVisibility(View.VISIBLE);
            orderTvBeizhu.setText(orderDetailBean.getDefaultGoodsRemark());
        } else {
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this, orderDetailBean.getOrderItemProductDetails());
            goodsLvList.setAdapter(orderGoodsAdapter);
            orderGoodsAdapter.notifyDataSetChanged();

            GoodsSignInAdapter goodsSignInAdapter = new GoodsSignInAdapter(this, orderDetailBean.getOrderSignDetails());
            goodsLvSignin.setAdapter(goodsSignInAdapter);
            goodsSignInAdapter.notifyDataSetChanged();

            orderLlBeizhu.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the remark screen with the deal remark; the order_ll_beizhu case sends the goods
     * remark and an extra isGoods flag instead.
     */
    private void showReMark() {
        Intent intent = new Intent(this, PayRemarkActivity.class);
        intent.putExtra("isShow", true);
        intent.putExtra("remark", orderDetailBean.getDealRemark());
        startActivity(intent);
    }


    @OnClick({R.id.order_ll_beizhu, R.id.order_rl_fukuanfangshi, R.id.order_tv_chakanhetong, R.id.order_tv_fukuan, R.id.back, R.id.order_tv_yunxvchuku, R.id.order_rl_statement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_ll_beizhu:
                // Adds the isGoods flag alongside isShow and sends the default goods remark.
                Intent remarkIntent = new Intent(context, PayRemarkActivity.class);
                remarkIntent.putExtra("isGoods", true);
                remarkIntent.putExtra("isShow", true);
                remarkIntent.putExtra("remark", orderDetailBean.getDefaultGoodsRemark());
                startActivity(remarkIntent);
                break;
            case R.id.order_rl_fukuanfangshi:
                // The bean is passed whole as an extra, which requires OrderDetailBean to be
                // Serializable or Parcelable.
                if (orderDetailBean != null && orderDetailBean.isTreatyEnable()) {//是否启用合同
                    Intent intent = new Intent(this, PaymentRemarkActivity.class);
                    intent.putExtra("orderDetailBean", orderDetailBean);
                    startActivity(intent);
                } else {
                    // Without a contract only a notice is shown, and its button listener does
                    // nothing further.
                    new AlertDialog(this).builder().setMsg("此订单未使用合同").setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
                break;
            case R.id.order_tv_chakanhetong:
                // The PDF is saved under rennorel/Download on external storage as contract-<order
                // id>.pdf, so order 42 becomes contract-42.pdf. The same ID is also passed to the
                // download call as a string.
                String sdpath = Environment.getExternalStorageDirectory() + "/";
                String mSavePath = sdpath + "rennorel/Download";
                String name = "contract-" + orderDetailBean.getId() + ".pdf";
                DownloadUtil.getInstance().download("https://api.example:5443/api/v5.4/order/down-treaty", mSavePath, name,
                        orderDetailBean.getId() + "", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        Log.e("shmshmshm", "path = " + path);
                        // On success the saved file path is handed to DownloadUtils.viewPDF;
                        // progress is only logged.
                        DownloadUtils.viewPDF(path);
                    }

                    @Override
                    public void onDownloading(int progress) {
                        Log.e("shmshmshm", "progress = " + progress);
                    }

                    @Override
                    public void onDownloadFailed() {
                    }
                });
                break;
            case R.id.order_tv_fukuan: //线下收款付款确认:
                // Validation and the confirmation dialog both happen inside notFinishCommit.
                notFinishCommit();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.order_tv_yunxvchuku: //允许出库
                // A new dialog is created per click; the callback checks for null and for the
                // showing state before dismissing it.
                loadingGreenDialog = new LoadingGreenDialog.Builder(ReceiptsReceiptsOrderDetailActivity.this).create();
                loadingGreenDialog.show();

                RequestData.apiOrderSellerConfirmShip(orderDetailBean.getId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (loadingGreenDialog != null && loadingGreenDialog.isShowing()) {
                            loadingGreenDialog.dismiss();
                        }
                        if (status) {
                            // The success wording depends on whether the member's store has the
                            // store feature enabled; this reads the static MemberUtil.member,
                            // which must already be populated. Both dialogs finish the activity
                            // when confirmed.
                            if (MemberUtil.member.store.isEnableStore()) {
                                new AlertDialog(ReceiptsReceiptsOrderDetailActivity.this).builder().setMsg("订单已允许出库，请前往库存中生成出库单。").setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();
                            } else {
                                new AlertDialog(ReceiptsReceiptsOrderDetailActivity.this).builder().setMsg("订单已允许出库").setPositiveButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();
                            }
                        } else {
                            // On failure the response text is shown as a toast and the screen
                            // stays open.
                            ToastUtil.showShortTip(response);
                        }
                        Log.e("shmshmshm", "response = " + response);
                    }
                });

                break;
            case R.id.order_rl_statement:
                showReMark();
                break;
        }
    }

    //线下收款付款
    private void notFinishCommit() {
        // The checks run in order: empty input, then unparsable text, then an amount above the
        // unpaid balance. Each failure shows a toast and sends nothing.
        final String payMoney = edtMoney.getText().toString();
        if (TextUtils.isEmpty(payMoney)) {
            ToastUtil.showShortTip("请输入线下收款金额");
            return;
        }
        double payAmount;
        try {
            // Double.parseDouble trims surrounding whitespace and accepts forms such as 1e2, which
            // parses to 100.0.
            payAmount = Double.parseDouble(payMoney);
        } catch (NumberFormatException e) {
            ToastUtil.showShortTip("您输入的线下收款金额有误，请重新输入");
            return;
        }
        // An amount equal to the balance passes: with 100.00 unpaid, 100 is allowed and 100.01 is
        // rejected.
        if (payAmount > orderDetailBean.getUnpaidAmount()) {
            ToastUtil.showShortTip("您输入的线下收款金额有误，请重新输入");
        } else {
            // Both the dialog and the request use the raw input string rather than the parsed
            // double, so the server receives exactly what was typed.
            new AlertDialog(this).builder().setMsg("线下收款¥" + MoneyUtil.formatMoney(payMoney) + "元").setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestData.sellerPay(orderDetailBean.getId() + "", payMoney, new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status) {
                                // Success reloads the detail using the bean's ID, which brings up
                                // a new loading dialog and refreshed amounts, and then clears the
                                // input.
                                loadDetail(orderDetailBean.getId());
                                edtMoney.setText("");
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
