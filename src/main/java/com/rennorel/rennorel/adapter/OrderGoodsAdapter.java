/*
 * Shows the products of one order detail, with image, name, specs, price and quantity, and opens a
 * product's detail screen when its row is tapped. The list given to the constructor is the only
 * data source. Rows reuse their views through a tagged ViewHolder, and each bind reloads the image
 * without caching.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The initial empty list is always replaced by the constructor argument.
     */
    private List<OrderDetailBean.OrderItemProductDetailsBean> dataList = new ArrayList<>();

    public OrderGoodsAdapter(Context context, List<OrderDetailBean.OrderItemProductDetailsBean> dataList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // Neither getItem nor getItemId identifies a row: getItem always returns null and
        // getItemId always returns 0.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_goods, null);
            holder.logoIV = (ImageView) view.findViewById(R.id.item_goods_logo);
            holder.nameTV = (TextView) view.findViewById(R.id.item_goods_tv_name);
            holder.specTV = (TextView) view.findViewById(R.id.item_goods_tv_spec);
            holder.priceTV = (TextView) view.findViewById(R.id.item_goods_tv_price);
            holder.numTV = (TextView) view.findViewById(R.id.item_goods_tv_num);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final OrderDetailBean.OrderItemProductDetailsBean orderItemListBean = dataList.get(i);

        holder.nameTV.setText(orderItemListBean.getGoodsName());
        holder.specTV.setText(orderItemListBean.getSpecs());
        // Only the exact string "0" shows fixed text; a value such as "0.00" goes through
        // MoneyUtil and shows as a price.
        if (orderItemListBean.getPrice().equals("0")){
            holder.priceTV.setText("面议");
        }else {
            holder.priceTV.setText("¥" + MoneyUtil.formatMoney(orderItemListBean.getPrice()));
        }
        // Quantity shows with an "x" prefix, so 3 shows as "x3".
        holder.numTV.setText("x" + orderItemListBean.getNum());

        // With both caches disabled, every bind fetches the image from its source again; the
        // goodsone drawable shows while it loads and when loading fails.
        Glide.with(mContext)
                .load(orderItemListBean.getProductImg())
                .placeholder(R.drawable.goodsone)
                .error(mContext.getResources().getDrawable(R.drawable.goodsone))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.logoIV);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent storeOne = new Intent(mContext, GoodsDetailActivity.class);
                // The goods id is sent as a String under the "id" extra, so the detail screen must
                // read a String.
                storeOne.putExtra("id", "" + orderItemListBean.getGoodsId());
                mContext.startActivity(storeOne);
            }
        });
        return view;
    }

    /**
     * Holds the views found at inflation for reuse by recycled rows.
     */
    public class ViewHolder {
        ImageView logoIV;
        TextView nameTV;
        TextView specTV;
        TextView priceTV;
        TextView numTV;
    }
}
