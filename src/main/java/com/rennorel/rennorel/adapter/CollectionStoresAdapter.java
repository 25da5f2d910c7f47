/*
 * Shows store rows with a logo loaded by Glide, the store name and its classify text, and opens
 * StoreDetailActivity for the tapped store. refresh swaps in a new list and redraws. Each bind
 * sets the click listener anew, so a recycled row always opens the store it currently shows.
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
import com.rennorel.rennorel.bean.RowsBean;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;

import java.util.List;

/**
 * Rows of stores (search results, collected stores): logo, name and main business; a tap opens
 * the store.
 */
public class CollectionStoresAdapter extends BaseAdapter {
    private Context context;
    private List<RowsBean> dataList;

    public CollectionStoresAdapter(Context context, List<RowsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void refresh(List<RowsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_collection_store, parent, false);
        }
        final RowsBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.collection_tv_name)).setText(bean.sname != null ? bean.sname : bean.name);
        ((TextView) convertView.findViewById(R.id.collection_tv_classify)).setText(bean.classify);
        ImageView logoIV = (ImageView) convertView.findViewById(R.id.collection_iv_logo);
        // If the logo fails to load, the store_default_header drawable is shown instead.
        Glide.with(context).load(bean.logo).error(R.drawable.store_default_header).into(logoIV);
        // The listener captures this call's bean, so it replaces the one left from the recycled
        // row's earlier store.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StoreDetailActivity.class);
                // The store's id is passed under the key storeId for the opened activity to read.
                intent.putExtra("storeId", bean.id);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
