/*
 * Shows the goods chosen for a quick order, lets the seller pick one of three payment tabs and the
 * delivery options, and posts the whole order to the server as JSON. onCreate reads the goods list
 * and goods remark from the launching Intent, writes the summed total into four labels, and
 * initView wires the widgets. Each tab panel has its own copies of the delivery checkboxes,
 * spinner and time fields. Shared listeners keep those copies in step and write the state fields
 * payMode, deliveryMode, jiaohuo and treatyEnable. A tap on confirm copies that state into
 * shortCutBean, checks the inputs of the panel for the current payMode, sends the request and, on
 * success, opens OrderQrCodeActivity.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.ShortcutCreateOrderAdapter;
import com.rennorel.rennorel.bean.CreateOrderResponseBean;
import com.rennorel.rennorel.bean.ShortCutBean;
import com.rennorel.rennorel.bean.TypeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.OrderQrCodeActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 快捷下单，确认下单详情信息
 */
public class ShortcutCreateOrderActivity extends BaseRequestActivity {


    /**
     * ButterKnife.bind in onCreate assigns these fields. They are null before that call, so
     * nothing may read them earlier.
     */
    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    @Bind(R.id.shortcut_tv_amount)
    TextView shortcutTvAmount;
    @Bind(R.id.order_full_cb_contract)
    CheckBox orderFullCbContract;
    @Bind(R.id.order_tv_quankuan)
    TextView orderTvQuankuan;
    @Bind(R.id.order_tv_dingjin)
    TextView orderTvDingjin;
    @Bind(R.id.order_tv_shezhang)
    TextView orderTvShezhang;
    @Bind(R.id.order_tv_totalamount)
    TextView orderTvTotalamount;
    @Bind(R.id.order_et_yufukuan)
    EditText orderEtYufukuan;
    @Bind(R.id.order_et_fukuanfangshi)
    EditText orderEtFukuanfangshi;
    @Bind(R.id.order_ll_fukuanfangshi)
    LinearLayout orderLlFukuanfangshi;
    @Bind(R.id.order_cb_jiaohuo_one)
    CheckBox orderCbJiaohuoOne;
    @Bind(R.id.order_cb_jiaohuo_two)
    CheckBox orderCbJiaohuoTwo;
    @Bind(R.id.order_sp_jiaohuo)
    Spinner orderSpJiaohuo;
    @Bind(R.id.order_ll_jiaohuo)
    LinearLayout orderLlJiaohuo;
    @Bind(R.id.order_ll_jiaohuofangshi)
    LinearLayout orderLlJiaohuofangshi;
    @Bind(R.id.order_et_xianhuo)
    EditText orderEtXianhuo;
    @Bind(R.id.order_et_yushou)
    EditText orderEtYushou;
    @Bind(R.id.order_ll_jiaohuoqixian)
    LinearLayout orderLlJiaohuoqixian;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    @Bind(R.id.order_rl_shuoming)
    LinearLayout orderRlShuoming;
    @Bind(R.id.include_layout_dingjin)
    LinearLayout includeLayoutDingjin;
    @Bind(R.id.order_full_tv_totalamount)
    TextView orderFullTvTotalamount;
    @Bind(R.id.order_full_cb_jiaohuo_one)
    CheckBox orderFullCbJiaohuoOne;
    @Bind(R.id.order_full_cb_jiaohuo_two)
    CheckBox orderFullCbJiaohuoTwo;
    @Bind(R.id.order_full_sp_jiaohuo)
    Spinner orderFullSpJiaohuo;
    @Bind(R.id.order_full_ll_jiaohuo)
    LinearLayout orderFullLlJiaohuo;
    @Bind(R.id.order_full_ll_jiaohuofangshi)
    LinearLayout orderFullLlJiaohuofangshi;
    @Bind(R.id.order_full_et_xianhuo)
    EditText orderFullEtXianhuo;
    @Bind(R.id.order_full_et_yushou)
    EditText orderFullEtYushou;
    @Bind(R.id.order_full_ll_jiaohuoqixian)
    LinearLayout orderFullLlJiaohuoqixian;
    @Bind(R.id.order_full_tv_statement)
    TextView orderFullTvStatement;
    @Bind(R.id.order_full_rl_shuoming)
    LinearLayout orderFullRlShuoming;
    @Bind(R.id.include_layout_quankuan)
    LinearLayout includeLayoutQuankuan;
    @Bind(R.id.order_credit_tv_totalamount)
    TextView orderCreditTvTotalamount;
    @Bind(R.id.order_full_tv_weikuan)
    TextView orderFullTvWeikuan;
    @Bind(R.id.order_credit_et_year)
    EditText orderCreditEtYear;
    @Bind(R.id.order_credit_et_month)
    EditText orderCreditEtMonth;
    @Bind(R.id.order_credit_et_day)
    EditText orderCreditEtDay;
    @Bind(R.id.order_credit_ll_fukuanfangshi)
    LinearLayout orderCreditLlFukuanfangshi;
    @Bind(R.id.order_credit_cb_jiaohuo_one)
    CheckBox orderCreditCbJiaohuoOne;
    @Bind(R.id.order_credit_cb_jiaohuo_two)
    CheckBox orderCreditCbJiaohuoTwo;
    @Bind(R.id.order_credit_sp_jiaohuo)
    Spinner orderCreditSpJiaohuo;
    @Bind(R.id.order_credit_ll_jiaohuo)
    LinearLayout orderCreditLlJiaohuo;
    @Bind(R.id.order_credit_ll_jiaohuofangshi)
    LinearLayout orderCreditLlJiaohuofangshi;
    @Bind(R.id.order_credit_et_xianhuo)
    EditText orderCreditEtXianhuo;
    @Bind(R.id.order_credit_et_yushou)
    EditText orderCreditEtYushou;
    @Bind(R.id.order_credit_ll_jiaohuoqixian)
    LinearLayout orderCreditLlJiaohuoqixian;
    @Bind(R.id.order_credit_tv_statement)
    TextView orderCreditTvStatement;
    @Bind(R.id.order_credit_rl_shouming)
    LinearLayout orderCreditRlShouming;
    @Bind(R.id.include_layout_shezhang)
    LinearLayout includeLayoutShezhang;
    @Bind(R.id.shortcut_tv_beizhu)
    TextView shortcutTvBeizhu;
    @Bind(R.id.shortcut_ll_beizhu)
    LinearLayout shortcutLlBeizhu;
    @Bind(R.id.shortcut_create_tv_confirm)
    TextView shortcutCreateTvConfirm;
    /**
     * One request body is reused across confirm taps. Values set by an earlier attempt stay in it
     * unless a later attempt overwrites them, and fastjson serializes the whole object on each
     * submit.
     */
    private ShortCutBean shortCutBean = new ShortCutBean();
    /**
     * A new dialog is built on each confirm tap and dismissed in that request's callback.
     */
    private LoadingGreenDialog dialog;
    /**
     * onCreate replaces this with the list from the Intent, then hands it to shortCutBean, to the
     * total loop and to the list adapter.
     */
    private List<ShortCutBean.PurchaseGoodsSubmitVoListBean> dataList = new ArrayList<>();
    private int payMode = 1;//付款方式1.全款 2.定金 3.现结账期
    private int deliveryMode = 1;//指定物流方式1.甲方物流2.乙方物流
    private int treatyEnable = 1;// 预售协议是否开启 0.关闭 1.开启
    /**
     * Holds either "甲" or "乙". setJiaoHuoType writes it from a spinner position, and confirm sends
     * it as the delivery type. It stays "甲" until some spinner reports a position other than 0.
     */
    private String jiaohuo = "甲";
    private ArrayList<TypeBean> list = new ArrayList<>();
    private LoadingDialog loadingDialog;

    /**
     * The goods remark starts as the Intent's "remark" extra, which getStringExtra returns as null
     * if absent. It is replaced when the goods-remark editor returns.
     */
    private String defaultGoodsRemark;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortcut_create_order);
        // Must follow setContentView, because the binder looks the views up in the layout set
        // there.
        ButterKnife.bind(this);
        isOne(true);
        setTitleOne("创建订单详情");
        // The goods list arrives as a Serializable extra under "list". The loop below reads it at
        // once, so the launching screen must supply it.
        dataList = (List<ShortCutBean.PurchaseGoodsSubmitVoListBean>) getIntent().getSerializableExtra("list");
        defaultGoodsRemark = getIntent().getStringExtra("remark");
        shortCutBean.setPurchaseGoodsSubmitVoList(dataList);
        // Sums every line's subtotal. For example, lines with subPrice 12.5 and 30 give 42.5,
        // which MoneyUtil.doubleToString formats and "¥" prefixes on all four total labels. An
        // empty list gives 0.
        double totalAmount = 0;
        for (int i = 0; i < dataList.size(); i++) {
            totalAmount = totalAmount + dataList.get(i).getSubPrice();
        }
        shortcutTvAmount.setText("¥" + MoneyUtil.doubleToString(totalAmount));
        orderTvTotalamount.setText("¥" + MoneyUtil.doubleToString(totalAmount));
        orderFullTvTotalamount.setText("¥" + MoneyUtil.doubleToString(totalAmount));
        orderCreditTvTotalamount.setText("¥" + MoneyUtil.doubleToString(totalAmount));
        setLoadSuccess();
        // initView uses dataList and defaultGoodsRemark, so it must come after both are read from
        // the Intent.
        initView();
    }

    private void initView() {
        shortcutTvBeizhu.setText(defaultGoodsRemark);
        ShortcutCreateOrderAdapter shortcutCreateOrderAdapter = new ShortcutCreateOrderAdapter(this, dataList);
        goodsLvList.setAdapter(shortcutCreateOrderAdapter);
        shortcutCreateOrderAdapter.notifyDataSetInvalidated();
        // Prefills the credit panel's date with getMonthAgo's result. That string is yyyy-MM-dd,
        // so split("-") gives year, month and day in that order, and month and day keep their
        // leading zero, such as "07". Any exception leaves the three fields as they were, and the
        // confirm checks then report an empty one.
        try {
            Date date = new Date(System.currentTimeMillis());
            String payTime = getMonthAgo(date);
            orderCreditEtYear.setText(payTime.split("-")[0]);
            orderCreditEtMonth.setText(payTime.split("-")[1]);
            orderCreditEtDay.setText(payTime.split("-")[2]);
        } catch (Exception e) {

        }
        // The contract checkbox drives treatyEnable, which decides at confirm time whether the
        // delivery-time inputs are required. It also shows or hides the matching rows in all three
        // panels at once.
        orderFullCbContract.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    treatyEnable = 1;
                    orderFullLlJiaohuofangshi.setVisibility(View.VISIBLE);
                    orderFullLlJiaohuoqixian.setVisibility(View.VISIBLE);
                    orderLlFukuanfangshi.setVisibility(View.VISIBLE);
                    orderLlJiaohuofangshi.setVisibility(View.VISIBLE);
                    orderLlJiaohuoqixian.setVisibility(View.VISIBLE);
                    orderCreditLlFukuanfangshi.setVisibility(View.VISIBLE);
                    orderCreditLlJiaohuofangshi.setVisibility(View.VISIBLE);
                    orderCreditLlJiaohuoqixian.setVisibility(View.VISIBLE);
                } else {
                    // With treatyEnable 0, confirm skips every delivery-time check. Only the
                    // deposit amount under payMode 2 is still validated.
                    treatyEnable = 0;
                    orderFullLlJiaohuofangshi.setVisibility(View.GONE);
                    orderFullLlJiaohuoqixian.setVisibility(View.GONE);
                    orderLlFukuanfangshi.setVisibility(View.GONE);
                    orderLlJiaohuofangshi.setVisibility(View.GONE);
                    orderLlJiaohuoqixian.setVisibility(View.GONE);
                    orderCreditLlFukuanfangshi.setVisibility(View.GONE);
                    orderCreditLlJiaohuofangshi.setVisibility(View.GONE);
                    orderCreditLlJiaohuoqixian.setVisibility(View.GONE);
                }
            }
        });

        // The same two listeners serve every panel's checkbox pair. A tick on option one or two in
        // any panel therefore updates deliveryMode and the boxes in the other panels.
        orderCbJiaohuoOne.setOnCheckedChangeListener(onCheckedChangeListenerOne);
        orderCbJiaohuoTwo.setOnCheckedChangeListener(onCheckedChangeListenerTwo);
        orderFullCbJiaohuoOne.setOnCheckedChangeListener(onCheckedChangeListenerOne);
        orderFullCbJiaohuoTwo.setOnCheckedChangeListener(onCheckedChangeListenerTwo);
        orderCreditCbJiaohuoOne.setOnCheckedChangeListener(onCheckedChangeListenerOne);
        orderCreditCbJiaohuoTwo.setOnCheckedChangeListener(onCheckedChangeListenerTwo);
        // The spinners start disabled, matching deliveryMode 1. Only the option-two listener
        // enables them.
        orderSpJiaohuo.setEnabled(false);
        orderFullSpJiaohuo.setEnabled(false);
        orderCreditSpJiaohuo.setEnabled(false);
        // One adapter built from R.array.fahuofang backs all three spinners, so a given position
        // means the same entry in each. setJiaoHuoType relies on that.
        String[] mItems = getResources().getStringArray(R.array.fahuofang);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        orderSpJiaohuo.setAdapter(adapter);
        // Every spinner reports its selection to setJiaoHuoType, which updates jiaohuo and moves
        // the other two spinners to the same position.
        orderSpJiaohuo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setJiaoHuoType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        orderFullSpJiaohuo.setAdapter(adapter);
        orderFullSpJiaohuo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setJiaoHuoType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        orderCreditSpJiaohuo.setAdapter(adapter);
        orderCreditSpJiaohuo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setJiaoHuoType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The screen opens on the quankuan tab with payMode 1, using the same background, panel
        // visibility and mode as the order_tv_quankuan branch of onViewClicked.
        orderTvQuankuan.setBackgroundResource(R.drawable.shape_confirm_check);
        orderTvQuankuan.setTextColor(Color.parseColor("#12d9cb"));
        orderTvDingjin.setBackgroundResource(R.drawable.shape_confirm_uncheck);
        orderTvShezhang.setBackgroundResource(R.drawable.shape_confirm_uncheck);
        includeLayoutQuankuan.setVisibility(View.VISIBLE);
        includeLayoutDingjin.setVisibility(View.GONE);
        includeLayoutShezhang.setVisibility(View.GONE);
        payMode = 1;
    }

    /**
     * All the listed ids share this one handler, reached through the binder's click listeners. The
     * switch picks the action from the tapped view's id.
     */
    @OnClick({R.id.order_tv_quankuan,R.id.order_tv_dingjin, R.id.order_tv_shezhang, R.id.order_rl_shuoming, R.id.shortcut_ll_beizhu, R.id.shortcut_create_tv_confirm, R.id.order_credit_rl_shouming, R.id.order_full_rl_shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab case highlights its own tab, shows its panel and hides the other two, then
            // sets payMode. Exactly one panel is visible afterwards, and it is the one whose
            // inputs confirm reads.
            case R.id.order_tv_quankuan:
                orderTvQuankuan.setTextColor(Color.parseColor("#12d9cb"));
                orderTvDingjin.setTextColor(Color.parseColor("#3E3E3E"));
                orderTvShezhang.setTextColor(Color.parseColor("#3E3E3E"));
                orderTvQuankuan.setBackgroundResource(R.drawable.shape_confirm_check);
                orderTvDingjin.setBackgroundResource(R.drawable.shape_confirm_uncheck);
                orderTvShezhang.setBackgroundResource(R.drawable.shape_confirm_uncheck);
                includeLayoutQuankuan.setVisibility(View.VISIBLE);
                includeLayoutDingjin.setVisibility(View.GONE);
                includeLayoutShezhang.setVisibility(View.GONE);
                payMode = 1;
                break;
            case R.id.order_tv_dingjin:
                orderTvQuankuan.setTextColor(Color.parseColor("#3E3E3E"));
                orderTvDingjin.setTextColor(Color.parseColor("#12d9cb"));
                orderTvShezhang.setTextColor(Color.parseColor("#3E3E3E"));
                orderTvQuankuan.setBackgroundResource(R.drawable.shape_confirm_uncheck);
                orderTvDingjin.setBackgroundResource(R.drawable.shape_confirm_check);
                orderTvShezhang.setBackgroundResource(R.drawable.shape_confirm_uncheck);
                includeLayoutQuankuan.setVisibility(View.GONE);
                includeLayoutDingjin.setVisibility(View.VISIBLE);
                includeLayoutShezhang.setVisibility(View.GONE);
                payMode = 2;
                break;
            case R.id.order_tv_shezhang:
                orderTvQuankuan.setTextColor(Color.parseColor("#3E3E3E"));
                orderTvDingjin.setTextColor(Color.parseColor("#3E3E3E"));
                orderTvShezhang.setTextColor(Color.parseColor("#12d9cb"));
                orderTvQuankuan.setBackgroundResource(R.drawable.shape_confirm_uncheck);
                orderTvDingjin.setBackgroundResource(R.drawable.shape_confirm_uncheck);
                orderTvShezhang.setBackgroundResource(R.drawable.shape_confirm_check);
                includeLayoutQuankuan.setVisibility(View.GONE);
                includeLayoutDingjin.setVisibility(View.GONE);
                includeLayoutShezhang.setVisibility(View.VISIBLE);
                payMode = 3;
                break;
            // All three panels' remark rows open the same deal-remark editor. The reply updates
            // every panel's statement label.
            case R.id.order_rl_shuoming:
                showReMark();
                break;
            case R.id.order_credit_rl_shouming:
                showReMark();
                break;
            case R.id.order_full_rl_shuoming:
                showReMark();
                break;
            // Opens PayRemarkActivity for the goods remark, seeded with the current text. The
            // reply returns to onActivityResult with CLASS_GOODS_REMARK_INTENT_RESULT as the
            // request code.
            case R.id.shortcut_ll_beizhu:
                Intent intent = new Intent(context, PayRemarkActivity.class);
                intent.putExtra("isGoods", true);
                intent.putExtra("isShow", false);
                intent.putExtra("remark", defaultGoodsRemark);
                startActivityForResult(intent, AppContent.CLASS_GOODS_REMARK_INTENT_RESULT);
                break;
            case R.id.shortcut_create_tv_confirm:
                // The state is copied into the bean before validation, so even an attempt that
                // stops on a toast leaves these values in it.
                shortCutBean.setDeliveryMode(deliveryMode);
                shortCutBean.setPayMode(payMode);
                shortCutBean.setDeliveryType(jiaohuo);
                shortCutBean.setTreatyEnable(treatyEnable);
                shortCutBean.setDefaultGoodsRemark(defaultGoodsRemark);
                // With the contract on, each payMode checks its own panel's fields in a fixed
                // order and stops at the first empty one with a toast. For example, payMode 2 with
                // an empty spot field and a filled deposit shows only the spot-time toast.
                if (treatyEnable == 1) {
                    if (payMode == 1) {
                        if (orderFullEtXianhuo.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入现货发货时间");
                            return;
                        } else if (orderFullEtYushou.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预售发货时间");
                            return;
                        }
                        // Both limits are parsed as whole numbers with Integer.valueOf and stored
                        // on the bean.
                        shortCutBean.setSpotGoodsLimit(Integer.valueOf(orderFullEtXianhuo.getText().toString()));
                        shortCutBean.setPreSaleGoodLimit(Integer.valueOf(orderFullEtYushou.getText().toString()));
                    } else if (payMode == 2) {
                        if (orderEtXianhuo.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入现货发货时间");
                            return;
                        } else if (orderEtYushou.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预售发货时间");
                            return;
                        } else if (orderEtYufukuan.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预付款");
                            return;
                        } else if (!MoneyUtil.setMoney(orderEtYufukuan.getText().toString())) {
                            ToastUtil.showShortTip("请输入正确的预付款");
                            return;
                        } else if (orderEtFukuanfangshi.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入付款方式");
                            return;
                        }
                        shortCutBean.setSpotGoodsLimit(Integer.valueOf(orderEtXianhuo.getText().toString()));
                        shortCutBean.setPreSaleGoodLimit(Integer.valueOf(orderEtYushou.getText().toString()));
                        shortCutBean.setDepositAmount(Double.valueOf(orderEtYufukuan.getText().toString()));
                        // orderEtFukuanfangshi's text is stored as an integer deposit limit.
                        shortCutBean.setDepositLimit(Integer.valueOf(orderEtFukuanfangshi.getText().toString()));
                    } else if (payMode == 3) {
                        if (orderCreditEtXianhuo.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入现货发货时间");
                            return;
                        } else if (orderCreditEtYushou.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预售发货时间");
                            return;
                        } else if (orderCreditEtYear.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入年");
                            return;
                        } else if (orderCreditEtMonth.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入月");
                            return;
                        } else if (orderCreditEtDay.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入日");
                            return;
                        }
                        shortCutBean.setSpotGoodsLimit(Integer.valueOf(orderCreditEtXianhuo.getText().toString()));
                        shortCutBean.setPreSaleGoodLimit(Integer.valueOf(orderCreditEtYushou.getText().toString()));
                        // The credit date is sent as three separate integers, so a prefilled "07"
                        // goes out as 7.
                        shortCutBean.setCreditDay(Integer.valueOf(orderCreditEtDay.getText().toString()));
                        shortCutBean.setCreditMonth(Integer.valueOf(orderCreditEtMonth.getText().toString()));
                        shortCutBean.setCreditYear(Integer.valueOf(orderCreditEtYear.getText().toString()));
                    }
                } else if (payMode == 2) {
                    if (orderEtYufukuan.getText().toString().isEmpty()) {
                        ToastUtil.showShortTip("请输入预付款");
                        return;
                    } else if (!MoneyUtil.setMoney(orderEtYufukuan.getText().toString())) {
                        ToastUtil.showShortTip("请输入正确的预付款");
                        return;
                    }
                    shortCutBean.setDepositAmount(Double.valueOf(orderEtYufukuan.getText().toString()));
                }
                List<ShortCutBean.PurchaseGoodsSubmitVoListBean> creatOrderPredbeans = new ArrayList<>();
                // A fresh loading dialog is shown until the request callback dismisses it.
                dialog = new LoadingGreenDialog.Builder(this).create();
                dialog.show();
                Log.e("shmshmshm", "shortCutBean = " + JSON.toJSONString(shortCutBean));
                // The bean is serialized with fastjson and posted through RequestData. The
                // callback gets a success flag b and the raw response body.
                RequestData.apiOrderSellerQuickCreate(JSON.toJSONString(shortCutBean), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean b, String response) {
                        // Dismisses the dialog only if it is still showing.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Log.e("shmshmshm", "response = " + response);
                        if (b) {
                            // On success the body is parsed into CreateOrderResponseBean. The
                            // final local lets the dialog's button listener read it after this
                            // method returns.
                            final CreateOrderResponseBean createOrderResponseBean = JSON.parseObject(response, CreateOrderResponseBean.class);
                            new AlertDialog(context).builder()
                                    .setMsg("卖家下单成功，等待买家扫码确认。")
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Posts BUSINESS_CREATE_ORDER_SUCCESS on EventBus for
                                            // any subscribers. It then opens the QR code screen
                                            // with the image URL, orderId and type "1", and
                                            // finishes this screen so Back does not lead to the
                                            // submitted form.
                                            EventBus.getDefault().post(new MessageEvent("BUSINESS_CREATE_ORDER_SUCCESS","0"));
                                            Intent intent = new Intent(context, OrderQrCodeActivity.class);
                                            intent.putExtra("qrcode", createOrderResponseBean.getDetailCodeImgUrl());
                                            intent.putExtra("orderId", createOrderResponseBean.getOrderId());
                                            intent.putExtra("type", "1");
                                            startActivity(intent);
                                            finish();
                                        }
                                    }).show();
                        } else {
                            // On failure the response text itself becomes the dialog message. The
                            // button only closes it, so the form stays open for corrections and
                            // another confirm.
                            new AlertDialog(ShortcutCreateOrderActivity.this).builder().setMsg(response)
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * 支付备注
     */
    private void showReMark() {
        // Opens the payment-remark editor with the deal remark currently in the bean. The request
        // code CLASS_REMARK_INTENT_RESULT routes the reply in onActivityResult.
        Intent intent = new Intent(this, PayRemarkActivity.class);
        intent.putExtra("isShow", false);
        intent.putExtra("remark", shortCutBean.getDealRemark());
        startActivityForResult(intent, AppContent.CLASS_REMARK_INTENT_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 counts as a saved remark. Any other code, including RESULT_CANCELED
        // (0) from a back press, leaves both remarks unchanged.
        if (resultCode == 2) {
            if (requestCode == AppContent.CLASS_REMARK_INTENT_RESULT) {
                // The deal remark is stored in the bean and copied to all three statement labels,
                // since any panel may be the visible one.
                shortCutBean.setDealRemark(data.getStringExtra("remark"));
                orderCreditTvStatement.setText(data.getStringExtra("remark"));
                orderTvStatement.setText(data.getStringExtra("remark"));
                orderFullTvStatement.setText(data.getStringExtra("remark"));
            }
            if (requestCode == AppContent.CLASS_GOODS_REMARK_INTENT_RESULT) {
                // Replaces the goods remark that confirm sends as defaultGoodsRemark, and
                // refreshes its label.
                defaultGoodsRemark =  data.getStringExtra("remark");
                shortcutTvBeizhu.setText(defaultGoodsRemark);
            }

        }
    }

    /**
     * 设置发货方
     */
    private void setJiaoHuoType(int position) {
        // Position 0 maps to "甲" and every other position to "乙". For example, picking position 1
        // in any spinner sets "乙" and moves the other two spinners to position 1 as well.
        if (position == 0) {
            jiaohuo = "甲";
            orderSpJiaohuo.setSelection(0);
            orderFullSpJiaohuo.setSelection(0);
            orderCreditSpJiaohuo.setSelection(0);
        } else {
            jiaohuo = "乙";
            orderSpJiaohuo.setSelection(1);
            orderFullSpJiaohuo.setSelection(1);
            orderCreditSpJiaohuo.setSelection(1);
        }
    }

    /**
     * Checking option one anywhere sets deliveryMode 1, checks all three option-one boxes, clears
     * the option-two boxes and disables the spinners. setChecked fires a box's listener only when
     * its state actually changes, so each newly checked box re-runs these same assignments once
     * and the cascade stops.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListenerOne = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean b) {
            Log.e("shmshmshm", "b = " + b);
            // An uncheck is ignored. Listener two delivers b false to these boxes when it clears
            // them, and acting on it would undo the other option.
            if (b) {
                deliveryMode = 1;
                orderCbJiaohuoOne.setChecked(true);
                orderFullCbJiaohuoOne.setChecked(true);
                orderCreditCbJiaohuoOne.setChecked(true);
                orderCbJiaohuoTwo.setChecked(false);
                orderFullCbJiaohuoTwo.setChecked(false);
                orderCreditCbJiaohuoTwo.setChecked(false);
                orderSpJiaohuo.setEnabled(false);
                orderFullSpJiaohuo.setEnabled(false);
                orderCreditSpJiaohuo.setEnabled(false);
            }
        }
    };
    /**
     * Mirrors listener one for option two and also enables the spinners so the delivery party can
     * be picked. jiaohuo keeps its last value while the spinners are disabled.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListenerTwo = new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean b) {
            Log.e("shmshmshm", "b = " + b);
            if (b) {
                deliveryMode = 2;
                orderCbJiaohuoTwo.setChecked(true);
                orderFullCbJiaohuoTwo.setChecked(true);
                orderCreditCbJiaohuoTwo.setChecked(true);
                orderCbJiaohuoOne.setChecked(false);
                orderFullCbJiaohuoOne.setChecked(false);
                orderCreditCbJiaohuoOne.setChecked(false);
                orderSpJiaohuo.setEnabled(true);
                orderFullSpJiaohuo.setEnabled(true);
                orderCreditSpJiaohuo.setEnabled(true);
            }
        }
    };

    /**
     * 给定日期往后六个月的日期（yyyy-MM-dd）
     */
    public static String getMonthAgo(Date date) {
        // Calendar.add clamps the day to the target month's length. So the 31st of a month whose
        // sixth following month has 30 days lands on the 30th. The result is formatted as
        // yyyy-MM-dd, which initView splits on "-".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, 6);
        return sdf.format(c.getTime());

    }

}
