/*
 * Adapts LeaseBean rows to list items built from the item_chuzu layout, showing price, remark,
 * area and address. Item views are recycled, their text views cached in a ViewHolder kept as the
 * view's tag, and the rows list is the caller's own instance, so it shows the caller's changes
 * once notifyDataSetChanged runs.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LeaseBean;

import java.util.List;

class QiuzuAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private Context mContext;
    private List<LeaseBean.RowsBean> rows;

    public QiuzuAdapter(Context context, List<LeaseBean.RowsBean> list) {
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
        // The position serves as the id, so ids shift when rows are cleared and reloaded.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // Views are looked up once per inflated item; a recycled item reuses the holder from
        // getTag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_chuzu, null);
            viewHolder.nameTV = (TextView) convertView.findViewById(R.id.zushou_item_tv_name);
            viewHolder.priceTV = (TextView) convertView.findViewById(R.id.zushou_item_tv_price);
            viewHolder.areaTV = (TextView) convertView.findViewById(R.id.chuzu_item_tv_area);
            viewHolder.addTV = (TextView) convertView.findViewById(R.id.chuzu_item_tv_add);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // All four texts are set on every call, so a recycled view never keeps an earlier row's
        // values.
        LeaseBean.RowsBean bean = rows.get(position);
        viewHolder.priceTV.setText(bean.getPrice());
        viewHolder.nameTV.setText(bean.getRemark());
        viewHolder.areaTV.setText(bean.getAcreage());
        viewHolder.addTV.setText(bean.getAddress());

        return convertView;
    }

    static class ViewHolder {
        ImageView headerIV;
        TextView priceTV;
        TextView nameTV;
        TextView areaTV;
        TextView addTV;

    }
}
