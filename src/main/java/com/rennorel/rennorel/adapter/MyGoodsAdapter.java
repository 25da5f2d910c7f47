/*
 * Shows the store's goods as reused rows with name, category and price. refresh swaps the list by
 * reference and redraws.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GoodsBean;

import java.util.List;

/**
 * The store's goods: name, category and price.
 */
public class MyGoodsAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsBean> dataList;

    public MyGoodsAdapter(Context context, List<GoodsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Keeps the new list itself, not a copy, and redraws; a null list would throw at the next
     * getCount.
     */
    public void refresh(List<GoodsBean> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_row, parent, false);
        }
        GoodsBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.item_me_tv_title)).setText(bean.gname);
        ((TextView) convertView.findViewById(R.id.item_me_tv_sub)).setText(bean.classifyName);
        ((TextView) convertView.findViewById(R.id.item_me_tv_right)).setText("¥" + bean.price);
        return convertView;
    }
}
