/*
 * Shows a paged, searchable article list in a pull-to-refresh list. Pulling down reloads from page
 * 1, pulling up asks for the next page, and search swaps the keyword and reloads. getData keeps
 * the paging state in page and isLast and bumps a generation counter on every reload, and each
 * reply checks that counter against the value it captured. Rows live in one list shared with the
 * adapter, which is notified after each change. Tapping a row opens its detail page in a web view
 * activity, keyed by the row's id.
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
import com.rennorel.rennorel.bean.GovernmentBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GovernmentFragment extends Fragment {
    /**
     * Static, so every instance shares it and it survives the fragment being recreated. setKeyword
     * and search both write it, and each request sends whatever value it holds at that moment.
     */
    public static String keyword = "";
    @Bind(R.id.government_lv_msg)
    PullToRefreshListView governmentLvMsg;

    private GovernmentAdapter governmentAdapter;
    private List<GovernmentBean.RowsBean> rows = new ArrayList<>();
    /**
     * Copied from the server's last flag after each successful reply. While it is true, a pull-up
     * does not advance page and its reply is not appended.
     */
    private boolean isLast = false;
    private int page;
    /**
     * Bumped on every reload. Each request captures the value at send time so its reply can tell
     * whether a newer reload has started since.
     */
    private int generation;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page span covers exactly the time the
        // fragment is resumed.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_government, container, false);
        ButterKnife.bind(this, view);
        initView();
        // The first load is kicked off 200 ms after view creation by putting the list into its
        // refreshing state. The null check covers onDestroyView having already unbound the field
        // before the delay ran out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (governmentLvMsg!=null){
                    governmentLvMsg.setRefreshing();
                }
            }
        }, 200);
        return view;
    }

    private void initView() {
        governmentAdapter = new GovernmentAdapter(getContext(), rows);
        governmentLvMsg.setAdapter(governmentAdapter);
        governmentAdapter.notifyDataSetInvalidated();
        //上下拉刷新
        governmentLvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull down clears the rows and asks for page 1; a pull up asks for the next
                // page.
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        //item点击
        governmentLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions above 0 are moved down by one, so a tap at position 2 opens rows index
                // 1, while position 0 stays at index 0.
                if (position != 0) {
                    position = position - 1;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "政务详情");

                intent.putExtra("url", "https://www.app-host.example:5443/api/v1.0.0/articlesH5/" + rows.get(position).getId());
                startActivity(intent);
            }
        });


    }

    public void search(String str) {
        // Writes the static keyword and then reloads from page 1, so the reply replaces the rows
        // instead of adding to them.
        keyword = str;
        getData(true);

    }


    /**
     * 获取数据
     * isRefresh  true重新加载数据
     */
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            // The rows are cleared and the adapter is told at once, so the old items vanish before
            // the reply comes back. The adapter null check lets this run before initView has
            // created it.
            generation++;
            rows.clear();
            if (governmentAdapter != null) {
                governmentAdapter.notifyDataSetChanged();
            }
            page = 1;
            isLast = false;
        } else {
            // On the last page, page is not advanced, so the same page is asked for again and its
            // reply is not appended.
            if (!isLast) {
                page++;
            }
        }
        final int requestGeneration = generation;
        // Records whether this call moved page forward, so a failed reply takes back exactly that
        // step. Example: page 3 becomes 4, the request fails, page goes back to 3, and the next
        // pull-up asks for 4 again.
        final boolean pageAdvanced = !isRefresh && !isLast;

        RequestData.getArticlePlatformList(page + "", "10", keyword, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                try {
                    // The spinner is stopped before the generation check, so it also stops for a
                    // reply that gets dropped.
                    governmentLvMsg.onRefreshComplete();
                    // A reply to a request made before the latest refresh is ignored.
                    if (requestGeneration != generation) {
                        return;
                    }
                    if (isSuccess) {
                        Log.e("shmshmshm", "getArticlePlatformList response = " + response);
                        GovernmentBean bean = JSON.parseObject(response, GovernmentBean.class);
                        // isLast is tested before this reply updates it, so the reply that first
                        // reports the last page still has its rows appended. Only later pull-ups
                        // get the last-page toast instead.
                        if (!isLast) {
                            rows.addAll(bean.getRows());
                            governmentAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = bean.isLast();
                    } else if (pageAdvanced) {
                        page--;
                    }
                } catch (Exception e) {
                    // This also catches parse failures. page is only rolled back if no reload has
                    // happened since: after a reload has reset page to 1, a late failing page-4
                    // reply must not lower it to 0.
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
        // Unbinding sets governmentLvMsg back to null, which the delayed refresh checks for.
        ButterKnife.unbind(this);
    }

}
