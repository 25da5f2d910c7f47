/*
 * Lets the user pick goods from a store's list before placing an order. The goods arrive as a
 * GoodsListBean in the launching intent, are copied into dataList and shown by
 * StoreCreateOrderAdapter, and each row carries an isSelect flag that select-all sets or clears in
 * bulk. On create-order, selectData collects the flagged rows into selectDataList, which is
 * validated and handed with storeId and the isEnableStore flag to StoreCreateOrderDetailActivity.
 * Shipping addresses are fetched at start into the shared MemberUtil.areaList, which decides
 * whether that screen opens or an add-address dialog appears. An EventBus subscription refreshes
 * the addresses or closes this screen once an order succeeds.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.StoreCreateOrderAdapter;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.GoodsListBean;
import com.rennorel.rennorel.bean.RowsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.ShippingAddressActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.library.weight.NoScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreCreateOrderActivity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.listView)
    NoScrollListView listView;
    @Bind(R.id.tv_create_order_select_all)
    TextView tvCreateOrderSelectAll;

    private StoreCreateOrderAdapter createOrderAdapter;
    private List<RowsBean> dataList;
    private List<RowsBean> selectDataList;
    /**
     * Decides what the next select-all tap does: true selects every row, false clears them. It
     * starts true and flips after each tap.
     */
    public boolean isSelectAll = true;
    private GoodsListBean goodsList;
    /**
     * Read from the intent and forwarded unchanged to the detail screen as "storeId".
     */
    private String storeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        ButterKnife.bind(this);
        // Registration lets onMessageEvent receive events; onDestroy unregisters, so the two calls
        // must stay paired.
        EventBus.getDefault().register(this);
        boolean isEnableStore = getIntent().getBooleanExtra("isEnableStore",false);
        Log.e("shmshmshm", "isEnableStore = " + isEnableStore);
        initView();
        // Fetched at start so MemberUtil.areaList is filled before create-order checks it.
        loadAreaData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // When the "bean" extra is missing, goodsList is null and the list stays empty; otherwise
        // its rows are copied into dataList, the same list the adapter was built on.
        goodsList = (GoodsListBean) getIntent().getSerializableExtra("bean");
        storeId = getIntent().getStringExtra("storeId");
        tvHeaderTitle.setText("我要下单");
        dataList = new ArrayList<>();
        selectDataList = new ArrayList<>();
        createOrderAdapter = new StoreCreateOrderAdapter(this, dataList);
        listView.setAdapter(createOrderAdapter);
        if (goodsList != null) {
            dataList.addAll(goodsList.rows);
            createOrderAdapter.refresh(dataList);
        }
    }

    @OnClick({R.id.back, R.id.tv_create_order_select_all, R.id.tv_create_order_select_all_cancel, R.id.tv_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_create_order_select_all:
                // With isSelectAll true every row gets isSelect true; otherwise every row is
                // cleared. selectDataList is emptied before selectData because selectData only
                // appends.
                if (isSelectAll) {
                    for (int i = 0; i < dataList.size(); i++) {
                        RowsBean bean = dataList.get(i);
                        bean.isSelect = true;
                    }
                    selectDataList.clear();
                    selectData();
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        RowsBean bean = dataList.get(i);
                        bean.isSelect = false;
                    }
                    selectDataList.clear();
                    selectData();
                }
                createOrderAdapter.refresh(dataList);
                // isSelect reads isSelectAll before the next line flips it, so the icon shows the
                // state just applied: the first tap selects all and shows the selected icon, the
                // second clears them and shows the unselected one.
                isSelect(tvCreateOrderSelectAll);
                isSelectAll = !isSelectAll;
                break;
            case R.id.tv_create_order_select_all_cancel:
                finish();
                break;
            case R.id.tv_create_order:
                // Either branch runs the same checks in order. It rebuilds selectDataList from the
                // isSelect flags and stops with a tip if nothing is selected. It stops again if
                // any selected row has an empty or "0" selectNum. It then opens the add-address
                // dialog when no addresses are known, or else starts the detail screen.
                if (!isSelectAll) {
                    selectDataList.clear();
                    selectData();
                    if (selectDataList.size() == 0) {
                        ToastUtil.showShortTip("请先选择商品");
                        return;
                    }
                    for (int i = 0; i < selectDataList.size(); i++) {
                        // Example: two selected rows with selectNum "3" and "" pass the first row
                        // and stop on the second with the quantity tip.
                        if (selectDataList.get(i).selectNum.isEmpty() || "0".equals(selectDataList.get(i).selectNum)) {
                            ToastUtil.showShortTip("请输入商品数量");
                            return;
                        }
                    }
                    if (MemberUtil.areaList == null || MemberUtil.areaList.size() == 0) {
                        dialog();
                    } else {
                        Intent intent = new Intent(this, StoreCreateOrderDetailActivity.class);
                        boolean isEnableStore = getIntent().getBooleanExtra("isEnableStore",false);
                        intent.putExtra("isEnableStore",isEnableStore);
                        // The list goes as a Serializable extra, and the detail screen reads it
                        // back under "selectData".
                        intent.putExtra("selectData", (Serializable) selectDataList);
                        intent.putExtra("storeId", storeId);
                        startActivity(intent);
                    }
                }else {
                    selectDataList.clear();
                    selectData();
                    if (selectDataList.size() == 0) {
                        ToastUtil.showShortTip("请先选择商品");
                        return;
                    }
                    for (int i = 0; i < selectDataList.size(); i++) {
                        if (selectDataList.get(i).selectNum.isEmpty() || "0".equals(selectDataList.get(i).selectNum)) {
                            ToastUtil.showShortTip("请输入商品数量");
                            return;
                        }
                    }
                    if (MemberUtil.areaList == null || MemberUtil.areaList.size() == 0) {
                        dialog();
                    } else {
                        Intent intent = new Intent(this, StoreCreateOrderDetailActivity.class);
                        boolean isEnableStore = getIntent().getBooleanExtra("isEnableStore",false);
                        intent.putExtra("isEnableStore",isEnableStore);
                        intent.putExtra("selectData", (Serializable) selectDataList);
                        intent.putExtra("storeId", storeId);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Appends each flagged row of dataList to selectDataList in list order without clearing it, so
     * callers clear it first to avoid duplicates.
     */
    private void selectData() {
        for (int i = 0; i < dataList.size(); i++) {
            RowsBean bean = dataList.get(i);
            if (bean.isSelect) {
                selectDataList.add(bean);
            }
        }
        Log.e("shmshmshm", "selectDataList = " + JSON.toJSONString(selectDataList));
    }

    /**
     * MAIN mode delivers events on the UI thread, so finish and loadAreaData run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Re-fetches addresses when they change so areaList stays current. "CREATE_ORDER_SUCCESS"
        // is posted by StoreCreateOrderDetailActivity after a successful order, which closes this
        // screen as well.
        if (event.message.equals("UPDATE_SHIPPING_ADDRESS_LIST")) {
            loadAreaData();
        }
        if (event.message.equals("CREATE_ORDER_SUCCESS")) {
            finish();
        }
    }

    /**
     * Fetches addresses asynchronously. On success with a parsable response it replaces the
     * contents of the shared MemberUtil.areaList in place, so the detail screen sees the new
     * entries. A failed response leaves the previous list untouched.
     */
    private void loadAreaData() {
        RequestData.getShippingAddress(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status && response != null) {
                    List<AddressBean> list = JSON.parseArray(response, AddressBean.class);
                    if (list != null) {
                        MemberUtil.areaList.clear();
                        MemberUtil.areaList.addAll(list);
                    }
                }
            }
        });
    }

    private void isSelect(TextView tvSelect) {
        if (isSelectAll) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_create_order_selected);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSelect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_create_order_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSelect.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Shown when no shipping address exists. The positive button opens ShippingAddressActivity,
     * whose changes come back through the UPDATE_SHIPPING_ADDRESS_LIST event; the cancel listener
     * does nothing further.
     */
    public void dialog() {
        new AlertDialog(this).builder()
                .setMsg("您还没有添加收货地址")
                .setPositiveButton("添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(StoreCreateOrderActivity.this, ShippingAddressActivity.class));
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }
}
