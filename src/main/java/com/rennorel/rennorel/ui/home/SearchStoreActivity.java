/*
 * A store search screen. The user types a name and presses the keyboard's search action, taps the
 * suggestion under the box, or taps a hot business category; results then load page by page into a
 * pull-to-refresh list. onCreate binds the views, wires all listeners in initView and fetches the
 * hot categories once. storeName and categoryId are the shared query: each trigger sets one,
 * clears the other and calls loadData(true), and pull gestures reuse whatever is set. Focus
 * changes, text edits and responses switch which of the hot grid, suggestion list, result list and
 * empty panel are visible.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.rennorel.rennorel.adapter.HotKeyAdapter;
import com.rennorel.rennorel.adapter.SearchHistoryAdapter;
import com.rennorel.rennorel.bean.CertificateBean;
import com.rennorel.rennorel.bean.RowsBean;
import com.rennorel.rennorel.bean.StoresBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.library.weight.NoScrollGridView;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 搜索公司界面
 */
public class SearchStoreActivity extends BaseActivity {

    @Bind(R.id.edtTxt_search)
    EditText edtTxtSearch;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    @Bind(R.id.list_search_history)
    NoScrollListView listSearchHistory;
    @Bind(R.id.grid_hot_company)
    NoScrollGridView gridHotStore;
    @Bind(R.id.search_ll_none)
    LinearLayout searchLlNone;
    /**
     * afterTextChanged replaces this list with a new one holding at most the current text, so it
     * has at most one entry. The suggestion click handler reads from this field.
     */
    private List<String> searchHistoryList;
    private SearchHistoryAdapter searchHistoryAdapter;
    /**
     * loadData swaps this list for a new one on each refresh. The response handler compares list
     * identity to recognise responses that belong to a replaced list.
     */
    private List<RowsBean> storeList;
    private CollectionStoresAdapter storeAdapter;
    /**
     * One-based page of the latest request. A refresh resets it to 1, load-more adds one, and a
     * failure rolls it back.
     */
    private int currentPage = 1;
    private List<CertificateBean> hotData;
    private HotKeyAdapter hotKeyAdapter;
    private Context context;

    /**
     * Found with findViewById in findView, because no bind annotation covers them.
     */
    private View layoutHotCompany, layoutSearchHistory;
    private String storeName;
    private String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_store);
        // Must run before findView and initView, since both use the bound fields.
        ButterKnife.bind(this);
        findView();
        initView();
        // Runs once per creation. If it fails, the hot grid stays empty.
        loadMainData();
    }


    private void findView() {
        layoutHotCompany = findViewById(R.id.layout_hot_company);
        layoutSearchHistory = findViewById(R.id.layout_search_history);
    }

    private void initView() {
        // Makes the keyboard's action key a search key, so onEditorAction receives
        // IME_ACTION_SEARCH.
        edtTxtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        storeList = new ArrayList<RowsBean>();
        // The adapter starts on this list. Because loadData later replaces storeList, each
        // response passes the current list to the adapter through refresh.
        storeAdapter = new CollectionStoresAdapter(this, storeList);
        listView.setAdapter(storeAdapter);
        // Pull down reloads page 1 with the current query. Pull up requests the next page of the
        // same query.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
                loadData(true);
            }

            @Override
            public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {

                loadData(false);
            }
        });
        edtTxtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
                if (actionID == EditorInfo.IME_ACTION_SEARCH) {
                    storeName = edtTxtSearch.getText().toString();
                    // The keyboard is hidden before the text is validated, so it also closes when
                    // the input is empty.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }
                    // Whitespace counts as empty: "  " shows the tip and sends no request.
                    if (storeName.trim().isEmpty()) {
                        ToastUtil.showShortTip("搜索内容不能为空");
                    } else {
                        categoryId = null;
                        loadData(true);
                    }
                }
                // Returning false lets the editor's default action handling run as well.
                return false;
            }
        });
        hotData = new ArrayList<>();
        hotKeyAdapter = new HotKeyAdapter(this, hotData);
        gridHotStore.setAdapter(hotKeyAdapter);
        /**
         *历史记录
         */
        searchHistoryList = new ArrayList<String>();
        searchHistoryAdapter = new SearchHistoryAdapter(this, searchHistoryList);
        listSearchHistory.setAdapter(searchHistoryAdapter);

        edtTxtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus shows the hot grid and hides both the results and the empty panel.
                // Losing focus only hides the grid.
                if (hasFocus) {


                    searchLlNone.setVisibility(View.GONE);
                    layoutHotCompany.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);

                } else {

                    layoutHotCompany.setVisibility(View.GONE);

                }
            }
        });

        edtTxtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit hides the result list. It returns when a response with rows arrives or
                // when a hot category is tapped.
                listView.setVisibility(View.GONE);
                String content = s.toString();
                // Typing "tea" hides the grid and shows the suggestion list with the single entry
                // "tea". Clearing the box to "" or "  " brings back the grid and empties the
                // suggestions.
                if (content.trim().length() > 0) {
                    layoutHotCompany.setVisibility(View.GONE);
                    layoutSearchHistory.setVisibility(View.VISIBLE);
                    searchHistoryList = new ArrayList<>();
                    searchHistoryList.add(content);
                    searchHistoryAdapter.refresh(searchHistoryList);
                } else {
                    layoutHotCompany.setVisibility(View.VISIBLE);
                    layoutSearchHistory.setVisibility(View.GONE);
                    searchHistoryList = new ArrayList<>();
                    searchHistoryAdapter.refresh(searchHistoryList);
                }
            }
        });
        // The focus listener is already attached, so when focus moves to the box its handler shows
        // the hot grid.
        edtTxtSearch.requestFocus();
        /**点击热门关键字*/
        gridHotStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The result list is shown at once, before the response arrives.
                layoutHotCompany.setVisibility(View.GONE);
                layoutSearchHistory.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                storeName = null;
                // i indexes hotData directly, because hotKeyAdapter was built on hotData and is
                // always refreshed with it.
                categoryId = hotData.get(i).id;
                loadData(true);
            }
        });
        //点击历史记录搜索
        listSearchHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped suggestion becomes the query. The text in the box is left as it is.
                storeName = searchHistoryList.get(i);
                categoryId = null;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                loadData(true);
            }
        });

    }


    /**
     * With isRefresh true, starts a new list at page 1; with false, appends the next page to the
     * current list. The previous list and page are saved so a failed refresh can put them back.
     */
    private void loadData(final boolean isRefresh) {
        final List<RowsBean> prevList = storeList;
        final int prevPage = currentPage;
        if (isRefresh) {

            storeList = new ArrayList<RowsBean>();
            currentPage = 1;
        } else {
            currentPage++;
        }

        // Captures the list this request will fill. A load-more keeps the same list, so its
        // response is accepted unless a refresh has replaced the list in the meantime.
        final List<RowsBean> requestList = storeList;
        RequestData.searchStore(storeName, categoryId, currentPage, new NetWorkCallBack() {
            @Override
            public void onResponse(int status, boolean isSuccess, String data) {
                // A response for a list that a newer search has replaced is dropped.
                if (requestList != storeList) {
                    return;
                }
                // Ends the pull indicator whether the request succeeded or failed.
                listView.onRefreshComplete();
                if (isSuccess) {
                    StoresBean resBeans = JSON.parseObject(data, StoresBean.class);
                    // Rows are appended. After a refresh storeList is the new empty list, so it
                    // ends up holding page 1 only. A null rows value leaves the list and the view
                    // visibility unchanged.
                    if (resBeans.rows != null) {
                        storeList.addAll(resBeans.rows);
                        storeAdapter.refresh(storeList);
                        layoutHotCompany.setVisibility(View.GONE);
                        layoutSearchHistory.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                    }

                    // The empty panel depends on the total list size. A load-more that returns no
                    // rows after earlier pages therefore keeps the panel hidden.
                    if (storeList.size() == 0) {
                        searchLlNone.setVisibility(View.VISIBLE);
                    } else {
                        searchLlNone.setVisibility(View.GONE);
                    }
                } else {
                    // On failure, data is shown to the user as the message text. A failed refresh
                    // keeps the list on screen and its page.
                    if (isRefresh) {
                        // For example, if the screen shows page 3 and a pull-down fails, the old
                        // list comes back and currentPage returns to 3.
                        storeList = prevList;
                        currentPage = prevPage;
                    } else {
                        // A failed load-more keeps the rows already shown. Stepping the page back
                        // makes the next pull-up ask again: page 2 fails, currentPage goes from 2
                        // to 1, and the next pull-up requests 2.
                        currentPage--;
                    }
                    ToastUtil.showShortTip(data);
                }

            }
        });

    }

    //查找热门主营业务
    private void loadMainData() {
        // Appends the fetched categories to hotData and refreshes the grid. A failure shows no
        // message and leaves the grid empty.
        RequestData.getMainBusiness(new NetWorkCallBack() {
            @Override
            public void onResponse(int status, boolean isSuccess, String data) {
                if (isSuccess) {
                    List<CertificateBean> list = JSON.parseArray(data, CertificateBean.class);
                    hotData.addAll(list);
                    hotKeyAdapter.refresh(hotData);
                }
            }
        });
    }


    /**
     * Called through the view binder's listener on btn_right. finish closes the search screen.
     */
    @OnClick(R.id.btn_right)
    public void onViewClicked() {
        finish();
    }
}
