/*
 * Renders a list of article rows, each with a title, a publish time and zero or more images, and
 * picks one of three item layouts by how many images a row has. The adapter reads the same list
 * object its owner passes in, so the owner changes that list and then calls notifyDataSetChanged
 * for new rows to appear. Each row view is inflated once, and its child views are kept in a
 * ViewHolder stored as the view's tag, so a reused view skips the lookups and only has its
 * visibility and contents set again.
 */
package com.rennorel.rennorel.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GovernmentBean;

import java.util.List;

class GovernmentAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    /**
     * This is the caller's list instance, not a copy, so rows the owner adds show up after a
     * data-change notification.
     */
    private List<GovernmentBean.RowsBean> rows;

    public GovernmentAdapter(Context context, List<GovernmentBean.RowsBean> data) {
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
        // The id is the position itself, so it does not stay with a row when rows are cleared or
        // inserted.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null convertView means there is no view to reuse, so one is inflated and its children
        // are cached; otherwise the holder set on it earlier is taken back.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_government, null);
            holder.titleOneTV = (TextView) convertView.findViewById(R.id.item_gov_tv_title_two);
            holder.topLL = (LinearLayout) convertView.findViewById(R.id.item_gov_ll_one);
            holder.imgOneIV = (ImageView) convertView.findViewById(R.id.item_gov_iv_img_one);
            holder.imgTwoIV = (ImageView) convertView.findViewById(R.id.item_gov_iv_img_two);
            holder.imgIV = (ImageView) convertView.findViewById(R.id.item_gov_iv_img);
            holder.contentRL = (RelativeLayout) convertView.findViewById(R.id.item_gov_ll_content);
            holder.titleTV = (TextView) convertView.findViewById(R.id.item_gov_tv_title);
            holder.timeTV = (TextView) convertView.findViewById(R.id.item_gov_tv_time);
            holder.buttonLL = (LinearLayout) convertView.findViewById(R.id.item_gov_tv_button);
            holder.timeOneTV = (TextView) convertView.findViewById(R.id.item_gov_tv_time_two);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GovernmentBean.RowsBean bean = rows.get(position);
        // No images: the image row is hidden, and the text title, time and button area are shown.
        if (bean.getImages().size() == 0) {
            holder.topLL.setVisibility(View.GONE);
            holder.titleOneTV.setVisibility(View.VISIBLE);
            holder.buttonLL.setVisibility(View.VISIBLE);
            holder.titleOneTV.setText(bean.getTitle());
            holder.timeOneTV.setText(bean.getPublishTime());
        } else if (bean.getImages().size() > 2) {
            holder.contentRL.setVisibility(View.GONE);
            holder.titleOneTV.setVisibility(View.VISIBLE);
            holder.topLL.setVisibility(View.VISIBLE);
            holder.buttonLL.setVisibility(View.VISIBLE);
            holder.imgOneIV.setVisibility(View.VISIBLE);
            holder.imgTwoIV.setVisibility(View.VISIBLE);
            // Memory and disk caching are both turned off for each request, so every bind loads
            // the image again from its URL.
            Glide.with(mContext)
                    .load(bean.getImages().get(0).getUrl())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(holder.imgOneIV);
            Glide.with(mContext)
                    .load(bean.getImages().get(1).getUrl())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(holder.imgTwoIV);
            Glide.with(mContext)
                    .load(bean.getImages().get(2).getUrl())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(holder.imgIV);
            holder.titleOneTV.setText(bean.getTitle());
            holder.timeOneTV.setText(bean.getPublishTime());
        } else {
            holder.titleOneTV.setVisibility(View.GONE);
            holder.buttonLL.setVisibility(View.GONE);
            holder.imgOneIV.setVisibility(View.GONE);
            holder.imgTwoIV.setVisibility(View.GONE);
            holder.contentRL.setVisibility(View.VISIBLE);
            holder.topLL.setVisibility(View.VISIBLE);
            holder.titleTV.setText(bean.getTitle());
            holder.timeTV.setText(bean.getPublishTime());
            Glide.with(mContext)
                    .load(bean.getImages().get(0).getUrl())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(holder.imgIV);
        }

        return convertView;
    }

    /**
     * Holds the child views of one inflated row, found once and stored through setTag.
     */
    static class ViewHolder {
        TextView titleTV, titleOneTV, timeOneTV;
        TextView timeTV;
        ImageView imgIV;
        ImageView imgOneIV;
        ImageView imgTwoIV;
        RelativeLayout contentRL;
        LinearLayout topLL;
        LinearLayout buttonLL;
    }
}
