/*
 * Renders each published request as a row showing the route, cargo counts, expected departure time
 * and status text. It reads the list the fragment passes in directly, so rows added or cleared
 * there appear after notifyDataSetChanged. Row views are recycled through a ViewHolder stored in
 * each view's tag.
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
import com.rennorel.rennorel.bean.ReleaseListBean;

import java.util.List;

class ReleaseAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<ReleaseListBean.RowsBean> list;

    public ReleaseAdapter(Context context, List<ReleaseListBean.RowsBean> dataList) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        list = dataList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views are looked up once. A recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_logistics_release, null);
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

        ReleaseListBean.RowsBean rowsBean = list.get(position);

        // TransportAdapter inflates the same row layout. This adapter makes the status block
        // visible on every bind.
        holder.statusLL.setVisibility(View.VISIBLE);
        // Area name and detail are joined with no separator between them.
        holder.startTV.setText(rowsBean.getStartAreaName() + rowsBean.getStartDetail());
        holder.endTV.setText(rowsBean.getEndAreaName() + rowsBean.getEndDetail());
        holder.statusTV.setText(rowsBean.getStatusText());

        // Example: bigQty 3 and smallQty 2 give 货物数量:大包3件  小包2件  .
        String huowu = "货物数量:";
        huowu = huowu + "大包" + rowsBean.getBigQty() + "件  ";
        huowu = huowu + "小包" + rowsBean.getSmallQty() + "件  ";
        holder.huowuTV.setText(huowu);
        holder.timeTV.setText("期望发货时间: " + rowsBean.getSetoutTime());

        return convertView;
    }


    static class ViewHolder {
        TextView startTV;
        TextView endTV;
        TextView statusTV;
        TextView huowuTV;
        TextView timeTV;
        LinearLayout statusLL;

    }
}
