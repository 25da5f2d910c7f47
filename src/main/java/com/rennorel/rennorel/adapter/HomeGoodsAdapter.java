/*
 * Lists home goods categories followed by one extra trailing row. Each row opens
 * MyCollectionActivity with a CertificateBean in the "data" extra and isFromSearch set to true.
 * Category rows send the category id as a string; the trailing row sends a null id. refresh
 * replaces the list and rebinds.
 */
package com.rennorel.rennorel.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CertificateBean;
import com.rennorel.rennorel.bean.HomeGoodsBean;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.ui.me.MyCollectionActivity;

import java.util.List;

public class HomeGoodsAdapter extends BaseAdapter {
    private Activity activity;
    private Context context;
    private LayoutInflater mInflater;
    private List<HomeGoodsBean> dataList;

    public HomeGoodsAdapter(Activity activity, Context _ctx, List<HomeGoodsBean> dataList) {
        this.activity = activity;
        this.context = _ctx;
        this.mInflater = LayoutInflater.from(this.context);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // The extra row is the trailing entry: 3 categories give 4 rows, the last at position 3.
        // An empty list still gives one row, the trailing one at position 0.
        return dataList.size() + 1;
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
    public int getViewTypeCount() {
        // Two view types, so the list recycles trailing-row views only among trailing rows and
        // category views only among category rows.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the trailing row, whose position equals the list size; with 3 categories,
        // position 3 is type 1 and positions 0 to 2 are type 0.
        return position == dataList.size() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Both types inflate the same layout; the holder is created once and read back from the
        // tag on reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_home_goods1, null);
            holder.ivDoods = (ImageView) convertView.findViewById(R.id.iv_doods);
            holder.tvGoodsTitle = (TextView) convertView.findViewById(R.id.tv_goods_title);
            holder.tvGoodsDes = (TextView) convertView.findViewById(R.id.tv_goods_des);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The trailing row shows the layout's default text and image. A tap opens
        // MyCollectionActivity with a null id.
        if (position == dataList.size()) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyCollectionActivity.class);
                    CertificateBean certificateBean = new CertificateBean();
                    certificateBean.id = null;
                    intent.putExtra("data", certificateBean);
                    intent.putExtra("isFromSearch", true);
                    context.startActivity(intent);
                }
            });
        } else {
            // Final so the click listener below captures this row's category.
            final HomeGoodsBean bean = dataList.get(position);
            // Any exception while binding text or starting the image load is printed, and the row
            // keeps the content it already had; the click listener is still set afterwards.
            try {
                holder.tvGoodsTitle.setText(bean.categoryName);
                holder.tvGoodsDes.setText(bean.desc);
                // If loading fails, ic_bg_home_goods is shown instead.
                Glide.with(context).load(bean.imgUrl)
                        .error(context.getResources().getDrawable(R.drawable.ic_bg_home_goods))
                        .into(holder.ivDoods);
            } catch (Exception e) {
                e.printStackTrace();
            }
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyCollectionActivity.class);
                    CertificateBean certificateBean = new CertificateBean();
                    // The id is turned into a string by concatenation, so id 7 is sent as "7".
                    certificateBean.id = bean.id + "";
                    intent.putExtra("data", certificateBean);
                    intent.putExtra("isFromSearch", true);
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }

    /**
     * Opens the store detail screen for the first entry in bean.items; an empty items list makes
     * get(0) throw.
     */
    private void gotoDetail(HomeGoodsBean bean) {
        Intent intent;
        intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("storeId", bean.items.get(0).id);
        context.startActivity(intent);
    }

    /**
     * Keeps the caller's list itself and rebinds; the trailing row moves to the new list's size.
     */
    public void refresh(List<HomeGoodsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's image and two text views, found once per inflated view.
     */
    static class ViewHolder {
        ImageView ivDoods;
        TextView tvGoodsTitle;
        TextView tvGoodsDes;
    }
}
