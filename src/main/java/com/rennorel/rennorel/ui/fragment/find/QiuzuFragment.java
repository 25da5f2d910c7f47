/*
 * Shows a paged list of LeaseBean rows, requested with the same call LeaseFragment uses but with
 * "2" where that fragment passes "1". onCreateView binds the list, hands the adapter the shared
 * rows list and puts the list into its refreshing state 200 ms later; pull-down calls
 * getData(true) to reload from page one and pull-up calls getData(false) for the next page. The
 * callback appends parsed rows and updates page and isLast, while a generation counter raised on
 * each reload discards replies to older reloads. Tapping a row opens its detail page in a web
 * view.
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
import com.rennorel.rennorel.bean.LeaseBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class QiuzuFragment extends Fragment {


    /**
     * The adapter reads this same list, so changes show after a notify.
     */
    private List<LeaseBean.RowsBean> rows = new ArrayList<LeaseBean.RowsBean>();
    private QiuzuAdapter qiuzuAdapter;
    private int page;
    /**
     * Static: one search term shared by every instance of this fragment.
     */
    public static String keyword = "";
    private boolean isLast = false;
    /**
     * Raised only on reload; next-page replies of the current reload still apply.
     */
    private int generation;

    @Bind(R.id.qiuzu_lv_msg)
    PullToRefreshListView qiuzuLvMsg;

    public QiuzuFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qiuzu, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        // Runs after onCreateView has returned; the null check covers an unbind during the 200 ms
        // delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (qiuzuLvMsg != null) {
                    qiuzuLvMsg.setRefreshing();
                }
            }
        }, 200);
        return view;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private void initView(View view) {
        qiuzuAdapter = new QiuzuAdapter(getContext(), rows);
        qiuzuLvMsg.setAdapter(qiuzuAdapter);
        qiuzuAdapter.notifyDataSetInvalidated();
        qiuzuLvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        qiuzuLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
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
                intent.putExtra("title", "求租详情页");
                intent.putExtra("url", "https://www.listing-host.example:5443/api/v1.0.0/leasehold/" + rows.get(positionTag).getId());
                startActivity(intent);
            }
        });
    }

    public void search(String keyword) {
        this.keyword = keyword;
        getData(true);
    }

    public void getData(boolean first) {
        if (first) {
            // Raised first, so any request still in flight finds a newer generation and leaves the
            // emptied list alone.
            generation++;
            rows.clear();
            if (qiuzuAdapter != null) {
                qiuzuAdapter.notifyDataSetChanged();
            }
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }
        final int requestGeneration = generation;
        // Read after the branch above, which never changes isLast on pull-up; true only when page
        // was just incremented, e.g. 2 to 3, so a failure can set it back to 2.
        final boolean pageAdvanced = !first && !isLast;
        RequestData.getZuShouList(page + "", "10", keyword, "2", new NetWorkCallBack() {
            @Override
            public void onResponse(int requestID, boolean isSuccess, String responseContent) {
                Log.e("shmshmshm", "getZuShouList 2  = " + responseContent);
                if (requestGeneration != generation) {
                    return;
                }
                try {
                    qiuzuLvMsg.onRefreshComplete();
                    if (isSuccess) {
                        LeaseBean bean = JSON.parseObject(responseContent, LeaseBean.class);
                        // When the previous reply already marked the last page, repeated pull-ups
                        // re-fetch it without appending its rows again.
                        if (!isLast) {
                            rows.addAll(bean.getRows());
                            qiuzuAdapter.notifyDataSetChanged();
                        }
                        isLast = bean.isLast();
                    } else if (pageAdvanced) {
                        page--;
                    }
                } catch (Exception e) {
                    if (pageAdvanced) {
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
