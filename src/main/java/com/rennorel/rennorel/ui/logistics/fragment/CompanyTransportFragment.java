/*
 * Lists transport rows fetched page by page through RequestData.logisticalOrderSupplyList with a
 * fixed second argument of "0", reloading from page one on pull down and fetching the next page on
 * pull up. Loading starts only in onResume, so every return to the fragment reloads from page one
 * while onCreateView just wires the list. getData and its callback share the page number, the
 * last-page flag and a refresh generation, and accepted responses append to the same list the
 * adapter reads. Tapping a row opens CompanyTransportActivity with that row's id.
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
import com.rennorel.rennorel.bean.CompanyTransportInfoBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.logistics.CompanyTransportActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 物流空驶 找货源 承运公司发布的
 */

public class CompanyTransportFragment extends Fragment {

    @Bind(R.id.transport_lv_company)
    PullToRefreshListView transportLvCompany;
    private View view;

    private CompanyTransportAdapter companyTransportAdapter;
    /**
     * Page last requested: 1 after a refresh, raised by load-more only while isLast is false.
     */
    private int page;
    //默认为false  表示然后根据last是否为最后一页的参数值，适时刷新数据
    private boolean isLast = false;
    /**
     * The same object the adapter reads; it is only cleared or appended, never replaced.
     */
    private ArrayList<CompanyTransportInfoBean.RowsBean> rows = new ArrayList<>();
    // Incremented on each refresh so responses from an earlier refresh are not appended.
    private int refreshGeneration;

    public CompanyTransportFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_company_transport, container, false);
        ButterKnife.bind(this, view);


        // initView must run before the first getData in onResume, since getData notifies the
        // adapter created there.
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
        companyTransportAdapter = new CompanyTransportAdapter(getContext(), rows);
        transportLvCompany.setAdapter(companyTransportAdapter);
        companyTransportAdapter.notifyDataSetInvalidated();
        transportLvCompany.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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
        transportLvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                Log.e("shmshmshm", " i = " + i);
                // The list position runs one ahead of rows, so position 1 opens rows.get(0).
                CompanyTransportInfoBean.RowsBean rowsBean = rows.get(i - 1);
                Intent intent = new Intent(getContext(), CompanyTransportActivity.class);
                intent.putExtra("supplyInfoId", "" + rowsBean.getId());
                startActivity(intent);
            }
        });
    }

    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            refreshGeneration++;
            // Emptying the rows and notifying at once removes old rows from the screen before page
            // one returns.
            rows.clear();
            companyTransportAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            // With the last page reached the page number does not move, so a pull up re-requests
            // that page.
            if (!isLast) {
                page++;
            }
        }
        // A load-more keeps this value and is accepted; a refresh made after this call raises the
        // counter, so this response is then dropped.
        final int requestGeneration = refreshGeneration;
        RequestData.logisticalOrderSupplyList(page + "", "0", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // A response arriving after onDestroyView finds the list field null, and the
                // exception ends up in the catch below, which logs it.
                try {
                    Log.e("shmshmshm", "getRecruitmentPlatformList = " + response);
                    // Stops the refresh indicator whatever the outcome, including failed and stale
                    // responses.
                    transportLvCompany.onRefreshComplete();
                    // Trace: a refresh captures 4, a second refresh raises the counter to 5, and
                    // the first refresh's response is then ignored.
                    if (status && requestGeneration == refreshGeneration) {
                        CompanyTransportInfoBean companyTransportInfoBean = JSON.parseObject(response,
                                CompanyTransportInfoBean.class);
                        // Trace: page 2 reports last and isLast turns true; a further pull up
                        // fetches page 2 again and this check keeps it from being appended a
                        // second time.
                        if (!isLast) {
                            rows.addAll(companyTransportInfoBean.getRows());
                            companyTransportAdapter.notifyDataSetChanged();
                        }
                        // Set from the page just received, after appending its rows.
                        isLast = companyTransportInfoBean.isLast();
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
        // Clears the list field; a later response hits the null field inside its try block.
        ButterKnife.unbind(this);
    }
}
