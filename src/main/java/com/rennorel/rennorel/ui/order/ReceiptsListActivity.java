/*
 * Shows a paged list of order arrears, titled as payables for buyers and receivables for everyone
 * else. onCreate binds the views, sets up the adapter and listeners in initView, then loads the
 * first page. getData is the single loading path: pull-down, search and the clear icon call it
 * with refresh=true, and pull-up calls it with refresh=false. It adjusts page and isLast, requests
 * that page with the current keywords and, on success, appends the returned rows to rowsBeanList,
 * the list the adapter was given. Failures and parse errors both switch to an error state whose
 * retry reloads from page 1.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.ReceiptsListAdapter;
import com.rennorel.rennorel.bean.ReceiptsListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.weight.LoadingFrame;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 应收款列表
 */
public class ReceiptsListActivity extends BaseRequestActivity {


    @Bind(R.id.pulltorefreshscrollview)
    PullToRefreshScrollView pulltorefreshscrollview;

    @Bind(R.id.listView)
    NoScrollListView listView;

    @Bind(R.id.receipts_tv_allamount)
    TextView receiptsTvAllamount;
    @Bind(R.id.receipts_ll_allamount)
    LinearLayout receiptsLlAllamount;

    @Bind(R.id.goods_et_search)
    EditText goodsEtSearch;

    @Bind(R.id.receipst_iv_search_clear)
    ImageView receipstIvSearchClear;
    @Bind(R.id.receipts_ll_search)
    LinearLayout receiptsLlSearch;


    private ReceiptsListAdapter receiptsListAdapter;
    /**
     * Handed to the adapter in initView and only ever cleared or appended to, never reassigned.
     */
    private List<ReceiptsListBean.OrderArrearsBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Current 1-based page number; a refresh resets it to 1.
     */
    private int page;
    /**
     * Set from the server's last-page flag after each successful response; while true, page stops
     * advancing and rows are no longer appended.
     */
    private boolean isLast = false;


    /**
     * Search text sent with every request; empty until the user searches.
     */
    private String keywords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipts_list);
        ButterKnife.bind(this);
        isOne(true);
        initView();
        setLoad();
        // The first load goes through the refresh path so the page and flags start from a clean
        // state.
        getData(true);
    }

    public void getData(final boolean isRefresh) {

        // Refresh empties the list and restarts at page 1. Load-more advances the page only when
        // not already on the last page. Example: after page 2 comes back with isLast true, a
        // pull-up requests page 2 again, and its rows are not appended.
        if (isRefresh) {
            rowsBeanList.clear();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }

        RequestData.apiOrderStaticsArrears(page + "", keywords, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                Log.e("shmshmshm", "code = " + code);
                Log.e("shmshmshm", "response = " + response);
                try {
                // Stops the pull indicator before any branch, so it ends on success, on failure
                // and on a parse error alike.
                pulltorefreshscrollview.onRefreshComplete();
                if (isSuccess) {
                    setLoadSuccess();
                    ReceiptsListBean receiptsListBean = JSON.parseObject(response, ReceiptsListBean.class);

                    // Rows are appended only while the last page has not yet been seen. A refresh
                    // resets isLast first, so its rows always appear.
                    if (!isLast) {
                        rowsBeanList.addAll(receiptsListBean.getOrderArrears().getRows());
                        Log.e("shmshmshm", "rowsBeanList = " + JSON.toJSONString(rowsBeanList));
                        receiptsListAdapter.notifyDataSetChanged();
                    }
                    // Updated after appending, so the rows of the final page are still added
                    // before isLast turns true.
                    isLast = receiptsListBean.getOrderArrears().isLast();
                    // Only buyers see the total, matching initView, which shows the total row only
                    // to them.
                    if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                        receiptsTvAllamount.setText(MoneyUtil.formatMoney(receiptsListBean.getTotalAmount()) + "元");
                    }
                } else {
                    // The retry handler reloads from page 1 rather than repeating the page that
                    // failed.
                    setLoadError(new LoadingFrame.LoadingHandler() {
                        @Override
                        public void doRequestData() {
                            getData(true);
                        }
                    });
                }
                }catch (Exception e){
                    // Any exception thrown while parsing the response or updating the views, for
                    // example a missing orderArrears object, ends in the same retry state as a
                    // failed request.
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


    private void initView() {

        // Buyers get the payables title and the total row with no search box. All other users get
        // the receivables title and the search box without a total.
        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
            setTitleOne("应付款列表");
            receiptsLlAllamount.setVisibility(View.VISIBLE);
            receiptsLlSearch.setVisibility(View.GONE);
        } else {
            receiptsLlSearch.setVisibility(View.VISIBLE);
            receiptsLlAllamount.setVisibility(View.GONE);
            setTitleOne("应收款列表");
        }

        receiptsListAdapter = new ReceiptsListAdapter(context, this.rowsBeanList);
        listView.setAdapter(receiptsListAdapter);
        receiptsListAdapter.notifyDataSetInvalidated();

        // OnRefreshListener2 separates the two pull directions: pulling down reloads from page 1
        // and pulling up asks for the next page.
        pulltorefreshscrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData(false);
            }
        });


        goodsEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves them to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    /**点击搜索的时候隐藏软键盘*/
                    keywords = goodsEtSearch.getText().toString();
                    // A new search always restarts at page 1, so results filtered by the old
                    // keywords are discarded.
                    getData(true);
                    return true;
                }
                return false;
            }
        });


    }


    @OnClick(R.id.receipst_iv_search_clear)
    public void onViewClicked() {
        // Clearing both the keywords and the field keeps the visible text and the request filter
        // in step before reloading the unfiltered list from page 1.
        keywords = "";
        goodsEtSearch.setText("");
        getData(true);
    }
}
