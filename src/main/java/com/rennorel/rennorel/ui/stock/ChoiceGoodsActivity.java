/*
 * Lets the user pick one goods row from a paged, searchable list and returns it to the caller.
 * onCreate binds the views, sets up the adapter and listeners in initView, then loads the first
 * page. searchByGoodsrange is the single loading path: a pull-down or the search key resets to
 * page one, a pull-up advances the page, and each response appends rows to the list the activity
 * shares with its adapter. Tapping a row puts it in the result Intent and finishes.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SkuChoiceListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoiceGoodsActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.file_et_search)
    EditText fileEtSearch;
    @Bind(R.id.relativeLayout)
    LinearLayout relativeLayout;
    @Bind(R.id.check_lv_list)
    PullToRefreshListView checkLvList;
    /**
     * One-based page number sent with each request; reset to 1 on every refresh.
     */
    private int page = 1;
    /**
     * This list object is handed to the adapter and only changed in place, never reassigned, so
     * the adapter always sees its contents.
     */
    private List<SkuChoiceListBean.RowsBean> rows = new ArrayList<>();
    private StockCheckGoodsAdapter stockCheckGoodsAdapter;
    private SkuChoiceListBean skuChoiceListBean;
    /**
     * Search text sent with each request. It stays null until the search key is pressed, so the
     * first load passes null.
     */
    private String sku;
    /**
     * Holds the isLast flag of the latest successful response and stops further page increments
     * once it is true.
     */
    private boolean isLast = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_goods);
        ButterKnife.bind(this);
        initView();
        searchByGoodsrange(true);
    }

    private void initView() {
        stockCheckGoodsAdapter = new StockCheckGoodsAdapter(rows);
        checkLvList.setAdapter(stockCheckGoodsAdapter);
        stockCheckGoodsAdapter.notifyDataSetChanged();
        fileEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isBln = true;
                // Only the search action is consumed; returning false for any other action lets
                // the text field handle it normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    sku = fileEtSearch.getText().toString();
                    searchByGoodsrange(true);
                } else {
                    isBln = false;
                }
                return isBln;
            }
        });
        checkLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                Intent intent = new Intent(ChoiceGoodsActivity.this, AddCheckActivity.class);
                // Click positions are offset by one from rows, so position 1 selects rows.get(0).
                // The row is returned as a Serializable under "goods" with result code 2.
                intent.putExtra("goods", (Serializable) rows.get(i - 1));
                setResult(2, intent);
                finish();
            }
        });
        checkLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                searchByGoodsrange(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                searchByGoodsrange(false);
            }
        });
    }

    /**
     * Example trace: the first load requests page 1. A pull-up while isLast is false requests page
     * 2. If that response reports isLast true, its rows are still appended, and the next pull-up
     * re-requests page 2, shows the tip and appends nothing.
     */
    public void searchByGoodsrange(final boolean isRefresh) {
        if (isRefresh) {
            // Clearing and notifying before the request empties the visible list at once, so no
            // stale rows show while waiting.
            rows.clear();
            stockCheckGoodsAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else if (!isLast) {
            page++;
        }
        // Page number and page size are sent as strings; the page size is fixed at 10.
        RequestData.apiStockInventoryListdatabygoodsinfo("" + page, "10", sku, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "apiStockInventoryListdatabygoodsinfo response = " + response);
                try {
                    // Called first so the pull indicator stops whatever the outcome of parsing
                    // below.
                    checkLvList.onRefreshComplete();
                    if (success) {
                        skuChoiceListBean = JSON.parseObject(response, SkuChoiceListBean.class);
                        // This tests the flag from the previous response; it is updated from the
                        // new one only after this branch.
                        if (isLast) {
                            ToastUtil.showShortTip("已到最后一页");
                        } else {
                            Log.e("shmshmshm", "rows response = " + rows);
                            rows.addAll(skuChoiceListBean.getRows());
                            stockCheckGoodsAdapter.notifyDataSetChanged();
                        }
                        isLast = skuChoiceListBean.isLast();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or appending is only logged, leaving the list as
                    // it was.
                    Log.e("shmshmshm", "e response = " + e);
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    public class StockCheckGoodsAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<SkuChoiceListBean.RowsBean> rows = new ArrayList<>();

        /**
         * Keeps the caller's list in place of the field's initial empty one, so the adapter and
         * the activity hold the same object.
         */
        public StockCheckGoodsAdapter(List<SkuChoiceListBean.RowsBean> rows) {
            this.rows = rows;
            this.mInflater = LayoutInflater.from(ChoiceGoodsActivity.this);
        }

        @Override
        public int getCount() {
            return rows.size();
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // A row's views are inflated once and their children cached in a ViewHolder stored as
            // the tag; recycled rows reuse them without further lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_goods_stock_check, null);
                holder.logoIV = (ImageView) convertView.findViewById(R.id.goods_iv_logo);
                holder.nameTV = (TextView) convertView.findViewById(R.id.goods_tv_name);
                holder.shuliangTV = (TextView) convertView.findViewById(R.id.goods_tv_shuliang);
                holder.priceTV = (TextView) convertView.findViewById(R.id.goods_tv_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SkuChoiceListBean.RowsBean rowsBean = rows.get(i);
            // The name label shows the sku, the shuliang label the available inventory, and the
            // price label the inventory quantity.
            holder.nameTV.setText(rowsBean.getSku());
            holder.shuliangTV.setText("" + rowsBean.getAvailableInventory());
            holder.priceTV.setText("" + rowsBean.getInventoryQuantity());
            // The image URL is MemberUtil.member.qiniuDomain joined with the row's image path;
            // goodsone is shown while loading and when loading fails.
            Glide.with(ChoiceGoodsActivity.this).load(MemberUtil.member.qiniuDomain + rowsBean.getImageUrl()).error(R.drawable.goodsone).placeholder(R.drawable.goodsone).into(holder.logoIV);
            return convertView;
        }

        public class ViewHolder {

            private ImageView logoIV;
            private TextView nameTV;
            private TextView shuliangTV;
            private TextView priceTV;
        }
    }
}
