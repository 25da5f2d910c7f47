/*
 * Lists the store's goods, each as a check box labelled with the goods name, a price and a
 * quantity field. A tick and the typed quantity are written straight into the shared GoodsBean
 * objects, so the caller reads the selected goods and their quantities from its own list. Because
 * every getView builds a new row, each row's listeners always belong to that row's bean. refresh
 * swaps the list and redraws.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.GoodsBean;

import java.util.List;

/**
 * The store's goods to put into a new order: each row selects the goods (isSelect) and takes its
 * quantity (goodsNum).
 */
public class CreateOrderAdapter extends BaseAdapter {
    private Context context;
    private List<GoodsBean> dataList;

    public CreateOrderAdapter(Context context, List<GoodsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void refresh(List<GoodsBean> dataList) {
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

    /** A row is inflated on each call, so no watcher of another row is left on a reused view. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_me_create_order, parent, false);
        final GoodsBean bean = dataList.get(position);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_me_cb);
        checkBox.setText(bean.gname);
        // The stored state is shown before the listener is attached, so showing it does not write
        // back into the bean.
        checkBox.setChecked(bean.isSelect);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.isSelect = isChecked;
            }
        });
        ((TextView) view.findViewById(R.id.item_me_tv_right)).setText("¥" + bean.price);
        EditText numET = (EditText) view.findViewById(R.id.item_me_et_num);
        // The saved quantity text is set before the watcher is added, so setting it is not read
        // back into the bean.
        numET.setText(bean.goodsNum);
        numET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the whole field text unparsed, so goodsNum can hold "" after
                // the field is cleared or any other text typed.
                bean.goodsNum = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }
}
