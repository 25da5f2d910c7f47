/*
 * Shows a paged list of sales returns loaded from the server, ten rows per request. Pulling down
 * reloads from the first page and pulling up fetches the next one. getData drives all loading: it
 * sets page and isLast, calls RequestData, and its callback appends rows to dataList, which the
 * inner adapter reads directly because both hold the same list. Filters come back from the
 * screening activity through onActivityResult, and onResume runs after that and reloads, so new
 * filters take effect on return.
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

public class SalesReturnListActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.sales_return_ll_add)
    LinearLayout salesReturnLlAdd;
    @Bind(R.id.sales_return_ll_screen)
    LinearLayout salesReturnLlScreen;
    @Bind(R.id.sales_return_lv)
    PullToRefreshListView salesReturnLv;

    private SalesReturnListBean salesReturnListBean;
    /**
     * Shared with the adapter by reference, so every clear or addAll here must be followed by
     * notifyDataSetChanged to keep the list view in step.
     */
    private List<SalesReturnListBean.RowsBean> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * Set from the server's last flag after each successful page; once it is true, a pull-up
     * requests the same page again instead of moving on.
     */
    private boolean isLast = false;
    /**
     * Filter values sent with every request; they stay null until a screening result arrives and
     * then persist across refreshes.
     */
    private String docNo, beginRecordTime, endRecordTime,status,returnStatus;
    private SalesReturnAdapter salesReturnAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_return_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again after returning from any started screen, so a new return or
        // a changed filter is picked up by a full reload from page 1.
        getData(true);
    }

    private void initView() {
        salesReturnAdapter = new SalesReturnAdapter(dataList);
        salesReturnLv.setAdapter(salesReturnAdapter);
        salesReturnAdapter.notifyDataSetChanged();
        salesReturnLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the pull-to-refresh header occupies position 0
                Intent intent = new Intent(SalesReturnListActivity.this, SalesReturnDetailActivity.class);
                intent.putExtra("id", dataList.get(position - 1).getId());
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

        // Only a confirmed screening (result code 2) replaces the filters; leaving that screen
        // with back gives a different code and keeps the old ones. There is no reload here because
        // onResume follows and calls getData(true).
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            ScreenBean screenBean = (ScreenBean) data.getSerializableExtra("screenBean");
            Log.e("shmshmshm", "screenBean = " + JSON.toJSONString(screenBean));
            docNo = screenBean.getDocNo();
            beginRecordTime = screenBean.getBeginRecordTime();
            endRecordTime = screenBean.getEndRecordTime();
            status = screenBean.getStatus();
        }
    }

    @OnClick({R.id.back, R.id.sales_return_ll_add, R.id.sales_return_ll_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.sales_return_ll_add:
            startActivity(new Intent(SalesReturnListActivity.this,AddSalesReturnActivity.class));
                break;
            case R.id.sales_return_ll_screen:
                Intent intent = new Intent(SalesReturnListActivity.this, SalesReturnScreenActivity.class);
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);

                break;
        }
    }

    /**
     * With refresh true the list is cleared and loading restarts at page 1; with false the next
     * page is requested, unless isLast is set, in which case the same page is sent again and its
     * response only shows the last-page tip. Example: on page 3 with isLast false, a pull-up sends
     * page 4; if that call fails, page drops back to 3, so the next pull-up retries page 4.
     */
    public void getData(boolean refresh) {
        if (refresh) {
            dataList.clear();
            salesReturnAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }
        // Captured before the request because isLast can change before the callback runs; it
        // records whether this call moved page forward and so must undo that on failure.
        final boolean pageAdvanced = !refresh && !isLast;
        RequestData.apiStockSalesreturnListdatabypage(page + "", "10", status, docNo, beginRecordTime, endRecordTime,
          new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        Log.e("shmshmshm", "apiStockSalesreturnListdatabypage response = " + response);
                        try {
                            // Stopping the refresh indicator first means it stops on success, on
                            // failure and on a parsing exception alike.
                            salesReturnLv.onRefreshComplete();
                            if (status) {
                                salesReturnListBean = JSON.parseObject(response, SalesReturnListBean.class);
                                // Reads isLast from the previous response, before it is updated
                                // below, so the page that reported itself as last is still
                                // appended and only a later pull-up gets the tip.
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
     * getItem and getItemId return null and 0, so callers read rows from dataList by position, as
     * the item click listener does.
     */
    public class SalesReturnAdapter extends BaseAdapter {

        private List<SalesReturnListBean.RowsBean> dataList = new ArrayList<SalesReturnListBean.RowsBean>();
        private LayoutInflater mInflater;

        public SalesReturnAdapter(List<SalesReturnListBean.RowsBean> rowsBeanList) {
            super();
            this.mInflater = LayoutInflater.from(SalesReturnListActivity.this);

            // Replaces the empty list from the field initializer with the caller's list, so later
            // changes made by the activity are seen here.
            this.dataList = rowsBeanList;
        }

        @Override
        public int getCount() {
            return this.dataList.size();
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when there is no recycled view to reuse; the ViewHolder kept in
            // the tag avoids repeated findViewById calls on reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_sales_return_list, null);
                holder.statusIV = (TextView) convertView.findViewById(R.id.sales_return_tv_status);
                holder.kehuTV = (TextView) convertView.findViewById(R.id.sales_return_tv_kehu);
                holder.danhao = (TextView) convertView.findViewById(R.id.sales_return_tv_danhao);
                holder.jine = (TextView) convertView.findViewById(R.id.sales_return_tv_jine);
                holder.time = (TextView) convertView.findViewById(R.id.sales_return_tv_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            SalesReturnListBean.RowsBean rowsBean = dataList.get(position);
            holder.kehuTV.setText("客户名称：" + rowsBean.getUnitName());
            holder.danhao.setText("退货单号：" + rowsBean.getDocNo());
            holder.jine.setVisibility(View.VISIBLE);
            holder.time.setText("制单时间：" + rowsBean.getRecordTime());
            holder.statusIV.setText(rowsBean.getStatusText());

            return convertView;
        }

        public class ViewHolder {
            TextView statusIV;
            TextView kehuTV;
            TextView danhao;
            TextView jine;
            TextView time;
        }
    }
}
