/*
 * Feeds a shared list of article rows to a ListView and picks one of three row layouts for each
 * item from how many images the row carries. Each inflated row keeps its child views in a
 * ViewHolder stored as the view's tag, so a recycled view skips the findViewById lookups. The list
 * is held by reference, so the owning fragment changes it and then notifies the adapter. Images
 * load through Glide with both memory and disk caching turned off, so every bind loads from the
 * image URL again.
 */
package com.rennorel.rennorel.ui.fragment.find;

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
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GovernmentBean;

import java.util.List;

class GovernmentAdapter extends BaseAdapter {
    private final LayoutInflater mInflater;
    private Context mContext;

    private List<GovernmentBean.RowsBean> rows;

    public GovernmentAdapter(Context mContext, List<GovernmentBean.RowsBean> rows) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.rows = rows;

    }

    @Override
    public int getCount() {
        // Reads the shared list's current size, so rows added or cleared by the fragment show up
        // once the adapter is notified.
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so it does not follow a row when the list is cleared and
        // refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_government, null);
            holder.titleOneTV = convertView.findViewById(R.id.item_gov_tv_title_two);
            holder.topLL = convertView.findViewById(R.id.item_gov_ll_one);
            holder.imgOneIV = convertView.findViewById(R.id.item_gov_iv_img_one);
            holder.imgTwoIV = convertView.findViewById(R.id.item_gov_iv_img_two);
            holder.imgIV = convertView.findViewById(R.id.item_gov_iv_img);
            holder.contentRL = convertView.findViewById(R.id.item_gov_ll_content);
            holder.titleTV = convertView.findViewById(R.id.item_gov_tv_title);
            holder.timeTV = convertView.findViewById(R.id.item_gov_tv_time);
            holder.buttonLL = convertView.findViewById(R.id.item_gov_tv_button);
            holder.timeOneTV = convertView.findViewById(R.id.item_gov_tv_time_two);
            // The holder goes in the tag so the else branch below can get it back from a recycled
            // view.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows are recycled across layouts, so each branch below sets visibility on the views its
        // own layout depends on instead of trusting the state a previous row left behind.
        GovernmentBean.RowsBean bean = rows.get(position);
        if (bean.getImages() != null) {
            // An empty image list gives the text-only layout: the top image strip is hidden and
            // the title and time go into the second set of text views, the same as the null case
            // further down.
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
                Glide.with(mContext).load(bean.getImages().get(0).getUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imgOneIV);
                Glide.with(mContext).load(bean.getImages().get(1).getUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imgTwoIV);
                Glide.with(mContext).load(bean.getImages().get(2).getUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imgIV);
                holder.titleOneTV.setText(bean.getTitle());
                holder.timeOneTV.setText(bean.getPublishTime());
            } else {
                // One or two images gives the single-image layout: the extra image views and the
                // second title are hidden and the title and time go into the content block. Only
                // image 0 is loaded, so with two images the second is not shown.
                holder.titleOneTV.setVisibility(View.GONE);
                holder.buttonLL.setVisibility(View.GONE);
                holder.imgOneIV.setVisibility(View.GONE);
                holder.imgTwoIV.setVisibility(View.GONE);
                holder.contentRL.setVisibility(View.VISIBLE);
                holder.topLL.setVisibility(View.VISIBLE);
                holder.titleTV.setText(bean.getTitle());
                holder.timeTV.setText(bean.getPublishTime());
                Glide.with(mContext).load(bean.getImages().get(0).getUrl())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(holder.imgIV);
            }
        } else {
            // A null image list is treated like an empty one and gives the text-only layout.
            holder.topLL.setVisibility(View.GONE);
            holder.titleOneTV.setVisibility(View.VISIBLE);
            holder.buttonLL.setVisibility(View.VISIBLE);
            holder.titleOneTV.setText(bean.getTitle());
            holder.timeOneTV.setText(bean.getPublishTime());
        }
        return convertView;
    }

    /**
     * Filled once per inflated row view and read back from its tag on reuse; the fields are
     * package-private so getView sets them directly.
     */
    static class ViewHolder {
        TextView titleTV;
        ImageView imgIV;
        TextView timeTV, titleOneTV, timeOneTV;
        RelativeLayout contentRL;
        LinearLayout topLL,buttonLL;
        ImageView imgOneIV, imgTwoIV;//3张图片

    }
}
