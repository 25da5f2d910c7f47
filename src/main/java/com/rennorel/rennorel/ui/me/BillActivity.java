/*
 * Shows bill records page by page in a pull-to-refresh list: pulling down reloads from page 1 and
 * pulling up asks for the next page. The page field is shared between loadData and its network
 * callback. The request changes it first, and a failed response restores the earlier value. Rows
 * are appended to dataList, which the adapter shares, and a refresh replaces them only once new
 * rows arrive.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.BillAdapter;
import com.rennorel.rennorel.bean.BillBean;
import com.rennorel.rennorel.bean.BillResponseBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class BillActivity extends BaseActivity {
    private List<BillBean> dataList;
    private BillAdapter adapter;
    /**
     * Last page requested: 0 before the first load, then 1 after onCreate's refresh.
     */
    private int page;

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.listView)
    PullToRefreshListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill);
        ButterKnife.bind(this);
        initView();
        // The first load is a refresh, so it starts at page 1.
        loadData(true);
    }

    private void initView() {
        tvHeaderTitle.setText("账单");
        dataList = new ArrayList<>();
        adapter = new BillAdapter(this,dataList);
        listView.setAdapter(adapter);
        // OnRefreshListener2 gives pull-down and pull-up separate callbacks.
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
        // Captured as a final local so the callback can see the value from before this call
        // changed it.
        final int previousPage = page;
        if(isRefresh) {
            page = 1;
            // A refresh keeps the shown list until its rows arrive, then clears and refills it.
        }else{
            // For example, after a refresh (page 1), two pull-ups request pages 2 and 3. A failed
            // request puts the page back, so the same page is requested again.
            page++;
        }

        RequestData.getOrderFlowList(page,new NetWorkCallBack(){
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The pull indicator is stopped first, on success and on failure alike.
                listView.onRefreshComplete();
                if(status) {
                    if(status) {
                        // The response is one object whose rows field holds this page's bills.
                        BillResponseBean bean = JSON.parseObject(response,BillResponseBean.class);
                        if(bean.rows != null) {
                            if(isRefresh) {
                                dataList.clear();
                            }
                            // On pull-up the new page is appended, so page 2 rows follow page 1
                            // rows.
                            dataList.addAll(bean.rows);
                            adapter.refresh(dataList);
                        }
                    }
                }else{
                    page = previousPage;
                    // The error text is shown only when the response carries one.
                    if(!response.isEmpty()) {
                        ToastUtil.showShortTip(response);
                    }
                }
            }
        });
    }

    /**
     * Closes the bill screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
