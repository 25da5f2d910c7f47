/*
 * Lists the store categories as check boxes showing each bean's isSelect, and a tap flips that
 * flag. After the flip, the optional listener gets the position and the bean, and all rows redraw
 * from the beans. refresh swaps the list and redraws.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CertificateBean;

import java.util.List;

/**
 * The store categories to pick the main business from. A tap toggles the category's isSelect and
 * tells the listener.
 */
public class MainBusinessAdapter extends BaseAdapter {
    private Context context;
    private List<CertificateBean> dataList;
    /**
     * Null until set; the click path checks for null before calling it.
     */
    private OnAddClickListener onAddClickListener;

    public MainBusinessAdapter(Context context, List<CertificateBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void refresh(List<CertificateBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_check, parent, false);
        }
        final CertificateBean bean = dataList.get(position);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.item_me_cb);
        checkBox.setText(bean.categoryName);
        // Only a click listener is attached below, so setting the stored state here fires nothing.
        checkBox.setChecked(bean.isSelect);
        // Uses a click listener rather than a checked-change listener, so only a user tap changes
        // isSelect.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean's own value instead of reading the box; the listener then sees
                // the new state, and notifyDataSetChanged redraws every row from its bean.
                bean.isSelect = !bean.isSelect;
                if (onAddClickListener != null) {
                    onAddClickListener.onItemClick(position, bean);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public interface OnAddClickListener {
        void onItemClick(int position, CertificateBean bean);
    }
}
