/*
 * Shows a list of goods for building an order, lets the user pick items and opens the order detail
 * screen with the picks. onCreate binds views, subscribes to the default EventBus, creates the
 * shared lists and adapter, and then requests the goods. The network callback appends the parsed
 * goods into the same list the adapter holds. Clicks go through onViewClicked: the select-all
 * label flips every item's isSelect flag, and the create button collects the selected items,
 * checks their quantities and passes them on. A MessageEvent with the success message closes the
 * screen, and onDestroy removes the subscription.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.CreateOrderAdapter;
import com.rennorel.rennorel.bean.GoodsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateOrderActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_create_order_select_all)
    TextView tvCreateOrderSelectAll;
    @Bind(R.id.listView)
    ListView listView;

    /**
     * Holds what the next select-all tap will do, not the current state: true means select every
     * item and false means clear them. It starts true and flips after each tap.
     */
    public boolean isSelectAll = true;
    /**
     * Created in initView and handed to the adapter, so goods appended here by loadData appear
     * after refresh.
     */
    private List<GoodsBean> dataList;
    private CreateOrderAdapter createOrderAdapter;
    /**
     * Rebuilt from dataList by selectData whenever it is needed. Callers clear it first so items
     * are not added twice.
     */
    private List<GoodsBean> selectDataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        // initView must run first, because the loadData callback writes into dataList and calls
        // the adapter, and initView creates both.
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so the default bus stops delivering events to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only this exact message closes the screen. Any other MessageEvent is ignored.
        if (event.message.equals("BUYYER_CREATE_ORDER_SUCCESS")) {
            finish();
        }
    }

    private void loadData() {
        RequestData.getGoodList(new NetWorkCallBack() {
            @Override
            public void onResponse(int statusCode, boolean success, String response) {
                Log.e("shmshmshm","getGoodList response = "+response);
                if (success) {
                    // The response is parsed as a JSON array of goods. A null result leaves the
                    // list and adapter unchanged, and a failed request is only logged.
                    List<GoodsBean> beanList = JSON.parseArray(response, GoodsBean.class);
                    if (beanList != null) {
                        // Items are appended to the existing list. loadData is only called from
                        // onCreate, so the list starts empty here.
                        dataList.addAll(beanList);
                        createOrderAdapter.refresh(dataList);
                    }
                }
            }
        });
    }

    private void initView() {
        tvHeaderTitle.setText("创建订单");
        dataList = new ArrayList<>();
        selectDataList = new ArrayList<>();
        createOrderAdapter = new CreateOrderAdapter(this, dataList);
        listView.setAdapter(createOrderAdapter);

    }

    /**
     * All four ids share this handler, and the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.back, R.id.tv_create_order_select_all, R.id.tv_create_order_select_all_cancel, R.id.tv_create_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_create_order_select_all:
                // Example: with isSelectAll true, a tap marks every item selected, fills
                // selectDataList with all of them, shows the selected icon and sets isSelectAll to
                // false. The next tap then clears every flag and empties the selection.
                if (isSelectAll) {
                    for (int i = 0; i < dataList.size(); i++) {
                        GoodsBean purchaseBean = dataList.get(i);
                        purchaseBean.isSelect = true;
                    }
                    selectDataList.clear();
                    selectData();
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        GoodsBean purchaseBean = dataList.get(i);
                        purchaseBean.isSelect = false;
                    }
                    selectDataList.clear();
                    selectData();
                }
                createOrderAdapter.refresh(dataList);
                // The icon is chosen from isSelectAll before it flips on the next line, so it
                // matches the action just taken.
                isSelect(tvCreateOrderSelectAll);
                isSelectAll = isSelectAll ? false : true;
                break;
            case R.id.tv_create_order_select_all_cancel:
                finish();
                break;
            case R.id.tv_create_order:
                createOrder();
                break;
        }
    }

    /**
     * Appends every item whose isSelect is true, in list order. It does not clear selectDataList
     * itself.
     */
    private void selectData() {
        for (int i = 0; i < dataList.size(); i++) {
            GoodsBean purchaseBean = dataList.get(i);
            if (purchaseBean.isSelect) {
                selectDataList.add(purchaseBean);
            }
        }
    }

    /**
     * Sets the label's left icon: the selected icon when isSelectAll is true, otherwise the
     * unselected one.
     */
    private void isSelect(TextView tv) {
        if (isSelectAll) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_create_order_selected);
            // setCompoundDrawables draws nothing for a drawable without bounds, so they are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_create_order_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        }

    }

    /**
     * Whichever branch runs, the selection is rebuilt from each item's isSelect flag and then
     * validated before navigating.
     */
    private void createOrder() {
        if (!isSelectAll) {
            selectDataList.clear();
            selectData();
            if (selectDataList.size() != 0) {


                for (int i = 0; i < selectDataList.size(); i++) {
                    // The first selected item whose quantity text is empty or exactly "0" stops
                    // the whole order with a tip, and no screen is opened.
                    if (selectDataList.get(i).goodsNum.isEmpty() || "0".equals(selectDataList.get(i).goodsNum)) {
                        ToastUtil.showShortTip("请输入商品数量");
                        return;
                    }
                }

                Intent intent = new Intent(this, CreateOrderDetailActivity.class);
                // selectDataList is the ArrayList made in initView, so the cast to Serializable
                // holds. The next screen reads it under the key selectData.
                intent.putExtra("selectData", (Serializable) selectDataList);
                // Concatenating with an empty string turns the member's store id into a string
                // extra.
                intent.putExtra("storeId",""+ MemberUtil.member.store.id);
                startActivity(intent);

            } else {
                ToastUtil.showShortTip("请先选择商品");
            }
        } else {
            selectDataList.clear();
            selectData();
            if (selectDataList.size() != 0) {

                for (int i = 0; i < selectDataList.size(); i++) {
                    if (selectDataList.get(i).goodsNum.isEmpty() || "0".equals(selectDataList.get(i).goodsNum)) {
                        ToastUtil.showShortTip("请输入商品数量");
                        return;
                    }
                }

                Intent intent = new Intent(this, CreateOrderDetailActivity.class);
                intent.putExtra("selectData", (Serializable) selectDataList);
                intent.putExtra("storeId",""+ MemberUtil.member.store.id);
                startActivity(intent);

            } else {
                // Reached when nothing is selected, for example right after a second select-all
                // tap cleared every item.
                ToastUtil.showShortTip("请先选择商品");
            }
        }

    }
}
