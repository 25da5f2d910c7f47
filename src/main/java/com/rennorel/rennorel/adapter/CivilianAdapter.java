/*
 * Shows each loan application as one reused row with the requested amount, the number of
 * instalments and the creation time. There is no refresh method, so the list given at construction
 * is the one always shown; changes to it appear after notifyDataSetChanged.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LoanInfoDetailBean;

import java.util.List;

/**
 * Rows of the store's loan applications: amount, term and time.
 */
public class CivilianAdapter extends BaseAdapter {
    private Context context;
    private List<LoanInfoDetailBean.LoanInfoBean> dataList;

    public CivilianAdapter(Context context, List<LoanInfoDetailBean.LoanInfoBean> dataList) {
        this.context = context;
        this.dataList = dataList;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_civilian, parent, false);
        }
        // Amount and term are joined as the getters return them, with no money formatting, e.g.
        // amount 5000 and term 12 show 申请金额：¥5000 and 分期：12期.
        LoanInfoDetailBean.LoanInfoBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.civilian_tv_amount)).setText("申请金额：¥" + bean.getAmount());
        ((TextView) convertView.findViewById(R.id.civilian_tv_term)).setText("分期：" + bean.getTerm() + "期");
        ((TextView) convertView.findViewById(R.id.civilian_tv_time)).setText(bean.getCreateTime());
        return convertView;
    }
}
