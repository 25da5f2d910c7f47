/*
 * Shows a paged, pull-to-refresh list of the user's publish entries, with an empty-state message
 * when there are none. onCreateView binds the views and registers with EventBus, and onDestroyView
 * undoes both. onActivityCreated builds the adapter and loads page 1. Pulls reload page 1 or fetch
 * the next page, and a failed pull-up restores the page number.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.PublishAdapter;
import com.rennorel.rennorel.bean.MyPublishBean;
import com.rennorel.rennorel.bean.PublishBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishFragment2 extends Fragment {
    @Bind(R.id.publish_tv_content)
    TextView publishTvContent;
    @Bind(R.id.publish_ll)
    LinearLayout publishLl;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    /**
     * On refresh this is replaced by a new list rather than cleared, so the adapter receives the
     * current list through refresh after each successful load.
     */
    private List<PublishBean> dataList;
    private PublishAdapter adapter;
    private Activity activity;
    private View view;
    /**
     * One-based number of the page most recently requested.
     */
    private int page;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout's own root layout params are not applied.
        view = inflater.inflate(R.layout.activity_pulltorefreshlistview, null);
        ButterKnife.bind(this, view);
        // Registration is paired with the unregister in onDestroyView, so a recreated view
        // registers again without a duplicate.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // init needs activity for the adapter, so it runs after the host is fetched, and loadData
        // needs the adapter, so it runs after init.
        init();
        loadData(true);

    }

    private void init() {
        dataList = new ArrayList<>();
        adapter = new PublishAdapter(activity, dataList, 0);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);
            }
        });
    }

    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            // A new list is made here, but the adapter is only handed it on a successful response;
            // if a refresh fails, the adapter keeps showing the previous rows.
            dataList = new ArrayList<>();
        } else page++;
        RequestData.myPublish("0", page, new NetWorkCallBack() {
            @Override
            public void onResponse(int responseCode, boolean isSuccess, String value) {
                // The callback can arrive after onDestroyView has nulled the views; this return
                // skips all UI work in that case.
                if (listView == null) return;
                listView.onRefreshComplete();
                if (isSuccess) {
                    MyPublishBean publishBean = JSON.parseObject(value, MyPublishBean.class);
                    // When rows is null, nothing is appended.
                    if (publishBean.rows != null) {
                        dataList.addAll(publishBean.rows);
                    }
                    adapter.refresh(dataList);
                    if (dataList.size() == 0) {
                        publishLl.setVisibility(View.VISIBLE);
                        // Shown only when the accumulated list is empty after this response.
                        publishTvContent.setText("您还没有未通过的发布");
                    } else {
                        publishLl.setVisibility(View.GONE);
                    }
                } else if (!isRefresh) {
                    // Undoes the pull-up increment, so a failed page 3 makes the next pull-up
                    // request page 3 again.
                    page--;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

}
