/*
 * Shows news items, each row with title, category name, publish time and the first image, and
 * opens WebViewActivity with a fixed title and an article URL built from the item's id when the
 * row is tapped. refresh swaps in a new list and rebinds the visible rows.
 */
package com.rennorel.rennorel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.NewBean;
import com.rennorel.rennorel.ui.base.WebViewActivity;

import java.util.List;

public class GovernmentAffairsAdapter extends BaseAdapter {
    private Activity activity;
    private Context ctx;
    private LayoutInflater mInflater;
    private List<NewBean> dataList;

    public GovernmentAffairsAdapter(Activity activity, Context _ctx, List<NewBean> dataList) {
        this.activity = activity;
        this.ctx = _ctx;
        this.mInflater = LayoutInflater.from(this.ctx);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // One row per news item; a null list would make this throw.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the NewBean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are inflated only when none is recycled; otherwise the holder saved in the view's
        // tag is reused.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_government_affair, null);
            holder.tvNewsdate = (TextView) convertView.findViewById(R.id.tv_news_date);
            holder.tvNewsTitle = (TextView) convertView.findViewById(R.id.tv_news_title);
            holder.tvNewsType = (TextView) convertView.findViewById(R.id.tv_news_type);
            holder.ivNews = (ImageView) convertView.findViewById(R.id.iv_news);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener below captures this row's item.
        final NewBean bean = dataList.get(position);
        holder.tvNewsTitle.setText(bean.title);
        holder.tvNewsType.setText(bean.catName);
        holder.tvNewsdate.setText(bean.publishTime);
        // Only the first image is loaded. When images is null or empty, the row's image is cleared.
        if(bean.images != null && !bean.images.isEmpty()) {
            Glide.with(ctx).load(bean.images.get(0).url).into(holder.ivNews);
        } else {
            Glide.with(ctx).load((String) null).into(holder.ivNews);
        }
        // Replaced on every bind, so a recycled view opens the item it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, WebViewActivity.class);
                intent.putExtra("title","在线政务");
                // The article address is a fixed prefix followed by the item's id, so an item with
                // id 42 opens an address ending in /42.
                String url = "https://portal.example:5443/api/v1.0.0/articlesHomeH5/"+bean.id;
                intent.putExtra("url",url);
                ctx.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then rebinds the visible rows.
     */
    public void refresh(List<NewBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's four views so findViewById runs only once per inflated view.
     */
    static class ViewHolder {
        private TextView tvNewsdate;
        private TextView tvNewsTitle;
        private TextView tvNewsType;
        private ImageView ivNews;
    }
}
