/*
 * Shows a payment confirmation for an amount to a store, optionally listing the selected orders,
 * and on confirm submits those orders and passes the server response to BankABCCaller. onCreate
 * reads the intent extras into fields and then initView fills the screen. onViewClicked, wired
 * through the binder, either closes the screen or builds an ArrearsBean from storeId and
 * checkList. It posts that bean via RequestData behind a loading dialog, and the callback
 * dismisses the dialog, starts the bank caller when available, and finishes. The fields are set
 * once in onCreate and are read later by the click handler and its callback.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.ReceivablesAdapter;
import com.rennorel.rennorel.bean.ArrearsBean;
import com.rennorel.rennorel.bean.PaymentOrderBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;
import com.example.caller.BankABCCaller;

import java.util.ArrayList;
import java.util.List;

public class PaymentConfirmationActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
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
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.payment_tv_money)
    TextView paymentTvMoney;
    @Bind(R.id.payment_tv_name)
    TextView paymentTvName;
    @Bind(R.id.payment_tv_list)
    TextView paymentTvList;
    @Bind(R.id.receivables_lv_list)
    NoScrollListView receivablesLvList;
    @Bind(R.id.add_tv_supplier)
    TextView addTvSupplier;
    /**
     * The initial empty list is replaced in onCreate, which also ensures it is never null
     * afterward.
     */
    private List<PaymentOrderBean.RowsBean> checkList = new ArrayList<>();
    private String remark;
    private int type;
    private String money;
    /**
     * This dialog is shared between the click handler, which creates and shows it, and the network
     * callback, which dismisses it.
     */
    private LoadingGreenDialog dialog;
    private String storeId;
    private String storeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_confirmation);
        // Binding must come before any use of the view fields below, since they are null until
        // then.
        ButterKnife.bind(this);

        tvHeaderTitle.setText("付款确认");

        remark = getIntent().getStringExtra("remark");
        money = getIntent().getStringExtra("money");
        storeId = getIntent().getStringExtra("storeId");
        storeName = getIntent().getStringExtra("storeName");
        // If the extra is missing, type is 0, which hides the order list in initView.
        type = getIntent().getIntExtra("type", 0);
        checkList = (List<PaymentOrderBean.RowsBean>) getIntent().getSerializableExtra("checkList");
        Log.e("shmshmshm", "checkList = " + JSON.toJSONString(checkList));
        // A missing checkList extra yields null, so an empty list is substituted; the count and
        // the submit loop then see zero rows.
        if (checkList == null) {
            checkList = new ArrayList<>();
        }
        initView();
    }

    private void initView() {
        // The yuan sign is prepended to whatever MoneyUtil.formatMoney returns for the raw money
        // extra.
        paymentTvMoney.setText("¥" + MoneyUtil.formatMoney(money));
        paymentTvName.setText(storeName);
        // Type 0 hides both the count label and the list; any other value shows them.
        if (type == 0) {
            paymentTvList.setVisibility(View.GONE);
            receivablesLvList.setVisibility(View.GONE);
        } else {
            // For example, three rows display as 共3笔.
            paymentTvList.setText("共" + checkList.size() + "笔");
            ReceivablesAdapter receivablesAdapter = new ReceivablesAdapter(this, checkList);
            receivablesLvList.setAdapter(receivablesAdapter);
            receivablesAdapter.notifyDataSetInvalidated();
        }
    }

    @OnClick({R.id.add_tv_supplier, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tv_supplier:
                ArrearsBean arrearsBean = new ArrearsBean();
                arrearsBean.setPayType(1);
                // storeId must be a decimal integer string; otherwise Integer.valueOf throws
                // before the dialog or request is started.
                arrearsBean.setStoreId(Integer.valueOf(storeId));
                List<ArrearsBean.OrderArrearsDetailsBean> dataList = new ArrayList<>();
                // One detail is built per checked row, with its order id parsed to an int and its
                // pay amount copied; an empty checkList sends an empty detail list.
                for (int i = 0; i < checkList.size(); i++) {
                    ArrearsBean.OrderArrearsDetailsBean orderArrearsDetailsBean = new ArrearsBean.OrderArrearsDetailsBean();
                    orderArrearsDetailsBean.setOrderId(Integer.valueOf(checkList.get(i).getOrderId()));
                    orderArrearsDetailsBean.setPayAmount(checkList.get(i).getPayAmount());
                    dataList.add(orderArrearsDetailsBean);
                }
                arrearsBean.setOrderArrearsDetails(dataList);
                // 弹出对话框
                dialog = new LoadingGreenDialog.Builder(context).create();
                dialog.show();
                // The whole bean is sent as a JSON string body.
                RequestData.apiOrderBuyerArrears(JSON.toJSONString(arrearsBean), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        // The dialog is dismissed first, so it closes whether or not the request
                        // succeeded.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Log.e("shmshmshm", "code = " + code);
                        Log.e("shmshmshm", "response = " + response);

                        // On failure the screen stays open without finishing, so the user can tap
                        // again.
                        if (!status) {
                            return;
                        }

                        // On success, the raw response is passed to startBankABC along with this
                        // app's package, the OrderDetailActivity class name and the "pay" string.
                        if (BankABCCaller.isBankABCAvaiable(PaymentConfirmationActivity.this)) {
                            // 启动农行掌银
                            BankABCCaller.startBankABC(PaymentConfirmationActivity.this, "com.rennorel.rennorel", "com.rennorel.rennorel.ui.me.OrderDetailActivity", "pay", response);
                        } else {
                            Toast.makeText(PaymentConfirmationActivity.this, "没安装农行掌银，或已安装农行掌银版本不支持", Toast.LENGTH_LONG).show();
                        }

                        // The activity finishes after any successful response, whether or not the
                        // bank caller was available.
                        finish();
                    }
                });

                break;
            // Back only finishes the activity and sends no request.
            case R.id.back:
                finish();
                break;
                default:break;
        }
    }
}
