/*
 * Shows a store's goods in a RecyclerView, each row with a name, price, optional group label and
 * logo. Goods that have specs show an add button: it fetches the goods detail, opens a spec
 * dialog, and passes what is picked there to onItemAddClick. Other goods show a quantity field
 * with plus and minus buttons. Every edit there updates an order-line bean built from the goods'
 * first product, writes the count back into that product, and reports the bean through
 * onItemClick. Tapping the logo opens the goods detail screen.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.NewGoodsBean;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.bean.StoreDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.weight.StoreGoodsSpecDialog;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailGoodsAdapter extends RecyclerView.Adapter<StoreDetailGoodsAdapter.ViewHolder> {

    /**
     * The quantity watcher calls this listener without a null check. It must be set before the
     * user edits the count of a goods item without specs.
     */
    OnAddSalesListener onAddSalesListener;
    OnItemClickListener mOnItemClickListener;
    private List<StoreDetailBean.GoodsClassificationsListBean.RowsBean> dataList;
    private int selectPosition;
    public Context mContext;
    private List<OrderDetailBean.OrderItemProductDetailsBean> salesList = new ArrayList<>();

    public StoreDetailGoodsAdapter(List<StoreDetailBean.GoodsClassificationsListBean.RowsBean> dataList, List<OrderDetailBean.OrderItemProductDetailsBean> salesList, Context context) {
        this.dataList = dataList;
        this.salesList = salesList;
        mContext = context;
    }

    /**
     * Replaces the list reference and rebinds every row from it.
     */
    public void changeData(List<StoreDetailBean.GoodsClassificationsListBean.RowsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public StoreDetailGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it gives the row the RecyclerView's
        // layout params. RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_detail_goods_fragment, parent, false);
        return new StoreDetailGoodsAdapter.ViewHolder(view);
    }

    /**
     * Shared by all rows. It is true only while the adapter sets a count itself, and the watcher
     * reports nothing while it is true.
     */
    public boolean isEdit = false;

    @Override
    public void onBindViewHolder(final StoreDetailGoodsAdapter.ViewHolder holder, final int position) {
        final StoreDetailBean.GoodsClassificationsListBean.RowsBean rowsBean = dataList.get(position);
        if (rowsBean.isExistSpec) {
            //有规格
            holder.specLL.setVisibility(View.VISIBLE);
            holder.countLL.setVisibility(View.GONE);
            // The click handler, not the bind, makes the network call. The goods detail is fetched
            // on every tap.
            holder.jiaIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RequestData.apiGoodsDetail(rowsBean.getId() + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            Log.e("shmshmshm", "response = " + response);
                            // Only a successful response is parsed into a NewGoodsBean and shown
                            // as a spec dialog. On failure nothing is shown.
                            if (status) {
                                final NewGoodsBean newGoodsBean = JSON.parseObject(response, NewGoodsBean.class);
                                Log.e("shmshmshm", "newGoodsBean = " + JSON.toJSONString(newGoodsBean));
                                StoreGoodsSpecDialog storeGoodsSpecDialog = new StoreGoodsSpecDialog.Builder(mContext).create(newGoodsBean);
                                storeGoodsSpecDialog.show();
                                storeGoodsSpecDialog.setOnAddSalesListener(new StoreGoodsSpecDialog.OnAddSalesListener() {
                                    @Override
                                    public void onItemClick(OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean) {
                                        // Choices made in the dialog are passed on only when a
                                        // listener has been set.
                                        if (onAddSalesListener != null) {
                                            onAddSalesListener.onItemAddClick(orderItemProductDetailsBean);
                                        }
                                    }
                                });
                            }
                        }
                    });

                }
            });
        } else {

            // A new order-line bean is built on every bind and filled from the first entry of
            // getProducts(), so goods without specs need at least one product.
            final OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean = new OrderDetailBean.OrderItemProductDetailsBean();
            orderItemProductDetailsBean.setProductImg(rowsBean.getProducts().get(0).getImgUrl());
            orderItemProductDetailsBean.setProductId(rowsBean.getProducts().get(0).getId());
            orderItemProductDetailsBean.setSpec(rowsBean.getProducts().get(0).getSpec());
            orderItemProductDetailsBean.setSpecs(rowsBean.getProducts().get(0).getSpecs());
            orderItemProductDetailsBean.setPrice(rowsBean.getProducts().get(0).getPrice());
            orderItemProductDetailsBean.setGoodsId(rowsBean.getId());
            orderItemProductDetailsBean.setGoodsName(rowsBean.getName());
            // The product's price text is parsed to a double for the sale price. For example,
            // "12.5" becomes 12.5.
            orderItemProductDetailsBean.setSalePrice(Double.valueOf(rowsBean.getProducts().get(0).getPrice()));
            orderItemProductDetailsBean.isDefault = rowsBean.isDefault;
            holder.specLL.setVisibility(View.GONE);
            holder.countLL.setVisibility(View.VISIBLE);
            // The previous bind's watcher is kept in the tag and removed here. Without this, a
            // reused field would collect watchers, and each would report into the order-line bean
            // and product of a row shown earlier.
            if (holder.countTV.getTag() instanceof TextWatcher) {
                holder.countTV.removeTextChangedListener(((TextWatcher) holder.countTV.getTag()));
            }
            isEdit = true;
            // The new watcher is added only after this, so seeding the stored count does not
            // report it.
            holder.countTV.setText("" + rowsBean.getProducts().get(0).getCount());
            isEdit = false;
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.e("shmshmshm", "charSequence = " + s.toString());
                    // Empty text counts as 0. Text that parses is stored in the order-line bean
                    // and copied into the product's count, so a later rebind shows it.
                    if (!isEdit) {
                        if (!s.toString().isEmpty()) {
                            // Integer.valueOf throws on non-numeric text or a value beyond int
                            // range; such text is not reported.
                            int count;
                            try {
                                count = Integer.valueOf(s.toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            orderItemProductDetailsBean.setNum(count);
                        } else {
                            orderItemProductDetailsBean.setNum(0);
                        }
                        rowsBean.getProducts().get(0).setCount(orderItemProductDetailsBean.getNum());
                        // Each report for this bind passes the same bean instance, updated in
                        // place. For example, typing "3" sends the bean with num 3.
                        onAddSalesListener.onItemClick(orderItemProductDetailsBean);
                    }
                }
            };
            holder.countTV.addTextChangedListener(watcher);
            holder.countTV.setTag(watcher);
            holder.countTV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // When the field loses focus while empty, it is filled with "0", which makes
                    // the watcher report 0 again.
                    if (!hasFocus) {
                        if (holder.countTV.getText().toString().isEmpty()) {
                            holder.countTV.setText("0");
                        }
                    }
                }
            });
            holder.minusTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!holder.countTV.getText().toString().isEmpty()) {
                        int count;
                        try {
                            count = Integer.valueOf(holder.countTV.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The count stops at 0. For example, "1" becomes "0", and "0" stays as it
                        // is. Each change fires the watcher, which reports the new count.
                        if (count != 0) {
                            count--;
                            holder.countTV.setText("" + count);
                        }
                    }
                }
            });
            holder.addTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Plus adds one to a number, for example "4" becomes "5". An empty field
                    // becomes "1".
                    if (!holder.countTV.getText().toString().isEmpty()) {
                        int count;
                        try {
                            count = Integer.valueOf(holder.countTV.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        count++;
                        holder.countTV.setText("" + count);
                    } else {
                        holder.countTV.setText("1");
                    }

                }
            });
        }
        holder.goodsCategoryName.setText(rowsBean.getName());
        // Only the exact text "0" shows the fixed label. Any other price is formatted by
        // MoneyUtil.formatMoney and given a ¥ prefix.
        if (rowsBean.getPrice().equals("0")) {
            holder.goodsPrice.setText("面议");
        } else {
            holder.goodsPrice.setText("¥" + MoneyUtil.formatMoney(rowsBean.getPrice()));

        }
        // The label is hidden when there is no group text, so a reused row does not keep the
        // previous row's group.
        if (rowsBean.getFenzu() == null || rowsBean.getFenzu().isEmpty()) {
            holder.fenzuTV.setVisibility(View.GONE);
        } else {
            holder.fenzuTV.setVisibility(View.VISIBLE);
            holder.fenzuTV.setText(rowsBean.getFenzu());
        }
        // If the logo fails to load, the goodsone drawable is shown instead.
        Glide.with(mContext).load(rowsBean.getLogo()).error(R.drawable.goodsone).into(holder.goodsLogo);
        holder.goodsLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // The goods id is passed as a String extra under the key "id".
                intent.putExtra("id", "" + rowsBean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    public void setOnAddSalesListener(OnAddSalesListener onAddSalesListener) {
        this.onAddSalesListener = onAddSalesListener;
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setCheckPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * onItemClick carries quantity changes for goods without specs. onItemAddClick carries the
     * items picked in the spec dialog for goods with specs.
     */
    public interface OnAddSalesListener {
        void onItemClick(OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean);

        void onItemAddClick(OrderDetailBean.OrderItemProductDetailsBean orderItemProductDetailsBean);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Looks up the row's child views once per holder. The quantity field's tag later holds the
     * watcher attached by the last bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView goodsCategoryName;
        public final ImageView goodsLogo;
        public final TextView goodsPrice;
        public final TextView jiaIV;
        private final ImageView minusTV;
        private final EditText countTV;
        private final ImageView addTV;
        private final LinearLayout countLL;
        private final LinearLayout specLL;
        public final TextView fenzuTV;

        public ViewHolder(View itemView) {
            super(itemView);
            this.fenzuTV = (TextView) itemView.findViewById(R.id.goods_tv_fenzu);
            this.goodsCategoryName = (TextView) itemView.findViewById(R.id.goods_tv_name);
            this.goodsPrice = (TextView) itemView.findViewById(R.id.goods_tv_price);
            this.goodsLogo = (ImageView) itemView.findViewById(R.id.goods_iv_logo);
            this.jiaIV = (TextView) itemView.findViewById(R.id.item_iv_goods_jia);
            this.minusTV = (ImageView) itemView.findViewById(R.id.tvMinus);
            this.countTV = (EditText) itemView.findViewById(R.id.count);
            this.addTV = (ImageView) itemView.findViewById(R.id.tvAdd);
            this.countLL = (LinearLayout) itemView.findViewById(R.id.goods_ll_count);
            this.specLL = (LinearLayout) itemView.findViewById(R.id.goods_ll_spec);
            this.root = itemView;
        }
    }
}
