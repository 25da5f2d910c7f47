/*
 * Builds a new stock purchase order on one screen. It gets a document number from the server, lets
 * the user pick a supplier and goods through two picker screens, keeps an editable count for each
 * goods row, and sends the order to the server. showList is the single list of rows: the inner
 * adapter holds the same list and draws it, and the count buttons, the typed count, deletion and
 * picker results all change it and then call getTotalNum to refresh the total. When started with a
 * "dataList" extra, the list is pre-filled and the first order type is selected in advance.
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
import com.rennorel.rennorel.bean.BuyListCreateBean;
import com.rennorel.rennorel.bean.SkuChoiceListBean;
import com.rennorel.rennorel.bean.SupplierListBean;
import com.rennorel.rennorel.bean.WaitOutGoodsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增进货单
 */

public class PurchaseOrderActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.purchase_tv_danhao)
    TextView purchaseTvDanhao;
    @Bind(R.id.purchase_tv_gongyingshang)
    TextView purchaseTvGongyingshang;
    @Bind(R.id.purchase_rl_gongyingshang)
    RelativeLayout purchaseRlGongyingshang;
    @Bind(R.id.purchase_ll_addgoods)
    LinearLayout purchaseLlAddgoods;
    @Bind(R.id.purchase_rl_addgoods)
    RelativeLayout purchaseRlAddgoods;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.purchase_lv_goods)
    NoScrollListView purchaseLvGoods;
    @Bind(R.id.purchase_tv_num)
    TextView purchaseTvNum;
    @Bind(R.id.purchase_tv_add)
    TextView purchaseTvAdd;
    @Bind(R.id.textView2)
    TextView textView2;
    @Bind(R.id.check_cb_beizhu)
    EditText checkCbBeizhu;
    @Bind(R.id.purchase_rl_num)
    RelativeLayout purchaseRlNum;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.purchase_tv_jinhuo)
    TextView purchaseTvJinhuo;
    @Bind(R.id.purchase_tv_xiaoshoutuihuo)
    TextView purchaseTvXiaoshoutuihuo;
    @Bind(R.id.purchase_tv_tiaobo)
    TextView purchaseTvTiaobo;
    /**
     * Created in initView and holding the same list object as showList, so rows added later appear
     * after notifyDataSetChanged.
     */
    private PurchaseOrderAdapter purchaseOrderAdapter;
    /**
     * Accumulates the order across the screen: docNo and warehouseId from initData, unitId from
     * the supplier result, and the rest just before the create request.
     */
    private BuyListCreateBean buyListCreateBean = new BuyListCreateBean();
    /**
     * Each row's goodsCount is kept as a decimal string, and getTotalNum parses it back to an int.
     */
    private List<BuyListCreateBean.RowsBean> showList = new ArrayList<>();
    /**
     * Stays empty until a type button is pressed or the screen opens with dataList. An empty tag
     * blocks order creation.
     */
    private String tag = "";//判断订单类型

    /**
     * Replaced in onCreate by the intent extra, which may be null.
     */
    private List<WaitOutGoodsBean> noStockList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order);
        // Must run before any view field is used, because the fields stay null until binding.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("新增进货单");
        // Binds the adapter to showList first, so the rows appended from the extra below are in
        // the list the adapter shows.
        initView();
        // Absent extra gives null, which skips pre-filling and leaves tag empty.
        noStockList = (List<WaitOutGoodsBean>) getIntent().getSerializableExtra("dataList");
        if (noStockList != null) {
            Log.e("shmshmshm", "noStockList = " + JSON.toJSONString(noStockList));
            for (int i = 0; i < noStockList.size(); i++) {
                BuyListCreateBean.RowsBean rowsBean1 = new BuyListCreateBean.RowsBean();
                // Row count is getXuanzeCount minus getGoodsCount. For example 5 and 2 give "3".
                rowsBean1.setGoodsCount("" + (noStockList.get(i).getXuanzeCount() - noStockList.get(i).getGoodsCount()));
                rowsBean1.setGoodsId(noStockList.get(i).getGoodsInfoId());
                rowsBean1.setUnitSign("0");
                rowsBean1.setUnitId("" + noStockList.get(i).getUnitId());
                rowsBean1.setImageUrl(noStockList.get(i).getCoverImageUrl());
                rowsBean1.setSku(noStockList.get(i).getSku());
                showList.add(rowsBean1);
            }
            // Highlights the jinhuo button and sets tag "1", the same as pressing it, so a
            // pre-filled order can be submitted without choosing a type.
            purchaseTvJinhuo.setTextColor(Color.parseColor("#ffffff"));
            purchaseTvJinhuo.setBackgroundResource(R.drawable.shape_btn_main);
            tag = "1";
            getTotalNum();
            purchaseRlNum.setVisibility(View.VISIBLE);
        }
        // Runs in both cases. The document number request is asynchronous, so docNo stays unset
        // until the callback arrives.
        initData();
    }

    private void initView() {
        purchaseOrderAdapter = new PurchaseOrderAdapter(showList);
        purchaseLvGoods.setAdapter(purchaseOrderAdapter);
        purchaseOrderAdapter.notifyDataSetChanged();
    }

    private void initData() {
        // On success the response body is used directly as the document number. On failure nothing
        // is shown and docNo stays unset.
        RequestData.apiStockSequenceDocno("ITEM_JHD", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (isSuccess) {
                    purchaseTvDanhao.setText(response);
                    buyListCreateBean.setDocNo(response);
                    // The warehouse id is fixed at "1" and set only when the document number
                    // arrives.
                    buyListCreateBean.setWarehouseId("1");
                }
            }
        });
    }

    /**
     * Adds up the integer value of every row's goodsCount and shows the sum. Rows "3" and "2" show
     * "5". A count that is not a valid int throws NumberFormatException from here.
     */
    private void getTotalNum() {
        int num = 0;
        for (int i = 0; i < showList.size(); i++) {
            num = num + Integer.valueOf(showList.get(i).getGoodsCount());
        }
        purchaseTvNum.setText("" + num);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Returns all three type buttons to the unselected grey style. Each type case calls it first,
     * so exactly one button is highlighted afterwards.
     */
    private void set() {
        purchaseTvJinhuo.setTextColor(Color.parseColor("#8E8E8E"));
        purchaseTvXiaoshoutuihuo.setTextColor(Color.parseColor("#8E8E8E"));
        purchaseTvTiaobo.setTextColor(Color.parseColor("#8E8E8E"));
        purchaseTvJinhuo.setBackgroundResource(R.drawable.shape_btn_screen_un);
        purchaseTvXiaoshoutuihuo.setBackgroundResource(R.drawable.shape_btn_screen_un);
        purchaseTvTiaobo.setBackgroundResource(R.drawable.shape_btn_screen_un);
    }

    /**
     * Handles every click forwarded by the binder. The type buttons set tag to "1", "2" or "3";
     * the two rows open pickers; back closes the screen.
     */
    @OnClick({R.id.purchase_tv_jinhuo, R.id.purchase_tv_xiaoshoutuihuo, R.id.purchase_tv_tiaobo, R.id.purchase_ll_addgoods, R.id.purchase_rl_gongyingshang, R.id.purchase_tv_add, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.purchase_ll_addgoods://添加商品
                Intent intent = new Intent(PurchaseOrderActivity.this, ChoiceGoodsActivity.class);
                // The goods and supplier pickers both use CLASS_GOODS_INTENT_RESULT as the request
                // code. onActivityResult tells their results apart by result code only.
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
            case R.id.purchase_tv_add://创建进货单
                // Checks run in a fixed order, supplier, then goods, then type, and only the first
                // failing one shows its tip.
                if (buyListCreateBean.getUnitId() == null || buyListCreateBean.getUnitId().isEmpty()) {
                    ToastUtil.showShortTip("请选择供应商");
                    return;
                }
                if (showList.size() == 0) {
                    ToastUtil.showShortTip("请添加商品");
                    return;
                }
                if (tag.isEmpty()) {
                    ToastUtil.showShortTip("请选择进货单类型");
                    return;
                }
                buyListCreateBean.setTag(tag);
                buyListCreateBean.setBuyListGoods(showList);
                // The total is read from the displayed text, so it is the value from the most
                // recent getTotalNum call.
                buyListCreateBean.setTotalCount(purchaseTvNum.getText().toString());
                buyListCreateBean.setSummary(checkCbBeizhu.getText().toString());
                Log.e("shmshmshm", "buyListCreateBean = " + JSON.toJSONString(buyListCreateBean));
                // The request sends showList by reference as buyListGoods. The same row objects
                // are still on screen and can still be edited.
                RequestData.apiStockBuylistCreate(buyListCreateBean, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean isSuccess, String response) {
                        Log.e("shmshmshm", "response = " + response);
                        if (isSuccess) {
                            // On success both dialog buttons finish this screen. The positive
                            // button first starts WarehouseInActivity.
                            new AlertDialog(PurchaseOrderActivity.this).builder().setMsg("进货单创建成功\n是否立即入库").setPositiveButton("去入库", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(PurchaseOrderActivity.this, WarehouseInActivity.class));
                                    finish();
                                }
                            }).setNegativeButton("暂不入库", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            }).show();
                        } else {
                            // A failure with an empty response body shows no message.
                            if (!response.isEmpty())
                                ToastUtil.showShortTip(response);
                        }
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
            case R.id.purchase_tv_jinhuo:
                set();
                purchaseTvJinhuo.setTextColor(Color.parseColor("#ffffff"));
                purchaseTvJinhuo.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "1";
                break;
            case R.id.purchase_tv_xiaoshoutuihuo:
                set();
                purchaseTvXiaoshoutuihuo.setTextColor(Color.parseColor("#ffffff"));
                purchaseTvXiaoshoutuihuo.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "2";
                break;
            case R.id.purchase_tv_tiaobo:
                set();
                purchaseTvTiaobo.setTextColor(Color.parseColor("#ffffff"));
                purchaseTvTiaobo.setBackgroundResource(R.drawable.shape_btn_main);
                tag = "3";
                break;
            case R.id.purchase_rl_gongyingshang:
                Intent intents = new Intent(PurchaseOrderActivity.this, ChoiceSupplierListActivity.class);
                // Same request code as the goods picker, so the picker must return result code 3
                // for the supplier branch below to run.
                startActivityForResult(intents, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 carries a "goods" extra. Any other result code, such as a cancel, matches
        // neither branch and changes nothing.
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {//选择商品
            SkuChoiceListBean.RowsBean rowsBean = (SkuChoiceListBean.RowsBean) data.getSerializableExtra("goods");
            Log.e("shmshmshm", "rowsBean  = " + JSON.toJSONString(rowsBean));
            // Rejects a goods item whose id matches a row already in the list and shows a tip, so
            // each goods id appears at most once.
            for (int i = 0; i < showList.size(); i++) {
                if (showList.get(i).getGoodsId() == rowsBean.getId()) {
                    ToastUtil.showShortTip("已添加过此商品");
                    return;
                }
            }
            BuyListCreateBean.RowsBean rowsBean1 = new BuyListCreateBean.RowsBean();
            // A newly picked item always starts with count "1". Only pre-filled rows get other
            // starting counts.
            rowsBean1.setGoodsCount("1");
            rowsBean1.setGoodsId(rowsBean.getId());
            rowsBean1.setUnitSign("0");
            rowsBean1.setUnitId("" + rowsBean.getUnitId());
            rowsBean1.setImageUrl(rowsBean.getImageUrl());
            rowsBean1.setSku(rowsBean.getSku());
            showList.add(rowsBean1);
            // Redraws the list, then refreshes the total and shows the count row, which stays
            // hidden until the list first has goods.
            purchaseOrderAdapter.notifyDataSetChanged();
            getTotalNum();
            purchaseRlNum.setVisibility(View.VISIBLE);
        }
        // Result code 3 carries a "supplier" extra. Its id becomes the order's unitId, which is
        // the value the create check requires.
        if (resultCode == 3 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {//选择供应商
            SupplierListBean.RowsBean rowsBean = (SupplierListBean.RowsBean) data.getSerializableExtra("supplier");
            Log.e("shmshmshm", "SupplierListBean rowsBean  = " + JSON.toJSONString(rowsBean));
            buyListCreateBean.setUnitId("" + rowsBean.getId());
            purchaseTvGongyingshang.setText(rowsBean.getUnitName());
        }
    }

    /**
     * Draws one row per entry of the shared list, with an image, name, count field, minus and plus
     * buttons and a delete area. Each control writes straight into that row's bean.
     */
    public class PurchaseOrderAdapter extends BaseAdapter {
        private List<BuyListCreateBean.RowsBean> dataList = new ArrayList<>();
        private LayoutInflater mInflater;

        /**
         * Shared by the watchers of all rows. While true, typed-count changes are ignored. It
         * starts true and is false after each getView returns.
         */
        private boolean ischange = true;

        public PurchaseOrderAdapter(List<BuyListCreateBean.RowsBean> dataList) {
            // Keeps the caller's list object itself, so removals from showList are what getCount
            // sees.
            this.dataList = dataList;
            mInflater = LayoutInflater.from(PurchaseOrderActivity.this);
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates a new row on every call and adds a new watcher and listeners that capture the
         * bean at this position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            final BuyListCreateBean.RowsBean rowsBean = dataList.get(position);
            PurchaseOrderAdapter.ViewHolder holder = new PurchaseOrderAdapter.ViewHolder();
            convertView = mInflater.inflate(R.layout.item_purchase_order_goods, null);
            holder.deletell = (LinearLayout) convertView.findViewById(R.id.goods_ll_delete);
            holder.goodsName = (TextView) convertView.findViewById(R.id.goods_tv_name);
            holder.numTV = (EditText) convertView.findViewById(R.id.item_tv_num);
            holder.logoIV = (ImageView) convertView.findViewById(R.id.goods_iv_logo);
            holder.jianIV = (ImageView) convertView.findViewById(R.id.item_iv_num_jian);
            holder.jiaIV = (ImageView) convertView.findViewById(R.id.item_iv_num_jia);
            // Turns edits of the count field into updates of the row bean and the total.
            holder.numTV.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Skips the change fired by the setText call in getView, so binding a row does
                    // not rewrite its bean.
                    if (ischange) {
                        return;
                    } else {
                        try {
                            // Empty text or "0" stores "0". Other numeric text is stored as typed,
                            // so "007" is kept as "007" and counts as 7.
                            if (charSequence.toString().isEmpty() || Integer.valueOf(charSequence.toString()) == 0) {
                                rowsBean.setGoodsCount("0");
                                getTotalNum();
                                return;
                            } else {
                                Log.e("shmshmshm", "charSequence.toString() = " + charSequence.toString());
                                rowsBean.setGoodsCount(charSequence.toString());
                                getTotalNum();
                                Log.e("shmshmshm", "dataList = " + JSON.toJSONString(dataList));
                            }
                        } catch (NumberFormatException e) {
                            // Text that does not parse as an int, such as "99999999999", reaches
                            // this catch. The bean keeps its previous count and the total is not
                            // updated.
                            Log.e("shmshmshm", "num = " + charSequence);
                        }

                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            convertView.setTag(holder);
            holder.goodsName.setText(rowsBean.getSku());
            // The image URL is the member's qiniuDomain followed by the row's imageUrl. Memory and
            // disk caching are both off, and goodsone is shown if loading fails.
            Glide.with(PurchaseOrderActivity.this).load(MemberUtil.member.qiniuDomain + rowsBean.getImageUrl()).error(getResources().getDrawable(R.drawable.goodsone)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.logoIV);
            // Decrements the bean's count and echoes it into the field. Because ischange is false
            // by then, the echo also runs the watcher, which stores the same value again.
            holder.jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The minus button does nothing when the count is 1 or lower.
                    if (Integer.valueOf(rowsBean.getGoodsCount()) > 1) {
                        rowsBean.setGoodsCount("" + (Integer.valueOf(rowsBean.getGoodsCount()) - 1));
                        holder.numTV.setText(rowsBean.getGoodsCount());
                        getTotalNum();
                    }
                }
            });
            // Removes this exact bean from showList and redraws. The count row stays visible even
            // when the list becomes empty.
            holder.deletell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showList.remove(rowsBean);
                    notifyDataSetChanged();
                    getTotalNum();
                }
            });
            // Increments with no upper limit. Integer.valueOf throws if the stored count is not
            // numeric.
            holder.jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rowsBean.setGoodsCount("" + (Integer.valueOf(rowsBean.getGoodsCount()) + 1));
                    holder.numTV.setText(rowsBean.getGoodsCount());
                    getTotalNum();
                }
            });
            // Raising the flag around setText keeps the watcher from treating the initial count as
            // user input. Lowering it afterwards enables typed edits for this and every earlier
            // row.
            ischange = true;
            holder.numTV.setText(rowsBean.getGoodsCount());
            ischange = false;
            return convertView;
        }

        /**
         * Groups the row's views so the click listeners can update the count field. It is stored
         * as the row's tag, but getView never reads it back.
         */
        public class ViewHolder {
            private TextView goodsName;
            private EditText numTV;
            private LinearLayout deletell;
            ImageView logoIV;
            ImageView jianIV;
            ImageView jiaIV;
        }
    }
}
