/*
 * Adapts recruitment rows to list items from the item_recruit layout, showing job, benefits,
 * company, creation time and a recruitment-count line per row. It reads the list it was given
 * directly rather than a copy, so the owner must call notifyDataSetChanged after changing it. Item
 * views are recycled, with their five text views cached in a ViewHolder kept as the view's tag.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.RecruitBean;

import java.util.List;

class RecruitAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<RecruitBean.RowsBean> rows;

    public RecruitAdapter(Context context, List<RecruitBean.RowsBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        rows = list;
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
        // Position doubles as the id, so ids shift when rows are cleared and reloaded.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Only a newly inflated view needs findViewById; a recycled one already carries its
        // holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_recruit, null);
            viewHolder.jobTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_job);
            viewHolder.companyTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_company);
            viewHolder.timeTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_time);
            viewHolder.moneyTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_gongzi);
            viewHolder.contentTV = (TextView) convertView.findViewById(R.id.item_recruit_tv_content);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every text view is refilled on each call because a recycled view still holds the
        // previous row's values.
        RecruitBean.RowsBean bean = rows.get(position);
        viewHolder.jobTV.setText(bean.getJob());
        viewHolder.moneyTV.setText(bean.getBenefits());
        viewHolder.companyTV.setText(bean.getCompany());
        viewHolder.timeTV.setText(bean.getCreateTime());
        // The count is joined into fixed label text, so recruitmentNo 5 shows as that label with 5
        // inside it.
        viewHolder.contentTV.setText("招聘人数：招" + bean.getRecruitmentNo() + "人");

        return convertView;
    }

    static class ViewHolder {
        TextView jobTV;
        TextView timeTV;
        TextView companyTV;
        TextView contentTV;
        TextView moneyTV;

    }
}
