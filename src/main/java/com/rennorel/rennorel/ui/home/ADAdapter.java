/*
 * Adapter for a list of store ad pictures. Each entry becomes one recycled item_home_ad view whose
 * image Glide loads from the entry's URL. The list is held by reference, not copied, so changes to
 * it appear after notifyDataSetChanged.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StoreAdBean;

import java.util.List;

/**
 * Rows of subscribed store ads: one picture each (HomeADActivity opens the store on a tap).
 */
public class ADAdapter extends BaseAdapter {
    private Context context;
    private List<StoreAdBean.RowsBean> rows;

    public ADAdapter(Context context, List<StoreAdBean.RowsBean> rows) {
        this.context = context;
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
        // Positions double as ids, so an id follows the position, not the ad.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is offered for reuse. The image is set again on every
        // call, so a reused view never keeps the previous ad.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_ad, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.item_ad_iv);
        // goodsone is shown when the ad image fails to load.
        Glide.with(context).load(rows.get(position).getImgUrl()).error(R.drawable.goodsone).into(imageView);
        return convertView;
    }
}
