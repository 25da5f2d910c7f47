/*
 * Shows order rows with name, standards, a price label and an EditText for a quantity. Each change
 * to the text is written into the bean's selectNum, so the beans in the list collect what the user
 * typed. On every bind the previous watcher is detached and the field cleared, then a watcher
 * bound to the current bean is attached and its saved selectNum is restored into the field.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.RowsBean;

import java.util.List;

public class HomeOrderAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater mInflater;
    /**
     * The beans in this list receive each typed quantity through selectNum.
     */
    private List<RowsBean> dataList;

    public HomeOrderAdapter(Context _ctx, List<RowsBean> dataList) {
        this.ctx = _ctx;
        this.mInflater = LayoutInflater.from(_ctx);
        this.dataList = dataList;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return android.R.attr.type;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {

        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_home_order, null);
            holder.tvGoodName = (TextView) convertView.findViewById(R.id.tv_good_name);
            holder.tvGoodType = (TextView) convertView.findViewById(R.id.tv_good_type);
            holder.tvGoodCustom = (TextView) convertView.findViewById(R.id.tv_good_guihe);
            holder.tvGoodNum = (EditText) convertView.findViewById(R.id.tv_good_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the watcher below writes into this row's bean.
        final RowsBean bean = dataList.get(position);
        Log.e("shmshmshm", "bean = " + JSON.toJSONString(bean));
        holder.tvGoodName.setText(bean.name);
        holder.tvGoodType.setText(bean.standards);
        // A zero price written as "0.00", "0" or "0.0" shows the negotiable label, a price of "面议"
        // shows ¥0.00, and any other value is shown with a ¥ prefix, so "12.5" becomes ¥12.5. A
        // null price makes the first equals call throw.
        if (bean.price.equals("0.00") || bean.price.equals("0") || bean.price.equals("0.0")) {
            holder.tvGoodCustom.setText("面议");
        } else if (bean.price.equals("面议")) {
            holder.tvGoodCustom.setText("¥" + "0.00");
        } else {
            holder.tvGoodCustom.setText("¥" + bean.price);
        }
        // The color is set on every bind, so recycled rows keep the same price color.
        holder.tvGoodCustom.setTextColor(ctx.getResources().getColor(R.color.yellow));

        // Any watcher from a previous bind is removed and the field cleared, so a new watcher is
        // attached for this row's bean on every bind.
        if (holder.watcher != null) {
            holder.tvGoodNum.removeTextChangedListener(holder.watcher);
            holder.tvGoodNum.setText("");
        }
        if (holder.tvGoodNum.getText().toString() == null || holder.tvGoodNum.getText().toString().isEmpty()) {
            Log.e("shmshmshm", "holder.tvGoodNum = " + position);
            // A final copy of the holder, so the anonymous watcher can reach the EditText.
            final ViewHolder holderCopy = holder;
            holder.watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // A lone "0" is rejected by clearing the field, and that clear runs this
                    // watcher again with empty text.
                    if ("0".equals(charSequence.toString())) {
                        holderCopy.tvGoodNum.setText("");
                    }
                    // Every change is stored, including an empty string, so clearing the field
                    // also clears the saved quantity.
                    bean.selectNum = charSequence.toString();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            holder.tvGoodNum.addTextChangedListener(holder.watcher);
            // The watcher is already attached here, so restoring the saved value also passes
            // through onTextChanged and writes the same text back into the bean.
            holder.tvGoodNum.setText(bean.selectNum);
        }
        return convertView;
    }

    /**
     * refresh replaces the list reference. Existing row views get watchers bound to the new beans
     * when they are rebound.
     */
    public void refresh(List<RowsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Keeps the current watcher with the row so the next bind can remove it before attaching a new
     * one.
     */
    static class ViewHolder {
        private TextView tvGoodName;
        private TextView tvGoodType;
        private TextView tvGoodCustom;
        private EditText tvGoodNum;
        private TextWatcher watcher;
    }
}
