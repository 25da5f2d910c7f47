/*
 * Lists payment records, each showing the amount paid and its order number. The caption reads as a
 * payment for buyers and as a collection for any other user type in MemberUtil.userType.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.PaymentOrderBean;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceivablesAdapter extends BaseAdapter{
	private List<PaymentOrderBean.RowsBean> dataList = new ArrayList<>();
	private LayoutInflater mInflater;
	private Context ctx;

	public ReceivablesAdapter(Context context, List<PaymentOrderBean.RowsBean> list){
		this.ctx = context;
		mInflater = LayoutInflater.from(ctx);
		dataList = list;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null and getItemId returns 0, so this adapter is only meant to be read through
		// getView.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null){
			holder = new ViewHolder();
			// The ViewHolder is tagged onto the newly inflated view so reused views skip the
			// lookups.
			convertView = mInflater.inflate(R.layout.item_receivables, null);
			holder.amountTV = (TextView) convertView.findViewById(R.id.item_tv_jine);
			holder.typeTV = (TextView) convertView.findViewById(R.id.item_tv_type);
			holder.orderNoTV = (TextView) convertView.findViewById(R.id.item_tv_no);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		PaymentOrderBean.RowsBean rowsBean = dataList.get(position);
		// The caption is set on every bind because a reused view keeps the caption of the last
		// user type it showed.
		if (MemberUtil.userType == MemberUtil.BUYER_TYPE){
			holder.typeTV.setText("此次付款金额：");
		}else {
			holder.typeTV.setText("此次收款金额：");
		}
		// The amount is formatted by MoneyUtil.doubleToString and given a yuan sign prefix.
		holder.amountTV.setText("¥" + MoneyUtil.doubleToString(rowsBean.getPayAmount()));
		holder.orderNoTV.setText("订单编号：" + rowsBean.getOrderSn());
		return convertView;
	}

	static class ViewHolder {
		private TextView amountTV;
		public TextView typeTV;
		private TextView orderNoTV;
	}
}
