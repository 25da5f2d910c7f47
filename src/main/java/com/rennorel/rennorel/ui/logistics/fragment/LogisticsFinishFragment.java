/*
 * Lists order rows fetched page by page through RequestData.logisticalOrderRequestList with a
 * fixed second argument of "1", reloading from page one on pull down and on every onResume, and
 * fetching the next page on pull up. getData and its response callback share the page number, the
 * last-page flag and a request sequence, and only responses whose captured sequence still matches
 * are parsed and appended to the list the adapter reads. Tapping a row logs it as JSON and opens
 * LogisticsFinishActivity with its id.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ReleaseListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.logistics.LogisticsFinishActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 已完成订单
 */

public class LogisticsFinishFragment extends Fragment {

    @Bind(R.id.finish_lv_order)
    PullToRefreshListView finishLvOrder;
    private View view;

    private FinishAdapter finishAdapter;
    /**
     * Page last requested: 1 after a refresh, raised by load-more only while isLast is false.
     */
    private int page;
    //默认为false  表示然后根据last是否为最后一页的参数值，适时刷新数据
    private boolean isLast = false;
    /**
     * The same object the adapter reads; it is only cleared or appended, never replaced.
     */
    private ArrayList<ReleaseListBean.RowsBean> rows = new ArrayList<>();
    /**
     * Incremented when a refresh starts; responses to requests made before the latest refresh are
     * ignored, while load-more keeps the number and still appends.
     */
    private int requestSeq;

    public LogisticsFinishFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_logistics_finish, container, false);
        ButterKnife.bind(this, view);


        // Must run before the first getData in onResume, which notifies the adapter created here.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData(true);
    }

    private void initView() {
        //初始化适配器
        finishAdapter = new FinishAdapter(getContext(), rows);
        finishLvOrder.setAdapter(finishAdapter);
        finishAdapter.notifyDataSetInvalidated();
        finishLvOrder.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载
                getData(false);
            }
        });
        finishLvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Log.e("shmshmshm", " i = " + i);
                // The list position runs one ahead of rows, so position 1 opens rows.get(0); the
                // id is sent as a string under requestInfoId.
                ReleaseListBean.RowsBean rowsBean = rows.get(i - 1);
                Log.e("shmshmshm", " rowsBean = " + JSON.toJSONString(rowsBean));
                Intent intent = new Intent(getContext(), LogisticsFinishActivity.class);
                intent.putExtra("requestInfoId", "" + rowsBean.getId());
                startActivity(intent);
            }
        });
    }


    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            requestSeq++;
            rows.clear();
            // Empties the screen right away instead of waiting for page one.
            finishAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            // At the last page the number stays put, so a pull up asks for that page again.
            if (!isLast) {
                page++;
            }
        }
        // Trace: a refresh captures 2 and a second refresh raises requestSeq to 3, so the first
        // refresh's response fails the check below.
        final int seq = requestSeq;
        RequestData.logisticalOrderRequestList(page + "", "1", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // A response arriving after onDestroyView finds the list field null, and the
                // exception is logged by the catch.
                try {
                    Log.e("shmshmshm", "getRecruitmentPlatformList = " + response);
                    // Stops the refresh indicator for every response, even failed or stale ones.
                    finishLvOrder.onRefreshComplete();
                    if (status && seq == requestSeq) {
                        ReleaseListBean releaseListBean = JSON.parseObject(response, ReleaseListBean.class);
                        // Trace: page 4 reports last and isLast turns true; re-requesting page 4
                        // then appends nothing, so rows are not duplicated.
                        if (!isLast) {
                            rows.addAll(releaseListBean.getRows());
                            finishAdapter.notifyDataSetChanged();
                        }
                        // Taken from the page just received, after its rows were appended.
                        isLast = releaseListBean.isLast();
                    }
                } catch (Exception e) {
                    Log.e("shmshmshm", "getRecruitmentPlatformList failed", e);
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
