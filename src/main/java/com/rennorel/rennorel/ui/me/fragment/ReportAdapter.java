/*
 * Lists flow records as numbered rows that show the category name and an amount, with the amount's
 * sign chosen by type. The adapter keeps the caller's list by reference, so the caller changes
 * that list and then notifies the adapter. getView recycles row views by storing their text views
 * in a ViewHolder tag.
 */
package com.rennorel.rennorel.ui.me.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ReportFlowsBean;

import java.util.List;

class ReportAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<ReportFlowsBean.FlowsBean> reportList;
    /**
     * At 1, the default, amounts print with a minus sign; any other value prints a plus sign.
     */
    private int type = 1;

    private Context mContext;

    public ReportAdapter(Context mContext, List<ReportFlowsBean.FlowsBean> reportList) {
        this.reportList = reportList;
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        return reportList.size();
    }

    @Override
    public Object getItem(int i) {
        return reportList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Affects only rows bound after the call; rows already on screen keep their sign until the
     * list redraws them.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and its three text views are looked up once; recycled rows take
        // them from the tag and skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_report, null);
            holder.mNoTV = (TextView) convertView.findViewById(R.id.item_report_tv_no);
            holder.mTypeTV = (TextView) convertView.findViewById(R.id.item_report_tv_type);
            holder.mMoneyTV = (TextView) convertView.findViewById(R.id.item_report_tv_money);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ReportFlowsBean.FlowsBean flowsBean = reportList.get(i);

        // Rows are numbered from 1, so position 0 shows "1".
        holder.mNoTV.setText(""+(i+1));

        holder.mTypeTV.setText(flowsBean.getCatName());
        if (type == 1) {
            holder.mMoneyTV.setText("-" + flowsBean.getMoney());
        } else {
            holder.mMoneyTV.setText("+" + flowsBean.getMoney());
        }

        return convertView;
    }

    static class ViewHolder {
        TextView mNoTV;
        TextView mTypeTV;
        TextView mMoneyTV;
    }
}
