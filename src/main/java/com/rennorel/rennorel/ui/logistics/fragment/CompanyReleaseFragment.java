/*
 * Shows rows fetched page by page through RequestData, reloading from page one on pull down and
 * fetching the next page on pull up. getData and its response callback share the page number, the
 * last-page flag and a refresh generation, and each accepted response appends parsed rows to the
 * list handed to the adapter, then notifies it. A refresh runs from onCreateView and again from
 * onResume, so the second refresh raises the generation and a response to the first request that
 * arrives after it is ignored. Tapping a row opens LogisticsCompanyReleaseActivity with that row's
 * id.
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
import com.rennorel.rennorel.bean.CompanyReleaseBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.logistics.LogisticsCompanyReleaseActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 物流空驶 找货源 承运公司发布的
 */

public class CompanyReleaseFragment extends Fragment {

    @Bind(R.id.release_lv_company)
    PullToRefreshListView releaseLvCompany;
    private View view;

    private CompanyReleaseAdapter releaseAdapter;
    /**
     * Page last requested: a refresh sets it to 1, and load-more raises it only while isLast is
     * false.
     */
    private int page;
    //默认为false  表示然后根据last是否为最后一页的参数值，适时刷新数据
    private boolean isLast = false;
    /**
     * Handed to the adapter in initView and afterwards only cleared or appended, never replaced,
     * so the adapter keeps the same list object.
     */
    private ArrayList<CompanyReleaseBean.RowsBean> rows = new ArrayList<>();
    // Incremented on each refresh so responses from an earlier refresh are not appended.
    private int refreshGeneration;

    public CompanyReleaseFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_company_release, container, false);
        // Binding must come before initView, which uses the list field set here.
        ButterKnife.bind(this, view);

        initView();
        getData(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData(true);
    }

    private void initView() {
        //初始化适配器
        releaseAdapter = new CompanyReleaseAdapter(getContext(), rows);
        releaseLvCompany.setAdapter(releaseAdapter);
        releaseAdapter.notifyDataSetInvalidated();
        releaseLvCompany.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        releaseLvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Log.e("shmshmshm", " i = " + i);
                // The list position runs one ahead of rows, so position 1 opens rows.get(0); the
                // id goes out as a string extra named supplyInfoId.
                CompanyReleaseBean.RowsBean rowsBean = rows.get(i - 1);
                Intent intent = new Intent(getContext(), LogisticsCompanyReleaseActivity.class);
                intent.putExtra("supplyInfoId", "" + rowsBean.getId());
                startActivity(intent);
            }
        });
    }

    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            refreshGeneration++;
            // Clearing and notifying at once empties the screen before the new first page arrives.
            rows.clear();
            releaseAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            // Once the last page is known the page number stays put, so another pull up asks for
            // that same page again.
            if (!isLast) {
                page++;
            }
        }
        // Captured per call: a load-more keeps the current generation and is accepted, while any
        // later refresh makes this value stale.
        final int requestGeneration = refreshGeneration;
        RequestData.logisticalSupplyListselfpublishedbypage(page + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // If the view is destroyed before the response arrives, the bound list is null and
                // the resulting exception is logged by the catch below.
                try {
                    Log.e("shmshmshm", "getRecruitmentPlatformList = " + response);
                    // Runs before the status check so the refresh indicator also stops for failed
                    // and stale responses.
                    releaseLvCompany.onRefreshComplete();
                    // Trace: refresh A captures 1, refresh B raises the counter to 2; when A's
                    // response arrives, 1 differs from 2 and its rows are dropped.
                    if (status && requestGeneration == refreshGeneration) {
                        CompanyReleaseBean companyReleaseBean = JSON.parseObject(response,
                                CompanyReleaseBean.class);
                        // Trace: page 3 reports last, so isLast turns true; a further pull up
                        // re-requests page 3 and this check keeps its rows from being added twice.
                        if (!isLast) {
                            rows.addAll(companyReleaseBean.getRows());
                            releaseAdapter.notifyDataSetChanged();
                        }
                        // Taken from the page just received, after its rows were appended.
                        isLast = companyReleaseBean.isLast();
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
        // Clears the list field; callbacks still pending then hit the null field inside their try
        // block.
        ButterKnife.unbind(this);
    }
}
