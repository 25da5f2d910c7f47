/*
 * Shows one order's details and changes which payment sections and labels appear by order status
 * and user role. Each time the screen resumes, initView reads the order id from the intent and
 * calls loadDetail. loadDetail asks RequestData for the order, parses the JSON reply into
 * mOrderDetailBean, and then runs initShowDetail followed by initData. Three amount fields trim
 * input to two decimal places as the user types. onResume also handles a return parameter from a
 * payment: it posts a payment event and closes the screen. sureCommit checks the deal amount,
 * first payment and remark fields in a fixed order.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.OrderDetailAdapter;
import com.rennorel.rennorel.bean.OrderBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.bean.OrderItemListBean;
import com.rennorel.rennorel.bean.TypeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ActivityManager;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @Bind(R.id.tv_buyer_name)
    TextView tvBuyerName;
    @Bind(R.id.tv_buyer_phone)
    TextView tvBuyerPhone;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;

    @Bind(R.id.rlyt_realy_pay)
    RelativeLayout rlytRealyPay;
    @Bind(R.id.rlyt_already_pay)
    RelativeLayout rlytAlreadyPay;
    @Bind(R.id.rlyt_waiting_pay)
    RelativeLayout rlytWaitingPay;
    @Bind(R.id.rlyt_now_pay)
    RelativeLayout rlytNowPay;
    @Bind(R.id.rlyt_select_pay_type)
    RelativeLayout rlytSelectPayType;
    @Bind(R.id.rlyt_create_pay)
    RelativeLayout rlytCreatePay;
    @Bind(R.id.btn_order_detail_waiting_sure)
    Button btnOrderDetailWaitingSure;

    @Bind(R.id.tv_order_realy_pay)
    TextView tvOrderRealyPay;
    @Bind(R.id.tv_order_payed)
    TextView tvOrderPayed;
    @Bind(R.id.tv_order_waiting_payed)
    TextView tvOrderWaitingPayed;
    @Bind(R.id.edt_money)
    EditText edtMoney;
    /**
     * The adapter wraps the same dataList instance, so rows change only when that list is changed
     * and the adapter is notified.
     */
    private OrderDetailAdapter adapter;
    @Bind(R.id.rlyt_buyer_pay_remark)
    RelativeLayout rlytBuyerPayRemark;
    private List<OrderItemListBean> dataList;
    @Bind(R.id.btn_order_scan_qr_code)
    Button btnOrderScanQrCode;
    @Bind(R.id.btn_order_e_qr_code)
    Button btnOrderEQrCode;
    @Bind(R.id.tv_order_realy_pay_type)
    TextView tvOrderRealyPayType;
    @Bind(R.id.tv_tv_order_payed_type)
    TextView tvTvOrderPayedType;
    @Bind(R.id.tv_order_waiting_payed_type)
    TextView tvOrderWaitingPayedType;
    @Bind(R.id.rlyt_edt_edt_realy_pay)
    RelativeLayout rlytEdtEdtRealyPay;
    @Bind(R.id.edt_advanced_pay)
    EditText edtAdvancedPay;
    @Bind(R.id.rlyt_edt_advanced_pay)
    RelativeLayout rlytEdtAdvancedPay;
    @Bind(R.id.edt_order_pay_remark)
    EditText edtOrderPayRemark;
    @Bind(R.id.llyt_pay_remark)
    LinearLayout llytPayRemark;
    @Bind(R.id.btn_buyer_sure_order)
    Button btnBuyerSureOrder;
    @Bind(R.id.tv_buyer_pay_status_type)
    TextView tvBuyerPayStatusType;
    @Bind(R.id.tv_buyer_pay_status)
    TextView tvBuyerPayStatus;
    @Bind(R.id.btn_buyer_sure_waiting_order)
    Button btnBuyerSureWaitingOrder;
    @Bind(R.id.tv_order_edt_realy_pay_type)
    TextView tvOrderEdtRealyPayType;
    @Bind(R.id.edt_realy_pay)
    EditText edtRealyPay;
    @Bind(R.id.tv_create_order)
    TextView tvCreateOrder;
    @Bind(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @Bind(R.id.tv_order_cancel_order)
    TextView tvOrderCancelOrder;
    @Bind(R.id.tv_order_check_time)
    TextView tvOrderCheckTime;
    @Bind(R.id.detail_ll_check_time)
    LinearLayout checkTimeLl;
    @Bind(R.id.ll_order_cancel)
    LinearLayout llOrderCancel;
    @Bind(R.id.tv_select_pay_tip)
    TextView tvSelectPayTip;
    @Bind(R.id.tv_order_pay_remark_display)
    TextView tvOrderPayRemarkDisplay;
    @Bind(R.id.llyt_pay_remark_display)
    RelativeLayout llytPayRemarkDisplay;
    @Bind(R.id.detail_ll_record)
    LinearLayout detailLlRecord;
    @Bind(R.id.store_ll_detail)
    LinearLayout storeLlDetail;
    @Bind(R.id.lianxi_ll)
    LinearLayout lianxiLl;
    @Bind(R.id.ll_order_qr)
    LinearLayout llOrderQr;
    @Bind(R.id.order_detail_ll_lianxi)
    LinearLayout orderDetailLlLianxi;
    @Bind(R.id.order_detail_ll_call)
    LinearLayout orderDetailLlCall;
    @Bind(R.id.lv_order_record)
    ListView lvOrderRecord;
    /**
     * A loading dialog that the user cannot dismiss; it is rebuilt on every initView call.
     */
    private LoadingDialog dialog;
    /**
     * When true, onResume finishes every activity tracked by ActivityManager, not just this one.
     */
    private boolean isBack = false;
    private ArrayList<TypeBean> list = new ArrayList<>();
    private boolean isHasE = false;
    private String eDownload = "";
    private double money = 0;
    /**
     * Chooses the branch in initShowDetail. The cases handled are 0, 1, 2, 3 and -2; any other
     * value leaves every view as it already is.
     */
    private int orderStatus;
    /**
     * Holds the last reply that parsed to a non-null bean; a null parse result keeps the previous
     * value.
     */
    private OrderDetailBean mOrderDetailBean;
    private OrderBean orderBean;

    /**
     * Only inflates and binds the layout. Loading and view setup happen in onResume through
     * initView, so they run again each time the screen returns to the foreground.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must come after setContentView so the @Bind ids resolve against the inflated layout.
        ButterKnife.bind(this);
    }

    private void initView() {
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
        tvHeaderTitle.setText("订单详情");
        // If the "bean" extra is absent, orderBean is null and the id comes from the "orderId"
        // string. Example: an intent with only orderId "42" leads to loadDetail(42). If the extra
        // holds another type, the cast throws and the catch takes the same fallback. A missing or
        // non-numeric orderId makes Integer.parseInt throw NumberFormatException, and the catch
        // block's retry throws it again.
        try {
            orderBean = (OrderBean) getIntent().getSerializableExtra("bean");
            if (orderBean != null) {
                loadDetail(orderBean.id);
            } else {
                String id = getIntent().getStringExtra("orderId");
                loadDetail(Integer.parseInt(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
            String id = getIntent().getStringExtra("orderId");
            loadDetail(Integer.parseInt(id));
        }

        // A fresh list and adapter are made on each call, replacing the ones from any earlier
        // resume.
        dataList = new ArrayList<>();
        adapter = new OrderDetailAdapter(OrderDetailActivity.this, dataList);
        listView.setAdapter(adapter);

        // Amount inputs keep at most two decimal places
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims only when the text splits on '.' into exactly two parts and the fraction
                // has more than two digits. Example: "12.345" becomes ["12","345"]; 3 > 2, so the
                // last character is dropped, giving "12.34". "12." splits to ["12"] because
                // trailing empty strings are removed, so it is left alone. "1.2.3" gives three
                // parts and is also left alone.
                if (s.toString().contains(".")) {
                    if (s.toString().split("\\.").length == 2) {
                        if (s.toString().split("\\.")[1].length() > 2) {
                            String msg = s.toString();
                            // Removes the last character, not the one just typed. Inserting 9
                            // after the dot in "12.34" gives "12.934", which becomes "12.93". The
                            // setText call fires this watcher again with the shorter text, which
                            // passes the check, so the trimming stops.
                            edtMoney.setText(msg.substring(0, msg.length() - 1));
                            // setText puts the cursor back at the start, so it is moved to the end
                            // to keep typing natural.
                            edtMoney.setSelection(edtMoney.getText().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same two-decimal rule for the amount paid or collected this time.
        edtRealyPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.toString().split("\\.").length == 2) {
                        if (s.toString().split("\\.")[1].length() > 2) {
                            String msg = s.toString();
                            edtRealyPay.setText(msg.substring(0, msg.length() - 1));
                            edtRealyPay.setSelection(edtRealyPay.getText().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same two-decimal rule for the first payment amount that sureCommit checks.
        edtAdvancedPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.toString().split("\\.").length == 2) {
                        if (s.toString().split("\\.")[1].length() > 2) {
                            String msg = s.toString();
                            edtAdvancedPay.setText(msg.substring(0, msg.length() - 1));
                            edtAdvancedPay.setSelection(edtAdvancedPay.getText().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A second watcher with the identical rule on edtRealyPay. Both watchers run on each edit
        // of that field.
        edtRealyPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    if (s.toString().split("\\.").length == 2) {
                        if (s.toString().split("\\.")[1].length() > 2) {
                            String msg = s.toString();
                            edtRealyPay.setText(msg.substring(0, msg.length() - 1));
                            edtRealyPay.setSelection(edtRealyPay.getText().length());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Changes only the views named in each case; any view not touched keeps its layout default or
     * the state a previous call left. Role blocks compare MemberUtil.userType with STORE_TYPE and
     * BUYER_TYPE. A user of neither type gets only the shared settings of each case.
     */
    private void initShowDetail() {
        switch (orderStatus) {
            case 0:

                // The shared settings come first and the store block then overrides some of them.
                // For example, the confirm button shown just above is hidden again for a store,
                // and the amount-due row and input rows are shown instead. Keeping this order
                // matters.
                tvHeaderTitle.setText("待确认订单详情");
                checkTimeLl.setVisibility(View.GONE);
                rlytRealyPay.setVisibility(View.GONE);
                rlytAlreadyPay.setVisibility(View.GONE);
                rlytNowPay.setVisibility(View.GONE);
                rlytWaitingPay.setVisibility(View.GONE);
                rlytSelectPayType.setVisibility(View.GONE);
                tvSelectPayTip.setVisibility(View.GONE);
                rlytCreatePay.setVisibility(View.GONE);
                detailLlRecord.setVisibility(View.GONE);
                btnOrderDetailWaitingSure.setVisibility(View.VISIBLE);
                if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
                    storeLlDetail.setVisibility(View.GONE);
                    lianxiLl.setVisibility(View.GONE);
                    rlytWaitingPay.setVisibility(View.GONE);
                    rlytSelectPayType.setVisibility(View.GONE);
                    tvSelectPayTip.setVisibility(View.GONE);
                    rlytCreatePay.setVisibility(View.GONE);
                    rlytNowPay.setVisibility(View.GONE);
                    rlytRealyPay.setVisibility(View.VISIBLE);
                    rlytBuyerPayRemark.setVisibility(View.GONE);
                    btnOrderScanQrCode.setVisibility(View.GONE);
                    btnOrderEQrCode.setVisibility(View.GONE);
                    tvOrderRealyPayType.setText("应收金额");
                    rlytEdtAdvancedPay.setVisibility(View.VISIBLE);
                    rlytEdtEdtRealyPay.setVisibility(View.VISIBLE);
                    llytPayRemark.setVisibility(View.VISIBLE);
                    btnBuyerSureOrder.setVisibility(View.VISIBLE);
                    btnOrderDetailWaitingSure.setVisibility(View.GONE);
                }
                break;

            // The record list is hidden for everyone. A store gets the QR code buttons and the
            // first-payment labels. A buyer gets the cancel row and the unpaid labels.
            case 1:
                detailLlRecord.setVisibility(View.GONE);
                if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
                    storeLlDetail.setVisibility(View.GONE);
                    lianxiLl.setVisibility(View.GONE);
                    tvHeaderTitle.setText("待收款订单详情");
                    rlytWaitingPay.setVisibility(View.VISIBLE);
                    llytPayRemarkDisplay.setVisibility(View.VISIBLE);
                    rlytSelectPayType.setVisibility(View.GONE);
                    tvSelectPayTip.setVisibility(View.GONE);
                    rlytCreatePay.setVisibility(View.GONE);
                    rlytNowPay.setVisibility(View.GONE);
                    rlytBuyerPayRemark.setVisibility(View.GONE);
                    btnOrderScanQrCode.setVisibility(View.VISIBLE);
                    btnOrderEQrCode.setVisibility(View.VISIBLE);
                    tvOrderRealyPayType.setText("应收金额");
                    llOrderQr.setVisibility(View.VISIBLE);
                    tvTvOrderPayedType.setText("成交价");
                    tvOrderWaitingPayedType.setText("首次付款金额 ");
                }

                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    tvHeaderTitle.setText("待付款订单详情");
                    llOrderCancel.setVisibility(View.VISIBLE);
                    rlytCreatePay.setVisibility(View.GONE);
                    rlytNowPay.setVisibility(View.GONE);
                    rlytWaitingPay.setVisibility(View.GONE);
                    tvTvOrderPayedType.setText("首次付款金额");
                    tvOrderWaitingPayedType.setText("未付金额");
                    llytPayRemarkDisplay.setVisibility(View.VISIBLE);
                }
                break;
            // The payment record list is shown for both roles. The shared edtRealyPay row gets a
            // different label and hint for each role: an offline-collection amount for a store,
            // and this payment's amount for a buyer.
            case 2:
                detailLlRecord.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText("未完成订单详情");
                if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
                    storeLlDetail.setVisibility(View.GONE);
                    lianxiLl.setVisibility(View.GONE);
                    rlytWaitingPay.setVisibility(View.VISIBLE);
                    rlytSelectPayType.setVisibility(View.GONE);
                    tvSelectPayTip.setVisibility(View.GONE);
                    rlytCreatePay.setVisibility(View.GONE);
                    rlytNowPay.setVisibility(View.GONE);
                    rlytBuyerPayRemark.setVisibility(View.VISIBLE);
                    rlytEdtEdtRealyPay.setVisibility(View.VISIBLE);
                    llytPayRemarkDisplay.setVisibility(View.VISIBLE);
                    btnBuyerSureWaitingOrder.setVisibility(View.VISIBLE);
                    tvOrderRealyPayType.setText("应收金额");
                    tvTvOrderPayedType.setText("成交价");
                    tvOrderWaitingPayedType.setText("已收金额");
                    tvBuyerPayStatusType.setText("待收金额");
                    tvOrderEdtRealyPayType.setText("线下收款");
                    edtRealyPay.setHint("请输入线下收款金额");
                    llOrderQr.setVisibility(View.GONE);
                }

                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    rlytNowPay.setVisibility(View.GONE);
                    rlytWaitingPay.setVisibility(View.VISIBLE);
                    rlytCreatePay.setVisibility(View.GONE);
                    rlytEdtEdtRealyPay.setVisibility(View.VISIBLE);
                    btnBuyerSureWaitingOrder.setVisibility(View.VISIBLE);
                    tvOrderRealyPayType.setText("应收金额");
                    tvTvOrderPayedType.setText("成交价");
                    tvOrderWaitingPayedType.setText("待付金额");
                    tvOrderEdtRealyPayType.setText("此次支付金额");
                    edtRealyPay.setHint("请输入此次支付金额");
                    llytPayRemarkDisplay.setVisibility(View.VISIBLE);
                }
                break;
            // Payment entry sections are hidden for both roles. A store also loses the store
            // detail and contact rows.
            case 3:
                tvHeaderTitle.setText("已完成订单详情");
                rlytNowPay.setVisibility(View.GONE);
                detailLlRecord.setVisibility(View.VISIBLE);
                rlytWaitingPay.setVisibility(View.GONE);
                rlytSelectPayType.setVisibility(View.GONE);
                tvSelectPayTip.setVisibility(View.GONE);
                rlytCreatePay.setVisibility(View.GONE);
                btnOrderDetailWaitingSure.setVisibility(View.GONE);

                if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
                    storeLlDetail.setVisibility(View.GONE);
                    lianxiLl.setVisibility(View.GONE);
                }
                break;
            // Hides every amount and payment section; there are no role-specific changes here.
            case -2:
                tvHeaderTitle.setText("已取消订单详情");
                rlytRealyPay.setVisibility(View.GONE);
                rlytAlreadyPay.setVisibility(View.GONE);
                rlytNowPay.setVisibility(View.GONE);
                rlytWaitingPay.setVisibility(View.GONE);
                rlytSelectPayType.setVisibility(View.GONE);
                tvSelectPayTip.setVisibility(View.GONE);
                rlytCreatePay.setVisibility(View.GONE);
                btnOrderDetailWaitingSure.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * The call is asynchronous and its result arrives in the callback. When res is true, the reply
     * is parsed and then initShowDetail runs before initData. Layout visibility is set first, then
     * the data is filled in. When res is false, the response text itself is shown as the toast.
     */
    private void loadDetail(int id) {
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean res, String response) {
                Log.e("shmshmshm", "getOrderDetail response = " + response);
                if (res) {

                    mOrderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                    if (mOrderDetailBean != null) {
                        initShowDetail();
                        initData(mOrderDetailBean);
                    }
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    /**
     * Builds a DecimalFormat with pattern "#0.00": at least one integer digit and exactly two
     * decimals. For example, 5.5 renders as "5.50" and 0.456 as "0.46".
     */
    private void initData(OrderDetailBean orderDetailBean) {
        DecimalFormat df = new DecimalFormat("#0.00");
    }

    /**
     * initView runs first on every resume, so the order id is read again and a detail request is
     * sent even when the payment check below then closes the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
        // A non-null value of this extra marks a return from a payment. The screen shows a success
        // toast, posts the event and finishes.
        String parame = getIntent().getStringExtra("from_bankabc_param");
        Log.e("shmshmshm", "tv_order_cancel_order = " + parame);

        if (parame != null) {
            ToastUtil.showShortTip("支付成功");
            // Subscribers on the default EventBus receive a MessageEvent carrying "PAY_SUCCESS"
            // and "0".
            EventBus.getDefault().post(new MessageEvent("PAY_SUCCESS", "0"));
            finish();
        }


        // Runs after the payment check, so both branches can apply on the same resume.
        if (isBack) {
            ActivityManager.getActivityManager().finishAllActivity();
        }
    }

    /**
     * Checks run in order and the first failing one shows its toast. Example: deal "100" with
     * advance "0" fails the zero check; advance "120" fails the greater-than check; advance "30"
     * with a 60-character remark fails the length check.
     */
    private void sureCommit() {
        final String dealAmout = edtRealyPay.getText().toString();
        final String advanceAmout = edtAdvancedPay.getText().toString();
        final String dealRemark = edtOrderPayRemark.getText().toString();
        if (TextUtils.isEmpty(dealAmout)) {
            ToastUtil.showShortTip("请输入成交价");
        } else if (TextUtils.isEmpty(advanceAmout)) {
            ToastUtil.showShortTip("请输入首次付款金额 ");
        } else if (Double.parseDouble(advanceAmout) == 0) {
            ToastUtil.showShortTip("首次付款金额 不能为零");
        } else if (Double.parseDouble(advanceAmout) > Double.parseDouble(dealAmout)) {
            ToastUtil.showShortTip("您输入的首次付款金额 有误，请重新输入");
        } else if (dealRemark.length() > 50) {
            ToastUtil.showShortTip("请输入50字以内支付说明");
        }
    }
}
