/*
 * Shows one purchase order to the buyer and lets them pay, read remarks, contact or call the
 * seller, and download the contract. onCreate reads the order id from the launching intent, and
 * loadDetail fetches the order, parses it into orderDetailBean and passes control to initData.
 * initData fills in text, amounts, the payment record list and the goods lists, and it hides rows
 * according to pay mode, pay status and flags. Every click goes through onViewClicked, and most
 * branches there depend on orderDetailBean, which stays null until the fetch succeeds. Opening the
 * payment dialog sets isBack, and onResume closes the screen when isBack is set or when the intent
 * carries the from_bankabc_param extra.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.Toast;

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
import com.rennorel.rennorel.utils.DownloadUtils;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.ZhiFuButtomDialog;
import com.rennorel.library.weight.NoScrollListView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.greenrobot.eventbus.EventBus;

public class BuyerReceiptsReceiptsOrderActivity extends BaseActivity {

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
    @Bind(R.id.order_tv_fukuanfangshi)
    TextView orderTvFukuanfangshi;
    @Bind(R.id.order_tv_chengjiaojia)
    TextView orderTvChengjiaojia;
    @Bind(R.id.edt_money)
    EditText edtMoney;
    @Bind(R.id.rlyt_now_pay)
    RelativeLayout rlytNowPay;
    @Bind(R.id.order_tv_xiazaihetong)
    TextView orderTvXiazaihetong;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.goods_lv_signin)
    NoScrollListView goodsLvSignin;
    @Bind(R.id.order_tv_fukuan)
    TextView orderTvFukuan;
    @Bind(R.id.order_tv_yizhifu)
    TextView orderTvYizhifu;
    @Bind(R.id.order_tv_daizhifu)
    TextView orderTvDaizhifu;
    @Bind(R.id.order_rl_daizhifu)
    RelativeLayout orderRlDaizhifu;
    @Bind(R.id.order_tv_shoucifukuan)
    TextView orderTvShoucifukuan;
    @Bind(R.id.order_rl_shoucifukuan)
    RelativeLayout orderRlShoucifukuan;
    @Bind(R.id.order_rl_yizhifu)
    RelativeLayout orderRlYizhifu;
    @Bind(R.id.tv_order_queren)
    TextView tvOrderQueren;
    @Bind(R.id.goods_tv_signin)
    TextView goodsTvSignin;
    @Bind(R.id.lv_order_record)
    NoScrollListView lvOrderRecord;
    @Bind(R.id.detail_ll_record)
    LinearLayout detailLlRecord;
    @Bind(R.id.order_detail_ll_lianxi)
    LinearLayout orderDetailLlLianxi;
    @Bind(R.id.order_detail_ll_call)
    LinearLayout orderDetailLlCall;
    @Bind(R.id.lianxi_ll)
    LinearLayout lianxiLl;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.order_iv_fukuanfangshi)
    ImageView orderIvFukuanfangshi;
    @Bind(R.id.order_rl_fukuanfangshi)
    RelativeLayout orderRlFukuanfangshi;
    @Bind(R.id.order_ll_fukuan)
    LinearLayout orderLlFukuan;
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
     * A new dialog is built by each loadDetail call and dismissed in that call's callback. It is
     * not cancelable, so the user waits on this screen until the response arrives.
     */
    private LoadingDialog loadingDialog;
    /**
     * Holds the order id from the orderId extra, or 0 when that extra is absent; after onCreate
     * passes it to loadDetail it is not read again.
     */
    private int id;
    /**
     * Stays null until a successful response parses into it, and initData reads every displayed
     * value from it.
     */
    private OrderDetailBean orderDetailBean;
    private String payToken;
    /**
     * Becomes true only after the payment dialog has been shown, so the next onResume finishes
     * this activity instead of leaving the order on screen.
     */
    private boolean isBack = false;

    /**
     * ButterKnife.bind must follow setContentView because every bound id is required. loadDetail
     * then starts the fetch with the id from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_receipts_receipts_order);
        ButterKnife.bind(this);
        // A missing orderId extra yields 0, and loadDetail still requests order 0.
        id = getIntent().getIntExtra("orderId", 0);
        loadDetail(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getIntent returns the intent that started this activity unless it has been replaced with
        // setIntent, so this extra is checked again on every resume.
        String parame = getIntent().getStringExtra("from_bankabc_param");
        Log.e("shmshmshm", "tv_order_cancel_order = " + parame);

        // A non-null extra counts as a completed payment: a toast is shown, a PAY_SUCCESS
        // MessageEvent with value "0" goes to the default EventBus for its subscribers, and the
        // screen closes.
        if (parame != null) {
            ToastUtil.showShortTip("支付成功");
            EventBus.getDefault().post(new MessageEvent("PAY_SUCCESS","0"));
            finish();
        }
        // This check runs after the extra check and finishes the screen on the first resume after
        // the payment dialog opened, without reloading the order.
        if (isBack) {
            finish();
        }
    }

    private void loadDetail(int id) {
        // Each call builds a fresh non-cancelable dialog and replaces the previous reference held
        // in loadingDialog.
        loadingDialog = new LoadingDialog.Builder(context).setCancelable(false).create();
        loadingDialog.show();

        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The dialog is dismissed before status is checked, so it closes on failure as
                // well as on success.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("shmshmshm", "getOrderDetail response = " + response);
                // On success the whole response is parsed as one OrderDetailBean. A null parse
                // result leaves the views as the layout defines them and shows no message.
                if (status) {
                    orderDetailBean = JSON.parseObject(response,
                            OrderDetailBean.class);
                    if (orderDetailBean != null) {
                        initData();
                    }
                } else {
                    // On failure the response text itself is shown as the toast.
                    ToastUtil.showShortTip(response);
                }

            }
        });
    }

    private void initData() {
        // The contract row is only ever hidden here, never shown, so when treatyEnable is true it
        // keeps the visibility set in the layout.
        if(!orderDetailBean.isTreatyEnable()){
            orderLlChakanhetong.setVisibility(View.GONE);

        }
        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        tvName.setText("收件人：" + orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());
        // A null or empty deal remark shows the placeholder text instead.
        if (orderDetailBean.getDealRemark() != null && !orderDetailBean.getDealRemark().isEmpty()) {
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        } else {
            orderTvStatement.setText("无");
        }

        // payMode 1, 2 and 3 each set one label, and any other value leaves the layout's text.
        // Only mode 2 with payStatus 0 shows the first-payment row and hides the amount input and
        // the paid and unpaid rows.
        if (orderDetailBean.getPayMode() == 1) {
            orderTvFukuanfangshi.setText("全款");
        } else if (orderDetailBean.getPayMode() == 2) {
            orderTvFukuanfangshi.setText("预付款");
            if (orderDetailBean.getPayStatus() == 0) {
                orderRlShoucifukuan.setVisibility(View.VISIBLE);
                rlytNowPay.setVisibility(View.GONE);
                orderRlYizhifu.setVisibility(View.GONE);
                orderRlDaizhifu.setVisibility(View.GONE);
            } else if (orderDetailBean.getPayStatus() == 1) {
            }
        } else if (orderDetailBean.getPayMode() == 3) {
            orderTvFukuanfangshi.setText("赊账");
        }
        // This check runs after the mode check for every mode. For example, mode 2 with status 2
        // sets its label, skips the status-0 block, and then hides the unpaid row, the amount
        // input and the pay button here.
        if (orderDetailBean.getPayStatus() == 2) {
            orderRlDaizhifu.setVisibility(View.GONE);
            rlytNowPay.setVisibility(View.GONE);
            orderTvFukuan.setVisibility(View.GONE);
        }

        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());
        tvOrderQueren.setText(orderDetailBean.getConfirmTime());
        // Each amount line is a ¥ sign followed by MoneyUtil.doubleToString of a bean value. The
        // advance, paid and unpaid lines are filled even when their rows are hidden.
        orderTvChengjiaojia.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getDealAmount()));
        orderTvShoucifukuan.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getAdvanceAmount()));
        orderTvYizhifu.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getPaidAmount()));
        orderTvDaizhifu.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getUnpaidAmount()));
        // Glide loads the store logo into ivStoreLogo off the caller's flow and shows the default
        // store image if the load fails.
        Glide.with(this)
                .load(orderDetailBean.getStoreLogo())
                .error(R.drawable.store_default_header)
                .into(ivStoreLogo);
        tvBusinessName.setText("卖家：" + orderDetailBean.getStoreName());
        tvBusinessPhone.setText("联系方式：" + orderDetailBean.getStorePhone());
        // The sign-in heading is only made visible here; a zero-size sign list leaves it as the
        // layout defines it.
        if (orderDetailBean.getOrderSignDetails().size() != 0) {
            goodsTvSignin.setVisibility(View.VISIBLE);
        }
        // An empty flow list still gives the record list one placeholder row. Otherwise each flow
        // becomes one line with its time and amount, so two flows produce a two-element array.
        if (orderDetailBean.getOrderFlowList().size() == 0) {
            String[] zhifuRecord = new String[]{
                    "无"
            };
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_list_textview_1, zhifuRecord);
            lvOrderRecord.setAdapter(adapter);
        } else {
            String[] zhifuRecord = new String[orderDetailBean.getOrderFlowList().size()];
            for (int i = 0; i < orderDetailBean.getOrderFlowList().size(); i++) {
                zhifuRecord[i] = "支付时间:" + orderDetailBean.getOrderFlowList().get(i).getOperateTime() + " " + "支付金额:" + MoneyUtil.doubleToString(orderDetailBean.getOrderFlowList().get(i).getCurrentAmount());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_list_textview_1, zhifuRecord);
            lvOrderRecord.setAdapter(adapter);
        }

        // quickFlag chooses which adapter pair fills the same two list views. Quick orders use the
        // shortcut adapters over purchase-goods items and show the goods remark row; other orders
        // use the regular adapters over product details and hide that row.
        if(orderDetailBean.isQuickFlag()){
            ShortcutOrderAdapter shortcutOrderAdapter = new ShortcutOrderAdapter(this,
                    orderDetailBean.getOrderPurchaseGoodsItemList());
            goodsLvList.setAdapter(shortcutOrderAdapter);
            shortcutOrderAdapter.notifyDataSetChanged();
            ShortcutGoodsSignInAdapter shortcutGoodsSignInAdapter = new ShortcutGoodsSignInAdapter(this,
                    orderDetailBean.getOrderSignDetails());
            goodsLvSignin.setAdapter(shortcutGoodsSignInAdapter);
            shortcutGoodsSignInAdapter.notifyDataSetChanged();

            orderLlBeizhu.setVisibility(View.VISIBLE);
            orderTvBeizhu.setText(orderDetailBean.getDefaultGoodsRemark());
        }else{
            OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this,
                    orderDetailBean.getOrderItemProductDetails());
            goodsLvList.setAdapter(orderGoodsAdapter);
            orderGoodsAdapter.notifyDataSetChanged();

            GoodsSignInAdapter goodsSignInAdapter = new GoodsSignInAdapter(this,
                    orderDetailBean.getOrderSignDetails());
            goodsLvSignin.setAdapter(goodsSignInAdapter);
            goodsSignInAdapter.notifyDataSetChanged();

            orderLlBeizhu.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the eight ids that have click listeners, dispatching by view id. A new clickable
     * view needs its id both in this annotation and as a case in the switch.
     */
    @OnClick({R.id.order_rl_fukuanfangshi, R.id.order_rl_statement, R.id.order_ll_beizhu, R.id.back, R.id.order_detail_ll_call, R.id.order_detail_ll_lianxi, R.id.order_tv_xiazaihetong, R.id.order_tv_fukuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_rl_statement:
                showReMark();
                return;
            case R.id.order_ll_beizhu:
                // Opens the remark screen with isGoods and isShow set, passing the default goods
                // remark from orderDetailBean.
                Intent remarkIntent = new Intent(context, PayRemarkActivity.class);
                remarkIntent.putExtra("isGoods", true);
                remarkIntent.putExtra("isShow", true);
                remarkIntent.putExtra("remark", orderDetailBean.getDefaultGoodsRemark());
                startActivity(remarkIntent);
                return;
            case R.id.order_rl_fukuanfangshi:
                // When the contract is enabled, the whole bean goes to PaymentRemarkActivity as an
                // extra; otherwise only an alert with a confirm button is shown.
                if(orderDetailBean!=null&&orderDetailBean.isTreatyEnable()){
                    Intent intent = new Intent(this, PaymentRemarkActivity.class);
                    intent.putExtra("orderDetailBean", orderDetailBean);
                    startActivity(intent);
                }else {
                    new AlertDialog(this).builder()
                            .setMsg("此订单未使用合同")
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();

                }

                return;

            case R.id.order_detail_ll_lianxi:
                if (orderDetailBean != null) {
                    // Sends the store id as a string to look up the seller's chat account id. A
                    // failed status, a null response or an empty accid each end the flow after
                    // only dismissing the progress dialog.
                    RequestData.imgetSellerAccid(orderDetailBean.getStoreId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (status) {
                                if (response != null) {
                                    String accid = response;
                                    if (TextUtils.isEmpty(accid)) {
                                        DialogMaker.dismissProgressDialog();
                                        return;
                                    }

                                    // Fetches the user from the remote side. A null user shows the
                                    // not-exist dialog, and otherwise the profile screen opens for
                                    // that accid.
                                    NimUserInfoCache.getInstance().getUserInfoFromRemote(accid, new RequestCallback<NimUserInfo>() {
                                        @Override
                                        public void onSuccess(NimUserInfo user) {
                                            DialogMaker.dismissProgressDialog();
                                            if (user == null) {
                                                EasyAlertDialogHelper.showOneButtonDiolag(
                                                        BuyerReceiptsReceiptsOrderActivity.this,
                                                        R.string.user_not_exsit,
                                                        R.string.user_tips,
                                                        R.string.ok,
                                                        false,
                                                        null);
                                            } else {
                                                UserProfileActivity.start(
                                                        BuyerReceiptsReceiptsOrderActivity.this,
                                                        accid);
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code) {
                                            DialogMaker.dismissProgressDialog();
                                            // Code 408 is reported as no network, and any other
                                            // code is shown raw, so a code of 500 displays "on
                                            // failed:500".
                                            if (code == 408) {
                                                Toast.makeText(BuyerReceiptsReceiptsOrderActivity.this,
                                                        R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(BuyerReceiptsReceiptsOrderActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        @Override
                                        public void onException(Throwable exception) {
                                            DialogMaker.dismissProgressDialog();
                                            Toast.makeText(BuyerReceiptsReceiptsOrderActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                } else {
                                    DialogMaker.dismissProgressDialog();
                                }
                            } else {
                                DialogMaker.dismissProgressDialog();
                            }
                        }
                    });
                }
                break;
            case R.id.order_detail_ll_call:
                if (orderDetailBean != null) {
                    // ACTION_DIAL only opens the dialer with the store phone filled in; the user
                    // still has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + orderDetailBean.getStorePhone()));
                    startActivity(intent);
                }

                break;
            case R.id.order_tv_fukuan:
                // An empty amount field stops here with a prompt, before the bean is checked.
                if (edtMoney.getText().toString().isEmpty()) {
                    ToastUtil.showShortTip("请输入金额");
                    break;
                }
                if (orderDetailBean == null) {
                    break;
                }
                // A mode 2 order with payStatus 0 pays the advance amount as the double's string
                // form, so 1200.5 becomes "1200.5". Every other case passes the typed text
                // unchanged.
                if (orderDetailBean.getPayMode() == 2
                        && orderDetailBean.getPayStatus() == 0) {
                    // The last argument is this class's fully qualified name written as a literal,
                    // so it does not follow a rename or a package move.
                    ZhiFuButtomDialog zhiFuButtomDialog = new ZhiFuButtomDialog.Builder(this).create(orderDetailBean.getAdvanceAmount() + "",
                            orderDetailBean.getStoreName(),
                            orderDetailBean.getId() + "",
                            "com.rennorel.rennorel.ui.order.BuyerReceiptsReceiptsOrderActivity");
                    zhiFuButtomDialog.show();
                } else {
                    ZhiFuButtomDialog zhiFuButtomDialog = new ZhiFuButtomDialog.Builder(this).create(edtMoney.getText().toString(),
                            orderDetailBean.getStoreName(),
                            orderDetailBean.getId() + "",
                            "com.rennorel.rennorel.ui.order.BuyerReceiptsReceiptsOrderActivity");
                    zhiFuButtomDialog.show();
                }

                // Set after either dialog is shown, so the next onResume finishes the activity.
                isBack = true;
                break;
            case R.id.order_tv_xiazaihetong:
                if (orderDetailBean == null) {
                    break;
                }
                // Sends the order id as a string. On success the response string is handed to
                // DownloadUtils for a PDF download, and a failed status is ignored without any
                // message.
                RequestData.apiOrderTreatyDown(orderDetailBean.getId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            DownloadUtils downloadUtils = new DownloadUtils(response);
                            downloadUtils.downloadPDFFile();
                        }
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Shows the deal remark in PayRemarkActivity with isShow set but no isGoods extra, unlike the
     * goods remark branch, and does nothing while the order has not loaded.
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
