/*
 * Shows a paged, pull-to-refresh list of recruitment and job-seeking posts and opens the matching
 * detail page in WebViewActivity on tap. Pull-down runs getData(true) from page 1; pull-up runs
 * getData(false) for the next page until the server reports the last. rows is handed by reference
 * to RecruitAdapter, so the network callback changes it and then calls notifyDataSetChanged to
 * redraw.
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
import com.rennorel.rennorel.bean.RecruitBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class RecruitFragment extends Fragment {
    @Bind(R.id.recruit_lv_msg)
    PullToRefreshListView recruitLvMsg;
    private RecruitAdapter recruitAdapter;
    private int page;
    private List<RecruitBean.RowsBean> rows = new ArrayList<>();
    private boolean isLast = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        // Requests the refreshing state 200 ms after the view is built; recruitLvMsg is null here
        // if onDestroyView already unbound it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recruitLvMsg != null) {
                    recruitLvMsg.setRefreshing();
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
        // The adapter reads this same list, so clearing or filling rows only needs a notify call
        // to show.
        recruitAdapter = new RecruitAdapter(getContext(), rows);
        recruitLvMsg.setAdapter(recruitAdapter);
        recruitAdapter.notifyDataSetInvalidated();
        recruitLvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        recruitLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions above 0 map to rows one lower: tapping position 2 reads rows.get(1),
                // and positions 0 and 1 both read rows.get(0).
                if (position != 0) {
                    position--;
                }
                // classic picks the detail page: 1 opens a recruitment path, 2 a job path, each
                // with the row id appended; any other value opens nothing.
                if (rows.get(position).getClassic() == 1) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "招聘详情");
                    intent.putExtra("url", "http://api.host.example:5149/api/v1.0.0/recruitment/detail/" + rows.get(position).getId());
                    startActivity(intent);
                } else if (rows.get(position).getClassic() == 2) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("title", "求职详情");
                    intent.putExtra("url", "http://api.host.example:5149/api/v1.0.0/job/detail/" + rows.get(position).getId());
                    startActivity(intent);
                }

            }
        });
    }

    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            rows.clear();
            recruitAdapter.notifyDataSetChanged();
            // Clearing at once leaves the list empty while page 1 loads.
            page = 1;
        } else {
            // When the last page is already loaded, page does not advance: with page 3 last, a
            // pull-up asks for page 3 again.
            if (!isLast)
                page += 1;
        }
        // Fixed before the request because the callback overwrites isLast: a refresh always
        // appends, a load-more only if the previous response was not the last page.
        final boolean append = isRefresh || !isLast;

        RequestData.getRecruitmentPlatformList(String.valueOf(page), "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                try {
                    // Called before the status check, so the indicator stops even when the request
                    // fails; on a list unbound by onDestroyView it throws and the catch ends the
                    // callback.
                    recruitLvMsg.onRefreshComplete();
                    if (status) {
                        RecruitBean recruitBean = JSON.parseObject(response, RecruitBean.class);
                        // Saved for the next getData(false); the clear that follows also drops
                        // rows a load-more response added while this refresh was pending.
                        isLast = recruitBean.isLast();
                        // A refresh replaces the contents of rows; later pages are appended, and a
                        // repeated last page is not added again.
                        if (isRefresh)
                            rows.clear();
                        if (append)
                            rows.addAll(recruitBean.getRows());
                        recruitAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls recruitLvMsg through RecruitFragment$$ViewBinder.unbind, which is what the null
        // check in the delayed runnable guards against.
        ButterKnife.unbind(this);
    }
}
