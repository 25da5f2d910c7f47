/*
 * Lists the user's goods in a swipe-menu list, where a left swipe on a row reveals one delete
 * button. loadData fetches the whole list, and a refresh replaces what is shown. A delete request
 * posts an ADD_NEW_GOODS event whatever the response status, and this activity's subscriber
 * handles that event by reloading. The add icon in the header opens AddGoodsActivity. The EventBus
 * subscription made in onCreate is removed in onDestroy.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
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
import com.rennorel.rennorel.adapter.MyGoodsAdapter;
import com.rennorel.rennorel.bean.GoodsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGoodsActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.listView)
    SwipeMenuListView listView;

    private List<GoodsBean> dataList;
    private int page;
    private MyGoodsAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_goods);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        loadData(true);

    }


    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no reload event reaches the activity while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // ADD_NEW_GOODS is the reload signal. delete posts it too, so both a new item and a
        // deletion rebuild the list from a fresh fetch.
        if (event.message.equals("ADD_NEW_GOODS")) {
            loadData(true);
        }
    }

    private void initView() {
        ivRightTitle.setVisibility(View.VISIBLE);
        ivRightTitle.setImageResource(R.drawable.add_goods);
        tvHeaderTitle.setText("我的商品");
        dataList = new ArrayList<>();
        adapter = new MyGoodsAdapter(this, dataList);
        listView.setAdapter(adapter);

        // Create a creator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Runs for each row's menu. Every row gets the same single delete item with a fixed
            // background, a width of 90dp converted to pixels, and white 18-size text.
            @Override
            public void create(com.baoyz.swipemenulistview.SwipeMenu menu) {
                // Menu 1
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                openItem.setBackground(new ColorDrawable(Color.rgb(0xFF,
                        0xA8, 0x00)));
                // set item width
                openItem.setWidth(dp2px(90));
                // set item title
                openItem.setTitle("删除");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        // set creator
        listView.setMenuCreator(creator);

        // listener item click event
        listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the delete button. position is the row, and it
                // indexes dataList.
                switch (index) {
                    case 0:
                        delete(position);
                        break;
                    default:
                        break;
                }
                // false : close the menu; true : not close the menu
                return false;
            }
        });

        // Menus open only on a left swipe.
        listView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);

    }

    private void delete(int position) {
        // position indexes dataList. That matches the adapter's rows because every change to
        // dataList here is followed by adapter.refresh with the same list.
        GoodsBean bean = dataList.get(position);
        RequestData.deleteGoods(bean.id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The toast runs only on success; the reload runs on any response, whatever its
                // status. The reload then shows the server's current list.
                if (status) {
                    ToastUtil.showShortTip("删除成功");
                }
                // The event goes through EventBus, so this activity's own subscriber does the
                // reload on the main thread.
                EventBus.getDefault().post(new MessageEvent("ADD_NEW_GOODS", "0"));
            }
        });
    }

    /**
     * getGoodList takes no page, so each call fetches the full list. Every call in this class
     * passes true. With false, the result would be appended after the current rows.
     */
    private void loadData(final boolean isRefresh) {
        RequestData.getGoodList(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (status) {
                    List<GoodsBean> data = JSON.parseArray(response, GoodsBean.class);
                    // A null parse result skips the refresh, so dataList and the adapter keep the
                    // current list.
                    if (data != null) {
                        // A refresh swaps in a new list so old rows are dropped. The adapter
                        // receives the new list through refresh just below.
                        if (isRefresh)
                            dataList = new ArrayList<>();
                        dataList.addAll(data);
                        adapter.refresh(dataList);
                    }
                }
            }
        });
    }


    @OnClick({R.id.back, R.id.iv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back: {
                finish();
                break;
            }
            case R.id.iv_right_title: {
                // New goods are added in AddGoodsActivity. This list reloads when an ADD_NEW_GOODS
                // event arrives.
                startActivity(new Intent(MyGoodsActivity.this, AddGoodsActivity.class));
                break;
            }
            default:
                break;
        }
    }


    /**
     * Converts density-independent pixels to pixels for the current display and truncates to int.
     * For example, 90dp at a density of 1.5 gives 135 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }
}
