/*
 * Lists suppliers page by page with keyword search, and lets the user open, delete or add one. A
 * pull-down or a search loads page one into dataList, and a pull-up appends the next page of ten.
 * The adapter draws straight from that same list object, so every change to the list is followed
 * by a notify call. page, isLast and keywords carry state between requests. A tap passes the row
 * to SupplierDetailActivity, and a long press deletes the row after a confirmation.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SupplierListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupplierListActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.supplier_lv_supplier)
    PullToRefreshListView supplierLvSupplier;
    @Bind(R.id.supplieer_ll_add)
    LinearLayout supplieerLlAdd;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.supplier_et_search)
    EditText supplierEtSearch;
    /**
     * Holds the number of the page last requested, which is 1 after a refresh.
     */
    private int page;
    private SupplierAdapter supplierAdapter;
    /**
     * This list is shared with SupplierAdapter by reference, so the adapter shows whatever the
     * list holds.
     */
    private List<SupplierListBean.RowsBean> dataList = new ArrayList<>();
    private SupplierListBean supplierListBean;
    /**
     * This search text is sent with every request, including later pull-up pages, until a new
     * search or the clear icon changes it.
     */
    private String keywords = "";
    /**
     * Holds the last-page flag from the most recent response; while it is true, pull-up stops
     * advancing page.
     */
    private boolean isLast = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_list);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("供应商列表");

        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The 200 ms wait runs on a new thread so that the UI thread is not blocked. setRefreshing
        // changes views, so it is posted back with runOnUiThread, and an interrupt skips it.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(200);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            supplierLvSupplier.setRefreshing();
                        }
                    });
                } catch (InterruptedException e) {

                }
            }
        }).start();
    }


    private void initView() {

        supplierAdapter = new SupplierAdapter(dataList);

        supplierLvSupplier.setAdapter(supplierAdapter);
        supplierAdapter.notifyDataSetInvalidated();

        // Positions are offset by one for the pull-to-refresh header row
        supplierLvSupplier.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SupplierListActivity.this, SupplierDetailActivity.class);
                // The row itself is passed as a serializable extra, under the key that the detail
                // screen reads.
                intent.putExtra("rowsBean", (Serializable) dataList.get(position-1));
                startActivity(intent);
            }
        });

        ListView listview = supplierLvSupplier.getRefreshableView();
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The row is fetched now and captured, so the confirm handler deletes the supplier
                // that was pressed, whatever position that supplier holds later.
                final SupplierListBean.RowsBean rowsBean = dataList.get(position-1);
                new AlertDialog(SupplierListActivity.this).builder()
                        .setMsg("是否删除此供应商?")
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Nothing is removed locally until the server reports success.
                                RequestData.apiStockSupplierDelete(rowsBean.getId() + "", new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int type, boolean suc, String message) {
                                        Log.e("shmshmshm", "response = " + message);

                                        if (suc) {
                                            // Removes the row captured at long-press time, if it
                                            // is still in the list.
                                            dataList.remove(rowsBean);
                                            supplierAdapter.notifyDataSetChanged();
                                        }

                                    }
                                });

                            }
                        }).setNegativeButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
                // Returning true marks the long press as handled, so it does not also act as a
                // tap.
                return true;
            }
        });

        // A pull-down starts over from page one, and a pull-up requests the following page.
        supplierLvSupplier.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //初始化数据源
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //添加数据
                getData(false);
            }
        });

        supplierEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the editor's default handling.
                boolean isConsume = true;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                    // The text is stored before the refresh, so that getData and later pull-ups
                    // send it.
                    keywords = supplierEtSearch.getText().toString();

                    getData(true);
                } else {
                    isConsume = false;
                }
                return isConsume;
            }
        });
    }


    /**
     * With isRefresh, the list is emptied and shown empty before the request, page resets to 1 and
     * isLast to false; otherwise page advances only while isLast is false. Trace: a refresh
     * requests page 1 and a pull-up requests page 2. If page 2 came back marked last, the next
     * pull-up asks for page 2 again and does not append its rows.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
            supplierAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if(!isLast){
                page++;
            }

        }

        Log.e("shmshmshm", "keywords = " + keywords);

        // The page number and the page size of 10 are sent as strings, together with the current
        // keywords.
        RequestData.apiStockSupplierListbypage(page + "", "10", keywords, new NetWorkCallBack() {
            @Override
            public void onResponse(int type, boolean suc, String message) {


                try {
                    // This is called first so that the refresh spinner stops whether the request
                    // succeeded or not.
                    supplierLvSupplier.onRefreshComplete();
                    if (suc) {
                        Log.e("shmshmshm", "apiStockGoodsRangeListbypage response = " + message);
                        supplierListBean = JSON.parseObject(message, SupplierListBean.class);
                        // isLast here still holds the value from before this response. A page is
                        // appended unless the previous response had already reported the last
                        // page, and in that case only a tip is shown.
                        if(!isLast){
                            dataList.addAll(supplierListBean.getRows());
                            supplierAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtil.showShortTip("已到最后一页");
                        }

                        // The flag is updated only after the append decision, so the flag from
                        // this response affects the next pull-up.
                        isLast = supplierListBean.isLast();

                    } else {
                        // A failed request leaves the list unchanged, and shows a tip only for a
                        // non-empty message.
                        if (!message.isEmpty()) {
                            ToastUtil.showShortTip(message);
                        }
                    }

                }catch (Exception e){

                }

            }
        });
    }


    @OnClick({R.id.back, R.id.supplieer_ll_add,R.id.supplier_iv_search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.supplieer_ll_add:
                Intent intent = new Intent(this, AddSupplierActivity.class);
                startActivity(intent);
                break;
            // Clearing empties both the stored keywords and the field, then reloads the unfiltered
            // first page.
            case R.id.supplier_iv_search_clear:
                keywords = "";
                supplierEtSearch.setText(keywords);
                getData(true);
                break;
        }
    }

    /**
     * Draws each supplier row from the list handed to its constructor. That reference replaces the
     * field's initial empty list, so rows added or removed through the activity show after a
     * notify call.
     */
    public class SupplierAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<SupplierListBean.RowsBean> dataList = new ArrayList<>();
        public SupplierAdapter(List<SupplierListBean.RowsBean> dataList) {
            mInflater = LayoutInflater.from(SupplierListActivity.this);
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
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
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;

            // A row view is inflated only when no recycled one is passed in. Its five text views
            // are looked up once and kept in a ViewHolder tag, so recycled rows skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_supplier, null);
                holder.danweiTV = (TextView) convertView.findViewById(R.id.supplier_tv_danwei);
                holder.lianxiTV = (TextView) convertView.findViewById(R.id.supplier_tv_lianxiren);
                holder.callTV = (TextView) convertView.findViewById(R.id.supplier_tv_call);
                holder.phoneTV = (TextView) convertView.findViewById(R.id.supplier_tv_phone);
                holder.addressTV = (TextView) convertView.findViewById(R.id.supplier_tv_address);
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder) convertView.getTag();
            }

            // Every call rewrites all five texts, so a recycled row never keeps values from its
            // previous supplier.
            SupplierListBean.RowsBean rowsBean = dataList.get(position);

            holder.danweiTV.setText(rowsBean.getUnitName());
            holder.lianxiTV.setText(rowsBean.getAtten());
            holder.callTV.setText(rowsBean.getContactPhone());
            holder.phoneTV.setText(rowsBean.getMobile());
            holder.addressTV.setText(rowsBean.getAddr());

            return convertView;
        }


        /**
         * Holds the row's text views for unit name, contact, company phone, mobile and address.
         */
        public class ViewHolder
        {
            private TextView lianxiTV;
            private TextView danweiTV;
            private TextView callTV;
            private TextView phoneTV;
            private TextView addressTV;
        }
    }
}
