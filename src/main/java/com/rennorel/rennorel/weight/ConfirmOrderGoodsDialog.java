/*
 * Shows a dialog for one order row: a single-choice list of the goods' product specs, a price
 * line, and a quantity field with minus and plus buttons. Builder.create preselects the spec whose
 * product id matches the row and seeds the quantity from the row; tapping a spec updates the
 * chosen product and the shown price. Confirm checks that a spec is chosen and the quantity is
 * positive. It then writes the product's id, specs, price and image and the quantity into the row
 * object itself, closes the dialog and calls the listener.
 */
package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits one goods row of an order: its spec (one of the goods' products) and its quantity. On
 * confirm the row is changed in place and the listener is told.
 */
public class ConfirmOrderGoodsDialog extends Dialog {

    public ConfirmOrderGoodsDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        /**
         * The chosen product; set by the matching preselection or by a tap, and confirm refuses
         * while it is null.
         */
        private NewGoodsBean.ProductBean productBean;

        public Builder(Context context) {
            this.context = context;
        }

        /** The row's product is chosen at first and its quantity is filled in. */
        public ConfirmOrderGoodsDialog create(NewGoodsBean newGoodsBean, final OrderDetailBean.OrderItemProductDetailsBean row,
                                              final OnClickListener onClickListener) {
            final ConfirmOrderGoodsDialog dialog = new ConfirmOrderGoodsDialog(context);
            // Has to be requested before setContentView adds the content.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_order_goods, null);
            ((TextView) view.findViewById(R.id.confirm_goods_tv_name)).setText(row.getGoodsName());
            final TextView priceTV = (TextView) view.findViewById(R.id.confirm_goods_tv_price);
            final EditText numET = (EditText) view.findViewById(R.id.confirm_goods_et_num);
            final ListView specLV = (ListView) view.findViewById(R.id.confirm_goods_lv_spec);

            final List<NewGoodsBean.ProductBean> products = newGoodsBean.getProduct();
            List<String> specs = new ArrayList<>();
            int checked = -1;
            // Matches each product id against the row's: with ids 5, 7, 9 and row product 7,
            // checked becomes 1. With no match nothing is preselected and checked stays -1.
            for (int i = 0; i < products.size(); i++) {
                specs.add(products.get(i).getSpecs());
                if (products.get(i).getId() == row.getProductId()) {
                    checked = i;
                }
            }
            specLV.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, specs));
            specLV.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (checked >= 0) {
                specLV.setItemChecked(checked, true);
                productBean = products.get(checked);
            }
            // Starts with the row's own price; only a spec tap switches it to the product's price.
            priceTV.setText("¥" + row.getPrice());
            specLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    productBean = products.get(position);
                    priceTV.setText("¥" + productBean.getPrice());
                }
            });

            numET.setText(row.getNum() + "");
            view.findViewById(R.id.confirm_goods_tv_jian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = readNum(numET);
                    // Minus stops at 1; an empty field reads as 0 and is left alone.
                    if (num > 1) {
                        numET.setText((num - 1) + "");
                    }
                }
            });
            view.findViewById(R.id.confirm_goods_tv_jia).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plus on an empty field gives 1.
                    numET.setText((readNum(numET) + 1) + "");
                }
            });
            view.findViewById(R.id.confirm_goods_tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.confirm_goods_tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = readNum(numET);
                    if (productBean == null) {
                        ToastUtil.showShortTip("请选择商品规格");
                    } else if (num <= 0) {
                        ToastUtil.showShortTip("请输入商品数量");
                    } else {
                        // The row is updated before the listener runs, so the caller sees the new
                        // values in the same object.
                        row.setProductId(productBean.getId());
                        row.setSpecs(productBean.getSpecs());
                        row.setPrice(productBean.getPrice());
                        row.setProductImg(productBean.getImgUrl());
                        row.setNum(num);
                        dialog.dismiss();
                        onClickListener.onClickListener();
                    }
                }
            });
            // The width is 90% of the screen in integer maths: 1080 pixels gives 972.
            dialog.setContentView(view, new ViewGroup.LayoutParams(
                    context.getResources().getDisplayMetrics().widthPixels * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

        private static int readNum(EditText numET) {
            String text = numET.getText().toString();
            // Empty text counts as 0, so confirm shows the quantity tip; any other text goes to
            // Integer.parseInt as it is.
            return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        }

        public interface OnClickListener {
            void onClickListener();
        }
    }
}
