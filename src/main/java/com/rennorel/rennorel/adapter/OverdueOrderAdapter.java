/*
 * Binds one row per overdue order, showing the order number, creation time, state description and
 * the overdue unpaid amount under a fixed label. Tapping a row opens an order detail screen and
 * passes the order id under the extra key "orderId". The screen is chosen from two things: the
 * order's status code, and whether MemberUtil.userType equals MemberUtil.BUYER_TYPE at the moment
 * of the click. OverdueOrderListAdapter creates one of these for each buyer row and uses it to
 * fill that row's nested ListView.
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
import com.rennorel.rennorel.bean.OverdueOrderListBean;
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

public class OverdueOrderAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context ctx;
    /**
     * The empty list set here is replaced by the constructor argument. The adapter then reads the
     * caller's own list, so getCount and getView see whatever that list holds when they run.
     */
    private List<OverdueOrderListBean.OrderOverdueBean.RowsBean.OrderOverdueDetailVoListBean> rowsBeanList = new ArrayList<>();

    /**
     * The list must be non-null, because getCount calls size() on it. The context is kept both for
     * inflating rows and for starting detail activities on click.
     */
    public OverdueOrderAdapter(Context _ctx, List<OverdueOrderListBean.OrderOverdueBean.RowsBean.OrderOverdueDetailVoListBean> rowsBeanList) {
        this.rowsBeanList = rowsBeanList;
        ctx = _ctx;
        mInflater = LayoutInflater.from(_ctx);
    }

    @Override
    public int getCount() {
        return rowsBeanList.size();
    }

    /**
     * Returns the position boxed as an Integer, not the bean, so code that needs the order data
     * has to index rowsBeanList itself.
     */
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
        // Standard holder pattern: a row is inflated only when no recycled view is offered. The
        // holder is stored as the view's tag, so each row view runs findViewById only once.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_receivable_order, null);
            holder.orderSNTV=(TextView)convertView.findViewById(R.id.item_order_sn);
            holder.timeTV=(TextView)convertView.findViewById(R.id.item_order_time);
            holder.statusTV=(TextView)convertView.findViewById(R.id.item_order_status);
            holder.payTV=(TextView)convertView.findViewById(R.id.item_order_paytv);
            holder.amountTV=(TextView)convertView.findViewById(R.id.item_order_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener below captures the bean bound in this call.
        final OverdueOrderListBean.OrderOverdueBean.RowsBean.OrderOverdueDetailVoListBean orderOverdueDetailVoListBean;
        orderOverdueDetailVoListBean=rowsBeanList.get(position);
        // Reads "overdue unpaid amount:". It is set on every bind even though it never changes, so
        // every row shows the same label.
        holder.payTV.setText("逾期未付金额:");
        holder.orderSNTV.setText(orderOverdueDetailVoListBean.getOrderSn());
        holder.timeTV.setText(orderOverdueDetailVoListBean.getCreateTime());
        holder.statusTV.setText(orderOverdueDetailVoListBean.getOrderStateDesc());
        holder.amountTV.setText(MoneyUtil.doubleToString(orderOverdueDetailVoListBean.getOverDueAmount()));
        // A fresh listener is set on every bind and replaces the one on a recycled view. A click
        // therefore always acts on the order currently shown in the row, not on one it displayed
        // earlier.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status codes handled here: -2 cancelled, 0 awaiting payment, 1 awaiting
                // shipment, 2 awaiting receipt, 3 received but not paid, 4 finished. Any other
                // code matches no case, and the click opens nothing.
                switch (orderOverdueDetailVoListBean.getOrderStatus()) {
                    case -2://买家取消
                        // The user type is read when the click happens, not when the row is bound,
                        // so a change to MemberUtil.userType affects rows that are already on
                        // screen.
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE)  {
                            Intent intent1 = new Intent(ctx, BuyerCancelOrderDetailActivity.class);
                            // Every branch sends the order id converted with Integer.valueOf under
                            // the same key, so each target screen reads "orderId" the same way.
                            intent1.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(ctx, CancelOrderDetailActivity.class);
                            intent1.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent1);
                        }
                        break;
                    // Example: status 0 with a buyer user opens SubmissionActivity; with any other
                    // user type it opens BusinessConfirmOrderActivity.
                    case 0://待付款
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, SubmissionActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, BusinessConfirmOrderActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        }
                        break;
                    // Status 1 sends buyers to BuyerBeConfirmOrderActivity and other users to
                    // BusinessConfirmedOrderActivity.
                    case 1://待发货
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerBeConfirmOrderActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, BusinessConfirmedOrderActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        }
                        break;
                    // Status 2 sends buyers to BuyerConfirmedOrderActivity and other users to
                    // ShipmentBeConfirmOrderActivity.
                    case 2://待收货
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerConfirmedOrderActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, ShipmentBeConfirmOrderActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        }
                        break;
                    // Example: status 3 with a buyer user opens
                    // BuyerReceiptsReceiptsOrderActivity; any other user type opens
                    // ReceiptsReceiptsOrderDetailActivity.
                    case 3://收货未收款
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerReceiptsReceiptsOrderActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, ReceiptsReceiptsOrderDetailActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        }
                        break;
                    // Status 4 sends buyers to BuyerFinishedOrderActivity and other users to
                    // FinishOrderActivity.
                    case 4://已完成
                        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
                            Intent intent = new Intent(ctx, BuyerFinishedOrderActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, FinishOrderActivity.class);
                            intent.putExtra("orderId", Integer.valueOf(orderOverdueDetailVoListBean.getOrderId()));
                            ctx.startActivity(intent);
                        }
                        break;
                }
            }
        });
        return convertView;
    }





    /**
     * Holds the five TextViews looked up once per inflated row, and is reused through the view tag
     * on later binds.
     */
    static class ViewHolder {
        public TextView orderSNTV;
        public TextView timeTV;
        public TextView statusTV;
        public TextView payTV;
        public TextView amountTV;
    }
}
