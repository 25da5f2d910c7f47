/*
 * Shows the shop's stock goods as a paged, pull-to-refresh list that can be narrowed by a search
 * keyword and by a category picked in GoodsClassificationActivity. getData(true) starts again from
 * page 1 and getData(false) fetches the next page of 10; both pass the current keywords and pgcId.
 * Replies are appended to dataList, which the inner adapter shares, and the loading frame
 * inherited from BaseRequestActivity is switched to success, empty or error. A request sequence
 * number makes replies to requests older than the latest refresh be ignored. onResume, a search,
 * the clear icon and a category result each start a refresh.
 */
package com.rennorel.rennorel.ui.goods;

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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GoodsClassificationBean;
import com.rennorel.rennorel.bean.StockGoodsListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingFrame;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class StockGoodsListActivity extends BaseRequestActivity {

    @Bind(R.id.goods_et_search)
    EditText goodsEtSearch;
    @Bind(R.id.goods_et_search_clear)
    ImageView goodsEtSearchClear;
    @Bind(R.id.goods_lv_goods)
    PullToRefreshListView goodsLvGoods;

    /**
     * The 1-based page most recently requested. A refresh resets it to 1.
     */
    private int page;
    private StockGoodsListBean stockGoodsListBean;
    /**
     * Changes only when a search is submitted or the clear icon is tapped, not while the user
     * types. Pull-ups keep using the last submitted value.
     */
    private String keywords = "";
    /**
     * The id of the selected category as a string, or empty when no category filter applies.
     */
    private String pgcId = "";
    private GoodsAdapter goodsAdapter;

    private List<StockGoodsListBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Taken from the last accepted reply. While it is true, a pull-up requests the same page again
     * and its rows are not appended.
     */
    private boolean isLast = false;
    /**
     * Incremented by every refresh and captured by each request, so a reply can tell whether a
     * newer refresh has started since it was sent.
     */
    private int requestSeq;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_goods_list);
        ButterKnife.bind(this);

        isOne(false);
        setTitleTwo(R.string.shangpin_liebiao);

        setHeaderRightOne(R.string.fenlei_goods, R.drawable.goods_fenlei_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent feileiIntent = new Intent(StockGoodsListActivity.this, GoodsClassificationActivity.class);
                feileiIntent.putExtra("goodsSearch",true);
                // The chosen category comes back through onActivityResult under this same request
                // code.
                startActivityForResult(feileiIntent, AppContent.CLASS_GOODS_INTENT_RESULT);
            }
        });

        setHeaderRightTwo(R.string.add_goods, R.drawable.goods_add_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StockGoodsListActivity.this,AddGoodsActivity.class);
                intent.putExtra("isAdd", true);
                startActivity(intent);
            }
        });


        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back, for example after AddGoodsActivity closes, so the
        // list always reloads from page 1.
        getData(true);
    }

    private void initView() {
        goodsAdapter = new GoodsAdapter(dataList);
        goodsLvGoods.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();

        goodsLvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(StockGoodsListActivity.this,AddGoodsActivity.class);
                intent.putExtra("isAdd", false);
                // Position 0 is not treated as a data row, so position i maps to dataList[i-1].
                // The goods id is passed with isAdd false so AddGoodsActivity opens that item.
                intent.putExtra("goodsId",dataList.get(i-1).getId());
                startActivity(intent);
            }
        });

        //刷新
        goodsLvGoods.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });

        goodsEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed. Returning false for any other
                // action leaves it to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    //隐藏软键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The typed text becomes the filter only at this point, and the refresh starts
                    // again from page 1.
                    keywords = goodsEtSearch.getText().toString();
                    getData(true);
                    return true;
                }
                return false;
            }
        });
    }

    public void getData(boolean isRefreshing) {
        //刷新
        if (isRefreshing) {
            dataList.clear();
            goodsAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
            // Example: requestSeq moves from 5 to 6. A reply still pending for request 5 will now
            // be discarded.
            requestSeq++;
        } else {
            if (!isLast)
                page++;
        }
        // True only when page was incremented above. A server-side failure uses it to roll page
        // back so the same page is retried on the next pull-up.
        final boolean advanced = !isRefreshing && !isLast;
        // Captured at request time and compared with requestSeq when the reply arrives.
        final int seq = requestSeq;

        RequestData.apiStockGoodsRangeListbypage(page + "", "10", keywords, pgcId, new NetWorkCallBack() {
            @Override
            public void onResponse(int errorNo, boolean status, String response) {
                try {
                    goodsLvGoods.onRefreshComplete();
                    // The refresh spinner is stopped before this check, so a discarded reply still
                    // ends it.
                    if (seq != requestSeq) {
                        return;
                    }
                    if (status) {
                        setLoadSuccess();

                        Log.e("shmshmshm","apiStockGoodsRangeListbypage response = "+response);

                        stockGoodsListBean = JSON.parseObject(response, StockGoodsListBean.class);

                            // isLast is read at reply time. A refresh has set it to false, so page
                            // 1 is always appended; once the last page has arrived, further
                            // pull-ups only show the "last page reached" tip.
                            if (!isLast) {
                                dataList.addAll(stockGoodsListBean.getRows());
                                goodsAdapter.notifyDataSetChanged();
                                // The list can only be empty here when the first page came back
                                // with no rows, and in that case the empty state is shown instead
                                // of the list.
                                if (dataList.size() == 0) {
                                    setLoadEmpty("暂无商品");
                                } else {
                                    setLoadSuccess();
                                }
                            } else {
                                ToastUtil.showShortTip("已到最后一页");
                            }
                        // Updated after the rows are handled, so this reply's flag decides how the
                        // next reply is treated.
                        isLast = stockGoodsListBean.isLast();

                    } else {
                        if (advanced) {
                            page--;
                        }
                        // The error frame's retry restarts from page 1 rather than repeating the
                        // page that failed.
                        setLoadError(new LoadingFrame.LoadingHandler() {
                            @Override
                            public void doRequestData() {
                                getData(true);
                            }
                        });

                        // The server text is shown only when there is some. An empty response
                        // leaves just the error frame.
                        if (!response.isEmpty()) {
                            ToastUtil.showShortTip(response);
                        }
                    }
                } catch (Exception e) {
                    Log.e("shmshmshm", "apiStockGoodsRangeListbypage failed", e);
                    // A parse or callback error shows the same retryable error frame, and page is
                    // left as it is.
                    setLoadError(new LoadingFrame.LoadingHandler() {
                        @Override
                        public void doRequestData() {
                            getData(true);
                        }
                    });
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("shmshmshm", "resultCode = " + resultCode);
        Log.e("shmshmshm", "requestCode = " + requestCode);
        // In the Android lifecycle onActivityResult runs before onResume, so this refresh is
        // followed at once by the one in onResume. The second refresh raises requestSeq, which
        // makes the reply to this first request be ignored.
        if (resultCode == RESULT_OK && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            GoodsClassificationBean goodsClassificationBean = (GoodsClassificationBean) data.getSerializableExtra("goodsClassificationBean");
            Log.e("shmshmshm", "goodsClassificationBean = " + JSON.toJSONString(goodsClassificationBean));
            // A category named "全部" clears the filter. Any other category filters by its id, so an
            // id of 12 becomes pgcId "12".
            if (!goodsClassificationBean.getClassificationName().equals("全部")) {
                pgcId = "" + goodsClassificationBean.getId();
            }
            else {
                pgcId = "";
            }
            getData(true);
        }
    }

    public class GoodsAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        private List<StockGoodsListBean.RowsBean> dataList = new ArrayList<>();

        /**
         * The adapter stores the activity's list itself, replacing the field's initial empty list,
         * so clearing or appending in getData changes the rows after notifyDataSetChanged.
         */
        public GoodsAdapter(List<StockGoodsListBean.RowsBean> dataList) {
            this.mInflater = LayoutInflater.from(StockGoodsListActivity.this);
            this.dataList = dataList;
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
            ViewHolder holder;
            // Recycled rows carry their ViewHolder in the tag, so views are looked up only when a
            // row is first inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_stock_goods_list, null);
                holder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
                holder.nametv = (TextView) view.findViewById(R.id.goods_tv_name);
                holder.noTV = (TextView) view.findViewById(R.id.goods_tv_no);
                holder.priceTV = (TextView) view.findViewById(R.id.goods_tv_price);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            StockGoodsListBean.RowsBean rowsBean = dataList.get(i);
            holder.nametv.setText(rowsBean.getGoodsName());
            holder.noTV.setText( "商品编号："+rowsBean.getGoodsNo());
            holder.priceTV.setText(MoneyUtil.formatMoney(rowsBean.getPrice()));
            // The image URL is member.qiniuDomain plus the row's image path, and the goodsone
            // drawable is shown if loading fails.
            Glide.with(StockGoodsListActivity.this).load(MemberUtil.member.qiniuDomain+ rowsBean.getImageUrl()).error(R.drawable.goodsone)
                    .into(holder.logoIV);

            return view;
        }

        public class ViewHolder {
            ImageView logoIV;
            TextView nametv;
            TextView noTV;
            TextView priceTV;
        }
    }


    @OnClick(R.id.goods_et_search_clear)
    public void onViewClicked(View view) {
        // The switch on the view id handles only the clear icon, and that tap empties keywords and
        // the search field before refreshing from page 1.
        switch (view.getId()) {
            case R.id.goods_et_search_clear:
                keywords = "";
                goodsEtSearch.setText(keywords);
                getData(true);
                break;
        }
    }
}
