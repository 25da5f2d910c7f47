/*
 * Shows a paged list of stock-check documents and lets the user lock or unlock inventory before a
 * check. onCreate builds the adapter over the shared rows list and asks the server for the lock
 * state, then each onResume reloads page one through searchByGoodsrange, which also serves
 * pull-down refresh and pull-up paging. The filter screen returns its criteria through
 * onActivityResult into fields that every later list request sends. checkStatus holds the lock
 * state, set from the server and by the lock toggle, and gates both that toggle and the add
 * button.
 */
package com.rennorel.rennorel.ui.stock;

import android.content.Intent;
import android.graphics.Color;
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
import com.rennorel.rennorel.bean.CheckListBean;
import com.rennorel.rennorel.bean.ScreenBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CheckListActivity extends BaseActivity {

    @Bind(R.id.check_lv_list)
    PullToRefreshListView checkLvList;
    @Bind(R.id.check_ll_back)
    LinearLayout checkLlBack;
    @Bind(R.id.check_ll_add)
    LinearLayout checkLlAdd;
    @Bind(R.id.check_ll_screen)
    LinearLayout checkLlScreen;
    @Bind(R.id.check_iv_lock)
    ImageView checkIvLock;
    @Bind(R.id.check_tv_status)
    TextView checkTvStatus;

    private CheckAdapter checkAdapter;
    /**
     * Page number of the last requested page, starting at 1; it is sent to the server as a string
     * with a fixed page size of 10.
     */
    private int page = 1;
    /**
     * Set from the server's isLast flag after each successful load; once true, pull-up stops
     * advancing page and the next response only shows a last-page tip.
     */
    private boolean isLast = false;

    private CheckListBean checkListBean;

    /**
     * The same list instance is handed to CheckAdapter, so clearing or appending here is what the
     * list view shows after notifyDataSetChanged.
     */
    private List<CheckListBean.RowsBean> rows = new ArrayList<>();

    //检料编号
    private String docNo;
    //开始时间
    private String beginRecordTime;
    //结束时间
    private String endRecordTime;
    //单据状态
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate, so the adapter already exists, and also after onActivityResult, so
        // filters returned from the screen activity take effect in this reload.
        searchByGoodsrange(true);
    }

    /**
     * "0" means unlocked: the unlock icon is shown and adding a check is refused; any other value
     * is treated as locked.
     */
    private String checkStatus = "0";

    private void initData() {
        RequestData.apiStockInventorylistStatus(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String jsonObject) {
                Log.e("shmshmshm", "response = " + jsonObject);
                if (isSuccess) {
                    // The raw response text becomes the lock state; only an exact "0" picks the
                    // unlocked icon and text, every other string picks the locked ones.
                    checkStatus = jsonObject;
                    if(checkStatus.equals("0")){
                        checkIvLock.setImageResource(R.drawable.icon_store_unlock);
                        checkTvStatus.setText("盘点前锁定");
                    }else{
                        checkIvLock.setImageResource(R.drawable.icon_store_locke);
                        checkTvStatus.setText("盘点后解锁");
                    }
                }
            }
        });
    }

    /**
     * isRefresh true restarts from page 1 with an empty list; false requests the next page, or the
     * same page again if the last one was already reached.
     */
    public void searchByGoodsrange(final boolean isRefresh) {

        if (isRefresh) {
            rows.clear();
            // The adapter is told about the cleared list at once so the old rows disappear before
            // the new page arrives.
            checkAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page = page + 1;
            }
        }
        Log.e("shmshmshm","docNo = "+docNo);
        // Captured before the request so the callback knows whether it must undo the increment.
        // Example: page 2, pull-up with isLast false gives page 3; if that load fails, page goes
        // back to 2 and the next pull-up asks for 3 again.
        final boolean pageAdvanced = !isRefresh && !isLast;
        RequestData.apiStockInventorylistListbypage(page + "", "10", status, docNo, beginRecordTime, endRecordTime, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String jsonObject) {
                Log.e("shmshmshm", "apiStockInventorylistListbypage response = " + jsonObject);
                try {
                    // Ends the pull indicator first, whatever the outcome, so a failed or
                    // malformed response still stops the spinner.
                    checkLvList.onRefreshComplete();
                    if (isSuccess) {
                        checkListBean = JSON.parseObject(jsonObject, CheckListBean.class);
                        // isLast here is still the value from the previous response; when it was
                        // already true this response's rows are not added, which keeps the final
                        // page from being appended twice.
                        if (!isLast) {
                            rows.addAll(checkListBean.getRows());
                            checkAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = checkListBean.isLast();
                    } else {
                        if (pageAdvanced) {
                            page = page - 1;
                        }
                        // A failed response's text is shown as the message only when it is
                        // non-empty.
                        if (jsonObject != null && !jsonObject.isEmpty()) {
                            ToastUtil.showShortTip(jsonObject);
                        }
                    }
                } catch (Exception e) {
                    Log.e("shmshmshm", "apiStockInventorylistListbypage parse error", e);
                    if (pageAdvanced) {
                        page = page - 1;
                    }
                    ToastUtil.showShortTip("数据加载失败");
                }
            }
        });
    }

    private void initView() {
        checkAdapter = new CheckAdapter(rows);
        checkLvList.setAdapter(checkAdapter);
        checkAdapter.notifyDataSetChanged();
        checkLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CheckListActivity.this, CheckDetailActivity.class);
                // The clicked position is shifted down by one before indexing rows, so list
                // position 1 opens rows[0]; the row's id and status are passed to the detail
                // screen.
                intent.putExtra("id", rows.get(position - 1).getId());
                intent.putExtra("status", rows.get(position - 1).getStatus());
                startActivity(intent);
            }
        });
        checkLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchByGoodsrange(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchByGoodsrange(false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from the filter request updates the filters; the four values
        // overwrite the old ones, including with null if the screen returned none.
        switch (resultCode) {
            case 2:
                if (requestCode == AppContent.CLASS_GOODS_INTENT_RESULT) {
                    ScreenBean screenBean = (ScreenBean) data.getSerializableExtra("screenBean");
                    docNo = screenBean.getDocNo();
                    beginRecordTime = screenBean.getBeginRecordTime();
                    endRecordTime = screenBean.getEndRecordTime();
                    status = screenBean.getStatus();
                }
                break;
        }
    }

    @OnClick({R.id.check_lv_list, R.id.check_ll_back, R.id.check_ll_add, R.id.check_ll_screen, R.id.check_iv_lock, R.id.check_iv_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_ll_back:
                finish();
                break;
            case R.id.check_ll_add:
                // Adding a new check is allowed only while inventory is locked, that is, when
                // checkStatus is not "0".
                if(checkStatus.equals("0")){
                    ToastUtil.showShortTip("请先锁定仓库");
                }else{
                    startActivity(new Intent(this, AddCheckActivity.class));
                }
                break;
            case R.id.check_ll_screen:
                //筛选
                Intent intent = new Intent(CheckListActivity.this, CheckScreenActivity.class);
                startActivityForResult(intent, AppContent.CLASS_GOODS_INTENT_RESULT);
                break;
            case R.id.check_iv_lock:
                // Toggles the lock: when unlocked it calls the lock API, otherwise the unlock API;
                // checkStatus, icon and text change only after the server reports success.
                if(checkStatus.equals("0")){
                    RequestData.apiStockInventorylistLock(new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean isSuccess, String jsonObject) {
                            if(isSuccess){
                                checkIvLock.setImageResource(R.drawable.icon_store_locke);
                                checkStatus = "1";
                                ToastUtil.showShortTip("库存已锁定");
                                checkTvStatus.setText("盘点后解锁");
                            }else if(!jsonObject.isEmpty()){
                                ToastUtil.showShortTip(jsonObject);
                            }
                        }
                    });
                }else{
                    RequestData.apiStockInventorylistUnlock(new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean isSuccess, String jsonObject) {
                            if(isSuccess){
                                checkIvLock.setImageResource(R.drawable.icon_store_unlock);
                                checkStatus = "0";
                                ToastUtil.showShortTip("库存已解除锁定");
                                checkTvStatus.setText("盘点前锁定");
                            }else if(!jsonObject.isEmpty()){
                                ToastUtil.showShortTip(jsonObject);
                            }

                        }
                    });
                }
                break;
            case R.id.check_iv_hint:
                new AlertDialog(CheckListActivity.this).builder()
                        .setMsg("盘点前请先锁定账套，防止盘点时进行销售、进货等出入库类业务的操作影响库存，导致库存出错")
                        .setPositiveButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                break;
        }
    }

    /**
     * Renders each row with its document number, check status and operate time; it reads the
     * activity's rows list directly, so it needs no data of its own.
     */
    public class CheckAdapter extends BaseAdapter {

        private List<CheckListBean.RowsBean> rows = new ArrayList<>();

        private LayoutInflater mInflater;

        public CheckAdapter(List<CheckListBean.RowsBean> rows) {
            mInflater = LayoutInflater.from(CheckListActivity.this);
            // Replaces the empty default list with the caller's list, sharing it rather than
            // copying it.
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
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
            ViewHolder holder = null;
            // Inflates item_check only when there is no recycled view, storing the three text
            // views in a holder tag so recycled rows skip the findViewById lookups.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_check, null);
                holder.checkNO = (TextView) convertView.findViewById(R.id.check_tv_checkno);
                holder.statusTV = (TextView) convertView.findViewById(R.id.check_tv_status);
                holder.timeTV = (TextView) convertView.findViewById(R.id.check_tv_time);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            CheckListBean.RowsBean rowsBean = rows.get(position);
            holder.checkNO.setText(rowsBean.getDocNo());
            holder.statusTV.setText(rowsBean.getCheckStatus());
            holder.timeTV.setText(rowsBean.getOperateTime());

            // A status of exactly "无盈亏" is drawn dark grey; every other status, including any
            // discrepancy text, is drawn orange. The color is set on every call because recycled
            // views keep their previous color.
            if(rowsBean.getCheckStatus().equals("无盈亏")){
                holder.statusTV.setTextColor(Color.parseColor("#3e3e3e"));
            }else{
                holder.statusTV.setTextColor(Color.parseColor("#ffa201"));
            }

            return convertView;
        }

        public class ViewHolder {
            //状态
            TextView statusTV;
            TextView checkNO;
            TextView timeTV;
        }
    }
}
