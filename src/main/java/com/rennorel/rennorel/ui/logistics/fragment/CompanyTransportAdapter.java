/*
 * Adapts transport rows for a ListView, writing the route, the package counts and the creation
 * time into each row view. Row views are recycled through a holder kept in the view tag. The
 * adapter keeps the very list object passed in, so the fragment's clear and addAll calls show up
 * after notifyDataSetChanged.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CompanyTransportInfoBean;

import java.util.List;

/**
 * 承运公司发布的列表
 */

class CompanyTransportAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;    //得到一个LayoutInfalter对象用来导入布局
    /**
     * The caller's list itself, read on every getCount and getView.
     */
    private List<CompanyTransportInfoBean.RowsBean> list;

    public CompanyTransportAdapter(Context context, List<CompanyTransportInfoBean.RowsBean> dataList) {
        super();

        this.context = context;
        mInflater = LayoutInflater.from(context);

        this.list = dataList;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Gives null for every position; the fragment reads the tapped row from its own list
        // instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; on reuse the holder in the tag
        // spares the four findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            //根据自定义的Item布局加载布局
            convertView = mInflater.inflate(R.layout.item_logistics_release, null);
            holder.startTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_start);
            holder.endTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_end);
            holder.huowuTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_huowu);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_time);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        CompanyTransportInfoBean.RowsBean rowsBean = list.get(position);
        // Area name and detail are joined with no separator, and a null part shows as the text
        // null under Java string concatenation.
        holder.startTV.setText(rowsBean.getStartAreaName() + rowsBean.getStartDetail());
        holder.endTV.setText(rowsBean.getEndAreaName() + rowsBean.getEndDetail());
        // Example: bigQty 3 and smallQty 5 give 货物数量大包3件  小包5件  , ending in two spaces.
        String huowu = "货物数量";
        huowu += ("大包" + rowsBean.getBigQty() + "件  ");
        huowu += ("小包" + rowsBean.getSmallQty() + "件  ");
        holder.huowuTV.setText(huowu);
        // The creation time is shown as the bean returns it, with no formatting.
        holder.timeTV.setText(rowsBean.getCreateTime());

        return convertView;
    }

    static class ViewHolder {
        //起始地点
        private TextView startTV;
        //目的地
        private TextView endTV;
        //货物
        private TextView huowuTV;
        //时间
        private TextView timeTV;

    }
}
