/*
 * Shows one image per URL in a list of reused rows, loaded with Glide. A placeholder drawable
 * covers both the load and any failure.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;

import java.util.List;

/**
 * A column of full-width images, one per URL (the spec pictures of a goods detail).
 */
public class ImageViewAdapter extends BaseAdapter {
    private Context context;
    private List<String> urls;

    public ImageViewAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only without a recycled view; the image view is looked up again on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_view, parent, false);
        }
        ImageView imageIV = (ImageView) convertView.findViewById(R.id.image_iv);
        // goodsone is shown while loading and after a failed load; a recycled row gets a new load
        // for its current URL.
        Glide.with(context).load(urls.get(position)).error(R.drawable.goodsone).placeholder(R.drawable.goodsone).into(imageIV);
        return convertView;
    }
}
