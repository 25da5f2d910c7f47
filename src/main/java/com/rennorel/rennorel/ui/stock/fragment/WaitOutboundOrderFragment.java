/*
 * Shows a paged, pull-to-refresh list of orders waiting for outbound, loaded ten rows at a time
 * through RequestData.apiStockWarehouseoutListwilloutbypage with the filters last given to
 * setData. onCreateView binds the list and builds the adapter, which must exist before any reply
 * arrives because the callback notifies it. onResume and pull-down reload page one, and pull-up
 * asks for the next page. The fragment and its adapter share one dataList, so the callback appends
 * rows and redraws. Tapping a row opens WaitOutboundDetailActivity with that row's document id and
 * type.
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
import com.rennorel.rennorel.bean.WarehouseOutListWillBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.stock.WaitOutboundDetailActivity;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * “待出库”fragment
 */
public class WaitOutboundOrderFragment extends Fragment {

    @Bind(R.id.wait_outbound_order_lv)
    PullToRefreshListView waitOutboundOrderLv;

    private WaitOutboundOrderAdapter waitOutboundOrderAdapter;

    private WarehouseOutListWillBean warehouseOutListWillBean;

    /**
     * Page number sent with each request; reset to 1 on refresh and advanced by one on pull-up
     * until a reply reports the last page.
     */
    private int page = 1;

    private List<WarehouseOutListWillBean.RowsBean> dataList = new ArrayList<>();

    private boolean isLast = false;//是否已是最后一页

    private String refDocNo;//单据号
    private String wareHouseIOType;//单据类型
    private String beginRecordTime;//开始时间
    private String endRecordTime;//结束时间
    private String tag;//销售类型   1销售2进货退货3调拨出库
    /**
     * Bumped on every refresh; each request captures the value it started with, so replies that
     * arrive after a newer refresh can be recognised and dropped.
     */
    private int refreshGeneration = 0;

    public WaitOutboundOrderFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wait_outbound_order, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first display and the return from the detail screen,
        // so the list is fetched anew each time.
        getData(true);
    }

    /**
     * 根据条件重新搜索单据
     *
     * @param screenBean
     */
    public void setData(ScreenBean screenBean) {
        // The filters are kept in fields, so every later refresh and pull-up reuses them until
        // setData is called again; the status value travels as wareHouseIOType.
        refDocNo = screenBean.getDocNo();
        wareHouseIOType = screenBean.getStatus();
        beginRecordTime = screenBean.getBeginRecordTime();
        endRecordTime = screenBean.getEndRecordTime();
        tag = screenBean.getTag();

        // Starts over from page one so rows from the old filter are not mixed with the new ones.
        getData(true);
    }

    /**
     * 请求数据，并刷新
     *
     * @param isRefresh true:下拉刷新，重新获取第一页数据。false:上拉加载，获取下一页数据
     */
    public void getData(final boolean isRefresh) {
        // The list is cleared and redrawn at once; a reply from before this refresh is ignored.
        if (isRefresh) {
            dataList.clear();
            if (waitOutboundOrderAdapter != null) {
                waitOutboundOrderAdapter.notifyDataSetChanged();
            }
            refreshGeneration++;
            page = 1;
            isLast = false;
        } else {
            // Once isLast is set the page is not advanced, so a further pull-up asks for the same
            // last page again and its reply is only used to show the last-page tip.
            if (!isLast) {
                page++;
            }
        }

        final int generation = refreshGeneration;
        // Arguments go as strings: the page number and a fixed page size of 10, then the filter
        // fields, which are still null if setData has not run.
        RequestData.apiStockWarehouseoutListwilloutbypage(page + "", "10", refDocNo, wareHouseIOType, beginRecordTime, endRecordTime, tag, new NetWorkCallBack() {
            @Override
            public void onResponse(int reqCode, boolean isRequestSuccess, String response) {
                Log.e("shmshmshm", "apiStockWarehouseoutListwilloutbypage response = " + response);

                try {
                    //刷新完成
                    waitOutboundOrderLv.onRefreshComplete();
                    // The pull animation is stopped above, before this check, so a stale reply
                    // still ends it. Example: a refresh with generation 1 is pending when setData
                    // raises the counter to 2; when the old reply comes, 1 != 2 and its rows are
                    // discarded.
                    if (generation != refreshGeneration) {
                        return;
                    }
                    if (isRequestSuccess) {
                        warehouseOutListWillBean = JSON.parseObject(response, WarehouseOutListWillBean.class);
                        // Trace: a refresh loads page 1 with isLast false; pull-up loads page 2,
                        // whose reply says last, so its rows are appended and isLast becomes true;
                        // the next pull-up repeats page 2, and this branch shows the tip instead
                        // of appending those rows twice.
                        if (!isLast) {
                            dataList.addAll(warehouseOutListWillBean.getRows());
                            waitOutboundOrderAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        // Read after the branch so the flag for the next pull-up comes from this
                        // reply.
                        isLast = warehouseOutListWillBean.isLast();
                    } else {
                        // On failure the response text itself is shown as the tip.
                        ToastUtil.showShortTip(response);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {

        // The adapter receives the fragment's own dataList reference, so clear and addAll in
        // getData change what it shows and only notifyDataSetChanged is needed.
        waitOutboundOrderAdapter = new WaitOutboundOrderAdapter(dataList);
        waitOutboundOrderLv.setAdapter(waitOutboundOrderAdapter);
        waitOutboundOrderAdapter.notifyDataSetChanged();


        //条目点击
        waitOutboundOrderLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getContext(), WaitOutboundDetailActivity.class);
                // The list position is one above the dataList index, e.g. position 1 reads
                // dataList item 0.
                intent.putExtra("id", dataList.get(position - 1).getRefDocRecId());
                intent.putExtra("wareHouseIOType", dataList.get(position - 1).getWareHouseIOType());
                startActivity(intent);
            }
        });

        //刷新监听器
        waitOutboundOrderLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Pull-down restarts at page one; pull-up loads the following page.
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
        // Sets waitOutboundOrderLv back to null through the binder, pairing the bind in
        // onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * 待出库列表Adapter
     */
    public class WaitOutboundOrderAdapter extends BaseAdapter {

        /**
         * Uses the fragment's context, available when initView builds the adapter from
         * onCreateView.
         */
        private LayoutInflater mInflater = LayoutInflater.from(getContext());
        /**
         * This empty list is replaced by the constructor argument; the shared list is what
         * getCount and getView read.
         */
        private List<WarehouseOutListWillBean.RowsBean> dataList = new ArrayList<>();

        public WaitOutboundOrderAdapter(List<WarehouseOutListWillBean.RowsBean> dataList) {
            this.dataList = dataList;
        }


        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            // The click listener reads dataList directly, not through getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A row view is inflated only when no recycled one is offered; its TextViews are
            // looked up once and kept in a ViewHolder stored as the view's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_wait_outbound_order, null);
                viewHolder.danhaoTV = ((TextView) convertView.findViewById(R.id.outbound_tv_danhao));
                viewHolder.kehuTV = ((TextView) convertView.findViewById(R.id.outbound_tv_kehu));
                viewHolder.timeTV = ((TextView) convertView.findViewById(R.id.outbound_tv_time));
                viewHolder.tagTV = ((TextView) convertView.findViewById(R.id.outbound_tv_type));
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            WarehouseOutListWillBean.RowsBean rowsBean = dataList.get(position);

            // Only tags 1, 2 and 3 set a label. Any other value clears it.
            if (1 == rowsBean.getTag()) {
                viewHolder.tagTV.setText("销售类型：" + "销售");
            } else if (2 == rowsBean.getTag()) {
                viewHolder.tagTV.setText("销售类型：" + "进货退货");
            } else if (3 == rowsBean.getTag()) {
                viewHolder.tagTV.setText("销售类型：" + "调拨出库");
            } else {
                // Clearing is needed because row views are reused: without it a row with another
                // tag would keep the label of the row drawn before in that view.
                viewHolder.tagTV.setText("");
            }

            // Each text joins a label supplied by the row with its value, e.g. the type text and
            // the document number separated by ": ".
            viewHolder.danhaoTV.setText(rowsBean.getWareHouseIOTypeText() + ": " + rowsBean.getRefDocNo());
            viewHolder.kehuTV.setText(rowsBean.getShipperDesc() + ": " + rowsBean.getShipper());
            viewHolder.timeTV.setText("制单时间: " + rowsBean.getRecordTime());
            return convertView;
        }

        public class ViewHolder {
            TextView danhaoTV;
            TextView kehuTV;
            TextView timeTV;
            public TextView tagTV;
        }
    }

}
