/*
 * Shows the details of one pushed order and drives its confirm and payment steps. onCreate binds
 * the views and reads pushStatus from the intent. onResume calls initView every time, which builds
 * the loading dialog, resolves the order id from the intent extras and limits the amount fields to
 * two decimals. initShowDetail turns orderStatus and pushStatus into the set of visible rows,
 * buttons and labels. The submit methods check the amount fields and, depending on the static
 * MemberUtil.userType, offer a role switch through RequestData.toggleRoles, posting an EventBus
 * event when it succeeds; gotoPay hands payToken to BankABCCaller and marks the screen to close
 * when the user comes back.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.OrderDetailAdapter;
import com.rennorel.rennorel.bean.OrderBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.bean.OrderItemListBean;
import com.rennorel.rennorel.bean.TypeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.library.weight.NoScrollListView;
import com.example.caller.BankABCCaller;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送订单详情界面
 */

public class PushOrderDetailActivity extends BaseActivity {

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
    RelativeLayout rlytRealyPay;//实付款
    @Bind(R.id.rlyt_already_pay)
    RelativeLayout rlytAlreadyPay;//已付款
    @Bind(R.id.rlyt_waiting_pay)
    RelativeLayout rlytWaitingPay;//待付款
    @Bind(R.id.rlyt_now_pay)
    RelativeLayout rlytNowPay;
    @Bind(R.id.rlyt_select_pay_type)
    RelativeLayout rlytSelectPayType;//支付方式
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
    @Bind(R.id.rlyt_buyer_pay_remark)
    RelativeLayout rlytBuyerPayRemark;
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

    private LoadingDialog dialog;//loading层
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

    /**
     * Set from the "bean" extra in initView; stays null when that extra is absent, and also when
     * the cast fails, because the exception is thrown before the assignment.
     */
    private OrderBean orderBean;
    private OrderDetailBean mOrderDetailBean;
    /**
     * This same list object is passed to OrderDetailAdapter, so the adapter shows whatever is put
     * into it.
     */
    private List<OrderItemListBean> dataList;
    private OrderDetailAdapter adapter;
    /**
     * Picks the case in initShowDetail: 0, -2, 1, 2 or 3. Any other value leaves the layout as it
     * was inflated, and being an int field it starts at 0.
     */
    private int orderStatus;
    @Bind(R.id.tv_select_pay_tip)
    TextView tvSelectPayTip;
    @Bind(R.id.tv_order_pay_remark_display)
    TextView tvOrderPayRemarkDisplay;
    @Bind(R.id.llyt_pay_remark_display)
    RelativeLayout llytPayRemarkDisplay;
    @Bind(R.id.detail_ll_record)
    LinearLayout detailLlRecord;
    /**
     * Set by gotoPay after the banking app is launched, so that the next onResume finishes this
     * screen instead of staying on it.
     */
    private boolean isBack = false;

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
     * Seven reason entries with ids 0 to 6, filled in display order by onCreate.
     */
    private ArrayList<TypeBean> list = new ArrayList<>();
    private String payToken;
    /**
     * 1 or 2, read from the "pushStatus" extra. Every branch below tests it against those two
     * values only, choosing the label set and which edit fields appear.
     */
    private int pushStatus = 1;
    private boolean isHasE = false;
    private String eDownload = "";
    private double money = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, otherwise the @Bind fields have no
        // views to resolve.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        // Falls back to 1 when the launching intent carries no "pushStatus" extra.
        pushStatus = getIntent().getIntExtra("pushStatus",1);
        // The ids follow list order, so entry n has id n, e.g. id 5 is "不想买了".
        list.add(new TypeBean(0, "订单不能按预计时间到达"));
        list.add(new TypeBean(1, "操作有误(商品、地址等选错)"));
        list.add(new TypeBean(2, "重复下单/误下单"));
        list.add(new TypeBean(3, "其他渠道价格更低"));
        list.add(new TypeBean(4, "该商品降价了"));
        list.add(new TypeBean(5, "不想买了"));
        list.add(new TypeBean(6, "其他原因"));

    }

    /**
     * Runs on every onResume, not only once, so each return to the foreground creates a new
     * loading dialog and adapter and adds more text watchers.
     */
    private void initView() {
        // The loading dialog cannot be cancelled by the user; the role-switch callbacks dismiss it
        // once RequestData answers.
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
        tvHeaderTitle.setText("订单详情");
        try {
            // The "bean" extra wins over "orderId"; a value that is not an OrderBean throws
            // ClassCastException, which sends control to the catch below.
            orderBean = (OrderBean) getIntent().getSerializableExtra("bean");
            if (null != orderBean) {
                loadDetail(orderBean.id);
            } else {
                String id = getIntent().getStringExtra("orderId");
                // "orderId" comes as a String and is parsed here; an absent extra makes
                // Integer.parseInt throw NumberFormatException, which the catch then retries.
                loadDetail(Integer.parseInt(id));
            }
        } catch (Exception e) {
            e.printStackTrace();
            String id = getIntent().getStringExtra("orderId");
            loadDetail(Integer.parseInt(id));
        }
        // The adapter is attached after loadDetail has been called, so any rows must be added to
        // dataList and the adapter notified afterwards.
        dataList = new ArrayList();
        adapter = new OrderDetailAdapter(this, dataList);
        listView.setAdapter(adapter);
        // Limits edtMoney to at most two digits after the decimal point by dropping the last
        // character typed.
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Example: typing "12.345" splits into "12" and "345"; the fraction has 3 digits,
                // so the text becomes "12.34". Inputs like "12." split into one part and "1.2.3"
                // into three, so neither is changed.
                if (charSequence.toString().contains(".")) {
                    if (charSequence.toString().split("\\.").length == 2) {
                        if (charSequence.toString().split("\\.")[1].length() > 2) {
                            String msg = charSequence.toString();
                            // setText fires onTextChanged again, so a pasted "1.2345" is trimmed
                            // one character per pass, "1.234" then "1.23", until the fraction is
                            // two digits.
                            edtMoney.setText(msg.substring(0, msg.length() - 1));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The same two-decimal rule applied to the deal or payment amount field that sureCommit
        // and notFinishCommit read.
        edtRealyPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    if (charSequence.toString().split("\\.").length == 2) {
                        if (charSequence.toString().split("\\.")[1].length() > 2) {
                            String msg = charSequence.toString();
                            edtRealyPay.setText(msg.substring(0, msg.length() - 1));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The same two-decimal rule for the first-payment amount that sureCommit checks against
        // the deal price.
        edtAdvancedPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    if (charSequence.toString().split("\\.").length == 2) {
                        if (charSequence.toString().split("\\.")[1].length() > 2) {
                            String msg = charSequence.toString();
                            edtAdvancedPay.setText(msg.substring(0, msg.length() - 1));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Registers the same rule on edtRealyPay again, so both watchers see every change to that
        // field.
        edtRealyPay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.toString().contains(".")) {
                    if (charSequence.toString().split("\\.").length == 2) {
                        if (charSequence.toString().split("\\.")[1].length() > 2) {
                            String msg = charSequence.toString();
                            edtRealyPay.setText(msg.substring(0, msg.length() - 1));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 界面初始化
     */
    private void initShowDetail() {
        // Each case only sets the views it names; any view a case leaves out keeps its inflated or
        // earlier visibility, so running this twice with different values can mix the two layouts.
        switch (orderStatus) {
            // Status 0 is awaiting confirmation: every payment row is hidden and only the
            // waiting-confirm button is shown.
            case 0://待确认
                tvHeaderTitle.setText("待确认订单详情");
                checkTimeLl.setVisibility (View.GONE);
                rlytRealyPay.setVisibility(View.GONE);
                rlytAlreadyPay.setVisibility(View.GONE);
                rlytNowPay.setVisibility(View.GONE);
                rlytWaitingPay.setVisibility(View.GONE);
                rlytSelectPayType.setVisibility(View.GONE);
                tvSelectPayTip.setVisibility(View.GONE);
                rlytCreatePay.setVisibility(View.GONE);
                detailLlRecord.setVisibility(View.GONE);
                btnOrderDetailWaitingSure.setVisibility(View.VISIBLE);
                // With pushStatus 2 the screen becomes the confirm form: deal price, first payment
                // and remark become editable and btnBuyerSureOrder replaces the waiting button.
                // These are the fields sureCommit reads.
                if (pushStatus==2){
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
            // Status -2 is cancelled: payment rows and action buttons are hidden, and the record
            // list keeps its inflated visibility.
            case -2://已取消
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
            // Status 1 is awaiting payment; the record list is hidden for both push types.
            case 1:
                detailLlRecord.setVisibility(View.GONE);
                // The pushStatus 2 side shows both QR code buttons and the received-amount labels,
                // then calls getE.
                if (pushStatus==2){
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
                    tvOrderWaitingPayedType.setText("首次付款金额");
                    getE();
                }
                // The pushStatus 1 side shows the cancel row and labels the rows as first payment
                // and unpaid amount.
                if (pushStatus==1){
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
            // Status 2 is unfinished: the payment record is shown along with an editable amount
            // and btnBuyerSureWaitingOrder, which is the input notFinishCommit checks.
            case 2:
                detailLlRecord.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText("未完成订单详情");
                // For pushStatus 2 the editable amount is the offline receipt, which matches the
                // prompt notFinishCommit shows when it is empty.
                if (pushStatus==2){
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

                // For pushStatus 1 the editable amount is this payment, matching the other prompt
                // in notFinishCommit.
                if (pushStatus==1){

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
            // Status 3 is completed: the record list is shown and every payment input and action
            // is hidden.
            case 3:
                tvHeaderTitle.setText("已完成订单详情");
                rlytNowPay.setVisibility(View.GONE);
                detailLlRecord.setVisibility(View.VISIBLE);
                rlytWaitingPay.setVisibility(View.GONE);
                rlytSelectPayType.setVisibility(View.GONE);
                tvSelectPayTip.setVisibility(View.GONE);
                rlytCreatePay.setVisibility(View.GONE);
                btnOrderDetailWaitingSure.setVisibility(View.GONE);
                // A store-type user also loses the store detail and contact rows; other user types
                // keep them.
                if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
                    storeLlDetail.setVisibility(View.GONE);
                    lianxiLl.setVisibility(View.GONE);
                }

                break;
            // Unknown statuses change nothing, so the inflated layout is shown as is.
            default:

                break;
        }
    }

    /**
     * 加载订单详情
     *
     * @param orderId 订单id
     */
    private void loadDetail(int orderId) {

    }


    /**
     * 提交未完成的订单信息
     */
    private void notFinishCommit() {
        // Read from the field set up by case 2 of initShowDetail; the text is only checked for
        // emptiness, not parsed.
        final String payMoney = edtRealyPay.getText().toString();
        // The empty-field prompt follows the label initShowDetail gave the field: offline receipt
        // for pushStatus 2, this payment for anything else.
        if (TextUtils.isEmpty(payMoney)) {
            if (pushStatus==2){
                ToastUtil.showShortTip("请输入线下收款金额");
            }else {
                ToastUtil.showShortTip("请输入此次支付金额");
            }
        } else {
            // pushStatus 1 goes to createPay. Any other value offers the switch to seller only
            // when the current user is a buyer, and does nothing otherwise.
            if (pushStatus==1){
                createPay(payMoney);
            }else {
                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    toggleRoles();
                }
            }
        }
    }

    /**
     * Only a store-type user gets a result here, the prompt to switch to buyer; for other user
     * types the call does nothing.
     */
    private void createPay(String paymoney) {
        if (MemberUtil.userType == MemberUtil.STORE_TYPE) {
            toggleRolesMai();
        }
    }

    /**
     * Launches the banking app with payToken if it is installed and supports the call, otherwise
     * shows a long toast.
     */
    private void gotoPay() {
        //如果设备上已经安装农行掌银，并且已经安装版本支持调用本功能，则可以调用农行掌银进行支付
        if (BankABCCaller.isBankABCAvaiable(PushOrderDetailActivity.this)) {
            // Passes this app's package, a return activity name, the "pay" action and payToken to
            // BankABCCaller.startBankABC.
            BankABCCaller.startBankABC(PushOrderDetailActivity.this,
                    "com.rennorel.rennorel",
                    "com.rennorel.rennorel.ui.me.OrderDetailActivity",
                    "pay", payToken);
            // Set only on a successful launch, so a missing banking app leaves the screen open
            // after the toast.
            isBack = true;
        } else {
            Toast.makeText(PushOrderDetailActivity.this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Two ways to leave from here: a "from_bankabc_param" extra on the intent, or isBack set by
     * gotoPay. Either one finishes the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // initView runs before the exit checks, so the order is reloaded even when the screen is
        // about to finish.
        initView();
        // Any non-null value counts as success; the content of the parameter is not inspected.
        String parame = getIntent().getStringExtra("from_bankabc_param");
        if (null != parame) {
            ToastUtil.showShortTip("支付成功");
            EventBus.getDefault().post(new MessageEvent("PAY_SUCCESS", "0"));
            finish();
        }
        // Runs after the success branch as well, so finish may be called twice on the same pass.
        if (isBack) {
            finish();
        }
    }

    /**
     * 提交订单确认信息
     */
    private void sureCommit() {
        // Reads the three fields that case 0 with pushStatus 2 shows: deal price, first payment
        // and remark.
        final String dealAmout = edtRealyPay.getText().toString();
        final String advanceAmout = edtAdvancedPay.getText().toString();
        String dealRemark = edtOrderPayRemark.getText().toString();
        // Checks run in order and stop at the first failure. Both amounts are known to be
        // non-empty before parseAmount sees them, so it never gets "".
        if (TextUtils.isEmpty(dealAmout)) {
            ToastUtil.showShortTip("请输入成交价");
        } else if (TextUtils.isEmpty(advanceAmout)) {
            ToastUtil.showShortTip("请输入首次付款金额");
        } else if (parseAmount(advanceAmout) == 0) {
            ToastUtil.showShortTip("首次付款金额不能为零");
        } else if (parseAmount(advanceAmout) > parseAmount(dealAmout)) {
            ToastUtil.showShortTip("您输入的首次付款金额有误，请重新输入");
        } else if (dealRemark.length() > 50) {
            ToastUtil.showShortTip("请输入50字以内支付说明");
        } else {
            // After every check passes, only a buyer is offered the switch to seller; for other
            // user types nothing happens.
            if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                toggleRoles();
            }
        }
    }

    /**
     * Asks the user to switch to the seller role. Pressing "切换" sends role "2" and, on success,
     * stores user type 2 and sets MemberUtil.userType to STORE_TYPE.
     */
    private void toggleRoles() {
        new AlertDialog(this).builder().setMsg("确认订单需切换为卖家。")
                .setPositiveButton("切换", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dialog is built in initView, which onResume has run before any button on
                        // this screen can be tapped.
                        dialog.show();
                        RequestData.toggleRoles("2", new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                // The loading dialog is dismissed before status is checked, so it
                                // also closes when the request fails.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // On failure nothing else changes: no toast is shown and
                                // MemberUtil.userType keeps its old value.
                                if (status) {
                                    RequestData.saveUserType(PushOrderDetailActivity.this, 2);
                                    ToastUtil.showShortTip("角色切换成功");
                                    // The static user type is changed for the whole process, and
                                    // TOGGLE_ROLES_SUCCESS lets EventBus subscribers react to it.
                                    MemberUtil.userType = MemberUtil.STORE_TYPE;
                                    EventBus.getDefault().post(new MessageEvent("TOGGLE_ROLES_SUCCESS", "0"));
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

    /**
     * The reverse of toggleRoles: sends role "1" and on success stores user type 1 and sets
     * MemberUtil.userType to BUYER_TYPE.
     */
    private void toggleRolesMai(){
        new AlertDialog(this).builder().setMsg("确认订单需切换为买家。")
                .setPositiveButton("切换", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.show();
                        RequestData.toggleRoles("1", new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // As in toggleRoles, a failed request only closes the loading
                                // dialog and leaves the role unchanged.
                                if(status){
                                    RequestData.saveUserType(PushOrderDetailActivity.this,1);
                                    ToastUtil.showShortTip("角色切换成功");
                                    MemberUtil.userType=MemberUtil.BUYER_TYPE;
                                    EventBus.getDefault().post(new MessageEvent("TOGGLE_ROLES_SUCCESS", "0"));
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
    /**
     * Called by initShowDetail when a pushStatus 2 order is in status 1.
     */
    private void getE(){

    }

    /**
     * A lone "." counts as 0 so a half-typed amount does not throw; anything else goes to
     * Double.parseDouble, so "1." gives 1.0, ".5" gives 0.5 and "" throws NumberFormatException.
     */
    private static double parseAmount(String amount) {
        return ".".equals(amount) ? 0 : Double.parseDouble(amount);
    }

}
