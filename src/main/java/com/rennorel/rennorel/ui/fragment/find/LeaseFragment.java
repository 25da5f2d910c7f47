/*
 * Shows a paged list of lease entries: pull-down reloads from page one, pull-up fetches the next
 * page, and tapping a row opens its detail page in a web view. onCreateView binds the list, gives
 * the adapter the shared rows list and schedules the first refresh; getData sends the request and
 * its callback appends parsed rows. page, isLast and requestSeq are shared between getData and the
 * callbacks, and only the newest request's reply is applied.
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

public class LeaseFragment extends Fragment {


    /**
     * The adapter holds this same list, so clear and addAll here change the screen after a notify.
     */
    private List<LeaseBean.RowsBean> rows = new ArrayList<LeaseBean.RowsBean>();
    private LeaseAdapter leaseAdapter;
    private int page;
    /**
     * Raised for every request, page loads included; a callback whose captured value is older
     * returns without touching the list.
     */
    private int requestSeq;
    /**
     * Static, so every instance of this fragment shares one search term.
     */
    public static String keyword = "";
    /**
     * Copied from each applied reply; once true, pull-up re-requests the same page and its rows
     * are not appended.
     */
    private boolean isLast = false;

    @Bind(R.id.lease_lv_msg)
    PullToRefreshListView leaseLvMsg;

    public LeaseFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lease, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        // Enters the refreshing state 200 ms after the view is created; the null check covers an
        // unbind during that delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (leaseLvMsg != null) {
                    leaseLvMsg.setRefreshing();
                }
            }
        }, 200);
        return view;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private void initView(View view) {
        leaseAdapter = new LeaseAdapter(getContext(), rows);
        leaseLvMsg.setAdapter(leaseAdapter);
        leaseAdapter.notifyDataSetInvalidated();
        leaseLvMsg.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        leaseLvMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int positionTag;
                // Position 0 and position 1 both open rows[0]; any higher position n opens
                // rows[n-1], e.g. 3 opens rows[2].
                if (position == 0) {
                    positionTag = position;
                } else {
                    positionTag = position - 1;
                }
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "出租详情页");
                intent.putExtra("url", "https://www.listing-host.example:5443/api/v1.0.0/leasehold/" + rows.get(positionTag).getId());
                startActivity(intent);
            }
        });
    }

    public void search(String keyword) {
        this.keyword = keyword;
        getData(true);
    }

    /**
     * first=true empties the list and restarts at page 1; false moves to the next page unless
     * isLast is set.
     */
    public void getData(boolean first) {
        if (first) {
            rows.clear();
            if (leaseAdapter != null) {
                leaseAdapter.notifyDataSetChanged();
            }
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }
        // True only when page was just incremented, so a failed reply can undo it: a pull-up from
        // page 2 asks for 3, and on failure page returns to 2.
        final boolean advanced = !first && !isLast;
        final int seq = ++requestSeq;
        RequestData.getZuShouList(page + "", "10", keyword, "1", new NetWorkCallBack() {
            @Override
            public void onResponse(int requestID, boolean isSuccess, String responseContent) {
                Log.e("shmshmshm", "getZuShouList  = " + responseContent);
                if (seq != requestSeq) {
                    return;
                }
                boolean loaded = false;
                try {
                    leaseLvMsg.onRefreshComplete();
                    if (isSuccess) {
                        LeaseBean bean = JSON.parseObject(responseContent, LeaseBean.class);
                        if (!isLast) {
                            rows.addAll(bean.getRows());
                            leaseAdapter.notifyDataSetChanged();
                        }
                        isLast = bean.isLast();
                        loaded = true;
                    }
                } catch (Exception e) {
                    Log.e("LeaseFragment", "getZuShouList response not handled", e);
                }
                // loaded stays false after an unsuccessful reply or any exception, including a
                // parse failure.
                if (!loaded && advanced) {
                    page--;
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
