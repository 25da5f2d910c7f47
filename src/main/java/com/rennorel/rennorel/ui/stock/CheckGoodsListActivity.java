/*
 * Shows a paged, searchable list of stock goods fetched from the server and hands the tapped one
 * back to the calling screen. onCreate binds the views, sets up the adapter and listeners in
 * initView, then loads page one. Searches, pull-down and pull-up all go through
 * searchByGoodsrange, which tracks page and isLast and fills the rows list. The adapter shares
 * that same list, so each change is followed by notifyDataSetChanged.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StockCheckListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查看盘点商品列表
 */

public class CheckGoodsListActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.file_et_search)
    EditText fileEtSearch;
    @Bind(R.id.relativeLayout)
    LinearLayout relativeLayout;
    @Bind(R.id.check_lv_list)
    PullToRefreshListView checkLvList;

    private StockCheckGoodsAdapter stockCheckGoodsAdapter;
    private StockCheckListBean stockCheckListBean;

    /**
     * These filters are sent with every page request, and only goodsName is set in this class,
     * from the search box.
     */
    private String classificationId,goodsName,pgcId;

    /**
     * This is the page to request, starting at 1, and it moves forward only on pull-up while
     * isLast is false.
     */
    private int page = 1;
    private boolean isLast = false; //是否到最后一页了
    /**
     * The adapter holds this list by reference and the item click handler reads it, so it must
     * stay the same instance throughout.
     */
    private List<StockCheckListBean.RowsBean> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_goods_list);
        // This call must follow setContentView and come before initView, which uses the bound
        // fields.
        ButterKnife.bind(this);
        initView();
        searchByGoodsrange(true);
    }

    private void initView() {
        // The adapter keeps this list itself rather than a copy, so later clear and addAll calls
        // here appear after notifyDataSetChanged.
        stockCheckGoodsAdapter = new StockCheckGoodsAdapter(rows);
        checkLvList.setAdapter(stockCheckGoodsAdapter);
        stockCheckGoodsAdapter.notifyDataSetChanged();

        // 搜索店铺商品
        fileEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // The typed text becomes the goodsName filter for this and later page
                    // requests, and the list restarts from page one.
                    goodsName = fileEtSearch.getText().toString();
                    searchByGoodsrange(true);
                    return true;
                }
                return false;
            }
        });

        //item点击事件
        checkLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CheckGoodsListActivity.this, AddCheckActivity.class);
                // The list position is taken as one ahead of the rows index, so tapping position 1
                // returns rows.get(0).
                intent.putExtra("goods", (Serializable) rows.get(position - 1));
                // The chosen row goes back under the key "goods" with result code 2, and the
                // screen closes.
                setResult(2, intent);
                finish();
            }
        });

        //下拉刷新，上拉加载更多
        checkLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchByGoodsrange(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchByGoodsrange(false);
            }
        });
    }

    /**
     * Requests one page of ten goods and appends them to rows. When isRefresh is true it empties
     * the list and resets page to 1 and isLast to false. Otherwise it advances page unless the
     * last page was already reached, and in that case it requests the same page again.
     */
    public void searchByGoodsrange(boolean isRefresh) {
        if (isRefresh) {
            rows.clear();
            stockCheckGoodsAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            // For example, page 1 answers with isLast false, so pull-up asks for page 2. If page 2
            // answers with isLast true, its rows are added and isLast is set. The next pull-up
            // keeps page at 2, and its answer brings only the last-page toast.
            if (!isLast)
                page++;
        }

        Log.e("shmshmshm", "classificationId = " + classificationId);
        Log.e("shmshmshm", "goodsName = " + goodsName);
        Log.e("shmshmshm", "pgcId = " + pgcId);

        RequestData.apiStockInventoryListdatabygoodsrange(page + "", "10", classificationId, goodsName, pgcId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "apiStockInventoryListdatabygoodsrange response = " + response);
                try {
                    // The pull indicator is stopped first, so it ends even when status is false or
                    // parsing fails.
                    checkLvList.onRefreshComplete();

                    if (status) {
                        stockCheckListBean = JSON.parseObject(response, StockCheckListBean.class);
                        // isLast still holds the previous response's value here, so rows are added
                        // unless the page before was already the last; it is updated only
                        // afterwards.
                        if (!isLast) {
                            Log.e("shmshmshm", "rows response = " + rows);
                            rows.addAll(stockCheckListBean.getRows());
                            stockCheckGoodsAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = stockCheckListBean.isLast();
                    }
                } catch (Exception e) {
                    Log.e("shmshmshm", "e response = " + e);
                }
            }
        });
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        // Closes the screen without setting a result of its own.
        finish();
    }

    //适配器
    public class StockCheckGoodsAdapter extends BaseAdapter {
        /**
         * The constructor replaces this with the activity's list, so the adapter shows whatever
         * that list holds.
         */
        private List<StockCheckListBean.RowsBean> rows = new ArrayList<>();
        private LayoutInflater mInflater;

        public StockCheckGoodsAdapter(List<StockCheckListBean.RowsBean> rows) {
            this.rows = rows;
            mInflater = LayoutInflater.from(CheckGoodsListActivity.this);
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when no recycled view is passed in, and the holder stored as
            // its tag lets reused rows skip the findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_goods_stock_check, null);

                holder.logoIV = (ImageView) convertView.findViewById(R.id.goods_iv_logo);
                holder.nameTV = (TextView) convertView.findViewById(R.id.goods_tv_name);
                holder.shuliangTV = (TextView) convertView.findViewById(R.id.goods_tv_shuliang);
                holder.priceTV = (TextView) convertView.findViewById(R.id.goods_tv_price);

                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            holder.nameTV.setText(rows.get(position).getGoodsName());
            holder.shuliangTV.setText(rows.get(position).getAvailableInventory() + "");
            holder.priceTV.setText(rows.get(position).getInventoryQuantity() + "");

            // The image URL is the member's qiniuDomain prefix plus the row's imageUrl. Memory and
            // disk caching are both turned off, so each bind loads the image afresh and shows
            // goodsone while it loads or if it fails.
            Glide.with(CheckGoodsListActivity.this)
                    .load(MemberUtil.member.qiniuDomain + rows.get(position).getImageUrl())
                    .placeholder(R.drawable.goodsone)
                    .error(getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);
            return convertView;
        }

        public class ViewHolder {
            private ImageView logoIV;
            private TextView nameTV;    //商品名称
            private TextView shuliangTV;    //库存数量
            private TextView priceTV;    //上次盘点库存量
        }
    }
}
