/*
 * Shows the outbound goods of one outbound record as a list of outbound documents, where each
 * document row holds a nested list of its goods. onCreateView binds the list, attaches an adapter
 * over the shared dataList and reads the id and type from the host detail activity. Each onResume
 * then clears the list and reloads it from the server. OrderAdapter builds a new GoodsAdapter for
 * its row on every getView call, and GoodsAdapter fills each goods row with its SKU, finished
 * count and cover image.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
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
import com.rennorel.rennorel.ui.stock.WaitOutboundDetailActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import java.util.ArrayList;
import java.util.List;

public class OutGoodsFragment extends Fragment {

    @Bind(R.id.out_goods_lv)
    ListView outGoodsLv;
    /**
     * Record id and type are copied from the host activity in onCreateView and sent as strings by
     * initData, which runs later in onResume.
     */
    private long id;
    private int type;
    private OrderAdapter orderAdapter;
    /**
     * Owned by the fragment and shared by reference with orderAdapter, so clearing or adding here
     * changes what the list shows once notifyDataSetChanged is called.
     */
    private List<OutGoodsListBean> dataList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_out_goods, container, false);
        ButterKnife.bind(this, view);

        // The host must be a WaitOutboundDetailActivity; with any other host this cast throws
        // ClassCastException.
        WaitOutboundDetailActivity waitOutboundDetailActivity = (WaitOutboundDetailActivity) getActivity();

        // initView needs only the bound list view, so it can run before id and type are read.
        initView();
        Log.e("shmshmshm","waitOutboundDetailActivity.getId(); = "+ waitOutboundDetailActivity.getId());
        id = waitOutboundDetailActivity.getId();
        type = waitOutboundDetailActivity.getType();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initView() {
        orderAdapter = new OrderAdapter(dataList);
        outGoodsLv.setAdapter(orderAdapter);
        orderAdapter.notifyDataSetChanged();

    }

    public void initData() {
        // Clearing first keeps repeated resumes from stacking duplicate documents, and the
        // immediate notify drops the old rows before the reply arrives.
        dataList.clear();
        orderAdapter.notifyDataSetChanged();
        RequestData.apiStockWarehouseoutListwarehouseoutgoods(type + "", "" + id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
             Log.e("shmshmshm"," 1111response = "+ response);
                // When the status is false nothing is added, so the list stays empty until the
                // next resume.
                if (status) {
                      // The reply body is parsed as a JSON array of OutGoodsListBean and appended
                      // in the order the server sent it.
                      dataList.addAll(JSON.parseArray(response, OutGoodsListBean.class));
                      orderAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public class OrderAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        /**
         * The constructor replaces this with the caller's list, so this initial empty list is
         * never read.
         */
        private List<OutGoodsListBean> dataList = new ArrayList<>();


        public OrderAdapter(List<OutGoodsListBean> dataList) {
            // getContext is read at construction, so the adapter must be built while the fragment
            // is attached, as initView does.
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_warehouse_order, null);
                holder.danhaoTV = (TextView) view.findViewById(R.id.ruku_iv_danhao);
                holder.goodsLV = (ListView) view.findViewById(R.id.ruku_lv_goods);

                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }
            OutGoodsListBean rowsBean = dataList.get(i);
            // Each call copies the document's items into a fresh list and binds a new
            // GoodsAdapter, so a recycled row never keeps the goods of the document it showed
            // before.
            List<OutGoodsListBean.ItemsBean> itemList = new ArrayList<OutGoodsListBean.ItemsBean>();
            holder.danhaoTV.setText("出库单号："+rowsBean.getDocNo());
            itemList.addAll(rowsBean.getItems());
            GoodsAdapter goodsAdapter = new GoodsAdapter(itemList);
            holder.goodsLV.setAdapter(goodsAdapter);
            goodsAdapter.notifyDataSetChanged();
            return view;
        }

        public class ViewHolder {
            TextView danhaoTV; //出库单号
            ListView goodsLV;
        }
    }



    public class GoodsAdapter extends BaseAdapter{

        private LayoutInflater mInflater;
        private List<OutGoodsListBean.ItemsBean> dataList = new ArrayList<>();
        public GoodsAdapter(List<OutGoodsListBean.ItemsBean> dataList) {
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
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_warehousein_goods, null);
                holder.logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
                holder.nameTV = (TextView) view.findViewById(R.id.goods_tv_name);
                holder.numTV = (TextView) view.findViewById(R.id.goods_num_tv);
                holder.num = (TextView) view.findViewById(R.id.goods_tv_num);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            OutGoodsListBean.ItemsBean rowsBean = dataList.get(i);


            holder.nameTV.setText(rowsBean.getSku());
            // The label text is fixed; only the count beside it changes from row to row.
            holder.numTV.setText("已出库数量：");
            holder.num.setText(rowsBean.getFinishedCount() + "");

            // The URL joins the logged-in member's qiniuDomain prefix to the item's cover path.
            // Both the memory cache and the disk cache are skipped, so every bind fetches the
            // image again, and goodsone is shown while it loads and if it fails.
            Glide.with(getActivity())
                    .load(MemberUtil.member.qiniuDomain + rowsBean.getCoverImageUrl())
                    .placeholder(R.drawable.goodsone)
                    .error(getResources().getDrawable(R.drawable.goodsone))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.logoIV);
            return view;


        }

        public class ViewHolder {
            ImageView logoIV;
            TextView nameTV;
            TextView numTV;
            public TextView num;
        }
    }
}
