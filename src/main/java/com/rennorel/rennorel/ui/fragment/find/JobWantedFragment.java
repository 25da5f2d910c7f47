/*
 * Shows a paged, searchable list of job-seeking posts in a pull-to-refresh list. Pulling down
 * reloads page 1, pulling up asks for the next page, and search swaps the keyword and reloads.
 * getData keeps the page number, the last-page flag and a generation counter; each request
 * captures the counter so its reply can be matched to the reload that sent it. The rows list is
 * shared with the adapter and notified after each change, and tapping a row opens its detail page
 * in a web view activity keyed by the row's id.
 */
package com.rennorel.rennorel.ui.fragment.find;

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
    private List<JobWantedBean.RowsBean> rows = new ArrayList<>();
    /**
     * Taken from the server's last flag after each successful reply; while it is true, pull-ups
     * neither advance page nor append rows.
     */
    private boolean isLast = false;
    private int page;
    /**
     * Incremented on every reload so replies can be checked against the reload that was current
     * when they were sent.
     */
    private int generation;
    /**
     * Static, so it is shared by all instances and kept across recreation. setKeyword and search
     * write it, and each request sends its current value.
     */
    public static String keyword = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_wanted, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        // The first load starts 200 ms after the view exists. The null check covers the view
        // having been unbound before the delay ran out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (jobWantedLvMsg!=null){
                    jobWantedLvMsg.setRefreshing();
                }
            }
        }, 200);
        return view;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Fragment可见时调用 每次进入Fragment时调用一次
     */

    @Override
    public void onResume() {
        super.onResume();
        // Must stay paired with onPageEnd in onPause so the analytics page span matches the
        // resumed period.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }


    private void initView(View view) {
        jobWantedAdapter = new JobWantedAdapter(getContext(), rows);
        jobWantedLvMsg.setAdapter(jobWantedAdapter);
        jobWantedAdapter.notifyDataSetInvalidated();
        //上下拉刷新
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
        //item点击
        jobWantedLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions above 0 shift down by one, so a tap at position 3 opens rows index 2,
                // and position 0 maps to index 0.
                if (position != 0) {
                    position = position - 1;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "求职详情");
                intent.putExtra("url", "https://www.app-host.example:5443/api/v1.0.0/job/detail/" + rows.get(position).getId());
                startActivity(intent);
            }
        });
    }

    public void search(String str) {
        // Sets the shared keyword and reloads from page 1 so the new results replace the old ones.
        keyword = str;
        getData(true);
    }

    /**
     * 获取数据
     * isRefresh  true重新加载数据
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            // Reload: the rows are cleared and the adapter notified right away, page goes back to
            // 1 and the last-page flag is reset. The adapter can still be null if this runs before
            // initView.
            generation++;
            rows.clear();
            if (jobWantedAdapter != null) {
                jobWantedAdapter.notifyDataSetChanged();
            }
            page = 1;
            isLast = false;
        } else {
            // Once the last page is reached, the same page number is sent again and its reply is
            // not appended.
            if (!isLast) {
                page++;
            }
        }
        final int requestGeneration = generation;
        // True only when this call moved page forward, so a failed reply can step it back by
        // exactly one, for example from 5 back to 4.
        final boolean pageAdvanced = !isRefresh && !isLast;

        RequestData.getJobRecruitmentPlatformList(page + "", "10", keyword, new NetWorkCallBack() {


            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                Log.e("shmshmshm","getJobRecruitmentPlatformList  = "+response);

                try {
                    // Called before the generation check so the spinner stops even when the reply
                    // is dropped.
                    jobWantedLvMsg.onRefreshComplete();
                    // A reply to a request made before the latest refresh is ignored.
                    if (requestGeneration != generation) {
                        return;
                    }
                    if (isSuccess) {
                        JobWantedBean recruitBean = JSON.parseObject(response, JobWantedBean.class);
                        // isLast still holds the previous reply's flag here, so the page that
                        // reports itself as last is appended before the flag is set.
                        if (!isLast) {
                            rows.addAll(recruitBean.getRows());
                            jobWantedAdapter.notifyDataSetChanged();
                        }
                        isLast = recruitBean.isLast();
                    } else if (pageAdvanced) {
                        page--;
                    }
                } catch (Exception e) {
                    // Covers parse errors as well. The rollback is skipped when a newer reload has
                    // already set page to 1, so a stale failing reply cannot push page to 0.
                    if (pageAdvanced && requestGeneration == generation) {
                        page--;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets jobWantedLvMsg back to null.
        ButterKnife.unbind(this);
    }

}
