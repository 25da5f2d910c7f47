/*
 * Shows the user's published items in a pull-to-refresh list that the server returns page by page.
 * onCreateView inflates and binds the views and registers with EventBus. onActivityCreated builds
 * the adapter and fetches page 1. From then on, pull-down and pull-up call loadData, whose
 * callback replaces or extends dataList, passes it to the adapter and toggles an empty-state
 * panel. page is the only state carried between requests, and onDestroyView unbinds the views and
 * unregisters.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.app.Activity;
import android.os.Bundle;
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

public class PublishFragment3 extends Fragment {
    @Bind(R.id.publish_tv_content)
    TextView publishTvContent;
    @Bind(R.id.publish_ll)
    LinearLayout publishLl;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    private PublishAdapter adapter;
    private List<PublishBean> dataList;

    /**
     * Last page that loaded successfully; it stays 0 until the first successful response.
     */
    private int page;//页数

    private View view;
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_pulltorefreshlistview, null);
        ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();

        init();
        // init must run first, because loadData's callback uses the adapter and dataList that init
        // creates.
        loadData(true);
    }

    private void init() {
        dataList = new ArrayList<>();
        // The adapter starts with this list; later responses hand it the current list through
        // adapter.refresh.
        adapter = new PublishAdapter(activity, dataList, 2);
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

    /**
     * Worked example: after page 2 loads, page is 2 and a pull-up asks for 3. If that request
     * fails, page stays 2, so the next pull-up asks for 3 again. A pull-down always asks for 1
     * and, on success, resets page to 1.
     */
    private void loadData(final boolean isRefresh) {

        final int requestPage;
        if (isRefresh) {
            requestPage = 1;
        } else {
            requestPage = page + 1;
        }

        RequestData.myPublish("2", requestPage, new NetWorkCallBack() {

            @Override
            public void onResponse(int code, boolean status, String response) {
                // ButterKnife.unbind in onDestroyView nulls the bound views, so a response that
                // arrives after the view is destroyed is dropped here.
                if (listView == null) {
                    return;
                }
                // This runs before the status check, so the pull indicator stops on failed
                // responses as well.
                listView.onRefreshComplete();
                if (status) {
                    page = requestPage;
                    MyPublishBean myPublishBean = JSON.parseObject(response, MyPublishBean.class);

                    // A refresh starts a new list only once it succeeds, so a failed refresh
                    // keeps the rows already shown.
                    if (isRefresh) {
                        dataList = new ArrayList<>();
                    }
                    // rows may be null. In that case nothing is added.
                    if (myPublishBean.rows != null) {
                        dataList.addAll(myPublishBean.rows);
                    }
                    adapter.refresh(dataList);

                    // The list is empty when no rows have loaded, for example after a successful
                    // refresh that returns no rows; the panel with its message then shows in place
                    // of the list.
                    if (dataList.size() == 0) {
                        publishLl.setVisibility(View.VISIBLE);
                        publishTvContent.setText("您还没有已通过的发布");
                    } else {
                        publishLl.setVisibility(View.GONE);
                    }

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
