/*
 * Shows the bank cards of the member's store in a vertical RecyclerView. initView creates
 * BankCardAdapter over the shared list, and initData fetches the store's accounts and refills that
 * list in place before telling the adapter to redraw. The adapter's item-click callback can call
 * initData again to reload.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.BankCardAdapter;
import com.rennorel.rennorel.bean.StoreAccountBankCardBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.bankcard_rv_list)
    RecyclerView bankcardRvList;
    @Bind(R.id.bankcard_ps)
    PullToRefreshScrollView bankcardPs;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private BankCardAdapter bankCardAdapter;
    /**
     * Shared with BankCardAdapter; it is emptied and refilled rather than replaced, because the
     * adapter keeps this reference.
     */
    private List<StoreAccountBankCardBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        ButterKnife.bind(this);
        // Set before initView, since the adapter is built with mContext.
        mContext = this;
        initView();
        tvHeaderTitle.setText("我的银行卡");
        initData();
    }

    private void initData() {
        // With no store on the member no request is sent and the list stays empty.
        if (MemberUtil.member.store != null) {
            // The store id is sent as a string, e.g. id 15 becomes "15".
            RequestData.getStoreAccountList(MemberUtil.member.store.id + "", new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    if (status) {
                        // Cleared only on success, so a failed request leaves the shown cards in
                        // place.
                        list.clear();
                        list.addAll(JSON.parseArray(response, StoreAccountBankCardBean.class));
                        bankCardAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bankcardRvList.setLayoutManager(mLayoutManager);
        bankCardAdapter = new BankCardAdapter(mContext, list);
        bankcardRvList.setAdapter(bankCardAdapter);
        bankcardRvList.setItemAnimator(new DefaultItemAnimator());
        // The adapter reports taps by position; a report for position 1 reloads the cards from the
        // server.
        bankCardAdapter.setOnItemClickListener(new BankCardAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 1) {
                    initData();
                }
            }
        });
    }

    /**
     * Both ids route here and are told apart by getId.
     */
    @OnClick({R.id.back, R.id.bankcard_tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bankcard_tv_add:
                // The add view only shows a short toast.
                ToastUtil.showShortTip("暂无开放此功能");
                break;
        }
    }
}
