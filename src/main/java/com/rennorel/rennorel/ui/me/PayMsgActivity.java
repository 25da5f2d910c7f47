/*
 * Shows a paged list of payment records loaded through RequestData.apiOrderPaymentReceive, ten per
 * page, into dataList, which the adapter displays directly. Pulling down clears the list and
 * reloads page 1; pulling up asks for the next page. refreshGeneration tags each request, so
 * replies to requests sent before the latest refresh are ignored. isLast from each reply stops
 * further pages from being appended.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.PayMsgAdapter;
import com.rennorel.rennorel.bean.PayMsgBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class PayMsgActivity extends BaseActivity {
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.pay_msg_lv)
    PullToRefreshListView payMsgLv;

    private int page = 1;
    private String keyWords;
    private boolean isLast;
    /**
     * Incremented on every refresh; a reply is applied only if its captured value still matches.
     */
    private int refreshGeneration;
    private List<PayMsgBean.RowsBean> dataList = new ArrayList<>();
    private PayMsgAdapter payMsgAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_msg);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("付款信息");

        initView();
        getData(true);
    }

    private void initView() {
        payMsgAdapter = new PayMsgAdapter(this, dataList);
        payMsgLv.setAdapter(payMsgAdapter);
        payMsgAdapter.notifyDataSetInvalidated();


        payMsgLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
    }


    /**
     * With isLast already true, a pull-up resends the same page without incrementing. For example,
     * if page 3 reported isLast, the next pull-up requests page 3 again and only shows the
     * last-page toast.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
            // The adapter shares dataList, so it is notified right after clearing, before the list
            // can draw stale rows.
            payMsgAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
            refreshGeneration++;
        } else {
            if (!isLast) {
                page++;
            }
        }
        final int generation = refreshGeneration;
        RequestData.apiOrderPaymentReceive(page + "", "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "apiOrderPaymentReceive response = " + response);
                // Example: a load-more for page 2 is sent with generation 1, then a refresh raises
                // the counter to 2. The page-2 reply sees 1 != 2 and is dropped, so old rows are
                // not mixed into the reloaded list.
                if (generation != refreshGeneration) {
                    return;
                }
                try {
                    // Stopping the refresh indicator first ends the spinner on both success and
                    // failure.
                    payMsgLv.onRefreshComplete();
                    if (status) {
                        PayMsgBean myOrderBean = JSON.parseObject(response, PayMsgBean.class);
                        // This reads the isLast value from the previous reply, so the toast
                        // appears on the request after the final page.
                        if (!isLast) {
                            dataList.addAll(myOrderBean.getRows());
                            payMsgAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }

                        isLast = myOrderBean.isLast();
                    }
                } catch (Exception e) {
                    Log.e("shmshmshm", "apiOrderPaymentReceive parse failed", e);
                    ToastUtil.showShortTip("数据加载失败");
                }

            }
        });

    }

    /**
     * Bound to back by the click listener set up in the view binder.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
