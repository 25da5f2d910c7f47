/*
 * Adapts logistics rows to list items, recycling each item view and caching its text views in a
 * ViewHolder stored as the view's tag. The rows list is the one passed in, not a copy, so changes
 * made by its owner show after notifyDataSetChanged. Each item shows departure, destination,
 * description and creation time.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LogisticsBean;

import java.util.List;

class LogisticsAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private Context mContext;
    private List<LogisticsBean.RowsBean> rows;

    public LogisticsAdapter(Context context, List<LogisticsBean.RowsBean> list) {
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
        // Uses the position itself as the id, so ids are not stable across reloads.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Inflates and looks up the text views only for a new item view; a recycled view supplies
        // its holder through getTag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_logistics, null);
            viewHolder.startTV = (TextView) convertView.findViewById(R
                    .id.item_logistics_tv_start);
            viewHolder.endTV = (TextView) convertView.findViewById(R
                    .id.item_logistics_tv_end);
            viewHolder.shangpuTV = (TextView) convertView.findViewById(R
                    .id.item_recruit_tv_shangpu);
            viewHolder.nameTV = (TextView) convertView.findViewById(R
                    .id.item_logistics_tv_name);
            viewHolder.timeTV = (TextView) convertView.findViewById(R
                    .id.item_logistics_tv_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The holder fields are refilled on every call because a recycled view still shows the
        // previous row's text.
        LogisticsBean.RowsBean bean = rows.get(position);
        viewHolder.startTV.setText(bean.getDeparture());
        viewHolder.endTV.setText(bean.getDestination());
        viewHolder.nameTV.setText(bean.getDescription());
        viewHolder.timeTV.setText(bean.getCreateTime());

        return convertView;
    }

    static class ViewHolder {
        public TextView startTV;
        public TextView endTV;
        public TextView shangpuTV;
        TextView nameTV;
        TextView timeTV;
    }
}
