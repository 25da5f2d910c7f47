/*
 * Shows a paged, pull-to-refresh list of listings, and a tapped row of type 1 or 2 opens in a web
 * view with a title that matches its type. The list starts refreshing shortly after the view is
 * created. Pulling down reloads page 1, and pulling up asks for the next page of 10 rows. The rows
 * list is shared with the adapter, so each response changes it in place and then notifies the
 * adapter. page and isLast keep the paging position from one request to the next.
 */
package com.rennorel.rennorel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.rennorel.rennorel.bean.JobWantedBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class JobWantedFragment extends Fragment {
    @Bind(R.id.job_wanted_lv_msg)
    PullToRefreshListView jobWantedLvMsg;

    private JobWantedAdapter jobWantedAdapter;
    private List<JobWantedBean.RowsBean> rows=new ArrayList<>();
    /**
     * Updated from each successful response; while it is true, pull-up keeps the same page number.
     */
    private boolean isLast=false;
    private int page;

    public JobWantedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_job_wanted, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        // Runs 200 ms later and checks the field, because ButterKnife.unbind in onDestroyView sets
        // it to null.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (jobWantedLvMsg!=null){
                    jobWantedLvMsg.setRefreshing();
                }
            }
        }, 200);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    private void initView(View view) {
        jobWantedAdapter=new JobWantedAdapter(getContext(),rows);
        jobWantedLvMsg.setAdapter(jobWantedAdapter);
        jobWantedAdapter.notifyDataSetInvalidated();
        jobWantedLvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        jobWantedLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions above 0 are reduced by one before indexing rows, so positions 0 and 1
                // both give rows[0], and position 4 gives rows[3].
                if (position != 0) {
                    position--;
                }
                // Both known types open the same detail address with the row's id appended and
                // differ only in title; a tap on any other type does nothing.
                if (rows.get(position).getType() == 1){
                    //出租
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "出租详情页");
                    intent.putExtra("url", "http://www.portal.example:5149/api/v1.0.0/leasehold/"+rows.get(position).getId());
                    startActivity(intent);
                }else if(rows.get(position).getType() == 2){
                    //求租
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "求租详情页");
                    intent.putExtra("url", "http://www.portal.example:5149/api/v1.0.0/leasehold/"+rows.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void getData(final boolean isRefresh) {
        // A refresh empties the list on screen at once, before the request returns, and starts
        // again at page 1.
        if (isRefresh){
            rows.clear();
            jobWantedAdapter.notifyDataSetChanged();
            page=1;
        }else if(!isLast){
            page++;
        }
        // Page and page size are sent as strings, with the size fixed at 10 rows per page.
        RequestData.getZuShouList(page + "", "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int resultNewCode, boolean success, String response) {
                Log.e("shmshmshm", "response = " + response);
                try{
                    // Ends the refresh indicator whatever the outcome.
                    jobWantedLvMsg.onRefreshComplete();
                    if (success) {
                        JobWantedBean bean=JSON.parseObject(response,JobWantedBean.class);
                        // Read before isLast is overwritten below. A pull-up after the last page
                        // reused the previous page number, for example page 4 again, so its rows
                        // must not be appended.
                        boolean samePage = !isRefresh && isLast;
                        isLast=bean.isLast();
                        // A refresh replaces the rows; a new page is appended, and a repeated last
                        // page is not added again. If the request fails or throws before this
                        // point, the previous rows stay.
                        if (isRefresh) {
                            rows.clear();
                        }
                        if (!samePage) {
                            rows.addAll(bean.getRows());
                        }
                        jobWantedAdapter.notifyDataSetChanged();

                    }
                }catch (Exception e){
                    Log.e("JobWantedFragment", "failed to handle response", e);
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears jobWantedLvMsg, which the delayed runnable then sees as null.
        ButterKnife.unbind(this);
    }
}
