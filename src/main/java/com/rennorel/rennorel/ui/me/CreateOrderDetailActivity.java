/*
 * Lets a seller turn the order lines passed in the launching Intent into a new order. The screen
 * shows the lines as editable goods, a total, three payment panels chosen by tabs, and the
 * contract and delivery options. dataList is shared with the goods adapter and edited in place,
 * while payMode, deliveryMode, treatyEnable and jiaohuo are copied into one SellerConfirmOrderBean
 * on the create tap. onCreate binds views and loads dataList before initView wires the listeners.
 * Remarks return through onActivityResult, and a successful create posts an EventBus event, opens
 * a QR code screen and finishes.
 */
package com.rennorel.rennorel.ui.me;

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
import android.widget.ScrollView;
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
import com.rennorel.rennorel.bean.CreateOrderResponseBean;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.bean.SellerConfirmOrderBean;
import com.rennorel.rennorel.bean.TypeBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.ui.order.PayRemarkActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.ConfirmOrderGoodsDialog;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CreateOrderDetailActivity extends BaseActivity {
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
    @Bind(R.id.edt_shipping_name)
    EditText edtShippingName;
    @Bind(R.id.edt_phone_num)
    EditText edtPhoneNum;
    @Bind(R.id.edt_address_area)
    EditText edtAddressArea;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.edt_address)
    EditText edtAddress;
    /**
     * Displays dataList through OrderGoodsAdapter. After the adapter merges rows, refrashAmount
     * runs again to update the three totals.
     */
    @Bind(R.id.goods_lv_list)
    NoScrollListView goodsLvList;
    /**
     * Its check state drives treatyEnable. Checked sets it to 1 and shows the delivery and term
     * rows of every panel; unchecked sets it to 0 and hides them.
     */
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
    @Bind(R.id.activity_store_create_order_detail)
    ScrollView activityStoreCreateOrderDetail;
    @Bind(R.id.tv_create_order)
    TextView tvCreateOrder;

    /**
     * onCreate replaces this list with the one from the Intent. OrderGoodsAdapter receives this
     * same list object, so its removals and merges are what refrashAmount and the create step
     * later read.
     */
    private List<OrderDetailBean.OrderItemProductDetailsBean> dataList = new ArrayList<>();
    /**
     * One bean serves the whole screen. Remarks from onActivityResult accumulate in it, and each
     * create tap writes the mode fields and a fresh product list into it before sending.
     */
    private SellerConfirmOrderBean sellerConfirmOrderBean = new SellerConfirmOrderBean();
    /**
     * Holds 1, 2 or 3, as set by the pay tabs in onViewClicked, and decides which panel's inputs
     * the create step validates and reads. It starts at 1, which matches the panel initView shows.
     */
    private int payMode = 1;
    /**
     * Set to 1 when a first delivery box becomes checked and to 2 when a second one does.
     * Unchecking a box leaves the last value in place.
     */
    private int deliveryMode = 1;
    /**
     * Follows the contract checkbox with 1 or 0. It starts at 1, so the delivery limits and
     * payment terms are required until the box is unchecked.
     */
    private int treatyEnable = 1;

    /**
     * Holds one of two fixed strings, chosen by setJiaoHuoType from the spinner position, and is
     * sent as the delivery type.
     */
    private String jiaohuo = "甲";

    private ArrayList<TypeBean> list = new ArrayList<>();
    /**
     * The loading dialog shown while the create request runs. The request callback dismisses it
     * first, whether the request succeeded or failed.
     */
    private LoadingGreenDialog dialog;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order_detail);
        // Views must be bound before any field below is touched, including the title set on the
        // next line.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("创建订单详情");

        // Replaces the initial empty list with the serializable extra named salesList. The cast is
        // unchecked, so a list of another element type is only detected when its items are read.
        dataList = (List<OrderDetailBean.OrderItemProductDetailsBean>) getIntent().getSerializableExtra("salesList");


        Log.e("shmshmshm", "dataList = " + JSON.toJSONString(dataList));

        // Runs last because both the adapter and the first total read dataList.
        initView();
    }

    /**
     * Keeps jiaohuo and all three spinners in step. Position 0 picks the first string and moves
     * every spinner to index 0; any other position picks the second string and moves them to index
     * 1. Moving the other spinners fires their listeners, which call back here with the same
     * position. Each spinner then already shows that index, so the calls stop after one round.
     */
    private void setJiaoHuoType(int position) {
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
     * Returns the given date moved six months forward, formatted as yyyy-MM-dd. Calendar clamps
     * the day when the target month is shorter, so a 31st lands on the last day of that month.
     */
    public static String getMonthAgo(Date date) {

        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");

        Calendar beforeTime = Calendar.getInstance();
        beforeTime.setTime(date);
        beforeTime.add(Calendar.MONTH, 6);

        return dft.format(beforeTime.getTime());
    }

    /**
     * Sets the opening state of the screen in this order: credit date, goods list, checkbox and
     * spinner listeners, pay-tab styling, then the first total.
     */
    private void initView() {
        // Prefills the credit year, month and day with the date six months ahead by splitting the
        // yyyy-MM-dd text on hyphens into parts 0, 1 and 2. Any exception here leaves the three
        // inputs as they were.
        try {
            Date date = new Date(System.currentTimeMillis());
            String payTime = getMonthAgo(date);

            Log.e("shmshmshm", "getMonthAgo = " + getMonthAgo(date));

            orderCreditEtYear.setText(payTime.split("-")[0]);
            orderCreditEtMonth.setText(payTime.split("-")[1]);
            orderCreditEtDay.setText(payTime.split("-")[2]);
        } catch (Exception e) {

        }

        // The adapter gets dataList itself, not a copy. That is why edits made in the goods dialog
        // appear in refrashAmount and in the create step.
        OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(this, dataList);
        goodsLvList.setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.notifyDataSetChanged();

        // Shows or hides eight rows together: two in the orderFull panel and three each in the
        // plain and orderCredit panels. All panels therefore agree, whichever one is visible.
        orderFullCbContract.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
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

        // Every first box shares onCheckedChangeListenerOne and every second box shares
        // onCheckedChangeListenerTwo. Those fields are initialized when the activity object is
        // constructed, so they are already set here even though they are declared further down.
        orderCbJiaohuoOne.setOnCheckedChangeListener(onCheckedChangeListenerOne);
        orderCbJiaohuoTwo.setOnCheckedChangeListener(onCheckedChangeListenerTwo);

        orderFullCbJiaohuoOne.setOnCheckedChangeListener(onCheckedChangeListenerOne);
        orderFullCbJiaohuoTwo.setOnCheckedChangeListener(onCheckedChangeListenerTwo);

        orderCreditCbJiaohuoOne.setOnCheckedChangeListener(onCheckedChangeListenerOne);
        orderCreditCbJiaohuoTwo.setOnCheckedChangeListener(onCheckedChangeListenerTwo);

        // The spinners start disabled to match deliveryMode 1; only onCheckedChangeListenerTwo
        // enables them.
        orderSpJiaohuo.setEnabled(false);
        orderFullSpJiaohuo.setEnabled(false);
        orderCreditSpJiaohuo.setEnabled(false);

        // One ArrayAdapter over the fahuofang string array backs all three spinners, so a given
        // position means the same entry in each of them.
        String mItems[] = getResources().getStringArray(R.array.fahuofang);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        orderSpJiaohuo.setAdapter(adapter);
        // Each spinner passes its position to setJiaoHuoType. Android also reports the initial
        // position-0 selection after layout, which sets jiaohuo to the first string.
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

        // Styles the first tab as selected and shows only includeLayoutQuankuan, which matches
        // payMode 1 set just below.
        orderTvQuankuan.setBackgroundResource(R.drawable.shape_confirm_check);
        orderTvQuankuan.setTextColor(Color.parseColor("#12d9cb"));
        orderTvDingjin.setBackgroundResource(R.drawable.shape_confirm_uncheck);
        orderTvShezhang.setBackgroundResource(R.drawable.shape_confirm_uncheck);

        includeLayoutQuankuan.setVisibility(View.VISIBLE);
        includeLayoutDingjin.setVisibility(View.GONE);
        includeLayoutShezhang.setVisibility(View.GONE);

        payMode = 1;

        // Computes the first total from the lines passed in.
        refrashAmount();
    }

    /**
     * Reacts only when a box becomes checked. It then sets deliveryMode to 1, checks all three
     * first boxes, unchecks all three second boxes and disables the spinners. Those setChecked
     * calls fire the listeners again. A box already in the requested state does not fire, and the
     * second listener ignores unchecking, so the cascade ends.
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
     * Mirrors the first listener for deliveryMode 2, and also enables the three spinners so the
     * delivery side can be picked.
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
     * 刷新总价
     */
    private void refrashAmount() {

        // Sums price times quantity over dataList, parsing each price from its String. Prices 12.5
        // with quantity 2 and 3 with quantity 1 give 28.0, written with a ¥ prefix into the total
        // field of all three panels. A null or unparsable price throws, and the catch then leaves
        // every total showing its previous text.
        try {
            double goodsTotalAmount = 0;

            for (int i = 0; i < dataList.size(); i++) {
                OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean = dataList.get(i);
                goodsTotalAmount += (Double.valueOf(orderItemProductDetailsBean.getPrice()) * orderItemProductDetailsBean.getNum());
            }

            orderTvTotalamount.setText("¥" + MoneyUtil.doubleToString(goodsTotalAmount));
            orderFullTvTotalamount.setText("¥" + MoneyUtil.doubleToString(goodsTotalAmount));
            orderCreditTvTotalamount.setText("¥" + MoneyUtil.doubleToString(goodsTotalAmount));
        } catch (Exception e) {

        }
    }

    private void showReMark() {
        // Opens PayRemarkActivity with the current deal remark and isShow set to false. The result
        // comes back in onActivityResult under CLASS_REMARK_INTENT_RESULT.
        Intent store = new Intent(CreateOrderDetailActivity.this, PayRemarkActivity.class);
        store.putExtra("isShow", false);
        store.putExtra("remark", sellerConfirmOrderBean.getDealRemark());
        startActivityForResult(store, AppContent.CLASS_REMARK_INTENT_RESULT);
    }

    private boolean setMoney(String string) {

        // Accepts an amount with at most two decimals and no leading zero. For example, 12.5, 0,
        // 0.05 and 0.00 pass, while 012, 1.234, .5 and an empty string fail. The create step
        // rejects a zero line price in a separate check after this one.
        String regex = "(^[1-9](\\d+)?(\\.\\d{1,2})?$)|(^(0){1}$)|(^\\d\\.\\d{1,2}?$)";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(string);
        return matcher.matches();
    }

    /**
     * The listed ids reach this method through this annotation and through the ViewBinder's
     * debounced listeners; the switch picks the action by view id.
     */
    @OnClick({R.id.order_tv_quankuan, R.id.order_tv_dingjin, R.id.order_tv_shezhang, R.id.back, R.id.tv_create_order
            , R.id.order_rl_shuoming, R.id.order_credit_rl_shouming, R.id.order_full_rl_shuoming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each tab case restyles all three tabs, shows only its own panel and sets payMode.
            // The last tab tapped therefore decides which inputs the create step reads.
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
            // All three remark rows open the same remark screen, and the result updates the
            // statement text in every panel.
            case R.id.order_rl_shuoming:
                showReMark();
                break;
            case R.id.order_credit_rl_shouming:
                showReMark();
                break;
            case R.id.order_full_rl_shuoming:
                showReMark();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_create_order:
                //生成订单
                sellerConfirmOrderBean.setDeliveryMode(deliveryMode);
                sellerConfirmOrderBean.setPayMode(payMode);
                sellerConfirmOrderBean.setDeliveryType(jiaohuo);
                sellerConfirmOrderBean.setTreatyEnable(treatyEnable);

                // With the contract on, every pay mode requires its own panel's spot and presale
                // limits. Mode 2 also needs a valid deposit and a deposit term, and mode 3 needs
                // the credit year, month and day, which are sent as text.
                if (treatyEnable == 1) {
                    if (payMode == 1) {
                        if (orderFullEtXianhuo.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入现货发货时间");
                            return;
                        }
                        if (orderFullEtYushou.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预售发货时间");
                            return;
                        }
                        // The limits are parsed with Integer.valueOf, so the inputs must hold
                        // whole-number digits by the time this runs.
                        sellerConfirmOrderBean.setSpotGoodsLimit(Integer.valueOf(orderFullEtXianhuo.getText().toString()));
                        sellerConfirmOrderBean.setPreSaleGoodLimit(Integer.valueOf(orderFullEtYushou.getText().toString()));
                    } else if (payMode == 2) {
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
                        } else if (!setMoney(orderEtYufukuan.getText().toString())) {
                            ToastUtil.showShortTip("请输入正确的预付款");
                            return;
                        }
                        if (orderEtFukuanfangshi.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入付款方式");
                            return;
                        }
                        sellerConfirmOrderBean.setSpotGoodsLimit(Integer.valueOf(orderEtXianhuo.getText().toString()));
                        sellerConfirmOrderBean.setPreSaleGoodLimit(Integer.valueOf(orderEtYushou.getText().toString()));
                        // The deposit text has already passed setMoney above, so Double.valueOf
                        // receives a plain decimal.
                        sellerConfirmOrderBean.setDepositAmount(Double.valueOf(orderEtYufukuan.getText().toString()));
                        sellerConfirmOrderBean.setDepositLimit(Integer.valueOf(orderEtFukuanfangshi.getText().toString()));
                    } else if (payMode == 3) {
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
                        sellerConfirmOrderBean.setCreditDay(orderCreditEtDay.getText().toString());
                        sellerConfirmOrderBean.setCreditMonth(orderCreditEtMonth.getText().toString());
                        sellerConfirmOrderBean.setCreditYear(orderCreditEtYear.getText().toString());
                    }
                } else {
                    // With the contract off, only mode 2 has a check, on the deposit amount.
                    // Limits and the credit date are not written on this path.
                    if (payMode == 2) {
                        if (orderEtYufukuan.getText().toString().isEmpty()) {
                            ToastUtil.showShortTip("请输入预付款");
                            return;
                        } else if (!setMoney(orderEtYufukuan.getText().toString())) {
                            ToastUtil.showShortTip("请输入正确的预付款");
                            return;
                        }
                        sellerConfirmOrderBean.setDepositAmount(Double.valueOf(orderEtYufukuan.getText().toString()));
                    }
                }

                // Builds the product list anew on each tap, so rows that the adapter merged away
                // are not sent.
                List<SellerConfirmOrderBean.OrderProductVoListBean> productList = new ArrayList<>();

                for (int i = 0; i < dataList.size(); i++) {
                    // Every line needs a price that is non-empty, passes setMoney and is not zero.
                    // One failing line stops the whole order; a price of 0.00, for example, passes
                    // setMoney but is rejected by the zero check.
                    if (dataList.get(i).getPrice() == null || dataList.get(i).getPrice().isEmpty()) {
                        ToastUtil.showShortTip("请输入价格");
                        return;
                    } else if (!setMoney(dataList.get(i).getPrice())) {
                        ToastUtil.showShortTip("请输入实际成交价");
                        return;
                    } else if (Double.valueOf(dataList.get(i).getPrice()) == 0.00) {
                        ToastUtil.showShortTip("请输入实际成交价");
                        return;
                    }

                    Log.e("shmshmshm", "dataList.get(i) = " + JSON.toJSONString(dataList.get(i)));
                    Log.e("shmshmshm", "sellerConfirmOrderBean = " + sellerConfirmOrderBean.getDefaultGoodsRemark());

                    // A line marked isDefault can only be sent once a goods remark has come back
                    // through onActivityResult.
                    if (dataList.get(i).isDefault && (sellerConfirmOrderBean.getDefaultGoodsRemark() == null || sellerConfirmOrderBean.getDefaultGoodsRemark().isEmpty())) {
                        ToastUtil.showShortTip("请输入商品备注内容");
                        return;
                    }

                    // Each line sends only its quantity, unit price and product id.
                    SellerConfirmOrderBean.OrderProductVoListBean orderProductVoListBean = new SellerConfirmOrderBean.OrderProductVoListBean();
                    orderProductVoListBean.setDealNum(dataList.get(i).getNum());
                    orderProductVoListBean.setDealUnitPrice(Double.valueOf(dataList.get(i).getPrice()));
                    orderProductVoListBean.setProductId(dataList.get(i).getProductId());
                    productList.add(orderProductVoListBean);
                }
                sellerConfirmOrderBean.setOrderProductVoList(productList);

                Log.e("shmshmshm", "sellerConfirmOrderBean = " + JSON.toJSONString(sellerConfirmOrderBean));

                // context is inherited, since it is not declared in this class. The dialog stays
                // up until the request callback dismisses it.
                dialog = new LoadingGreenDialog.Builder(context).create();
                dialog.show();
                // Sends the bean. The callback first dismisses the loading dialog, then either
                // parses the reply as CreateOrderResponseBean or shows the reply text as the
                // message.
                RequestData.apiOrderSellerCreate(sellerConfirmOrderBean, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean isSuccess, final String response) {

                        if (dialog.isShowing())
                            dialog.dismiss();

                        Log.e("shmshmshm", "response = " + response);
                        if (isSuccess) {
                            final CreateOrderResponseBean createOrderResponseBean = JSON.parseObject(response, CreateOrderResponseBean.class);
                            new AlertDialog(context).builder().setMsg("卖家下单成功，等待买家扫码确认。")
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Posts BUSINESS_CREATE_ORDER_SUCCESS on the default
                                            // EventBus for any subscriber. It then opens
                                            // OrderQrCodeActivity with the reply's image URL, the
                                            // order id and type 1, and finishes this screen.
                                            EventBus.getDefault().post(new MessageEvent("BUSINESS_CREATE_ORDER_SUCCESS", "0"));

                                            Intent code = new Intent(context, OrderQrCodeActivity.class);
                                            code.putExtra("qrcode", createOrderResponseBean.getDetailCodeImgUrl());
                                            code.putExtra("orderId", createOrderResponseBean.getOrderId());
                                            code.putExtra("type", "1");
                                            startActivity(code);
                                            finish();
                                        }
                                    }).show();
                        } else {
                            // On failure the raw reply is shown as the message. The user stays on
                            // this screen with every input as it was, so the order can be tried
                            // again.
                            new AlertDialog(context).builder().setMsg(response)
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on resultCode 2. A goods result sets the default-goods remark that the create step
     * checks. A remark result sets the deal remark and copies it into the statement field of all
     * three panels.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 2) {
            if (requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
                sellerConfirmOrderBean.setDefaultGoodsRemark(data.getStringExtra("remark"));
            }
            if (requestCode == AppContent.CLASS_REMARK_INTENT_RESULT) {
                sellerConfirmOrderBean.setDealRemark(data.getStringExtra("remark"));
                orderCreditTvStatement.setText(data.getStringExtra("remark"));
                orderTvStatement.setText(data.getStringExtra("remark"));
                orderFullTvStatement.setText(data.getStringExtra("remark"));
            }
        }
    }

    /**
     * Lists the order lines of the list it receives, which is the activity's own dataList. Each
     * row can be edited in a goods dialog, and the dialog may merge the row into another row with
     * the same product.
     */
    public class OrderGoodsAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private Context mContext;
        /**
         * The constructor replaces this with the list the caller passes in.
         */
        private List<OrderDetailBean.OrderItemProductDetailsBean> dataList = new ArrayList<>();

        public OrderGoodsAdapter(Context context, List<OrderDetailBean.OrderItemProductDetailsBean> datalist) {
            this.mContext = context;
            this.mInflater = LayoutInflater.from(context);
            dataList = datalist;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            // getItem returns null and getItemId returns 0 for every position; the rows read
            // dataList directly instead.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Inflates a new row on every call instead of reusing the recycled view, so each row's
         * listeners capture the current item.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final OrderDetailBean.OrderItemProductDetailsBean orderItemListBean = dataList.get(i);
            ViewHolder vh = new ViewHolder();
            View converView = mInflater.inflate(R.layout.item_goods_edit, null);
            vh.logoIV = (ImageView) converView.findViewById(R.id.item_goods_logo);
            vh.nameTV = (TextView) converView.findViewById(R.id.item_goods_tv_name);
            vh.specTV = (TextView) converView.findViewById(R.id.item_goods_tv_spec);
            vh.priceTV = (TextView) converView.findViewById(R.id.item_goods_tv_price);
            vh.editTV = (TextView) converView.findViewById(R.id.item_goods_edit);
            vh.numTV = (TextView) converView.findViewById(R.id.item_goods_tv_num);
            converView.setTag(vh);

            vh.editTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Fetches the goods detail by goodsId, then opens ConfirmOrderGoodsDialog on
                    // this row's bean. If the request does not succeed, nothing more happens.
                    RequestData.apiGoodsDetail("" + orderItemListBean.getGoodsId(), new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean isSuccess, String response) {
                            Log.e("shmshmshm", "response = " + response);
                            if (isSuccess) {

                                Log.e("shmshmshm", "orderItemListBean = " + JSON.toJSONString(orderItemListBean));

                                NewGoodsBean newGoodsBean = JSON.parseObject(response, NewGoodsBean.class);
                                ConfirmOrderGoodsDialog confirmOrderGoodsDialog = new ConfirmOrderGoodsDialog.Builder(CreateOrderDetailActivity.this).create(newGoodsBean, orderItemListBean, new ConfirmOrderGoodsDialog.Builder.OnClickListener() {
                                    @Override
                                    public void onClickListener() {

                                        Log.e("shmshmshm", "orderItemListBean = " + JSON.toJSONString(orderItemListBean));

                                        // Removing the row first keeps it from matching itself in
                                        // the loop below.
                                        dataList.remove(orderItemListBean);

                                        // merge into an existing row with the same product, otherwise re-add it
                                        boolean isAdd = true;
                                        // Adds the row's quantity to every row with the same
                                        // productId. With rows A, product 5 x2, and B, product 7
                                        // x1, editing B to product 5 x3 leaves one row, A x5.
                                        for (int i = 0; i < dataList.size(); i++) {
                                            if (dataList.get(i).getProductId() == orderItemListBean.getProductId()) {
                                                isAdd = false;
                                                dataList.get(i).setNum(dataList.get(i).getNum() + orderItemListBean.getNum());
                                            }
                                        }

                                        Log.e("shmshmshm", "orderItemListBean = " + JSON.toJSONString(orderItemListBean));

                                        if (isAdd)
                                            dataList.add(orderItemListBean);

                                        // Redraws the list and recomputes the totals, since the
                                        // activity reads this same list.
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

            vh.nameTV.setText(orderItemListBean.getGoodsName());
            vh.specTV.setText(orderItemListBean.getSpecs());
            vh.numTV.setText("x" + orderItemListBean.getNum());

            // Skips both the memory cache and the disk cache, so the image is fetched on each
            // bind. goodsone is shown if loading fails.
            Glide.with(mContext).load(orderItemListBean.getProductImg())
                    .error(mContext.getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(vh.logoIV);

            // A null price, or a price that is exactly the text 0, shows a fixed text label
            // instead of an amount. A price of 0.00 does not equal 0, so it is formatted.
            if (orderItemListBean.getPrice() != null && !orderItemListBean.getPrice().equals("0")) {
                vh.priceTV.setText(MoneyUtil.formatMoney(orderItemListBean.getPrice()));
            } else {
                vh.priceTV.setText("面议");
            }

            // A tap on the row itself opens GoodsDetailActivity with the goods id as a string,
            // while the edit control keeps its own listener.
            converView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent storeOne = new Intent(mContext, GoodsDetailActivity.class);
                    storeOne.putExtra("id", "" + orderItemListBean.getGoodsId());
                    mContext.startActivity(storeOne);
                }
            });
            return converView;
        }

        /**
         * Holds the row's views; getView sets it as the row's tag.
         */
        public class ViewHolder {
            ImageView logoIV;
            TextView nameTV;
            TextView specTV;
            TextView priceTV;
            TextView editTV;
            TextView numTV;
        }
    }
}
