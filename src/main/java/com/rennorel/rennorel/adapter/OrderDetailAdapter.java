/*
 * Lists an order's goods lines, showing each item's name, unit, price and shipped count. The
 * caller supplies the item list, and refresh replaces it and redraws; rows reuse their views
 * through a tagged ViewHolder.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderItemListBean;

import java.text.DecimalFormat;
import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {
    private Context context;
    private List<OrderItemListBean> dataList;
    private LayoutInflater mInflater;

    public OrderDetailAdapter(Context _ctx, List<OrderItemListBean> dataList) {
        this.context = _ctx;
        this.mInflater = LayoutInflater.from(_ctx);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // Unlike the position-only ids, this returns the actual item bean.
        return this.dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup group) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_order_detail_goods, null);

            holder.tvGoodName = (TextView) view.findViewById(R.id.tv_good_name);
            holder.tvGoodsType = (TextView) view.findViewById(R.id.tv_good_type);
            holder.tvGoodsGuige = (TextView) view.findViewById(R.id.tv_good_guihe);
            holder.tvGoodNum = (TextView) view.findViewById(R.id.tv_good_num);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        OrderItemListBean bean = dataList.get(i);
        holder.tvGoodName.setText(bean.goodsName);
        holder.tvGoodsType.setText(bean.goodsUnit);
        // A price of exactly 0.0 shows fixed text instead of an amount; otherwise 12.5 shows as
        // "¥12.50".
        if (bean.goodsPrice == 0.0){
            holder.tvGoodsGuige.setText("面议");
        }else {
            DecimalFormat df = new DecimalFormat("#0.00");
            holder.tvGoodsGuige.setText("¥" + df.format(bean.goodsPrice));
        }
        // Concatenating with "" turns the count into a String, so the text overload of setText is
        // used.
        holder.tvGoodNum.setText("" + bean.shipCount);

        return view;
    }

    /**
     * Swaps in the new list and redraws.
     */
    public void refresh(List<OrderItemListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tvGoodName;
        TextView tvGoodsType;
        TextView tvGoodsGuige;
        TextView tvGoodNum;
    }
}
