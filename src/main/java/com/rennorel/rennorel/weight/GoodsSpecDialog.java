/*
 * Builds a bottom sheet for choosing a spec and quantity for one goods item. It then either adds
 * the choice to the cart through a network request or opens DirectOrderActivity to order it
 * directly. Builder.create inflates the layout, wires the quantity and button listeners, and shows
 * the spec list only when the first product has spec text. The chosen product lives in the
 * Builder's productBean and checkId fields: SpecAdapter row clicks set them and buy reads them,
 * together with the quantity num that stays in step with the edit field. A loading dialog stays
 * shown from the start of the cart request until its callback runs.
 */
package com.rennorel.rennorel.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.order.DirectOrderActivity;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecDialog extends Dialog {
    private Context context;
    public GoodsSpecDialog(@NonNull Context context) {
        super(context);
    }

    public GoodsSpecDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The Builder fields are shared by create, the listeners it registers, buy and SpecAdapter, so
     * a selection made in one is seen by the others.
     */
    public static class Builder {
        private Context context;
        private List<NewGoodsBean.ProductBean> dataList = new ArrayList<>();
        private NewGoodsBean.ProductBean productBean;
        /**
         * checkId starts at 0, so a product whose id is 0 is drawn as selected before any row is
         * clicked, even though productBean is still unset.
         */
        private long checkId;
        private ImageView logoIV;
        private NewGoodsBean newGoodsBean;
        private TextView nameTV;
        private GoodsSpecDialog goodsSpecDialog;
        private TextView priceTV;
        private ListView specList;
        private EditText numTV;
        /**
         * Starts at 1. It is changed by the plus and minus buttons and by whatever is typed into
         * numTV.
         */
        private int num = 1;
        private LinearLayout ll;
        private ImageView jianIV, jiaIV, cancelIV;
        private TextView addShoppingTV, buyLLTV, buyTV, carTV;
        private LoadingGreenDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * sign picks the action buttons: 0 shows the container ll, 1 shows only the cart button,
         * and 2 shows only the buy button; any other value changes no visibility.
         */
        public GoodsSpecDialog create(NewGoodsBean newGoodsBean, int sign) {
            dialog = new LoadingGreenDialog.Builder(context).create();
            this.newGoodsBean = newGoodsBean;
            // Appends rather than replaces, so a second create on the same Builder doubles the
            // product rows.
            dataList.addAll(newGoodsBean.getProduct());
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_goods_spec, null);
            specList = view.findViewById(R.id.goods_lv_spec);
            cancelIV = view.findViewById(R.id.spec_iv_cancel);
            nameTV = view.findViewById(R.id.goods_tv_name);
            ll = view.findViewById(R.id.spec_ll_buy_car);
            buyTV = view.findViewById(R.id.spec_tv_b);
            carTV = view.findViewById(R.id.spec_tv_c);
            if (sign==0){
                ll.setVisibility(View.VISIBLE);
            }else if (sign==1){
                carTV.setVisibility(View.VISIBLE);
            }else if (sign==2){
                buyTV.setVisibility(View.VISIBLE);
            }
            logoIV = view.findViewById(R.id.goods_iv_logo);
            priceTV = view.findViewById(R.id.goods_tv_price);
            addShoppingTV = view.findViewById(R.id.spec_tv_addshoppingcar);
            buyLLTV = view.findViewById(R.id.spec_tv_buy);
            numTV = view.findViewById(R.id.spec_tv_num);
            jianIV = view.findViewById(R.id.spec_tv_jian);
            jiaIV = view.findViewById(R.id.spec_tv_jia);
            nameTV.setText(newGoodsBean.getGoods().getGname());
            numTV.setText(num+"");
            numTV.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Typing exactly "0" clears the field. That setText calls this watcher again
                    // with empty text, which is skipped, so num keeps its last value. For example,
                    // with num at 3, typing "0" leaves the field empty and num still 3.
                    if (charSequence.toString().equals("0")) {
                        numTV.setText("");
                    } else if (!charSequence.toString().isEmpty()) {
                        try {
                            // Text such as "00" is not the exact string "0", so it parses to 0 and
                            // sets num to 0.
                            num = Integer.valueOf(charSequence.toString());
                        } catch (NumberFormatException e) {
                            // Text that does not fit an int is replaced by the current num.
                            numTV.setText(num + "");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            jianIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The minus button only lowers num while it is not 1, so clicking it at 1 does
                    // nothing.
                    if (num != 1) {
                        num--;
                        numTV.setText(num+"");
                    }
                }
            });
            jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no upper bound here. The setText fires the watcher, which parses
                    // the same value back into num.
                    num++;
                    numTV.setText(num+"");
                }
            });
            cancelIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsSpecDialog.dismiss();
                }
            });
            // carTV and addShoppingTV both call buy(false) to add to the cart; buyTV and buyLLTV
            // both call buy(true) to order directly.
            carTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(false);
                }
            });
            buyTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(true);
                }
            });
            addShoppingTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(false);
                }
            });
            buyLLTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buy(true);
                }
            });
            // As with spec prices, only the exact string "0" skips formatting; other prices are
            // shown as "¥" followed by the formatted amount.
            if (newGoodsBean.getGoods().getPrice().equals("0")) {
                priceTV.setText("面议");
            } else {
                priceTV.setText("¥" + MoneyUtil.formatMoney(newGoodsBean.getGoods().getPrice()));
            }

            Glide.with(context).load(newGoodsBean.getGoods().getLogoUrl()).error(R.drawable.goodsone).
                    placeholder(R.drawable.goodsone).into(logoIV);

            // Reads the first product without a size check, so the goods must have at least one
            // product. If it has no spec text, no list is shown and that product becomes the
            // selection, so buy can go ahead without a row click.
            if (dataList.get(0).getSpecs() != null && !dataList.get(0).getSpecs().isEmpty()) {
                SpecAdapter specAdapter = new SpecAdapter(dataList);
                specList.setAdapter(specAdapter);
                specAdapter.notifyDataSetChanged();
            } else {
                productBean = dataList.get(0);
            }
            //设置样式
            goodsSpecDialog = new GoodsSpecDialog(context, R.style.ButtomDialog);
            goodsSpecDialog.setContentView(view);

            // Pinned to the bottom at full width, with the height following the content instead of
            // filling the screen.
            Window dialogWindow = goodsSpecDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            return goodsSpecDialog;
        }


        /**
         * The tip is shown only when products exist and none has been chosen, which can only
         * happen while the spec list is shown and no row has been tapped.
         */
        private void buy(boolean isBuy) {
            if (dataList.size() != 0 && productBean == null) {
                ToastUtil.showShortTip("请选择商品规格");
            } else {
                // With no chosen product, specId stays an empty string and the price falls back to
                // the goods price.
                String specId = "";
                String price = "";
                if (productBean!=null){
                    specId = productBean.getId() + "";
                    price = productBean.getPrice() + "";
                }else{
                    price = newGoodsBean.getGoods().getPrice();
                }
                // The direct-buy path passes the quantity, goods id and store id as strings and
                // leaves this dialog open.
                if (isBuy) {
                    Intent intent = new Intent(context, DirectOrderActivity.class);
                    intent.putExtra("goodsName",newGoodsBean.getGoods().getGname());
                    intent.putExtra("spec",productBean);
                    intent.putExtra("num",num+"");
                    intent.putExtra("id",newGoodsBean.getGoods().getId() + "");
                    intent.putExtra("storeId", newGoodsBean.getGoods().getStoreId() + "");
                    intent.putExtra("price",price);
                    context.startActivity(intent);
                } else {
                    // The loading dialog is shown before the request and closed in the callback
                    // whatever the result. On success the spec dialog is closed too; on failure
                    // the response text itself is shown as the tip.
                    dialog.show();
                    RequestData.apiCartAdd(specId, num + "", newGoodsBean.getGoods().getId() + "",
                            newGoodsBean.getGoods().getStoreId() + "", price, new NetWorkCallBack() {
                                @Override
                                public void onResponse(int responseCode, boolean isOk, String response) {
                                    Log.e("shmshmshm","response = " + response);
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    if (isOk) {
                                        goodsSpecDialog.dismiss();
                                        ToastUtil.showShortTip("加入购物车成功");
                                    } else {
                                        ToastUtil.showShortTip(response);
                                    }
                                }
                            });
                }
            }
        }

        /**
         * Shows each product as a tappable spec label and records the tapped one as the selection.
         */
        public class SpecAdapter extends BaseAdapter {
            private List<NewGoodsBean.ProductBean> dataList = new ArrayList<>();
            private LayoutInflater mInflater;

            public SpecAdapter(List<NewGoodsBean.ProductBean> dataList) {
                // Keeps a reference to the list it is given, not a copy, so it reads the same list
                // the Builder fills.
                this.dataList = dataList;
                mInflater = LayoutInflater.from(context);
            }

            @Override
            public int getCount() {
                return dataList.size();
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
            public View getView(final int i, View view, ViewGroup viewGroup) {
                ViewHolder viewHolder = null;
                // Reuses a recycled row through its tag, so each row layout is inflated only once.
                if(view == null) {
                    viewHolder = new ViewHolder();
                    view = mInflater.inflate(R.layout.item_spec_by_goods, null);
                    viewHolder.specTV = view.findViewById(R.id.item_spec_tv_name);
                    view.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) view.getTag();
                }
                final NewGoodsBean.ProductBean rowsBean = dataList.get(i);
                // Only the row whose id matches checkId gets the green background and white text;
                // every other row is drawn plain.
                if (checkId == rowsBean.getId()) {
                    viewHolder.specTV.setBackgroundResource(R.drawable.shape_btn_green_white_circle);
                    viewHolder.specTV.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    viewHolder.specTV.setBackgroundResource(R.drawable.shape_btn_white_circle);
                    viewHolder.specTV.setTextColor(Color.parseColor("#8e8e8e"));
                }
                viewHolder.specTV.setText(rowsBean.getSpecs());
                viewHolder.specTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap shows the product's image and price in the shared header views and
                        // records it in checkId and productBean. notifyDataSetChanged then redraws
                        // all rows, so the old highlight moves to the tapped row.
                        Glide.with(context).load(rowsBean.getImgUrl()).error(R.drawable.goodsone).
                                placeholder(R.drawable.goodsone).into(logoIV);
                        if (rowsBean.getPrice().equals("0")) {
                            priceTV.setText("面议");
                        } else {
                            priceTV.setText("¥" + MoneyUtil.formatMoney(rowsBean.getPrice()));
                        }
                        checkId = rowsBean.getId();
                        productBean = rowsBean;
                        notifyDataSetChanged();
                    }
                });
                return view;
            }

            public class ViewHolder {
                TextView specTV;
            }

        }
    }
}
