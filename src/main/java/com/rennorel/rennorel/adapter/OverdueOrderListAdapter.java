/*
 * Lists overdue debt grouped by buyer. Each row shows the buyer's logo, name, phone, arrears
 * amount and total overdue amount, plus a repay button that opens ReceivablesPageActivity for that
 * buyer's memberId. Inside each row, a nested ListView gets a new OverdueOrderAdapter over that
 * buyer's order detail list on every bind. Those nested rows then handle their own click
 * navigation.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OverdueOrderListBean;
import com.rennorel.rennorel.ui.home.ReceivablesPageActivity;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class OverdueOrderListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context ctx;
    /**
     * The initial empty list is replaced by the constructor argument. The caller's list is read
     * directly, with no copy kept here.
     */
    private List<OverdueOrderListBean.OrderOverdueBean.RowsBean> rowsBeanList = new ArrayList<>();

    public OverdueOrderListAdapter(Context _ctx, List<OverdueOrderListBean.OrderOverdueBean.RowsBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        ctx = _ctx;
        mInflater = LayoutInflater.from(_ctx);
    }

    @Override
    public int getCount() {
        return rowsBeanList.size();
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
    public View getView(final int position, View convertView, ViewGroup arg2) {
        // Rows are inflated only when no recycled view is given, and their looked-up views are
        // kept in the tag-stored holder.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_overduo_order_list, null);
            holder.logoIV=(ImageView)convertView.findViewById(R.id.overduo_iv_logo);
            holder.nameTV=(TextView)convertView.findViewById(R.id.item_tv_name);
            holder.phoneTV=(TextView)convertView.findViewById(R.id.item_tv_phone);
            holder.payedLL=(LinearLayout)convertView.findViewById(R.id.overduo_ll_payed);
            holder.payedTV=(TextView)convertView.findViewById(R.id.overduo_tv_payed);
            holder.unpayLL=(LinearLayout)convertView.findViewById(R.id.overduo_ll_unpay);
            holder.unpayTV=(TextView)convertView.findViewById(R.id.overduo_tv_unpay);
            holder.payTV=(TextView)convertView.findViewById(R.id.item_tv_pay);
            holder.lv=(ListView)convertView.findViewById(R.id.item_listview);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OverdueOrderListBean.OrderOverdueBean.RowsBean rowsBean;
        rowsBean=rowsBeanList.get(position);
        // A null or empty member name shows "none" after the buyer-name label, so the row never
        // shows a bare label.
        if (rowsBean.getMemberName()!=null&&!rowsBean.getMemberName().isEmpty()){
            holder.nameTV.setText("买家姓名："+rowsBean.getMemberName());
        }else {
            holder.nameTV.setText("买家姓名：无");
        }

        // The phone is joined by string concatenation, so a null phone appears as the text "null".
        holder.phoneTV.setText("买家电话："+rowsBean.getMemberPhone());
        // The first amount view shows the arrears amount and the second shows the total overdue
        // amount, each prefixed with a yuan sign.
        holder.payedTV.setText("¥"+MoneyUtil.doubleToString(rowsBean.getArrearsAmount()));
        holder.unpayTV.setText("¥"+MoneyUtil.doubleToString(rowsBean.getTotalOverDueAmount()));
        // Both the memory cache and the disk cache are turned off, so the logo is fetched again on
        // every bind. A failed load shows the default store header drawable.
        Glide.with(ctx).load(rowsBean.getMemberLogo()).error(ctx.getResources().getDrawable(R.drawable.store_default_header)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.logoIV);
        // The repay button opens the collect page (ReceivablesPageActivity) for this buyer.
        holder.payTV.setOnClickListener(new View.OnClickListener() {//点击还款
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ctx, ReceivablesPageActivity.class);
                // The member id is turned into a String by appending an empty string, so
                // ReceivablesPageActivity receives "memberId" as a string extra.
                intent.putExtra("memberId",rowsBean.getMemberId()+"");
                ctx.startActivity(intent);
            }
        });
        // A new nested adapter is built on every bind. A recycled row therefore shows the current
        // buyer's orders rather than the orders of the buyer it showed before.
        OverdueOrderAdapter overdueOrderAdapter=new OverdueOrderAdapter(ctx,rowsBean.getOrderOverdueDetailVoList());
        holder.lv.setAdapter(overdueOrderAdapter);
        // Marks the nested list's data as invalid right after it is attached, which tells the
        // ListView to rebuild its rows.
        overdueOrderAdapter.notifyDataSetInvalidated();
        return convertView;
    }




    /**
     * Cached views for one buyer row, stored as the view tag on inflate.
     */
    static class ViewHolder {
        public ImageView logoIV;
        public TextView nameTV;
        public TextView phoneTV;
        public LinearLayout payedLL;
        public TextView payedTV;
        public TextView unPayTV;
        public LinearLayout unpayLL;
        public TextView unpayTV;
        public TextView fukuanTV;
        public TextView payTV;
        public ListView lv;
    }
}
