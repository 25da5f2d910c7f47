/*
 * Shows a paged, pull-to-refresh list of stock purchase orders fetched through RequestData, in one
 * of two modes chosen by the "isAddStock" intent extra. In pick mode the request is fixed to
 * status "1,2" and return status "0,1", and tapping a row sends that row back to the caller with
 * result code 2. Otherwise the header offers add and filter buttons, and tapping a row opens its
 * detail screen. getData owns the paging state (page, isLast) and appends each response to
 * dataList, which the inner adapter reads directly. onCreate binds the views and builds the
 * adapter before onResume issues the first load, and a filter result reloads with the new criteria
 * while suppressing the reload of the following onResume.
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

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PurchaseOrderListBean;
import com.rennorel.rennorel.bean.ScreenBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingFrame;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderListActivity extends BaseRequestActivity {

    @Bind(R.id.purchase_lv_list)
    PullToRefreshListView purchaseLvList;

    /**
     * Page number sent with each request, starting at 1; reset on refresh and advanced by one per
     * pull-up while isLast is false.
     */
    private int page;
    /**
     * Taken from the last response; once true, a pull-up resends the current page and its rows are
     * not appended, only a toast is shown.
     */
    private boolean isLast = false;
    private PurchaseOrderAdapter purchaseOrderAdapter;
    private PurchaseOrderListBean purchaseOrderListBean;
    private boolean isAdd;
    /**
     * This same list instance is handed to the adapter in initView, so clearing or appending here
     * is what the adapter shows after notifyDataSetChanged.
     */
    private List<PurchaseOrderListBean.RowsBean> dataList = new ArrayList<>();

    /**
     * Filter criteria passed to every request; they stay null until a filter result arrives,
     * except status and returnStatus, which pick mode presets in onCreate.
     */
    private String docNo;
    private String beginRecordTime;
    private String endRecordTime;
    private String status;
    private String returnStatus;
    private String tag;

    public static String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_list);
        ButterKnife.bind(this);
        isOne(false);
        setTitleTwo("进货单列表");
        // True when the caller wants a purchase order picked and returned; it defaults to false,
        // which gives the browse mode with add and filter buttons.
        isAdd = getIntent().getBooleanExtra("isAddStock",false);
        if (isAdd) {
            status = "1,2";
            returnStatus = "0,1";
        } else {
            setHeaderRightOne("添加", R.drawable.goods_add_icon, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(PurchaseOrderListActivity.this, PurchaseOrderActivity.class));
                }
            });
            setHeaderRightTwo("筛选", R.drawable.shaixuan, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PurchaseOrderListActivity.this, PurchaseOrderScreenActivity.class);
                    // This request code lets onActivityResult recognise the filter screen's
                    // answer; the filter is applied only when that screen returns result code 2.
                    startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                }
            });
        }
        // initView has to run here, before onResume, because getData calls notifyDataSetChanged on
        // the adapter it creates.
        initView();
    }

    /**
     * Cleared by onActivityResult right after it starts its own reload, so the onResume that
     * follows the return from the filter screen skips a duplicate load; onResume sets it back to
     * true so later resumes reload again.
     */
    private boolean isOnResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Every other resume reloads from page 1, so coming back from the add or detail screen
        // shows fresh data.
        if (isOnResume) {
            setLoad();
            getData(true);
        }
        isOnResume = true;
    }

    /**
     * Loads one page of 10 rows. With isRefresh true it empties the list and restarts at page 1;
     * otherwise it asks for the next page. For example, after pages 1 and 2 have loaded with
     * isLast false, a pull-up sends page 3; if page 2 had reported isLast true, page stays at 2
     * and the response only triggers a toast.
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
            // Notifying right after clear blanks the list while the request is in flight, so stale
            // rows are not shown.
            purchaseOrderAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }

        Log.e("shmshmshm", "status = " + status);
        Log.e("shmshmshm", "docNo = " + docNo);
        Log.e("shmshmshm", "tag = " + tag);
        // Arguments are the page number, the page size "10", then the filter fields, passed as
        // they are even when null.
        RequestData.apiStockBuylistListdatabypage(page + "",
                "10",
                status,
                docNo,
                beginRecordTime,
                endRecordTime,
                returnStatus,
                tag,
                new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        Log.e("shmshmshm", "apiStockGoodsRangeListbypage response = " + response);
                        try {
                            // The refresh indicator is stopped for both successful and failed
                            // responses.
                            purchaseLvList.onRefreshComplete();
                            if (status) {
                                setLoadSuccess();
                                purchaseOrderListBean = JSON.parseObject(response, PurchaseOrderListBean.class);
                                // isLast still holds the previous page's flag here, so it decides
                                // whether this response is appended; it is then updated from this
                                // response for the next call.
                                if (!isLast) {
                                    dataList.addAll(purchaseOrderListBean.getRows());
                                    purchaseOrderAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.showShortTip("已到最后一页");
                                }
                                isLast = purchaseOrderListBean.isLast();
                            } else {
                                // On failure the loading frame shows an error whose retry handler
                                // reloads from page 1.
                                setLoadError(new LoadingFrame.LoadingHandler() {
                                    @Override
                                    public void doRequestData() {
                                        getData(true);
                                    }
                                });
                                ToastUtil.showShortTip(response);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    private void initView() {
        purchaseOrderAdapter = new PurchaseOrderAdapter(dataList);
        purchaseLvList.setAdapter(purchaseOrderAdapter);
        purchaseOrderAdapter.notifyDataSetInvalidated();
        if (isAdd) {
            purchaseLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(PurchaseOrderListActivity.this, AddRestockingActivity.class);
                    // The clicked position is one above the data index, so position 1 maps to
                    // dataList.get(0); the whole row goes back as a Serializable extra with result
                    // code 2 before the activity closes.
                    intent.putExtra("rowsBean", (Serializable) dataList.get(i - 1));
                    setResult(2, intent);
                    finish();
                }
            });
        } else {
            purchaseLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(PurchaseOrderListActivity.this, PurchaseOrderDetailActivity.class);
                    // Uses the same i - 1 offset as pick mode; only the row's id is passed on.
                    intent.putExtra("id", dataList.get(i - 1).getId());
                    startActivity(intent);
                }
            });
        }
        //下拉刷新
        purchaseLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Pull-down reloads from page 1, while pull-up requests the next page.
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

    /**
     * Adapter over the activity's own dataList instance, so rows added or cleared by getData
     * appear after each notify call without any copying.
     */
    public class PurchaseOrderAdapter extends BaseAdapter {

        private LayoutInflater mInflater = LayoutInflater.from(PurchaseOrderListActivity.this);
        private List<PurchaseOrderListBean.RowsBean> dataList = new ArrayList<>();

        public PurchaseOrderAdapter(List<PurchaseOrderListBean.RowsBean> data) {
            this.dataList = data;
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
            ViewHolder holder = null;
            // A new row view is inflated, with its child views cached in a ViewHolder tag, only
            // when no recycled view is passed in; a recycled view reuses its cached holder.
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_purchase_order, null);
                holder.kehuTV = (TextView) view.findViewById(R.id.purchase_tv_kehu);
                holder.jinhuodan = (TextView) view.findViewById(R.id.purchase_tv_jinhuodan);
                holder.time = (TextView) view.findViewById(R.id.purchase_tv_time);
                holder.statusIV = (ImageView) view.findViewById(R.id.purchase_iv_status);
                holder.moreLL = (LinearLayout) view.findViewById(R.id.purchase_ll_more);
                holder.tagTV = (TextView) view.findViewById(R.id.purchase_tv_jinhuo_type);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            PurchaseOrderListBean.RowsBean rowsBean = dataList.get(i);
            holder.kehuTV.setText("供应商名称：" + rowsBean.getUnitName());
            holder.jinhuodan.setText("进货单号：" + rowsBean.getDocNo());
            holder.time.setText("制单时间：" + rowsBean.getRecordTime());
            // Only tag values 1, 2 and 3 set the type label, and only status values 0, 1 and 2
            // pick a status image; other values leave those views untouched.
            if (1 == rowsBean.getTag()) {
                holder.tagTV.setText("进货类型：进货");
            } else if (2 == rowsBean.getTag()) {
                holder.tagTV.setText("进货类型：销售退货");
            } else if (3 == rowsBean.getTag()) {
                holder.tagTV.setText("进货类型：调拨入库");
            }
            if (rowsBean.getStatus() == 0) {
                holder.statusIV.setImageResource(R.drawable.dairuku);
            } else if (rowsBean.getStatus() == 1) {
                holder.statusIV.setImageResource(R.drawable.bufenruku);
            } else if (rowsBean.getStatus() == 2) {
                holder.statusIV.setImageResource(R.drawable.quanburuku);
            }

            // isAdd is set only in onCreate, so every row in one activity gets the same treatment
            // of its more section.
            if (isAdd) {
                holder.moreLL.setVisibility(View.GONE);
            }
            return view;
        }

        public class ViewHolder {
            TextView kehuTV, jinhuodan, time;
            public ImageView statusIV;
            public LinearLayout moreLL;
            public TextView tagTV;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's request code together with result code 2 is acted on; the
        // chosen ScreenBean replaces every filter field except returnStatus, and the list then
        // reloads from page 1.
        if (resultCode == 2 && requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
            ScreenBean screenBean = (ScreenBean) data.getSerializableExtra("screenBean");
            Log.e("shmshmshm", "screenBean = " + JSON.toJSONString(screenBean));
            docNo = screenBean.getDocNo();
            beginRecordTime = screenBean.getBeginRecordTime();
            endRecordTime = screenBean.getEndRecordTime();
            status = screenBean.getStatus();
            tag = screenBean.getTag();
            getData(true);
            isOnResume = false;
        }
    }
}
