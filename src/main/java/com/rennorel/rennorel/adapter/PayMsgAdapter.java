/*
 * Lists payment records, one row each. A row shows a payment-type label, the payer name, the
 * receiving store name, the amount with a yuan prefix, the payment time and a remark. A missing
 * remark is shown as "none".
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PayMsgBean;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class PayMsgAdapter extends BaseAdapter{
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Replaced by the constructor's list, which is read directly by getCount and getView.
     */
    private List<PayMsgBean.RowsBean> dataList=new ArrayList<>();

    public PayMsgAdapter(Context _context, List<PayMsgBean.RowsBean> list){
        mContext=_context;
        mInflater=LayoutInflater.from(_context);
        dataList=list;
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    /**
     * Returns null for every position. Row data is reachable only through dataList.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    /**
     * Returns 0 for every row, so row ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // The holder pattern inflates a row only once and then reuses its six TextViews through
        // the view tag.
        if(null == convertView){
            holder=new ViewHolder();
            convertView=mInflater.inflate(R.layout.item_pay_msg,null);
            holder.typeTV=(TextView)convertView.findViewById(R.id.pay_tv_type);
            holder.nameTV=(TextView)convertView.findViewById(R.id.pay_tv_name);
            holder.shoukuanTV=(TextView)convertView.findViewById(R.id.shoukuan_tv_name);
            holder.moneyTV=(TextView)convertView.findViewById(R.id.pay_tv_money);
            holder.timeTV=(TextView)convertView.findViewById(R.id.pay_tv_time);
            holder.remarkTV=(TextView)convertView.findViewById(R.id.pay_tv_remark);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        PayMsgBean.RowsBean rowsBean=dataList.get(position);
        // Only payType 1 (scan-code payment) and 3 (mobile bank transfer) set a label. Any other
        // value clears the type text in this bind.
        if (rowsBean.getPayType()==1){
            holder.typeTV.setText("扫码支付");
        }else if (rowsBean.getPayType()==3){
            holder.typeTV.setText("掌银转账");
        }else {
            holder.typeTV.setText("");
        }
        // Every bind sets every text view, so a recycled row keeps none of the text from its
        // previous payment.
        holder.nameTV.setText(rowsBean.getPayerName());
        holder.shoukuanTV.setText(rowsBean.getStoreName());
        holder.moneyTV.setText("¥"+MoneyUtil.doubleToString(rowsBean.getDealAmount()));
        holder.timeTV.setText(rowsBean.getPayTime());
        // A null or empty remark shows "none" in the remark view.
        if (rowsBean.getDealRemark()!=null&&!rowsBean.getDealRemark().isEmpty()){
            holder.remarkTV.setText(rowsBean.getDealRemark());
        }else {
            holder.remarkTV.setText("无");
        }
        return convertView;
    }

    static class ViewHolder {
        public TextView typeTV;
        public TextView nameTV;
        public TextView shoukuanTV;
        public TextView moneyTV;
        public TextView timeTV;
        public TextView remarkTV;

    }

}
