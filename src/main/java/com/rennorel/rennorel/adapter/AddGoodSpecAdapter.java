/*
 * Binds each spec bean to a row with a read-only article number and two EditTexts; every edit is
 * written at once through TextWatchers into the same bean objects the caller's list holds, so the
 * caller reads the edited values from its list rather than from the views.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PurchaseListBean;

import java.util.List;

/**
 * The specs of a purchase-list entry picked in AddGoodsActivity: article number, and an editable
 * spec item and unit price, written straight back into each SpecListBean (an unparsable price
 * counts as 0).
 */
public class AddGoodSpecAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<PurchaseListBean.SpecListBean> dataList;

    public AddGoodSpecAdapter(Context context, List<PurchaseListBean.SpecListBean> dataList) {
        this.inflater = LayoutInflater.from(context);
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
        // A fresh row each time, so no watcher of another row is left on the fields.
        View view = inflater.inflate(R.layout.item_add_goods_spec, parent, false);
        // final so the watchers below write into this row's bean.
        final PurchaseListBean.SpecListBean bean = dataList.get(position);
        TextView articleTV = (TextView) view.findViewById(R.id.spec_tv_article);
        EditText itemET = (EditText) view.findViewById(R.id.spec_et_item);
        EditText priceET = (EditText) view.findViewById(R.id.spec_et_price);
        articleTV.setText(bean.getArticleNo());
        itemET.setText(bean.getSpecItem());
        // A price of exactly 0 shows as an empty field instead of "0.0"; e.g. 12.5 shows as
        // "12.5".
        priceET.setText(bean.getUnitPrice() == 0 ? "" : String.valueOf(bean.getUnitPrice()));
        // The watchers are added after the initial setText calls, so filling the row does not
        // write anything back into the bean.
        itemET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setSpecItem(s.toString());
            }
        });
        priceET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // e.g. "12.5" stores 12.5, while an empty field or "abc" throws
                // NumberFormatException and stores 0, so clearing the field resets the price to 0.
                double price = 0;
                try {
                    price = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    price = 0;
                }
                bean.setUnitPrice(price);
            }
        });
        return view;
    }
}
