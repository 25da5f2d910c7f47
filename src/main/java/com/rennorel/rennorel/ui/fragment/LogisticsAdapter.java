/*
 * Shows logistics rows with a departure, a destination, a creation time and a name, one text field
 * each, read directly from the list the caller passes in. Each inflated row keeps its four
 * TextViews in a ViewHolder set as the view's tag, so a reused row only has its text replaced.
 */
package com.rennorel.rennorel.ui.fragment;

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
    private Context mContext;
    private final LayoutInflater mInflater;
    private List<LogisticsBean.RowsBean> rows;

    public LogisticsAdapter(Context context, List<LogisticsBean.RowsBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        rows = data;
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
        // The id is the position itself, not a value taken from the row.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // The row is inflated and its four text views looked up only when there is no view to
        // reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_logistics, null);
            holder.startTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_start);
            holder.endTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_end);
            holder.nameTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_name);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_logistics_tv_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LogisticsBean.RowsBean bean = rows.get(position);
        holder.startTV.setText(bean.getDeparture());
        holder.endTV.setText(bean.getDestination());
        holder.timeTV.setText(bean.getCreateTime());
        holder.nameTV.setText(bean.getRealName());
        // Every field is overwritten on each call, so nothing from a reused row's earlier data is
        // left.
        return convertView;
    }

    static class ViewHolder {
        TextView startTV, endTV, nameTV, timeTV;
    }
}
