/*
 * Shows the member's points total and a paged list of point records, loaded through
 * pull-to-refresh. onCreate binds the views, sets the header, builds the adapter over the shared
 * list, then starts a refresh 200 ms later, which calls getData(true). A pull-down clears the list
 * and requests page 1; a pull-up requests the next page unless the last response marked the end.
 * The response callback appends rows, stores isLast and shows the total, and a failed pull-up
 * steps page back so the same page is asked for again.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.MyIntegrationAdapter;
import com.rennorel.rennorel.bean.IntegrationBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class MyIntegrationActivity extends BaseActivity {

    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.my_integration_tv_integraiton)
    TextView myIntegrationTvIntegraiton;
    @Bind(R.id.my_integration_lv_list)
    NoScrollListView myIntegrationLvList;
    @Bind(R.id.my_integration_layout)
    PullToRefreshScrollView myIntegrationLayout;

    /**
     * The adapter holds this same list, so it is only ever cleared or appended to, never replaced,
     * and each change is followed by a notify call.
     */
    private List<IntegrationBean.DetailBean.RowsBean> list = new ArrayList<>();
    private MyIntegrationAdapter myIntegrationAdapter;
    /**
     * Number of the page most recently requested; it is 0 until the first refresh sets it to 1.
     */
    private int page;

    /**
     * Taken from the latest response's detail. While it is true, a pull-up requests nothing and
     * only ends the refresh indicator.
     */
    private boolean isLast = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integration);
        ButterKnife.bind(this);
        ivRightTitle.setVisibility(View.VISIBLE);
        ivRightTitle.setImageResource(R.drawable.store_shoucang);
        tvHeaderTitle.setText("我的积分");
        initView();
        // The delay lets the layout finish before the indicator is started; the null check skips
        // the call if the field has been cleared by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (myIntegrationLayout != null) {
                    myIntegrationLayout.setRefreshing();
                }
            }
        }, 200);
    }

    private void initView() {
        myIntegrationLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData(false);
            }
        });

        myIntegrationAdapter = new MyIntegrationAdapter(MyIntegrationActivity.this, list);
        myIntegrationLvList.setAdapter(myIntegrationAdapter);
        myIntegrationAdapter.notifyDataSetInvalidated();
    }

    /**
     * Example: after page 2 loaded with isLast false, a pull-up requests page 3; if that response
     * fails, page returns to 2 and the next pull-up asks for 3 again.
     */
    private void getData(final boolean isRefresh) {
        if (isRefresh) {
            list.clear();
            myIntegrationAdapter.notifyDataSetChanged();
            page = 1;
        } else {
            if (!isLast) {
                page++;
            } else {
                // Posted rather than called directly, so the indicator is stopped after this
                // refresh callback has returned.
                myIntegrationLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        myIntegrationLayout.onRefreshComplete();
                    }
                });
                return;
            }
        }

        RequestData.apiIntegrals(page, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The indicator is stopped on every response, whether it succeeded or not.
                myIntegrationLayout.onRefreshComplete();
                Log.e("shmshmshm", "response = " + response);
                if (status) {
                    IntegrationBean integrationBean = JSON.parseObject(response, IntegrationBean.class);
                    // This check only guards the log of the first row's score; an empty page still
                    // reaches the append below.
                    if (!integrationBean.getDetail().getRows().isEmpty()) {
                        Log.e("shmshmshm", "integrationBean = " + integrationBean.getDetail().getRows().get(0).getScore());
                    }
                    // Taken from this response alone, so a refresh can turn a finished list back
                    // into a pageable one.
                    isLast = integrationBean.getDetail().isLast();
                    list.addAll(integrationBean.getDetail().getRows());
                    Log.e("shmshmshm", "list = " + JSON.toJSONString(list));
                    myIntegrationAdapter.notifyDataSetChanged();

                    // Appending "" turns the number into text, since setText with an int would be
                    // read as a string resource id.
                    myIntegrationTvIntegraiton.setText(integrationBean.getTotal() + "");
                } else if (!isRefresh) {
                    page--;
                }
            }
        });


    }


    @OnClick({R.id.back, R.id.iv_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_right_title:
                Intent intent = new Intent(MyIntegrationActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                // The member cookie with its "Bearer " prefix removed is sent as the token query
                // value; a cookie of "Bearer xyz" gives token=xyz.
                intent.putExtra("url", "https://www.api-host.example:5443/api/v1.0.0/integral/mall?token=" + MemberUtil.cookie.replace("Bearer ", ""));
                startActivity(intent);
                break;
        }
    }
}
