/*
 * Lists inbound documents page by page, ten rows per request to
 * RequestData.apiStockWarehouseinListhasinbypage, with pull-down to reload and pull-up to load
 * more. Filters arrive through getData(ScreenBean), are kept in fields and reused by every later
 * request made by getData(boolean). The fragment and its adapter share one dataList: a refresh
 * clears it, and each accepted reply appends rows and redraws. A generation counter discards
 * replies that belong to an earlier refresh. Tapping a row opens OutboundOrderDetailActivity with
 * isIn set to true.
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
 * 入库单据列表Fragment
 */
public class WarehouseInFragment extends Fragment {

    @Bind(R.id.in_order_lv)
    PullToRefreshListView inOrderLv;

    private OutboundOrderAdapter outboundOrderAdapter;

    /**
     * Requested page; 1 after a refresh, advanced on each pull-up while isLast is false.
     */
    private int page = 1;

    private List<WarehouseoutListHasBean.RowsBean> dataList = new ArrayList<>();

    private boolean isLast = false;//是否已是最后一页

    /**
     * Last parsed reply; only its rows and isLast flag are used.
     */
    private WarehouseoutListHasBean warehouseoutListHasBean;

    private String docNo;//单据号
    private String wareHouseIOType;//单据类型
    private String beginRecordTime;//开始时间
    private String endRecordTime;//结束时间
    private String tag;//进货类型   1进货2销售退货3调拨入库
    /**
     * Incremented by each refresh; a request remembers the value current when it started, and its
     * reply is ignored if the counter has moved on.
     */
    private int refreshGeneration = 0;

    public WarehouseInFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_warehouse_in, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and on every return to the fragment, restarting at page one with
        // the stored filters.
        getData(true);
    }

    /**
     * Overload of getData that takes a filter set: its values replace the stored filters, with the
     * status going to wareHouseIOType, and then the list restarts from page one.
     */
    public void getData(ScreenBean screenBean) {
        docNo = screenBean.getDocNo();
        wareHouseIOType = screenBean.getStatus();
        beginRecordTime = screenBean.getBeginRecordTime();
        endRecordTime = screenBean.getEndRecordTime();
        tag = screenBean.getTag();

        getData(true);
    }

    /**
     * 请求数据，并刷新
     *
     * @param isRefresh true:下拉刷新，重新获取第一页数据。false:上拉加载，获取下一页数据
     */
    public void getData(final boolean isRefresh) {
        // The list is emptied and redrawn now; a reply from before this refresh is ignored.
        if (isRefresh) {
            dataList.clear();
            if (outboundOrderAdapter != null) {
                outboundOrderAdapter.notifyDataSetChanged();
            }
            refreshGeneration++;
            page = 1;
            isLast = false;
        } else {
            // After the last page, page stays where it is, so pull-up refetches that page and the
            // reply only triggers the last-page tip.
            if (!isLast) {
                page++;
            }
        }
        Log.e("shmshmshm", "docNo = " + docNo);

        final int generation = refreshGeneration;
        // The page number is sent as text with a fixed size of "10"; the filter fields are null
        // until getData(ScreenBean) has run.
        RequestData.apiStockWarehouseinListhasinbypage(page + "", "10", docNo, wareHouseIOType, beginRecordTime, endRecordTime, tag, new NetWorkCallBack() {
            @Override
            public void onResponse(int reqCode, boolean isRequestSuccess, String response) {
                Log.e("shmshmshm", "apiStockWarehouseinListhasinbypage response = " + response);

                try {
                    //刷新完成
                    inOrderLv.onRefreshComplete();
                    // onRefreshComplete runs before this check so the pull indicator stops even
                    // when the reply is stale. Example: a pull-up for page 3 captures generation
                    // 4, then a pull-down makes it 5; the page-3 reply is dropped and is not added
                    // to the fresh page one.
                    if (generation != refreshGeneration) {
                        return;
                    }
                    if (isRequestSuccess) {
                        warehouseoutListHasBean = JSON.parseObject(response, WarehouseoutListHasBean.class);
                        // isLast here still holds the previous reply's flag; e.g. if page 2 was
                        // last, a repeated page-2 reply is not appended again. The flag is updated
                        // below from this reply.
                        if (!isLast) {
                            dataList.addAll(warehouseoutListHasBean.getRows());//刷新时，添加了新数据
                            outboundOrderAdapter.notifyDataSetChanged();
                        } else {
                            //已到最后一页
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = warehouseoutListHasBean.isLast();
                    } else {
                        // A failed request shows the response text as the tip.
                        ToastUtil.showShortTip(response);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void initView() {

        // Handing the adapter the same list object lets getData change its contents directly;
        // notifyDataSetChanged then redraws.
        outboundOrderAdapter = new OutboundOrderAdapter(dataList);
        inOrderLv.setAdapter(outboundOrderAdapter);
        outboundOrderAdapter.notifyDataSetChanged();

        //点击条目
        inOrderLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row at list position 1 is dataList item 0, hence position - 1; isIn is
                // passed as true alongside the row's document id and type.
                Intent intent = new Intent(getContext(), OutboundOrderDetailActivity.class);
                intent.putExtra("isIn", true);
                intent.putExtra("id", dataList.get(position - 1).getDocRecId());
                intent.putExtra("wareHouseIOType",dataList.get(position - 1).getWareHouseIOType());
                startActivity(intent);
            }
        });

        // Pull-down reloads from page one; pull-up asks for the following page.
        inOrderLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        // Sets inOrderLv back to null through the binder, pairing the bind in onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * 入库列表Adapter
     */
    public class OutboundOrderAdapter extends BaseAdapter {

        /**
         * Uses the fragment's context, available when initView builds the adapter from
         * onCreateView.
         */
        private LayoutInflater mInflater = LayoutInflater.from(getContext());
        /**
         * Replaced by the shared list passed to the constructor.
         */
        private List<WarehouseoutListHasBean.RowsBean> dataList = new ArrayList<>();

        public OutboundOrderAdapter(List<WarehouseoutListHasBean.RowsBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            // The click listener reads dataList itself, so getItem and getItemId are not used
            // there.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Row views are inflated from the same item layout as the outbound list, and only when
            // no recycled view is given; the looked-up TextViews are kept in a ViewHolder stored
            // as the view's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_wait_outbound_order, null);
                viewHolder.danhaoTV = ((TextView) convertView.findViewById(R.id.outbound_tv_danhao));
                viewHolder.typeTV = ((TextView) convertView.findViewById(R.id.outbound_tv_type));
                viewHolder.kehuTV = ((TextView) convertView.findViewById(R.id.outbound_tv_kehu));
                viewHolder.timeTV = ((TextView) convertView.findViewById(R.id.outbound_tv_time));
                convertView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            WarehouseoutListHasBean.RowsBean rowsBean = dataList.get(position);

            // Only tags 1, 2 and 3 set typeTV. Any other value clears it.
            if (1 == rowsBean.getTag()) {//1进货2销售退货3调拨入库

                viewHolder.typeTV.setText("进货类型：进货");
            } else if (2 == rowsBean.getTag()) {
                viewHolder.typeTV.setText("进货类型：销售退货");
            } else if (3 == rowsBean.getTag()) {
                viewHolder.typeTV.setText("进货类型：调拨入库");
            } else {
                // Needed because views are recycled: otherwise a row with an unknown tag would
                // show the type text left by the row drawn before it.
                viewHolder.typeTV.setText("");
            }


            // Label and value pairs come from the row, e.g. the type text and the document number
            // joined by ": ".
            viewHolder.danhaoTV.setText(rowsBean.getWareHouseIOTypeText() + ": " + rowsBean.getDocNo());
            viewHolder.kehuTV.setText(rowsBean.getShipperDesc() + ": " + rowsBean.getShipper());
            viewHolder.timeTV.setText("制单时间: " + rowsBean.getRecordTime());
            return convertView;
        }

        public class ViewHolder {
            TextView danhaoTV;
            public TextView typeTV;
            TextView kehuTV;
            TextView timeTV;
        }
    }


}
