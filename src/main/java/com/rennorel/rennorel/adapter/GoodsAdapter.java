/*
 * Shows the cart lines of a new order read-only, one reused row per product: name, spec, price,
 * quantity and image. Nothing in a row writes back to the beans.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ShoppingcarBean;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.List;

/**
 * Read-only goods rows of a new order (the cart lines being ordered).
 */
public class GoodsAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShoppingcarBean.ProductListBean> dataList;

    public GoodsAdapter(Context context, List<ShoppingcarBean.ProductListBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods, viewGroup, false);
        }
        ShoppingcarBean.ProductListBean bean = dataList.get(i);
        ((TextView) view.findViewById(R.id.item_goods_tv_name)).setText(bean.getGoodsName());
        ((TextView) view.findViewById(R.id.item_goods_tv_spec)).setText(bean.getSpec());
        TextView priceTV = (TextView) view.findViewById(R.id.item_goods_tv_price);
        // A null price or exactly "0" shows 面议; any other string, even "0.00", goes through
        // MoneyUtil.formatMoney with a ¥ prefix.
        if (bean.getPrice() == null || bean.getPrice().equals("0")) {
            priceTV.setText("面议");
        } else {
            priceTV.setText("¥" + MoneyUtil.formatMoney(bean.getPrice()));
        }
        ((TextView) view.findViewById(R.id.item_goods_tv_num)).setText("x" + bean.getNum());
        // A failed image load falls back to the goodsone drawable.
        Glide.with(mContext).load(bean.getImgUrl()).error(R.drawable.goodsone)
                .into((ImageView) view.findViewById(R.id.item_goods_logo));
        return view;
    }
}
