/*
 * Shows one released supply entry, identified by the supplyInfoId intent extra, with its route,
 * remaining big and small package space and departure time. It also shows three lists: received
 * requests, requests awaiting confirmation and a paged list of matched requests. initData fetches
 * the detail and restarts match paging through getMatch(true); pull-down and the adapters'
 * callbacks both go through initData, while pull-up loads only the next match page. The buttons
 * close the screen, create an order for the entry or cancel it, and the last two finish on
 * success.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LogisticsCompanyReleaseDetailBean;
import com.rennorel.rennorel.bean.MatchHuowuInfoBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyReleaseActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.release_detai_tv_start)
    TextView releaseDetaiTvStart;
    @Bind(R.id.release_detai_tv_end)
    TextView releaseDetaiTvEnd;
    @Bind(R.id.release_detai_tv_huowu)
    TextView releaseDetaiTvHuowu;
    @Bind(R.id.release_detai_tv_time)
    TextView releaseDetaiTvTime;
    @Bind(R.id.release_detai_ll_yijiedan)
    LinearLayout releaseDetaiLlYijiedan;
    @Bind(R.id.release_detai_lv_yijiedan)
    NoScrollListView releaseDetaiLvYijiedan;
    @Bind(R.id.release_detai_ll_daiqueren)
    LinearLayout releaseDetaiLlDaiqueren;
    @Bind(R.id.release_detai_lv_daiqueren)
    NoScrollListView releaseDetaiLvDaiqueren;
    @Bind(R.id.release_detai_ll_like)
    LinearLayout releaseDetaiLlLike;
    @Bind(R.id.release_detai_lv_xiangsi)
    NoScrollListView releaseDetaiLvXiangsi;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshScrollView pullToRefresh;
    @Bind(R.id.release_detai_btn_fache)
    Button releaseDetaiBtnFache;
    private Context mContext;
    private String supplyInfoId;
    private LogisticsCompanyReleaseDetailBean logisticsCompanyReleaseDetailBean;
    /**
     * The adapters hold these exact list instances, so the lists are refilled with clear and
     * addAll and never reassigned.
     */
    private List<LogisticsCompanyReleaseDetailBean.ReceivedRequestInfoListBean> receivedRequestInfoList = new ArrayList<LogisticsCompanyReleaseDetailBean.ReceivedRequestInfoListBean>();
    private List<LogisticsCompanyReleaseDetailBean.ConfirmedRequestInfoListBean> confirmedRequestInfoList = new ArrayList<LogisticsCompanyReleaseDetailBean.ConfirmedRequestInfoListBean>();
    /**
     * Set from the latest match response. While it is true, pull-up keeps the page unchanged and
     * shows an end tip instead of appending rows.
     */
    private boolean isLast = false;
    private List<MatchHuowuInfoBean.MatchedListBean.RowsBean> matchHuowuList = new ArrayList<>();
    private int page;
    /**
     * Advanced on every refresh. Each match request captures the current value, and a response
     * whose captured value is out of date is discarded, so a slow page from before a refresh
     * cannot append into the reset list.
     */
    private int matchGeneration;

    private MatchRequestAdapter matchRequestAdapter;
    private ReceivedRequestAdapter receivedRequestAdapter;
    private ConfirmedRequestAdapter confirmedRequestAdapter;

    public static String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_company_release);
        ButterKnife.bind(this);
        mContext = this;
        // Read before initView because the match adapter and every request below take it.
        supplyInfoId = getIntent().getStringExtra("supplyInfoId");
        tvHeaderTitle.setText("发布中");
        // initView must come before initData, because initData's callbacks and getMatch use the
        // adapters that initView creates.
        initView();
        initData();
    }

    private void initView() {
        /*已接单*/
        receivedRequestAdapter = new ReceivedRequestAdapter(mContext, receivedRequestInfoList);
        releaseDetaiLvYijiedan.setAdapter(receivedRequestAdapter);
        receivedRequestAdapter.notifyDataSetInvalidated();
        /*待确认*/
        confirmedRequestAdapter = new ConfirmedRequestAdapter(mContext, confirmedRequestInfoList);
        releaseDetaiLvDaiqueren.setAdapter(confirmedRequestAdapter);
        confirmedRequestAdapter.notifyDataSetInvalidated();
        // When the adapter fires its callback, the whole screen reloads through initData, which
        // also resets match paging to page 1.
        confirmedRequestAdapter.setOnListener(new ConfirmedRequestAdapter.OnListener() {
            @Override
            public void OnListener() {
                initData();
            }
        });
        /*匹配货务*/
        matchRequestAdapter = new MatchRequestAdapter(mContext, supplyInfoId, matchHuowuList);
        releaseDetaiLvXiangsi.setAdapter(matchRequestAdapter);
        matchRequestAdapter.notifyDataSetInvalidated();
        matchRequestAdapter.setOnListener(new MatchRequestAdapter.OnListener() {
            @Override
            public void OnListener() {
                initData();
            }
        });
        // BOTH enables both gestures. Pull-down reloads the detail and matches from scratch, and
        // pull-up asks only for the next match page.
        pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getMatch(false);
            }
        });
    }

    private void initData() {
        Log.e("shmshmshm", "supplyInfoId = " + supplyInfoId);
        // This request and the getMatch call below are sent without waiting on each other, so
        // their responses can arrive in either order. Each response updates only its own views.
        RequestData.logisticalSupplySupplyinfoid(supplyInfoId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // On a failed status nothing changes, and the previous content stays on screen.
                if (status) {
                    logisticsCompanyReleaseDetailBean = JSON.parseObject(response, LogisticsCompanyReleaseDetailBean.class);
                    // Area name and detail are joined with no separator.
                    releaseDetaiTvStart.setText(logisticsCompanyReleaseDetailBean.getSupplyInfo().getStartAreaName() + logisticsCompanyReleaseDetailBean.getSupplyInfo().getStartDetail());
                    releaseDetaiTvEnd.setText(logisticsCompanyReleaseDetailBean.getSupplyInfo().getEndAreaName() + logisticsCompanyReleaseDetailBean.getSupplyInfo().getEndDetail());
                    // For example, bigQty 3 and smallQty 5 give the label followed by "大包3件  小包5件
                    // ", with two spaces after each part.
                    String huowu = "剩余货物空间：";
                    huowu += "大包" + logisticsCompanyReleaseDetailBean.getSupplyInfo().getBigQty() + "件  ";
                    huowu += "小包" + logisticsCompanyReleaseDetailBean.getSupplyInfo().getSmallQty() + "件  ";
                    releaseDetaiTvHuowu.setText(huowu);
                    releaseDetaiTvTime.setText("预计发车时间:  " +logisticsCompanyReleaseDetailBean.getSupplyInfo().getStrSetoutTime());
                    // 已接单
                    receivedRequestInfoList.clear();
                    receivedRequestInfoList.addAll(logisticsCompanyReleaseDetailBean.getReceivedRequestInfoList());
                    receivedRequestAdapter.notifyDataSetChanged();
                    // Each section container is hidden when its list comes back empty, so an empty
                    // section takes no space.
                    if (receivedRequestInfoList.size() == 0) {
                        releaseDetaiLlYijiedan.setVisibility(View.GONE);
                    } else {
                        releaseDetaiLlYijiedan.setVisibility(View.VISIBLE);
                    }
                    // 待确认
                    confirmedRequestInfoList.clear();
                    confirmedRequestInfoList.addAll(logisticsCompanyReleaseDetailBean.getConfirmedRequestInfoList());
                    confirmedRequestAdapter.notifyDataSetChanged();
                    if (confirmedRequestInfoList.size() == 0) {
                        releaseDetaiLlDaiqueren.setVisibility(View.GONE);
                    } else {
                        releaseDetaiLlDaiqueren.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        getMatch(true);
    }

    /**
     * With isRefresh, the list is emptied at once, page returns to 1, isLast is cleared and the
     * generation advances. Otherwise page grows by one unless the end was already reached.
     * Example: a refresh sends page 1 and two pull-ups send 2 and 3. If page 3 reports last, a
     * further pull-up sends page 3 again, and its reply only shows the end tip.
     */
    private void getMatch(boolean isRefresh) {
        if (isRefresh) {
            matchHuowuList.clear();
            matchRequestAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
            matchGeneration++;
        } else {
            if (!isLast) {
                page++;
            }
        }
        // Captured per request so the callback can tell whether a refresh happened while the
        // request was in flight.
        final int generation = matchGeneration;
        RequestData.logisticalSupplyMatchrequestinfo("" + page, supplyInfoId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The refresh indicator is stopped for every reply, including failed or stale
                // ones, so the gesture never stays stuck.
                pullToRefresh.onRefreshComplete();
                if (status && generation == matchGeneration) {
                    MatchHuowuInfoBean matchHuowuInfoBean = JSON.parseObject(response, MatchHuowuInfoBean.class);
                    // isLast still holds the previous reply's value here, so the page that first
                    // reports the end is itself appended. Only later requests get the tip.
                    if (!isLast) {
                        matchHuowuList.addAll(matchHuowuInfoBean.getMatchedList().getRows());
                        matchRequestAdapter.notifyDataSetChanged();
                        // The matches section's visibility is recomputed only when rows are
                        // appended.
                        if (matchHuowuList.size() == 0) {
                            releaseDetaiLlLike.setVisibility(View.GONE);
                        } else {
                            releaseDetaiLlLike.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ToastUtil.showShortTip("已到最后");
                    }
                    // Taken from this reply and used by the next pull-up and the next reply.
                    isLast = matchHuowuInfoBean.getMatchedList().isLast();
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.release_detai_btn_fache, R.id.release_company_btn_cancel})
    public void onViewClicked(View view) {
        // These ids are the three views that the binder gives listeners, and all their clicks are
        // routed here.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.release_detai_btn_fache:
                Log.e("shmshmshm", "supplyInfoId = " + supplyInfoId);
                // Success and failure both show the server's response text as the tip, but only
                // success closes the screen.
                RequestData.logisticalOrderCreate("" + supplyInfoId, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            ToastUtil.showShortTip(response);
                            finish();
                        } else {
                            ToastUtil.showShortTip(response);
                        }
                    }
                });
                break;
            case R.id.release_company_btn_cancel:
                // The tip texts are fixed here rather than taken from the response, and only
                // success closes the screen.
                RequestData.logisticalSupplyCancel("" + supplyInfoId, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        Log.e("shmshmshm", "response = " + response);
                        if (status) {
                            ToastUtil.showShortTip("取消成功");
                            finish();
                        } else {
                            ToastUtil.showShortTip("取消失败");
                        }
                    }
                });
                break;
        }
    }
}
