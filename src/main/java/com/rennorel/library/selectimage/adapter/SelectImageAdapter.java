/*
 * Backs the picker's grid with a list of strings, each either the marker "take_photo" or a file
 * path, and turns every cell into either the fixed camera tile or a center-cropped Glide thumbnail
 * of that file, reusing recycled cell views.
 */
package com.rennorel.library.selectimage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.library.R;

import java.io.File;
import java.util.List;

/** Grid cells of the image picker: the "take_photo" entry is the camera tile, others are image files. */
public class SelectImageAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public SelectImageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws, so from then on every count and cell reads the list
     * passed last.
     */
    public void refresh(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_image, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.select_image_iv);
        TextView camera = (TextView) convertView.findViewById(R.id.select_image_tv_camera);
        // Cancels any Glide load still aimed at a recycled cell, so an old thumbnail cannot land
        // on the camera tile or over a newer image.
        Glide.clear(image);
        // Only an exact match with the marker makes the camera tile; every other string is loaded
        // as a file path.
        if ("take_photo".equals(list.get(position))) {
            image.setImageResource(R.drawable.select_image_camera);
            camera.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(new File(list.get(position))).centerCrop().into(image);
            camera.setVisibility(View.GONE);
        }
        return convertView;
    }
}
