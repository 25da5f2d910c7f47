/*
 * Shows point records as reused rows with the record's remark, its creation time and its score
 * after a plus sign. There is no refresh method, so the list given at construction is the one
 * always shown.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.IntegrationBean;

import java.util.List;

/**
 * Point records: what earned them, when, and how many points.
 */
public class MyIntegrationAdapter extends BaseAdapter {
    private Context context;
    private List<IntegrationBean.DetailBean.RowsBean> dataList;

    public MyIntegrationAdapter(Context context, List<IntegrationBean.DetailBean.RowsBean> dataList) {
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
        if (convertView == null) {
            // Inflates only when there is no recycled view; the three text views are looked up on
            // each bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_row, parent, false);
        }
        IntegrationBean.DetailBean.RowsBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.item_me_tv_title)).setText(bean.remark);
        ((TextView) convertView.findViewById(R.id.item_me_tv_sub)).setText(bean.createTime);
        ((TextView) convertView.findViewById(R.id.item_me_tv_right)).setText("+" + bean.getScore());
        return convertView;
    }
}
