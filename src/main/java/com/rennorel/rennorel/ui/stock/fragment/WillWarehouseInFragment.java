/*
 * Lists the warehouse-in documents returned for one pending document opened in
 * WillWarehouseInDetailActivity, and under each one a nested list of its goods with SKU, received
 * count and cover image. onCreateView reads id and type from the host activity. onResume calls
 * initData, which clears the shared dataList and fills it from a single unpaged request.
 * OrderAdapter draws one row per OutGoodsListBean and gives that row's inner ListView a new
 * GoodsAdapter over a copy of its items.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OutGoodsListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.stock.WillWarehouseInDetailActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待入库单
 */

public class WillWarehouseInFragment extends Fragment {

    @Bind(R.id.out_goods_lv)
    ListView outGoodsLv;
    /**
     * OrderAdapter holds this same list object, so changes here appear after notifyDataSetChanged.
     */
    private List<OutGoodsListBean> dataList = new ArrayList<>();
    private OrderAdapter orderAdapter;
    /**
     * Copied from the host activity in onCreateView and sent as text with each request.
     */
    private long id;
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_will_warehouse_in, container, false);
        ButterKnife.bind(this,view);
        // Requires the host to be WillWarehouseInDetailActivity; any other host makes this cast
        // throw ClassCastException.
        WillWarehouseInDetailActivity willWarehouseInDetailActivity = (WillWarehouseInDetailActivity) getActivity();
        // Must follow ButterKnife.bind, because initView uses outGoodsLv.
        initView();
        // Read here in onCreateView, which runs before onResume, so initData already has them.
        id = willWarehouseInDetailActivity.getId();
        type = willWarehouseInDetailActivity.getType();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the goods counts reflect the latest server state.
        initData();
    }

    private void initView(){
        orderAdapter = new OrderAdapter(dataList);
        outGoodsLv.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();
    }

    public void initData(){
        // Clearing first stops repeated resumes from stacking duplicate rows; after a failed
        // request the list stays empty.
        dataList.clear();
        orderAdapter.notifyDataSetChanged();
        // Sends type first and then id, as strings; for example, type 2 and id 15 become "2" and
        // "15".
        RequestData.apiStockWarehouseinListwarehouseingoods(""+type, ""+id, new NetWorkCallBack() {
            @Override
            public void onResponse(int what, boolean success, String str) {
                if(success){
                    // The reply body is parsed as a JSON array, with one OutGoodsListBean per
                    // document.
                    dataList.addAll(JSON.parseArray(str,OutGoodsListBean.class));
                    orderAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    /**
     * Draws one row per document: its number and an inner ListView of its goods.
     */
    public class OrderAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        private List<OutGoodsListBean> dataList = new ArrayList<>();
        public OrderAdapter(List<OutGoodsListBean> dataList){
            super();
            mInflater = LayoutInflater.from(getContext());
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            //如果缓存convertView为空，则需要创建View
            if (convertView == null) {
                holder = new ViewHolder();
                //根据自定义的Item布局加载布局
                convertView = mInflater.inflate(R.layout.item_warehouse_order, null);
                holder.danhaoTV = (TextView) (convertView.findViewById(R.id.ruku_iv_danhao));
                holder.goodsLV = (ListView) (convertView.findViewById(R.id.ruku_lv_goods));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            OutGoodsListBean rowsBean = dataList.get(i);

            // A new list and a new GoodsAdapter are made on every getView call, so a recycled row
            // never keeps the goods of the document it showed before.
            List<OutGoodsListBean.ItemsBean> itemList = new ArrayList<>();

            holder.danhaoTV.setText("入库单号："+rowsBean.getDocNo());
            itemList.addAll(rowsBean.getItems());

            GoodsAdapter goodsAdapter = new GoodsAdapter(itemList);
            holder.goodsLV.setAdapter(goodsAdapter);
            goodsAdapter.notifyDataSetChanged();


            return convertView;
        }

        public class ViewHolder {
            TextView danhaoTV;
            ListView goodsLV;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets outGoodsLv back to null through the generated binder.
        ButterKnife.unbind(this);
    }

    /**
     * Draws the goods of one document, using the item list that OrderAdapter copies for that row.
     */
    public class GoodsAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        private List<OutGoodsListBean.ItemsBean> dataList = new ArrayList<>();

        public GoodsAdapter(List<OutGoodsListBean.ItemsBean> dataList){
            super();
            mInflater = LayoutInflater.from(getContext());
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
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            ViewHolder holder = null;
            //如果缓存convertView为空，则需要创建View
            if (convertView == null) {
                holder = new ViewHolder();
                //根据自定义的Item布局加载布局
                convertView = mInflater.inflate(R.layout.item_warehousein_goods, null);
                holder.logoIV = (ImageView) (convertView.findViewById(R.id.goods_iv_logo));
                holder.nameTV = (TextView) (convertView.findViewById(R.id.goods_tv_name));
                holder.numTV = (TextView) (convertView.findViewById(R.id.goods_num_tv));
                holder.num = (TextView) (convertView.findViewById(R.id.goods_tv_num));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            OutGoodsListBean.ItemsBean rowsBean = dataList.get(i);



            holder.nameTV.setText(rowsBean.getSku());
            holder.numTV.setText("已入库数量：");
            // Appending "" turns the count into a String, so setText shows the number itself
            // rather than reading it as a resource id.
            holder.num.setText(rowsBean.getFinishedCount()+"");

            // The image URL is MemberUtil.member.qiniuDomain followed by the item's cover path.
            // Memory and disk caching are both off, so every bind fetches the image again, and the
            // goodsone drawable is shown if loading fails.
            Glide.with(getActivity())
                    .load(MemberUtil.member.qiniuDomain + rowsBean.getCoverImageUrl())
                    .error(getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);

            return convertView;
        }


        public class ViewHolder {
            TextView nameTV,numTV;
            ImageView logoIV;
            public TextView num;
        }
    }
}
