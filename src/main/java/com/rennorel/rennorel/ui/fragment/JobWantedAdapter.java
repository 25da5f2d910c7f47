/*
 * Renders listing rows of two kinds, told apart by getType(). Type 1 shows a header image and uses
 * one accent color for tag and price; type 2 hides the header image and uses another color. The
 * adapter reads the caller's list directly, and each inflated row keeps its child views in a
 * ViewHolder stored as the view's tag for reuse. Price, remark, area and address are set for every
 * row.
 */
package com.rennorel.rennorel.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.JobWantedBean;

import java.util.List;

class JobWantedAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    private List<JobWantedBean.RowsBean> rows;

    public JobWantedAdapter(Context context, List<JobWantedBean.RowsBean> data) {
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
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // The row is inflated and its children looked up only when no reusable view is given;
        // otherwise the holder is taken from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_job_wanted, null);
            holder.nameTV = (TextView) convertView.findViewById(R.id.zushou_item_tv_name);
            holder.tagTV = (TextView) convertView.findViewById(R.id.zushou_item_tv_qiuzhi);
            holder.contentTV = (TextView) convertView.findViewById(R.id.zushou_item_tv_content);
            holder.priceTV = (TextView) convertView.findViewById(R.id.zushou_item_tv_price);
            holder.headerIV = (ImageView) convertView.findViewById(R.id.zushou_item_iv_header);
            holder.tagIV = (ImageView) convertView.findViewById(R.id.zushou_item_iv_tag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        JobWantedBean.RowsBean bean = rows.get(position);
        // Only types 1 and 2 change the tag text, the colors and the header visibility.
        if (bean.getType() == 1) {
            //出租
            holder.headerIV.setVisibility(View.VISIBLE);
            holder.tagTV.setText("【出租】");
            holder.tagTV.setTextColor(Color.parseColor("#FF8C00"));
            holder.priceTV.setTextColor(Color.parseColor("#FF8C00"));
            holder.tagIV.setImageResource(R.drawable.zu_ic);
            // Loads the first image with caching turned off. An empty image list, or a failed load
            // through error(), falls back to the zushou_ic drawable.
            if (bean.getImages().size() > 0) {
                Glide.with(mContext)
                        .load(bean.getImages().get(0).getUrl())
                        .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.zushou_ic))
                        .into(holder.headerIV);
            } else {
                holder.headerIV.setImageResource(R.drawable.zushou_ic);
            }
        } else if (bean.getType() == 2) {
            //求租
            holder.headerIV.setVisibility(View.GONE);
            holder.tagTV.setText("【求租】");
            holder.tagTV.setTextColor(Color.parseColor("#12d9cb"));
            holder.priceTV.setTextColor(Color.parseColor("#12d9cb"));
            holder.tagIV.setImageResource(R.drawable.qiu_ic);
            holder.headerIV.setVisibility(View.GONE);
        }
        // The price is shown with a fixed unit character appended; for example, a price of 45
        // shows as 45 followed by that character.
        holder.priceTV.setText(bean.getPrice()+"万");
        holder.nameTV.setText(bean.getRemark());
        // The area always gets an m² suffix. The address follows after four spaces only when it is
        // neither null nor empty, so an area of 120 with address A gives "120m²    A", and
        // otherwise "120m² ".
        if (bean.getAddress() == null || bean.getAddress().isEmpty()) {
            holder.contentTV.setText(bean.getAcreage() + "m²" + " ");
        } else {
            holder.contentTV.setText(bean.getAcreage() + "m²" + "    " + bean.getAddress());
        }

        return convertView;
    }

    /**
     * Holds the child views of one inflated row, found once and kept through setTag.
     */
    static class ViewHolder {
        TextView nameTV, contentTV, priceTV;
        TextView tagTV;
        ImageView headerIV;
        ImageView tagIV;
    }
}
