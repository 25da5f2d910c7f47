/*
 * Turns each received payment into one row of item_pay_msg, reusing recycled views, with a
 * pay-type label, payer, receiving store, amount, time and remark.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PayMsgBean;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.List;

/**
 * Payments the store received, in the rows of the payment-record list.
 */
public class BusinessPayMsgAdapter extends BaseAdapter {
    private Context context;
    private List<PayMsgBean.RowsBean> dataList;

    public BusinessPayMsgAdapter(Context context, List<PayMsgBean.RowsBean> dataList) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pay_msg, parent, false);
        }
        PayMsgBean.RowsBean bean = dataList.get(position);
        // Only pay types 1 and 3 have labels; any other value leaves the type text empty, which
        // also clears text left on a recycled row.
        String type = "";
        if (bean.getPayType() == 1) {
            type = "扫码支付";
        } else if (bean.getPayType() == 3) {
            type = "掌银转账";
        }
        ((TextView) convertView.findViewById(R.id.pay_tv_type)).setText(type);
        ((TextView) convertView.findViewById(R.id.pay_tv_name)).setText(bean.getPayerName());
        ((TextView) convertView.findViewById(R.id.shoukuan_tv_name)).setText(bean.getStoreName());
        ((TextView) convertView.findViewById(R.id.pay_tv_money)).setText("¥" + MoneyUtil.doubleToString(bean.getDealAmount()));
        ((TextView) convertView.findViewById(R.id.pay_tv_time)).setText(bean.getPayTime());
        // A null or empty remark shows a placeholder instead, so a recycled row never keeps an
        // earlier remark.
        String remark = bean.getDealRemark();
        ((TextView) convertView.findViewById(R.id.pay_tv_remark)).setText(remark == null || remark.isEmpty() ? "无" : remark);
        return convertView;
    }
}
