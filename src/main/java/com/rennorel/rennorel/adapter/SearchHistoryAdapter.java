/*
 * Shows search words as reused single-text rows; the adapter itself attaches no click handling.
 * refresh swaps the list by reference and redraws.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;

import java.util.List;

/**
 * Rows of search words; a tap (handled by the list's caller) searches the word.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private Context context;
    private List<String> dataList;

    public SearchHistoryAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Keeps the given list by reference and redraws; a null list would throw at the next getCount.
     */
    public void refresh(List<String> dataList) {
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
        // Inflates only without a recycled view; the word is put into the row's one TextView.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.search_history_tv)).setText(dataList.get(position));
        return convertView;
    }
}
