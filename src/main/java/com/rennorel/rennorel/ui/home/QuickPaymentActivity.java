/*
 * Lists stores for quick payment in a pull-to-refresh list, one page per request. init attaches
 * the adapter, maps pull down to a reload from page one and maps pull up to the next page.
 * loadData issues the request, appends the returned rows and hands the list to the adapter.
 */
package com.rennorel.rennorel.ui.home;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CertificateBean;
import com.rennorel.rennorel.bean.RowsBean;
import com.rennorel.rennorel.bean.StoresBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class QuickPaymentActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.payment_lv_store)
    PullToRefreshListView paymentLvStore;

    private List<RowsBean> dataList;
    private CertificateBean bean;
    private String storeName;
    private String categoryId;
    private QuickPayAdapter quickPayAdapter;
    /**
     * Holds the last page requested; it is zero until the first loadData sets it to 1.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_payment);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("快捷支付");
        init();
        loadData(true);
    }

    private void init() {
        dataList = new ArrayList<>();
        quickPayAdapter = new QuickPayAdapter(this,dataList);
        paymentLvStore.setAdapter(quickPayAdapter);
        paymentLvStore.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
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

    private void loadData(boolean isRefresh) {
        // The old list and page are saved so that a failed request restores them: with page 3
        // shown, a pull up asks for page 4, and on failure page goes back to 3.
        final List<RowsBean> prevList = dataList;
        final int prevPage = page;
        if (isRefresh) {
            // A refresh starts a new list; the adapter keeps showing the old one until rows arrive
            // and refresh hands it the new list.
            dataList = new ArrayList<>();
            page = 1;
        } else {
            page++;
        }
        RequestData.getCollections(page, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The refresh indicator is stopped on every response, success or failure.
                paymentLvStore.onRefreshComplete();
                Log.e("shmshmshm", "response = " + response);
                if (status) {
                    StoresBean storesBean = JSON.parseObject(response, StoresBean.class);
                    // Rows are appended, so page 1 after a refresh fills the new list and later
                    // pages extend it; a response without rows leaves both the list and the
                    // adapter unchanged.
                    if (storesBean.rows != null) {
                        dataList.addAll(storesBean.rows);
                        quickPayAdapter.refresh(dataList);
                    }

                    if (dataList.size() == 0) {

                    }
                } else {
                    dataList = prevList;
                    page = prevPage;
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
