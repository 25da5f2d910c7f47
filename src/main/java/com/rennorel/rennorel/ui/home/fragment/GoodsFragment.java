/*
 * Shows a store's goods as a category list beside a flat list of product rows, plus a cart bar and
 * a bottom sheet listing the chosen products. setData flattens the categories into rowsBeansList,
 * optionally filtered by keyword, and records where each category starts in categoryList. Clicking
 * a category scrolls the right list to that start, and scrolling the right list highlights the
 * matching category. Adapter callbacks edit salesList, the cart, and each edit ends in setSales to
 * redraw the bar. The adapters hold the same list objects, so lists are changed in place and then
 * notified, and setData or an event needs onCreateView to have run first, since views and adapters
 * are created there.
 */
package com.rennorel.rennorel.ui.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.RecycleGoodsCategoryListAdapter;
import com.rennorel.rennorel.adapter.SelectAdapter;
import com.rennorel.rennorel.adapter.StoreDetailGoodsAdapter;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.bean.StoreDetailBean;
import com.rennorel.rennorel.ui.me.CreateOrderDetailActivity;
import com.rennorel.rennorel.utils.MessageEvent;
import com.flipboard.bottomsheet.BottomSheetLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * GoodsFragment    商品分类的Fragment
 */

public class GoodsFragment extends Fragment {


    /**
     * Set by the view binder in onCreateView and set back to null in onDestroyView.
     */
    @Bind(R.id.goods_category_list)
    RecyclerView goodsCategoryList;
    @Bind(R.id.goods_recycleView)
    RecyclerView goodsRecycleView;
    @Bind(R.id.order_ll_no)
    LinearLayout orderLlNo;
    @Bind(R.id.bottomsheetlayout)
    BottomSheetLayout bottomsheetlayout;
    @Bind(R.id.tv_my_waiting_sure_point)
    TextView tvMyWaitingSurePoint;
    @Bind(R.id.store_detail_rl_dialog)
    RelativeLayout storeDetailRlDialog;
    @Bind(R.id.store_detail_tv_xiadan)
    TextView storeDetailTvXiadan;
    @Bind(R.id.goods_tv_salse)
    TextView goodsTvSalse;
    @Bind(R.id.goods_iv_zongji)
    ImageView goodsIvZongji;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    private RecyclerView rvType;
    private RecyclerView rvSelected;
    private SelectAdapter selectAdapter;
    private RecycleGoodsCategoryListAdapter mGoodsCategoryListAdapter;
    private StoreDetailGoodsAdapter storeDetailGoodsListAdapter;
    private LinearLayoutManager goodsLinearLayoutManager;
    /**
     * Cleared and refilled in place, never replaced, because the category adapter keeps this list
     * object.
     */
    private List<StoreDetailBean.GoodsClassificationsListBean> goodsClassificationsListBeans = new ArrayList<>();
    /**
     * Rows of every category in order, after the keyword filter; the goods adapter reads this
     * list.
     */
    private List<StoreDetailBean.GoodsClassificationsListBean.RowsBean> rowsBeansList = new ArrayList<>();
    /**
     * The cart: at most one entry per product id, merged by the listeners in initData. The goods
     * adapter and the sheet's adapter share it, and it is the list sent to the order screen.
     */
    private List<OrderDetailBean.OrderItemProductDetailsBean> salesList = new ArrayList<>();
    /**
     * For category i, the index in rowsBeansList where its rows begin. Categories with 3, 0 and 2
     * matching rows give [0, 3, 3].
     */
    private List<Integer> categoryList = new ArrayList<>();
    /**
     * Set when the target row lay below the visible range; the next onScrolled makes the second
     * scroll and clears it.
     */
    private boolean move;
    //右边整体列表滚动到position
    private int mIndex = 0;
    /**
     * Empty means no filter; search sets it and it stays for later setData calls.
     */
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods, container, false);
        ButterKnife.bind(this, view);
        try {
            // Registering the same instance twice makes EventBus throw; catching it lets view
            // creation continue.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initData must come before any setData call, since it creates the adapters; setSales then
        // draws the empty-cart bar.
        initData();
        setSales();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView; after unbind the view fields are null, so
        // setSales and setData need a new onCreateView.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);

    }

    /**
     * Delivered on the main thread so it can touch views. After an order succeeds, the cart is
     * emptied and each row's count goes back to 0; only the first product of each row holds the
     * count shown, so each row needs at least one product.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.message.equals("BUSINESS_CREATE_ORDER_SUCCESS")) {
            salesList.clear();
            for (int i = 0; i < rowsBeansList.size(); i++) {
                rowsBeansList.get(i).getProducts().get(0).setCount(0);
            }
            storeDetailGoodsListAdapter.notifyDataSetChanged();
            setSales();
        }
    }

    /**
     * Rebuilds the flat rows and category starts from a new bean, then copies cart quantities back
     * onto the rows; a null bean changes nothing.
     */
    public void setData(final StoreDetailBean storeDetailBean) {
        if (storeDetailBean != null) {
            rowsBeansList.clear();
            goodsClassificationsListBeans.clear();
            categoryList.clear();
            goodsClassificationsListBeans.addAll(storeDetailBean.getGoodsClassificationsList());

            for (int i = 0; i < goodsClassificationsListBeans.size(); i++) {

                // Recorded before this category's rows are added, so a category with no rows, or
                // none matching, points at the next category's start.
                categoryList.add(rowsBeansList.size());

                if (goodsClassificationsListBeans.get(i).getRows().size() != 0) {
                    for (int j = 0; j < goodsClassificationsListBeans.get(i).getRows().size(); j++) {
                        // The first row of each category is given the category name through
                        // setFenzu.
                        if (j == 0) {
                            goodsClassificationsListBeans.get(i).getRows().get(j).setFenzu(goodsClassificationsListBeans.get(i).getClassifyName());
                        }
                        // Substring match by String.contains, so it is case-sensitive; an empty
                        // keyword keeps every row.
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

            // Decided by the unfiltered category count, so a keyword that matches nothing still
            // shows the category list.
            if(storeDetailBean.getGoodsClassificationsList().size()!=0){
                orderLlNo.setVisibility(View.GONE);
                goodsCategoryList.setVisibility(View.VISIBLE);
            }else{
                orderLlNo.setVisibility(View.VISIBLE);
                goodsCategoryList.setVisibility(View.GONE);
            }

            // Rows from a new bean carry their own counts; a product that is in the cart gets the
            // cart quantity instead, matched by id.
            for (int i = 0; i < rowsBeansList.size(); i++) {
                for (int j = 0; j < salesList.size(); j++) {
                    if (rowsBeansList.get(i).getProducts().get(0).getId() == salesList.get(j).getProductId()) {
                        rowsBeansList.get(i).getProducts().get(0).setCount(salesList.get(j).getNum());
                    }
                }
            }
            storeDetailGoodsListAdapter.notifyDataSetChanged();

            setSales();
        }
    }

    /**
     * The bar text is the sum of quantities while the badge is the number of cart entries: entries
     * with num 2 and 3 show "5件" and badge "2". An empty cart greys the order button and hides the
     * badge.
     */
    private void setSales() {
        Log.e("shmshmshm", "setSales salesList.size() = " + salesList.size());
        int salse = 0;
        for (int i = 0; i < salesList.size(); i++) {
            salse += salesList.get(i).getNum();
        }
        goodsTvSalse.setText(salse + "件");
        if (salesList.size() == 0) {
            storeDetailTvXiadan.setBackgroundColor(Color.parseColor("#EEEEEE"));
            storeDetailTvXiadan.setTextColor(Color.parseColor("#777777"));
            tvMyWaitingSurePoint.setVisibility(View.GONE);
            goodsIvZongji.setImageResource(R.drawable.store_iv_unzongji);
        } else {
            storeDetailTvXiadan.setBackgroundColor(Color.parseColor("#1BC5BB"));
            storeDetailTvXiadan.setTextColor(Color.parseColor("#ffffff"));
            tvMyWaitingSurePoint.setVisibility(View.VISIBLE);
            goodsIvZongji.setImageResource(R.drawable.store_iv_zongji);
            tvMyWaitingSurePoint.setText("" + salesList.size());
        }

    }

    private void initData() {

        mGoodsCategoryListAdapter = new RecycleGoodsCategoryListAdapter(goodsClassificationsListBeans, getActivity());
        goodsCategoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsCategoryList.setAdapter(mGoodsCategoryListAdapter);

        mGoodsCategoryListAdapter.setOnItemClickListener(new RecycleGoodsCategoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // move ignores a start equal to the item count, which is what a trailing category
                // with no rows gets.
                move(categoryList.get(position));

                mGoodsCategoryListAdapter.setCheckPosition(position);
            }
        });


        storeDetailGoodsListAdapter = new StoreDetailGoodsAdapter(rowsBeansList, salesList, getActivity());
        goodsLinearLayoutManager = new LinearLayoutManager(getContext());
        goodsRecycleView.setLayoutManager(goodsLinearLayoutManager);
        goodsRecycleView.setAdapter(storeDetailGoodsListAdapter);
        goodsRecycleView.addOnScrollListener(new RecyclerViewListener());

        storeDetailGoodsListAdapter.setOnItemClickListener(new StoreDetailGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

            }
        });
        // Sets the cart quantity for the product to the given num: an existing entry is
        // overwritten, or removed when num is 0, and a new product is added only when num is not
        // 0.
        storeDetailGoodsListAdapter.setOnAddSalesListener(new StoreDetailGoodsAdapter.OnAddSalesListener() {
            @Override
            public void onItemClick(OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean) {
                for (int i = 0; i < salesList.size(); i++) {
                    if (salesList.get(i).getProductId() == orderItemProductDetailsBean.getProductId()) {
                        if (orderItemProductDetailsBean.getNum() == 0) {
                            Log.e("shmshmshm", "11111111111111 = " + JSON.toJSONString(orderItemProductDetailsBean));
                            salesList.remove(i);
                            setSales();
                        } else {
                            Log.e("shmshmshm", "222222222222222222 = " + JSON.toJSONString(orderItemProductDetailsBean));
                            salesList.get(i).setNum(orderItemProductDetailsBean.getNum());
                            setSales();
                        }
                        // Entries are unique by product id, so the first match is the only one.
                        return;
                    }
                }
                if (orderItemProductDetailsBean.getNum() != 0) {
                    salesList.add(orderItemProductDetailsBean);
                }
                Log.e("shmshmshm", "orderItemProductDetailsBean = " + JSON.toJSONString(orderItemProductDetailsBean));
                setSales();
            }

            @Override
            public void onItemAddClick(OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean) {
                for (int i = 0; i < salesList.size(); i++) {
                    if (salesList.get(i).getProductId() == orderItemProductDetailsBean.getProductId()) {
                        if (orderItemProductDetailsBean.getNum() == 0) {
                            salesList.remove(i);
                            setSales();
                        } else {
                            salesList.get(i).setNum(salesList.get(i).getNum() + orderItemProductDetailsBean.getNum());
                            setSales();
                        }
                        return;
                    }
                }
                Log.e("shmshmshm", "orderItemProductDetailsBean = " + JSON.toJSONString(orderItemProductDetailsBean));
                salesList.add(orderItemProductDetailsBean);
                setSales();
            }
        });


    }

    /**
     * Highlights the last category whose start is at or before the first visible row, since later
     * matches overwrite earlier ones. With starts [0, 3, 3] and first visible row 3, categories 0,
     * 1 and 2 are checked in turn, leaving 2.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            for (int i = 0; i < categoryList.size(); i++) {
                if (goodsLinearLayoutManager.findFirstVisibleItemPosition() >= categoryList.get(i)) {
                    mGoodsCategoryListAdapter.setCheckPosition(i);
                }

            }
            if (move) {
                move = false;
                // The target's index among the attached children; scrolling by its top brings it
                // to the top of the list.
                int n = mIndex - goodsLinearLayoutManager.findFirstVisibleItemPosition();
                if (n >= 0 && n < goodsRecycleView.getChildCount()) {
                    int top = goodsRecycleView.getChildAt(n).getTop();
                    goodsRecycleView.scrollBy(0, top);
                }
            }
        }
    }

    private void move(int n) {
        //如果点击的时y轴坐标，就显示Y轴对应的菜->跳转到指定条目
        if (n >= 0 && n < storeDetailGoodsListAdapter.getItemCount()) {
            //记录下Y轴的位置
            mIndex = n;
            moveToPosition(n);

        }
    }

    /**
     * scrollToPosition on a LinearLayoutManager only scrolls far enough to show the item, so a row
     * below the screen ends up at the bottom and needs the second scroll in onScrolled.
     */
    private void moveToPosition(int n) {
        int firstItem = goodsLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = goodsLinearLayoutManager.findLastVisibleItemPosition();
        Log.e("shmshmshm", "firstItem = " + firstItem);
        Log.e("shmshmshm", "lastItem = " + lastItem);
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时：直接显示当前项
            goodsRecycleView.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在显示的以内时，计算其要移动的位置，并进行移动
            int top = goodsRecycleView.getChildAt(n - firstItem).getTop();
            Log.e("shmshmshm", "top = " + top);
            goodsRecycleView.scrollBy(0, top);
        } else {
            //当要置顶的项超出当前显示的最后一项时：设置要滚至置顶的项->在Rv滚动监听里面继续第二次滚动
            goodsRecycleView.scrollToPosition(n);
            move = true;
        }
    }

    /**
     * An empty keyword clears the filter; the bean is needed because rows are rebuilt from it.
     */
    public void search(String keyword, StoreDetailBean storeDetailBeen) {
        this.keyword = keyword;
        setData(storeDetailBeen);
    }

    /**
     * Also wired through the view binder. The order button does nothing while the cart is empty;
     * otherwise the cart list, the ArrayList created with this fragment, goes to
     * CreateOrderDetailActivity as a Serializable extra.
     */
    @OnClick({R.id.store_detail_rl_dialog, R.id.store_detail_tv_xiadan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_detail_rl_dialog:
                showBottomSheet();
                break;
            case R.id.store_detail_tv_xiadan:
                if (salesList.size() != 0) {
                    Intent intent = new Intent(getContext(), CreateOrderDetailActivity.class);
                    intent.putExtra("salesList", (Serializable) salesList);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Built on first use and reused, so its adapter keeps reading the live cart.
     */
    private View bottomSheet;

    private View createBottomSheetView() {

        // The decor view is passed only for layout params and the view is not attached, since the
        // bottom sheet layout adds it when shown.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_sheet, (ViewGroup) getActivity().getWindow().getDecorView(), false);
        rvSelected = (RecyclerView) view.findViewById(R.id.selectRecyclerView);
        rvSelected.setLayoutManager(new LinearLayoutManager(getContext()));
        TextView clear = (TextView) view.findViewById(R.id.clear);
        // Empties the cart, closes the sheet and zeroes every row's count so the goods list
        // matches.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salesList.clear();
                if (bottomsheetlayout.isSheetShowing()) {
                    bottomsheetlayout.dismissSheet();
                }
                for (int i = 0; i < rowsBeansList.size(); i++) {
                    rowsBeansList.get(i).getProducts().get(0).setCount(0);
                }
                setSales();
                storeDetailGoodsListAdapter.notifyDataSetChanged();
            }
        });
        selectAdapter = new SelectAdapter(getActivity(), salesList);
        // Run by the sheet's adapter after it changes a quantity. Quantities are copied back onto
        // the rows, then the first entry with num 0 is removed; at most one is removed per call.
        selectAdapter.setOnRefrashListener(new SelectAdapter.OnRefrashListener() {
            @Override
            public void onItemClick() {
                Log.e("shmshmshm", "salesList111 = " + JSON.toJSONString(salesList));
                for (int i = 0; i < rowsBeansList.size(); i++) {
                    for (int j = 0; j < salesList.size(); j++) {
                        if (rowsBeansList.get(i).getProducts().get(0).getId() == salesList.get(j).getProductId()) {
                            rowsBeansList.get(i).getProducts().get(0).setCount(salesList.get(j).getNum());
                        }
                    }
                }

                for (int i = 0; i < salesList.size(); i++) {
                    if (salesList.get(i).getNum() == 0) {
                        salesList.remove(i);
                        selectAdapter.notifyDataSetChanged();
                        storeDetailGoodsListAdapter.notifyDataSetChanged();
                        setSales();
                        return;
                    }
                }
                storeDetailGoodsListAdapter.notifyDataSetChanged();

                setSales();

            }
        });
        rvSelected.setAdapter(selectAdapter);
        selectAdapter.notifyDataSetChanged();
        return view;
    }

    /**
     * Toggles the sheet; it opens only when the cart has entries, and the adapter is notified so
     * the sheet shows the current cart.
     */
    private void showBottomSheet() {

        if (bottomSheet == null) {
            bottomSheet = createBottomSheetView();
        }
        if (bottomsheetlayout.isSheetShowing()) {
            bottomsheetlayout.dismissSheet();
        } else {
            if (salesList.size() != 0) {
                bottomsheetlayout.showWithSheetView(bottomSheet);
                selectAdapter.notifyDataSetChanged();
            }
        }
    }

}
