/*
 * Shows a paged stock list that can be narrowed by search text and by two dropdown filters whose
 * entries are fetched at startup. onCreate binds the views, wires the list and keyboard search,
 * starts both filter-list requests and loads page one. The filters live in goodsName,
 * classificationId and pgcId; every page request sends them, and changing any of them reloads from
 * page one. rows is one list shared with the goods adapter, so the request callback appends to it
 * and then only notifies. isFenLei and isFenZu record which filter panel is open and tell the
 * panel adapter which selection to mark and update.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.rennorel.rennorel.bean.GoodsClassificationBean;
import com.rennorel.rennorel.bean.GoodsGroupBean;
import com.rennorel.rennorel.bean.StockCheckListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存盘点
 */
public class StockCheckActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.file_et_search)
    EditText fileEtSearch;
    @Bind(R.id.relativeLayout)
    LinearLayout relativeLayout;
    @Bind(R.id.check_tv_fenlei)
    TextView checkTvFenlei;
    @Bind(R.id.check_iv_fenlei)
    ImageView checkIvFenlei;
    @Bind(R.id.check_ll_fenlei)
    LinearLayout checkLlFenlei;
    @Bind(R.id.check_tv_fenzu)
    TextView checkTvFenzu;
    @Bind(R.id.check_iv_fenzu)
    ImageView checkIvFenzu;
    @Bind(R.id.check_ll_fenzu)
    LinearLayout checkLlFenzu;
    @Bind(R.id.check_lv_list)
    PullToRefreshListView checkLvList;
    @Bind(R.id.check_lv_screen)
    ListView checkLvScreen;
    @Bind(R.id.check_rl_screen)
    RelativeLayout checkRlScreen;
    /**
     * True while the category panel is open. onViewClicked and the panel row click keep at most
     * one of the two flags true, and GoodsClassAdapter reads them to pick the selection it shows
     * and edits.
     */
    private boolean isFenLei = false;
    private boolean isFenZu = false;

    private List<String> dataList = new ArrayList<>();

    private List<GoodsClassificationBean> goodsClassificationBeans;
    private List<GoodsGroupBean> goodsGroupBeans;

    /**
     * Text of the chosen entry in each panel, matched against row text to place the check mark, so
     * it starts as 全部, the first entry of every panel.
     */
    private String fenLeiName = "全部";
    private String fenZuName = "全部";
    /**
     * Filter ids sent with each page request; null until a panel entry is picked, empty once 全部 is
     * picked.
     */
    private String classificationId;
    private String pgcId;
    private String goodsName;
    /**
     * page is the 1-based page last requested and goes back to 1 on every fresh search; isLast
     * holds the flag from the latest response.
     */
    private int page = 1;
    private boolean isLast = false;
    private StockCheckListBean stockCheckListBean;
    private List<StockCheckListBean.RowsBean> rows = new ArrayList<>();
    private StockCheckGoodsAdapter stockCheckGoodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_check);
        ButterKnife.bind(this);
        // initView must run before searchByGoodsrange, which notifies stockCheckGoodsAdapter. The
        // filter lists from initData are only read when a panel opens, so the first page does not
        // wait for them.
        initView();
        initData();
        searchByGoodsrange(true);

    }

    private void initView() {
        stockCheckGoodsAdapter = new StockCheckGoodsAdapter(rows);
        checkLvList.setAdapter(stockCheckGoodsAdapter);
        stockCheckGoodsAdapter.notifyDataSetChanged();
        checkLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(StockCheckActivity.this,StockGoodsSpecListActivity.class);
                // The pull-to-refresh list counts its header as position 0, so position-1 indexes
                // rows; the row's id goes to StockGoodsSpecListActivity as goodsRangeId.
                intent.putExtra("goodsRangeId",rows.get(position-1).getId());
                startActivity(intent);
            }
        });
        //软件盘回车搜索
        fileEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard, then takes the current text as the name filter and
                    // reloads from page one, keeping the category and group filters.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    goodsName = fileEtSearch.getText().toString();
                    searchByGoodsrange(true);
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Both requests run independently. Each callback stores its parsed list only when success
        // is true, so after a failure that field stays null and its panel lists only 全部. This
        // first list feeds the check_ll_fenlei panel and classificationId; the second feeds
        // check_ll_fenzu and pgcId.
        RequestData.apiStockPgcListall(new NetWorkCallBack() {
            @Override
            public void onResponse(int requestCode, boolean success, String result) {
                Log.e("shmshmshm", "response = " + result);
                if (success) {
                    goodsClassificationBeans = JSON.parseArray(result, GoodsClassificationBean.class);

                }
            }
        });
        RequestData.apiStockGoodsClassificationListall(new NetWorkCallBack() {
            @Override
            public void onResponse(int requestCode, boolean success, String result) {
                Log.e("shmshmshm", "response = " + result);
                if (success) {
                    goodsGroupBeans = JSON.parseArray(result, GoodsGroupBean.class);
                }
            }
        });
    }

    /**
     * true starts over: rows are emptied and shown empty at once, page returns to 1 and isLast is
     * cleared. false asks for the next page, but page only advances while isLast is false; after
     * page 3 reported isLast, another call requests page 3 again and the callback shows the
     * last-page tip instead of appending.
     */
    public void searchByGoodsrange(boolean isClean) {
        if (isClean) {
            rows.clear();
            stockCheckGoodsAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }
        RequestData.apiStockInventoryListdatabygoodsrange(page + "", "10", pgcId, goodsName, classificationId, new NetWorkCallBack() {
            @Override
            public void onResponse(int requestCode, boolean success, String result) {
                Log.e("shmshmshm", "apiStockInventoryListdatabygoodsrange response = " + result);
                try {
                    // Stops the refresh indicator first, so it ends even when the request failed.
                    // Any exception while handling the response is caught and dropped, leaving
                    // rows unchanged.
                    checkLvList.onRefreshComplete();
                    if (success) {
                        stockCheckListBean = JSON.parseObject(result, StockCheckListBean.class);
                        // isLast still holds the previous response's flag here, so a page is
                        // appended only if the page before it was not the last; the flag is
                        // updated from this response afterwards.
                        if (!isLast) {
                            rows.addAll(stockCheckListBean.getRows());
                            stockCheckGoodsAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = stockCheckListBean.isLast();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.goods_et_search_clear, R.id.check_ll_fenlei, R.id.check_ll_fenzu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.goods_et_search_clear:
                // Sets the name filter to empty rather than null and reloads from page one,
                // keeping the other filters.
                goodsName = "";
                fileEtSearch.setText(goodsName);
                searchByGoodsrange(true);
                break;
            case R.id.check_ll_fenlei:
                // Opening or closing the category panel first resets the group panel's style and
                // flag, so the shared panel shows only one list at a time; a tap on an already
                // open panel just hides it.
                checkTvFenzu.setTextColor(Color.parseColor("#3E3E3E"));
                checkIvFenzu.setImageResource(R.drawable.check_down);
                isFenZu = false;
                if (isFenLei) {
                    checkTvFenlei.setTextColor(Color.parseColor("#3E3E3E"));
                    checkIvFenlei.setImageResource(R.drawable.check_down);
                    checkRlScreen.setVisibility(View.GONE);
                    isFenLei = false;

                } else {
                    // Rebuilds the entries with 全部 first, then each name in response order; if the
                    // list has not arrived, the panel holds only 全部.
                    dataList.clear();
                    dataList.add("全部");
                    for (int i = 0; goodsClassificationBeans != null && i < goodsClassificationBeans.size(); i++) {
                        dataList.add(goodsClassificationBeans.get(i).getClassificationName());
                    }
                    GoodsClassAdapter goodsClassAdapter = new GoodsClassAdapter(dataList);
                    checkLvScreen.setAdapter(goodsClassAdapter);
                    goodsClassAdapter.notifyDataSetChanged();
                    checkTvFenlei.setTextColor(Color.parseColor("#12d9cb"));
                    checkIvFenlei.setImageResource(R.drawable.check_up);
                    checkRlScreen.setVisibility(View.VISIBLE);
                    isFenLei = true;
                }
                break;
            case R.id.check_ll_fenzu:
                checkTvFenlei.setTextColor(Color.parseColor("#3E3E3E"));
                checkIvFenlei.setImageResource(R.drawable.check_down);
                isFenLei = false;
                if (isFenZu) {
                    checkTvFenzu.setTextColor(Color.parseColor("#3E3E3E"));
                    checkIvFenzu.setImageResource(R.drawable.check_down);
                    checkRlScreen.setVisibility(View.GONE);
                    isFenZu = false;
                } else {
                    dataList.clear();
                    dataList.add("全部");
                    for (int i = 0; goodsGroupBeans != null && i < goodsGroupBeans.size(); i++) {
                        dataList.add(goodsGroupBeans.get(i).getClassificationName());
                    }
                    GoodsClassAdapter goodsClassAdapter = new GoodsClassAdapter(dataList);
                    checkLvScreen.setAdapter(goodsClassAdapter);
                    goodsClassAdapter.notifyDataSetChanged();
                    checkTvFenzu.setTextColor(Color.parseColor("#12d9cb"));
                    checkIvFenzu.setImageResource(R.drawable.check_up);
                    checkRlScreen.setVisibility(View.VISIBLE);
                    isFenZu = true;
                }
                break;
        }
    }

    /**
     * Row adapter for the shared filter panel; the list passed in is the activity's dataList
     * itself.
     */
    public class GoodsClassAdapter extends BaseAdapter {
        private List<String> dataList = new ArrayList<>();
        private LayoutInflater mInflater;

        public GoodsClassAdapter(List<String> dataList) {
            mInflater = LayoutInflater.from(StockCheckActivity.this);
            this.dataList = dataList;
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the holder kept in its tag, so the three view lookups run only
            // when a row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_screen, null);
                holder.nameTV = (TextView) convertView.findViewById(R.id.item_tv_name);
                holder.gouIV = (ImageView) convertView.findViewById(R.id.item_iv_gou);
                holder.rl = (RelativeLayout) convertView.findViewById(R.id.item_rl);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameTV.setText(dataList.get(position));

            // Marks the entry equal to the open panel's selection: fenLeiName while isFenLei is
            // true, else fenZuName. Each row is styled both ways because a recycled row may still
            // carry the previous row's colour and check mark.
            if (isFenLei) {
                if (fenLeiName.equals(dataList.get(position))) {
                    holder.nameTV.setTextColor(Color.parseColor("#12d9cb"));
                    holder.gouIV.setVisibility(View.VISIBLE);
                } else {
                    holder.nameTV.setTextColor(Color.parseColor("#3e3e3e"));
                    holder.gouIV.setVisibility(View.GONE);
                }
            } else {
                if (fenZuName.equals(dataList.get(position))) {
                    holder.nameTV.setTextColor(Color.parseColor("#12d9cb"));
                    holder.gouIV.setVisibility(View.VISIBLE);
                } else {
                    holder.nameTV.setTextColor(Color.parseColor("#3e3e3e"));
                    holder.gouIV.setVisibility(View.GONE);
                }
            }
            // A new listener is set on every bind so the captured position matches the row now
            // shown, not the row the recycled view showed before.
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFenLei) {
                        fenLeiName = dataList.get(position);
                        checkRlScreen.setVisibility(View.GONE);

                        // 全部 clears the id; other text is looked up by name, and since the loop
                        // does not stop, the last bean with that name wins. If none matches,
                        // classificationId keeps its old value. Entries other than 全部 exist only
                        // when the list was non-null at opening.
                        if (fenLeiName.equals("全部")) {
                            classificationId = "";
                        } else {
                            for (int i = 0; i < goodsClassificationBeans.size(); i++) {
                                if (fenLeiName.equals(goodsClassificationBeans.get(i).getClassificationName())) {
                                    classificationId = goodsClassificationBeans.get(i).getId() + "";
                                }
                            }
                        }
                        // Clears the flag so the next tap reopens the panel, then reloads from
                        // page one with the new filter; the group branch below does the same for
                        // pgcId.
                        checkTvFenlei.setTextColor(Color.parseColor("#3E3E3E"));
                        checkIvFenlei.setImageResource(R.drawable.check_down);
                        checkRlScreen.setVisibility(View.GONE);
                        isFenLei = false;
                        searchByGoodsrange(true);
                    } else {
                        fenZuName = dataList.get(position);
                        checkRlScreen.setVisibility(View.GONE);
                        if (fenZuName.equals("全部")) {
                            pgcId = "";
                        } else {
                            for (int i = 0; i < goodsGroupBeans.size(); i++) {
                                if (fenZuName.equals(goodsGroupBeans.get(i).getClassificationName())) {
                                    pgcId = goodsGroupBeans.get(i).getId() + "";
                                }
                            }
                        }
                        checkTvFenzu.setTextColor(Color.parseColor("#3E3E3E"));
                        checkIvFenzu.setImageResource(R.drawable.check_down);
                        checkRlScreen.setVisibility(View.GONE);
                        isFenZu = false;
                        searchByGoodsrange(true);
                    }

                }
            });
            return convertView;
        }

        public class ViewHolder {
            private TextView nameTV;
            private RelativeLayout rl;
            private ImageView gouIV;
        }
    }

    /**
     * Adapter for the goods list over the same rows list the activity fills, so appends and clears
     * show after notifyDataSetChanged without handing over new data.
     */
    public class StockCheckGoodsAdapter extends BaseAdapter {
        private List<StockCheckListBean.RowsBean> rows = new ArrayList<>();
        private LayoutInflater mInflater;

        public StockCheckGoodsAdapter(List<StockCheckListBean.RowsBean> rows) {
            mInflater = LayoutInflater.from(StockCheckActivity.this);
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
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
            StockCheckListBean.RowsBean rowsBean = rows.get(position);
            holder.nameTV.setText(rowsBean.getGoodsName());
            // shuliangTV shows the available inventory and priceTV the inventory quantity, each
            // turned into text by joining with an empty string.
            holder.shuliangTV.setText(rowsBean.getAvailableInventory() + "");
            holder.priceTV.setText(rowsBean.getInventoryQuantity() + "");

            // The URL is the domain held in MemberUtil.member joined with the row's image path.
            // Memory and disk caches are both off, so each bind loads the image again; goodsone is
            // shown when loading fails.
            Glide.with(StockCheckActivity.this)
                    .load(MemberUtil.member.qiniuDomain+rowsBean.getImageUrl())
                    .error(getResources().getDrawable(R.drawable.goodsone))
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
}
