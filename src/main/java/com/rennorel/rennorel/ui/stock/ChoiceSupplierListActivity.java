/*
 * Shows a searchable, paged supplier list and returns the supplier the user taps to the screen
 * that started this one. getData loads rows ten per page and serves every entry point: onResume
 * and pull-down reload from page one, pull-up asks for the next page, and the keyboard search
 * action reloads with the typed keywords. The activity and its SupplierAdapter share one dataList,
 * so getData changes that list in place and then notifies the adapter. Paging rests on page and
 * isLast, which getData advances before a request and then rolls back or updates when the response
 * arrives.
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
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChoiceSupplierListActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.supplieer_ll_add)
    LinearLayout supplieerLlAdd;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.choice_supplier_et)
    EditText choiceSupplierEt;
    @Bind(R.id.supplier_lv_supplier)
    PullToRefreshListView supplierLvSupplier;
    private SupplierListBean supplierListBean;
    /**
     * Shared by reference with supplierAdapter and cleared or appended to in place, never
     * replaced, so the adapter always sees the current rows.
     */
    private List<SupplierListBean.RowsBean> dataList = new ArrayList<>();
    private SupplierAdapter supplierAdapter;
    public static String keyword = "";
    /**
     * Search filter sent with every page request; it changes only when the search key is pressed,
     * so text typed without searching is not applied.
     */
    private String  keywords ="";

    private int page;
    /**
     * Copied from the server's last-page flag after each successful response; while it is true,
     * pull-up stops advancing page.
     */
    private boolean isLast = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_supplier_list);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("供应商");
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the return from AddSupplierActivity, reloads from page one after
        // a 200 ms pause on a background thread; getData is posted back to the UI thread because
        // it touches the adapter and the views.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try{
                    Thread.sleep(200);//阻塞200毫秒
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getData(true);
                        }
                    });}
                catch (InterruptedException e){e.printStackTrace();}

            }
        }).start();
    };
    private void initView() {
        supplierAdapter = new SupplierAdapter(dataList);
        supplierLvSupplier.setAdapter(supplierAdapter);
        supplierAdapter.notifyDataSetInvalidated();
        choiceSupplierEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it hides the soft keyboard,
                // captures the text as the new filter and reloads from page one. Other actions
                // return false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    keywords = choiceSupplierEt.getText().toString();
                    getData(true);
                    return true;
                }
                return false;
            }
        });
        supplierLvSupplier.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 减 1 对应 dataList 下标
                Intent intent = new Intent(ChoiceSupplierListActivity.this,AddCheckActivity.class);
                // Puts the tapped row under the "supplier" extra, sets result code 3 and closes
                // this screen.
                intent.putExtra("supplier" , (Serializable)dataList.get(position-1));
                setResult(3, intent);
                finish();
            }
        });
        supplierLvSupplier.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down discards the loaded rows and starts again at page one, while pull-up
                // asks for the page after the last one loaded.
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });

    }
    /**
     * 获取供应商列表
     */
    public void getData(final boolean isRefresh) {
        // A refresh empties the list and notifies the adapter before the request, so stale rows
        // vanish at once, then resets paging. A load-more increments page only while more pages
        // remain, so once isLast is true the same page is requested again.
        if (isRefresh) {
            dataList.clear();
            supplierAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;

            }
        }
        Log.e("shmshmshm", "keywords = " +keywords );
        // Sends the page number, a page size of 10 and the current keywords; for example, the
        // second pull-up after a refresh asks for page 3.
        RequestData.apiStockSupplierListbypage(page + "","10" , keywords, new NetWorkCallBack() {
            @Override
            public void onResponse(int requestCode, boolean isSuccess, String data) {
                try {
                    supplierLvSupplier.onRefreshComplete();
                    if (isSuccess) {
                        Log.e("shmshmshm", "apiStockGoodsRangeListbypage response = " + data);
                        supplierListBean = JSON.parseObject(data, SupplierListBean.class);
                        // isLast still holds the previous response's flag here (false after a
                        // refresh), so a pull-up past the last page appends nothing and shows the
                        // end-of-list tip; the flag is updated from this response only afterwards.
                        if (!isLast) {
                            // 请求数据成功
                            dataList.addAll(supplierListBean.getRows());
                            supplierAdapter.notifyDataSetChanged();

                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = supplierListBean.isLast();
                    } else {
                        // 请求数据失败
                        if (!isRefresh && !isLast) {
                            // Undoes the increment made for a failed load-more, so the next
                            // pull-up retries the same page: if page 3 fails, page drops back to 2
                            // and the retry asks for 3 again.
                            page--;
                        }
                        // A non-empty failure payload is shown to the user as a toast.
                        if (!data.isEmpty()) {
                            ToastUtil.showShortTip(data);
                        }
                    }
                } catch (Exception e) {
                    // 解析或处理出错时忽略
                }
            }
        });
    }



    /**
     * Renders supplier rows from the list the activity passes in; because that list is shared, the
     * activity must call notifyDataSetChanged after each change to it.
     */
    public class SupplierAdapter extends BaseAdapter {
        private LayoutInflater mInflater = null;
        private List<SupplierListBean.RowsBean> dataList = new ArrayList<>();
        public SupplierAdapter(List<SupplierListBean.RowsBean> dataList){
            mInflater = LayoutInflater.from(ChoiceSupplierListActivity.this);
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
        /**
         * Caches the five text views of one row so that a recycled row skips the findViewById
         * lookups.
         */
        public class ViewHolder {
            private TextView danweiTV;
            private TextView lianxiTV;
            private TextView callTV;
            private TextView phoneTV;
            private TextView addressTV;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A null view means there is no row to recycle, so a new row is inflated and its
            // holder is stored as the tag; otherwise the holder is read back from the tag.
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_supplier, null);
                holder.danweiTV = (TextView) view.findViewById(R.id.supplier_tv_danwei);
                holder.lianxiTV = (TextView) view.findViewById(R.id.supplier_tv_lianxiren);
                holder.callTV = (TextView) view.findViewById(R.id.supplier_tv_call);
                holder.phoneTV = (TextView) view.findViewById(R.id.supplier_tv_phone);
                holder.addressTV = (TextView) view.findViewById(R.id.supplier_tv_address);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            SupplierListBean.RowsBean rowsBean = dataList.get(i);
            holder.danweiTV.setText(rowsBean.getUnitName());
            holder.lianxiTV.setText(rowsBean.getAtten());
            holder.callTV.setText(rowsBean.getContactPhone());
            holder.phoneTV.setText(rowsBean.getMobile());
            holder.addressTV.setText(rowsBean.getAddr());
            return view;
        }
    }



    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.back, R.id.supplieer_ll_add})
    public void onViewClicked(View view) {
        // Back closes the screen. The add row starts AddSupplierActivity without asking for a
        // result, and on return onResume reloads the list from page one.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.supplieer_ll_add:

                Intent intent = new Intent(this , AddSupplierActivity.class);
                startActivity(intent);
                break;
        }
    }
}
