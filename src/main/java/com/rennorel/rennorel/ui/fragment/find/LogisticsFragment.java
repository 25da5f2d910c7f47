/*
 * Shows a paged list of logistics entries: pull-down reloads from page one, pull-up fetches the
 * next page, and tapping a row opens its detail page in a web view. Each onResume reloads from
 * page one and starts an analytics page record that onPause ends. getData requests a page and its
 * callback appends parsed rows to the list shared with the adapter; a generation counter raised on
 * each reload makes replies to older reloads do nothing.
 */
package com.rennorel.rennorel.ui.fragment.find;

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


    /**
     * The adapter reads this same list.
     */
    private List<LogisticsBean.RowsBean> rows = new ArrayList<LogisticsBean.RowsBean>();
    private LogisticsAdapter logisticsAdapter;
    private int page;
    /**
     * Static, so every instance of this fragment shares one search term.
     */
    public static String keyword = "";
    /**
     * Copied from each applied reply; when true, pull-up repeats the same page and its rows are
     * not appended.
     */
    private boolean isLast = false;
    /**
     * Raised only on reload, so next-page replies within the current reload still apply while
     * replies to an earlier reload are ignored.
     */
    private int generation;

    @Bind(R.id.wl_lv_msg)
    PullToRefreshListView wlLvMsg;

    public LogisticsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_logistics2, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The only automatic load: onCreateView starts none, so the first display and every return
        // to this fragment reload from page one.
        getData(true);
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private void initView(View view) {
        logisticsAdapter = new LogisticsAdapter(getContext(), rows);
        wlLvMsg.setAdapter(logisticsAdapter);
        logisticsAdapter.notifyDataSetInvalidated();
        wlLvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        wlLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int positionTag;
                // Position 0 and position 1 both open rows[0]; any higher position n opens
                // rows[n-1].
                if (position == 0) {
                    positionTag = position;
                } else {
                    positionTag = position - 1;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "物流详情");
                intent.putExtra("url", "https://www.listing-host.example:5443/api/v1.0.0/logistics/detail/" + rows.get(positionTag).getId());
                startActivity(intent);
            }
        });

    }

    public void search(String keyword) {
        this.keyword = keyword;
        getData(true);
    }

    public void getData(boolean first) {
        // Read before the reload branch resets isLast; false for reloads and for pull-ups past the
        // last page, true when page is about to be incremented.
        final boolean advanced = !first && !isLast;
        if (first) {
            rows.clear();
            if (logisticsAdapter != null) {
                logisticsAdapter.notifyDataSetChanged();
            }
            page = 1;
            isLast = false;
            generation++;
        } else {
            if (!isLast) {
                page++;
            }
        }
        final int requestGeneration = generation;
        RequestData.getLogisticsPlatformList(page + "", "10", keyword, new NetWorkCallBack() {
            @Override
            public void onResponse(int requestID, boolean isSuccess, String responseContent) {
                // Dropped when a reload started after this request.
                if (requestGeneration != generation) {
                    return;
                }
                Log.e("shmshmshm", "getLogisticsPlatformList  = " + responseContent);
                try {
                    wlLvMsg.onRefreshComplete();
                    if (isSuccess) {
                        LogisticsBean bean = JSON.parseObject(responseContent,LogisticsBean.class);
                        if (!isLast) {
                            rows.addAll(bean.getRows());
                            logisticsAdapter.notifyDataSetChanged();
                        }
                        isLast = bean.isLast();
                    } else if (advanced) {
                        page--;
                    }
                } catch (Exception e) {
                    // A parse or UI error rolls back the same way; a failed reload leaves page at
                    // 1.
                    if (advanced) {
                        page--;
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
