/*
 * Adapts a list of RowsBean stores to item_quick_payment rows. Each row shows a Glide-loaded logo,
 * the store name, its classify text and address, plus a pay button. Rows are recycled through a
 * ViewHolder kept in the view tag. Pressing a row's pay button starts PayForMeActivity with that
 * store's id and name, and refresh replaces the backing list and redraws.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.RowsBean;
import com.rennorel.rennorel.ui.me.PayForMeActivity;

import java.util.List;

class QuickPayAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context ctx;
    private List<RowsBean> dataList;

    public QuickPayAdapter(Context _ctx, List<RowsBean> dataList) {
        this.ctx = _ctx;
        this.mInflater = LayoutInflater.from(_ctx);
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the RowsBean, so a caller that needs the bean
        // must index dataList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated and its child views are looked up once; recycled rows reuse the
        // holder from their tag and skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_quick_payment, null);
            holder.ivLogo = (ImageView) convertView.findViewById(R.id.quickpay_iv_head);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.quickpay_tv_name);
            holder.tvBusiness = (TextView) convertView.findViewById(R.id.quickpay_tv_phone);
            holder.tvAddress = (TextView) convertView.findViewById(R.id.quickpay_tv_address);
            holder.payBTN = (Button) convertView.findViewById(R.id.quickpay_btn_pay);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RowsBean bean = dataList.get(position);
        // The default store header shows while the logo loads and if the load fails.
        Glide.with(ctx).load(bean.logo).error(R.drawable.store_default_header).placeholder(R.drawable.store_default_header).into(holder.ivLogo);
        holder.tvTitle.setText(bean.sname);
        holder.tvBusiness.setText(bean.classify);
        holder.tvAddress.setText(bean.address);
        // A new listener is set on every bind and replaces the one from the row's previous
        // position, so a recycled button pays the store it now shows.
        holder.payBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent payIntent = new Intent(ctx,PayForMeActivity.class);
                payIntent.putExtra("storeId",bean.id);
                payIntent.putExtra("storeName",bean.sname);
                ctx.startActivity(payIntent);
            }
        });
        return convertView;
    }

    /**
     * The adapter keeps the caller's list reference, so later changes to that list appear on the
     * next redraw.
     */
    public void refresh(List<RowsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        private ImageView ivLogo;
        private TextView tvTitle;
        private TextView tvAddress;
        private TextView tvBusiness;
        private Button payBTN;
    }
}
