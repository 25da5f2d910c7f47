/*
 * Loads finished trips page by page into a pull-to-refresh list. A pull down, or any onResume,
 * reloads from page 1; a pull up asks for the next page; a row tap opens that trip's details by
 * its id. rows is shared with the adapter, so getData changes it in place and then notifies the
 * adapter. page and isLast carry the paging state between calls; isLast comes from the latest
 * reply and stops further pages from being appended.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CompanyTransportInfoBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.logistics.CompanyFinishActivity;

import java.util.ArrayList;

/**
 * 完成: the carrier's finished trips (logistical-order/supply-list, status 1), paged; a row opens
 * CompanyFinishActivity.
 */
public class CompanyFinishFragment extends Fragment {

    private PullToRefreshListView finishLvCompany;
    private CompanyTransportAdapter adapter;
    /**
     * Page last requested. getData sets it to 1 on a refresh and increments it on a pull up unless
     * isLast is set.
     */
    private int page;
    /**
     * True once a reply has said it holds the last page; a refresh resets it.
     */
    private boolean isLast = false;
    private ArrayList<CompanyTransportInfoBean.RowsBean> rows = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_finish, container, false);
        finishLvCompany = (PullToRefreshListView) view.findViewById(R.id.finish_lv_company);
        adapter = new CompanyTransportAdapter(getContext(), rows);
        finishLvCompany.setAdapter(adapter);
        finishLvCompany.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
        finishLvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The list's header row shifts positions by one.
                Intent intent = new Intent(getContext(), CompanyFinishActivity.class);
                // For the first trip i is 1, so rows.get(0) is read, and its id is sent as a
                // string extra.
                intent.putExtra("supplyInfoId", "" + rows.get(i - 1).getId());
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen drops the earlier pages and shows page 1 afresh.
        getData(true);
    }

    private void getData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            isLast = false;
        } else if (!isLast) {
            page++;
        }
        // Copied to a final for the callback. Clearing waits for the reply, so the old rows stay
        // visible while loading.
        final boolean clear = isRefresh;
        RequestData.logisticalOrderSupplyList(page + "", "1", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The refresh indicator stops on every reply; a failed reply leaves the list
                // unchanged.
                finishLvCompany.onRefreshComplete();
                if (status) {
                    CompanyTransportInfoBean bean = JSON.parseObject(response, CompanyTransportInfoBean.class);
                    if (clear) {
                        rows.clear();
                    }
                    // isLast still holds the previous reply's value here, because it is updated
                    // only below.
                    if (!isLast && bean.getRows() != null) {
                        rows.addAll(bean.getRows());
                    }
                    adapter.notifyDataSetChanged();
                    // Set after appending, so it governs the next getData call.
                    isLast = bean.isLast();
                }
            }
        });
    }
}
