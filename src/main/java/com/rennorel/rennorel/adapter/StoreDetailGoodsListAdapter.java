/*
 * Shows a store's goods as RecyclerView rows with name, price, an optional fenzu label and a logo,
 * and opens GoodsDetailActivity with the goods id when a row is tapped. The row list is held by
 * reference and swapped whole by changeData, which rebinds every row. setCheckPosition stores a
 * position and also forces a full rebind.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StoreDetailBean;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.List;

public class StoreDetailGoodsListAdapter extends RecyclerView.Adapter<StoreDetailGoodsListAdapter.ViewHolder> {

    public Context mContext;
    private List<StoreDetailBean.GoodsClassificationsListBean.RowsBean> dataList;

    OnItemClickListener mOnItemClickListener;


    private int selectPosition;

    public StoreDetailGoodsListAdapter(List<StoreDetailBean.GoodsClassificationsListBean.RowsBean> dataList, Context context) {
        this.dataList = dataList;
        mContext = context;
    }

    /**
     * Replaces the list reference without copying it, then rebinds all rows. The new list must be
     * non-null because getItemCount reads its size.
     */
    public void changeData(List<StoreDetailBean.GoodsClassificationsListBean.RowsBean> dataList){
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates against the parent to get its layout params but does not attach, because
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_detail_goods, parent, false);
        // 创建一个ViewHolder
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.goodsCategoryName.setText(dataList.get(position).getName());
        // Only the exact string "0" shows the fixed text "面议". Any other value, such as "12.5",
        // becomes "¥" followed by MoneyUtil.formatMoney of that string.
        if (dataList.get(position).getPrice().equals("0")){
            holder.goodsPrice.setText("面议");
        }else {
            holder.goodsPrice.setText("¥"+ MoneyUtil.formatMoney(dataList.get(position).getPrice()));
        }

        // Both branches set visibility because holders are recycled. A row reused from one that
        // had a label would otherwise keep showing it.
        if (dataList.get(position).getFenzu()!=null && !dataList.get(position).getFenzu().isEmpty()){
            holder.fenzuTV.setVisibility(View.VISIBLE);
            holder.fenzuTV.setText(dataList.get(position).getFenzu());
        }else {
            holder.fenzuTV.setVisibility(View.GONE);
        }

        // Glide loads the logo into the recycled ImageView and shows the goodsone drawable if the
        // load fails.
        Glide.with(mContext)
                .load(dataList.get(position).getLogo())
                .error(R.drawable.goodsone)
                .into(holder.goodsLogo);

        // A new listener replaces the previous one on each bind, so a recycled row opens the goods
        // it now shows.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // Concatenation turns the id into text, so 42 becomes "42" and the detail screen
                // receives a String extra under "id".
                intent.putExtra("id",dataList.get(position).getId()+"");
                mContext.startActivity(intent);
            }
        });
    }

    public  static class ViewHolder extends RecyclerView.ViewHolder {


        public final TextView fenzuTV;
        public final TextView goodsCategoryName;
        public final TextView goodsPrice;
        public final ImageView goodsLogo;
        public final View root;


        public ViewHolder(View itemView) {
            super(itemView);
            fenzuTV = (TextView) itemView.findViewById(R.id.goods_tv_fenzu);
            goodsCategoryName = (TextView) itemView.findViewById(R.id.goods_tv_name);
            goodsPrice = (TextView) itemView.findViewById(R.id.goods_tv_price);
            goodsLogo = (ImageView) itemView.findViewById(R.id.goods_iv_logo);
            root=itemView;

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Stores the position and rebinds every row.
     */
    public void setCheckPosition(int position ){
        selectPosition = position;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
