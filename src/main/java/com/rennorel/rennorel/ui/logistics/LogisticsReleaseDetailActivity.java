/*
 * Shows one logistics request, chosen by the requestInfoId intent extra, and lets the user cancel
 * it. initData fetches the request, fills the route, quantity and time labels, and then picks one
 * of three states: a received supplier, a waiting supplier (both show the company card with a dial
 * button), or neither, in which case the cancel row is shown and getMatch pages in matched
 * suppliers. The isLike flag records the third state and decides what pull-down and pull-up do.
 * page, isLast and rows hold the paging state shared by getMatch and those state branches.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LogisticsReleaseInfoBean;
import com.rennorel.rennorel.bean.MatchSupplyInfoBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class LogisticsReleaseDetailActivity extends BaseActivity {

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
    @Bind(R.id.release_detai_nslv)
    NoScrollListView releaseDetaiNslv;
    @Bind(R.id.release_detai_ll_like)
    LinearLayout releaseDetaiLlLike;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshScrollView pullToRefresh;

    @Bind(R.id.company_iv_icon)
    ImageView companyIvIcon;
    @Bind(R.id.company_tv_name)
    TextView companyTvName;
    @Bind(R.id.company_iv_phone)
    ImageView companyIvPhone;
    @Bind(R.id.release_detai_rl_company)
    RelativeLayout releaseDetaiRlCompany;
    @Bind(R.id.release_detai_rl_cancel)
    RelativeLayout releaseDetaiRlCancel;

    /**
     * Defaults to 0 when the extra is missing; every request sends it as a decimal string.
     */
    private int requestInfoId;
    /**
     * 1-based number of the matched-supplier page last requested; a refresh resets it to 1.
     */
    private int page;
    /**
     * Copied from the latest successful match response; once it is true, pull-up stops advancing
     * page.
     */
    private boolean isLast = false;
    /**
     * Shared by reference with the adapter, so it is changed in place and each change is followed
     * by notifyDataSetChanged.
     */
    private List<MatchSupplyInfoBean.MatchedListBean.RowsBean> rows = new ArrayList<>();
    /**
     * True only while both supplier lists came back empty, meaning the matched list is the content
     * being paged.
     */
    private boolean isLike = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView because it searches the inflated layout;
        // initView needs both the bound views and requestInfoId, hence this order.
        setContentView(R.layout.activity_logistics_release_detail);
        ButterKnife.bind(this);
        back.setVisibility(View.VISIBLE);
        tvHeaderTitle.setText("发布详情");
        requestInfoId = getIntent().getIntExtra("requestInfoId", 0);
        initView();
        initData();
    }

    private void initView() {
        // BOTH enables pull-up as well as pull-down, although pull-up does real work only in the
        // matched-list state.
        pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        matchSupplyAdapter = new MatchSupplyAdapter(this, "" + requestInfoId, rows);
        releaseDetaiNslv.setAdapter(matchSupplyAdapter);
        // When the adapter fires its listener, the whole detail is reloaded, so the state can
        // change, not just the list.
        matchSupplyAdapter.setOnListener(new MatchSupplyAdapter.OnListener() {
            @Override
            public void OnListener() {
                initData();
            }
        });
        pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // In the matched-list state, pull-down restarts paging from page 1; otherwise it
                // refetches the detail, which may switch state.
                if (isLike) {
                    getMatch(true);
                } else {
                    initData();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (isLike) {
                    getMatch(false);
                } else {
                    // There is nothing to page here, but the refresh indicator still has to be
                    // released.
                    pullToRefresh.onRefreshComplete();
                }
            }
        });
    }


    /**
     * Runs when the screen opens, on pull-down outside the matched state, and on the adapter
     * callback; each successful run reassigns isLike and the section visibilities in whichever
     * branch it takes.
     */
    private void initData() {
        RequestData.logisticalRequest("" + requestInfoId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    Log.e("shmshmshm", "logisticalRequest response = " + response);
                    LogisticsReleaseInfoBean logisticsReleaseInfoBean = JSON.parseObject(response, LogisticsReleaseInfoBean.class);
                    releaseDetaiTvStart.setText(logisticsReleaseInfoBean.getRequestInfo().getStartAreaName() + logisticsReleaseInfoBean.getRequestInfo().getStartDetail());
                    releaseDetaiTvEnd.setText(logisticsReleaseInfoBean.getRequestInfo().getEndAreaName() + logisticsReleaseInfoBean.getRequestInfo().getEndDetail());
                    // The start and end labels join the area name and the detail with no
                    // separator; here big and small counts of 3 and 5 produce a line ending in
                    // 大包3件  小包5件.
                    String huowu = "运货数量：";
                    huowu = huowu + "大包" + logisticsReleaseInfoBean.getRequestInfo().getBigQty() + "件  ";
                    huowu = huowu + "小包" + logisticsReleaseInfoBean.getRequestInfo().getSmallQty() + "件  ";
                    releaseDetaiTvHuowu.setText(huowu);
                    releaseDetaiTvTime.setText("期望发货时间: " + logisticsReleaseInfoBean.getRequestInfo().getStrSetoutTime());
                    // A received supplier takes precedence over a waiting one, and only the first
                    // entry of either list is shown.
                    if (logisticsReleaseInfoBean.getReceivedSupplyInfoList().size() != 0) {//物流公司已匹配
                        // The refresh is ended here and in the waiting branch but not in the
                        // third, where getMatch ends it when its own response arrives.
                        pullToRefresh.onRefreshComplete();
                        isLike = false;
                        final LogisticsReleaseInfoBean.WaitingSupplyInfoListBean receivedSupplyInfoListBean = logisticsReleaseInfoBean.getReceivedSupplyInfoList().get(0);
                        releaseDetaiRlCompany.setVisibility(View.VISIBLE);
                        Glide.with(LogisticsReleaseDetailActivity.this).load(receivedSupplyInfoListBean.getCompanyLogo()).into(companyIvIcon);
                        companyTvName.setText(receivedSupplyInfoListBean.getCompanyName());
                        // The dial listener is replaced on each reload so it dials the latest
                        // company shown; ACTION_DIAL opens the dialer with the number without
                        // placing the call.
                        companyIvPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + receivedSupplyInfoListBean.getCompanyPhone())));
                            }
                        });
                        // Clearing rows removes matches left over from an earlier matched-list
                        // state.
                        rows.clear();
                        matchSupplyAdapter.notifyDataSetChanged();
                        releaseDetaiLlLike.setVisibility(View.GONE);
                        releaseDetaiRlCancel.setVisibility(View.GONE);
                    } else if (logisticsReleaseInfoBean.getWaitingSupplyInfoList().size() != 0) { //等待物流公司确认
                        pullToRefresh.onRefreshComplete();
                        isLike = false;
                        releaseDetaiRlCompany.setVisibility(View.VISIBLE);
                        final LogisticsReleaseInfoBean.WaitingSupplyInfoListBean waitingSupplyInfoListBean = logisticsReleaseInfoBean.getWaitingSupplyInfoList().get(0);

                        Glide.with(LogisticsReleaseDetailActivity.this).load(waitingSupplyInfoListBean.getCompanyLogo()).into(companyIvIcon);
                        companyTvName.setText(waitingSupplyInfoListBean.getCompanyName());
                        companyIvPhone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + waitingSupplyInfoListBean.getCompanyPhone()));
                                startActivity(intent);
                            }
                        });
                        releaseDetaiRlCancel.setVisibility(View.GONE);
                        releaseDetaiLlLike.setVisibility(View.GONE);
                        rows.clear();
                        matchSupplyAdapter.notifyDataSetChanged();
                    } else {  //猜你喜欢
                        // isLike is set before getMatch so the next pull gesture pages the matched
                        // list.
                        isLike = true;
                        releaseDetaiRlCompany.setVisibility(View.GONE);
                        releaseDetaiRlCancel.setVisibility(View.VISIBLE);
                        getMatch(true);
                    }
                } else {
                    // A failed fetch keeps the previous labels and state; only the spinner is
                    // released.
                    pullToRefresh.onRefreshComplete();
                }
            }
        });
    }

    /**
     * A refresh clears the list and restarts at page 1; a pull-up asks for the next page, or
     * requests the same page again once isLast is set.
     */
    private void getMatch(boolean isRefresh) {
        if (isRefresh) {
            rows.clear();
            matchSupplyAdapter.notifyDataSetChanged();
            page = 1;
            isLast = false;
        } else if (!isLast) {
            page++;
        }
        // Records whether page was actually incremented, so only that case is undone on failure.
        // Example: with page at 2 and isLast false, a pull-up makes page 3 and advanced true, and
        // a failed response puts page back to 2.
        final boolean advanced = !isRefresh && !isLast;
        RequestData.logisticalRequestMatchsupplyinfo("" + page, "" + requestInfoId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                pullToRefresh.onRefreshComplete();
                if (status) {
                    MatchSupplyInfoBean matchSupplyInfoBean = JSON.parseObject(response, MatchSupplyInfoBean.class);
                    // isLast still holds the previous response's flag at this point, so a repeat
                    // request after the last page adds nothing and only shows a toast, which keeps
                    // the final page from being appended twice.
                    if (!isLast) {
                        rows.addAll(matchSupplyInfoBean.getMatchedList().getRows());
                        matchSupplyAdapter.notifyDataSetChanged();
                    }else {
                        ToastUtil.showShortTip("已到最后");
                    }
                    // Updated after the append, so the flag governs the next pull-up, not this
                    // one.
                    isLast = matchSupplyInfoBean.getMatchedList().isLast();
                    // The matched section stays hidden while the list is empty, for example when
                    // page 1 returns no rows.
                    if (rows.size() != 0) {
                        releaseDetaiLlLike.setVisibility(View.VISIBLE);
                        matchSupplyAdapter.notifyDataSetChanged();
                    }


                } else if (advanced) {
                    // A failed pull-up asks for the same page again next time.
                    page--;
                }
            }
        });
    }

    /**
     * Assigned in initView; initData and getMatch use it, so they must not run before initView.
     */
    private MatchSupplyAdapter matchSupplyAdapter;

    @OnClick({R.id.back, R.id.release_detai_btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.release_detai_btn_cancel:
                // The screen closes only after the server reports that the cancel succeeded; on
                // failure it stays open and shows a toast.
                RequestData.logisticalRequestCancel("" + requestInfoId, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        Log.e("shmshmshm", "response = " + response);
                        if (status) {
                            LogisticsReleaseDetailActivity.this.finish();
                            ToastUtil.showShortTip("取消成功");
                        } else {
                            ToastUtil.showShortTip("取消失败");
                        }
                    }
                });
                break;
        }
    }
}
