/*
 * Binds job-seeking rows to list items, reusing each inflated view through a ViewHolder kept in
 * its tag. The row list is shared by reference with the fragment, which changes it and notifies
 * this adapter; count and item reads always go to its current contents.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.JobWantedBean;

import java.util.List;

class JobWantedAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private Context mContext;

    private List<JobWantedBean.RowsBean> rows;

    public JobWantedAdapter(Context mContext, List<JobWantedBean.RowsBean> rows) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.rows = rows;

    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position and does not follow a row across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_job_wanted, null);
            holder.companyTV = convertView.findViewById(R.id.item_recruit_tv_company);
            holder.positionTV = convertView.findViewById(R.id.item_recruit_tv_position);
            holder.timeTV = convertView.findViewById(R.id.item_recruit_tv_time);
            holder.moneyTV = convertView.findViewById(R.id.item_recruit_tv_wages);
            holder.nameTV = convertView.findViewById(R.id.item_job_tv_name);
            holder.yearTV = convertView.findViewById(R.id.item_job_tv_year);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder, so the lookups above run once per
            // inflated view.
            holder = (ViewHolder) convertView.getTag();
        }
        // Each bind overwrites the same four text views, so nothing from the row a recycled view
        // last showed is left in them.
        JobWantedBean.RowsBean bean = rows.get(position);
        holder.positionTV.setText(bean.getPublishContent());
        holder.moneyTV.setText(bean.getBenefits());
        // The label is joined to the required time by string concatenation before it is set.
        holder.yearTV.setText("工作年限:"+bean.getRequireTime());
        holder.nameTV.setText(bean.getPublisher());
        return convertView;
    }

    static class ViewHolder {
        TextView companyTV,nameTV,positionTV, timeTV, moneyTV,yearTV;

    }
}
