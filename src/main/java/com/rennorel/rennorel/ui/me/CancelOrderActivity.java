/*
 * Lists orders for the status value -2 in a pull-to-refresh list with delete shown, and reloads
 * the first page each time the activity resumes. onCreate binds views, fills the header, records
 * the instance in the static activity field and builds the adapter. onResume then calls
 * loadData(true), and the pull handlers call loadData(true) or loadData(false). loadData keeps
 * page and dataList in step with the server: refresh starts a new list at page 1, while load-more
 * advances page and steps it back on failure. The static field is cleared in onDestroy only if it
 * still points at the instance being destroyed.
 */
package com.rennorel.rennorel.ui.me;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.rennorel.rennorel.adapter.OrderAdapter;
import com.rennorel.rennorel.bean.OrderListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 已取消订单页面
 */
public class CancelOrderActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.order_iv_noorder)
    ImageView orderIvNoorder;
    @Bind(R.id.order_tv_noorder)
    TextView orderTvNoorder;
    @Bind(R.id.order_ll_no)
    LinearLayout orderLlNo;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.activity_my_collection)
    RelativeLayout activityMyCollection;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Page of the most recent request. It stays 0 until the first loadData(true) sets it to 1.
     */
    private int page;
    private List<OrderListBean.RowsBean> dataList = new ArrayList<>();

    private OrderAdapter adapter;

    /**
     * Passed both to the adapter and to every getOrder call, so the list and the request use the
     * same status value.
     */
    private int status = -2;
    /**
     * Holds the most recently created instance. It is cleared when that instance is destroyed.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("已取消");
        ivRightLlTitle.setImageResource(R.drawable.kehu_right);
        tvRightLlTitle.setText("联系客服");

        activity = this;
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reloads page 1 every time the screen returns to the
        // front, including the first time.
        loadData(true);
    }

    private void initView() {
        // Replaces the field's initial list before the adapter is built, so the adapter starts
        // with this instance.
        dataList = new ArrayList<>();
        adapter = new OrderAdapter(this, dataList, status);
        adapter.showDelete();
        listView.setAdapter(adapter);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });
    }

    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            // Refresh swaps in a new list rather than clearing the old one. The adapter only
            // receives it through the refresh call in the response.
            dataList = new ArrayList<>();
            page = 1;
        } else {
            // Example: after page 1, load-more sends 2. If that response fails, page goes back to
            // 1, so the next pull asks for 2 again.
            page++;
        }
        RequestData.getOrder(page, status, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // Stops the pull indicator whatever the outcome, before the status is checked.
                listView.onRefreshComplete();
                if (status) {
                    OrderListBean bean = JSON.parseObject(response, OrderListBean.class);
                    // Null rows leave the list, the adapter and the empty-state view as they were.
                    if (bean.getRows() != null) {
                        dataList.addAll(bean.getRows());
                        adapter.refresh(dataList);

                        // The empty-state block shows only when the whole list, not just this
                        // page, has no rows.
                        if (dataList.size() > 0)
                            orderLlNo.setVisibility(View.GONE);
                        else
                            orderLlNo.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A failed refresh keeps page at 1, and only a load-more step is undone. The
                    // raw response text then becomes the tip.
                    if (!isRefresh)
                        page--;
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps an older instance's destruction from clearing the reference to
        // a newer one.
        if (activity == this)
            activity = null;
        super.onDestroy();
    }

}
