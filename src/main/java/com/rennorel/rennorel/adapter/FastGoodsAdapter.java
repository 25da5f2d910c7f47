/*
 * Shows each purchase-list entry as one reused row: the goods name and a single line of its spec
 * items. The inflater is built once from the activity and used for every row.
 */
package com.rennorel.rennorel.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PurchaseListBean;

import java.util.List;

/**
 * Rows of the purchase list (FastGoodsListActivity): goods name and its specs.
 */
public class FastGoodsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PurchaseListBean> dataList;

    public FastGoodsAdapter(Activity activity, List<PurchaseListBean> dataList) {
        // The inflater is created once here instead of on each getView call.
        this.inflater = LayoutInflater.from(activity);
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
            convertView = inflater.inflate(R.layout.item_fast_goods, parent, false);
        }
        PurchaseListBean bean = dataList.get(position);
        ((TextView) convertView.findViewById(R.id.fast_tv_name)).setText(bean.getGoodsName());
        // Spec items are joined with two spaces and none before the first, e.g. items A and B give
        // 规格：A  B; a null or empty spec list gives just 规格：.
        StringBuilder specs = new StringBuilder();
        if (bean.getSpecList() != null) {
            for (PurchaseListBean.SpecListBean spec : bean.getSpecList()) {
                if (specs.length() > 0) {
                    specs.append("  ");
                }
                specs.append(spec.getSpecItem());
            }
        }
        ((TextView) convertView.findViewById(R.id.fast_tv_spec)).setText("规格：" + specs);
        return convertView;
    }
}
