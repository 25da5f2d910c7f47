/*
 * Shows the screen that follows an order: a grid of hot goods plus buttons to go back, leave to
 * home, or check the order. onCreate binds the views, attaches an adapter over hotGoodsList, then
 * calls apiGoodsGethot with "1" and "6"; the callback refills that same list and invalidates the
 * adapter. A tap on tvCheckOrder shows a loading dialog and fetches the order named by the string
 * extra orderId. It then opens the detail screen chosen by the order's status. A tap on tvBugMore
 * finishes every activity tracked by ActivityManager and posts a MAIN_HOME event.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.HotGoodsAdapter;
import com.rennorel.rennorel.bean.HotGoodsBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ActivityManager;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.library.weight.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderResultActivity extends BaseActivity {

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
    @Bind(R.id.tv_bug_more)
    TextView tvBugMore;
    @Bind(R.id.tv_check_order)
    TextView tvCheckOrder;
    @Bind(R.id.shoppingcar_gv_goods)
    NoScrollGridView shoppingcarGvGoods;
    @Bind(R.id.shoppingcar_ll_no)
    ScrollView shoppingcarLlNo;

    /**
     * hotGoodsList is created once and is only cleared and refilled, never reassigned. The adapter
     * built in initView and the network callback therefore always work on the same list instance.
     */
    private HotGoodsAdapter hotGoodsAdapter;
    private List<HotGoodsBean.RowsBean> hotGoodsList = new ArrayList<>();
    /**
     * A new dialog is built on each tvCheckOrder tap and dismissed in that request's callback.
     */
    private LoadingGreenDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_result);
        // bind must come after setContentView so that the required views exist. Otherwise the
        // binder's lookups throw.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("订单结果");

        // initView must run before initData, because the network callback calls
        // notifyDataSetInvalidated on the adapter that initView creates.
        initView();
        initData();
    }

    private void initData() {
        // Clearing before addAll means a repeated response replaces the grid contents instead of
        // appending to them.
        RequestData.apiGoodsGethot("1", "6", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean bool, String response) {
                Log.e("shmshmshm", "apiGoodsGethot response = " + response);
                // When bool is false the list is left untouched, so the grid keeps its earlier
                // contents, which are empty on the first load.
                if (bool) {
                    hotGoodsList.clear();
                    HotGoodsBean hotGoodsBean = JSON.parseObject(response, HotGoodsBean.class);
                    hotGoodsList.addAll(hotGoodsBean.getRows());
                    hotGoodsAdapter.notifyDataSetInvalidated();
                }
            }
        });
    }

    private void initView() {
        hotGoodsAdapter = new HotGoodsAdapter(this,hotGoodsList);
        shoppingcarGvGoods.setAdapter(hotGoodsAdapter);
        // The list is still empty at this point. The grid fills only after the apiGoodsGethot
        // callback runs.
        hotGoodsAdapter.notifyDataSetInvalidated();
    }

    @OnClick({R.id.back,R.id.tv_bug_more, R.id.tv_check_order})
    public void onViewClicked(View view) {
        // Handles the three views that the binder wired to this method.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_bug_more:
                ActivityManager.getActivityManager().finishAllActivity();
                // Posted after finishAllActivity, as a MessageEvent carrying MAIN_HOME, for any
                // EventBus subscriber registered for that event type.
                EventBus.getDefault().post(new MessageEvent("MAIN_HOME"));
                break;
            case R.id.tv_check_order:
                dialog = new LoadingGreenDialog.Builder(context).create();
                dialog.show();
                // orderId arrives as a string and is parsed, so "57" becomes 57. It is then passed
                // on as an int extra, so the next screens must read it as an int.
                int orderId = Integer.valueOf(getIntent().getStringExtra("orderId"));
                RequestData.getOrderDetail(orderId, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean bool, String response) {
                        // The dialog may no longer be showing when the response arrives, so it is
                        // dismissed only while it is still visible.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        Log.e("shmshmshm", "getOrderDetail response = " + response);
                        if (bool) {
                            OrderDetailBean orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                            // open the order detail screen matching the order status
                            int orderStatus = orderDetailBean.getOrderStatus();
                            // Statuses 0 and 1 pass only orderId. Statuses 2, 3 and 4 also pass
                            // the status. Any other value, for example 5 or -1, falls through to
                            // the last branch.
                            if (orderStatus == 0) {
                                Intent intent = new Intent(context, SubmissionActivity.class);
                                intent.putExtra("orderId", orderId);
                                context.startActivity(intent);
                            } else if (orderStatus == 1) {
                                Intent intent = new Intent(context, BuyerBeConfirmOrderActivity.class);
                                intent.putExtra("orderId", orderId);
                                context.startActivity(intent);
                            }else if (orderStatus == 2) {
                                Intent intent = new Intent(context, BuyerConfirmedOrderActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }else if (orderStatus == 3) {
                                Intent intent = new Intent(context, BuyerReceiptsReceiptsOrderActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }else if (orderStatus == 4) {
                                Intent intent = new Intent(context, BuyerFinishedOrderActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }else{
                                Intent intent = new Intent(context, BuyerCancelOrderDetailActivity.class);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }
                        } else {
                            // On failure the raw response text itself is shown as the toast
                            // message.
                            ToastUtil.showShortTip(response);
                        }
                    }
                });
                break;
        }
    }
}
