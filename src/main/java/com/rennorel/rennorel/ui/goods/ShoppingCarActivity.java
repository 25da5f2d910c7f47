/*
 * Shows the user's cart grouped by store, lets them pick goods to order or delete, edit quantity
 * and spec, and lists hot goods. onResume and both pull-to-refresh directions call initData, which
 * fetches the cart and the hot goods and refills, in place, the lists the two adapters read.
 * ShoppingcarAdapter builds one row per store and gives each row a nested GoodsAdapter for that
 * store's products. The isManage flag decides whether check boxes write into deleteList (manage
 * mode) or into each product's check flag (normal mode). Store totals are recomputed from those
 * flags whenever the store rows redraw.
 */
package com.rennorel.rennorel.ui.goods;

import android.content.Intent;
import android.os.Bundle;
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
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.HotGoodsAdapter;
import com.rennorel.rennorel.bean.HotGoodsBean;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.ShoppingcarBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.ui.order.CreateOrderByShoppingcarActivity;
import com.rennorel.rennorel.ui.order.OrderListActivity;
import com.rennorel.rennorel.utils.ActivityManager;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.ShoppingCarGoodsSpecDialog;
import com.rennorel.library.weight.NoScrollGridView;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShoppingCarActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.shoppingcar_lv_list)
    PullToRefreshListView shoppingcarLvList;
    @Bind(R.id.shoppingcar_rl_manage)
    RelativeLayout shoppingcarRlManage;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.shoppping_tv_delete)
    TextView shopppingTvDelete;
    @Bind(R.id.tv_bug_more)
    TextView tvBugMore;
    @Bind(R.id.tv_check_order)
    TextView tvCheckOrder;
    @Bind(R.id.shoppingcar_gv_goods)
    NoScrollGridView shoppingcarGvGoods;
    @Bind(R.id.shoppingcar_ll_no)
    ScrollView shoppingcarLlNo;


    /**
     * Created in initView and notified from initData's callback, so initView has to run before any
     * response arrives.
     */
    private HotGoodsAdapter hotGoodsAdapter;
    //是否是管理状态
    private boolean isManage = false;

    /**
     * Holds the activity's own shoppingcarList, not a copy.
     */
    private ShoppingcarAdapter shoppingcarAdapter;

    //购物车
    private List<ShoppingcarBean> shoppingcarList = new ArrayList<>();

    //删除
    private List<ShoppingcarBean.ProductListBean> deleteList = new ArrayList<>();
    //热门商品
    private List<HotGoodsBean.RowsBean> hotGoodsList = new ArrayList<>();


    /**
     * The layout must be set before ButterKnife.bind so the ids resolve, and bind must run before
     * initView, which uses the bound list and grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shopping_car);

        ButterKnife.bind(this);

        tvHeaderTitle.setText("购物车");
        tvRightTitle.setText("管理");

        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows any cart changes made while another screen was in front.
        initData();

    }

    /**
     * Sends the cart and hot-goods requests independently; neither waits for the other. deleteList
     * is emptied first so a selection never carries over to rows from a new load.
     */
    private void initData() {
        deleteList.clear();
        RequestData.apiCartList(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // Runs before the status check so the refresh indicator stops even when the
                // request fails.
                shoppingcarLvList.onRefreshComplete();
                if (status) {
                    // Cleared and refilled in place rather than replaced, because
                    // ShoppingcarAdapter holds a reference to this same list.
                    shoppingcarList.clear();
                    shoppingcarList.addAll(JSON.parseArray(response, ShoppingcarBean.class));
                    shoppingcarAdapter.notifyDataSetChanged();
                    // An empty cart hides the manage button and shows shoppingcarLlNo; a non-empty
                    // cart does the reverse. On failure neither visibility changes.
                    if(shoppingcarList.size()==0){
                        tvRightTitle.setVisibility(View.GONE);
                        shoppingcarLlNo.setVisibility(View.VISIBLE);
                    }else{
                        tvRightTitle.setVisibility(View.VISIBLE);
                        shoppingcarLlNo.setVisibility(View.GONE);
                    }
                }

            }
        });

        // The result replaces hotGoodsList in place, the list HotGoodsAdapter was given in
        // initView.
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

    /**
     * Both adapters get the activity's own lists, so the clear and addAll calls in initData reach
     * them without setting a new adapter.
     */
    private void initView() {
        hotGoodsAdapter = new HotGoodsAdapter(this, hotGoodsList);
        shoppingcarGvGoods.setAdapter(hotGoodsAdapter);
        hotGoodsAdapter.notifyDataSetInvalidated();

        shoppingcarAdapter = new ShoppingcarAdapter(shoppingcarList);
        shoppingcarLvList.setAdapter(shoppingcarAdapter);
        shoppingcarAdapter.notifyDataSetInvalidated();

        // Both pull directions do the same full reload; nothing is paged or appended.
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
    }

    @OnClick({R.id.tv_right_title, R.id.back, R.id.tv_bug_more, R.id.tv_check_order, R.id.shoppping_tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:

                // Switches between normal and manage mode; the manage bar's visibility and the
                // button text follow isManage.
                if (isManage) {
                    shoppingcarRlManage.setVisibility(View.GONE);
                    tvRightTitle.setText("管理");
                    isManage = false;
                } else {
                    shoppingcarRlManage.setVisibility(View.VISIBLE);
                    tvRightTitle.setText("完成");
                    isManage = true;
                }
                // The selection is dropped on every toggle, and the store rows redraw so each
                // product box gets the listener for the new mode.
                deleteList.clear();
                shoppingcarAdapter.notifyDataSetInvalidated();


                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_bug_more:
                // Closes all activities tracked by ActivityManager, then posts MAIN_HOME on the
                // default EventBus for a subscriber to act on.
                ActivityManager.getActivityManager().finishAllActivity();
                EventBus.getDefault().post(new MessageEvent("MAIN_HOME"));
                break;
            case R.id.tv_check_order:
                startActivity(new Intent(this, OrderListActivity.class));
                break;

            case R.id.shoppping_tv_delete:
                // Cart ids are joined with commas in deleteList order; for ids 12 and 15 the
                // request gets "12,15". An empty selection sends nothing and shows a prompt
                // instead.
                if(deleteList.size()!=0){
                    String id = "";
                    for (int i = 0; i < deleteList.size(); i++) {
                        // The first id goes in without a leading comma because id is still empty
                        // at that point.
                        if (id.isEmpty()) {
                            id = "" + deleteList.get(i).getCartId();
                        } else {
                            id = id + "," + deleteList.get(i).getCartId();
                        }
                    }
                    RequestData.apiCartDelete(id, new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            Log.e("shmshmshm", "response = " + response);
                            // On success the selection is cleared and manage mode is left, the
                            // same end state as the toggle branch; setRefreshing is used here in
                            // place of a direct initData call.
                            if (status) {
                                deleteList.clear();
                                shoppingcarLvList.setRefreshing();
                                shoppingcarRlManage.setVisibility(View.GONE);
                                tvRightTitle.setText("管理");
                                isManage = false;
                            } else {
                                // On failure the response text is shown, and manage mode and the
                                // selection stay as they were.
                                ToastUtil.showShortTip(response);
                            }
                        }
                    });

                }else{
                    ToastUtil.showShortTip("请选择商品");
                }


                break;
        }
    }

    /**
     * Redraws every store row, which builds a new GoodsAdapter for each store and recomputes its
     * total from the products' check flags and nums.
     */
    public void setRefrash() {
        shoppingcarAdapter.notifyDataSetChanged();
    }

    /**
     * The binder calls this after onViewClicked(View) on each delete click; its body is empty.
     */
    @OnClick(R.id.shoppping_tv_delete)
    public void onViewClicked() {
    }


    /**
     * Returns true as soon as an entry has the same cartId as bean, and false for an empty list.
     * It matches by cartId, while the check box listeners add and remove through contains and
     * remove.
     */
    private boolean isHave(List<ShoppingcarBean.ProductListBean> list ,ShoppingcarBean.ProductListBean bean){
        boolean b = false;
        for (int i = 0; i < list.size(); i++) {
            if(bean.getCartId() == list.get(i).getCartId()){
                b = true;
                break;
            }else{
                b = false;
            }
        }
        return  b;
    }

    /**
     * Renders one row per store from the list passed in, with the store name, a select-all box,
     * the store total, an order button and a nested product list.
     */
    public class ShoppingcarAdapter extends BaseAdapter {

        private List<ShoppingcarBean> shoppingcarList = new ArrayList<>();

        private LayoutInflater mInflater;

        public ShoppingcarAdapter(List<ShoppingcarBean> dataList) {
            mInflater = LayoutInflater.from(ShoppingCarActivity.this);
            shoppingcarList = dataList;
        }

        @Override
        public int getCount() {
            return shoppingcarList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }
        public class ViewHolder {
            TextView sname, checkTV;
            public TextView hejiTV;
            CheckBox allCB;
            ListView goodsLV;

        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;

            // Recycled rows keep their holder in the view tag; only new rows inflate and look
            // views up.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_shoppingcar, null);

                holder.goodsLV = (ListView) convertView.findViewById(R.id.item_shoppingcar_lv);
                holder.allCB = (CheckBox) convertView
                        .findViewById(R.id.item_shoppingcar_cb_all);

                holder.sname = (TextView) convertView
                        .findViewById(R.id.item_shoppingcar_tv_sname);
                holder.checkTV = (TextView) convertView.findViewById(R.id.item_shoppingcar_tv_check);
                holder.hejiTV = (TextView) convertView.findViewById(R.id.item_shoppingcar_tv_heji);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The old listener is removed before the reset so setChecked(false) does not run a
            // listener built for another store or mode. As a result the store box always starts
            // unchecked, whatever its products' flags are.
            holder.allCB.setOnCheckedChangeListener(null);
            holder.allCB.setChecked(false);

            final ShoppingcarBean shoppingcarBean = shoppingcarList.get(position);
            holder.sname.setText(shoppingcarBean.getStoreName());

            //初始化商品适配器
            final GoodsAdapter goodsAdapter = new GoodsAdapter(shoppingcarBean.getProductList());
            // A new GoodsAdapter is made on every getView, so the product rows are rebuilt from
            // the beans whenever the store row redraws.
            holder.goodsLV.setAdapter(goodsAdapter);
            goodsAdapter.notifyDataSetInvalidated();

            holder.sname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ShoppingCarActivity.this,StoreDetailActivity.class);
                    intent.putExtra("storeId",shoppingcarBean.getStoreId());
                    startActivity(intent);
                }
            });

            // In manage mode the store box adds or removes all this store's products in deleteList
            // and redraws the product rows, which then set their own boxes through isHave.
            if (isManage) {
                //管理
                holder.allCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                                // The contains check keeps the same bean from being added twice
                                // when the store box is checked again.
                                if(!deleteList.contains(shoppingcarBean.getProductList().get(j))){
                                    deleteList.add(shoppingcarBean.getProductList().get(j));
                                }

                            }
                            goodsAdapter.notifyDataSetInvalidated();
                        } else {
                            for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                                if(deleteList.contains(shoppingcarBean.getProductList().get(j))){
                                    deleteList.remove(shoppingcarBean.getProductList().get(j));
                                }
                            }
                            goodsAdapter.notifyDataSetInvalidated();
                        }

                    }
                });

            } else {
                //正常
                holder.allCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // After every product is flagged, the total is summed over all of them,
                        // skipping null prices; for prices "19.90" x2 and "5" x1 it is 44.80 and
                        // shows "¥44.80".
                        BigDecimal zongjia = BigDecimal.ZERO;
                        if (isChecked) {
                            for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                                shoppingcarBean.getProductList().get(j).setCheck(true);

                            }
                            goodsAdapter.notifyDataSetInvalidated();

                            for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                                if (shoppingcarBean.getProductList().get(j).isCheck() && shoppingcarBean.getProductList().get(j).getPrice() != null) {
                                    zongjia = zongjia.add(BigDecimal.valueOf(Double.valueOf(shoppingcarBean.getProductList().get(j).getPrice())).multiply(BigDecimal.valueOf(shoppingcarBean.getProductList().get(j).getNum())));
                                }
                            }
                            holder.hejiTV.setText("¥"+zongjia.setScale(2, RoundingMode.HALF_UP).toPlainString());
                        } else {
                            for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                                shoppingcarBean.getProductList().get(j).setCheck(false);
                            }
                            goodsAdapter.notifyDataSetInvalidated();
                            // The unchecked total is the fixed text "¥0.00".
                            holder.hejiTV.setText("¥0.00");
                        }
                    }
                });

            }
            // The initial total covers only flagged products with a non-null price: the price
            // string is parsed as a double, turned into a BigDecimal, multiplied by num, summed
            // and rounded to 2 places half-up. For "0.125" x1 it shows "¥0.13"; with nothing
            // flagged it shows "¥0.00".
            BigDecimal zongjia = BigDecimal.ZERO;
            for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                if (shoppingcarBean.getProductList().get(j).isCheck() && shoppingcarBean.getProductList().get(j).getPrice() != null) {
                    BigDecimal doubleValue = BigDecimal.valueOf(Double.valueOf(shoppingcarBean.getProductList().get(j).getPrice()));
                    zongjia = zongjia.add(doubleValue.multiply(BigDecimal.valueOf(shoppingcarBean.getProductList().get(j).getNum())));
                }
            }
            holder.hejiTV.setText("¥"+zongjia.setScale(2, RoundingMode.HALF_UP).toPlainString());

            // Only this store's flagged products are collected, so an order started here always
            // belongs to one store. The list goes to the order screen as a Serializable extra,
            // with the store id as a string.
            holder.checkTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ShoppingcarBean.ProductListBean> check = new ArrayList<>();
                    for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                        if (shoppingcarBean.getProductList().get(j).isCheck()) {
                            check.add(shoppingcarBean.getProductList().get(j));
                        }
                    }
                    // With no flagged product nothing opens, and the same prompt as an empty
                    // delete is shown.
                    if(check.size()!=0){
                        Intent intent = new Intent(ShoppingCarActivity.this, CreateOrderByShoppingcarActivity.class);
                        intent.putExtra("selectData", (Serializable) check);
                        intent.putExtra("storeId", "" + shoppingcarBean.getStoreId());
                        startActivity(intent);
                    }else{
                        ToastUtil.showShortTip("请选择商品");
                    }


                }
            });
            return convertView;
        }


        /**
         * Renders one row per product of a single store. isSet, specId, price and specCartId
         * belong to the adapter, so every row of the store shares them; specCartId records which
         * cart row the last spec choice came from.
         */
        public class GoodsAdapter extends BaseAdapter {

            private List<ShoppingcarBean.ProductListBean> productListBeanList = new ArrayList<>();
            private LayoutInflater mInflater;
            private boolean isSet = false;
            private long specId;
            private String price;
            private long specCartId;


            public GoodsAdapter(List<ShoppingcarBean.ProductListBean> dataList) {
                mInflater = LayoutInflater.from(ShoppingCarActivity.this);
                productListBeanList = dataList;
            }

            @Override
            public int getCount() {
                return productListBeanList.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            public class ViewHolder {
                public TextView specTV, spec;
                public ImageView logoIV;
                TextView name, priceTV, numTV;
                ImageView jianIV, jiaIV;
                EditText editNumTV;
                CheckBox checkBox;
                ImageView editIV;
                TextView complete;
                LinearLayout goodsLL, editLL;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // convertView is not reused; a new row is inflated on every call, so each row gets
                // its own holder, listeners and num.
                final ShoppingcarBean.ProductListBean productListBean = productListBeanList.get(position);
                // A one-element array lets the listeners below change the row's quantity. It
                // starts from the bean and is written back to the bean only after apiCartUpdateNum
                // succeeds.
                final int[] num = {productListBeanList.get(position).getNum()};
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
                // The watcher is added before the initial setText, which is why isSet is raised
                // around that call below.
                holder.editNumTV.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // While isSet is true the text change comes from the setText below, not
                        // from typing, so num is left as it is. Typing "0" clears the field and
                        // sets num to 0. Empty text, or text that is not an int, keeps the last
                        // num.
                        if (!isSet) {
                            if (charSequence.toString().equals("0")) {
                                holder.editNumTV.setText("");
                                num[0] = 0;
                            } else if (!charSequence.toString().isEmpty()) {
                                try {
                                    num[0] = Integer.valueOf(charSequence.toString());
                                } catch (NumberFormatException e) {
                                    Log.e("shmshmshm", "num = " + charSequence);
                                }
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                holder.name.setText(productListBean.getGoodsName());
                // A null price or the exact string "0" shows a negotiable-price label instead of
                // an amount; other strings, such as "0.00", go through MoneyUtil.
                if (productListBean.getPrice() == null || productListBean.getPrice().equals("0")) {
                    holder.priceTV.setText("面议");
                } else {
                    holder.priceTV.setText("¥" + MoneyUtil.formatMoney(productListBean.getPrice()));

                }
                // The "x" label shows the bean's quantity and changes only when the row is
                // rebuilt, not while editing.
                holder.numTV.setText("x" + num[0]);
                //初始设置数量时跳过输入监听的处理
                isSet = true;
                holder.editNumTV.setText("" + num[0]);
                isSet = false;

                holder.specTV.setText(productListBean.getSpec());
                holder.spec.setText(productListBean.getSpec());
                holder.logoIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent storeOne = new Intent(ShoppingCarActivity.this, GoodsDetailActivity.class);
                        storeOne.putExtra("id", productListBean.getGoodsId() + "");
                        startActivity(storeOne);
                    }
                });


                // Glide loads the image URL into logoIV and shows the store default header
                // drawable if loading fails.
                Glide.with(ShoppingCarActivity.this).load(productListBean.getImgUrl()).error(R.drawable.store_default_header).into(holder.logoIV);

                // Minus and plus only change num and the edit box; nothing is sent until complete
                // is tapped.
                holder.jianIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        num[0]--;
                        // The setText runs the watcher with isSet false. At num 1 a tap gives 0,
                        // the watcher clears the box and num stays 0; one more tap gives -1, which
                        // the watcher parses back as -1.
                        holder.editNumTV.setText(num[0] + "");
                    }
                });

                holder.jiaIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        num[0]++;
                        holder.editNumTV.setText(num[0] + "");
                    }
                });

                // Edit mode just swaps goodsLL for editLL. It swaps back only after a successful
                // quantity update, or when the row is rebuilt.
                holder.editIV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.goodsLL.setVisibility(View.GONE);
                        holder.editLL.setVisibility(View.VISIBLE);
                    }
                });

                // In manage mode the listener is set before the initial setChecked, so the initial
                // state also passes through it. Initial state is decided by cartId through isHave, while add
                // and remove go by contains and remove.
                if (isManage) {
                    //管理
                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            Log.e("shmshmshm", "productListBean = " + JSON.toJSONString(productListBean));
                            // Each tap adds or removes only this product; the store box is not
                            // updated to match.
                            if (isChecked) {
                                if(!deleteList.contains(productListBean)){
                                    deleteList.add(productListBean);
                                }
                            } else {
                                deleteList.remove(productListBean);
                            }
                        }
                    });

                    // Because the listener is already set, a true result here also runs it, and
                    // contains keeps the bean from being added twice.
                    if (isHave(deleteList,productListBean)) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }

                } else {
                    //正常
                    if (productListBean.isCheck()) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                    // In normal mode the box is set before the listener is added, so the initial
                    // state runs no listener. A user change writes the bean's flag and redraws the
                    // stores so the total is recomputed.
                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                productListBean.setCheck(true);
                                shoppingcarAdapter.notifyDataSetChanged();
                            } else {
                                productListBean.setCheck(false);
                                shoppingcarAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }


                holder.complete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A quantity of 0 or less is rejected here, and this is the only quantity check. A
                        // changed spec sends spec, quantity and price and then reloads the whole
                        // cart. Otherwise only the quantity is sent, and on success the bean, the
                        // row layout and the store total are updated locally.
                        if (num[0] <= 0) {
                            // Blocks the update for any quantity of 0 or below, whether it came
                            // from typing or from the minus button.
                            ToastUtil.showShortTip("商品数量不能为0");
                        } else {
                            // specId stays 0 until the spec dialog sets it for this adapter. Only
                            // a spec picked on this row that differs from the current productId goes
                            // through apiCartUpdateProduct.
                            if (specId != 0&&specId != productListBean.getProductId()&&specCartId == productListBean.getCartId()) {
                                Log.e("shmshmshm", "specId = " + specId);
                                // price is the string the spec dialog returned, sent as it is
                                // along with the new spec id and quantity.
                                RequestData.apiCartUpdateProduct("" + productListBean.getCartId(), "" + specId, "" + num[0], "" + productListBean.getGoodsId(), "" + productListBean.getStoreId(), price,
                                        new NetWorkCallBack() {
                                            @Override
                                            public void onResponse(int code, boolean status, String response) {
                                                Log.e("shmshmshm", "response = " + response);
                                                if (status) {
                                                    // A spec change can alter product and price, so the
                                                    // whole cart is reloaded, which also empties
                                                    // deleteList.
                                                    initData();
                                                } else {
                                                    ToastUtil.showShortTip(response);
                                                }
                                            }
                                        });
                            } else {
                                RequestData.apiCartUpdateNum("" + productListBean.getCartId(), "" + num[0],
                                        new NetWorkCallBack() {
                                            @Override
                                            public void onResponse(int code, boolean status, String response) {
                                                Log.e("shmshmshm", "response = " + response);
                                                if (status) {
                                                    holder.editLL.setVisibility(View.GONE);
                                                    holder.goodsLL.setVisibility(View.VISIBLE);
                                                    // The bean changes only here, after the server
                                                    // accepts the quantity; setRefrash then redraws
                                                    // every store and recomputes its total with the new
                                                    // num.
                                                    productListBean.setNum(num[0]);
                                                    setRefrash();
                                                } else {
                                                    ToastUtil.showShortTip(response);
                                                }
                                            }
                                        });
                            }
                        }
                    }
                });

                // Each tap fetches the goods detail again and opens the spec dialog with the row's
                // current num.
                holder.spec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RequestData.apiGoodsDetail("" + productListBean.getGoodsId(), new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                Log.e("shmshmshm", "response = " + response);
                                if (status) {
                                    NewGoodsBean newGoodsBean = JSON.parseObject(response, NewGoodsBean.class);
                                    ShoppingCarGoodsSpecDialog shoppingCarGoodsSpecDialog = new ShoppingCarGoodsSpecDialog.Builder(ShoppingCarActivity.this).create(num[0], newGoodsBean, new ShoppingCarGoodsSpecDialog.Builder.OnClickListener() {
                                        @Override
                                        public void onClickListener(int number, long specid, String specName, String priceSTR) {
                                            Log.e("shmshmshm", "priceSTR = " + priceSTR);
                                            // The dialog's choice is only stored here; it reaches
                                            // the server when complete is tapped on a row whose
                                            // cartId matches specCartId.
                                            price = priceSTR;
                                            specId = specid;
                                            specCartId = productListBean.getCartId();
                                            num[0] = number;
                                            // Updating the edit box passes through the watcher, so
                                            // num ends up as the dialog number unless that number
                                            // is 0.
                                            holder.editNumTV.setText("" + num[0]);
                                            holder.spec.setText(specName);
                                        }
                                    });
                                    shoppingCarGoodsSpecDialog.show();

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
