/*
 * Adapter for published capacity offers, using the ViewHolder pattern. getView inflates
 * item_logistics_release only for a new view and caches its six child views in the view's tag. It
 * then refills them from the row at that position on every call. Each offer shows its status text,
 * start and end places, remaining big and small package counts and departure time.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CompanyReleaseBean;

import java.util.List;

/**
 * Rows of the carrier's published capacity offers (发布 tab), in the shared release row layout with
 * its status line shown.
 */
class CompanyReleaseAdapter extends BaseAdapter {

    /**
     * Taken from the context passed in, and reused for every row.
     */
    private LayoutInflater mInflater;
    /** The fragment's own list: it fills it and calls notifyDataSetChanged. */
    private List<CompanyReleaseBean.RowsBean> list;

    public CompanyReleaseAdapter(Context context, List<CompanyReleaseBean.RowsBean> dataList) {
        mInflater = LayoutInflater.from(context);
        this.list = dataList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a new view is inflated and given a holder; a recycled view brings its holder back
        // through getTag, which saves the findViewById calls.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_logistics_release, viewGroup, false);
            holder = new ViewHolder();
            holder.startTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_start);
            holder.endTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_end);
            holder.huowuTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_huowu);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_time);
            holder.statusTV = (TextView) convertView.findViewById(R.id.item_release_tv_status);
            holder.statusLL = (LinearLayout) convertView.findViewById(R.id.item_release_ll_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CompanyReleaseBean.RowsBean rowsBean = list.get(position);
        // Made visible on every bind, since this adapter always shows the status section of the
        // shared layout.
        holder.statusLL.setVisibility(View.VISIBLE);
        holder.statusTV.setText(rowsBean.getStatusText());
        // Area name and detail are joined with no separator, e.g. "A区" and "5号" give "A区5号"; a
        // null part prints as "null".
        holder.startTV.setText(rowsBean.getStartAreaName() + rowsBean.getStartDetail());
        holder.endTV.setText(rowsBean.getEndAreaName() + rowsBean.getEndDetail());
        // With bigQty 3 and smallQty 10 the line reads 剩余货物空间:大包3件  小包10件.
        holder.huowuTV.setText("剩余货物空间:大包" + rowsBean.getBigQty() + "件  小包" + rowsBean.getSmallQty() + "件");
        holder.timeTV.setText("发车时间: " + rowsBean.getSetoutTime());
        return convertView;
    }

    /**
     * Holds one row's views so that rebinding skips the lookups.
     */
    static class ViewHolder {
        TextView startTV;
        TextView endTV;
        TextView huowuTV;
        TextView timeTV;
        TextView statusTV;
        LinearLayout statusLL;
    }
}
