/*
 * Shows a seller one order, fetched by id, and lets them set its payment terms and send them, or
 * reject or cancel the order. onCreate binds the views, initView sets defaults and listeners, and
 * loadDetail fetches the order; its callback fills orderDetailBean and, through initData, the
 * buyer, the address and the goods list. Until that succeeds, every click except back is ignored.
 * Tab clicks set payMode and show one of three parallel panels, and shared listeners keep
 * deliveryMode, the delivery party and the agreement flag consistent across all three. The confirm
 * click reads the chosen panel's fields into a SellerConfirmOrderBean.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.bean.SellerConfirmOrderBean;
import com.rennorel.rennorel.bean.TypeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.ConfirmOrderGoodsDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.rennorel.weight.WheelUtil;
import com.rennorel.library.weight.NoScrollListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields below are filled by bind during onCreate. They form three groups that confirm
 * reads according to payMode: unprefixed names for payMode 2, Full names for 1 and Credit names
 * for 3.
 */
public class BusinessConfirmOrderActivity extends BaseActivity {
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
    @Bind(R.id.order_sp_jiaohuo)
    Spinner orderSpJiaohuo;
    @Bind(R.id.order_et_xianhuo)
    EditText orderEtXianhuo;
    @Bind(R.id.order_et_yushou)
    EditText orderEtYushou;
    @Bind(R.id.include_layout_shezhang)
    LinearLayout includeLayoutShezhang;
    @Bind(R.id.order_full_tv_totalamount)
    TextView orderFullTvTotalamount;
    @Bind(R.id.order_full_sp_jiaohuo)
    Spinner orderFullSpJiaohuo;
    @Bind(R.id.order_full_et_xianhuo)
    EditText orderFullEtXianhuo;
    @Bind(R.id.order_full_et_yushou)
    EditText orderFullEtYushou;
    @Bind(R.id.include_layout_dingjin)
    LinearLayout includeLayoutDingjin;

    @Bind(R.id.order_full_tv_weikuan)
    TextView orderFullTvWeikuan;

    @Bind(R.id.include_layout_quankuan)
    LinearLayout includeLayoutQuankuan;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.order_tv_cancel)
    TextView orderTvCancel;
    @Bind(R.id.order_tv_confirm)
    TextView orderTvConfirm;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.order_rl_shuoming)
    LinearLayout orderRlShuoming;
    @Bind(R.id.order_cb_jiaohuo_one)
    CheckBox orderCbJiaohuoOne;
    @Bind(R.id.order_cb_jiaohuo_two)
    CheckBox orderCbJiaohuoTwo;
    @Bind(R.id.order_credit_rl_shouming)
    LinearLayout orderCreditRlShouming;
    @Bind(R.id.order_credit_cb_jiaohuo_one)
    CheckBox orderCreditCbJiaohuoOne;
    @Bind(R.id.order_credit_cb_jiaohuo_two)
    CheckBox orderCreditCbJiaohuoTwo;
    @Bind(R.id.order_full_rl_shuoming)
    LinearLayout orderFullRlShuoming;
    @Bind(R.id.order_full_cb_jiaohuo_one)
    CheckBox orderFullCbJiaohuoOne;
    @Bind(R.id.order_full_cb_jiaohuo_two)
    CheckBox orderFullCbJiaohuoTwo;
    @Bind(R.id.iv_store_logo)
    ImageView ivStoreLogo;
    @Bind(R.id.tv_business_name)
    TextView tvBusinessName;
    @Bind(R.id.tv_business_phone)
    TextView tvBusinessPhone;
    @Bind(R.id.buyer_ll_detail)
    LinearLayout buyerLlDetail;
    @Bind(R.id.order_credit_ll_fukuanfangshi)
    LinearLayout orderCreditLlFukuanfangshi;
    @Bind(R.id.order_credit_ll_jiaohuo)
    LinearLayout orderCreditLlJiaohuo;
    @Bind(R.id.order_credit_ll_jiaohuofangshi)
    LinearLayout orderCreditLlJiaohuofangshi;
    @Bind(R.id.order_credit_ll_jiaohuoqixian)
    LinearLayout orderCreditLlJiaohuoqixian;
    @Bind(R.id.order_ll_fukuanfangshi)
    LinearLayout orderLlFukuanfangshi;
    @Bind(R.id.order_ll_jiaohuo)
    LinearLayout orderLlJiaohuo;
    @Bind(R.id.order_ll_jiaohuofangshi)
    LinearLayout orderLlJiaohuofangshi;
    @Bind(R.id.order_ll_jiaohuoqixian)
    LinearLayout orderLlJiaohuoqixian;
    @Bind(R.id.order_credit_et_year)
    EditText orderCreditEtYear;
    @Bind(R.id.order_credit_et_month)
    EditText orderCreditEtMonth;
    @Bind(R.id.order_credit_et_day)
    EditText orderCreditEtDay;
    @Bind(R.id.order_credit_sp_jiaohuo)
    Spinner orderCreditSpJiaohuo;
    @Bind(R.id.order_full_ll_jiaohuo)
    LinearLayout orderFullLlJiaohuo;
    @Bind(R.id.order_full_ll_jiaohuofangshi)
    LinearLayout orderFullLlJiaohuofangshi;
    @Bind(R.id.order_full_ll_jiaohuoqixian)
    LinearLayout orderFullLlJiaohuoqixian;
    @Bind(R.id.iv_business_isreal)
    ImageView ivBusinessIsreal;
    @Bind(R.id.order_credit_et_xianhuo)
    EditText orderCreditEtXianhuo;
    @Bind(R.id.order_credit_et_yushou)
    EditText orderCreditEtYushou;
    @Bind(R.id.order_full_cb_contract)
    CheckBox orderFullCbContract;
    @Bind(R.id.order_credit_tv_totalamount)
    TextView orderCreditTvTotalamount;
    @Bind(R.id.order_tv_statement)
    TextView orderTvStatement;
    @Bind(R.id.order_full_tv_statement)
    TextView orderFullTvStatement;
    @Bind(R.id.order_credit_tv_statement)
    TextView orderCreditTvStatement;

    /**
     * This list object is handed to OrderGoodsAdapter by reference, so the adapter's remove, merge
     * and re-add of items edit the same list that the confirm handler walks to build the product
     * list.
     */
    private List<OrderDetailBean.OrderItemProductDetailsBean> dataList = new ArrayList<>();

    /**
     * Replaced with a fresh object on every confirm click, so values from an earlier, aborted
     * attempt never carry over.
     */
    private SellerConfirmOrderBean sellerConfirmOrderBean = new SellerConfirmOrderBean();
    private int payMode = 1;  //支付方式 1全款 2订金 3 赊账
    /**
     * Only ever 1 or 2, set by onCheckedChangeListenerOne and onCheckedChangeListenerTwo and sent
     * as-is with the order.
     */
    private int deliveryMode = 1; //交货方式
    /**
     * Flipped only by orderFullCbContract's listener; it decides which fields confirm validates.
     */
    private int treatyEnable = 1;  // 是否有协议 1有 0 没有
    /**
     * Written only by setJiaoHuoType and sent as the delivery type.
     */
    private String jiaohuo = "甲"; //交货方 甲 乙

    /**
     * Cancel reasons shown in the bottom wheel. The wheel's position indexes this list, so the
     * order of the entries, not their numeric ids, decides what a pick maps to.
     */
    private ArrayList<TypeBean> list = new ArrayList<>();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_confirm_order);
        // Must come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("付款方式待确认订单");
        // A missing extra gives 0, which is still sent to getOrderDetail; if that request fails,
        // orderDetailBean stays null.
        int id = getIntent().getIntExtra("orderId", 0);
        // Defaults are set before loadDetail starts, so the callback's initData only overwrites
        // the order-specific text.
        initView();
        loadDetail(id);


        // Only the picked entry's getName result is sent with a cancel; the numeric ids given here
        // are not sent.
        list.add(new TypeBean(0, "订单不能按预计时间发货"));
        list.add(new TypeBean(1, "操作有误(商品价格写错)"));
        list.add(new TypeBean(2, "误确认订单"));
        list.add(new TypeBean(5, "不想卖了"));
        list.add(new TypeBean(6, "其他原因"));
    }


    /**
     * 设置选择的交货方是 甲方还是乙方
     */
    private void setJiaoHuoType(int position) {
        if (position == 0) {
            jiaohuo = "甲";
            orderSpJiaohuo.setSelection(0);
            orderFullSpJiaohuo.setSelection(0);
            orderCreditSpJiaohuo.setSelection(0);
        } else {
            orderSpJiaohuo.setSelection(1);
            orderFullSpJiaohuo.setSelection(1);
            orderCreditSpJiaohuo.setSelection(1);
            jiaohuo = "乙";
        }
    }

    /**
     * 获取指定日期6个月之后的日期 格式：yyyy-MM-dd
     */
    public static String getMonthAgo(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.add(Calendar.MONTH, 6);// +6 表示6个月之后

        return sdf.format(calendar.getTime());
    }

    private void initView() {
        // The reject action lives on the header's right-hand text, made visible here.
        tvRightTitle.setText("退回");
        tvRightTitle.setVisibility(View.VISIBLE);

        // Prefills the credit due date six months from now by splitting the formatted date on
        // dashes. If anything throws, the three fields keep their layout text, and a credit
        // confirm with the agreement on stops at the first empty one.
        try {
            Date date = new Date(System.currentTimeMillis());
            String payTime = getMonthAgo(date);
            Log.e("shmshmshm", "getMonthAgo = " + getMonthAgo(date));
            orderCreditEtYear.setText(payTime.split("-")[0]);
            orderCreditEtMonth.setText(payTime.split("-")[1]);
            orderCreditEtDay.setText(payTime.split("-")[2]);
        } catch (Exception e) {
        }

        // A change of this one checkbox shows or hides the agreement rows of all three panels
        // together and sets treatyEnable, which confirm uses to decide whether those rows' fields
        // are required. The listener runs only on a change, so treatyEnable keeps its starting
        // value of 1 until the box is first toggled.
        orderFullCbContract.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    treatyEnable = 1;
                    orderFullLlJiaohuofangshi.setVisibility(View.VISIBLE);
                    orderFullLlJiaohuoqixian.setVisibility(View.VISIBLE);

                    // The Full group has no payment-method row, so only the other two panels
                    // toggle one.
                    orderLlFukuanfangshi.setVisibility(View.VISIBLE);
                    orderLlJiaohuofangshi.setVisibility(View.VISIBLE);
                    orderLlJiaohuoqixian.setVisibility(View.VISIBLE);

                    orderCreditLlFukuanfangshi.setVisibility(View.VISIBLE);
                    orderCreditLlJiaohuofangshi.setVisibility(View.VISIBLE);
                    orderCreditLlJiaohuoqixian.setVisibility(View.VISIBLE);


                } else {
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

        // One listener instance serves each column across the three panels. Checking any One box
        // makes its listener check the other two One boxes and clear the Two boxes. Each of those
        // setChecked calls fires a listener again, but CompoundButton notifies only on a real
        // change, so the chain ends once all six boxes match. Clearing a box by hand calls the
        // listener with false, which does nothing, so deliveryMode keeps its last value.
        orderCbJiaohuoOne.setOnCheckedChangeListener(onCheckedChangeListenerOne);
        orderCbJiaohuoTwo.setOnCheckedChangeListener(onCheckedChangeListenerTwo);

        orderFullCbJiaohuoOne.setOnCheckedChangeListener(onCheckedChangeListenerOne);
        orderFullCbJiaohuoTwo.setOnCheckedChangeListener(onCheckedChangeListenerTwo);

        orderCreditCbJiaohuoOne.setOnCheckedChangeListener(onCheckedChangeListenerOne);
        orderCreditCbJiaohuoTwo.setOnCheckedChangeListener(onCheckedChangeListenerTwo);


        // Spinners start disabled; only onCheckedChangeListenerTwo enables them, and
        // onCheckedChangeListenerOne disables them again.
        orderSpJiaohuo.setEnabled(false);
        orderFullSpJiaohuo.setEnabled(false);
        orderCreditSpJiaohuo.setEnabled(false);


        // One adapter backs all three spinners, so their positions mean the same thing to
        // setJiaoHuoType. A Spinner reports its initial selection once it is laid out, so each
        // listener below calls setJiaoHuoType with 0 early on, which keeps jiaohuo at its first
        // value.
        String[] mItems = getResources().getStringArray(R.array.fahuofang);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        orderSpJiaohuo.setAdapter(adapter);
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
        // The starting state matches a click on the first pay tab, except that the other two tabs'
        // text colours keep whatever the layout gives them.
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
     * Null until loadDetail's callback parses a response; onViewClicked drops every click but back
     * while it is null.
     */
    private OrderDetailBean orderDetailBean;
    private LoadingDialog loadingDialog;
    /**
     * A separate dialog used only while a confirm request is in flight.
     */
    private LoadingGreenDialog dialog;

    private void loadDetail(int id) {
        // Non-cancelable, so the user cannot dismiss it before the response arrives; the callback
        // dismisses it on both success and failure.
        loadingDialog = new LoadingDialog.Builder(context)
                .setCancelable(false)
                .create();
        loadingDialog.show();
        RequestData.getOrderDetail(id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("shmshmshm", "getOrderDetail response = " + response);
                // On failure the response text is shown as a toast and orderDetailBean stays null;
                // a parse result of null also skips initData.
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

    /**
     * Sums price times quantity over the item list held by orderDetailBean. addAll in initData put
     * the same item objects into dataList, so a quantity or price set through the adapter shows up
     * here. Example: items priced "12.50" with num 2 and "3" with num 1 give 28.0, which MoneyUtil
     * formats for all three total views. Any exception, such as a price that Double.valueOf cannot
     * parse, stops before the setText calls and leaves the old totals.
     */
    private void refrashAmount() {
        double totalAmount = 0;
        try {
            for (int i = 0; i < orderDetailBean.getOrderItemProductDetails().size(); i++) {
                OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean = orderDetailBean.getOrderItemProductDetails().get(i);
                totalAmount += Double.valueOf(orderItemProductDetailsBean.getPrice()) * orderItemProductDetailsBean.getNum();
            }
            orderTvTotalamount.setText("¥" + MoneyUtil.doubleToString(totalAmount));
            orderFullTvTotalamount.setText("¥" + MoneyUtil.doubleToString(totalAmount));
            orderCreditTvTotalamount.setText("¥" + MoneyUtil.doubleToString(totalAmount));
        }catch (Exception e){

        }
    }

    private void initData() {
        // isAllReal chooses between showing the buyer's real name with the badge hidden and a
        // fixed label with the badge shown; the phone is shown in both cases.
        if (orderDetailBean.isAllReal()) {
            ivBusinessIsreal.setVisibility(View.GONE);
            tvBusinessName.setText("买家：" + orderDetailBean.getMemberRealName());
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());

        } else {
            ivBusinessIsreal.setVisibility(View.VISIBLE);
            tvBusinessName.setText("买家：未实名认证");
            tvBusinessPhone.setText("联系方式：" + orderDetailBean.getMemberMobilePhone());
        }
        // Glide falls back to the default header drawable when the logo fails to load.
        Glide.with(this)
                .load(orderDetailBean.getMemberLogo())
                .error(R.drawable.store_default_header)
                .into(ivStoreLogo);

        tvName.setText("收件人：" + orderDetailBean.getShipName());
        tvPhoneNum.setText(orderDetailBean.getShipContact());
        tvAddress.setText("收货地址：" + orderDetailBean.getShipAddress());
        // Only the unprefixed panel substitutes fixed text for a null or empty remark. The Full
        // and Credit panels get the raw value, and a TextView shows null as empty text.
        if (orderDetailBean.getDealRemark() == null || orderDetailBean.getDealRemark().isEmpty()) {
            orderTvStatement.setText("无");
        } else {
            orderTvStatement.setText(orderDetailBean.getDealRemark());
        }
        orderFullTvStatement.setText(orderDetailBean.getDealRemark());
        orderCreditTvStatement.setText(orderDetailBean.getDealRemark());
        // Replaces the title set in onCreate with the order's state description.
        tvHeaderTitle.setText(orderDetailBean.getOrderStateDesc());
        tvOrderNum.setText(orderDetailBean.getOrderSn());
        tvOrderTime.setText(orderDetailBean.getCreateTime());

        // Clearing first keeps a repeated initData from doubling the rows; a new adapter is then
        // built around the same list object.
        dataList.clear();
        dataList.addAll(orderDetailBean.getOrderItemProductDetails());

        final OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this, dataList);
        goodsLvList.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.notifyDataSetChanged();
        // Runs after the list is set, so the totals match the rows shown.
        refrashAmount();
    }


    /**
     * All three description rows open this same screen, passing the order's remark and the isShow
     * flag.
     */
    private void showReMark() {
        Intent intent = new Intent(this, PayRemarkActivity.class);
        intent.putExtra("isShow", true);
        intent.putExtra("remark", orderDetailBean.getDealRemark());
        startActivity(intent);
    }

    @OnClick({R.id.back, R.id.tv_right_title, R.id.order_tv_cancel, R.id.order_tv_confirm, R.id.order_tv_quankuan, R.id.order_tv_dingjin, R.id.order_tv_shezhang, R.id.order_rl_shuoming, R.id.order_credit_rl_shouming, R.id.order_full_rl_shuoming})
    public void onViewClicked(View view) {
        // Most cases below dereference orderDetailBean, so every click except back is dropped
        // until the order has loaded.
        if (orderDetailBean == null && view.getId() != R.id.back) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_right_title:
                // A confirmed rejection sends only the order id. Success closes the screen;
                // failure shows the response text and leaves the screen open. The negative button
                // only closes the dialog.
                new AlertDialog(BusinessConfirmOrderActivity.this).builder()
                        .setMsg("是否退回订单")
                        .setMsgTwo("订单退回给买家，要求买家实名认证")
                        .setPositiveButton("确认退回", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RequestData.apiOrderSellerReject(orderDetailBean.getId() + "", new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean status, String response) {
                                        Log.e("shmshmshm", "response = " + response);
                                        if (status) {

                                            finish();
                                        } else {

                                            ToastUtil.showShortTip(response);
                                        }
                                    }
                                });

                            }
                        }).setNegativeButton("暂不退回", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                        .show();
                break;
            case R.id.order_rl_shuoming:  //订金的说明
                showReMark();
                break;
            case R.id.order_credit_rl_shouming:  //赊账的说明
                showReMark();
                break;
            case R.id.order_full_rl_shuoming:  //全款的说明
                showReMark();
                break;
            case R.id.order_tv_quankuan:// 点击全款
                // Each pay tab highlights itself, greys the other two, shows its own panel, hides
                // the rest and sets payMode. It is payMode, not panel visibility, that decides
                // which fields confirm reads.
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
            case R.id.order_tv_dingjin: // 点击订金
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
            case R.id.order_tv_shezhang:  //点击赊账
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
            case R.id.order_tv_cancel:
                // The wheel returns a position into list, and that entry's name is sent with the
                // order id. On success a dialog confirms the cancel and its button closes the
                // screen; on failure the response is shown as a toast.
                WheelUtil.alertBottomWheelOption(this, list, new WheelUtil.OnWheelViewClick() {
                    @Override
                    public void onClick(View view, int postion) {
                        RequestData.setOrderCancel(orderDetailBean.getId() + "", list.get(postion).getName(), new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                if (status) {
                                    new AlertDialog(BusinessConfirmOrderActivity.this).builder()
                                            .setMsg("订单成功取消")
                                            .setPositiveButton("确认", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                }
                                            })
                                            .show();

                                } else {
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });
                    }
                });


                break;
            case R.id.order_tv_confirm:  //确认提交订单
                // Order-level values (delivery mode, pay mode, party and agreement flag) are set
                // before validation. Any failed check below shows a toast and returns before the
                // request, so nothing is sent.
                sellerConfirmOrderBean = new SellerConfirmOrderBean();
                sellerConfirmOrderBean.setDeliveryMode(deliveryMode);
                sellerConfirmOrderBean.setOrderId(orderDetailBean.getId());
                sellerConfirmOrderBean.setPayMode(payMode);
                sellerConfirmOrderBean.setDeliveryType(jiaohuo);
                sellerConfirmOrderBean.setTreatyEnable(treatyEnable); //未勾选协议时 treatyEnable=0
                // With the agreement on, each pay mode requires its own panel's shipping-time
                // fields. payMode 2 also requires a deposit that setMoney accepts and a payment
                // term, and payMode 3 requires a year, month and day.
                if (treatyEnable == 1) {
                    if (payMode == 1) { //全款
                        if (orderFullEtXianhuo.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入现货发货时间");
                            return;
                        }
                        if (orderFullEtYushou.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预售发货时间");
                            return;
                        }
                        sellerConfirmOrderBean.setSpotGoodsLimit(Integer.valueOf(orderFullEtXianhuo.getText().toString()));
                        sellerConfirmOrderBean.setPreSaleGoodLimit(Integer.valueOf(orderFullEtYushou.getText().toString()));

                    } else if (payMode == 2) { //订金
                        if (orderEtXianhuo.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入现货发货时间");
                            return;
                        }
                        if (orderEtYushou.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预售发货时间");
                            return;
                        }
                        if (orderEtYufukuan.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预付款");
                            return;
                        }
                        if (!setMoney(orderEtYufukuan.getText().toString())) {
                            ToastUtil.showShortTip("请输入正确的预付款");
                            return;
                        }
                        if (orderEtFukuanfangshi.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入付款方式");
                            return;
                        }
                        sellerConfirmOrderBean.setSpotGoodsLimit(Integer.valueOf(orderEtXianhuo.getText().toString()));
                        sellerConfirmOrderBean.setPreSaleGoodLimit(Integer.valueOf(orderEtYushou.getText().toString()));
                        sellerConfirmOrderBean.setDepositAmount(Double.valueOf(orderEtYufukuan.getText().toString()));
                        sellerConfirmOrderBean.setDepositLimit(Integer.valueOf(orderEtFukuanfangshi.getText().toString()));
                    } else if (payMode == 3) {  //赊账
                        if (orderCreditEtXianhuo.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入现货发货时间");
                            return;
                        }
                        if (orderCreditEtYushou.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预售发货时间");
                            return;
                        }
                        if (orderCreditEtYear.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入年");
                            return;
                        }
                        if (orderCreditEtMonth.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入月");
                            return;
                        }
                        if (orderCreditEtDay.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入日");
                            return;
                        }

                        sellerConfirmOrderBean.setSpotGoodsLimit(Integer.valueOf(orderCreditEtXianhuo.getText().toString()));
                        sellerConfirmOrderBean.setPreSaleGoodLimit(Integer.valueOf(orderCreditEtYushou.getText().toString()));
                        // The credit date goes out as three strings exactly as typed or prefilled,
                        // with month and day keeping any leading zero.
                        sellerConfirmOrderBean.setCreditDay(orderCreditEtDay.getText().toString());
                        sellerConfirmOrderBean.setCreditMonth(orderCreditEtMonth.getText().toString());
                        sellerConfirmOrderBean.setCreditYear(orderCreditEtYear.getText().toString());

                    }
                } else {  //没有协议时只校验订金
                    // The deposit amount is the only pay-mode field set in this case; the shipping
                    // limits are left unset on the bean.
                    if (payMode == 2) {
                        if (orderEtYufukuan.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预付款");
                            return;
                        }
                        if (!setMoney(orderEtYufukuan.getText().toString())) {
                            ToastUtil.showShortTip("请输入正确的预付款");
                            return;
                        }
                        sellerConfirmOrderBean.setDepositAmount(Double.valueOf(orderEtYufukuan.getText().toString()));
                    }

                }

                // Each item must have a non-empty price that setMoney accepts and that is not
                // zero. "0" and "0.00" both pass setMoney, so the zero check is what rejects them.
                // Items that pass become product entries carrying quantity, unit price and product
                // id.
                List<SellerConfirmOrderBean.OrderProductVoListBean> orderProductVoListBeens = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getPrice() == null || dataList.get(i).getPrice().isEmpty()) {
                        ToastUtil.showShortTip("请输入价格");
                        return;
                    }
                    if (!setMoney(dataList.get(i).getPrice())) {
                        ToastUtil.showShortTip("请输入实际成交价");
                        return;
                    }
                    if (Double.valueOf(dataList.get(i).getPrice()) == 0) {
                        ToastUtil.showShortTip("请输入实际成交价");
                        return;
                    }
                    SellerConfirmOrderBean.OrderProductVoListBean orderProductVoListBean = new SellerConfirmOrderBean.OrderProductVoListBean();
                    orderProductVoListBean.setDealNum(dataList.get(i).getNum());
                    orderProductVoListBean.setDealUnitPrice(Double.valueOf(dataList.get(i).getPrice()));
                    orderProductVoListBean.setProductId(dataList.get(i).getProductId());
                    orderProductVoListBeens.add(orderProductVoListBean);
                }
                sellerConfirmOrderBean.setOrderProductVoList(orderProductVoListBeens);
                Log.e("shmshmshm", "sellerConfirmOrderBean = " + JSON.toJSONString(sellerConfirmOrderBean));
                // The green loading dialog stays up until the response. Success shows a message
                // whose button posts BUYYER_CHECK_ORDER_SUCCESS on the default EventBus and closes
                // the screen. Failure shows the response text in a dialog whose button does
                // nothing further.
                dialog = new LoadingGreenDialog.Builder(this).create();
                dialog.show();
                RequestData.apiOrderSellerConfirm(sellerConfirmOrderBean, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Log.e("shmshmshm", "response = " + response);
                        if (status) {
                            new AlertDialog(BusinessConfirmOrderActivity.this).builder()
                                    .setMsg("订单付款方式确认成功，等待买家确认。")
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            EventBus.getDefault().post(new MessageEvent("BUYYER_CHECK_ORDER_SUCCESS", "0"));
                                            finish();
                                        }
                                    }).show();
                        } else {
                            new AlertDialog(BusinessConfirmOrderActivity.this).builder()
                                    .setMsg(response)
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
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
     * Listener for the three One boxes; see initView for how the six boxes stay in step.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListenerOne = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            Log.e("shmshmshm", "b = " + b);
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
     * Mirror of the One listener for the Two boxes. Choosing deliveryMode 2 is the only way the
     * party spinners become editable.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListenerTwo = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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
     * Accepts three forms of amount with at most two decimals. The first is a whole number without
     * a leading zero, optionally followed by decimals; the second is the single digit 0; the third
     * is one digit followed by a point and one or two digits. So "12", "12.5", "0" and "0.05"
     * pass, while "012", "12.345", "1." and the empty string fail.
     */
    private boolean setMoney(String money) {
        String reg = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^(0){1}$)|(^\\d\\.\\d{1,2}?$)";
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(money);
        return matcher.matches();
    }


    /**
     * Adapter over the activity's dataList, held by reference. getItem and getItemId return fixed
     * values, so callers must work by position. getView inflates a fresh row on each call.
     */
    public class OrderGoodsAdapter extends BaseAdapter {
        private Context mContext;
        private List<OrderDetailBean.OrderItemProductDetailsBean> dataList = new ArrayList<>();

        private LayoutInflater mInflater;

        public OrderGoodsAdapter(Context context, List<OrderDetailBean.OrderItemProductDetailsBean> list) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            dataList = list;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Captured per row, so the edit and row-click callbacks act on this item even after
            // the list changes.
            final OrderDetailBean.OrderItemProductDetailsBean orderItemListBean = dataList.get(i);
            ViewHolder holder;
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_goods_edit, null);
            holder.logoIV = (ImageView) view.findViewById(R.id.item_goods_logo);
            holder.nameTV = (TextView) view.findViewById(R.id.item_goods_tv_name);
            holder.specTV = (TextView) view.findViewById(R.id.item_goods_tv_spec);
            holder.priceTV = (TextView) view.findViewById(R.id.item_goods_tv_price);
            holder.editTV = (TextView) view.findViewById(R.id.item_goods_edit);
            holder.numTV = (TextView) view.findViewById(R.id.item_goods_tv_num);

            view.setTag(holder);
            holder.editTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Fetches the goods record by goodsId and, only on success, opens the edit
                    // dialog for that record and this item.
                    RequestData.apiGoodsDetail(orderItemListBean.getGoodsId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            Log.e("shmshmshm", "response = " + response);
                            if (status) {
                                Log.e("shmshmshm", "orderItemListBean = " + JSON.toJSONString(orderItemListBean));
                                NewGoodsBean newGoodsBean = JSON.parseObject(response, NewGoodsBean.class);
                                ConfirmOrderGoodsDialog confirmOrderGoodsDialog = new ConfirmOrderGoodsDialog.Builder(BusinessConfirmOrderActivity.this).create(newGoodsBean, orderItemListBean, new ConfirmOrderGoodsDialog.Builder.OnClickListener() {
                                    @Override
                                    public void onClickListener() {
                                        // After the dialog's callback, the item is removed. If
                                        // another row has the same productId, that row's quantity
                                        // absorbs this item's; otherwise the item is re-added at
                                        // the end. Example: an edited item with productId 5 and
                                        // num 3, beside a row with productId 5 and num 2, leaves
                                        // one row with num 5. notifyDataSetChanged and
                                        // refrashAmount then redraw the rows and the totals.
                                        boolean isadd = true;
                                        Log.e("shmshmshm", "orderItemListBean = " + JSON.toJSONString(orderItemListBean));
                                        dataList.remove(orderItemListBean);
                                        for (int i = 0; i < dataList.size(); i++) {
                                            if (dataList.get(i).getProductId() == orderItemListBean.getProductId()) {
                                                isadd = false;
                                                dataList.get(i).setNum(dataList.get(i).getNum() + orderItemListBean.getNum());
                                            }
                                        }

                                        Log.e("shmshmshm", "orderItemListBean = " + JSON.toJSONString(orderItemListBean));

                                        if (isadd) {
                                            dataList.add(orderItemListBean);
                                        }
                                        notifyDataSetChanged();
                                        refrashAmount();
                                    }
                                });
                                confirmOrderGoodsDialog.show();


                            }
                        }
                    });

                }
            });

            holder.nameTV.setText(orderItemListBean.getGoodsName());
            holder.specTV.setText(orderItemListBean.getSpecs());
            holder.numTV.setText("x" + orderItemListBean.getNum());
            // Caching is turned off both in memory and on disk, so each bind reloads the image;
            // the goodsone drawable stands in on failure.
            Glide.with(mContext)
                    .load(orderItemListBean.getProductImg())
                    .error(mContext.getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);
            // A null price or the exact text "0" shows a fixed label instead of a formatted
            // amount; "0.00" still goes through formatMoney.
            if (orderItemListBean.getPrice() == null || orderItemListBean.getPrice().equals("0")) {
                holder.priceTV.setText("面议");
            } else {
                holder.priceTV.setText(MoneyUtil.formatMoney(orderItemListBean.getPrice()));
            }
            // Tapping a row opens the goods detail screen, passing goodsId as a string extra named
            // id.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mContext, GoodsDetailActivity.class);
                    i.putExtra("id", orderItemListBean.getGoodsId() + "");
                    mContext.startActivity(i);
                }
            });

            return view;
        }

        /**
         * Filled and attached as the row's tag in getView.
         */
        public class ViewHolder {
            ImageView logoIV;
            TextView nameTV;
            TextView specTV;
            TextView priceTV;
            TextView numTV;
            TextView editTV;
        }
    }

}
