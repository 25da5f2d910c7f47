/*
 * Shows order product details in a RecyclerView, one row per product with name, spec, price and a
 * count the user changes with minus and add buttons. Each ViewHolder keeps the item it was last
 * bound to, and its click handler changes that item's count in place. The list given to the
 * constructor is the one edited, so the caller sees the new counts and removals. When a count
 * drops to zero the item leaves that list and the whole adapter redraws, and a registered listener
 * is told after each click.
 */
package com.rennorel.rennorel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Activity activity;
    /**
     * The empty default is replaced by the constructor argument, and getItemCount treats a null
     * list as having no rows.
     */
    private List<OrderDetailBean.OrderItemProductDetailsBean> salesList = new ArrayList<>();
    /**
     * Optional, and both click branches check it for null before calling it.
     */
    OnRefrashListener onRefrashListener;

    public SelectAdapter(Activity activity, List<OrderDetailBean.OrderItemProductDetailsBean> salesList) {
        this.activity = activity;
        this.salesList = salesList;
        mInflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_selected_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderDetailBean.OrderItemProductDetailsBean item = salesList.get(position);
        holder.bindData(item);
    }

    @Override
    public int getItemCount() {
        return salesList == null ? 0 : salesList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Set by bindData before the row is shown, so clicks always act on the item the holder
         * currently displays; rebinding a recycled holder points the clicks at the new item.
         */
        private OrderDetailBean.OrderItemProductDetailsBean item;
        TextView tvName, tvSpec, tvCost, tvCount, tvMinus, tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvSpec = (TextView) itemView.findViewById(R.id.tvSpec);
            tvCost = (TextView) itemView.findViewById(R.id.tvCost);
            tvCount = (TextView) itemView.findViewById(R.id.count);
            tvMinus = (TextView) itemView.findViewById(R.id.tvMinus);
            tvAdd = (TextView) itemView.findViewById(R.id.tvAdd);
            tvMinus.setOnClickListener(this);
            tvAdd.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvMinus:
                    // Example: a count of 1 becomes 0 here, the row shows 0, then the item is
                    // removed below and every row is rebound.
                    item.setNum(item.getNum() - 1);
                    tvCount.setText(item.getNum() + "");
                    // drop the item from the selection once its count reaches zero
                    if (item.getNum() == 0) {
                        // remove(Object) drops the first element equal to item, which shortens the
                        // list that getItemCount reports.
                        salesList.remove(item);
                        notifyDataSetChanged();

                    }
                    if (onRefrashListener != null)
                        onRefrashListener.onItemClick();
                    break;
                case R.id.tvAdd:
                    // No upper limit is checked, so each tap adds one.
                    item.setNum(item.getNum() + 1);
                    tvCount.setText(item.getNum() + "");
                    if (onRefrashListener != null)
                        onRefrashListener.onItemClick();
                    break;
            }
        }

        public void bindData(OrderDetailBean.OrderItemProductDetailsBean item) {
            this.item = item;
            tvName.setText(item.getGoodsName());
            // The price is shown after a yuan sign, as getPrice returns it, with no number
            // formatting.
            tvCost.setText("¥" + item.getPrice());
            tvCount.setText(item.getNum() + "");
            tvSpec.setText(item.getSpecs());
        }
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one, and passing null stops
     * the notifications.
     */
    public void setOnRefrashListener(OnRefrashListener onRefrashListener) {
        this.onRefrashListener = onRefrashListener;
    }

    /**
     * Called after every change of a count, including an item removed at zero.
     */
    public interface OnRefrashListener {
        void onItemClick();
    }
}
