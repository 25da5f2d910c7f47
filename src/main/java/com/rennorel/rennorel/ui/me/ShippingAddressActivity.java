/*
 * Lists the member's shipping addresses and, when opened from a store order, returns the address
 * the user picks. onCreate binds the views and registers on EventBus, then initView creates
 * dataList and the adapter before loadData fills them from the network. An
 * "UPDATE_SHIPPING_ADDRESS_LIST" message reloads the list, and the result also replaces the shared
 * MemberUtil.areaList. The registration made in onCreate is removed in onDestroy.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.ShippingAddressAdapter;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.home.StoreCreateOrderDetailActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShippingAddressActivity extends BaseActivity {


    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.listView)
    ListView listView;
    private List<AddressBean> dataList;
    private ShippingAddressAdapter adapter;
    private boolean isFromStore = false;
    @Bind(R.id.address_ll_none)
    LinearLayout addressLlNone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_address);
        ButterKnife.bind(this);
        // This registration must stay paired with the unregister call in onDestroy; without it the
        // bus would keep delivering events to a destroyed activity.
        EventBus.getDefault().register(this);

        // The caller must read this flag before initView runs, since initView uses it to decide
        // whether tapping a row returns a result.
        isFromStore = getIntent().getBooleanExtra("isFromStore", false);
        initView();
        loadData();

    }

    /**
     * 监听消息，刷新列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with other message texts are ignored. ThreadMode.MAIN lets loadData and its view
        // updates run on the UI thread.
        if (event.message.equals("UPDATE_SHIPPING_ADDRESS_LIST")) {
            loadData();
        }
    }

    /**
     * 获取地址
     */
    private void loadData() {

        RequestData.getShippingAddress(new NetWorkCallBack() {
            @Override
            public void onResponse(int HttpCode, boolean isSuccessful, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (isSuccessful && response != null) {
                    // Only a non-null parse result replaces the data. If parsing returns null, the
                    // previous addresses stay in both lists.
                    List<AddressBean> list = JSON.parseArray(response, AddressBean.class);
                    if (list != null) {
                        //保持的内存中
                        MemberUtil.areaList.clear();
                        MemberUtil.areaList.addAll(list);
                        dataList.clear();
                        dataList.addAll(list);
                        adapter.refresh(dataList);
                    }
                    // This runs whenever the request succeeds, even after a null parse, so the
                    // empty notice matches whatever dataList holds then.
                    if (dataList.size() == 0) {
                        addressLlNone.setVisibility(View.VISIBLE);
                    } else {
                        addressLlNone.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    private void initView() {
        tvHeaderTitle.setText("收货地址");
        // dataList is created here and never reassigned. The callback's clear and addAll, and the
        // index lookup in onItemClick, rely on that single instance.
        dataList = new ArrayList<>();
        adapter = new ShippingAddressAdapter(this, dataList);
        listView.setAdapter(adapter);

        // Row taps are only handled when opened from a store. The tapped AddressBean goes back
        // under "area" with result code 2, and the screen closes.
        if (isFromStore) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    AddressBean bean = dataList.get(position);
                    Intent intent = new Intent(ShippingAddressActivity.this, StoreCreateOrderDetailActivity.class);
                    intent.putExtra("area", bean);
                    setResult(2, intent);
                    finish();
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_add:
                // The edit screen opens in add mode. A saved address reaches this list only
                // through the update event.
                Intent intent = new Intent(this, EditAddressActivity.class);
                intent.putExtra("isAddAddress", true);
                startActivity(intent);
                break;
        }
    }
}
