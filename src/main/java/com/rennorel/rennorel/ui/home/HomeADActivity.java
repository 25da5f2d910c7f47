/*
 * Shows a paged, pull-to-refresh list of subscribed store ads and opens a store detail screen when
 * a row is tapped. onCreate binds the views, attaches an adapter over the shared rows list, maps
 * pull-down to a fresh load and pull-up to the next page, then starts the first load. getList
 * keeps page and isLast as state and appends each successful reply to rows before the adapter
 * redraws.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StoreAdBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class HomeADActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.ad_lv)
    PullToRefreshListView adLv;
    private ADAdapter adAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_ad);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("订阅广告");
        // rows is set by its field initializer when the activity object is created, so it is
        // already non-null here even though it is declared further down.
        adAdapter = new ADAdapter(this,rows);
        adLv.setAdapter(adAdapter);
        adAdapter.notifyDataSetInvalidated();
        adLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getList(false);
            }
        });
        adLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try{
                    Intent intent = new Intent(HomeADActivity.this,StoreDetailActivity.class);
                    // One is subtracted from the list position before indexing rows, so a tap at
                    // position 1 reads rows.get(0).
                    intent.putExtra("storeId",""+rows.get(position-1).getStoreId());
                    startActivity(intent);
                }catch (Exception e){

                }
            }
        });
        getList(true);
    }

    private int page;
    private boolean isLast = false;

    /**
     * A refresh empties rows and restarts at page 1 before the request goes out. A load-more
     * advances page only while isLast is false, so after the first load a pull-up asks for page 2,
     * with a page size of 10.
     */
    private void getList(boolean isRefresh) {
        if (isRefresh) {
            rows.clear();
            page = 1;
            isLast = false;
        } else {
            if (!isLast) {
                page++;
            }
        }
        //订阅的广告
        RequestData.storeadGetlist("" + page,"10",new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm","response = " + response);
                // The pull indicator is stopped on every reply, success or failure, so the list
                // does not stay in its loading state.
                adLv.onRefreshComplete();
                if (status) {
                    StoreAdBean storeAdBean = JSON.parseObject(response, StoreAdBean.class);
                    rows.addAll(storeAdBean.getRows());
                    adAdapter.notifyDataSetChanged();
                } else {
                    adAdapter.notifyDataSetChanged();
                    // On failure the response text itself becomes the toast message.
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    private List<StoreAdBean.RowsBean> rows = new ArrayList<>();
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
