/*
 * Shows a store's goods as a category list beside one flat goods list and keeps the two in step.
 * setData flattens each category's rows into rowsBeansList, optionally filtered by keyword, and
 * records in categoryList the flat index where each category starts. Tapping a category scrolls
 * the goods list to that index, and scrolling the goods list highlights the last category starting
 * at or above the first visible row. The adapters built in initData share these lists, so setData
 * refills them in place and then notifies both adapters, which means it must run after
 * onCreateView.
 */
package com.rennorel.rennorel.ui.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.RecycleGoodsCategoryListAdapter;
import com.rennorel.rennorel.adapter.SelectAdapter;
import com.rennorel.rennorel.adapter.StoreDetailGoodsListAdapter;
import com.rennorel.rennorel.bean.GoodsItem;
import com.rennorel.rennorel.bean.StoreDetailBean;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodsFragment extends Fragment {


    @Bind(R.id.order_ll_no)
    LinearLayout orderLlNo;
    @Bind(R.id.goods_category_list)
    RecyclerView goodsCategoryList;
    @Bind(R.id.goods_recycleView)
    RecyclerView goodsRecycleView;
    private RecycleGoodsCategoryListAdapter mGoodsCategoryListAdapter;
    private StoreDetailGoodsListAdapter storeDetailGoodsListAdapter;
    /**
     * Shared with the category adapter; cleared and refilled by setData.
     */
    private List<StoreDetailBean.GoodsClassificationsListBean> goodsClassificationsListBeans = new ArrayList<>();
    /**
     * Flat goods list shown by the goods adapter, holding the rows of all categories in order.
     */
    private List<StoreDetailBean.GoodsClassificationsListBean.RowsBean> rowsBeansList = new ArrayList<>();
    private List<StoreDetailBean.GoodsClassificationsListBean.RowsBean> salesList = new ArrayList<>();
    /**
     * categoryList.get(i) is the flat index where category i's rows begin; for example, categories
     * with 3, 0 and 2 kept rows give [0, 3, 3].
     */
    private List<Integer> categoryList = new ArrayList<>();
    /**
     * Target position kept for the deferred alignment done in onScrolled.
     */
    private int mIndex = 0;
    private LinearLayoutManager goodsLinearLayoutManager;
    /**
     * Set when the target lay below the visible rows, so the next onScrolled finishes the move.
     */
    private boolean move;
    private SelectAdapter selectAdapter;
    private View bottomSheet;
    private RecyclerView rvSelected;
    private RecyclerView rvType;
    private String keyword = "";


    public StoreGoodsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private SparseArray<GoodsItem> selectedList = new SparseArray<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_goods, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }


    public void setData(StoreDetailBean storeDetailBean) {
        if (storeDetailBean != null) {
            rowsBeansList.clear();
            categoryList.clear();
            goodsClassificationsListBeans.clear();
            goodsClassificationsListBeans.addAll(storeDetailBean.getGoodsClassificationsList());
            for (int i = 0; i < goodsClassificationsListBeans.size(); i++) {
                // start index of this category in the goods list
                categoryList.add(rowsBeansList.size());
                if (goodsClassificationsListBeans.get(i).getRows().size() != 0) {
                    for (int j = 0; j < goodsClassificationsListBeans.get(i).getRows().size(); j++) {

                        // The first row of each category carries the category name as its group
                        // label. This happens before the keyword check, so a filtered-out first
                        // row keeps the label while later rows are not labelled here.
                        if (j == 0) {
                            goodsClassificationsListBeans.get(i).getRows().get(j).setFenzu(goodsClassificationsListBeans.get(i).getClassifyName());
                        }

                        // With a keyword, only rows whose name contains it are kept. categoryList
                        // still gets one entry per category, so a category with no kept rows
                        // shares its start with the next one.
                        if (!keyword.isEmpty()) {
                            if (goodsClassificationsListBeans.get(i).getRows().get(j).getName().contains(keyword)) {
                                rowsBeansList.add(goodsClassificationsListBeans.get(i).getRows().get(j));
                            }
                        } else {
                            rowsBeansList.add(goodsClassificationsListBeans.get(i).getRows().get(j));
                        }

                    }
                }


            }
            mGoodsCategoryListAdapter.notifyDataSetChanged();
            storeDetailGoodsListAdapter.notifyDataSetChanged();
            // Visibility depends on the unfiltered category count, so a keyword that matches
            // nothing still shows the category list.
            if (storeDetailBean.getGoodsClassificationsList().size() != 0) {
                orderLlNo.setVisibility(View.GONE);
                goodsCategoryList.setVisibility(View.VISIBLE);

            } else {
                orderLlNo.setVisibility(View.VISIBLE);
                goodsCategoryList.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        mGoodsCategoryListAdapter = new RecycleGoodsCategoryListAdapter(goodsClassificationsListBeans, getActivity());
        goodsCategoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsCategoryList.setAdapter(mGoodsCategoryListAdapter);
        // A tap scrolls the goods list to the category's start index and highlights that category
        // directly.
        mGoodsCategoryListAdapter.setOnItemClickListener(new RecycleGoodsCategoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                move(categoryList.get(position));
                mGoodsCategoryListAdapter.setCheckPosition(position);

            }
        });

        storeDetailGoodsListAdapter = new StoreDetailGoodsListAdapter(rowsBeansList, getActivity());
        goodsLinearLayoutManager = new LinearLayoutManager(getContext());
        goodsRecycleView.setLayoutManager(goodsLinearLayoutManager);
        goodsRecycleView.setAdapter(storeDetailGoodsListAdapter);
        // This listener drives both the highlight tracking and the second alignment step of
        // moveToPosition.
        goodsRecycleView.addOnScrollListener(new RecyclerViewListener());
        storeDetailGoodsListAdapter.setOnItemClickListener(new StoreDetailGoodsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });


    }

    /**
     * Out-of-range targets are dropped, for example a start index equal to the item count when the
     * trailing categories have no kept rows.
     */
    private void move(int n) {
        if (n < 0 || n >= storeDetailGoodsListAdapter.getItemCount()) {
            return;
        }
        mIndex = n;
        moveToPosition(n);
    }

    /**
     * The case depends on where n lies relative to the visible rows. At or above the first visible
     * row, scrollToPosition brings it into view. Inside the visible range, scrolling by the
     * child's top offset puts it at the top. Below the range, scrollToPosition only makes it
     * visible at the bottom, so alignment is deferred.
     */
    private void moveToPosition(int n) {
        int firstItem = goodsLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = goodsLinearLayoutManager.findLastVisibleItemPosition();
        Log.e("shmshmshm", "firstItem = " + firstItem);
        Log.e("shmshmshm", "lastItem = " + lastItem);
        if (n <= firstItem) {
            goodsRecycleView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // getChildAt takes an index among the attached children, so the adapter position is
            // offset by firstItem; with n = 7 and firstItem 4 it reads child 3.
            int top = goodsRecycleView.getChildAt(n - firstItem).getTop();
            Log.e("shmshmshm", "top = " + top);
            goodsRecycleView.scrollBy(0, top);
        } else {
            // target not yet laid out: scroll into view, then align its top in onScrolled
            goodsRecycleView.scrollToPosition(n);
            move = true;
        }
    }

    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // All categories are checked and the last one whose start is at or below the first
            // visible row wins; for starts [0, 3, 5] and first visible row 4, the final call
            // selects category 1.
            for (int i = 0; i < categoryList.size(); i++) {
                if (goodsLinearLayoutManager.findFirstVisibleItemPosition() >= categoryList.get(i)) {
                    mGoodsCategoryListAdapter.setCheckPosition(i);
                }
            }

            // This is the second step of a move to a row below the screen: once scrollToPosition
            // has laid the row out, scrolling by its top puts it first. move is cleared beforehand
            // so the scrollBy's own onScrolled does not align again.
            if (move) {
                move = false;
                int n = mIndex - goodsLinearLayoutManager.findFirstVisibleItemPosition();
                if (0 <= n && n < goodsRecycleView.getChildCount()) {
                    int top = goodsRecycleView.getChildAt(n).getTop();
                    goodsRecycleView.scrollBy(0, top);
                }
            }
        }
    }

    /**
     * The keyword is stored for later setData calls as well, so the filter persists until search
     * is called with an empty string.
     */
    public void search(String keyword, StoreDetailBean storeDetailBean) {
        this.keyword = keyword;
        setData(storeDetailBean);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the lists remain, and initData builds new adapters over them
        // on the next onCreateView.
        ButterKnife.unbind(this);
    }
}
