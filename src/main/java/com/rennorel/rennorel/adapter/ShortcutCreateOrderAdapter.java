/*
 * Shows the order-line bean type that ShortcutAdapter edits as plain read-only rows, one per list
 * entry, with the line amount prefixed by ¥. Nothing here changes the beans or the list. The
 * caller's list is kept by reference, so changes the caller makes appear once it notifies the
 * adapter.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ShortCutBean;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class ShortcutCreateOrderAdapter extends BaseAdapter {

    private Context ctx;
    private LayoutInflater mInflater;
    private boolean isCity;

    private List<ShortCutBean.PurchaseGoodsSubmitVoListBean> dataList = new ArrayList<>();

    /**
     * The list is stored as given, not copied.
     */
    public ShortcutCreateOrderAdapter(Context context, List<ShortCutBean.PurchaseGoodsSubmitVoListBean> list) {
        this.ctx = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = list;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Inflates a fresh item_shortcut_order row on each call instead of reusing the passed view,
     * then copies the bean's fields into text views.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ShortcutCreateOrderAdapter.ViewHolder viewHolder;
        viewHolder = new ShortcutCreateOrderAdapter.ViewHolder();
        view = mInflater.inflate(R.layout.item_shortcut_order, null);
        viewHolder.nameTV = view.findViewById(R.id.shortcut_et_goods_name);
        viewHolder.numTV = view.findViewById(R.id.shortcut_et_goods_num);
        viewHolder.specTV = view.findViewById(R.id.shortcut_et_goods_spec);
        viewHolder.countTV = view.findViewById(R.id.shortcut_et_goods_count);
        viewHolder.priceTV = view.findViewById(R.id.shortcut_et_goods_price);
        viewHolder.amountTV = view.findViewById(R.id.shortcut_tv_amount);
        view.setTag(viewHolder);
        ShortCutBean.PurchaseGoodsSubmitVoListBean bean = dataList.get(position);

        viewHolder.nameTV.setText(bean.getGoodsName());
        viewHolder.numTV.setText(bean.getArticleNo());
        viewHolder.specTV.setText(bean.getSpecItem());
        // Concatenation turns dealNum into text; subPrice below is shown as stored and is not
        // recomputed from price and quantity.
        viewHolder.countTV.setText(""+bean.getDealNum());
        viewHolder.priceTV.setText(MoneyUtil.doubleToString(bean.getUnitPrice()));
        viewHolder.amountTV.setText("¥"+MoneyUtil.doubleToString(bean.getSubPrice()));

        return view;
    }

    static class ViewHolder {
        public TextView nameTV;
        public TextView numTV;
        public TextView specTV;
        public TextView countTV;
        public TextView amountTV;
        public TextView priceTV;
    }
}
