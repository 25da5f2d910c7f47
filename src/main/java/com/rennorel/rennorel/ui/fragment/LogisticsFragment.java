/*
 * Shows a paged, pull-to-refresh list of logistics rows and opens a row's detail page in
 * WebViewActivity when it is tapped. Pull-down runs getData(true), which restarts at page 1;
 * pull-up runs getData(false), which moves one page on until the server reports the last page.
 * page, rows and isLast are shared between these calls and the network callback, which fills rows
 * and redraws the adapter.
 */
package com.rennorel.rennorel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LogisticsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LogisticsFragment extends Fragment {
    @Bind(R.id.logistics_lv_msg)
    PullToRefreshListView logisticsLvMsg;
    private LogisticsAdapter logisticsAdapter;
    private int page;
    private List<LogisticsBean.RowsBean> rows = new ArrayList<>();
    private boolean isLast = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logistics, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        // Requests the refreshing state 200 ms after the view is built; the null check covers
        // onDestroyView having already unbound the list within that delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (logisticsLvMsg != null) {
                    logisticsLvMsg.setRefreshing();
                }
            }
        }, 200);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each onPageStart here is paired with onPageEnd in onPause, under the same page name
        // RecruitFragment reports.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }


    private void initView(View view) {
        logisticsAdapter = new LogisticsAdapter(getContext(), rows);
        logisticsLvMsg.setAdapter(logisticsAdapter);
        logisticsAdapter.notifyDataSetInvalidated();
        logisticsLvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        logisticsLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions above 0 are moved down by one to index rows, so tapping position 3
                // opens rows.get(2); positions 0 and 1 both open rows.get(0).
                if (position != 0) {
                    position--;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "物流详情");
                intent.putExtra("url", "http://api.host.example:5149/api/v1.0.0/logistics/detail/" + rows.get(position).getId());
                startActivity(intent);

            }
        });
    }

    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            rows.clear();
            logisticsAdapter.notifyDataSetChanged();
            page = 1;
        } else {
            // On the last page, page stays put: with page 4 marked last, a pull-up requests page 4
            // again.
            if (!isLast)
                page += 1;
        }
        // Captured before the request because the callback overwrites isLast: a refresh always
        // appends, and a load-more appends only if the previous response was not the last page.
        final boolean append = isRefresh || !isLast;

        RequestData.getLogisticsPlatformList(String.valueOf(page), "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // An exception in here, such as a JSON parse failure or onRefreshComplete on a
                // list already unbound by onDestroyView, ends the callback without touching rows.
                try {
                    // Runs before the status check so the refresh indicator stops on failed
                    // requests too.
                    logisticsLvMsg.onRefreshComplete();
                    if (status) {
                        LogisticsBean logisticsBean = JSON.parseObject(response, LogisticsBean.class);
                        isLast = logisticsBean.isLast();
                        // A successful refresh replaces the contents of rows; loading more appends,
                        // and a repeated last page is not added again.
                        if (isRefresh) {
                            // This second clear also drops rows that a load-more response added
                            // after the refresh began.
                            rows.clear();
                        }
                        if (append) {
                            rows.addAll(logisticsBean.getRows());
                        }
                        logisticsAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets logisticsLvMsg back to null through the binder's unbind, which is what the null
        // check in the delayed runnable guards against.
        ButterKnife.unbind(this);
    }
}
