/*
 * Shows a paged list of orders fetched from the server in a pull-to-refresh list. Its header has a
 * back button and a right-hand button that fetches a fixed contact's user info and opens that
 * contact's profile. onCreate binds the views, sets the header text, attaches the adapter to
 * dataList and loads page 1. loadData appends each response's rows to dataList, which the activity
 * and adapter share, and page holds the last page requested.
 */
package com.rennorel.rennorel.ui.order;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.OrderAdapter;
import com.rennorel.rennorel.bean.OrderListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class SubmissionListActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;

    @Bind(R.id.order_iv_noorder)
    ImageView orderIvNoorder;
    @Bind(R.id.order_tv_noorder)
    TextView orderTvNoorder;
    @Bind(R.id.order_ll_no)
    LinearLayout orderLlNo;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.activity_my_collection)
    RelativeLayout activityMyCollection;
    /**
     * Shared with the adapter. loadData clears it on refresh and appends to it otherwise, so it
     * holds every page loaded since the last refresh.
     */
    private List<OrderListBean.RowsBean> dataList = new ArrayList<>();
    private OrderAdapter adapter;
    @Bind(R.id.btn_close)
    Button btnClose;
    /**
     * Page number of the latest request: reset to 1 on refresh and incremented for each further
     * load.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submission_list);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout. It must also come before initView and loadData, which use the bound list view.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("已提交");
        ivRightLlTitle.setImageResource(R.drawable.kehu_right);
        tvRightLlTitle.setText("联系客服");
        initView();
        // The first load is a refresh, so it starts at page 1 with an empty list.
        loadData(true);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The adapter is built over dataList while the list is still empty; rows arrive later
        // through loadData and adapter.refresh.
        adapter = new OrderAdapter(this, dataList, 0);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Bound to both header buttons; the view id picks the action.
     */
    @OnClick({R.id.back, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_right:
                // Fetches the user whose id is in AppContent.KEFU_SSID from the server. The
                // profile screen opens only when a user comes back; a null user gets a one-button
                // alert instead.
                NimUserInfoCache.getInstance().getUserInfoFromRemote(AppContent
                        .KEFU_SSID, new RequestCallback<NimUserInfo>() {
                    @Override
                    public void onSuccess(NimUserInfo user) {
                        // Each of the three callbacks dismisses the progress dialog first, so it
                        // closes however the request ends.
                        DialogMaker.dismissProgressDialog();
                        if (user == null) {
                            EasyAlertDialogHelper.showOneButtonDiolag(SubmissionListActivity.this,
                                    R.string.user_not_exsit,
                                    R.string.user_tips, R.string.ok, false,
                                    null);
                        } else {
                            UserProfileActivity.start(SubmissionListActivity.this,
                                    AppContent
                                    .KEFU_SSID);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // 408: request timed out
                        if (code == 408) {
                            Toast.makeText(SubmissionListActivity.this, R.string
                                    .network_is_not_available, Toast
                                    .LENGTH_SHORT).show();
                        } else {
                            // Any other failure code is shown raw; for example, code 404 gives the
                            // toast text "on failed:404".
                            Toast.makeText(SubmissionListActivity.this, "on failed:" + code,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                        Toast.makeText(SubmissionListActivity.this, "on exception:" + exception
                                .getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * When isRefresh is true, the list is cleared and loading restarts at page 1. When it is
     * false, the next page is requested: after pages 1 and 2, the call asks for page 3 and appends
     * its rows.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            dataList.clear();
            page = 1;
        } else {
            page++;
        }

        // The callback runs after this method returns, so dataList changes only once the server
        // answers.
        RequestData.getOrder(page, 0, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // The pull-to-refresh indicator is ended before status is checked, so it also
                // stops on failed responses.
                listView.onRefreshComplete();
                Log.e("shmshmshm", "response = " + response);
                if (status) {
                    OrderListBean bean = JSON.parseObject(response, OrderListBean.class);
                    // A response with null rows adds nothing and leaves the adapter as it was.
                    if (bean.getRows() != null) {
                        dataList.addAll(bean.getRows());
                        // The adapter is handed the whole accumulated list, not just the newly
                        // fetched page.
                        adapter.refresh(dataList);
                        if (dataList.size() > 0) {
                        }
                    }
                }
            }
        });

    }
}
