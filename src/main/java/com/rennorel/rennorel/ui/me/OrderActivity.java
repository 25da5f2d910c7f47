/*
 * Shows a paged, pull-to-refresh list of orders filtered by the status passed in the launching
 * intent. initView reads that status, sets the title for it and the user type, and wires pull down
 * to reload page 1 and pull up to fetch the next page. onResume reloads page 1 every time the
 * screen returns, and EventBus events for confirmed or paid orders do the same. Each getOrder
 * reply replaces or extends dataList and switches the loading frame between content, empty and
 * error. A header button fetches the customer-service user remotely and opens that profile.
 */
package com.rennorel.rennorel.ui.me;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.OrderAdapter;
import com.rennorel.rennorel.bean.OrderListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.LoadingFrame;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderActivity extends BaseRequestActivity {
    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static Activity activity;
    private OrderAdapter adapter;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    /**
     * Page number last requested from getOrder.
     */
    private int page;
    private int status;
    /**
     * Replaced by a new list in initView before the adapter receives it. loadData fills that same
     * list.
     */
    private List<OrderListBean.RowsBean> dataList = new ArrayList();
    @Bind(R.id.activity_my_collection)
    RelativeLayout activityMyCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        this.activity = this;
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so ORDER_CONFIRM and PAY_SUCCESS events
        // reach this screen for its whole lifetime, including while it is in the background.
        EventBus.getDefault().register(this);
        isOne(true);
        setHeaderRight("联系客服", R.drawable.kehu_right, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every callback dismisses the progress dialog. A null user from the remote lookup
                // shows a one-button alert; otherwise the profile for AppContent.KEFU_SSID opens.
                NimUserInfoCache.getInstance().getUserInfoFromRemote(AppContent.KEFU_SSID, new RequestCallback<NimUserInfo>() {
                    @Override
                    public void onSuccess(NimUserInfo user) {
                        DialogMaker.dismissProgressDialog();
                        if (user == null) {
                            EasyAlertDialogHelper.showOneButtonDiolag(OrderActivity.this, R.string.user_not_exsit,
                                    R.string.user_tips, R.string.ok, false, null);
                        } else {
                            UserProfileActivity.start(OrderActivity.this, AppContent.KEFU_SSID);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        // 408: request timed out
                        if (code == 408) {
                            Toast.makeText(OrderActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                        } else {
                            // Other failure codes are shown as they are; for example, a 404 shows
                            // "on failed:404".
                            Toast.makeText(OrderActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                        Toast.makeText(OrderActivity.this, "on exception:" + exception.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });
        // initView must run after binding because it uses listView. It also sets status before
        // onResume's first loadData reads it.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one after onCreate, shows the loading state and
        // reloads page 1.
        setLoad();
        loadData(true, status);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        // When the intent carries no status, this defaults to 0, which is titled as submitted.
        status = getIntent().getIntExtra("status", 0);
        init(status);
        dataList = new ArrayList<>();
        adapter = new OrderAdapter(this, dataList, status);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(true, status);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false, status);
            }
        });
    }

    /**
     * The titles for statuses 1 to 4 depend on whether MemberUtil.userType is the buyer type,
     * while status 0 has one title for both. Any other status leaves the title unset.
     */
    private void init(int status) {
        switch (status) {
            case 0:
                setTitleOne("已提交");
                break;
            case 1:
                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    setTitleOne("待付款");
                } else {
                    setTitleOne("待收款");
                }
                break;
            case 2:
                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    setTitleOne("待付款");
                } else {
                    setTitleOne("待出库");
                }
                break;
            case 3:
                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    setTitleOne("付款签收中");
                } else {
                    setTitleOne("收款出库中");
                }
                break;
            case 4:
                if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                    setTitleOne("已付款签收");
                } else {
                    setTitleOne("已收款签收");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Both messages trigger the same page-1 reload; any other message is ignored.
        if (event.message.equals("ORDER_CONFIRM")) {
            loadData(true, status);
        }
        if (event.message.equals("PAY_SUCCESS")) {
            loadData(true, status);
        }
    }

    private void loadData(final boolean isRefresh, final int status) {
        // Refresh restarts at page 1 and clears the list when its reply arrives. Load-more advances
        // before the request, so pages go 1, 2, 3 and so on.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        // status is the parameter here, and every caller in this class passes the status field.
        RequestData.getOrder(page, status, new NetWorkCallBack() {

            @Override
            public void onResponse(int code, boolean statusReq, String response) {
                // Ends the pull indicator on every reply, whether it succeeded or failed.
                listView.onRefreshComplete();
                Log.e("shmshmshm", "response = " + response);
                if (statusReq) {
                    OrderListBean bean = JSON.parseObject(response, OrderListBean.class);
                    // Because clearing waits for the reply, the old rows stay visible while a
                    // refresh request is pending.
                    if (isRefresh) {
                        dataList.clear();
                    }
                    // If rows are null, nothing is added, but the list and the loading frame are updated.
                    if (bean.getRows() != null) {
                        dataList.addAll(bean.getRows());
                    }
                        // The list's size after appending decides the frame. For example, a
                        // refresh returning 0 rows shows the empty message, while a load-more
                        // returning 0 rows keeps the earlier rows and stays in the success state.
                        adapter.refresh(dataList);
                        if (dataList.size() > 0) {
                            setLoadSuccess();
                        } else {
                            setLoadEmpty("您还没有相关的订单");
                        }
                } else {
                    // On failure the frame offers a retry that shows the loading state and reloads
                    // page 1, and the response text is shown as a tip.
                    setLoadError(new LoadingFrame.LoadingHandler() {
                        @Override
                        public void doRequestData() {
                            setLoad();
                            loadData(true, status);
                        }
                    });
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }
}
