/*
 * Shows the orders returned by getOrder in a pull-to-refresh list, using BaseFragment's loading
 * frame for its loading, empty, error and content states. init binds the views and builds the
 * adapter, and onResume shows the loading state and reloads from page 1. loadData drives paging: a
 * refresh raises refreshGeneration, clears dataList and resets page, while a pull-up moves page
 * forward. Each reply appends its rows and hands dataList to the adapter. Failures offer a retry
 * that reloads from page 1.
 */
package com.rennorel.rennorel.ui.order.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseFragment;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.OrderAdapter;
import com.rennorel.rennorel.bean.OrderListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.weight.LoadingFrame;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class BeConfirmOrderFragment extends BaseFragment {

    @Bind(R.id.list)
    PullToRefreshListView list;
    private List<OrderListBean.RowsBean> dataList = new ArrayList<>();
    private OrderAdapter adapter;

    /**
     * Each refresh sets it to 1, and each pull-up adds 1 without any last-page check.
     */
    private int page;

    /**
     * Counts refreshes so that replies to requests sent before the latest refresh are ignored.
     */
    private int refreshGeneration;

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.fragment_beconfirm_order, null);
    }

    @Override
    protected void init(View view) {
        ButterKnife.bind(this, view);
        initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        setLoad();
        loadData(true);
    }

    private void initView() {
        // A new list for each view creation. loadData clears it and appends to it, then passes it
        // to adapter.refresh.
        dataList = new ArrayList<>();
        adapter = new OrderAdapter(getContext(), dataList, 0);
        list.setAdapter(adapter);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            refreshGeneration++;
            dataList.clear();
            adapter.notifyDataSetChanged();
            page = 1;
        } else {
            page++;
        }
        final int generation = refreshGeneration;

        RequestData.getOrder(page, 0, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean cmd, String Msg) {
                // Stale replies return before onRefreshComplete, so only a reply from the latest
                // refresh stops the indicator. For example, a refresh sent while an older request
                // is pending turns that older reply into a no-op.
                if (generation != refreshGeneration) {
                    return;
                }
                try {
                    // list is null once onDestroyView has unbound the views.
                    if (list != null) {
                        list.onRefreshComplete();
                    }
                    Log.e("shmshmshm", "response = " + Msg);
                    if (cmd) {
                        OrderListBean orderListBean = JSON.parseObject(Msg, OrderListBean.class);
                        if (orderListBean.getRows() != null) {
                            dataList.addAll(orderListBean.getRows());
                            adapter.refresh(dataList);
                        }
                        // Emptiness is judged on the accumulated list, so an empty later page
                        // still counts as success when earlier rows exist.
                        if (dataList.size() == 0) {
                            setLoadEmpty("您还没有相关的订单");
                        } else {
                            setLoadSuccess();
                        }
                    } else {
                        // Retrying always reloads from page 1 rather than repeating the failed
                        // page.
                        setLoadError(new LoadingFrame.LoadingHandler() {
                            @Override
                            public void doRequestData() {
                                loadData(true);
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("shmshmshm", "load failed", e);
                    // The error frame is shown only while the view is still bound.
                    if (list != null) {
                        setLoadError(new LoadingFrame.LoadingHandler() {
                            @Override
                            public void doRequestData() {
                                loadData(true);
                            }
                        });
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


}
