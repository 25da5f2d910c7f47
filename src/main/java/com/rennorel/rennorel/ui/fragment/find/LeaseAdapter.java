/*
 * Binds lease listing rows to list items, caching each inflated view's children in a ViewHolder
 * kept in its tag. The thumbnail comes from the first image URL through Glide with caching turned
 * off, or from a bundled drawable when there is no image or the load fails; the rest of the row is
 * five text fields.
 */
package com.rennorel.rennorel.ui.fragment.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LeaseBean;

import java.util.List;

class LeaseAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private Context mContext;

    private List<LeaseBean.RowsBean> rows;

    public LeaseAdapter(Context mContext, List<LeaseBean.RowsBean> rows) {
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
        // The id is the position alone, so it is not tied to a listing.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_lease, null);
            holder.nameTV = convertView.findViewById(R.id.zushou_item_tv_name);
            holder.priceTV = convertView.findViewById(R.id.zushou_item_tv_price);
            holder.headerIV = convertView.findViewById(R.id.zushou_item_iv_header);
            holder.specTV = convertView.findViewById(R.id.chuzu_item_tv_spec);
            holder.areaTV = convertView.findViewById(R.id.chuzu_item_tv_area);
            holder.addTV = convertView.findViewById(R.id.chuzu_item_tv_add);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder, so the lookups above run once per
            // inflated view.
            holder = (ViewHolder) convertView.getTag();
        }
        LeaseBean.RowsBean bean = rows.get(position);
        // getImages must return a list here, not null. An empty list shows the bundled drawable
        // directly, so no load is started.
        if (bean.getImages().size() > 0){
            // Only the first image is used. The error drawable matches the empty case, so a failed
            // load looks the same as a listing with no images.
            Glide.with(mContext).load(bean.getImages().get(0).getUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.zushou_ic)
                    .into(holder.headerIV);
        }else {
            // Set explicitly so a recycled view does not keep the previous row's thumbnail.
            holder.headerIV.setImageResource(R.drawable.zushou_ic);
        }
        holder.priceTV.setText(bean.getPrice());
        // The name and spec views both show the remark text; price, area and address each fill
        // their own view.
        holder.nameTV.setText(bean.getRemark());
        holder.specTV.setText(bean.getRemark());
        holder.areaTV.setText(bean.getAcreage());
        holder.addTV.setText(bean.getAddress());
        return convertView;
    }

    static class ViewHolder {
        TextView nameTV, priceTV, specTV, addTV, areaTV;
        ImageView headerIV;

    }
}
