/*
 * Backs a shopping cart screen grouped by store: each outer row is one store, and its inner
 * ListView lists that store's products through a fresh GoodsAdapter. Outside manage mode,
 * selection lives on each product bean's check flag. Ticking a product refreshes the outer
 * adapter, so the store row recomputes its total, and the store checkbox sets every product of
 * that row at once. In manage mode, ticks instead add or remove beans in the shared deleteList.
 * Each product row can switch to an edit panel for quantity and spec, which are sent to the server
 * on "complete" and written back into the bean only on success. The checkout text gathers the
 * store's checked products and opens the order screen.
 */
package com.rennorel.rennorel.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.ShoppingcarBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.ui.order.CreateOrderByShoppingcarActivity;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.ShoppingCarGoodsSpecDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCarAdapter extends BaseAdapter {

    /**
     * Store groups, one per row. The constructor replaces this initial list with the caller's list
     * reference, so later changes the caller makes to it appear after a notifyDataSetChanged call.
     */
    private List<ShoppingcarBean> shoppingcarList = new ArrayList<>();
    /**
     * Products selected while isManage is true, shared by every store row and inner adapter. The
     * listeners test membership with contains and remove, while isHave tests it by cart id.
     */
    private List<ShoppingcarBean.ProductListBean> deleteList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Chooses which listeners both checkbox levels get: true routes ticks into deleteList, false
     * toggles each product's check flag and the totals.
     */
    private boolean isManage = false;
    private Activity activity;


    public ShoppingCarAdapter(List<ShoppingcarBean> dataList, Activity activity) {
        shoppingcarList = dataList;
        mInflater = LayoutInflater.from(activity);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // One row per store; each row holds that store's whole product list.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates the row once and caches its views in the tag, so recycled views skip the
        // findViewById calls.
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_shoppingcar, null);
            holder.goodsLV = (ListView) view.findViewById(R.id.item_shoppingcar_lv);
            holder.allCB = (CheckBox) view.findViewById(R.id.item_shoppingcar_cb_all);
            holder.sname = (TextView) view.findViewById(R.id.item_shoppingcar_tv_sname);
            holder.checkTV = (TextView) view.findViewById(R.id.item_shoppingcar_tv_check);
            holder.hejiTV = (TextView) view.findViewById(R.id.item_shoppingcar_tv_heji);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The old listener is removed before the reset, so unchecking a recycled row cannot fire
        // the previous store's listener and clear that store's products. The store checkbox
        // therefore starts unchecked on each bind, even when all its products are checked.
        holder.allCB.setOnCheckedChangeListener(null);
        holder.allCB.setChecked(false);
        ShoppingcarBean shoppingcarBean = shoppingcarList.get(i);
        holder.sname.setText(shoppingcarBean.getStoreName());

        // A new inner adapter is built on every bind. Any product tick refreshes the outer
        // adapter, so a spec picked in the dialog but not yet completed is lost with the old
        // adapter's fields.
        GoodsAdapter goodsAdapter = new GoodsAdapter(shoppingcarBean.getProductList());
        holder.goodsLV.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetInvalidated();
        holder.sname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, StoreDetailActivity.class);
                // The store id goes in with its own type here, while checkout sends it as a
                // String.
                intent.putExtra("storeId", shoppingcarBean.getStoreId());
                activity.startActivity(intent);
            }
        });
        if (isManage) {
            holder.allCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // Manage mode: ticking adds each of this store's products to deleteList once,
                    // since the contains guard stops duplicates, and unticking removes them. The
                    // inner list is invalidated so its checkboxes reread membership through
                    // isHave. The total is not touched.
                    if (isChecked) {
                        for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                            if (!deleteList.contains(shoppingcarBean.getProductList().get(j))) {
                                deleteList.add(shoppingcarBean.getProductList().get(j));
                            }
                        }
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
            // The listener writes the total into this row's own text view. A later bind of a
            // recycled view replaces the listener, so it never writes into another store's row.
            final ViewHolder finalHolder = holder;
            holder.allCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    if (isChecked) {
                        for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                            // Setting the flags directly and then rebinding the inner rows calls
                            // setChecked with a value that already matches each bean. The early
                            // return in the product listener then keeps the rebind from calling
                            // back into the outer adapter.
                            shoppingcarBean.getProductList().get(j).setCheck(true);
                        }
                        goodsAdapter.notifyDataSetInvalidated();

                        // The total keeps decimal prices such as "12.50". For example, price "12"
                        // × 3 plus "5" × 2 gives 46, shown as
                        // "¥46".
                        BigDecimal zongjia = BigDecimal.ZERO;
                        for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                            if (shoppingcarBean.getProductList().get(j).isCheck()) {
                                BigDecimal price = new BigDecimal(shoppingcarBean.getProductList().get(j).getPrice());
                                zongjia = zongjia.add(price.multiply(BigDecimal.valueOf(shoppingcarBean.getProductList().get(j).getNum())));
                            }
                        }
                        // The total is computed here because this path does not redraw the outer
                        // row.
                        finalHolder.hejiTV.setText("¥" + zongjia.toPlainString());
                    } else {
                        for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                            shoppingcarBean.getProductList().get(j).setCheck(false);
                        }
                        goodsAdapter.notifyDataSetInvalidated();
                        // Unticking writes a fixed "¥0.00". The bind-time path prints
                        // BigDecimal.ZERO.toPlainString(), so a row with nothing checked shows
                        // "¥0" until it is toggled.
                        finalHolder.hejiTV.setText("¥0.00");
                    }
                }
            });
        }
        // Bind-time total is the sum of price × num over checked products only. For example, a
        // checked "9.90" × 2 and an unchecked "5" × 1 give 19.80, shown as "¥19.80". A price
        // string that is not a plain number makes the BigDecimal constructor throw
        // NumberFormatException. A price of "0" adds nothing.
        BigDecimal zongjia = BigDecimal.ZERO;
        for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
            if (shoppingcarBean.getProductList().get(j).isCheck()) {
                BigDecimal price = new BigDecimal(shoppingcarBean.getProductList().get(j).getPrice());
                zongjia = zongjia.add(price.multiply(BigDecimal.valueOf(shoppingcarBean.getProductList().get(j).getNum())));
            }
        }
        holder.hejiTV.setText("¥" + zongjia.toPlainString());
        // Checkout collects only this store's checked products, in list order. With none checked
        // it shows a short tip. Otherwise the ArrayList is passed as a Serializable extra, which
        // also needs its product beans to be serializable, and the store id is sent as a String.
        holder.checkTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ShoppingcarBean.ProductListBean> check = new ArrayList<>();
                for (int j = 0; j < shoppingcarBean.getProductList().size(); j++) {
                    if (shoppingcarBean.getProductList().get(j).isCheck()) {
                        check.add(shoppingcarBean.getProductList().get(j));
                    }
                }
                if (check.size() != 0) {
                    Intent intent = new Intent(activity, CreateOrderByShoppingcarActivity.class);
                    intent.putExtra("selectData", (Serializable) check);
                    intent.putExtra("storeId", "" + shoppingcarBean.getStoreId());
                    activity.startActivity(intent);
                } else {
                    ToastUtil.showShortTip("请选择商品");
                }
            }
        });

        return view;
    }

    /**
     * Views cached in the store row's tag.
     */
    public class ViewHolder {
        ListView goodsLV;
        CheckBox allCB;
        TextView sname;
        TextView checkTV;
        public TextView hejiTV;
    }

    /**
     * Inner class, so it reads the outer adapter's activity, isManage and deleteList. specId and
     * price are fields of this adapter, not of a row: the last spec picked in the dialog is sent
     * only by a complete tap on the product it was picked for.
     */
    public class GoodsAdapter extends BaseAdapter {
        private LayoutInflater mInflater;
        private List<ShoppingcarBean.ProductListBean> productListBeanList = new ArrayList<>();
        private long specId;
        private String price;
        private ShoppingcarBean.ProductListBean specBean;

        public GoodsAdapter(List<ShoppingcarBean.ProductListBean> dataList) {
            mInflater = LayoutInflater.from(activity);
            // Keeps the store's own list reference, so setCheck and setNum here change the same
            // beans the outer adapter sums and sends to checkout.
            productListBeanList = dataList;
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
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Same inflate-once pattern as the store rows, using the product row layout.
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_shoppingcar_goods, null);
                holder.checkBox = (CheckBox) view.findViewById(R.id.item_goods_cb_check);
                holder.editIV = (ImageView) view.findViewById(R.id.item_goods_iv_edit);
                holder.complete = (TextView) view.findViewById(R.id.item_goods_tv_complete);
                holder.goodsLL = (LinearLayout) view.findViewById(R.id.item_goods_ll_goods);
                holder.editLL = (LinearLayout) view.findViewById(R.id.item_goods_ll_edit);
                holder.name = (TextView) view.findViewById(R.id.item_goods_tv_name);
                holder.priceTV = (TextView) view.findViewById(R.id.item_shoppingcar_tv_price);
                holder.numTV = (TextView) view.findViewById(R.id.item_shoppingcar_tv_num);
                holder.jianIV = (ImageView) view.findViewById(R.id.item_iv_num_jian);
                holder.jiaIV = (ImageView) view.findViewById(R.id.item_iv_num_jia);
                holder.editNumTV = (TextView) view.findViewById(R.id.item_tv_num);
                holder.specTV = (TextView) view.findViewById(R.id.item_goods_iv_spec);
                holder.logoIV = (ImageView) view.findViewById(R.id.item_goods_iv_logo);
                holder.spec = (TextView) view.findViewById(R.id.item_goods_tv_spec);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Final, so the click and check listeners below can read and update this row's
            // product.
            final ShoppingcarBean.ProductListBean productListBean = productListBeanList.get(i);

            // Quantity being edited, shared with the listeners below
            final int[] num = {productListBean.getNum()};
            holder.name.setText(productListBean.getGoodsName());
            // Only the exact string "0" shows the negotiated-price label. Values such as "0.00" go
            // through formatMoney.
            if (productListBean.getPrice().equals("0")) {
                holder.priceTV.setText("面议");
            } else {
                holder.priceTV.setText("¥" + MoneyUtil.formatMoney(productListBean.getPrice()));
            }
            holder.numTV.setText("x" + num[0]);
            holder.editNumTV.setText(num[0] + "");
            holder.specTV.setText(productListBean.getSpec());
            holder.spec.setText(productListBean.getSpec());
            holder.logoIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent storeOne = new Intent(activity, GoodsDetailActivity.class);
                    storeOne.putExtra("id", productListBean.getGoodsId() + "");
                    activity.startActivity(storeOne);
                }
            });
            // Glide loads the product image asynchronously into the logo and shows the default
            // store drawable if the load fails.
            Glide.with(activity).load(productListBean.getImgUrl()).error(R.drawable.store_default_header).into(holder.logoIV);
            final ViewHolder finalHolder = holder;
            holder.jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus stops at 1, and plus has no upper bound here. Both change only the
                    // local quantity and the edit field. The bean, the "x" count text and the
                    // server stay unchanged until complete succeeds.
                    if (num[0] > 1) {
                        num[0]--;
                    }
                    finalHolder.editNumTV.setText(num[0] + "");
                }
            });
            holder.jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    num[0]++;
                    finalHolder.editNumTV.setText(num[0] + "");
                }
            });
            // The edit icon swaps the display panel for the edit panel. They swap back only when a
            // complete request succeeds.
            holder.editIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder.goodsLL.setVisibility(View.GONE);
                    finalHolder.editLL.setVisibility(View.VISIBLE);
                }
            });

            // The listener is attached before setChecked, which replaces any listener a recycled
            // view held. The initial setChecked therefore affects this product only, and re-adding
            // is harmless because of the contains guard.
            if (isManage) {
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
                // Membership is matched by cart id rather than by object, so the checkbox state is
                // restored on rebind.
                if (isHave(deleteList, productListBean)) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
            } else {
                // setChecked in the lines below fires this listener on every bind. Without the
                // early return when the bean already matches, each bind would refresh the outer
                // adapter, which builds new inner adapters that bind again, in a loop.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (productListBean.isCheck() == isChecked) {
                            return;
                        }
                        if (isChecked) {
                            productListBean.setCheck(true);
                            // Refreshing the outer adapter redraws the store row, so its total is
                            // recomputed from the new flag.
                            ShoppingCarAdapter.this.notifyDataSetChanged();
                        } else {
                            productListBean.setCheck(false);
                            ShoppingCarAdapter.this.notifyDataSetChanged();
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
                public void onClick(View v) {
                    // Sends a quantity-only update when no spec was picked from the dialog (0) for
                    // this product or the picked spec is the current one. Otherwise the cart entry
                    // is replaced with the new spec.
                    if (specId == 0 || specBean != productListBean || specId == productListBean.getProductId()) {
                        // On success the edit panel closes and the bean takes the new quantity. On
                        // failure the response text is shown as a toast and the row stays in edit
                        // mode.
                        RequestData.apiCartUpdateNum(productListBean.getCartId() + "", num[0] + "", new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                Log.e("shmshmshm", "response = " + response);
                                if (status) {
                                    finalHolder.editLL.setVisibility(View.GONE);
                                    finalHolder.goodsLL.setVisibility(View.VISIBLE);
                                    productListBean.setNum(num[0]);
                                } else {
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });
                    } else {
                        Log.e("shmshmshm", "specId = " + specId);
                        // Sends cart id, picked spec id, quantity, goods id, store id and the
                        // product's current price as strings.
                        RequestData.apiCartUpdateProduct(productListBean.getCartId() + "", specId + "", num[0] + "", productListBean.getGoodsId() + "", productListBean.getStoreId() + "", productListBean.getPrice(), new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                Log.e("shmshmshm", "response = " + response);
                                if (status) {
                                    finalHolder.editLL.setVisibility(View.GONE);
                                    finalHolder.goodsLL.setVisibility(View.VISIBLE);
                                    // The success body is parsed as the new cart id; a non-integer
                                    // body makes Integer.valueOf throw NumberFormatException. The
                                    // spec name is read back from the edit panel's spec text,
                                    // which the dialog callback set.
                                    productListBean.setCartId(Integer.valueOf(response));
                                    productListBean.setNum(num[0]);
                                    productListBean.setProductId(specId);
                                    productListBean.setPrice(price);
                                    productListBean.setSpec(finalHolder.spec.getText().toString());
                                    finalHolder.specTV.setText(productListBean.getSpec());
                                } else {
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });
                    }
                }
            });
            // Tapping the spec text fetches the goods detail by goods id, parses it into
            // NewGoodsBean and opens the spec dialog seeded with the current edit quantity. If the
            // request fails, nothing is shown.
            holder.spec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestData.apiGoodsDetail(productListBean.getGoodsId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            Log.e("shmshmshm", "response = " + response);
                            if (status) {
                                NewGoodsBean newGoodsBean = JSON.parseObject(response, NewGoodsBean.class);
                                ShoppingCarGoodsSpecDialog shoppingCarGoodsSpecDialog = new ShoppingCarGoodsSpecDialog.Builder(activity).create(num[0], newGoodsBean, new ShoppingCarGoodsSpecDialog.Builder.OnClickListener() {
                                    @Override
                                    public void onClickListener(int number, long specid, String specName, String priceStr) {
                                        Log.e("shmshmshm", "num = " + number);
                                        Log.e("shmshmshm", "specId = " + specid);
                                        Log.e("shmshmshm", "specName = " + specName);
                                        // The dialog result only stages the change: price, spec id
                                        // and the owning bean go into adapter fields, and quantity
                                        // and spec name go into the edit views. Nothing is sent
                                        // until complete is tapped.
                                        price = priceStr;
                                        specId = specid;
                                        specBean = productListBean;
                                        num[0] = number;
                                        finalHolder.editNumTV.setText(num[0] + "");
                                        finalHolder.spec.setText(specName);
                                    }
                                });
                                shoppingCarGoodsSpecDialog.show();

                            }
                        }
                    });
                }
            });


            return view;
        }

        /**
         * Views cached in the product row's tag.
         */
        public class ViewHolder {
            CheckBox checkBox;
            ImageView editIV;
            TextView complete;
            LinearLayout goodsLL;
            LinearLayout editLL;
            TextView name;
            ImageView jianIV;
            TextView editNumTV;
            ImageView jiaIV;
            TextView priceTV;
            TextView numTV;
            public ImageView logoIV;
            public TextView specTV;
            public TextView spec;
        }
    }

    /**
     * Linear scan that compares cart ids and returns false for an empty list. For example, with
     * deleteList holding cart ids 7 and 9, a bean with cart id 9 matches at index 1 and returns
     * true.
     */
    private boolean isHave(List<ShoppingcarBean.ProductListBean> list, ShoppingcarBean.ProductListBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (bean.getCartId() == list.get(i).getCartId()) {
                return true;
            }
        }
        return false;
    }
}
