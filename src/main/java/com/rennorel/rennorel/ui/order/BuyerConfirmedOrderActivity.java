/*
 * Shows one order's details to the buyer and routes taps to payment, contract, remark and
 * seller-contact actions. onCreate binds the views, reads the order id from the intent and calls
 * loadDetail. The loadDetail callback parses the JSON into orderDetailBean and calls initData to
 * fill the views. Until that callback succeeds orderDetailBean is null, so the data-dependent
 * branches of onViewClicked check it first. Tapping pay opens a payment dialog and sets isBack;
 * onResume later finishes the activity on that flag, or when the intent carries a payment-return
 * parameter.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.net.Uri;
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
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.DownloadUtil;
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

/**
 * context, used for the loading dialog and the remark intent, is inherited from BaseActivity.
 */
public class BuyerConfirmedOrderActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @Bind(R.id.order_iv_fukuanfangshi)
    ImageView orderIvFukuanfangshi;
    @Bind(R.id.order_tv_fukuanfangshi)
    TextView orderTvFukuanfangshi;
    @Bind(R.id.order_tv_chengjiaojia)
    TextView orderTvChengjiaojia;
    @Bind(R.id.order_tv_shoucifukuan)
    TextView orderTvShoucifukuan;
    @Bind(R.id.order_tv_beizhu)
    TextView orderTvBeizhu;
    @Bind(R.id.order_rl_fukuanfangshi)
    RelativeLayout orderRlFukuanfangshi;
    @Bind(R.id.order_ll_chakanhetong)
    LinearLayout orderLlChakanhetong;
    @Bind(R.id.order_rl_shoucifukuan)
    RelativeLayout orderRlShoucifukuan;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.order_detail_ll_lianxi)
    LinearLayout orderDetailLlLianxi;
    @Bind(R.id.order_detail_ll_call)
    LinearLayout orderDetailLlCall;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;

    @Bind(R.id.tv_order_queren)
    TextView tvOrderQueren;
    @Bind(R.id.order_tv_fukuan)
    TextView orderTvFukuan;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @Bind(R.id.btn_close)
    Button btnClose;

    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    /**
     * Order id from the orderId extra, 0 when the extra is missing; it is read only to start the
     * detail request.
     */
    private int id;
    /**
     * Null until the detail response parses; every click branch except back reads it, and all but
     * the pay-mode row stop early when it is null.
     */
    private OrderDetailBean orderDetailBean;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.store_ll_detail)
    LinearLayout storeLlDetail;
    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    @Bind(R.id.edt_money)
    EditText edtMoney;
    private String payToken;
    /**
     * Created anew on each loadDetail call; it is non-cancelable, so the screen stays blocked
     * until the response callback dismisses it.
     */
    private LoadingDialog loadingDialog;
    @Bind(R.id.lianxi_ll)
    LinearLayout lianxiLl;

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
    @Bind(R.id.order_rl_statement)
    LinearLayout orderRlStatement;
    @Bind(R.id.order_tv_chakanhetong)
    TextView orderTvChakanhetong;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    @Bind(R.id.order_ll_beizhu)
    LinearLayout orderLlBeizhu;
    @Bind(R.id.rlyt_now_pay)
    RelativeLayout rlytNowPay;
    /**
     * Set when the pay button is tapped, so the next time this activity resumes it finishes.
     */
    private boolean isBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_confirmed_order);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("orderId", 0);
        // loadDetail starts only after bind, so initData's view writes find non-null fields.
        loadDetail(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When this extra is present, the payment is treated as completed: a success tip shows, a
        // PAY_SUCCESS MessageEvent goes to subscribers on the default EventBus, and the activity
        // finishes. onResume also runs right after onCreate, so an activity started with this
        // extra finishes before the detail response arrives.
        String parame = this.getIntent().getStringExtra("from_bankabc_param");
        Log.e("shmshmshm", "tv_order_cancel_order = " + parame);
        if (parame != null) {
            ToastUtil.showShortTip("支付成功");
            EventBus.getDefault().post(new MessageEvent("PAY_SUCCESS", "0"));
            finish();
        }
        // After a payment dialog was opened, the first resume that follows closes this screen.
        if (isBack) {
            finish();
        }
    }

    private void loadDetail(int id) {
        loadingDialog = new LoadingDialog.Builder(context).setCancelable(false).create();
        loadingDialog.show();
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The dialog is dismissed before the status check, so both success and error
                // responses unblock the screen.
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                Log.e("shmshmshm", "getOrderDetail response = " + response);
                if (status) {
                    // fastjson maps the response body onto OrderDetailBean; a null result leaves
                    // the views at their layout defaults and orderDetailBean null.
                    orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                    if (orderDetailBean != null) {
                        initData();
                    }
                } else {
                    // On failure the response string itself becomes the toast text.
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    private void initData() {
        // The contract row keeps its layout visibility when the treaty is enabled; only the
        // disabled case changes it.
        if (!orderDetailBean.isTreatyEnable()) {
            orderLlChakanhetong.setVisibility(View.GONE);
        }
        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        tvName.setText("收件人：" + orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());
        // A null or empty deal remark shows the placeholder text instead, so the statement row
        // never stays blank.
        if (orderDetailBean.getDealRemark() != null && !orderDetailBean.getDealRemark().isEmpty()) {
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        } else {
            orderTvStatement.setText("无");
        }
        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());
        // The placeholder and the error image are the same default drawable, so a loading, missing
        // or failed logo all show the default store image.
        Glide.with(this).load(orderDetailBean.getStoreLogo()).
                placeholder(R.drawable.store_default_header).error(R.drawable.store_default_header).into(ivStoreLogo);
        tvBusinessName.setText("卖家：" + orderDetailBean.getStoreName());
        tvBusinessPhone.setText("联系方式：" + orderDetailBean.getStorePhone());
        tvOrderQueren.setText(orderDetailBean.getConfirmTime());
        orderTvChengjiaojia.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getDealAmount()));
        orderTvShoucifukuan.setText("¥" + MoneyUtil.doubleToString(orderDetailBean.getAdvanceAmount()));
        // The pay mode picks the label. Modes 1 and 3 only set text; mode 2 also shows the
        // advance-amount row and hides rlytNowPay. Any other value leaves the label at its layout
        // text and both rows unchanged.
        if (orderDetailBean.getPayMode() == 1) {
            orderTvFukuanfangshi.setText("全款");
        } else if (orderDetailBean.getPayMode() == 2) {
            orderTvFukuanfangshi.setText("预付款");
            orderRlShoucifukuan.setVisibility(View.VISIBLE);
            rlytNowPay.setVisibility(View.GONE);
        } else if (orderDetailBean.getPayMode() == 3) {
            orderTvFukuanfangshi.setText("赊账");
        }

        // Quick orders use ShortcutOrderAdapter over the purchase item list and show the
        // goods-remark row. Other orders use OrderGoodsAdapter over the product details and hide
        // that row.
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
     * Opens PayRemarkActivity with isShow and the deal remark; unlike the goods-remark branch it
     * sends no isGoods extra.
     */
    private void showReMark() {
        Intent intent = new Intent(this, PayRemarkActivity.class);
        intent.putExtra("isShow", true);
        intent.putExtra("remark", orderDetailBean.getDealRemark());
        startActivity(intent);
    }

    /**
     * The listed ids match those the generated binder wires; every one of those listeners forwards
     * here, and the switch branches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.order_ll_beizhu, R.id.order_detail_ll_lianxi, R.id.order_detail_ll_call, R.id.order_tv_fukuan, R.id.order_rl_fukuanfangshi, R.id.order_tv_chakanhetong, R.id.order_rl_statement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_ll_beizhu:
                if (orderDetailBean == null) {
                    break;
                }
                Intent remarkIntent = new Intent(context, PayRemarkActivity.class);
                remarkIntent.putExtra("isGoods", true);
                remarkIntent.putExtra("isShow", true);
                remarkIntent.putExtra("remark", orderDetailBean.getDefaultGoodsRemark());
                startActivity(remarkIntent);
                break;
            case R.id.order_rl_fukuanfangshi:
                // A null bean is treated the same as an order without a contract, so the alert
                // shows; its button listener is empty.
                if (orderDetailBean == null || !orderDetailBean.isTreatyEnable()) {
                    new AlertDialog(this).builder().setMsg("此订单未使用合同").setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else {
                    Intent payIntent = new Intent(this, PaymentRemarkActivity.class);
                    // Passing the whole bean as an extra requires OrderDetailBean to be
                    // Serializable or Parcelable.
                    payIntent.putExtra("orderDetailBean", orderDetailBean);
                    startActivity(payIntent);
                }
                break;
            case R.id.order_detail_ll_lianxi:
                if (orderDetailBean == null) {
                    break;
                }
                // The store id is sent as a string; when status is true, a non-empty response body
                // is used as the NIM account id.
                RequestData.imgetSellerAccid("" + orderDetailBean.getStoreId(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            if (response != null && !TextUtils.isEmpty(response)) {
                                final String accid = response;
                                // 查询个人资料
                                NimUserInfoCache.getInstance().getUserInfoFromRemote(accid, new RequestCallback<NimUserInfo>() {
                                    @Override
                                    public void onSuccess(NimUserInfo user) {
                                        DialogMaker.dismissProgressDialog();
                                        if (user == null) {
                                            EasyAlertDialogHelper.showOneButtonDiolag(BuyerConfirmedOrderActivity.this,
                                                    R.string.user_not_exsit, R.string.user_tips, R.string.ok, false, null);
                                        } else {
                                            UserProfileActivity.start(BuyerConfirmedOrderActivity.this, accid);
                                        }
                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        DialogMaker.dismissProgressDialog();
                                        // Code 408 is reported as no network; any other code is
                                        // shown raw in the toast.
                                        if (code == 408) {
                                            Toast.makeText(BuyerConfirmedOrderActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(BuyerConfirmedOrderActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onException(Throwable exception) {
                                        DialogMaker.dismissProgressDialog();
                                        Toast.makeText(BuyerConfirmedOrderActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // The return skips the final dismiss, because each NIM callback
                                // dismisses the progress dialog itself.
                                return;
                            }
                        } else {
                            DialogMaker.dismissProgressDialog();
                        }
                        // Reached when status is false or the body is empty; no profile opens in
                        // those cases.
                        DialogMaker.dismissProgressDialog();
                    }
                });
                break;
            case R.id.order_detail_ll_call:
                if (orderDetailBean == null) {
                    break;
                }
                // ACTION_DIAL only opens the dialer with the store phone filled in, so a phone of
                // 12345 becomes the URI tel:12345; the user still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderDetailBean.getStorePhone()));
                startActivity(intent);
                break;
            case R.id.order_tv_fukuan:
                if (orderDetailBean == null) {
                    break;
                }
                ZhiFuButtomDialog zhiFuButtomDialog = null;
                // Modes 1 and 3 pass the raw text of edtMoney as the amount. Mode 2 passes the
                // advance amount through double-to-string concatenation, so an advance of 1500 is
                // sent as "1500.0". The last argument is this activity's fully qualified class
                // name as a string.
                if (orderDetailBean.getPayMode() == 1) {
                    zhiFuButtomDialog = new ZhiFuButtomDialog.Builder(this).create(edtMoney.getText().toString(),
                            orderDetailBean.getStoreName(), orderDetailBean.getId() + "", "com.rennorel.rennorel.ui.order.BuyerConfirmedOrderActivity");
                    zhiFuButtomDialog.show();
                } else if (orderDetailBean.getPayMode() == 2) {
                    zhiFuButtomDialog = new ZhiFuButtomDialog.Builder(this).create(orderDetailBean.getAdvanceAmount() + "",
                            orderDetailBean.getStoreName(), orderDetailBean.getId() + "", "com.rennorel.rennorel.ui.order.BuyerConfirmedOrderActivity");
                    zhiFuButtomDialog.show();
                } else if (orderDetailBean.getPayMode() == 3) {
                    zhiFuButtomDialog = new ZhiFuButtomDialog.Builder(this).create(edtMoney.getText().toString(),
                            orderDetailBean.getStoreName(), orderDetailBean.getId() + "", "com.rennorel.rennorel.ui.order.BuyerConfirmedOrderActivity");
                    zhiFuButtomDialog.show();
                }
                // Set for every pay mode, including values that open no dialog, so the next
                // onResume finishes the activity either way.
                isBack = true;
                break;
            case R.id.back:
                finish();
                break;
            case R.id.order_rl_statement:
                if (orderDetailBean == null) {
                    break;
                }
                showReMark();
                break;
            case R.id.order_tv_chakanhetong:
                if (orderDetailBean == null) {
                    break;
                }
                // The PDF is saved under rennorel/Download on external storage as
                // contract-<id>.pdf, so order id 42 gives contract-42.pdf; the order id is also
                // passed as the request parameter.
                String sdpath = Environment.getExternalStorageDirectory() + "/";
                String mSavePath = sdpath + "rennorel/Download";
                String name = "contract-" + orderDetailBean.getId() + ".pdf";
                DownloadUtil.getInstance().download("https://www.store-portal.example:5443/api/v5.4/order/down-treaty",
                        mSavePath, name, orderDetailBean.getId() + "", new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(String path) {
                                // On success the saved file path goes to DownloadUtils.viewPDF;
                                // download progress is only logged.
                                Log.e("shmshmshm", "path = " + path);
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
        }
    }
}
