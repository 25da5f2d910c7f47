/*
 * Shows a paged, pull-to-refresh list of the SKUs for one goods range, whose id arrives as the
 * long intent extra "goodsRangeId" (0 if absent). onCreate binds the views, attaches the adapter
 * to the shared rows list and loads the first page. Pulling down reloads from page 1 and pulling
 * up asks for the next page, both through searchByGoodsrange. Its callback appends each page to
 * rows and notifies the adapter, while page and isLast record where paging stands between calls.
 */
package com.rennorel.rennorel.ui.stock;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.rennorel.rennorel.bean.SkuChoiceListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class StockGoodsSpecListActivity extends BaseActivity {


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
    @Bind(R.id.check_lv_list)
    PullToRefreshListView checkLvList;
    private long goodsRangeId;
    /**
     * 1-based number of the page last requested; each request asks for 10 rows.
     */
    private int page = 1;
    /**
     * The one list instance shared with the adapter; it is only cleared or appended to, never
     * replaced, so the adapter sees each change once notified.
     */
    private List<SkuChoiceListBean.RowsBean> rows = new ArrayList<>();
    /**
     * Taken from the server's last-page flag after each successful reply; it stops further page
     * increments and appends until a refresh resets it.
     */
    private boolean isLast = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_goods_spec_list);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("商品规格列表");
        goodsRangeId = getIntent().getLongExtra("goodsRangeId", 0);
        initView();
        searchByGoodsrange(true);

    }
    private StockCheckGoodsAdapter stockCheckGoodsAdapter;
    private SkuChoiceListBean skuChoiceListBean;
    private void initView() {
        stockCheckGoodsAdapter = new StockCheckGoodsAdapter(rows);
        checkLvList.setAdapter(stockCheckGoodsAdapter);
        stockCheckGoodsAdapter.notifyDataSetChanged();
        checkLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉刷新
                searchByGoodsrange(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//上拉加载
                searchByGoodsrange(false);
            }
        });
    }
    //根据商品分类 获取到的商品列表
    public  void searchByGoodsrange(final boolean isRefresh) {
        // A refresh empties the visible list and restarts at page 1, while a load-more advances
        // page only while more pages remain. Example: after page 1 with isLast false, a pull-up
        // requests page 2; if that reply sets isLast, the next pull-up requests page 2 again and
        // its rows are not appended.
        if(isRefresh){
            rows.clear();
            stockCheckGoodsAdapter.notifyDataSetChanged();
            page = 1;
            isLast =false;
        }else {
            if(!isLast) {
                page++;
            }
        }
        RequestData.apiStockInventoryListdatabygoodsId("" + page, "10", "" + goodsRangeId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm","apiStockInventoryListdatabygoodsinfo response = " + response);
                try {
                    // Ends the pull indicator on every reply, before parsing, so a parse error
                    // caught below still stops the spinner.
                    checkLvList.onRefreshComplete();
                    if(status) {
                        skuChoiceListBean = JSON.parseObject(response, SkuChoiceListBean.class);
                        // isLast is read before this reply updates it, so the page that first
                        // reports itself as last is still appended; only later replies are dropped
                        // with the last-page tip.
                        if (!isLast) {
                            Log.e("shmshmshm","rows response = " + String.valueOf(rows));
                            rows.addAll(skuChoiceListBean.getRows());
                            stockCheckGoodsAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = skuChoiceListBean.isLast();
                    } else if (!isRefresh && !isLast) {
                        page--;
                    }
                } catch (Exception e) {
                    Log.e("shmshmshm","e response = " + e);
                }

            }
        });
    }
    /**
     * getCount follows the shared list's size, and getView reads rows from it directly by
     * position.
     */
    public class StockCheckGoodsAdapter extends BaseAdapter{

        private List<SkuChoiceListBean.RowsBean> rows = new ArrayList<>();
        private LayoutInflater mInflater;

        public StockCheckGoodsAdapter(List<SkuChoiceListBean.RowsBean> rows) {
            mInflater = LayoutInflater.from(StockGoodsSpecListActivity.this);
            this.rows = rows;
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
            // Inflates a row once and caches its four child views in a ViewHolder tag, so recycled
            // rows skip findViewById.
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
            SkuChoiceListBean.RowsBean rowsBean = rows.get(position);
            holder.nameTV.setText(rowsBean.getSku());
            // shuliangTV shows the available inventory and priceTV the inventory quantity, both
            // converted to text.
            holder.shuliangTV.setText(rowsBean.getAvailableInventory()+"");
            holder.priceTV.setText(rowsBean.getInventoryQuantity()+"");
            // The URL is the member's qiniuDomain prefix plus the row's image path; with memory
            // and disk caching off, each bind reloads the image, and goodsone is shown on error.
            Glide.with(StockGoodsSpecListActivity.this).load(MemberUtil.member.qiniuDomain+rowsBean.getImageUrl())
                    .error(StockGoodsSpecListActivity.this.getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);

            return convertView;
        }
        public class ViewHolder {
            private ImageView logoIV;
            private TextView nameTV;
            private TextView shuliangTV;
            private TextView priceTV;
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
