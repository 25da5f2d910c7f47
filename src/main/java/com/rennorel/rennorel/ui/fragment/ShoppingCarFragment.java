/*
 * Shows the member's shopping cart grouped by store: a pull-to-refresh list of stores, each row
 * holding a nested list of its goods, plus a grid of hot goods. onCreateView binds the views and
 * builds both adapters in initView. onResume then calls initData, which fetches both lists and
 * refreshes the adapters, so the view must exist before any reload. The isManage flag switches
 * every checkbox between two meanings: in manage mode a tick adds goods to deleteList for a batch
 * delete, otherwise it sets the item's check flag, which drives the store subtotal and which goods
 * go to order creation. Each goods row can also edit its quantity and spec and save them through
 * the cart update requests.
 */
package com.rennorel.rennorel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.HotGoodsAdapter;
import com.rennorel.rennorel.bean.HotGoodsBean;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.ShoppingcarBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.ui.order.CreateOrderByShoppingcarActivity;
import com.rennorel.rennorel.ui.order.OrderListActivity;
import com.rennorel.rennorel.utils.CurrencyUtil;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.rennorel.rennorel.weight.ShoppingCarGoodsSpecDialog;
import com.rennorel.library.weight.NoScrollGridView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车碎片类
 */
public class ShoppingCarFragment extends Fragment {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.shoppping_tv_delete)
    TextView shopppingTvDelete;
    @Bind(R.id.shoppingcar_rl_manage)
    RelativeLayout shoppingcarRlManage;
    @Bind(R.id.shoppingcar_lv_list)
    PullToRefreshListView shoppingcarLvList;
    @Bind(R.id.shoppingcar_ll_no)
    ScrollView shoppingcarLlNo;
    @Bind(R.id.tv_bug_more)
    TextView tvBugMore;
    @Bind(R.id.tv_check_order)
    TextView tvCheckOrder;
    @Bind(R.id.shoppingcar_gv_goods)
    NoScrollGridView shoppingcarGvGoods;
    /**
     * Loading dialog for the delete request; dismissed in its callback.
     */
    private LoadingGreenDialog dialog;
    private ShoppingcarAdapter shoppingcarAdapter;

    /**
     * Read by both adapters each time they draw a row, so after it changes the list is invalidated
     * and every row gets the listeners for the new mode.
     */
    private boolean isManage = false;
    /**
     * Handed to ShoppingcarAdapter as the same list object, so initData's clear and addAll change
     * what the adapter shows.
     */
    private List<ShoppingcarBean> shoppingcarList = new ArrayList<>();

    /**
     * Goods ticked for deletion in manage mode; cleared on resume, on each manage toggle and after
     * a successful delete.
     */
    private List<ShoppingcarBean.ProductListBean> deleteList = new ArrayList<>();

    private HotGoodsAdapter hotGoodsAdapter;
    /**
     * Refilled in place by initData before the hot goods adapter is notified.
     */
    private List<HotGoodsBean.RowsBean> hotGoodsList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_shopping_car, container, false);
        // Must come before any use of the @Bind fields below, which are null until bound.
        ButterKnife.bind(this, view);
        tvHeaderTitle.setText(R.string.shopping_car);
        tvRightTitle.setText("管理");
        back.setVisibility(View.GONE);
        // Runs after binding because it sets adapters on the bound list and grid.
        initView();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts each resume with no goods marked for deletion.
        deleteList.clear();
        // With no member set, nothing is requested and both lists keep their previous contents.
        if (MemberUtil.member != null) {
            initData();
        }
    }

    /**
     * 获取购物车列表信息
     */
    private void initData() {
        // Sends two independent requests; their callbacks may arrive in either order and each
        // updates only its own list.
        RequestData.apiCartList(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "apiCartList response = " + response);
                // The view may have been destroyed and unbound before the response arrives; in
                // that case the result is dropped.
                if (shoppingcarLvList == null) {
                    return;
                }
                // Ends the pull-to-refresh state on failure as well as on success.
                shoppingcarLvList.onRefreshComplete();
                if (status) {
                    shoppingcarList.clear();
                    // The response body is a JSON array with one ShoppingcarBean per store.
                    shoppingcarList.addAll(JSON.parseArray(response, ShoppingcarBean.class));
                    shoppingcarAdapter.notifyDataSetChanged();

                    // An empty cart hides the manage button and shows the empty view; otherwise
                    // the reverse.
                    if (shoppingcarList.size() == 0) {
                        tvRightTitle.setVisibility(View.GONE);
                        shoppingcarLlNo.setVisibility(View.VISIBLE);
                    } else {
                        tvRightTitle.setVisibility(View.VISIBLE);
                        shoppingcarLlNo.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Requested on every initData call, so each pull to refresh also reloads the hot goods
        // grid.
        RequestData.apiGoodsGethot("1", "6", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "apiGoodsGethot response = " + response);
                if (status) {
                    hotGoodsList.clear();
                    HotGoodsBean hotGoodsBean = JSON.parseObject(response, HotGoodsBean.class);
                    hotGoodsList.addAll(hotGoodsBean.getRows());
                    hotGoodsAdapter.notifyDataSetInvalidated();
                }
            }
        });
    }

    private void initView() {
        // The adapter keeps a reference to shoppingcarList, and initData later refills that list.
        shoppingcarAdapter = new ShoppingcarAdapter(shoppingcarList);
        shoppingcarLvList.setAdapter(shoppingcarAdapter);
        shoppingcarAdapter.notifyDataSetInvalidated();

        // Both pull directions simply reload the whole cart; there is no paging.
        shoppingcarLvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }
        });

        // getContext is valid here because initView runs from onCreateView while the fragment is
        // attached.
        hotGoodsAdapter = new HotGoodsAdapter(getContext(), hotGoodsList);
        shoppingcarGvGoods.setAdapter(hotGoodsAdapter);
        hotGoodsAdapter.notifyDataSetInvalidated();
    }

    @OnClick({R.id.tv_right_title, R.id.shoppping_tv_delete, R.id.back, R.id.tv_bug_more
            , R.id.tv_check_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:
                // Toggles manage mode, showing or hiding the delete bar and swapping the button
                // label between manage and done.
                if (isManage) {
                    shoppingcarRlManage.setVisibility(View.GONE);
                    tvRightTitle.setText("管理");
                    isManage = false;
                } else {
                    shoppingcarRlManage.setVisibility(View.VISIBLE);
                    tvRightTitle.setText("完成");
                    isManage = true;
                }

                // Leaving or entering manage mode drops any marked goods and redraws so the rows
                // rebind their checkbox listeners.
                deleteList.clear();
                shoppingcarAdapter.notifyDataSetInvalidated();
                break;
            case R.id.shoppping_tv_delete:
                if (deleteList.size() != 0) {
                    // Joins the marked cart ids with commas; for ids 4, 7 and 9 the first pass
                    // gives "4", then "4,7", then "4,7,9".
                    String id = "";
                    for (int i = 0; i < deleteList.size(); i++) {
                        if (id.isEmpty()) {
                            id += deleteList.get(i).getCartId();
                        } else {
                            id += "," + deleteList.get(i).getCartId();
                        }
                    }

                    // A new loading dialog is built and shown for each delete.
                    dialog = new LoadingGreenDialog.Builder(getContext()).create();
                    dialog.show();
                    RequestData.apiCartDelete(id, new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                            Log.e("shmshmshm", "response = " + response);
                            if (status) {
                                deleteList.clear();
                                shoppingcarLvList.setRefreshing();
                                // After a successful delete, leaves manage mode the same way the
                                // manage toggle's off branch does.
                                shoppingcarRlManage.setVisibility(View.GONE);
                                tvRightTitle.setText("管理");
                                isManage = false;
                            } else {
                                // On failure the response text is shown as a toast.
                                ToastUtil.showShortTip(response);
                            }
                        }
                    });
                } else {
                    // Tapping delete with nothing marked sends no request.
                    ToastUtil.showShortTip("请选择需要删除的商品");
                }


                break;
            case R.id.tv_bug_more:
                // Posted on the default EventBus; a subscriber elsewhere acts on the MAIN_HOME
                // message.
                EventBus.getDefault().post(new MessageEvent("MAIN_HOME"));
                break;
            case R.id.tv_check_order:
                startActivity(new Intent(getContext(), OrderListActivity.class));
                break;
        }
    }

    /**
     * Redraws the store rows so each subtotal and its goods list read the items' current state;
     * used after a quantity update succeeds.
     */
    public void setRefrash() {
        shoppingcarAdapter.notifyDataSetChanged();
    }

    /**
     * Bound to the delete view next to the switch handler above; it does nothing.
     */
    @OnClick(R.id.shoppping_tv_delete)
    public void onViewClicked() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is what the null check in initData's cart callback relies
        // on.
        ButterKnife.unbind(this);
    }

    /**
     * 判断当前商品时候已存在于deleteList
     *
     * @param deleteList 待删除商品的集合
     * @param goodsItem  商品
     */
    private boolean isHave(List<ShoppingcarBean.ProductListBean> deleteList, ShoppingcarBean.ProductListBean goodsItem) {
        // Matches on cart id rather than on the item object that deleteList.contains compares, so
        // a redrawn row finds its earlier selection by id.
        boolean isHave = false;
        for (int i = 0; i < deleteList.size(); i++) {
            if (goodsItem.getCartId() == deleteList.get(i).getCartId()) {
                isHave = true;
                return isHave;
            }
        }
        return isHave;
    }


    /**
     * Adapter for the cart list, with one row per store; each row builds its own GoodsAdapter for
     * that store's goods.
     */
    public class ShoppingcarAdapter extends BaseAdapter {
        private List<ShoppingcarBean> shoppingcarList = new ArrayList<>();
        /**
         * Taken from getActivity when the adapter is built in initView, while the fragment is
         * attached.
         */
        private LayoutInflater mInflater = LayoutInflater.from(getActivity());

        public class ViewHolder {
            ListView goodsLV;
            CheckBox allCB;
            TextView sname;
            TextView checkTV;

            public TextView hejiTV;
        }


        public ShoppingcarAdapter(List<ShoppingcarBean> shoppingcarList) {
            this.shoppingcarList = shoppingcarList;
        }

        @Override
        public int getCount() {
            return shoppingcarList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup viewGroup) {
            final com.rennorel.rennorel.ui.fragment.ShoppingCarFragment.ShoppingcarAdapter.ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_shoppingcar, null);
                holder.goodsLV = (ListView) convertView.findViewById(R.id.item_shoppingcar_lv);
                holder.allCB = (CheckBox) convertView.findViewById(R.id.item_shoppingcar_cb_all);
                holder.sname = (TextView) convertView.findViewById(R.id.item_shoppingcar_tv_sname);
                holder.checkTV = (TextView) convertView.findViewById(R.id.item_shoppingcar_tv_check);
                holder.hejiTV = (TextView) convertView.findViewById(R.id.item_shoppingcar_tv_heji);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Removing the old listener first means resetting a recycled checkbox does not fire
            // the previous store's listener and change that store's goods.
            holder.allCB.setOnCheckedChangeListener(null);
            // The store checkbox always starts unticked when drawn; it is not derived from its
            // goods' state.
            holder.allCB.setChecked(false);

            final ShoppingcarBean shoppingcarBean = shoppingcarList.get(i);
            holder.sname.setText(shoppingcarBean.getStoreName());

            // A new GoodsAdapter over the store's product list is made on every draw, so redrawing
            // the outer list also redraws every goods row.
            final GoodsAdapter goodsAdapter = new GoodsAdapter(shoppingcarBean.getProductList());
            holder.goodsLV.setAdapter(goodsAdapter);
            goodsAdapter.notifyDataSetInvalidated();

            holder.sname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //进入店铺详情
                    Intent intent = new Intent(getActivity(), StoreDetailActivity.class);
                    intent.putExtra("storeId", shoppingcarBean.getStoreId());
                    startActivity(intent);
                }
            });

            if (isManage) {
                // In manage mode the store checkbox adds all its goods to deleteList or removes
                // them all; the contains check keeps an item from being added twice.
                holder.allCB.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            for (int i = 0; i < shoppingcarBean.getProductList().size(); i++) {
                                if (!deleteList.contains(shoppingcarBean.getProductList().get(i))) {
                                    deleteList.add(shoppingcarBean.getProductList().get(i));
                                }
                            }
                            // Redraws the goods so each item checkbox picks up its new state from
                            // deleteList through isHave.
                            goodsAdapter.notifyDataSetInvalidated();
                        } else {
                            for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                                if (deleteList.contains(shoppingcarBean.getProductList().get(j))) {
                                    deleteList.remove(shoppingcarBean.getProductList().get(j));
                                }
                            }
                            goodsAdapter.notifyDataSetInvalidated();
                        }
                    }
                });
            } else {
                // Outside manage mode the store checkbox ticks or clears the check flag of every
                // item and writes the subtotal straight into this row.
                holder.allCB.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (isChecked) {
                            double zongjia = 0;
                            for (int i = 0; i < shoppingcarBean.getProductList().size(); i++) {
                                shoppingcarBean.getProductList().get(i).setCheck(true);
                            }
                            goodsAdapter.notifyDataSetInvalidated();

                            // Subtotal of the ticked goods, price times quantity. For example,
                            // "12.5" × 2 plus "3" × 1 gives 28.0. A null price is skipped; any
                            // other price must parse as a double.
                            for (int i = 0; i < shoppingcarBean.getProductList().size(); i++) {
                                if (shoppingcarBean.getProductList().get(i).isCheck() && shoppingcarBean.getProductList().get(i).getPrice() != null) {
                                    Log.e("shmshmshm", "Double.valueOf(shoppingcarBean.getProductList().get(i1).getPrice()) = " + Double.valueOf(shoppingcarBean.getProductList().get(i).getPrice()) * shoppingcarBean.getProductList().get(i).getNum());
                                    zongjia = CurrencyUtil.add(zongjia, Double.valueOf(shoppingcarBean.getProductList().get(i).getPrice()) * shoppingcarBean.getProductList().get(i).getNum());
                                    Log.e("shmshmshm", "zongjia = " + zongjia);
                                }
                            }
                            holder.hejiTV.setText("¥" + MoneyUtil.doubleToString(zongjia));
                        } else {

                            for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                                shoppingcarBean.getProductList().get(j).setCheck(false);
                            }
                            goodsAdapter.notifyDataSetInvalidated();

                            // Unticking clears every item, so the subtotal is zero without
                            // summing.
                            holder.hejiTV.setText("¥0.00");
                        }
                    }
                });
            }


            // Recomputed from the check flags on every draw, so item checkbox changes refresh it
            // when they notify this adapter. For example, two of "9.9" give ¥19.80.
            double zongjia = 0;
            for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                if (shoppingcarBean.getProductList().get(j).isCheck() && shoppingcarBean.getProductList().get(j).getPrice() != null) {
                    double price = Double.valueOf(shoppingcarBean.getProductList().get(j).getPrice());

                    zongjia = zongjia + shoppingcarBean.getProductList().get(j).getNum() * price;
                }
            }
            holder.hejiTV.setText("¥" + MoneyUtil.doubleToString(zongjia));

            // Collects the ticked items of this store only and opens order creation with them and
            // the store id; with none ticked, only a toast is shown.
            holder.checkTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("shmshmshm", "shoppingcarBean = " + JSON.toJSONString(shoppingcarBean));
                    List<ShoppingcarBean.ProductListBean> check = new ArrayList<>();
                    for (int i = 0; i < shoppingcarBean.getProductList().size(); i++) {
                        if (shoppingcarBean.getProductList().get(i).isCheck()) {
                            check.add(shoppingcarBean.getProductList().get(i));
                        }
                    }
                    Log.e("shmshmshm", "check = " + JSON.toJSONString(check));
                    if (check.size() != 0) {
                        Intent intent = new Intent(getActivity(), CreateOrderByShoppingcarActivity.class);
                        // The list travels as a Serializable extra, together with the store id as
                        // a string.
                        intent.putExtra("selectData", (Serializable) check);
                        intent.putExtra("storeId", "" + shoppingcarBean.getStoreId());
                        startActivity(intent);
                    } else {
                        ToastUtil.showShortTip("请选择商品");
                    }


                }
            });

            return convertView;
        }


        /**
         * Adapter for one store's goods rows. Every call inflates a new row and ignores
         * convertView, so the per-row state and listeners made in getView belong to that row
         * alone.
         */
        public class GoodsAdapter extends BaseAdapter {
            private List<ShoppingcarBean.ProductListBean> productListBeanList = new ArrayList<>();
            /**
             * Taken from getActivity when the store row creates this adapter.
             */
            private LayoutInflater mInflater = LayoutInflater.from(getActivity());
            /**
             * Set while a row fills its quantity field, so the text watcher ignores that fill.
             */
            private boolean isSet = false;

            public GoodsAdapter(List<ShoppingcarBean.ProductListBean> productListBeanList) {
                this.productListBeanList = productListBeanList;
            }

            public class ViewHolder {
                CheckBox checkBox;
                ImageView editIV;
                TextView complete;
                LinearLayout goodsLL;
                LinearLayout editLL;
                TextView name;
                TextView priceTV;
                EditText editNumTV;
                TextView numTV;
                ImageView jianIV;
                ImageView jiaIV;
                public TextView specTV;
                public ImageView logoIV;
                public TextView spec;
            }


            @Override
            public int getCount() {
                return productListBeanList.size();
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(final int i, View convertView, ViewGroup viewGroup) {
                // Row state lives in one-element arrays because the listeners below must capture
                // effectively final variables. num starts at the saved quantity, and rowSpecId 0
                // with a null rowPrice means no new spec has been picked.
                final ShoppingcarBean.ProductListBean productListBean = productListBeanList.get(i);
                final int[] num = {productListBean.getNum()};
                final long[] rowSpecId = {0};
                final String[] rowPrice = {null};

                final ViewHolder holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_shoppingcar_goods, null);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_goods_cb_check);
                holder.editIV = (ImageView) convertView.findViewById(R.id.item_goods_iv_edit);
                holder.complete = (TextView) convertView.findViewById(R.id.item_goods_tv_complete);
                holder.goodsLL = (LinearLayout) convertView.findViewById(R.id.item_goods_ll_goods);
                holder.editLL = (LinearLayout) convertView.findViewById(R.id.item_goods_ll_edit);
                holder.name = (TextView) convertView.findViewById(R.id.item_goods_tv_name);
                holder.priceTV = (TextView) convertView.findViewById(R.id.item_shoppingcar_tv_price);
                holder.numTV = (TextView) convertView.findViewById(R.id.item_shoppingcar_tv_num);
                holder.jianIV = (ImageView) convertView.findViewById(R.id.item_iv_num_jian);
                holder.jiaIV = (ImageView) convertView.findViewById(R.id.item_iv_num_jia);
                holder.editNumTV = (EditText) convertView.findViewById(R.id.item_tv_num);
                holder.specTV = (TextView) convertView.findViewById(R.id.item_goods_iv_spec);
                holder.logoIV = (ImageView) convertView.findViewById(R.id.item_goods_iv_logo);
                holder.spec = (TextView) convertView.findViewById(R.id.item_goods_tv_spec);
                convertView.setTag(holder);

                // The watcher is added to a freshly inflated field, so watchers never pile up on a
                // reused view.
                holder.editNumTV.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Runs on every edit. Text "0" is cleared and counts as 0. Empty text
                        // keeps the last value, so deleting "12" one character at a time leaves
                        // num at 1. The setText("") call re-enters here with empty text, which is
                        // ignored. Text that is not a whole number within int range keeps the
                        // last value.
                        if (!isSet) {
                            if (charSequence.toString().equals("0")) {
                                holder.editNumTV.setText("");
                                num[0] = 0;
                            } else {
                                if (!charSequence.toString().isEmpty()) {
                                    try {
                                        num[0] = Integer.valueOf(charSequence.toString());
                                    } catch (NumberFormatException e) {
                                        Log.e("shmshmshm", "num = " + charSequence);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                holder.name.setText(productListBean.getGoodsName());
                // A null price or "0" shows the negotiable-price label instead of a currency
                // amount.
                if (productListBean.getPrice() == null || productListBean.getPrice().equals("0")) {
                    holder.priceTV.setText("面议");
                } else {
                    holder.priceTV.setText("¥" + MoneyUtil.formatMoney(productListBean.getPrice()));
                }


                // numTV shows the quantity as "x" plus the count, e.g. "x3"; the edit field gets
                // the bare number.
                holder.numTV.setText("x" + num[0]);
                isSet = true;
                holder.editNumTV.setText("" + num[0]);
                isSet = false;
                holder.specTV.setText(productListBean.getSpec());
                holder.spec.setText(productListBean.getSpec());

                holder.logoIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent storeOne = new Intent(getActivity(), GoodsDetailActivity.class);
                        storeOne.putExtra("id", "" + productListBean.getGoodsId());
                        startActivity(storeOne);
                    }
                });
                Glide.with(getActivity())
                        .load(productListBean.getImgUrl())
                        .error(R.drawable.store_default_header)
                        .into(holder.logoIV);

                // Each change goes through the edit field, whose watcher parses it again; going
                // from 1 to 0 sets "0", which the watcher then clears to an empty field while num
                // stays 0.
                holder.jianIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 数量不能减到负数
                        if (num[0] > 0) {
                            num[0]--;
                            holder.editNumTV.setText("" + num[0]);
                        }
                    }
                });

                holder.jiaIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No upper limit is applied here; the new text is parsed again by the
                        // watcher.
                        num[0]++;
                        holder.editNumTV.setText("" + num[0]);
                    }
                });

                // Swaps the row to its edit panel; only a successful quantity save in the complete
                // handler swaps it back.
                holder.editIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.goodsLL.setVisibility(View.GONE);
                        holder.editLL.setVisibility(View.VISIBLE);
                    }
                });

                if (isManage) {
                    // The listener is attached before the state is restored, so restoring fires
                    // it: an item already in deleteList is ticked and the contains check stops a
                    // second copy.
                    holder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            Log.e("shmshmshm", "productListBean = " + JSON.toJSONString(productListBean));
                            if (isChecked) {
                                if (!deleteList.contains(productListBean)) {
                                    deleteList.add(productListBean);
                                }
                            } else {
                                deleteList.remove(productListBean);
                            }
                        }
                    });
                    if (isHave(deleteList, productListBean)) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                } else {
                    // Here the state is set before the listener exists, so the first setChecked
                    // does not write back. The later setChecked uses the same value, and a
                    // checkbox only reports actual changes, so it does not fire either.
                    holder.checkBox.setChecked(productListBean.isCheck());
                    holder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            if (isChecked) {
                                productListBean.setCheck(true);
                                // Redrawing the store list recomputes this store's subtotal and
                                // rebuilds its goods rows from the check flags.
                                shoppingcarAdapter.notifyDataSetChanged();


                            } else {
                                productListBean.setCheck(false);
                                shoppingcarAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    if (productListBean.isCheck()) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }

                holder.complete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A quantity of zero, including an emptied field after "0", is rejected
                        // before any request is sent.
                        if (num[0] == 0) {
                            ToastUtil.showShortTip("商品数量不能为0");
                        } else {
                            // If no new spec was picked, or the pick is the same product, only the
                            // quantity is sent. Otherwise the spec, quantity, goods, store and
                            // price are sent together.
                            if (rowSpecId[0] == 0 || rowSpecId[0] == productListBean.getProductId()) {
                                RequestData.apiCartUpdateNum("" + productListBean.getCartId(), "" + num[0], new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean status, String response) {
                                        Log.e("shmshmshm", "response = " + response);
                                        if (status) {
                                            holder.editLL.setVisibility(View.GONE);
                                            holder.goodsLL.setVisibility(View.VISIBLE);
                                            // The item keeps the saved quantity locally, so the
                                            // redraw shows it and the subtotal uses it without a
                                            // reload.
                                            productListBean.setNum(num[0]);
                                            setRefrash();
                                        } else {
                                            ToastUtil.showShortTip(response);
                                        }
                                    }
                                });
                            } else {
                                Log.e("shmshmshm", "specId = " + rowSpecId[0]);
                                Log.e("shmshmshm", "price = " + rowPrice[0]);
                                RequestData.apiCartUpdateProduct("" + productListBean.getCartId(), "" + rowSpecId[0], "" + num[0], "" + productListBean.getGoodsId(), "" + productListBean.getStoreId(), rowPrice[0], new NetWorkCallBack() {
                                    @Override
                                    public void onResponse(int code, boolean status, String response) {
                                        Log.e("shmshmshm", "response = " + response);
                                        if (status) {
                                            // A spec change reloads the whole cart, since the
                                            // item's product and price may have changed.
                                            initData();
                                        } else {
                                            ToastUtil.showShortTip(response);
                                        }
                                    }
                                });

                            }
                        }
                    }
                });

                holder.spec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Spec choices are loaded from the goods detail on each tap before the
                        // dialog opens.
                        RequestData.apiGoodsDetail(productListBean.getGoodsId() + "", new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                Log.e("shmshmshm", "response = " + response);
                                if (status) {
                                    NewGoodsBean goodsBean = JSON.parseObject(response, NewGoodsBean.class);
                                    // The dialog starts from the quantity being edited. On
                                    // confirm, the chosen spec and price are kept on this row
                                    // for the complete button. The count is written to the edit
                                    // field, where the watcher parses it again.
                                    ShoppingCarGoodsSpecDialog commonSpecDialog = new ShoppingCarGoodsSpecDialog.Builder(getActivity()).create(num[0], goodsBean, new ShoppingCarGoodsSpecDialog.Builder.OnClickListener() {
                                        @Override
                                        public void onClickListener(int num1, long specid, String specName, String priceStr) {
                                            Log.e("shmshmshm", "priceStr = " + priceStr);

                                            rowPrice[0] = priceStr;
                                            rowSpecId[0] = specid;
                                            num[0] = num1;
                                            holder.editNumTV.setText("" + num[0]);
                                            holder.spec.setText(specName);
                                        }
                                    });
                                    commonSpecDialog.show();

                                }
                            }
                        });
                    }
                });

                return convertView;
            }
        }
    }


}
