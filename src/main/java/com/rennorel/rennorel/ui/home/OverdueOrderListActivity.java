/*
 * Shows a paged, searchable, pull-to-refresh list of overdue orders. onCreate picks a title from
 * the isAll extra, sets up the adapter and listeners in initView, then loads page 1. getData
 * drives every load: pull-down, search, the clear icon and the error retry all call it as a
 * refresh, and pull-up calls it for the next page. The keywords field carries the current search
 * term into each request. requestGen ties each reply to the refresh that started it.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.OverdueOrderListAdapter;
import com.rennorel.rennorel.bean.OverdueOrderListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.weight.LoadingFrame;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class OverdueOrderListActivity extends BaseRequestActivity {

    private boolean isAll;

    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.goods_et_search)
    EditText goodsEtSearch;
    @Bind(R.id.receipst_iv_search_clear)
    ImageView receipstIvSearchClear;
    @Bind(R.id.receipts_ll_search)
    LinearLayout receiptsLlSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overdue_order_list);
        ButterKnife.bind(this);

        // The extra defaults to true, so a launch without it shows the all-orders title; here
        // isAll only selects the title text.
        isAll = getIntent().getBooleanExtra("isAll", true);
        if (isAll) {
            setTitleOne("所有逾期付款订单列表");
        } else {
            setTitleOne("至今逾期待付款订单列表");
        }
        isOne(true);
        initView();
        getData(true);
    }

    private int page;
    private boolean isLast = false;
    private String keywords = "";
    private int requestGen;

    /**
     * A refresh bumps requestGen, clears the list and restarts at page 1. A load-more moves to the
     * next page only while isLast is false; otherwise it requests the same page again.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            requestGen++;
            rowsBeanList.clear();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }
        final int gen = requestGen;
        RequestData.apiOrderStaticsOverdueOrder(page + "", keywords, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String data) {
                // Example: a search refresh sends with gen 2 while the reply to an earlier refresh
                // with gen 1 is still pending. When that older reply arrives, 1 != 2, so it is
                // dropped and cannot append old rows to the cleared list. Load-more does not bump
                // requestGen, so its replies are kept.
                if (gen != requestGen) {
                    return;
                }
                Log.e("shmshmshm", "code = " + code);
                Log.e("shmshmshm", "response = " + data);
                try {
                    listView.onRefreshComplete();
                    if (success) {
                        setLoadSuccess();
                        OverdueOrderListBean overdueOrderListBean = JSON.parseObject(data, OverdueOrderListBean.class);
                        // isLast is read before it is updated from this reply. Once a page has
                        // reported that it is the last, the rows from a repeated pull-up are not
                        // appended again. A refresh resets isLast to false, so its rows are added.
                        if (!isLast) {
                            rowsBeanList.addAll(overdueOrderListBean.getOrderOverdue().getRows());
                            Log.e("shmshmshm", "rowsBeanList = " + JSON.toJSONString(rowsBeanList));
                            overdueOrderListAdapter.notifyDataSetChanged();
                        }
                        isLast = overdueOrderListBean.getOrderOverdue().isLast();
                    } else {
                        setLoadError(new LoadingFrame.LoadingHandler() {
                            @Override
                            public void doRequestData() {
                                getData(true);
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.e("shmshmshm", "parse error", e);
                    setLoadError(new LoadingFrame.LoadingHandler() {
                        @Override
                        public void doRequestData() {
                            getData(true);
                        }
                    });
                }
            }
        });
    }

    private OverdueOrderListAdapter overdueOrderListAdapter;
    private List<OverdueOrderListBean.OrderOverdueBean.RowsBean> rowsBeanList = new ArrayList<>();

    private void initView() {
        // The adapter gets the same rowsBeanList object that getData clears and appends to, so
        // notifyDataSetChanged shows those changes.
        overdueOrderListAdapter = new OverdueOrderListAdapter(context, rowsBeanList);
        listView.setAdapter(overdueOrderListAdapter);
        overdueOrderListAdapter.notifyDataSetInvalidated();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });

        /**
         * 点击搜索
         */
        goodsEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; for other actions the listener
                // returns false, so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    keywords = goodsEtSearch.getText().toString();
                    getData(true);
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.receipst_iv_search_clear)
    public void onViewClicked() {
        // keywords is reset before the refresh so that the reload fetches the unfiltered list.
        keywords = "";
        goodsEtSearch.setText("");
        getData(true);
    }
}
