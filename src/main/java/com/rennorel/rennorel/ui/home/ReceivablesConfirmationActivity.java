/*
 * Confirms a payment collection: it shows the amount, optionally lists the chosen orders, and lets
 * the user pick one of three payment methods. onCreate reads the remark, money, type and checkList
 * extras, then initView fills the views and makes the three checkboxes behave like radio buttons
 * that write payType. On submit, onViewClicked combines type and payType to take one of three
 * paths. With type 0 it forwards money, remark and the ePay flag to GatheringDetailActivity. With
 * the third method and an order list it posts the orders straight to the arrears endpoint behind a
 * loading dialog. Otherwise it packs the orders and method into JSON for GatheringDetailActivity.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.rennorel.rennorel.adapter.ReceivablesAdapter;
import com.rennorel.rennorel.bean.ArrearsBean;
import com.rennorel.rennorel.bean.PaymentOrderBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.DialogUtils;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款确认
 */
public class ReceivablesConfirmationActivity extends BaseActivity {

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
    @Bind(R.id.receivables_lv_list)
    NoScrollListView receivablesLvList;
    @Bind(R.id.receivables_tv_list)
    TextView receivablesTvList;
    @Bind(R.id.add_tv_shoukuan)
    TextView addTvShoukuan;
    @Bind(R.id.cb_zhangyin)
    CheckBox cbZhangyin;
    @Bind(R.id.cb_eshoukuan)
    CheckBox cbEshoukuan;
    @Bind(R.id.receivable_tv_amount)
    TextView receivableTvAmount;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.cb_xianxia)
    CheckBox cbXianxia;
    /**
     * Taken from the launching intent and forwarded only on the type 0 path.
     */
    private String remark;
    /**
     * Amount kept as the string from the intent; it is formatted for display and forwarded
     * unchanged.
     */
    private String money;
    /**
     * Starts at 1, so if no checkbox change ever fires, submit takes the first method's path.
     */
    private int payType = 1;// 1 cbZhangyin, 2 cbEshoukuan, 3 cbXianxia
    /**
     * Recomputed at submit from payType, false for 1 and true for 2, then forwarded to the next
     * screen.
     */
    private boolean ePay = false;
    /**
     * Read from the type extra, defaulting to 0; besides the list visibility it also decides which
     * submit path runs.
     */
    private int type;// 0 hides the order list
    /**
     * Replaced in onCreate by the list passed in the intent; the initial empty list only matters
     * if that assignment is skipped.
     */
    private List<PaymentOrderBean.RowsBean> checkList = new ArrayList<>();
    /**
     * Created per arrears request and dismissed in that request's callback.
     */
    private LoadingGreenDialog dialog;
    /**
     * Row for the third payment method, hidden together with the order list when type is 0.
     */
    @Bind(R.id.rl_xianxia)
    RelativeLayout rlXianxia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_confirmation);
        // Must follow setContentView so the @Bind fields can be found in the inflated layout.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("收款确认");
        remark = getIntent().getStringExtra("remark");
        money = getIntent().getStringExtra("money");
        type = getIntent().getIntExtra("type", 0);
        Log.e("shmshmshm", "type = " + type);
        // Unchecked cast of the serializable extra; it is null when the extra is absent, which the
        // next check handles.
        checkList = (List<PaymentOrderBean.RowsBean>) getIntent().getSerializableExtra("checkList");
        Log.e("shmshmshm", "checkList = " + JSON.toJSONString(checkList));
        // An empty list keeps the size() calls and loops in initView and onViewClicked from
        // hitting null.
        if (checkList == null) {
            checkList = new ArrayList<PaymentOrderBean.RowsBean>();
        }
        initView();
    }

    private void initView() {
        receivableTvAmount.setText(MoneyUtil.formatMoney(money));
        // Type 0 means collecting without orders, so the list, its count and the third method's
        // row are hidden.
        if (type == 0) {
            receivablesTvList.setVisibility(View.GONE);
            receivablesLvList.setVisibility(View.GONE);
            rlXianxia.setVisibility(View.GONE);
        } else {
            // The adapter shares checkList, and the caption shows its size, so three orders
            // display as 共3笔.
            ReceivablesAdapter receivablesAdapter = new ReceivablesAdapter(this, checkList);
            receivablesLvList.setAdapter(receivablesAdapter);
            receivablesAdapter.notifyDataSetInvalidated();
            receivablesTvList.setText("共" + checkList.size() + "笔");
        }

        // Checking a box sets payType and unchecks the other two. Unchecking is ignored, so
        // tapping the checked box again clears it while payType keeps its value.
        cbZhangyin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = 1;
                    // This setChecked(true) does not fire again because the state is unchanged.
                    // The setChecked(false) calls fire the other listeners with false, which they
                    // ignore, so the listeners never recurse.
                    cbZhangyin.setChecked(true);
                    cbEshoukuan.setChecked(false);
                    cbXianxia.setChecked(false);
                }
            }
        });

        cbEshoukuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = 2;
                    cbEshoukuan.setChecked(true);
                    cbZhangyin.setChecked(false);
                    cbXianxia.setChecked(false);
                }
            }
        });

        cbXianxia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    payType = 3;
                    cbXianxia.setChecked(true);
                    cbEshoukuan.setChecked(false);
                    cbZhangyin.setChecked(false);
                }
            }
        });
    }

    /**
     * Bound through the view binder, which passes the clicked view; the id selects between leaving
     * and submitting.
     */
    @OnClick({R.id.back, R.id.add_tv_shoukuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_tv_shoukuan:
                // Maps the chosen method to ePay; payType 3 leaves ePay as it was.
                if (payType == 1) {
                    ePay = false;
                } else if (payType == 2) {
                    ePay = true;
                }
                // Without orders the detail screen receives only money, remark and ePay, and no
                // type extra.
                if (type == 0) {
                    Intent intent = new Intent(ReceivablesConfirmationActivity.this, GatheringDetailActivity.class);
                    intent.putExtra("money", money);
                    intent.putExtra("remark", remark);
                    intent.putExtra("ePay", ePay);
                    startActivity(intent);
                    // Finishing here means back from the detail screen does not return to this
                    // confirmation.
                    finish();
                } else {
                    // Third method with orders: the payment is sent from here instead of through
                    // the detail screen, and the bean gets no payType.
                    if (payType == 3) {
                        ArrearsBean arrearsBean = new ArrearsBean();
                        List<ArrearsBean.OrderArrearsDetailsBean> dataList = new ArrayList<>();
                        for (int i = 0; i < checkList.size(); i++) {
                            ArrearsBean.OrderArrearsDetailsBean orderArrearsDetailsBean = new ArrearsBean.OrderArrearsDetailsBean();
                            // Each order contributes its id, converted to Integer, and its pay
                            // amount, in list order.
                            orderArrearsDetailsBean.setOrderId(Integer.valueOf(checkList.get(i).getOrderId()));
                            orderArrearsDetailsBean.setPayAmount(checkList.get(i).getPayAmount());
                            dataList.add(orderArrearsDetailsBean);
                        }
                        arrearsBean.setOrderArrearsDetails(dataList);
                        // The loading dialog is shown before the request and dismissed in the
                        // callback whatever the outcome.
                        dialog = new LoadingGreenDialog.Builder(ReceivablesConfirmationActivity.this).create();
                        dialog.show();
                        RequestData.apiOrderSellerPayArrears(JSON.toJSONString(arrearsBean), new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean isSuccess, String s) {
                                Log.e("shmshmshm", "code = " + code);
                                Log.e("shmshmshm", "response = " + s);
                                // The guard avoids dismissing a dialog that is not showing when
                                // the response arrives.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                // On success the response text is shown in a dialog; on failure it
                                // is shown as a short toast. This path never finishes the
                                // activity.
                                if (isSuccess) {
                                    DialogUtils.dialog(ReceivablesConfirmationActivity.this, s);
                                } else {
                                    ToastUtil.showShortTip(s);
                                }
                            }
                        });
                    } else {
                        // First or second method with orders: ePay becomes the bean's payType, so
                        // checking cbEshoukuan gives payType 2, then ePay true, then a bean
                        // payType of 2.
                        ArrearsBean arrearsBean = new ArrearsBean();
                        if (ePay) {
                            arrearsBean.setPayType(2);
                        } else {
                            arrearsBean.setPayType(1);
                        }
                        List<ArrearsBean.OrderArrearsDetailsBean> dataList = new ArrayList<>();
                        for (int i = 0; i < checkList.size(); i++) {
                            ArrearsBean.OrderArrearsDetailsBean orderArrearsDetailsBean = new ArrearsBean.OrderArrearsDetailsBean();
                            orderArrearsDetailsBean.setOrderId(Integer.valueOf(checkList.get(i).getOrderId()));
                            orderArrearsDetailsBean.setPayAmount(checkList.get(i).getPayAmount());
                            dataList.add(orderArrearsDetailsBean);
                        }
                        arrearsBean.setOrderArrearsDetails(dataList);
                        Intent intent = new Intent(ReceivablesConfirmationActivity.this, GatheringDetailActivity.class);
                        // The receivables type string plus the JSON bean distinguish this launch
                        // from the type 0 launch, which sends remark instead.
                        intent.putExtra("type", "receivables");
                        intent.putExtra("money", money);
                        intent.putExtra("arrearsBean", JSON.toJSONString(arrearsBean));
                        intent.putExtra("ePay", ePay);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
        }
    }
}
