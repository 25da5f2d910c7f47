/*
 * Renders each transport order as a row with the route, cargo counts, expected departure time, and
 * the carrying company's logo, name and a dial button. It reads the fragment's rows list by
 * reference and recycles row views through a ViewHolder kept in each view's tag. It inflates the
 * same row layout as ReleaseAdapter but shows the company block instead of the status block.
 */
package com.rennorel.rennorel.ui.logistics.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ReleaseListBean;

import java.util.List;

class TransportAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater;
    private List<ReleaseListBean.RowsBean> list;

    public TransportAdapter(Context context, List<ReleaseListBean.RowsBean> dataList) {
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
        // A new row is inflated and its child views are looked up once. A recycled row takes the
        // holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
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

        // Declared final so the dial listener below can capture this row's data.
        final ReleaseListBean.RowsBean rowsBean = list.get(position);

        // Made visible on every bind because the shared row layout also serves the release list.
        holder.companyRL.setVisibility(View.VISIBLE);

        // Glide runs on every bind, so a recycled row loads the icon again for its new position.
        Glide.with(context).load(rowsBean.getLogo()).into(holder.companyIV);
        holder.companyNameTV.setText(rowsBean.getCompanyName());

        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled row dials its current number.
        holder.phoneIV.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + rowsBean.getContactPhone()) );
                context.startActivity( intent );
            }
        } );

        holder.startTV.setText(rowsBean.getStartAreaName() + rowsBean.getStartDetail());
        holder.endTV.setText(rowsBean.getEndAreaName() + rowsBean.getEndDetail());


        // Example: bigQty 3 and smallQty 2 give 货物数量大包3件  小包2件  .
        String huowu = "货物数量";
        huowu = huowu + "大包" + rowsBean.getBigQty() + "件  ";
        huowu = huowu + "小包" + rowsBean.getSmallQty() + "件  ";
        holder.huowuTV.setText(huowu);
        holder.timeTV.setText("期望发货时间: " + rowsBean.getSetoutTime());

        return convertView;
    }


    static class ViewHolder {
        TextView startTV;
        TextView endTV;
        ImageView phoneIV;
        ImageView companyIV;
        TextView huowuTV;
        TextView timeTV;
        RelativeLayout companyRL;
        TextView companyNameTV;

    }
}
