/*
 * Lists staff accounts page by page and lets the user add or remove them. The adapter and this
 * activity share one list: initData(true) replaces its contents with page 1, initData(false)
 * appends the next page, and each successful reply notifies the adapter. The page counter and the
 * isLast flag decide whether pull-up paging stays enabled. Tapping the slot after the last staff
 * row opens AddMyStaffActivity, a long press on a staff row asks before removing that account, and
 * onResume reloads from page 1 so the list reflects changes made elsewhere.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.rennorel.rennorel.bean.MyStaffBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.RecyclerItemClickListener;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class LogisticsMyStaffActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.my_staff_rv_list)
    RecyclerView myStaffRvList;
    @Bind(R.id.my_staff_sv_ist)
    PullToRefreshScrollView myStaffSvIst;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private MystaffAdapter mystaffAdapter;
    /**
     * The same instance is handed to the adapter, so it must be changed in place with clear and
     * addAll rather than replaced, or the adapter keeps showing the old list.
     */
    private List<MyStaffBean.RowsBean> list = new ArrayList<>();
    /**
     * Set once a reply brings fewer than 10 rows, and reset by every fresh load.
     */
    private boolean isLast =false;
    /**
     * One-based page number sent with each request.
     */
    private int page;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_my_staff);
        ButterKnife.bind(this);
        mContext =this;
        tvHeaderTitle.setText("我的员工");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first display, so the first page is loaded here rather than in
        // onCreate.
        initData(true);
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myStaffRvList.setLayoutManager(mLayoutManager);
        mystaffAdapter = new MystaffAdapter(mContext, list);
        myStaffRvList.setAdapter(mystaffAdapter);
        myStaffRvList.setItemAnimator( new DefaultItemAnimator());
        // Both directions start enabled: pull down reloads from page 1, and pull up fetches the
        // next page.
        myStaffSvIst.setMode(PullToRefreshBase.Mode.BOTH);
        myStaffSvIst.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initData(false);
            }
        });
        myStaffRvList.addOnItemTouchListener(
                new RecyclerItemClickListener(this, myStaffRvList, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        // Only the position one past the last staff row opens the add screen; taps
                        // on staff rows do nothing.
                        if (position == list.size()){
                            startActivity(new Intent(LogisticsMyStaffActivity.this,AddMyStaffActivity.class));
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, final int position) {

                        // Long presses on staff rows, at positions below list.size(), offer
                        // deletion; the slot at list.size() is excluded.
                        if (position != list.size()){
                            AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
                            builder.setMessage("是否删除该子账户")
                                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The id is read from list when the user confirms,
                                            // using the position captured when the dialog opened.
                                            RequestData.logisticalmemberRemovestaffaccount(list.get(position).getMemberId()+"", new NetWorkCallBack() {
                                                @Override
                                                public void onResponse(int code, boolean isSuccess, String responseData) {
                                                    if (isSuccess){
                                                        // After a removal, the whole list is reloaded from
                                                        // page 1 instead of dropping the single row.
                                                        initData(true);
                                                        ToastUtil.showShortTip("删除成功");
                                                    }else {
                                                        // An empty error body shows no toast.
                                                        if (!responseData.isEmpty()){
                                                            ToastUtil.showShortTip(responseData);
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                                // Left empty because the dialog closes on its own when either
                                // button is pressed.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder.create().show();
                        }
                    }
                })
        );
    }

    /**
     * When isFresh is true, it resets to page 1 and re-enables pull-up; when false, it moves to
     * the next page unless the last one was already reached. For example, after two full pages
     * page is 2, a pull-up makes it 3, and that reply's rows are appended.
     */
    private void initData(final boolean isFresh) {
        if (isFresh){
            page =1;
            isLast = false;
            myStaffSvIst.setMode(PullToRefreshBase.Mode.BOTH);
        }else {
            if (!isLast){
                page++;
            }
        }

        // The page size "10" must match the 10 in the end-of-data check below.
        RequestData.logisticalmemberGetlist(page+"", "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String responseData) {
                Log.e("shmshmshm", "response = "+responseData);
                // Called before checking success, so the refresh indicator stops on failed replies
                // too.
                myStaffSvIst.onRefreshComplete();
                if (isSuccess){
                    // A fresh load clears the list first; later pages are appended after it.
                    if (isFresh){
                        list.clear();
                    }
                    MyStaffBean bean = JSON.parseObject(responseData, MyStaffBean.class);
                    list.addAll(bean.getRows());
                    // A reply of 10 rows keeps paging open; a reply of 7 rows marks the end and
                    // switches to pull-down only.
                    if (bean.getRows().size() < 10){
                        isLast = true;
                        myStaffSvIst.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    mystaffAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
