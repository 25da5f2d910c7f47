/*
 * Shows the chosen goods and a shipping address and submits them as one order. The rows arrive as
 * the "selectData" extra from StoreCreateOrderActivity and are shown in a swipe list where a left
 * swipe offers a delete action. The address starts as the default entry of the shared
 * MemberUtil.areaList and can be replaced through ShippingAddressActivity via onActivityResult.
 * Submitting disables the button and shows a loading dialog, normalises prices, and sends a
 * CreateOrderBean through RequestData.createOrder. On success it posts CREATE_ORDER_SUCCESS so the
 * picking screen closes too, and the screen finishes itself whenever it resumes with no addresses.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.HomeOrderAdapter;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.CreateOrderBean;
import com.rennorel.rennorel.bean.RowsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.ShippingAddressActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingDialog;
import com.rennorel.rennorel.weight.NoSwipeListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreCreateOrderDetailActivity extends BaseActivity {
    /**
     * Request code for the address picker; onActivityResult accepts a result only with this code
     * and resultCode 2.
     */
    private static final int REQUESTCODE = 1;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.listView)
    NoSwipeListView listView;
    @Bind(R.id.activity_store_create_order_detail)
    ScrollView activityStoreCreateOrderDetail;
    @Bind(R.id.tv_create_order)
    TextView tvCreateOrder;
    private List<RowsBean> selectDataList;
    private HomeOrderAdapter adapter;
    private AddressBean areaBean;
    private String storeId;
    /**
     * Non-cancelable loading dialog, created after initView and shown only while createOrder's
     * request is pending.
     */
    private LoadingDialog dialog;
    private boolean isEnableStore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_create_order_detail);
        ButterKnife.bind(this);
        isEnableStore = getIntent().getBooleanExtra("isEnableStore",false);
        Log.e("shmshmshm", "isEnableStore = " + isEnableStore);
        initView();
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also covers returning here after the address list was emptied elsewhere, since no order
        // can be placed without an address.
        if (MemberUtil.areaList.size() == 0) {
            finish();
            ToastUtil.showShortTip("您还没有添加收货地址");
        }
    }

    private void initView() {
        tvHeaderTitle.setText("我要下单详情");
        storeId = getIntent().getStringExtra("storeId");
        // Picks the last entry with isDefaultAddress == 1, because the loop does not stop at the
        // first match. For flags [0, 1, 1] it takes index 2; with none marked it falls back to
        // index 0.
        if (MemberUtil.areaList != null && MemberUtil.areaList.size() != 0) {
            for (int i = 0; i < MemberUtil.areaList.size(); i++) {
                AddressBean bean = MemberUtil.areaList.get(i);
                if (bean.isDefaultAddress == 1) {
                    areaBean = MemberUtil.areaList.get(i);
                }
            }
            if (areaBean == null) {
                areaBean = MemberUtil.areaList.get(0);
            }
            tvName.setText("收件人：" + areaBean.consigneeName);
            tvPhoneNum.setText(areaBean.phoneNumber);
            tvAddress.setText("收货地址：" + areaBean.provinceName + " " + areaBean.cityName + " " + areaBean.countyName + " " + areaBean.detailAddress);
        }

        // This one list backs the adapter and is the list that delete and createOrder change.
        selectDataList = (List<RowsBean>) getIntent().getSerializableExtra("selectData");
        Log.e("shmshmshm", "selectDataList = " + JSON.toJSONString(selectDataList));
        adapter = new HomeOrderAdapter(this, selectDataList);
        listView.setAdapter(adapter);
        adapter.refresh(selectDataList);
        activityStoreCreateOrderDetail.smoothScrollTo(0, 20);
        activityStoreCreateOrderDetail.setFocusable(true);
        // 创建一个待删除的
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                //DELETE背景色
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0xA8,
                        0x00)));
                // 60 dp is converted to pixels for the current screen, for example 120 px at
                // density 2.0.
                deleteItem.setWidth(dp2px(60));
                //设置按钮文本
                deleteItem.setTitle("删除");
                //设置按钮文本大小
                deleteItem.setTitleSize(14);
                //设置按钮文本颜色
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };

        listView.setMenuCreator(creator);
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        delete(position);
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });
        listView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    /**
     * Removes the row at the swiped position from selectDataList and redraws the list, so that row
     * is no longer sent by createOrder.
     */
    private void delete(int position) {
        RowsBean bean = selectDataList.get(position);
        selectDataList.remove(position);
        adapter.refresh(selectDataList);
    }

    @OnClick({R.id.back, R.id.tv_address, R.id.tv_create_order,R.id.tv_create_order_select_add_good})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                //选择其他地址
                Intent intent = new Intent(this, ShippingAddressActivity.class);
                intent.putExtra("isFromStore",true);
                // Expects ShippingAddressActivity to return resultCode 2 with an AddressBean under
                // "area"; isFromStore is passed to it as true.
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.back:
               finish();
                break;
            case R.id.tv_create_order:
                // The button stays disabled and the dialog stays up until the response arrives, so
                // a second submit cannot start while one is pending.
                tvCreateOrder.setEnabled(false);
                dialog.show();
                createOrder();
                break;
            case R.id.tv_create_order_select_add_good: //添加其他商品
                // Finishing returns to the picking screen, which was started with startActivity
                // and left open beneath this one.
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when both codes match; any other result leaves the current address as
        // it is.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            AddressBean bean = (AddressBean) data.getSerializableExtra("area");
            areaBean = bean;
            tvName.setText(bean.consigneeName);
            tvPhoneNum.setText(bean.phoneNumber);
            tvAddress.setText(bean.provinceName + " " + bean.cityName + " " + bean.countyName + " " + bean.detailAddress);
        }
    }

    //创建订单
    private void createOrder() {
        CreateOrderBean createOrderBean = new CreateOrderBean();
        createOrderBean.addressBean = areaBean;
        createOrderBean.storeId = storeId;
        // Rewrites prices in place on the rows being sent, so the request carries one plain number
        // per row. A range like "9.00-9.00" keeps the text before the first "-", giving "9.00",
        // and "面议" (price on negotiation) becomes "0".
        for (int i = 0; i < selectDataList.size(); i++) {
            RowsBean bean = selectDataList.get(i);
            if (bean.price.contains("-")){
               //9.00-9.00
               bean.price = bean.price.substring(0, bean.price.indexOf("-"));
            }
            //面议
            if (bean.price.equals("面议")){
                bean.price = "0";
            }
        }
        createOrderBean.selectDataList = selectDataList;
        RequestData.createOrder(createOrderBean, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // Runs on every response, success or not, so the button and dialog always recover.
                dialog.dismiss();
                tvCreateOrder.setEnabled(true);
                if (status) {
                    // StoreCreateOrderActivity finishes on this event, so both screens close on
                    // success; on failure the response text is shown as the tip.
                    EventBus.getDefault().post(new MessageEvent("CREATE_ORDER_SUCCESS", "0"));
                    ToastUtil.showShortTip("订单创建成功");
                    finish();
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }
    // dp 转 px
    private int dp2px(int dp) {
        // applyDimension scales dp by the display density and the cast truncates the result, for
        // example 60 dp at density 1.5 gives 90 px.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                        .getDisplayMetrics());
    }
}
