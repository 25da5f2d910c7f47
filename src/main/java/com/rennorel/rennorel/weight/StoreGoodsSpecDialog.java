/*
 * Builds a centred dialog where the user picks a product variant and a quantity for a store goods
 * item, then sends the result as an order item through OnAddSalesListener. Builder.create inflates
 * the layout, shows the goods name and price, and wires the quantity field, the minus, plus and
 * close buttons, and the add button. SpecAdapter lists the products when the first one has spec
 * text; otherwise that first product is preselected. The handlers share the Builder's num,
 * productBean and checkId. Add checks for a spec and a non-zero quantity, copies the product and
 * goods data into an OrderItemProductDetailsBean, calls the listener, and dismisses.
 */
package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreGoodsSpecDialog extends Dialog {

    private Context context;
    /**
     * Static, so one listener is shared by every instance of this dialog, and the last one set is
     * the one called.
     */
    static OnAddSalesListener onAddSalesListener;

    public StoreGoodsSpecDialog(@NonNull Context context) {
        super(context);
    }

    public StoreGoodsSpecDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Writes the shared static field, so calling this on any instance, even after create, changes
     * the listener that every open dialog's add button uses.
     */
    public void setOnAddSalesListener(OnAddSalesListener onAddSalesListener) {
        this.onAddSalesListener = onAddSalesListener;
    }

    public static class Builder {
        private Context context;
        private NewGoodsBean newGoodsBean;
        private StoreGoodsSpecDialog goodsSpecDialog;
        private ListView specList;
        private TextView priceTV, nameTV;
        private EditText numTV;
        private TextView addTV;
        private ImageView jianIV, jiaIV, cancelIV;
        /**
         * Chosen product; null until a spec tap, unless create preselects the first product.
         */
        private NewGoodsBean.ProductBean productBean;
        private List<NewGoodsBean.ProductBean> dataList = new ArrayList<>();
        private long checkId;
        /**
         * Quantity. Unlike the cart dialog, this one can reach 0 through the text field, and add
         * then refuses to proceed.
         */
        private int num = 1;
        private LoadingGreenDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Needs at least one product in newGoodsBean, since dataList.get(0) throws on an empty
         * list. Each call appends to dataList.
         */
        public StoreGoodsSpecDialog create(final NewGoodsBean newGoodsBean) {
            dialog = new LoadingGreenDialog.Builder(context).create();
            this.newGoodsBean = newGoodsBean;
            dataList.addAll(newGoodsBean.getProduct());
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_store_goods_spec, null);
            specList = (ListView) view.findViewById(R.id.goods_lv_spec);
            cancelIV = (ImageView) view.findViewById(R.id.spec_iv_cancel);
            nameTV = (TextView) view.findViewById(R.id.goods_tv_name);
            priceTV = (TextView) view.findViewById(R.id.spec_tv_price);
            addTV = (TextView) view.findViewById(R.id.spec_tv_add);
            numTV = (EditText) view.findViewById(R.id.spec_tv_num);
            jianIV = (ImageView) view.findViewById(R.id.spec_tv_jian);
            jiaIV = (ImageView) view.findViewById(R.id.spec_tv_jia);

            nameTV.setText("选择  " + newGoodsBean.getGoods().getGname());
            // Written before the watcher is attached, so this initial "1" is not parsed by it.
            numTV.setText(num + "");
            numTV.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing "0" empties the field. The second callback then sees "" and sets num
                    // to 0. Example: the user types 0, the field goes blank, num becomes 0, and
                    // the add button asks for a quantity. Non-digit text, or a number beyond int
                    // range, makes Integer.valueOf throw, and num is then set to 0.
                    if (s.toString().equals("0")) {
                        numTV.setText("");
                    } else if (!s.toString().isEmpty()) {
                        try {
                            num = Integer.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            num = 0;
                        }
                    } else {
                        num = 0;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Starts with the goods-level price formatted by MoneyUtil; a spec tap replaces it.
            priceTV.setText("¥" + MoneyUtil.formatMoney(newGoodsBean.getGoods().getPrice()));
            //减
            jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus only works above 1, so from 0 it does nothing, while plus raises 0 to
                    // 1.
                    if (num > 1) {
                        num--;
                        numTV.setText(num + "");
                    }
                }
            });
            //加
            jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    num++;
                    numTV.setText(num + "");
                }
            });
            //关闭
            cancelIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goodsSpecDialog is assigned later in create, before the dialog can be shown.
                    goodsSpecDialog.dismiss();
                }
            });
            // Checks run in order: a missing spec is reported before a zero quantity.
            addTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (productBean == null) {
                        ToastUtil.showShortTip("请选择商品规格");
                    } else if (num == 0) {
                        ToastUtil.showShortTip("请选择购买数量");
                    } else {
                        // The new order item combines the chosen product's image, id, spec, specs
                        // and price with the parent goods' id and name.
                        OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean = new OrderDetailBean.OrderItemProductDetailsBean();
                        orderItemProductDetailsBean.setProductImg(productBean.getImgUrl());
                        orderItemProductDetailsBean.setProductId(productBean.getId());
                        orderItemProductDetailsBean.setSpec(productBean.getSpec());
                        orderItemProductDetailsBean.setSpecs(productBean.getSpecs());
                        orderItemProductDetailsBean.setPrice(productBean.getPrice());
                        orderItemProductDetailsBean.setGoodsId(newGoodsBean.getGoods().getId());
                        orderItemProductDetailsBean.setGoodsName(newGoodsBean.getGoods().getGname());
                        // The sale price is parsed from the price string, so a non-numeric price
                        // throws here; "0" gives 0.0.
                        orderItemProductDetailsBean.setSalePrice(Double.valueOf(productBean.getPrice()));
                        orderItemProductDetailsBean.setNum(num);
                        Log.e("shmshmshm","newGoodsBean = " + JSON.toJSONString(newGoodsBean));
                        // The default flag comes from the goods, not from the product.
                        orderItemProductDetailsBean.isDefault = newGoodsBean.getGoods().isDefault;

                        // With no listener set, the dialog still closes and the item is dropped.
                        if (onAddSalesListener != null){
                            onAddSalesListener.onItemClick(orderItemProductDetailsBean);
                        }
                        goodsSpecDialog.dismiss();
                    }
                }
            });
            // Example: first product specs "red" fills the list and waits for a tap; specs null or
            // "" preselects the first product and leaves the list empty.
            if (dataList.get(0).getSpecs() != null && !dataList.get(0).getSpecs().isEmpty()) {
                SpecAdapter specAdapter = new SpecAdapter(dataList);
                specList.setAdapter(specAdapter);
                specAdapter.notifyDataSetChanged();
            } else {
                productBean = dataList.get(0);
            }
            // The StoreSpecDialog theme is used, and the window is centred at full width with
            // height fitted to content.
            goodsSpecDialog = new StoreGoodsSpecDialog(context, R.style.StoreSpecDialog);
            goodsSpecDialog.setContentView(view);

            Window dialogWindow = goodsSpecDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            return goodsSpecDialog;
        }

        /**
         * 规格
         */
        public class SpecAdapter extends BaseAdapter {
            /**
             * The constructor stores the Builder's list here, so both names refer to one list.
             */
            private List<NewGoodsBean.ProductBean> dataList = new ArrayList<>();
            private LayoutInflater mInflater;

            public SpecAdapter(List<NewGoodsBean.ProductBean> dataList) {
                this.dataList = dataList;
                mInflater = LayoutInflater.from(context);
            }

            @Override
            public int getCount() {
                return dataList.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup viewGroup) {
                // Reused rows come back through the tag, so each bind resets background, colour,
                // text and listener.
                ViewHolder holder = null;
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = mInflater.inflate(R.layout.item_spec_by_goods, null);
                    holder.specTV = (TextView) convertView.findViewById(R.id.item_spec_tv_name);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                final NewGoodsBean.ProductBean rowsBean = dataList.get(position);

                // checkId starts at 0, so no row is highlighted before a tap unless a product's id
                // is 0.
                if (checkId == rowsBean.getId()) {
                    holder.specTV.setBackgroundResource(R.drawable.shape_btn_green_white_circle);
                    holder.specTV.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.specTV.setBackgroundResource(R.drawable.shape_btn_white_circle);
                    holder.specTV.setTextColor(Color.parseColor("#8e8e8e"));
                }

                holder.specTV.setText(rowsBean.getSpecs());
                holder.specTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the exact string "0" shows 面议 in place of an amount; the product is
                        // still selected, and add then sends a price of 0.
                        if (rowsBean.getPrice().equals("0")) {
                            priceTV.setText("面议");
                        } else {
                            priceTV.setText("¥" + MoneyUtil.formatMoney(rowsBean.getPrice()));
                        }
                        // Recording the id and then redrawing every row leaves only the tapped row
                        // highlighted.
                        checkId = rowsBean.getId();
                        productBean = rowsBean;
                        notifyDataSetChanged();
                    }
                });

                return convertView;
            }

            public class ViewHolder {
                TextView specTV;
            }
        }
    }

    /**
     * Receives the finished order item when add succeeds.
     */
    public interface OnAddSalesListener {
        void onItemClick(OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean);
    }
}
