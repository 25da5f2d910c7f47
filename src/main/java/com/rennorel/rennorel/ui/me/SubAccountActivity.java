/*
 * Shows the store's clerk accounts in a vertical list that is refreshed from the server every time
 * the screen resumes. A long press on a row removes that account after confirmation, and the add
 * row opens AddSubAccountActivity. The single list field is shared by the adapter and both network
 * callbacks: loading clears and refills it, then notifies the adapter, while deletion reads the
 * store member ID at the pressed position and then reloads. Because loading runs in onResume,
 * returning from the add screen shows any new entry.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SubAccountBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.RecyclerItemClickListener;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * //子账号
 */

public class SubAccountActivity extends BaseActivity{
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.subaccount_rv_list)
    RecyclerView subaccountRvList;
    @Bind(R.id.sub_account_ps_list)
    PullToRefreshScrollView subAccountPsList;
    /**
     * Holds this activity for the adapter and the dialog builder; it is set in onCreate before
     * initView reads it.
     */
    private Context mContext;
    private SubAccountAdapter subAccountAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * The adapter's backing list is changed in place and never replaced, so the adapter created in
     * initView keeps seeing the same rows.
     */
    private List<SubAccountBean.RowsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_account);
        // Binding must come before the title is set and before initView, since both use bound
        // fields.
        ButterKnife.bind(this);
        mContext = this;
        tvHeaderTitle.setText("店铺管理员");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate covers both the first display and the return from
        // the add screen.
        initData();
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        subaccountRvList.setLayoutManager(mLayoutManager);
        subAccountAdapter = new SubAccountAdapter(mContext,list);
        subaccountRvList.setAdapter(subAccountAdapter);
        //设置Item增加、移除动画
        subaccountRvList.setItemAnimator(new DefaultItemAnimator());

        //构造分隔线
        DividerItemDecoration divider = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        //设置分隔线Drawable
        divider.setDrawable(ContextCompat.getDrawable(this,R.drawable.custom_divider));
        subaccountRvList.addItemDecoration(divider);
        // Short taps do nothing; only a long press opens the delete confirmation.
        subaccountRvList.addOnItemTouchListener(new RecyclerItemClickListener(this,
                subaccountRvList, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
            @Override
            public void onItemLongClick(View view, final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage("是否删除该店铺管理员")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // The position captured at long-press time selects the row, and
                                // its ID is turned into a string by appending an empty string.
                                RequestData.setStoreMemberRemoveClerk(list.get(position).getStoreMemberId()+"", new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int id, boolean state, String errorMsg) {
                                        if (state) {
                                            // On success the whole list is fetched again instead
                                            // of removing the row locally, so the screen reflects
                                            // the server's state.
                                            initData();
                                            ToastUtil.showShortTip("删除成功");
                                        }else {
                                            // A failure with an empty message shows no toast.
                                            if (!errorMsg.isEmpty()) {
                                                ToastUtil.showShortTip(errorMsg);
                                            }
                                        }
                                    }
                                });
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {

                            // The negative button does nothing beyond closing the dialog.
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }));
    }

    private void initData() {
        // Requests page "1" with a size of "10"; this class asks for no further pages.
        RequestData.getStoreMemberList("1", "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int id, boolean state, String errorMsg) {
                // When state is true, the errorMsg argument carries the JSON response body, which
                // is logged here and then parsed.
                Log.e("shmshmshm","response = "+errorMsg);
                if (state) {
                    // Clearing before addAll replaces the rows instead of appending them; on
                    // failure the previous rows stay as they were.
                    list.clear();
                    SubAccountBean subAccountBean = JSON.parseObject(errorMsg,SubAccountBean.class);
                    list.addAll(subAccountBean.getRows());
                    subAccountAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.add_sub_ll})
    public void onViewClicked(View view) {
        // Dispatches on the view ID, because the same method is bound to both the back button and
        // the add row.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_sub_ll:
                Intent intent = new Intent(this,AddSubAccountActivity.class);
                startActivity(intent);
                break;
        }
    }
}
