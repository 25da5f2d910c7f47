/*
 * Binds a list of order summaries to rows, each showing the counterpart's logo and name, the
 * creation time, an order state text and the deal price. One status value, fixed at construction,
 * applies to the whole list: it picks the price text, which state labels are shown, and which
 * detail screen a tap opens. MemberUtil.userType splits every choice between buyer and store
 * views. When showDelete has been called, each row also offers a confirm-then-delete flow that
 * asks the server to remove the order and, on success, drops it from the shared list and redraws.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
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
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.AlertDialog;

import java.text.DecimalFormat;
import java.util.List;

public class OrderAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater mInflater;
    /**
     * The list reference passed in is kept, not copied, so a successful delete also removes the
     * row from the caller's list; refresh swaps in a different list.
     */
    private List<OrderListBean.RowsBean> dataList;
    /**
     * Starts false and only showDelete changes it; nothing in this class turns it back off.
     */
    private boolean isShowDelete = false;
    /**
     * One value for all rows, not read from any row. Binding handles 0 to 4 and -2, while the
     * click handler sends any value other than 0 to 4 to the cancel detail screens.
     */
    private int status;

    public OrderAdapter(Context _ctx, List<OrderListBean.RowsBean> dataList, int  status) {
        this.ctx = _ctx;
        this.mInflater = LayoutInflater.from(_ctx);
        this.dataList = dataList;
        this.status = status;
    }

    @Override
    public int getCount() {

        // Reads the current list each time, so after refresh or a delete the row count follows the
        // list.
        return this.dataList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position, not the row bean; row data has to come from dataList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup group) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so lookups happen only when a
        // row is first inflated.
        if (view == null) {
            holder = new ViewHolder();
            // With a null parent, the layout root's own layout params are not applied.
            view = mInflater.inflate(R.layout.item_order_list, null);
            holder.tvBuyerName = (TextView) view.findViewById(R.id.tv_order_buyer_name);
            holder.tvOrderType = (TextView) view.findViewById(R.id.tv_order_buyer_type);
            holder.tvOrderCreateTime = (TextView) view.findViewById(R.id.tv_order_create_time);
            holder.tvOrderPayRemark = (TextView) view.findViewById(R.id.tv_order_pay_remark);
            holder.tvOrderRealyPay = (TextView) view.findViewById(R.id.tv_order_realy_pay);
            holder.llytPay = (LinearLayout) view.findViewById(R.id.llyt_pay);
            holder.llytPayDec = (LinearLayout) view.findViewById(R.id.llyt_pay_dec);
            holder.tvPayedType = (TextView) view.findViewById(R.id.tv_order_pay_type);

            holder.payStatus = view.findViewById(R.id.item_order_tv_pay_status);
            holder.chukuStatus = view.findViewById(R.id.item_order_tv_chuku_status);
            holder.signinStatus = view.findViewById(R.id.item_order_tv_signin_status);

            holder.deleteIV = (ImageView) view.findViewById(R.id.iv_order_delete);
            holder.logoIV = view.findViewById(R.id.iv_collection_logo);
            holder.tuihuiIV = view.findViewById(R.id.item_iv_tuihui);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Captured as final so the delete and click listeners set below act on this row's order;
        // each bind replaces those listeners, so a recycled view never keeps an older row's bean.
        final OrderListBean.RowsBean bean = dataList.get(i);

        // The three state texts are set on every bind whatever their visibility; the status
        // switches below decide whether they show.
        holder.payStatus.setText(dataList.get(i).getPayStateDesc());
        holder.chukuStatus.setText(dataList.get(i).getShipDesc());
        holder.signinStatus.setText(dataList.get(i).getSignStateDesc());

        // Buyers see the store's logo and others the member's logo; Glide falls back to the
        // default header drawable if loading fails.
        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
            Glide.with(ctx).load(dataList.get(i)
                    .getStoreLogo()).error(R.drawable.store_default_header).into(holder.logoIV);
        }else {
            Glide.with(ctx).load(dataList.get(i)
                    .getMemberLogo()).error(R.drawable.store_default_header).into(holder.logoIV);
        }

        holder.tvOrderCreateTime.setText(bean.getCreateTime());
        holder.tvOrderPayRemark.setText(bean.getOrderStateDesc());
        // For a store user on status 3 this overwrites the row's own state description set just
        // above, so the order of these two calls matters.
        if (MemberUtil.userType == MemberUtil.STORE_TYPE && status == 3){
            holder.tvOrderPayRemark.setText("收款签收进行中");

        }

        // The listener is attached only while the flag is on; tapping the icon first opens a
        // confirm dialog, and only its positive button sends the request.
        if (isShowDelete) {
            holder.deleteIV.setVisibility(View.VISIBLE);
            holder.deleteIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog(ctx).builder().setMsg("您确定删除此订单吗?").setPositiveButton("确认",
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    // The callback gets the success flag and a message from the
                                    // server for this order's id.
                                    RequestData.removeOrder(bean.getId(), new NetWorkCallBack() {

                                        @Override
                                        public void onResponse(int reqid, boolean isSuccess, String msg) {
                                            // A non-empty server message is shown as a toast
                                            // whether the request succeeded or failed.
                                            if (!msg.isEmpty())
                                                ToastUtil.showShortTip(msg);

                                            if (isSuccess) {
                                                // Removing the captured bean rather than index i
                                                // targets the right order even if positions shifted
                                                // while the request was pending; if refresh replaced
                                                // the list meanwhile, the bean may be absent and
                                                // nothing is removed.
                                                dataList.remove(bean);
                                                notifyDataSetChanged();
                                            }

                                        }
                                    });
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                }
                            })
                            .show();
                }
            });
        }

        // Always two decimals with no grouping: 1234.5 becomes "1234.50" and 7 becomes "7.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        // Buyers see the store name under a store-name label, while other users see the ship name
        // under a buyer label.
        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {
            holder.tvOrderType.setText("商家名称：");
            holder.tvBuyerName.setText(bean.getStoreName());
            switch (status) {
                case 0:
                    // The reject marker is shown or hidden only for status 0; other statuses leave
                    // it as the recycled view had it.
                    if (bean.isIdentRejectFlag()){
                        holder.tuihuiIV.setVisibility(View.VISIBLE);
                    }else {
                        holder.tuihuiIV.setVisibility(View.GONE);
                    }

                    holder.tvPayedType.setText("成交价:");
                    // Status 0 shows fixed text in place of an amount, so getDealAmount is not
                    // read here.
                    holder.tvOrderRealyPay.setText("待确认");
                    break;

                case 1:
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;

                case 2:
                    // Statuses 2 and 3 show the pay, ship and sign-in state texts; the buyer
                    // branch never hides them in other statuses.
                    holder.payStatus.setVisibility(View.VISIBLE);
                    holder.chukuStatus.setVisibility(View.VISIBLE);
                    holder.signinStatus.setVisibility(View.VISIBLE);
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;

                case 3:
                    holder.payStatus.setVisibility(View.VISIBLE);
                    holder.chukuStatus.setVisibility(View.VISIBLE);
                    holder.signinStatus.setVisibility(View.VISIBLE);
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;

                case 4:
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;

                case -2:
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;
            }
        } else {
            holder.tvOrderType.setText("买家昵称：");
            holder.tvBuyerName.setText(bean.getShipName());
            // The store side mirrors the buyer switch but hides the three state texts for statuses
            // 0 and 1.
            switch (status) {
                case 0:
                    holder.payStatus.setVisibility(View.GONE);
                    holder.chukuStatus.setVisibility(View.GONE);
                    holder.signinStatus.setVisibility(View.GONE);

                    if (bean.isIdentRejectFlag()){
                        holder.tuihuiIV.setVisibility(View.VISIBLE);
                    }else {
                        holder.tuihuiIV.setVisibility(View.GONE);
                    }

                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("待确认");
                    break;

                case 1:
                    holder.payStatus.setVisibility(View.GONE);
                    holder.chukuStatus.setVisibility(View.GONE);
                    holder.signinStatus.setVisibility(View.GONE);
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;

                case 2:
                    holder.payStatus.setVisibility(View.VISIBLE);
                    holder.chukuStatus.setVisibility(View.VISIBLE);
                    holder.signinStatus.setVisibility(View.VISIBLE);
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;

                case 3:
                    holder.payStatus.setVisibility(View.VISIBLE);
                    holder.chukuStatus.setVisibility(View.VISIBLE);
                    holder.signinStatus.setVisibility(View.VISIBLE);
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;

                case 4:
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;

                case -2:
                    holder.tvPayedType.setText("成交价:");
                    holder.tvOrderRealyPay.setText("¥" + df.format(bean.getDealAmount()));
                    break;
            }

        }

        // Every route passes the order id as "orderId" and the list's status as "status", so each
        // detail screen gets the same two extras.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status chooses the stage of the screen and the user type chooses its buyer
                // or store version; for example, status 2 for a buyer opens
                // BuyerConfirmedOrderActivity.
                if (status == 0) {
                    if(MemberUtil.userType == MemberUtil.BUYER_TYPE){
                        Intent intent = new Intent(ctx, SubmissionActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    } else {
                        Intent intent = new Intent(ctx, BusinessConfirmOrderActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    }
                } else if (status == 1) {
                    if(MemberUtil.userType == MemberUtil.BUYER_TYPE){
                        Intent intent = new Intent(ctx, BuyerBeConfirmOrderActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    } else {
                        Intent intent = new Intent(ctx, BusinessConfirmedOrderActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    }
                } else if (status == 2) {
                    if(MemberUtil.userType == MemberUtil.BUYER_TYPE){
                        Intent intent = new Intent(ctx, BuyerConfirmedOrderActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    } else {
                        Intent intent = new Intent(ctx, ShipmentBeConfirmOrderActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    }
                } else if (status == 3) {
                    if(MemberUtil.userType == MemberUtil.BUYER_TYPE){
                        Intent intent = new Intent(ctx, BuyerReceiptsReceiptsOrderActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    } else {
                        Intent intent = new Intent(ctx, ReceiptsReceiptsOrderDetailActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    }
                } else if (status == 4){
                    if(MemberUtil.userType == MemberUtil.BUYER_TYPE){
                        Intent intent = new Intent(ctx, BuyerFinishedOrderActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    }else {
                        Intent intent = new Intent(ctx, FinishOrderActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    }

                } else {
                    // Reached for -2 and for any status other than 0 to 4.
                    if(MemberUtil.userType == MemberUtil.BUYER_TYPE){
                        Intent intent = new Intent(ctx, BuyerCancelOrderDetailActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    } else {
                        Intent intent = new Intent(ctx, CancelOrderDetailActivity.class);
                        intent.putExtra("orderId", bean.getId());
                        intent.putExtra("status", status);
                        ctx.startActivity(intent);
                    }

                }
            }
        });

        return view;
    }

    /**
     * Replaces the list reference and redraws; later deletes act on this new list.
     */
    public void refresh(List<OrderListBean.RowsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Only sets the flag and does not redraw, so rows already drawn show the icon after their next
     * bind.
     */
    public void showDelete() {
        this.isShowDelete = true;
    }

    /**
     * Holds the views found at inflation so recycled rows skip findViewById. llytPay and
     * llytPayDec are filled in but not read in this adapter.
     */
    static class ViewHolder {
        private TextView tvBuyerName;
        private TextView tvOrderType;

        private TextView tvOrderCreateTime;
        private TextView tvOrderPayRemark;

        private TextView tvOrderRealyPay;
        private LinearLayout llytPay;
        private LinearLayout llytPayDec;
        private TextView tvPayedType;

        public TextView payStatus;
        public TextView chukuStatus;
        public TextView signinStatus;

        public ImageView tuihuiIV;

        private ImageView deleteIV;
        public ImageView logoIV;
    }


}
