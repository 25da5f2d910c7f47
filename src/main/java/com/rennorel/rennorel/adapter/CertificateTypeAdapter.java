/*
 * Shows each certificate bean's value field as a single text row. refresh swaps in a new list and
 * redraws, and recycled row views are reused.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CertificateBean;

import java.util.List;

/**
 * A list of certificate types by name.
 */
public class CertificateTypeAdapter extends BaseAdapter {
    private Context context;
    private List<CertificateBean> dataList;

    public CertificateTypeAdapter(Context context, List<CertificateBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference rather than copying into it, then redraws; a null list would
     * throw at the next getCount.
     */
    public void refresh(List<CertificateBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given; the single TextView is looked up again on
        // each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_me_tv_name)).setText(dataList.get(position).value);
        return convertView;
    }
}
