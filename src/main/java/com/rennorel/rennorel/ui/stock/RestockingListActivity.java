/*
 * Shows a paged list of stock-return records with pull-down refresh and pull-up load-more, and
 * opens a record's detail screen, an add screen or a filter screen. Every onResume reloads from
 * page 1, so coming back from any of those screens refreshes the list. The filter screen's result
 * is stored in four fields during onActivityResult, which Android runs before onResume, so the
 * reload that follows already uses it. getData keeps page, isLast and dataList consistent across
 * requests, and the inner adapter renders that same dataList instance.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SalesReturnListBean;
import com.rennorel.rennorel.bean.ScreenBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RestockingListActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.sales_return_ll_add)
    LinearLayout salesReturnLlAdd;
    @Bind(R.id.sales_return_ll_screen)
    LinearLayout salesReturnLlScreen;
    @Bind(R.id.sales_return_lv)
    PullToRefreshListView salesReturnLv;

    private SalesReturnAdapter salesReturnAdapter;
    private SalesReturnListBean salesReturnListBean;

    /**
     * The page number sent with each request starts at 1, with a fixed page size of 10. isLast
     * mirrors the last reply's flag and stops page from advancing on further pull-ups.
     */
    private int page = 1;
    private boolean isLast = false;

    /**
     * These filter values are passed with every list request. They stay null until the filter
     * screen returns a result, and they are kept for later refreshes.
     */
    private String docNo ;
    private String beginRecordTime;
    private String endRecordTime;
    private String status ;

    private List<SalesReturnListBean.RowsBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restocking_list);
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        getData(true);
    }

    private void initView() {

        salesReturnAdapter = new SalesReturnAdapter(dataList);
        salesReturnLv.setAdapter(salesReturnAdapter);
        salesReturnAdapter.notifyDataSetChanged();
        salesReturnLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.setClass(RestockingListActivity.this,RestockingDetailActivity.class);
                // position is reduced by one before indexing dataList, so the row at position 1
                // opens dataList.get(0). The record's id is the value the detail screen reads
                // under "id".
                intent.putExtra("id",dataList.get(position-1).getId());
                startActivity(intent);
            }
        });

        salesReturnLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 for this request code is accepted. data is read without a null check,
        // so that pairing is expected to carry a "screenBean" extra.
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            ScreenBean screenBean = (ScreenBean) data.getSerializableExtra("screenBean");
            Log.e("shmshmshm", "screenBean = " + JSON.toJSONString(screenBean));
            docNo = screenBean.getDocNo();
            beginRecordTime = screenBean.getBeginRecordTime();
            endRecordTime = screenBean.getEndRecordTime();
            status = screenBean.getStatus();
        }
    }

    /**
     * Example: after pages 1 and 2 have loaded (page=2, isLast=false), a pull-up sets page to 3
     * and requests it. If that request fails, pageAdvanced is true and page drops back to 2, so
     * the next pull-up asks for page 3 again. A refresh instead empties the list immediately,
     * before the reply arrives, and restarts at page 1.
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
            salesReturnAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }

        // This is captured now because isLast can change before the reply arrives. It records
        // whether this call moved page forward, and so whether a failure has to undo that move.
        final boolean pageAdvanced = !isRefresh && !isLast;
        RequestData.apiStockStockreturnsListdatabypage("" + page, "10",docNo,beginRecordTime,endRecordTime,status, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "apiStockSalesreturnListdatabypage response = " + response);
                // Inside this callback, status is the boolean success parameter, which hides the
                // activity's String status filter field. Any exception thrown while handling the
                // reply, for example from parsing, is caught and ignored, leaving the list as it
                // was.
                try {
                    // onRefreshComplete runs first so the pull indicator stops whether the reply
                    // succeeded or failed.
                    salesReturnLv.onRefreshComplete();
                    if (status) {
                        salesReturnListBean = JSON.parseObject(response, SalesReturnListBean.class);
                        // When isLast was already true, the reply to the repeated request for the
                        // same page is discarded and a last-page toast is shown, so pulling up
                        // past the end adds no duplicate rows. isLast is then updated from this
                        // reply.
                        if (!isLast) {
                            dataList.addAll(salesReturnListBean.getRows());
                            salesReturnAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = salesReturnListBean.isLast();
                    } else {
                        if (pageAdvanced) {
                            page--;
                        }
                        // A failure with an empty response body shows no toast.
                        if (!response.isEmpty()) {
                            ToastUtil.showShortTip(response);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * The add screen is started without waiting for a result, and onResume reloads the list
     * afterwards. The filter screen is started for a result with the same request code that
     * onActivityResult checks.
     */
    @OnClick({R.id.back, R.id.sales_return_ll_add, R.id.sales_return_ll_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sales_return_ll_add:
                startActivity(new Intent(RestockingListActivity.this,AddRestockingActivity.class));
                break;
            case R.id.sales_return_ll_screen:
                Intent intent = new Intent(RestockingListActivity.this, RestockingScreenActivity.class);
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
        }
    }

    /**
     * The constructor replaces the field's initial empty list with the activity's own dataList
     * reference. That is why getData's clear and addAll appear in the list once
     * notifyDataSetChanged is called.
     */
    public class SalesReturnAdapter extends BaseAdapter {
        private List<SalesReturnListBean.RowsBean> dataList = new ArrayList<>();
        private LayoutInflater mInflater;

        public SalesReturnAdapter(List<SalesReturnListBean.RowsBean> dataList) {
            mInflater = LayoutInflater.from(RestockingListActivity.this);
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
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only
            // when a row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(
                        R.layout.item_sales_return_list, null);
                holder.statusIV = (TextView) convertView.findViewById(R.id.sales_return_tv_status);
                holder.kehuTV = (TextView) convertView.findViewById(R.id.sales_return_tv_kehu);
                holder.danhao = (TextView) convertView.findViewById(R.id.sales_return_tv_danhao);
                holder.time = (TextView) convertView.findViewById(R.id.sales_return_tv_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SalesReturnListBean.RowsBean rowsBean = dataList.get(position);

            // Each text line puts a fixed label in front of the row value, while the status view
            // shows getStatusText unchanged.
            holder.kehuTV.setText("供应商名称：" + rowsBean.getUnitName());
            holder.danhao.setText("退货单号：" + rowsBean.getDocNo());
            holder.time.setText("制单时间：" + rowsBean.getRecordTime());
            holder.statusIV.setText(rowsBean.getStatusText());
            return convertView;
        }


        public class ViewHolder {
            TextView statusIV;
            TextView kehuTV;
            TextView danhao;
            TextView time;
        }
    }
}
