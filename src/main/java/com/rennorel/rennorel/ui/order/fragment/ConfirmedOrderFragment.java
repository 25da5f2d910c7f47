/*
 * Shows orders from RequestData.getOrder one page at a time in a pull-to-refresh list, collecting
 * the pages in dataList for the adapter. onResume and pull-down call loadData(true), which clears
 * the list and starts again at page 1; pull-up calls loadData(false) for the next page. Each reply
 * is checked against refreshGeneration, so only replies to requests sent since the latest refresh
 * change the list. The load-state helpers from BaseFragment are told whether the result was empty,
 * successful or failed, and a failure offers a retry that refreshes again.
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

public class ConfirmedOrderFragment extends BaseFragment {
    @Bind(R.id.confirmed_lv_list)
    PullToRefreshListView confirmedLvList;

    /**
     * Holds every page loaded since the last refresh. initView replaces this list, and the adapter
     * receives that new list.
     */
    private List<OrderListBean.RowsBean> dataList = new ArrayList<>();
    //初始页数
    private int page;
    //适配器
    private OrderAdapter adapter;

    /**
     * Counts refreshes so that replies to requests sent before the latest refresh are ignored.
     */
    private int refreshGeneration;

    @Override
    protected View setView() {
        return View.inflate(getContext(), R.layout.fragment_confirmed_order, null);
    }

    /**
     * Binding must come first because initView uses confirmedLvList right away.
     */
    @Override
    protected void init(View view) {
        ButterKnife.bind(this, view);
        // 初始化控件
        initView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        // Each resume shows the loading state and reloads from page 1, so the list is rebuilt
        // every time the fragment comes back.
        super.onResume();
        setLoad();
        loadData(true);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        dataList = new ArrayList<>();
        // The adapter gets the same list object that loadData fills; the 1 is passed through
        // unchanged.
        adapter = new OrderAdapter(getContext(), dataList, 1);

        confirmedLvList.setAdapter(adapter);
        // Pull-down starts again at page 1; pull-up asks for the page after the current one.
        confirmedLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });

        confirmedLvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isRefresh) {
        // Example: resume sends page 1 with generation 1, and a pull-up sends page 2, still
        // generation 1. A pull-down then moves to generation 2 and page 1, so the later reply for
        // page 2 is dropped.
        if (isRefresh) {
            refreshGeneration++;
            dataList.clear();
            // The cleared list is shown at once, before the new reply arrives.
            adapter.notifyDataSetChanged();
            page = 1;
        } else {
            page++;
        }
        // The generation is copied into a local final so the callback compares the value from send
        // time with the field's value at reply time.
        final int generation = refreshGeneration;
        RequestData.getOrder(page, 1, new NetWorkCallBack() {

            @Override
            public void onResponse(int code, boolean status, String response) {
                try {
                    // The indicator stops before the staleness check, so ignored replies still end
                    // the pull animation. After unbind, this call throws and the catch block takes
                    // over.
                    confirmedLvList.onRefreshComplete();
                    Log.e("shmshmshm", "response = " + response);
                    if (generation != refreshGeneration) {
                        return;
                    }
                    if (status) {
                        OrderListBean bean = JSON.parseObject(response, OrderListBean.class);
                        // With no rows in the reply, nothing is appended, but the empty or success
                        // state is still chosen from the whole list.
                        if (bean.getRows() != null) {
                            dataList.addAll(bean.getRows());
                            adapter.refresh(dataList);
                        }
                        // Only the total list decides emptiness: if page 3 is empty but pages 1
                        // and 2 had orders, the state is still success.
                        if (dataList.size() == 0) {
                            setLoadEmpty("您还没有相关的订单");
                        } else {
                            setLoadSuccess();
                        }
                    } else {
                        // The retry handler reloads from page 1 rather than repeating the failed
                        // page.
                        setLoadError(new LoadingFrame.LoadingHandler() {
                            @Override
                            public void doRequestData() {
                                loadData(true);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Parse errors and calls on a view that is already unbound both end up here.
                    Log.e("shmshmshm", "getOrder response handling failed", e);
                    // After the view is destroyed and unbound, there is no screen to update.
                    if (confirmedLvList != null) {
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

    /**
     * Unbinding sets confirmedLvList to null, which the catch block in loadData checks for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
