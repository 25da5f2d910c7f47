/*
 * Lists outbound orders in a pull-to-refresh list, ten rows per request, filtered by the criteria
 * passed to setData. Resuming or pulling down restarts at page one, pulling up loads the next page
 * until the server reports the last one, and tapping a row opens its detail screen. getData and
 * its reply callback share page, isLast, dataList and refreshGeneration, and the generation
 * counter lets a refresh discard replies to requests sent before it. OutboundOrderAdapter renders
 * the shared dataList and turns each row's numeric tag into a sales-type label.
 */
package com.rennorel.rennorel.ui.stock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ScreenBean;
import com.rennorel.rennorel.bean.WarehouseoutListHasBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.stock.OutboundOrderDetailActivity;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class OutboundOrderFragment extends Fragment {

    @Bind(R.id.outbound_order_lv)
    PullToRefreshListView outboundOrderLv;


    /**
     * Pages count from 1; a refresh resets this to 1 and each pull-up adds one until isLast is
     * set.
     */
    private int page = 1; //第几页
    private OutboundOrderAdapter outboundOrderAdapter;
    private List<WarehouseoutListHasBean.RowsBean> dataList = new ArrayList<>();
    private WarehouseoutListHasBean warehouseoutListHasBean;
    private boolean isLast = false; //上拉加载时判断是否加载完毕
    /**
     * These filters keep the values from the last setData call, so later refreshes and page loads
     * reuse them; they are null until setData first runs.
     */
    private String docNo;
    private String wareHouseIOType;
    private String beginRecordTime;
    private String endRecordTime;
    private String tag;
    /**
     * Incremented on every refresh; each request captures the current value so its reply can tell
     * whether a refresh happened after it was sent.
     */
    private int refreshGeneration = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_outbound_order, container, false);
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData(true);
    }

    /**
     * Storing the filters and then refreshing restarts the list at page one with the new criteria;
     * the screen's status value becomes the wareHouseIOType filter.
     */
    public void setData(ScreenBean screenBean) {
        docNo = screenBean.getDocNo();
        wareHouseIOType = screenBean.getStatus();
        beginRecordTime = screenBean.getBeginRecordTime();
        endRecordTime = screenBean.getEndRecordTime();
        tag = screenBean.getTag();
        getData(true);
    }

    public void getData(final boolean isRefresh) {

        if (isRefresh) {
            dataList.clear();
            if (outboundOrderAdapter != null) {
                outboundOrderAdapter.notifyDataSetChanged();
            }
            refreshGeneration++;
            page = 1;
            isLast = false;
        } else {
            // Once the last page is known the page number is not advanced, so the same page is
            // requested again and the reply only shows the end-of-list toast.
            if (!isLast) {
                page++;
            }
        }


        // Example: a pull-up sends page 3 under generation 2; if the user pulls down before it
        // answers, the generation becomes 3 and the page 3 reply is dropped instead of being
        // appended to the fresh list.
        final int generation = refreshGeneration;
        RequestData.apiStockWarehouseoutListhasoutbypage(page + "","10", docNo, wareHouseIOType, beginRecordTime, endRecordTime, tag, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "apiStockWarehouseoutListwilloutbypage response = " + response);
                // Any exception while parsing or updating the list is caught, and the reply is
                // dropped without a message.
                try {

                    // Stopping the refresh indicator before the generation check means even a
                    // discarded reply ends the spinner.
                    outboundOrderLv.onRefreshComplete();
                    if (generation != refreshGeneration) {
                        return;
                    }
                    if (status) {
                        warehouseoutListHasBean = JSON.parseObject(response, WarehouseoutListHasBean.class);
                        // isLast still holds the previous reply's flag here, so the page that
                        // reports itself as last is still appended; only the next pull-up reaches
                        // the toast.
                        if (!isLast) {
                            dataList.addAll(warehouseoutListHasBean.getRows());
                            outboundOrderAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = warehouseoutListHasBean.isLast();
                    } else {
                        // On failure the raw response text is shown to the user as the message.
                        ToastUtil.showShortTip(response);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void initView() {
        outboundOrderAdapter = new OutboundOrderAdapter(dataList);
        outboundOrderLv.setAdapter(outboundOrderAdapter);
        outboundOrderAdapter.notifyDataSetChanged();

        outboundOrderLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position is one above the data index, so position 1 opens dataList row
                // 0; that row's docRecId is sent as the id extra, together with its IO type.
                Intent intent = new Intent(getContext(), OutboundOrderDetailActivity.class);
                intent.putExtra("id", dataList.get(i - 1).getDocRecId());
                intent.putExtra("wareHouseIOType", dataList.get(i - 1).getWareHouseIOType());
                startActivity(intent);

            }
        });

        // OnRefreshListener2 tells the two gestures apart: pulling down restarts from page one,
        // and pulling up appends the next page.
        outboundOrderLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    public class OutboundOrderAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        /**
         * The constructor replaces this with the fragment's list, so rows added by getData appear
         * here directly.
         */
        private List<WarehouseoutListHasBean.RowsBean> dataList = new ArrayList<>();


        public OutboundOrderAdapter(List<WarehouseoutListHasBean.RowsBean> dataList) {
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
                view = mInflater.inflate(R.layout.item_wait_outbound_order, null);
                holder.danhaoTV = (TextView) view.findViewById(R.id.outbound_tv_danhao);
                holder.kehuTV = (TextView) view.findViewById(R.id.outbound_tv_kehu);
                holder.timeTV = (TextView) view.findViewById(R.id.outbound_tv_time);
                holder.tagTV = (TextView) view.findViewById(R.id.outbound_tv_type);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            WarehouseoutListHasBean.RowsBean rowsBean = dataList.get(i);
            // Only tags 1, 2 and 3 set a label. Any other value clears it.
            if (1 == rowsBean.getTag()) {
                holder.tagTV.setText("销售类型：销售");
            } else if (2 == rowsBean.getTag()) {
                holder.tagTV.setText("销售类型：进货退货");
            } else if (3 == rowsBean.getTag()) {
                holder.tagTV.setText("销售类型：调拨出库");
            } else {
                holder.tagTV.setText("");
            }
            // Each label prefix comes from the row itself, such as the IO type text placed before
            // the document number.
            holder.danhaoTV.setText(rowsBean.getWareHouseIOTypeText() + ": " + rowsBean.getDocNo());
            holder.kehuTV.setText(rowsBean.getShipperDesc() + ": " + rowsBean.getShipper());
            holder.timeTV.setText("制单时间: " + rowsBean.getRecordTime());
            return view;
        }

        public class ViewHolder {
            TextView danhaoTV;
            TextView kehuTV;
            public TextView tagTV;
            TextView timeTV;
        }
    }
}
