/*
 * Shows a paged list of sales slips, fetched ten at a time through RequestData, where pull-down
 * reloads from page one and pull-up fetches the next page. The activity and its inner adapter
 * share one rows list: searchByGoodsrange clears it or appends to it, and the adapter renders it.
 * A refresh generation counter lets the code drop responses from superseded refreshes. When
 * started with isAddSales, the list uses fixed status filters and returns a tapped slip to the
 * caller. Otherwise it offers add and filter buttons, and a tap opens the slip's details.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SalesSlipListBean;
import com.rennorel.rennorel.bean.ScreenBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingFrame;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售单列表
 */

public class SalesSlipListActivity extends BaseRequestActivity {


    @Bind(R.id.sales_lv_list)
    PullToRefreshListView salesLvList;
    private SalesSlipAdapter salesSlipAdapter;
    /**
     * Page number sent to the server; it starts at 1 and is reset to 1 on every refresh.
     */
    private int page = 1;
    /**
     * Set from each response's isLast; while true, load-more keeps the same page number and
     * discards the rows it receives.
     */
    private boolean isLast = false;
    /**
     * Incremented on each refresh; a response whose captured value no longer matches is ignored,
     * so a slow reply to an earlier query cannot add rows to a newer one.
     */
    private int refreshGeneration = 0;

    private SalesSlipListBean salesSlipListBean;
    /**
     * Shared by reference with the adapter, so changes made here show up after
     * notifyDataSetChanged.
     */
    private List<SalesSlipListBean.RowsBean> rows = new ArrayList<>();
    /**
     * Cleared by onActivityResult so that the onResume following a filter result skips its reload,
     * because onActivityResult has already started one; onResume sets it back to true.
     */
    private boolean isOnResume = true;
    private boolean isAdd;//true 时为添加退货单选择销售单

    /**
     * Filter values passed to the list request; they stay null until a filter result sets them, or
     * until the isAdd mode sets status and returnStatus.
     */
    private String docNo;
    private String beginRecordTime;
    private String endRecordTime;
    private String orderNo;
    private String status;
    private String returnStatus;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_slip);
        // Must run before initView, which uses salesLvList.
        ButterKnife.bind(this);
        isOne(false);
        setTitleTwo("销售单列表");
        // Read before initView, which chooses the item click behaviour from it.
        isAdd = getIntent().getBooleanExtra("isAddSales", false);
        initView();

        // In selection mode the query is fixed to status 1 or 2 and return status 0 or 1, and no
        // add or filter buttons are shown.
        if (isAdd) {
            status = "1,2";
            returnStatus = "0,1";
        } else {
            setHeaderRightOne("添加", R.drawable.goods_add_icon, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(SalesSlipListActivity.this, AddSalesSlipActivity.class));
                }
            });
            setHeaderRightTwo("筛选", R.drawable.shaixuan, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SalesSlipListActivity.this, StockScreeningActivity.class);
                    // The filter screen's answer arrives in onActivityResult under this request
                    // code.
                    startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                }
            });
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, except right after a filter
        // result.
        if (isOnResume) {
            setLoad();
            searchByGoodsrange(true);
        }
        isOnResume = true;
    }


    /**
     * 分页查询销售单列表数据
     */
    public void searchByGoodsrange(final boolean isRefresh) {

        // A refresh empties the list at once and restarts from page 1; load-more advances the page
        // only while the last page hasn't been reached. For example, if page 2 is marked last,
        // another pull-up requests page 2 again and only shows the last-page tip.
        if (isRefresh) {
            refreshGeneration++;
            rows.clear();
            salesSlipAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }
        // Captured so the callback can tell whether a newer refresh has started since this
        // request; load-more does not change the counter.
        final int generation = refreshGeneration;
        RequestData.apiStockSalesslipListdatabypage(page + "", "10", docNo, beginRecordTime, endRecordTime, orderNo, status,returnStatus,tag, new NetWorkCallBack() {
            @Override
            public void onResponse(int resultCode, boolean result, String msg) {
                Log.e("shmshmshm", "response = " + msg);
                if (generation != refreshGeneration) {
                    return;
                }
                try {
                    // Stops the pull indicator whether or not the request succeeded.
                    salesLvList.onRefreshComplete();

                    if (result) {
                        setLoadSuccess();
                        salesSlipListBean = JSON.parseObject(msg, SalesSlipListBean.class);
                        // isLast still holds the value from the previous response at this point,
                        // so the page that reports itself last is added, and only later requests
                        // are dropped.
                        if (!isLast) {
                            rows.addAll(salesSlipListBean.getRows());
                            salesSlipAdapter.notifyDataSetChanged();
                            Log.e("shmshmshm", "rows response = " + JSON.toJSONString(rows));
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = salesSlipListBean.isLast();

                    } else {
                        // Failures and parse errors both offer a retry that reloads from page 1.
                        setLoadError(new LoadingFrame.LoadingHandler() {
                            @Override
                            public void doRequestData() {
                                searchByGoodsrange(true);
                            }
                        });
                    }

                } catch (Exception ignored) {
                    setLoadError(new LoadingFrame.LoadingHandler() {
                        @Override
                        public void doRequestData() {
                            searchByGoodsrange(true);
                        }
                    });
                }

            }
        });
    }


    private void initView() {
        salesSlipAdapter = new SalesSlipAdapter(rows);
        salesLvList.setAdapter(salesSlipAdapter);
        salesSlipAdapter.notifyDataSetInvalidated();

        /**
         * 下拉刷新，上拉加载更多
         */
        salesLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchByGoodsrange(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchByGoodsrange(false);
            }
        });

        if (isAdd) {
            salesLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(SalesSlipListActivity.this, AddSalesReturnActivity.class);
                    // position is treated as one past the row index, so position 1 returns
                    // rows.get(0); the chosen row goes back with result code 2 and the activity
                    // closes.
                    intent.putExtra("rowsBean", (Serializable) rows.get(position - 1));
                    setResult(2, intent);
                    finish();
                }
            });

        } else {
            salesLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(SalesSlipListActivity.this, SalesSlipDetailActivity.class);
                    // Uses the same one-based offset as selection mode; only the slip id is passed
                    // to the detail screen.
                    intent.putExtra("id", rows.get(position - 1).getId());
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the filter screen is handled here, and it carries a screenBean;
        // returnStatus is not taken from it.
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            ScreenBean screenBean = (ScreenBean) data.getSerializableExtra("screenBean");
            docNo = screenBean.getDocNo();
            beginRecordTime = screenBean.getBeginRecordTime();
            endRecordTime = screenBean.getEndRecordTime();
            orderNo = screenBean.getOrderNo();
            status = screenBean.getStatus();
            tag = screenBean.getTag();
            searchByGoodsrange(true);
            // Keeps the onResume that follows from issuing a second refresh.
            isOnResume = false;
        }
    }


    /**
     * Renders rows using a view holder cached in each row view's tag; the click handlers read rows
     * directly rather than calling getItem or getItemId.
     */
    public class SalesSlipAdapter extends BaseAdapter {
        private List<SalesSlipListBean.RowsBean> rows = new ArrayList<>();
        private LayoutInflater mInflater;

        public SalesSlipAdapter(List<SalesSlipListBean.RowsBean> rows) {
            mInflater = LayoutInflater.from(SalesSlipListActivity.this);
            // Replaces the initial empty list with the activity's list, so both refer to one
            // object.
            this.rows = rows;
        }


        @Override
        public int getCount() {
            return rows.size();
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
            // A new row view is inflated and its child views are looked up only once; a recycled
            // view reuses the holder stored in its tag.
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_sales_slip, null);

                holder.kehuTV = (TextView) view.findViewById(R.id.sales_tv_kehu);// 客户名称
                holder.statusIV = (ImageView) view.findViewById(R.id.sales_iv_status);
                holder.orderNO = (TextView) view.findViewById(R.id.sales_tv_orderno);
                holder.xiaoshouNO = (TextView) view.findViewById(R.id.sales_tv_xiaoshouno);
                holder.orderMoney = (TextView) view.findViewById(R.id.sales_tv_order_amount);
                holder.createTime = (TextView) view.findViewById(R.id.sales_tv_create_time);
                holder.tagTV = (TextView) view.findViewById(R.id.sales_tv_tag);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            SalesSlipListBean.RowsBean rowsBean = rows.get(i);
            //单据类型  1销售 2进货退货 3调拨出库
            if (1 == rowsBean.getTag()) {
                holder.tagTV.setText("进货类型：销售");
            } else if (2 == rowsBean.getTag()) {
                holder.tagTV.setText("进货类型：进货退货");
            } else if (3 == rowsBean.getTag()) {
                holder.tagTV.setText("进货类型：调拨出库");
            }
            holder.kehuTV.setText("客户名称：" + rowsBean.getUnitName());
            // Status 0, 1 and 2 each map to their own image.
            if (rowsBean.getStatus() == 0) {
                holder.statusIV.setImageResource(R.drawable.daichuku);
            } else if (rowsBean.getStatus() == 1) {
                holder.statusIV.setImageResource(R.drawable.bufenchuku);
            } else if (rowsBean.getStatus() == 2) {
                holder.statusIV.setImageResource(R.drawable.quanbuchuku);
            }
            // An absent or empty order number is shown as 无.
            if (rowsBean.getOrderNo() == null || rowsBean.getOrderNo().isEmpty()) {
                holder.orderNO.setText("无");
            } else {
                holder.orderNO.setText(rowsBean.getOrderNo());
            }

            holder.xiaoshouNO.setText(rowsBean.getDocNo());
            holder.orderMoney.setText("¥" + MoneyUtil.doubleToString(rowsBean.getTotalAmount()));
            holder.createTime.setText("制单时间：" + rowsBean.getRecordTime());
            return view;
        }

        public class ViewHolder {
            TextView kehuTV;
            ImageView statusIV;
            TextView orderNO;
            TextView xiaoshouNO;
            TextView orderMoney;
            TextView createTime;
            public TextView tagTV;
        }
    }
}
