/*
 * Fills the shared row layout per bill entry, reusing recycled views: remark as title, payer and
 * operation time joined by two spaces as subtitle, and the amount on the right.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.BillBean;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.List;

/**
 * The bill: one row per money flow with its remark, payer, time and amount.
 */
public class BillAdapter extends BaseAdapter {
    private Context context;
    private List<BillBean> dataList;

    public BillAdapter(Context context, List<BillBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference and redraws; the old list is no longer read.
     */
    public void refresh(List<BillBean> dataList) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_me_row, parent, false);
        }
        BillBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.item_me_tv_title)).setText(bean.remark);
        ((TextView) convertView.findViewById(R.id.item_me_tv_sub)).setText(bean.orderPsn + "  " + bean.operateTime);
        ((TextView) convertView.findViewById(R.id.item_me_tv_right)).setText("¥" + MoneyUtil.doubleToString(bean.currentAmount));
        return convertView;
    }
}
