/*
 * Shows a read-only list of order goods lines, one row per line, with the goods name, article
 * number, spec, deal quantity, unit price and subtotal. The adapter keeps the list it is given and
 * reads it directly on every count and row request.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class ShortcutOrderAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor argument, which must not be null because getCount calls size()
     * on it.
     */
    private List<OrderDetailBean.OrderPurchaseGoodsItemListBean> dataList = new ArrayList<>();
    private Context ctx;
    private LayoutInflater mInflater;
    public ShortcutOrderAdapter(Context _ctx, List<OrderDetailBean.OrderPurchaseGoodsItemListBean> dataList) {
        this.ctx = _ctx;
        this.mInflater = LayoutInflater.from(_ctx);
        this.dataList = dataList;
    }
    @Override
    public int getCount() {
        return dataList.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the bean at that position.
        return position;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        // Every call inflates a new row and ignores the recycled view argument, so the holder
        // stored as the tag is never read back here.
        ViewHolder holder = new ViewHolder();
        view = mInflater.inflate(R.layout.item_shortcut_order, null);
        holder.nameTV = (TextView) view.findViewById(R.id.shortcut_et_goods_name);
        holder.numTV = (TextView) view.findViewById(R.id.shortcut_et_goods_num);
        holder.specTV = (TextView) view.findViewById(R.id.shortcut_et_goods_spec);
        holder.countTV = (TextView) view.findViewById(R.id.shortcut_et_goods_count);
        holder.priceTV = (TextView) view.findViewById(R.id.shortcut_et_goods_price);
        holder.amountTV = (TextView) view.findViewById(R.id.shortcut_tv_amount);

        view.setTag(holder);
        OrderDetailBean.OrderPurchaseGoodsItemListBean bean = dataList.get(position);
        holder.nameTV.setText(bean.getGoodsName());
        holder.numTV.setText(bean.getArticleNo());
        holder.specTV.setText(bean.getSpecItem());
        // Appending "" makes this the String overload of setText; passing the int alone would be
        // read as a string resource id.
        holder.countTV.setText(bean.getDealNum() + "");
        // Both money columns get a ¥ prefix in front of the text that MoneyUtil.doubleToString
        // returns.
        holder.priceTV.setText("¥" + MoneyUtil.doubleToString(bean.getUnitPrice()));
        holder.amountTV.setText("¥" + MoneyUtil.doubleToString(bean.getSubPrice()));

        return view;
    }
    static class ViewHolder {
        public TextView nameTV;
        public TextView numTV;
        public TextView specTV;
        public TextView countTV;
        public TextView priceTV;
        public TextView amountTV;
    }
}
