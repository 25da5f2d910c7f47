/*
 * Shows a paged, filterable list of warehouse-in documents still waiting to be received, ten rows
 * per request, in a pull-to-refresh list. Tapping a row opens WillWarehouseInDetailActivity with
 * that row's record id and in/out type. getData(boolean) is the one path to the server. A refresh
 * clears the shared dataList and resets page and isLast, while a pull-up moves on one page. The
 * callback then appends rows, records whether the last page was reached and tells the adapter to
 * redraw. onResume reloads from page 1, and refreshGeneration lets a reply that arrives after a
 * newer refresh be dropped.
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
import com.rennorel.rennorel.ui.stock.WillWarehouseInDetailActivity;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待入库单
 */

public class WarehouseInWillFragment extends Fragment {

    private String refDocNo;//单号
    private String wareHouseIOType;//进出库类型
    private String beginRecordTime;//开始时间
    private String endRecordTime;//结束时间
    /**
     * Filter value from ScreenBean.getTag, kept so every later request, including pull-ups, sends
     * the same filter.
     */
    private String tag;

    /**
     * Page number sent to the server, reset to 1 on refresh, raised by a pull-up and lowered again
     * if that pull-up's request fails.
     */
    private int page = 1;
    private WarehouseOutListWillBean warehouseOutListWillBean;
    /**
     * The adapter holds this same list object, so clearing or adding here changes what the list
     * shows once notifyDataSetChanged runs.
     */
    private List<WarehouseOutListWillBean.RowsBean> dataList = new ArrayList<>();
    private WaitOutboundOrderAdapter waitOutboundOrderAdapter;
    /**
     * Copied from the latest successful reply; while it is true, a pull-up keeps the same page and
     * its reply only shows the last-page toast.
     */
    private boolean isLast = false;
    /**
     * Raised by each refresh; a callback whose captured value no longer matches is ignored. For
     * example, a refresh at generation 1 is pending when a filter is applied (generation 2), so
     * the first reply sees 1 != 2 and adds no rows.
     */
    private int refreshGeneration = 0;

    @Bind(R.id.will_in_order_lv)
    PullToRefreshListView willInOrderLv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_warehouse_in_will, container, false);
        // Binding must come before initView, which uses willInOrderLv.
        ButterKnife.bind(this,view);

        initView();

        return view;
    }


    private void initView() {

        waitOutboundOrderAdapter = new WaitOutboundOrderAdapter(dataList);
        willInOrderLv.setAdapter(waitOutboundOrderAdapter);
        waitOutboundOrderAdapter.notifyDataSetChanged();


        willInOrderLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getContext(),WillWarehouseInDetailActivity.class);
                // Position i maps to dataList.get(i - 1), treating position 0 as the list's header
                // rather than a data row.
                intent.putExtra("id",dataList.get(i-1).getRefDocRecId());
                intent.putExtra("wareHouseIOType",dataList.get(i-1).getWareHouseIOType());
                startActivity(intent);
            }
        });

        willInOrderLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the detail screen, so the list restarts at
        // page 1 and any extra pages loaded earlier are dropped.
        getData(true);
    }


    /**
     * 按筛选条件刷新列表
     *
     * @param screenBean
     */
    public void getData(ScreenBean screenBean) {
        // The status chosen in the filter is sent as the in/out type, and all values stay in
        // fields so that pull-ups reuse them.
        refDocNo = screenBean.getDocNo();
        wareHouseIOType = screenBean.getStatus();
        beginRecordTime = screenBean.getBeginRecordTime();
        endRecordTime = screenBean.getEndRecordTime();
        tag = screenBean.getTag();
        getData(true);
    }

    /**
     * true:刷新 false:加载
     */
    public void getData(boolean isRefresh) {
        // While no row is shown and more may come, as when a refresh has not answered yet or has
        // failed, a pull-up loads page 1 afresh instead of asking for the page after it.
        isRefresh = isRefresh || (dataList.isEmpty() && !isLast);
        // Old rows are removed at once, before the reply arrives; the adapter is null if this runs
        // before initView has created it.
        if (isRefresh) {
            dataList.clear();
            if (waitOutboundOrderAdapter != null) {
                waitOutboundOrderAdapter.notifyDataSetChanged();
            }
            refreshGeneration++;
            page = 1;
            isLast = false;
        } else {
            // After the last page the page number stays put, so the request repeats that page and
            // its rows are not added.
            if (!isLast) {
                page++;
            }
        }
        // Captured for the callback, so it can tell whether a newer refresh has started since this
        // request was sent.
        final int generation = refreshGeneration;
        // True only when page was just raised, so a failure undoes exactly that step: page 3,
        // pull-up to 4, failure back to 3.
        final boolean advanced = !isRefresh && !isLast;
        // Sends the page as text, a page size of "10" and the stored filter fields.
        RequestData.apiStockWarehouseinListwillinbypage(page + "", "10", refDocNo, wareHouseIOType, beginRecordTime, endRecordTime, tag, new NetWorkCallBack() {
            @Override
            public void onResponse(int what, boolean success, String str) {
                Log.e("shmshmshm", "apiStockWarehouseoutListwilloutbypage response = " + str);
                try {

                    // Runs before the generation check, so the refresh indicator stops even for a
                    // reply that is then ignored.
                    willInOrderLv.onRefreshComplete();
                    if (generation != refreshGeneration) {
                        return;
                    }
                    if (success) {

                        warehouseOutListWillBean = JSON.parseObject(str, WarehouseOutListWillBean.class);
                        // Checks isLast from before this reply. After a refresh it is false, so
                        // rows are added; if the previous reply was the last page, these rows are
                        // skipped and the toast is shown.
                        if (!isLast) {
                            dataList.addAll(warehouseOutListWillBean.getRows());
                            waitOutboundOrderAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        // Updated only after the rows are added, so the page that reports itself
                        // last is still shown.
                        isLast = warehouseOutListWillBean.isLast();
                    } else {
                        // On failure, str is shown to the user as the message, and a pull-up asks
                        // for the same page again next time.
                        if (advanced) page--;
                        ToastUtil.showShortTip(str);
                    }

                } catch (Exception e) {
                }
            }
        });
    }


    /**
     * Draws one row per pending document from the fragment's dataList, which it holds by
     * reference.
     */
    public class WaitOutboundOrderAdapter extends BaseAdapter {

        /**
         * The empty list set here is replaced by the constructor argument.
         */
        private List<WarehouseOutListWillBean.RowsBean> dataList = new ArrayList<>();
        private LayoutInflater mInflater;
        public WaitOutboundOrderAdapter(List<WarehouseOutListWillBean.RowsBean> dataList) {
            super();
            mInflater = LayoutInflater.from(getContext());
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            // Clicks read dataList directly, so nothing relies on getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            //如果缓存convertView为空，则需要创建View
            if (view == null) {
                holder = new ViewHolder();
                //根据自定义的Item布局加载布局
                view = mInflater.inflate(R.layout.item_wait_outbound_order, null);
                holder.danhaoTV = (TextView) (view.findViewById(R.id.outbound_tv_danhao));
                holder.kehuTV = (TextView) (view.findViewById(R.id.outbound_tv_kehu));
                holder.typeTV = (TextView) (view.findViewById(R.id.outbound_tv_type));
                holder.timeTV = (TextView) (view.findViewById(R.id.outbound_tv_time));
                //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
                view.setTag(holder);
            } else {
                // A recycled row reuses the TextViews stored in its tag rather than finding them
                // again.
                holder = (ViewHolder) view.getTag();
            }

            WarehouseOutListWillBean.RowsBean rowsBean = dataList.get(position);

            // Only tags 1, 2 and 3 set typeTV. Any other value clears it.
            if (1 == rowsBean.getTag()) {//采购单
                holder.typeTV.setText("进货类型：进货");
            } else if (2 == rowsBean.getTag()) {//销售退单
                holder.typeTV.setText("进货类型：销售退货");
            } else if (3 == rowsBean.getTag()) {//调拨入库
                holder.typeTV.setText("进货类型：调拨入库");
            } else {
                // Clearing matters for recycled rows, which would otherwise keep the type text of
                // the row they showed before.
                holder.typeTV.setText("");
            }

            // Shows the type label and document number, for example "<type text>: <doc no>", and
            // the shipper label with the shipper name.
            holder.danhaoTV.setText(rowsBean.getWareHouseIOTypeText() + ": " + rowsBean.getRefDocNo());
            holder.kehuTV.setText(rowsBean.getShipperDesc() + ": " + rowsBean.getShipper());
            holder.timeTV.setText("制单时间: " + rowsBean.getRecordTime());
            return view;
        }


        public class ViewHolder {
            TextView danhaoTV,timeTV,kehuTV;
            public TextView typeTV;
        }
    }

       @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets willInOrderLv back to null through the generated binder.
        ButterKnife.unbind(this);
    }
}
