/*
 * Shows a paged list of stores in one of two modes: the user's collected stores, or the stores of
 * one category when the activity is opened with isFromSearch. onCreate picks the mode and fetches
 * page 1 through loadData or loadDataSearch. Pull-down reloads page 1 and pull-up fetches the next
 * page, both in the current mode. Both loaders share dataList, page and the adapter. A
 * cancelled-collection event from EventBus reloads the current mode. The subscription made in
 * onCreate is removed in onDestroy.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.CollectionStoresAdapter;
import com.rennorel.rennorel.bean.CertificateBean;
import com.rennorel.rennorel.bean.RowsBean;
import com.rennorel.rennorel.bean.StoresBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.collection_ll_none)
    LinearLayout collectionLlNone;
    @Bind(R.id.search_ll_none)
    LinearLayout searchLlNone;

    private List<RowsBean> dataList;
    private CollectionStoresAdapter collectionAdapter;
    /**
     * Last page requested. It is 1 after a refresh, rises before each load-more request, and drops
     * back when that request fails.
     */
    private int page;
    private String storeName;
    private String categoryId;
    private boolean isFromSearch = false;
    /**
     * Category passed in search mode; its id becomes the search filter.
     */
    private CertificateBean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // init runs before the mode is read, so in search mode the title it sets is replaced just
        // below.
        init();

        try {
            isFromSearch = getIntent().getBooleanExtra("isFromSearch", false);
        } catch (Exception e) {
            e.printStackTrace();
            isFromSearch = false;
        }

        if (!isFromSearch) {
            loadData(true);
        } else {
            try {
                tvHeaderTitle.setText("店铺列表");

                // A missing extra leaves bean null and a wrong type fails the cast. Both throw,
                // and the catch turns them into an empty categoryId, so the search still runs with
                // no category.
                bean = (CertificateBean) getIntent().getSerializableExtra("data");
                categoryId = bean.id;

            } catch (Exception e) {
                e.printStackTrace();
                categoryId = "";
            }
            loadDataSearch(true);

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Starts again from page 1 in the current mode, so the list matches the server after a
        // collection is cancelled.
        if (event.message.equals("CANCLE_COLLECTION_SUCCESS")) {
            if (!isFromSearch) {
                loadData(true);
            } else {
                loadDataSearch(true);
            }
        }
    }

    private void init() {
        tvHeaderTitle.setText("我的收藏");
        dataList = new ArrayList<>();
        collectionAdapter = new CollectionStoresAdapter(this, dataList);
        listView.setAdapter(collectionAdapter);
        // OnRefreshListener2 gives pull-down and pull-up separate callbacks, which map to refresh
        // and load-more.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!isFromSearch) {
                    loadData(true);
                } else {
                    loadDataSearch(true);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (!isFromSearch) {
                    loadData(false);
                } else {
                    loadDataSearch(false);
                }

            }
        });
    }

    private void loadDataSearch(boolean isRefresh) {
        if (isRefresh) {
            // A refresh starts a new empty list at page 1. A load-more keeps the current list and
            // asks for the next page.
            dataList = new ArrayList<>();
            page = 1;
        } else {
            page++;
        }
        if (isFromSearch) {
            // Search mode sends an empty store name and filters only by categoryId.
            RequestData.searchStore("", categoryId, page, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    // Stops the pull spinner on every response, whether it succeeded or failed.
                    listView.onRefreshComplete();
                    if (status) {
                        Log.e("shmshmshm", "response = " + response);
                        StoresBean storesBean = JSON.parseObject(response, StoresBean.class);
                        // If rows is null nothing is appended, and the empty view below depends
                        // only on rows already loaded.
                        if (storesBean.rows != null) {
                            dataList.addAll(storesBean.rows);
                            collectionAdapter.refresh(dataList);
                        }
                        // Search mode uses searchLlNone as its empty view. The collection loader
                        // uses collectionLlNone.
                        if (dataList.size() == 0) {
                            searchLlNone.setVisibility(View.VISIBLE);
                        } else {
                            searchLlNone.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.showShortTip(response);
                        // Undoes the increment from a failed load-more so the next pull asks for
                        // the same page again. For example, if page 3 fails, page returns to 2 and
                        // the next pull-up requests 3. A failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                    }
                }
            });
        } else {
            RequestData.searchStore(storeName, categoryId, page, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    listView.onRefreshComplete();
                    if (status) {
                        StoresBean storesBean = JSON.parseObject(response, StoresBean.class);
                        if (storesBean.rows != null) {
                            dataList.addAll(storesBean.rows);
                            collectionAdapter.refresh(dataList);
                        }
                        if (dataList.size() == 0) {
                            collectionLlNone.setVisibility(View.VISIBLE);
                        } else {
                            collectionLlNone.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.showShortTip(response);
                        if (page > 1) {
                            page--;
                        }
                    }
                }
            });
        }
    }


    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            dataList = new ArrayList<>();
            page = 1;
        } else {
            page++;
        }
        // Collection mode has the same refresh, paging and empty-view flow, but against the user's
        // collections.
        RequestData.getCollections(page, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                listView.onRefreshComplete();
                if (status) {
                    StoresBean storesBean = JSON.parseObject(response, StoresBean.class);
                    if (storesBean.rows != null) {
                        dataList.addAll(storesBean.rows);
                        collectionAdapter.refresh(dataList);
                    }
                    if (dataList.size() == 0) {
                        collectionLlNone.setVisibility(View.VISIBLE);
                    } else {
                        collectionLlNone.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showShortTip(response);
                    if (page > 1) {
                        page--;
                    }
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
