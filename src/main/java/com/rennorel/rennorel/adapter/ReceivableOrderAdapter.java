/*
 * Shows the unpaid orders of one arrears group as rows of order number, creation time, status text
 * and unpaid amount. It is built inside each row of ReceiptsListAdapter. Clicking a row opens an
 * order detail screen, picked first by the numeric order status and then by whether
 * MemberUtil.userType is the buyer type. Each screen receives the order id under the "orderId"
 * extra.
 */
package com.rennorel.rennorel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ReceiptsListBean;
import com.rennorel.rennorel.ui.order.BusinessConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BusinessConfirmedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerBeConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerCancelOrderDetailActivity;
import com.rennorel.rennorel.ui.order.BuyerConfirmedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerFinishedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerReceiptsReceiptsOrderActivity;
import com.rennorel.rennorel.ui.order.CancelOrderDetailActivity;
import com.rennorel.rennorel.ui.order.FinishOrderActivity;
import com.rennorel.rennorel.ui.order.ReceiptsReceiptsOrderDetailActivity;
import com.rennorel.rennorel.ui.order.ShipmentBeConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.SubmissionActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

public class ReceivableOrderAdapter extends BaseAdapter {
	private Context ctx;
	private LayoutInflater mInflater;
	/**
	 * The constructor replaces this with the list it is given, normally the group's order list
	 * passed in by the parent row's adapter.
	 */
	private List<ReceiptsListBean.OrderArrearsBean.RowsBean.OrderArrearsVoListBean> rowsBeanList = new ArrayList<>();

	public ReceivableOrderAdapter(Context context, List<ReceiptsListBean.OrderArrearsBean.RowsBean.OrderArrearsVoListBean> list){
		this.rowsBeanList = list;
		ctx = context;
		mInflater = LayoutInflater.from(context);
	}
	@Override
	public int getCount() {
		return rowsBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the order bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		// A new view is inflated only when no recycled view is offered, and the ViewHolder is kept
		// as its tag so later binds skip the findViewById calls.
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_receivable_order, null);
			holder.orderSNTV = (TextView) view.findViewById(R.id.item_order_sn);
			holder.timeTV = (TextView) view.findViewById(R.id.item_order_time);
			holder.statusTV = (TextView) view.findViewById(R.id.item_order_status);
			holder.payTV = (TextView) view.findViewById(R.id.item_order_paytv);
			holder.amountTV = (TextView) view.findViewById(R.id.item_order_amount);
			view.setTag(holder);
		}else {
			holder = (ViewHolder)view.getTag();
		}
		final ReceiptsListBean.OrderArrearsBean.RowsBean.OrderArrearsVoListBean orderArrearsVoListBean = rowsBeanList.get(position);
		// Only the amount caption changes with the user type; the amount value below is the same
		// unpaid amount in both cases.
		if (MemberUtil.userType == MemberUtil.BUYER_TYPE){
			holder.payTV.setText("应付款金额:");

		}else {
			holder.payTV.setText("应收款金额:");
		}
		holder.orderSNTV.setText(orderArrearsVoListBean.getOrderSn());
		holder.timeTV.setText(orderArrearsVoListBean.getCreateTime());
		holder.statusTV.setText(orderArrearsVoListBean.getOrderStateDesc());
		// The unpaid amount is formatted by MoneyUtil.doubleToString.
		holder.amountTV.setText(MoneyUtil.doubleToString(orderArrearsVoListBean.getUnpaidAmount()));
		// The listener sits on the whole row view and is replaced on every bind, so a reused view
		// opens the order it now shows.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// open the order detail page matching the order status and the user type
				switch (orderArrearsVoListBean.getOrderStatus()){
					// Status 0 goes to SubmissionActivity for buyers and to
					// BusinessConfirmOrderActivity for everyone else. A status not matched by any
					// case falls out of the switch and the click does nothing.
					case 0:

						if(MemberUtil.userType == MemberUtil.BUYER_TYPE) {
							Intent intent2 = new Intent(ctx, SubmissionActivity.class);
							// The order id from the bean goes through Integer.valueOf before it is
							// stored, so the extra holds a boxed Integer under "orderId".
							intent2.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent2);
						}else{
							Intent intent2 = new Intent(ctx, BusinessConfirmOrderActivity.class);
							intent2.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent2);
						}
						break;
					// Status 1 opens BuyerBeConfirmOrderActivity or
					// BusinessConfirmedOrderActivity, depending on the user type.
					case 1:
						if(MemberUtil.userType == MemberUtil.BUYER_TYPE) {
							Intent intent3 = new Intent(ctx, BuyerBeConfirmOrderActivity.class);
							intent3.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent3);
						}else{
							Intent intent3 = new Intent(ctx, BusinessConfirmedOrderActivity.class);
							intent3.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent3);
						}
						break;
					// Status 2 opens BuyerConfirmedOrderActivity for buyers and
					// ShipmentBeConfirmOrderActivity otherwise.
					case 2:
						if(MemberUtil.userType == MemberUtil.BUYER_TYPE) {
							Intent intent4 = new Intent(ctx, BuyerConfirmedOrderActivity.class);
							intent4.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent4);
						}else{
							Intent intent4 = new Intent(ctx, ShipmentBeConfirmOrderActivity.class);
							intent4.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent4);
						}
						break;
					// Status 3 opens BuyerReceiptsReceiptsOrderActivity for buyers and
					// ReceiptsReceiptsOrderDetailActivity otherwise.
					case 3:
						if(MemberUtil.userType == MemberUtil.BUYER_TYPE) {
							Intent intent7 = new Intent(ctx, BuyerReceiptsReceiptsOrderActivity.class);
							intent7.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent7);
						}else{
							Intent intent7 = new Intent(ctx, ReceiptsReceiptsOrderDetailActivity.class);
							intent7.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent7);
						}

						break;

					// Status 4 opens BuyerFinishedOrderActivity for buyers and FinishOrderActivity
					// otherwise.
					case 4:
						if(MemberUtil.userType == MemberUtil.BUYER_TYPE) {
							Intent intent5 = new Intent(ctx, BuyerFinishedOrderActivity.class);
							intent5.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent5);
						}else{
							Intent intent5 = new Intent(ctx, FinishOrderActivity.class);
							intent5.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent5);
						}
						break;
					// The only negative status handled is -2. It opens
					// BuyerCancelOrderDetailActivity or CancelOrderDetailActivity, depending on
					// the user type.
					case -2:
						if(MemberUtil.userType == MemberUtil.BUYER_TYPE) {
							Intent intent6 = new Intent(ctx, BuyerCancelOrderDetailActivity.class);
							intent6.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent6);
						}else{
							Intent intent6 = new Intent(ctx, CancelOrderDetailActivity.class);
							intent6.putExtra("orderId", Integer.valueOf(orderArrearsVoListBean.getOrderId()));
							ctx.startActivity(intent6);
						}
						break;
				}
			}
		});

		return view;
	}
	static class ViewHolder {
		public TextView orderSNTV;
		public TextView timeTV;
		public TextView statusTV;
		public TextView payTV;
		public TextView amountTV;
	}
}
