/*
 * Builds a bottom sheet where the user picks a product variant and a quantity for one goods item,
 * then returns the choice through Builder.OnClickListener. Builder.create inflates the layout,
 * wires the quantity field and the minus, plus, close and confirm controls, and fills the spec
 * list from the goods' products. The listeners and SpecAdapter share the Builder's fields: num
 * holds the quantity, while productBean and checkId hold the selected product. A spec tap also
 * swaps the logo and price shown. Confirm reports num with the product's id, specs and price, then
 * dismisses the dialog.
 */
package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarGoodsSpecDialog extends Dialog {

    private Context context;

    public ShoppingCarGoodsSpecDialog(@NonNull Context context) {
        super(context);
    }

    public ShoppingCarGoodsSpecDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The click handlers and the adapter read and write these fields when events fire, not when
     * create runs, so any change made after create is seen by later taps.
     */
    public static class Builder {
        private Context context;
        private ShoppingCarGoodsSpecDialog goodsSpecDialog;
        private ListView specList;
        private TextView priceTV;
        private EditText numTV;
        /**
         * The chosen product; null means nothing is chosen yet, and confirm refuses to proceed.
         */
        private NewGoodsBean.ProductBean productBean;
        private List<NewGoodsBean.ProductBean> dataList = new ArrayList<>();
        private ImageView jianIV, jiaIV, cancelIV;
        private TextView confirmTV, addShoppingTV, buyLLTV;
        /**
         * Quantity, kept in step with numTV by the watcher and the minus and plus buttons.
         */
        private int num = 1;
        /**
         * Id of the highlighted spec row. It starts at 0, so no row is highlighted before a tap
         * unless some product's id is 0.
         */
        private long checkId;
        private NewGoodsBean newGoodsBean;
        private OnClickListener onClickListener;
        private ImageView logoIV;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Needs newGoodsBean with goods and at least one product, since dataList.get(0) throws on
         * an empty list. Each call appends to dataList rather than replacing it.
         */
        public ShoppingCarGoodsSpecDialog create(int goodsNum, NewGoodsBean newGoodsBean, OnClickListener onClickListener) {
            this.newGoodsBean = newGoodsBean;
            this.onClickListener = onClickListener;
            dataList.addAll(newGoodsBean.getProduct());
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_spec_shoppingcar, null);
            specList = (ListView) view.findViewById(R.id.goods_lv_spec);
            cancelIV = (ImageView) view.findViewById(R.id.spec_iv_cancel);
            confirmTV = (TextView) view.findViewById(R.id.spec_tv_confirm);
            logoIV = (ImageView) view.findViewById(R.id.goods_iv_logo);
            priceTV = (TextView) view.findViewById(R.id.goods_tv_price);
            addShoppingTV = (TextView) view.findViewById(R.id.spec_tv_addshoppingcar);
            buyLLTV = (TextView) view.findViewById(R.id.spec_tv_buy);
            numTV = (EditText) view.findViewById(R.id.spec_tv_num);
            jianIV = (ImageView) view.findViewById(R.id.spec_tv_jian);
            jiaIV = (ImageView) view.findViewById(R.id.spec_tv_jia);
            // num takes the caller's quantity and is written to the field before the watcher is
            // attached, so this first setText is not parsed by it.
            num = goodsNum;
            numTV.setText(num + "");
            numTV.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Typing "0" empties the field and resets num to 1. The emptied text fires this
                    // callback again with "", which leaves num untouched. Text beyond int range is
                    // replaced by the current num.
                    if (s.toString().equals("0")) {
                        numTV.setText("");
                        num = 1;
                    } else if (!s.toString().isEmpty()) {
                        try {
                            num = Integer.valueOf(s.toString());
                        } catch (NumberFormatException e) {
                            numTV.setText(num + "");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            //减
            jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus stops at 1. The setText runs the watcher, which parses the same value
                    // back into num.
                    if (num != 1) {
                        num--;
                        numTV.setText(num + "");
                    }
                }
            });
            //加
            jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plus has no upper bound here.
                    num++;
                    numTV.setText(num + "");
                }
            });
            //关闭
            cancelIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goodsSpecDialog is assigned further down in create, before the dialog can be
                    // shown and tapped.
                    goodsSpecDialog.dismiss();
                }
            });
            //确定
            confirmTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // productBean is set either in create (when the first product has no specs) or
                    // by tapping a spec row. Until then this tap asks for a spec.
                    if (productBean == null) {
                        ToastUtil.showShortTip("请选择商品规格");
                        return;
                    }
                    // The listener field is read at tap time, so one set later through
                    // setOnClickListener is the one called.
                    onClickListener.onClickListener(num, productBean.getId(), productBean.getSpecs(), productBean.getPrice());
                    goodsSpecDialog.dismiss();
                }
            });
            // Until a spec row is tapped, the goods-level price and logo are shown.
            priceTV.setText("¥" + newGoodsBean.getGoods().getPrice());
            // Memory and disk caching are both turned off, so the logo is fetched again on every
            // load; goodsone is shown if loading fails.
            Glide.with(context).load(newGoodsBean.getGoods().getLogoUrl()).error(context.getResources().getDrawable(R.drawable.goodsone)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(logoIV);
            // The first product decides the mode. Example: products [{specs "500g"}, {specs
            // "1kg"}] fill the list and wait for a tap; [{specs ""}] leaves the list empty and
            // preselects that product, so confirm works at once.
            if (dataList.get(0).getSpecs() != null && !dataList.get(0).getSpecs().isEmpty()) {
                SpecAdapter specAdapter = new SpecAdapter(dataList);
                specList.setAdapter(specAdapter);
                specAdapter.notifyDataSetChanged();
            } else {
                productBean = dataList.get(0);
            }
            // The ButtomDialog theme is used, and the window is then pinned to the bottom at full
            // width with height fitted to content.
            goodsSpecDialog = new ShoppingCarGoodsSpecDialog(context, R.style.ButtomDialog);
            goodsSpecDialog.setContentView(view);

            Window dialogWindow = goodsSpecDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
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
             * The constructor stores the Builder's own list here, so both names refer to one list.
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
                // Rows are reused through the tag-held ViewHolder, so every bind has to reset
                // background, colour, text and listener.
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

                // Highlighting is derived only from checkId, so a tap followed by
                // notifyDataSetChanged redraws every row and leaves only one marked.
                if (checkId == rowsBean.getId()) {
                    holder.specTV.setBackgroundResource(R.drawable.shape_btn_green_white_circle);
                    holder.specTV.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.specTV.setBackgroundResource(R.drawable.shape_btn_white_circle);
                    holder.specTV.setTextColor(Color.parseColor("#8e8e8e"));
                }

                holder.specTV.setText(rowsBean.getSpecs());
                // A new listener is attached on each bind so that it captures this position's
                // product.
                holder.specTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap shows this product's image and price, records it as the selection,
                        // and redraws the list.
                        Glide.with(context).load(rowsBean.getImgUrl()).error(context.getResources().getDrawable(R.drawable.goodsone)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(logoIV);
                        priceTV.setText("¥" + rowsBean.getPrice());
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

        /**
         * Replaces the callback given to create; it works even after create has run.
         */
        public void setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        /**
         * Receives the quantity, the chosen product's id, its spec text and its price string.
         */
        public interface OnClickListener {
            void onClickListener(int num, long productId, String specs, String price);
        }
    }


}
