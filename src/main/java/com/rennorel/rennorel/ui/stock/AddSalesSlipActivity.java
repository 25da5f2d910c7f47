/*
 * Builds a new sales slip on screen and sends it to the server. On start it asks for a document
 * number and shows it. The user picks goods through ChoiceGoodsActivity, and each pick becomes a
 * row in showList, which the list adapter renders and edits in place. Every change to a row's
 * count or price goes through getTotalNum, which refreshes the total quantity and amount views.
 * Submitting checks that there are goods, a customer name and a slip type, then copies the rows
 * and totals into addSalesSlipBean and posts it.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AddSalesSlipBean;
import com.rennorel.rennorel.bean.SkuChoiceListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class AddSalesSlipActivity extends BaseActivity {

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
    @Bind(R.id.purchase_tv_danhao)
    TextView purchaseTvDanhao;
    @Bind(R.id.purchase_tv_gongyingshang)
    EditText purchaseTvGongyingshang;
    @Bind(R.id.purchase_ll_addgoods)
    LinearLayout purchaseLlAddgoods;
    @Bind(R.id.purchase_rl_addgoods)
    RelativeLayout purchaseRlAddgoods;
    @Bind(R.id.purchase_lv_goods)
    NoScrollListView purchaseLvGoods;
    @Bind(R.id.purchase_tv_num)
    TextView purchaseTvNum;
    @Bind(R.id.purchase_tv_acount)
    TextView purchaseTvAcount;
    @Bind(R.id.purchase_rl_num)
    LinearLayout purchaseRlNum;
    @Bind(R.id.check_cb_beizhu)
    EditText checkCbBeizhu;
    @Bind(R.id.purchase_tv_add)
    TextView purchaseTvAdd;
    @Bind(R.id.sales_tv_xiaoshou)
    TextView salesTvXiaoshou;
    @Bind(R.id.sales_tv_jinhuotuihuo)
    TextView salesTvJinhuotuihuo;
    @Bind(R.id.sales_tv_tiaobo)
    TextView salesTvTiaobo;
    /**
     * The rows of the slip. The adapter keeps a reference to this same list, so adding or removing
     * rows here changes what the list shows after a notify call.
     */
    private List<AddSalesSlipBean.RowsBean> showList = new ArrayList<>();
    /**
     * Filled step by step: the document number arrives from initData, and the other fields are set
     * just before submitting.
     */
    private AddSalesSlipBean addSalesSlipBean = new AddSalesSlipBean();
    private SalesSlipAdapter salesSlipAdapter;
    /**
     * Slip type chosen by the three type buttons, either "1", "2" or "3". An empty string means
     * none has been chosen, and submit checks for that.
     */
    private String tag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // the layout that is already inflated.
        setContentView(R.layout.activity_add_sales_slip);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("新增销售单");
        // initView comes before initData, so the list adapter exists before the asynchronous
        // document-number callback can arrive.
        initView();
        initData();
    }

    /**
     * Asks the server for the next document number for the "ITEM_XSD" sequence.
     */
    private void initData() {
        RequestData.apiStockSequenceDocno("ITEM_XSD", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // On success the response text is used as the document number, both on screen and
                // in the bean. On failure neither is set, so a later submit goes out without a
                // docNo.
                if (status) {
                    purchaseTvDanhao.setText(response);
                    addSalesSlipBean.setDocNo(response);
                }
            }
        });
    }

    /**
     * Puts all three slip-type buttons back to the grey, unselected look. Each type click calls
     * this before highlighting its own button, so only one button looks selected at a time.
     */
    private void set() {
        salesTvXiaoshou.setTextColor(Color.parseColor("#8E8E8E"));
        salesTvJinhuotuihuo.setTextColor(Color.parseColor("#8E8E8E"));
        salesTvTiaobo.setTextColor(Color.parseColor("#8E8E8E"));
        salesTvXiaoshou.setBackgroundResource(R.drawable.shape_btn_screen_un);
        salesTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_screen_un);
        salesTvTiaobo.setBackgroundResource(R.drawable.shape_btn_screen_un);
    }

    /**
     * The adapter is given showList itself, not a copy, and that shared list is how later changes
     * to showList reach the screen.
     */
    private void initView() {
        salesSlipAdapter = new SalesSlipAdapter(showList);
        purchaseLvGoods.setAdapter(salesSlipAdapter);
        salesSlipAdapter.notifyDataSetInvalidated();

    }

    /**
     * Handles the six clickable views wired by the binder, choosing the action by view id.
     */
    @OnClick({R.id.sales_tv_xiaoshou, R.id.sales_tv_jinhuotuihuo, R.id.sales_tv_tiaobo, R.id.purchase_ll_addgoods, R.id.purchase_tv_add, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            // Clicking a type button updates both its look and tag, so the highlighted button
            // always matches the value that will be submitted.
            case R.id.sales_tv_xiaoshou:
                set();
                salesTvXiaoshou.setTextColor(Color.parseColor("#ffffff"));
                salesTvXiaoshou.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "1";
                break;
            case R.id.sales_tv_jinhuotuihuo:
                set();
                salesTvJinhuotuihuo.setTextColor(Color.parseColor("#ffffff"));
                salesTvJinhuotuihuo.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "2";
                break;
            case R.id.sales_tv_tiaobo:
                set();
                salesTvTiaobo.setTextColor(Color.parseColor("#ffffff"));
                salesTvTiaobo.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "3";
                break;
            // Opens the goods picker. The chosen item comes back in onActivityResult under the
            // same request code.
            case R.id.purchase_ll_addgoods:
                Intent intent = new Intent(AddSalesSlipActivity.this, ChoiceGoodsActivity.class);
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
            // Checks run in order: at least one row, then a customer name, then a slip type. Only
            // the first problem found is reported, and nothing is sent.
            case R.id.purchase_tv_add:
                if (showList.size() == 0) {
                    ToastUtil.showShortTip("请添加商品");
                    break;
                }
                // Empty only counts as exactly "", so a name made of spaces passes this check.
                if (purchaseTvGongyingshang.getText().toString().equals("")) {
                    ToastUtil.showShortTip("请输入客户名称");
                    break;
                }
                if (tag.isEmpty()) {
                    ToastUtil.showShortTip("请选择销售单类型");
                    break;
                }
                addSalesSlipBean.setTag(tag);
                addSalesSlipBean.setAddSalesList(showList);
                addSalesSlipBean.setUnitName(purchaseTvGongyingshang.getText().toString());
                // The totals are read from the text views that getTotalNum last wrote, not worked
                // out again, so they match what the user sees.
                addSalesSlipBean.setTotalCount(purchaseTvNum.getText().toString());
                addSalesSlipBean.setTotalAmount(purchaseTvAcount.getText().toString());
                addSalesSlipBean.setAdditionalDesc(checkCbBeizhu.getText().toString());
                Log.e("shmshmshm", "addSalesSlipBean = " + JSON.toJSONString(addSalesSlipBean));
                // The request runs asynchronously, and the activity stays open until the server
                // replies.
                RequestData.apiStockSalesslipCreat(addSalesSlipBean, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        Log.e("shmshmshm", "response = " + response);
                        // On success the activity closes only when the user confirms the dialog.
                        // On failure the server's response text is shown and the button only
                        // closes the dialog, so the user can correct the slip and submit again.
                        if (status) {
                            new AlertDialog(AddSalesSlipActivity.this).builder()
                                    .setMsg("新增销售单成功")
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .show();
                        } else {
                            new AlertDialog(AddSalesSlipActivity.this).builder()
                                    .setMsg(response)
                                    .setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Accepts a result only when resultCode is 2 and the request code is the picker's. Any other
     * result, including a cancelled picker, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            SkuChoiceListBean.RowsBean rowsBean = (SkuChoiceListBean.RowsBean) data
                    .getSerializableExtra("goods");
            Log.e("shmshmshm", "rowsBean  = " + JSON.toJSONString(rowsBean));
            // Duplicates are found by comparing the stored goodsId string with the picked id
            // turned into a string. A repeated pick only shows a tip and does not change the
            // existing row's count.
            for (int i = 0; i < showList.size(); i++) {
                if (showList.get(i).getGoodsId().equals(rowsBean.getId() + "")) {
                    ToastUtil.showShortTip("已添加过此商品");
                    return;
                }
            }
            // A new row starts with count "1" and price "0", so it adds 1 to the total quantity
            // and 0 to the total amount until the user enters a price.
            AddSalesSlipBean.RowsBean rows = new AddSalesSlipBean.RowsBean();
            rows.setGoodsCount("1");
            rows.setGoodsId(rowsBean.getId() + "");
            rows.setImageUrl(rowsBean.getImageUrl());
            rows.setSku(rowsBean.getSku());
            rows.setTradePrice("0");
            rows.setUnitId(rowsBean.getUnitId() + "");
            showList.add(rows);
            salesSlipAdapter.notifyDataSetChanged();
            getTotalNum();
            // The totals row is made visible once the first item is added.
            purchaseRlNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows each row of the slip with editable price and count fields, minus and plus buttons, and
     * a delete control. Edits are written straight into the row bean and the totals are
     * recalculated each time.
     */
    public class SalesSlipAdapter extends BaseAdapter {
        private List<AddSalesSlipBean.RowsBean> dataList = new ArrayList<>();
        private LayoutInflater mInflater;
        /**
         * Shared by all rows. While true, the text watchers ignore changes, which lets getView
         * fill in the fields without that counting as a user edit.
         */
        private boolean ischange = true;


        public SalesSlipAdapter(List<AddSalesSlipBean.RowsBean> dataList) {
            this.dataList = dataList;
            this.mInflater = LayoutInflater.from(AddSalesSlipActivity.this);
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        /**
         * getItem and getItemId do not identify rows. Row data is taken straight from dataList by
         * position.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * A new row view is inflated on every call, and new watchers and listeners are attached to
         * it, each holding this position's bean.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            final AddSalesSlipBean.RowsBean rowsBean = dataList.get(position);
            final ViewHolder holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_purchase_order_goods, null);
            holder.deletell = (LinearLayout) view.findViewById(R.id.goods_ll_delete);
            holder.goodsName = (TextView) view.findViewById(R.id.goods_tv_name);
            holder.priceLL = (LinearLayout) view.findViewById(R.id.item_ll_price);
            holder.priceET = (EditText) view.findViewById(R.id.item_et_price);
            holder.numTV = (EditText) view.findViewById(R.id.item_tv_num);
            holder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
            holder.jianIV = (ImageView) view.findViewById(R.id.item_iv_num_jian);
            holder.jiaIV = (ImageView) view.findViewById(R.id.item_iv_num_jia);
            holder.priceLL.setVisibility(View.VISIBLE);
            // Only the price field and the count field have text watchers. Watchers only update
            // the bean and the totals and never write back to the field.
            holder.priceET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    try {
                        if (!ischange) {
                            // An empty field or any value equal to 0 stores "0". Text that does
                            // not parse, such as ".", throws inside the try and is swallowed, so
                            // the price saved before stays.
                            if (charSequence.toString().isEmpty() || Double.valueOf(charSequence.toString()) == 0) {
                                rowsBean.setTradePrice("0");
                                getTotalNum();

                            } else {
                                rowsBean.setTradePrice(charSequence.toString());
                                getTotalNum();
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // Count edits follow the same rules as price edits, except that a failed parse is
            // logged instead of ignored silently.
            holder.numTV.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!ischange) {
                        try {
                            // Clearing the field stores "0", so getTotalNum never meets an empty
                            // count. A value too large for an int fails to parse and keeps the old
                            // count.
                            if (charSequence.toString().isEmpty() || Integer.valueOf(charSequence.toString()) == 0) {
                                rowsBean.setGoodsCount("0");
                                getTotalNum();

                            } else {
                                rowsBean.setGoodsCount(charSequence.toString());
                                getTotalNum();
                            }
                        } catch (NumberFormatException e) {
                            Log.e("shmshmshm", "num = " + charSequence);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            view.setTag(holder);
            holder.goodsName.setText(rowsBean.getSku());
            // The image URL is the domain prefix from MemberUtil.member joined with the row's
            // imageUrl. Both caches are skipped, so every bind loads the image again, and failures
            // show the goodsone drawable.
            Glide.with(AddSalesSlipActivity.this).load(MemberUtil.member.qiniuDomain
                    + rowsBean.getImageUrl())
                    .error(getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);
            // The minus button only lowers counts above 1, so it never takes a count below 1.
            // Typing a 0 is still possible.
            holder.jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Integer.valueOf(rowsBean.getGoodsCount()) > 1) {
                        rowsBean.setGoodsCount((Integer.valueOf(rowsBean.getGoodsCount()) - 1) + "");
                        // setText fires the count watcher while ischange is false, so the bean is
                        // set again and the totals are recalculated inside the watcher as well as
                        // by the call below.
                        holder.numTV.setText(rowsBean.getGoodsCount());
                        getTotalNum();
                    }
                }
            });
            holder.deletell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean is removed from showList by object identity, and because dataList
                    // is that same list, the row disappears after notifyDataSetChanged.
                    showList.remove(rowsBean);
                    notifyDataSetChanged();
                    getTotalNum();
                }
            });
            holder.jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The plus button has no upper limit. A count past the int range would make
                    // the next parse throw.
                    rowsBean.setGoodsCount((Integer.valueOf(rowsBean.getGoodsCount()) + 1) + "");
                    holder.numTV.setText(rowsBean.getGoodsCount());
                    getTotalNum();
                }
            });
            // Turning the flag on before filling the fields keeps this position's own stored
            // values from being written back and from starting a recalculation for each row drawn.
            ischange = true;
            holder.numTV.setText(rowsBean.getGoodsCount());
            holder.priceET.setText(rowsBean.getTradePrice());
            ischange = false;
            return view;
        }

        public class ViewHolder {
            private LinearLayout deletell;
            private TextView goodsName;
            public LinearLayout priceLL;
            public EditText priceET;
            private EditText numTV;
            ImageView logoIV, jianIV, jiaIV;


        }

    }

    /**
     * Works out the total quantity and total amount from every row's stored count and price
     * strings. For example, rows with count 2 at price 3.5 and count 1 at price 10 give a quantity
     * of 3 and an amount of 17.0.
     */
    private void getTotalNum() {
        double totalAmout = 0;
        int totalNum = 0;
        for (int i = 0; i < showList.size(); i++) {
            totalNum = totalNum + Integer.valueOf(showList.get(i).getGoodsCount());
            // The count is parsed again as an int and widened to double, so a count of 2 and a
            // price of 3.5 give 7.0. A non-numeric stored string here would throw.
            double count = Integer.valueOf(showList.get(i).getGoodsCount());
            totalAmout = totalAmout + Double.valueOf(showList.get(i).getTradePrice()) * count;
        }
        // Both views are overwritten on every call. An empty list gives a quantity of 0 and an
        // amount formatted from 0.0.
        purchaseTvNum.setText(totalNum + "");
        purchaseTvAcount.setText(MoneyUtil.doubleToString(totalAmout));
    }
}
