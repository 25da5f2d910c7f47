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
import com.rennorel.rennorel.bean.RecruitBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘平台
 */
public class RecruitFragment extends Fragment {

    /**
     * Bound by ButterKnife in onCreateView and set to null in onDestroyView, so callbacks that run
     * later must check it for null.
     */
    @Bind(R.id.recruit_lv_msg)
    PullToRefreshListView recruitLvMsg;
    /**
     * The adapter holds this same list, so clearing or appending here shows up once the adapter is
     * notified.
     */
    private List<RecruitBean.RowsBean> rows = new ArrayList<>();
    private RecruitAdapter recruitAdapter;
    private int page;
    /**
     * Static, so one keyword is shared by every instance and outlives the fragment; an empty
     * string is sent when no search was made.
     */
    public static String keyword = "";
    /**
     * Taken from the last response; once true, further pages are fetched but not appended.
     */
    private boolean isLast = false;
    private int generation;

    public RecruitFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        // Starts refreshing 200 ms after the view is returned. The null check covers the view
        // being unbound in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(recruitLvMsg != null){
                    recruitLvMsg.setRefreshing();
                }
            }
        },200);
        return view;
    }

    public void setKeyword(String keyword1) {
        keyword = keyword1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must stay paired with the same page name in onPause.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    private void initView(View view) {
        recruitAdapter = new RecruitAdapter(getContext(), rows);
        recruitLvMsg.setAdapter(recruitAdapter);
        recruitAdapter.notifyDataSetInvalidated();
        // Pull-down reloads from page 1; pull-up asks for the next page.
        recruitLvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                getData(false);
            }
        });
        recruitLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The refresh header takes list position 0, so rows index = position - 1. Position
                // 0 is passed unchanged and maps to the first row.
                if (position != 0) {//下拉刷新头部占第零个位置
                    position = position - 1;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "招聘详情");
                intent.putExtra("url", "https://www.app-server.example:5443/api/v1.0.0/recruitment/detail/" + rows.get(position).getId());
                startActivity(intent);
            }
        });
    }

    public void search(String keyword1) {
        keyword = keyword1;
        getData(true);
    }

    /**
     * Refresh resets to page 1 and clears the rows before the request is sent. Loading more moves
     * to the next page only while isLast is false, so after the last page the same page number is
     * sent again.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            generation++;
            rows.clear();
            recruitAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }
        final int requestGeneration = generation;
        final boolean pageAdvanced = !isRefresh && !isLast;
        // Page size is fixed at 10.
        RequestData.getRecruitmentPlatformList(page + "", 10 + "", keyword, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String data) {
                try {
                    Log.e("shmshmshm", "getRecruitmentPlatformList = " + data);
                    // Called before the success check so the refresh indicator stops on failure
                    // too. Any exception, including one from parsing, is swallowed and leaves rows
                    // unchanged.
                    recruitLvMsg.onRefreshComplete();
                    // A reply to a request made before the latest refresh is ignored.
                    if (requestGeneration != generation) {
                        return;
                    }
                    if (success) {
                        RecruitBean recruitBean = JSON.parseObject(data, RecruitBean.class);
                        if (!isLast) {
                            rows.addAll(recruitBean.getRows());
                            recruitAdapter.notifyDataSetChanged();
                        }
                        // Updated after appending, so the page that reports itself as last is
                        // still added.
                        isLast = recruitBean.isLast();
                    } else if (pageAdvanced) {
                        page--;
                    }
                } catch (Exception e) {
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
        ButterKnife.unbind(this);
    }
}
