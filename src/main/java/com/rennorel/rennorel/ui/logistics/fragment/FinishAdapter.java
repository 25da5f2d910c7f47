/*
 * Adapts ReleaseListBean rows for a ListView, inflating the item layout also used for transport
 * rows and filling in route, package counts and expected departure time. Row views are recycled
 * through a holder kept in the view tag. The adapter keeps the list object the fragment passes in,
 * so the fragment's clear and addAll calls show up after a notify.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ReleaseListBean;

import java.util.List;

/**
 * 已完成订单列表
 */

class FinishAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;    //得到一个LayoutInfalter对象用来导入布局
    /**
     * The caller's list itself, not a copy, read on every getCount and getView.
     */
    private List<ReleaseListBean.RowsBean> list;

    public FinishAdapter(Context context, List<ReleaseListBean.RowsBean> dataList) {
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
        // Gives null for every position; the fragment reads the tapped row from its own list.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        // Inflates only when no recycled view is offered; on reuse every lookup below is skipped
        // and the holder is read from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            //根据自定义的Item布局加载布局
            convertView = mInflater.inflate(R.layout.item_logistics_release, null);
            holder.startTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_start);
            holder.endTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_end);
            holder.huowuTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_huowu);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_time);

            holder.companyRL = (RelativeLayout) convertView.findViewById(R.id.company_rl);
            holder.companyIV = (ImageView) convertView.findViewById(R.id.company_iv_icon);
            holder.phoneIV = (ImageView) convertView.findViewById(R.id.company_iv_phone);
            holder.companyNameTV = (TextView) convertView.findViewById(R.id.company_tv_name);

            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        // position stays below getCount, so it always indexes inside the shared list.
        ReleaseListBean.RowsBean rowsBean = list.get(position);
        // Area name and detail are joined without a separator, and a null part shows as null.
        holder.startTV.setText(rowsBean.getStartAreaName() + rowsBean.getStartDetail());
        holder.endTV.setText(rowsBean.getEndAreaName() + rowsBean.getEndDetail());
        String huowu = "货物数量";
        // Example: bigQty 2 and smallQty 0 give 货物数量大包2件  小包0件  .
        huowu += ("大包" + rowsBean.getBigQty() + "件  ");
        huowu += ("小包" + rowsBean.getSmallQty() + "件  ");
        holder.huowuTV.setText(huowu);
        // The label is put in front of setoutTime exactly as the bean returns it.
        holder.timeTV.setText("期望发货时间： "+rowsBean.getSetoutTime());
        return convertView;
    }

    static class ViewHolder {
        //起始地点
        private TextView startTV, endTV, huowuTV,timeTV, companyNameTV;
        private RelativeLayout companyRL;
        private ImageView companyIV, phoneIV;

    }
}
