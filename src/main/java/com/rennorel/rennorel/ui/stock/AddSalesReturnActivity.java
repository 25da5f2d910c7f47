/*
 * Builds a sales return slip from an existing sales slip and submits it. On start it asks the
 * server for a document number. The user then picks a sales slip in SalesSlipListActivity, and the
 * result handler loads that slip's detail and rebuilds reqList with one row per returnable item.
 * GoodsAdapter shows reqList, the same list the activity owns, and its plus, minus and delete
 * buttons change those rows directly. Each change calls setNumJine to refresh the totals, and the
 * submit button sends stockSalesReturnCreateBean with reqList attached.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Intent;
import android.os.Bundle;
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
import com.rennorel.rennorel.bean.SalesSlipDetailBean;
import com.rennorel.rennorel.bean.SalesSlipListBean;
import com.rennorel.rennorel.bean.StockSalesReturnCreateBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.weight.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售退货单 添加
 */
public class AddSalesReturnActivity extends BaseActivity {


    /**
     * Created in initView before any row exists, and bound to reqList itself, so changes to
     * reqList show once notifyDataSetChanged is called.
     */
    private GoodsAdapter goodsAdapter;

    /**
     * Request body filled in stages: docNo from initData, slip and customer fields from
     * onActivityResult, and the goods rows only at submit time.
     */
    private StockSalesReturnCreateBean stockSalesReturnCreateBean = new StockSalesReturnCreateBean();
    /**
     * Shared by reference with goodsAdapter; clearing, adding or removing here changes what the
     * list shows.
     */
    private List<StockSalesReturnCreateBean.RowsBean> reqList = new ArrayList<>();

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
    @Bind(R.id.add_sales_tv_bianhao)
    TextView addSalesTvBianhao;
    @Bind(R.id.add_sales_tv_danhao)
    TextView addSalesTvDanhao;
    @Bind(R.id.add_sales_ll_xuanze)
    LinearLayout addSalesLlXuanze;
    @Bind(R.id.add_sales_tv_kehu)
    TextView addSalesTvKehu;
    @Bind(R.id.add_sales_lv)
    NoScrollListView addSalesLv;
    @Bind(R.id.add_sales_tv_num)
    TextView addSalesTvNum;
    @Bind(R.id.add_sales_tv_jine)
    TextView addSalesTvJine;
    @Bind(R.id.add_sales_tv_add)
    TextView addSalesTvAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sales_return);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("新增销售退货单");


        // initView must run first so goodsAdapter exists before any network callback calls
        // notifyDataSetChanged on it.
        initView();
        initData();
    }

    private void initView() {
        goodsAdapter = new GoodsAdapter(reqList);
        addSalesLv.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the next document number asynchronously. On failure the number label and docNo stay
     * unset and nothing else is retried.
     */
    private void initData() {
        RequestData.apiStockSequenceDocno("ITEM_XSDTH", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                if (isSuccess) {
                    addSalesTvBianhao.setText(response);
                    stockSalesReturnCreateBean.setDocNo(response);
                }
            }
        });
    }

    /**
     * One handler for choosing a sales slip, submitting and going back.
     */
    @OnClick({R.id.add_sales_ll_xuanze, R.id.add_sales_tv_add, R.id.back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.add_sales_ll_xuanze://选择销售单
                intent = new Intent(this, SalesSlipListActivity.class);
                intent.putExtra("isAddSales", true);
                // The chosen slip comes back through onActivityResult under this same request
                // code.
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
            case R.id.add_sales_tv_add:
                // Nothing is sent until at least one goods row is present, so an empty return slip
                // is never submitted.
                if (reqList.size() == 0) {
                    ToastUtil.showShortTip("请选择销售商品");
                    return;
                }
                // Rows are attached only now, so edits made in the list up to this click are
                // included.
                stockSalesReturnCreateBean.setSalesReturnsGoods(reqList);
                Log.e("shmshmshm","stockSalesReturnCreateBean = "+JSON.toJSONString(stockSalesReturnCreateBean));
                RequestData.apiStockSalesreturnCreate(stockSalesReturnCreateBean, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean isSuccess, String response) {
                        Log.e("shmshmshm","response = "+response);
                        if (isSuccess) {
                            ToastUtil.showShortTip("确认成功");
                            finish();
                        } else {
                            // A failed request with an empty response shows no message and keeps
                            // the screen open.
                            if (!response.isEmpty())
                                ToastUtil.showShortTip(response);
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
     * Recomputes both totals from every row in reqList rather than adjusting them by the change.
     * For example, counts 2 and 3 at trade prices "10" and "4.5" give num 5.0 and price 2*10 +
     * 3*4.5 = 33.5. With an empty list both stay 0.0.
     */
    private void setNumJine() {
        Double num = 0.0;
        Double price = 0.0;
        for (int i = 0; i < reqList.size(); i++) {
            num += Double.valueOf(reqList.get(i).getGoodsCount());
            price += Double.valueOf(reqList.get(i).getTradePrice()) * Double.valueOf(reqList.get(i).getGoodsCount());
        }
        // Concatenating the Double prints a decimal form, so 5 items show as "5.0".
        addSalesTvNum.setText("" + num);
        addSalesTvJine.setText(MoneyUtil.doubleToString(price));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 2 for the sales-slip request is handled; any other result leaves
        // the form unchanged.
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            SalesSlipListBean.RowsBean rowsBean = (SalesSlipListBean.RowsBean) data.getSerializableExtra("rowsBean");
            // The list entry only supplies the id; the goods lines come from a separate detail
            // request.
            RequestData.apiStockSalesslipDetail("" + rowsBean.getId(), new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean isSuccess, String response) {
                    Log.e("shmshmshm","apiStockSalesslipDetail response = "+response);
                    if (isSuccess) {
                        SalesSlipDetailBean salesSlipDetailBean = JSON.parseObject(response, SalesSlipDetailBean.class);
                        addSalesTvDanhao.setText(salesSlipDetailBean.getSalesSlip().getDocNo());
                        addSalesTvKehu.setText(salesSlipDetailBean.getSalesSlip().getUnitName());

                        stockSalesReturnCreateBean.setUnitName(salesSlipDetailBean.getSalesSlip().getUnitName());
                        // The warehouse id and description are fixed values, not taken from the
                        // chosen slip.
                        stockSalesReturnCreateBean.setWarehouseId("1");
                        stockSalesReturnCreateBean.setAdditionalDesc("");
                        stockSalesReturnCreateBean.setSalesSlipId("" + salesSlipDetailBean.getSalesSlip().getId());
                        // Picking another slip replaces all earlier rows instead of adding to
                        // them.
                        reqList.clear();
                        for (int i = 0; i < salesSlipDetailBean.getSalesSlipGood().size(); i++) {
                            StockSalesReturnCreateBean.RowsBean rowsBean2 = new StockSalesReturnCreateBean.RowsBean();
                            //当前用户的退货数量，不是原始数量，用作判断是否已经最大
                            rowsBean2.setGoodsCount(salesSlipDetailBean.getSalesSlipGood().get(i).getReturnableQuantity());

                            // Count and maximum both start at the returnable quantity, so the plus
                            // button has no effect until minus has been pressed at least once.
                            rowsBean2.setGoodsMaxCount(salesSlipDetailBean.getSalesSlipGood().get(i).getReturnableQuantity());
                            rowsBean2.setGoodsId("" + salesSlipDetailBean.getSalesSlipGood().get(i).getGoodsId());
                            rowsBean2.setTotalAmount("" + salesSlipDetailBean.getSalesSlipGood().get(i).getTotalAmount());
                            rowsBean2.setTradePrice("" + salesSlipDetailBean.getSalesSlipGood().get(i).getTradePrice());
                            rowsBean2.setUnitId("" + salesSlipDetailBean.getSalesSlipGood().get(i).getUnitId());
                            // Every row is sent with unit sign "0" and warehouse "1" whatever the
                            // source line holds.
                            rowsBean2.setUnitSign("0");
                            rowsBean2.setSku(salesSlipDetailBean.getSalesSlipGood().get(i).getSku());
                            rowsBean2.setWarehouseId("1");
                            rowsBean2.setImageUrl(salesSlipDetailBean.getSalesSlipGood().get(i).getImageUrl());
                            reqList.add(rowsBean2);
                        }
                        // The adapter is refreshed first, then setNumJine so the totals match the
                        // new rows.
                        goodsAdapter.notifyDataSetChanged();
                        setNumJine();
                    }

                }
            });
        }
    }

    /**
     * Renders each return row with price and count fields that cannot be typed into; the count
     * changes only through the plus and minus buttons.
     */
    public class GoodsAdapter extends BaseAdapter {
        private List<StockSalesReturnCreateBean.RowsBean> dataList = new ArrayList<>();
        private LayoutInflater mInflater = LayoutInflater.from(AddSalesReturnActivity.this);

        /**
         * Keeps the list it is given instead of a copy, which is how the activity's changes reach
         * the view.
         */
        public GoodsAdapter(List<StockSalesReturnCreateBean.RowsBean> data) {
            this.dataList = data;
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final ViewHolder itemHolder;
            // Rows are inflated once and then reused; the holder stored in the tag avoids repeated
            // findViewById calls.
            if (view == null) {
                itemHolder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_purchase_order_goods, null);
                itemHolder.deletell = (LinearLayout) view.findViewById(R.id.goods_ll_delete);
                itemHolder.goodsName = (TextView) view.findViewById(R.id.goods_tv_name);
                itemHolder.priceLL = (LinearLayout) view.findViewById(R.id.item_ll_price);
                itemHolder.priceET = (EditText) view.findViewById(R.id.item_et_price);
                itemHolder.numTV = (EditText) view.findViewById(R.id.item_tv_num);
                itemHolder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
                itemHolder.jianIV = (ImageView) view.findViewById(R.id.item_iv_num_jian);
                itemHolder.jiaIV = (ImageView) view.findViewById(R.id.item_iv_num_jia);
                view.setTag(itemHolder);
            } else {
                itemHolder = (ViewHolder) view.getTag();
            }
            // Because views are reused, all text and listeners below are set again on every bind
            // so they point at this position's row and not an older one.
            final StockSalesReturnCreateBean.RowsBean rowsBean2 = dataList.get(i);

            itemHolder.goodsName.setText(rowsBean2.getSku());

            itemHolder.priceLL.setVisibility(View.VISIBLE);//价格
            // Both fields are disabled, so price and count cannot be edited by hand.
            itemHolder.priceET.setEnabled(false);
            itemHolder.numTV.setEnabled(false);
            itemHolder.priceET.setText(rowsBean2.getTradePrice());
            itemHolder.numTV.setText("" + rowsBean2.getGoodsCount());//退货数量

            // The image URL is the member's qiniuDomain prefix plus the row's path. Memory and
            // disk caching are both turned off, so the image is requested again on every bind, and
            // the goodsone drawable is shown if loading fails.
            Glide.with(AddSalesReturnActivity.this).load(MemberUtil.member.qiniuDomain + rowsBean2.getImageUrl())
                    .error(getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(itemHolder.logoIV);
            itemHolder.jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count never goes below 1. To return nothing for an item, the user
                    // deletes the row instead.
                    if (Integer.valueOf(rowsBean2.getGoodsCount()) > 1) {
                        rowsBean2.setGoodsCount(rowsBean2.getGoodsCount() - 1);
                        itemHolder.numTV.setText("" + rowsBean2.getGoodsCount());
                        setNumJine();
                    }
                }
            });
            itemHolder.deletell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes this row object from the shared list, then refreshes both the view
                    // and the totals.
                    reqList.remove(rowsBean2);
                    GoodsAdapter.this.notifyDataSetChanged();
                    setNumJine();
                }
            });
            itemHolder.jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count goes up only while it differs from the returnable maximum. For
                    // example, with a maximum of 3, pressing minus from 3 gives 2, plus returns it
                    // to 3, and a further plus does nothing.
                    if (rowsBean2.getGoodsCount() != rowsBean2.getGoodsMaxCount()) {
                        rowsBean2.setGoodsCount(rowsBean2.getGoodsCount() + 1);
                        itemHolder.numTV.setText("" + rowsBean2.getGoodsCount());
                        setNumJine();
                    }
                }
            });

            return view;
        }

        /**
         * Holds the looked-up child views of one row layout so a reused row can be filled without
         * searching its view tree again.
         */
        public class ViewHolder {
            private LinearLayout deletell;
            private TextView goodsName;
            public LinearLayout priceLL;
            public EditText priceET;
            private EditText numTV;
            ImageView logoIV;
            ImageView jianIV;
            ImageView jiaIV;
        }
    }
}
