/*
 * Shows a paged, pull-to-refresh list of articles and opens a tapped article in a web view.
 * Shortly after the view is created, the list is put into its refreshing state. Pulling down
 * reloads page 1, and pulling up asks for the next page of 10 rows. Each response is parsed from
 * JSON into the rows list, which the adapter shares, and then notifyDataSetChanged is called. page
 * and isLast keep the paging position from one request to the next.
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
import com.rennorel.rennorel.bean.GovernmentBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GovernmentFragment extends Fragment{

    @Bind(R.id.government_lv_msg)
    PullToRefreshListView governmentLvMsg;
    private GovernmentAdapter governmentAdapter;
    private List<GovernmentBean.RowsBean> rows=new ArrayList<>();
    /**
     * Set from each successful response; once it is true, pull-up stops moving page forward.
     */
    private boolean isLast=false;
    private int page;

    public GovernmentFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_government, container, false);
        ButterKnife.bind(this, view);
        initView();
        // Runs 200 ms later; by then the field may be null, because unbind clears it in
        // onDestroyView.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (governmentLvMsg!=null){
                    governmentLvMsg.setRefreshing();
                }
            }
        }, 200);
        return view;
    }

    private void initView() {
        governmentAdapter=new GovernmentAdapter(getContext(),rows);
        governmentLvMsg.setAdapter(governmentAdapter);
        governmentAdapter.notifyDataSetInvalidated();
        governmentLvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        governmentLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions above 0 are reduced by one before indexing rows, so positions 0 and 1
                // both open rows[0], and position 5 opens rows[4].
                if (position != 0) {
                    position--;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "政务详情");
                // The detail address is a fixed base with the row's id appended.
                intent.putExtra("url", "http://www.portal.example:5149/api/v1.0.0/articlesH5/" + rows.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void getData(final boolean isRefresh) {
        if (isRefresh){
            // A pull-down always starts again from page 1; isLast is only reset when the response
            // arrives.
            page=1;
        }else if(!isLast){
            page++;
        }
        // Fixed before the request from the current isLast. If the last page was already reached,
        // page stays the same (say 3) and append is false, so page 3 is not added a second time.
        final boolean append = isRefresh || !isLast;
        RequestData.getArticlePlatformList(page + "", "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int resultNewCode, boolean success, String response) {
                try{
                    // Stops the refresh indicator first, whether or not the request succeeded.
                    governmentLvMsg.onRefreshComplete();
                    if (success){
                        Log.e("shmshmshm", "getArticlePlatformList response = " + response);
                        GovernmentBean bean=JSON.parseObject(response,GovernmentBean.class);
                        isLast=bean.isLast();
                        // A refresh replaces the rows; a further page is appended to them, and a
                        // repeated last page is not added again. If the request fails or throws
                        // before this point, the previous rows stay.
                        if (isRefresh){
                            rows.clear();
                        }
                        if (append){
                            rows.addAll(bean.getRows());
                        }
                        governmentAdapter.notifyDataSetChanged();
                    }
                    
                }catch (Exception e){

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound list field, which the delayed runnable checks for null.
        ButterKnife.unbind(this);
    }
}
