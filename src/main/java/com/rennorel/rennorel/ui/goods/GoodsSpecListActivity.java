/*
 * Shows a paged, pull-to-refresh list of the specification variants of one goods item, chosen by
 * the goodsId passed in the intent. Pulling down calls getData(true), which empties the list and
 * asks for page 1. Pulling up calls getData(false), which asks for the next page of 10. Each reply
 * is parsed into GoodsSpecListBean and its rows are appended to dataList. The inner adapter shares
 * that same list, so every change must be followed by notifyDataSetChanged. A generation counter
 * makes replies to requests made before the latest refresh be ignored, and page and isLast carry
 * the paging position between calls.
 */
package com.rennorel.rennorel.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.rennorel.rennorel.bean.GoodsSpecListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecListActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.goods_spec_lv_list)
    PullToRefreshListView goodsSpecLvList;
    /**
     * Read once in onCreate; it is 0 when the intent has no "goodsId" extra.
     */
    private long goodsId;
    private GoodsSpecAdapter goodsSpecAdapter;
    private GoodsSpecListBean goodsSpecListBean;
    /**
     * The 1-based page most recently requested. getData(true) resets it to 1.
     */
    private int page;

    private String keywords = "";
    /**
     * Taken from the last accepted reply. While it is true, a pull-up requests the same page again
     * and that page's rows are not appended.
     */
    private boolean isLast = false;
    /**
     * Each refresh increments this, and each request captures its value so a late reply can be
     * recognised as belonging to an older refresh.
     */
    private int generation;

    /**
     * The same list object is handed to GoodsSpecAdapter, so clearing or appending here changes
     * what the list view shows.
     */
    private List<GoodsSpecListBean.RowsBean> dataList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_spec_list);
        ButterKnife.bind(this);

        tvHeaderTitle.setText("商品规格列表");

        goodsId = getIntent().getLongExtra("goodsId",0);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The 200 ms wait runs on a worker thread so the main thread is not blocked. The view
        // change is posted back with runOnUiThread because views may only be touched on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goodsSpecLvList.setRefreshing();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Loads one page for goodsId and the current keywords. The reply arrives later in the
     * callback, so every field it reads (isLast, generation, page) has its value at reply time,
     * not at request time.
     */
    public void getData(boolean isRefreshing) {
        //刷新
        if (isRefreshing) {
            // Example: generation goes from 2 to 3 and this request captures 3. If another
            // pull-down makes it 4 before the reply arrives, the reply to the first request is
            // dropped.
            generation++;
            dataList.clear();
            goodsSpecAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            // Example: page 2 with isLast false becomes page 3. If isLast is true, page stays
            // where it is and the same page is requested again.
            if (!isLast)
                page++;
        }
        final int requestGeneration = generation;
        // True only when page was incremented above, so a failed request can roll it back.
        // Example: page 3 fails and returns to 2, and the next pull-up asks for 3 again.
        final boolean pageAdvanced = !isRefreshing && !isLast;

        Log.e("shmshmshm","keywords = "+keywords);

               RequestData.apiStockGoodsInfoListbypage(page + "", "10", goodsId+"", keywords, new NetWorkCallBack() {
            @Override
            public void onResponse(int errorNo, boolean status, String response) {
                try {
                    // The refresh indicator is stopped before the generation check, so even an
                    // ignored reply ends the spinner.
                    goodsSpecLvList.onRefreshComplete();
                    // A reply to a request made before the latest refresh is ignored.
                    if (requestGeneration != generation) {
                        return;
                    }
                    if (status) {

                        Log.e("shmshmshm","apiStockGoodsRangeListbypage response = "+response);

                        goodsSpecListBean = JSON.parseObject(response, GoodsSpecListBean.class);

                            // isLast is still the value from the previous reply. Because a refresh
                            // reset it to false, the first page is always appended. After the last
                            // page has arrived, later replies only show the "last page reached"
                            // tip.
                            if (!isLast)//分页
                            {
                                dataList.addAll(goodsSpecListBean.getRows());
                                goodsSpecAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showShortTip("已到最后一页");
                            }
                        // Updated after the rows are handled, so this reply's flag affects only
                        // the next reply.
                        isLast = goodsSpecListBean.isLast();

                    } else {
                        // A server-side failure undoes this call's page increment, and the
                        // response text is shown as the message.
                        if (pageAdvanced) {
                            page--;
                        }
                        ToastUtil.showShortTip(response);
                    }
                } catch (Exception e) {
                    // A parse or other error also undoes the increment, but only if no newer
                    // refresh has reset page in the meantime.
                    if (pageAdvanced && requestGeneration == generation) {
                        page--;
                    }
                    Log.e("shmshmshm", "e = " + e);
                    ToastUtil.showShortTip("网络异常");

                }
            }
        });
    }

    private void initView() {
        // The adapter is built on dataList itself, so later clear and addAll calls on that list
        // show up after notifyDataSetChanged.
        goodsSpecAdapter = new GoodsSpecAdapter(dataList);
        goodsSpecLvList.setAdapter(goodsSpecAdapter);
        goodsSpecAdapter.notifyDataSetChanged();

        goodsSpecLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(GoodsSpecListActivity.this,GoodsSpecDetailActivity.class);
                // The code treats list position 0 as something other than a data row, so row i
                // maps to dataList[i-1]. For example, a tap on position 1 opens the spec stored at
                // dataList[0].
                intent.putExtra("specId",dataList.get(i-1).getId());
                startActivity(intent);
            }
        });

        //刷新
        goodsSpecLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });


    }


    public class GoodsSpecAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        /**
         * This initial empty list is replaced in the constructor by the activity's list.
         */
        private List<GoodsSpecListBean.RowsBean> dataList = new ArrayList<>();

        public GoodsSpecAdapter(List<GoodsSpecListBean.RowsBean> list) {
            mInflater = LayoutInflater.from(GoodsSpecListActivity.this);
            this.dataList = list;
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
            // A recycled row already carries its ViewHolder in the tag, so findViewById runs only
            // when a row is inflated for the first time.
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_goods_spec_list, null);
                holder.specLV = (ListView) view.findViewById(R.id.item_goods_spec_list_lv_spec);
                holder.logoIV = (ImageView) view.findViewById(R.id.spec_iv_logo);

                //规格
                holder.specOne = (TextView) view.findViewById(R.id.spec_tv_spec_one);
                holder.specTwo = (TextView) view.findViewById(R.id.spec_tv_spec_two);
                holder.specNO = (TextView) view.findViewById(R.id.spec_tv_specno);
                holder.priceTV = (TextView) view.findViewById(R.id.spec_tv_price);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            GoodsSpecListBean.RowsBean rowsBean = dataList.get(i);
            holder.specNO.setText("商品编号: " + rowsBean.getGoodsProductNo());
            holder.priceTV.setText(MoneyUtil.formatMoney(rowsBean.getPrice()));
            // The image URL is member.qiniuDomain followed by the row's cover path. Memory and
            // disk caching are both turned off, so every bind loads the image again, and the
            // goodsone drawable is shown if loading fails.
            Glide.with(GoodsSpecListActivity.this).load(MemberUtil.member.qiniuDomain+ rowsBean.getCoverImageUrl()).error(
                    getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true) // 不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.logoIV);

            // Both spec lines are hidden first so that a recycled row does not keep text from its
            // previous item. A row with no specs shows neither line.
            holder.specOne.setVisibility(View.GONE);
            holder.specTwo.setVisibility(View.GONE);

            // Only the first two specs are shown, each as "name: item". Any further specs are
            // looped over but not displayed.
            for (int j = 0; j < rowsBean.getGoodsSpecs().size(); j++) {
               if (j == 0){
                   holder.specOne.setVisibility(View.VISIBLE);
                   holder.specOne.setText(rowsBean.getGoodsSpecs().get(j)
                           .getSpecName()+": "+rowsBean.getGoodsSpecs().get(j)
                           .getSpecItemName());
               }
                if (j == 1){
                    holder.specTwo.setVisibility(View.VISIBLE);
                    holder.specTwo.setText(rowsBean.getGoodsSpecs().get(j)
                            .getSpecName()+": "
                            + rowsBean.getGoodsSpecs().get(j)
                            .getSpecItemName());
                }
            }

            return view;
        }

        public class ViewHolder {
            ListView specLV;
            ImageView logoIV;
            TextView specOne;
            TextView specTwo;
            TextView specNO;
            TextView priceTV;
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


}
