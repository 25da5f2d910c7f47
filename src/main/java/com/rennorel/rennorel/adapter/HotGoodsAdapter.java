/*
 * Binds hot goods to grid cells through a ViewHolder kept in each cell's tag, so recycled cells
 * skip the view lookups. Each bind sets the picture, name and price and a fresh click listener,
 * and the listener opens GoodsDetailActivity with the bound goods' id.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.HotGoodsBean;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.List;

/**
 * Grid of hot goods: picture, name and price ("0" shows 面议); a tap opens the goods.
 */
public class HotGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<HotGoodsBean.RowsBean> dataList;

    public HotGoodsAdapter(Context context, List<HotGoodsBean.RowsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The three child views are looked up only when a cell is inflated and are then kept in
        // its tag for later binds.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_hot_goods, parent, false);
            holder = new ViewHolder();
            holder.logoIV = (ImageView) convertView.findViewById(R.id.hot_goods_iv_logo);
            holder.nameTV = (TextView) convertView.findViewById(R.id.hot_goods_tv_name);
            holder.priceTV = (TextView) convertView.findViewById(R.id.hot_goods_tv_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HotGoodsBean.RowsBean bean = dataList.get(position);
        holder.nameTV.setText(bean.getGname());
        // Only the exact string "0" shows 面议; the literal is compared first, so a null price is
        // not 面议 here and goes on to formatMoney.
        if ("0".equals(bean.getPrice())) {
            holder.priceTV.setText("面议");
        } else {
            holder.priceTV.setText("¥" + MoneyUtil.formatMoney(bean.getPrice()));
        }
        Glide.with(context).load(bean.getLogoUrl()).error(R.drawable.goodsone).into(holder.logoIV);
        // Set again on each bind, so a recycled cell opens the goods it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                // The id is turned into a string under the key id, whatever type getId returns.
                intent.putExtra("id", "" + bean.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds one cell's views, tied to the cell through setTag.
     */
    static class ViewHolder {
        ImageView logoIV;
        TextView nameTV;
        TextView priceTV;
    }
}
