/*
 * Renders a chat message that carries a payment attachment as a card with title, time and amount,
 * plus a check link that appears only when the attachment's order pay type is "2". Tapping that
 * link fetches the order detail and opens a seller-side order screen chosen by the current order
 * status, while buyers get a toast instead. This class keeps no per-row order fields: the link's
 * listener captures the attachment at bind time and parses the order id at tap time. A tap on the
 * card itself only runs the base click handling.
 */
package com.rennorel.rennorel.utils.im.session.viewholder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.order.BusinessConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BusinessConfirmedOrderActivity;
import com.rennorel.rennorel.ui.order.CancelOrderDetailActivity;
import com.rennorel.rennorel.ui.order.FinishOrderActivity;
import com.rennorel.rennorel.ui.order.ReceiptsReceiptsOrderDetailActivity;
import com.rennorel.rennorel.ui.order.ShipmentBeConfirmOrderActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.session.extension.PayAttachment;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class MsgViewHolderPay extends MsgViewHolderBase {
    public MsgViewHolderPay(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    private TextView titleTV;
    private TextView timeTV;
    /**
     * This is the only element on this card that leads to an order screen.
     */
    private TextView checkTV;
    private TextView amountTV;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_pay;
    }

    @Override
    protected void inflateContentView() {
        titleTV=(TextView)findViewById(R.id.msg_tv_title);
        timeTV=(TextView)findViewById(R.id.msg_tv_time);
        checkTV=(TextView)findViewById(R.id.msg_tv_check);
        amountTV=(TextView)findViewById(R.id.msg_tv_amount);
    }

    @Override
    protected void bindContentView() {
        // A message without an attachment skips binding, leaving the views as the previous bind
        // set them.
        if(message.getAttachment()!=null){
            layoutByDirection();
            refreshContent();
        }
    }

    /**
     * Hides the check link and clears its listener before reading the attachment, so a holder
     * bound earlier to a pay-type "2" message doesn't keep showing or reacting to the old link.
     */
    private void layoutByDirection() {
        try{
            checkTV.setVisibility(View.GONE);
            checkTV.setOnClickListener(null);
            // Declared final so the listener can capture it, which means the listener uses the
            // attachment from this bind.
            final PayAttachment payAttachment=(PayAttachment)message.getAttachment();
            titleTV.setText(payAttachment.getPayViewHolderBean().getTitle());
            timeTV.setText(payAttachment.getPayViewHolderBean().getCurrentTime());
            amountTV.setText("¥"+ MoneyUtil.formatMoney(payAttachment.getPayViewHolderBean().getDealAmount()));
            // The pay type must be non-null, because equals is called on it. A thrown exception is
            // caught below, leaving the link hidden after title, time and amount are already set.
            if(payAttachment.getPayViewHolderBean().getOrderPayType().equals("2")){
                checkTV.setVisibility(View.VISIBLE);
                checkTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user type is read from a static field at tap time, so a change after
                        // binding still takes effect.
                        if(MemberUtil.userType==MemberUtil.BUYER_TYPE){
                            ToastUtil.showShortTip("请用卖家身份登录");
                            return;
                        }
                        // Each tap creates its own dialog, which the callback dismisses when the
                        // response arrives.
                        final LoadingGreenDialog dialog=new LoadingGreenDialog.Builder(context).create();
                        dialog.show();
                        // Parsed from the captured attachment on every tap, so an id of "57" gives
                        // 57. It is final so the callback can pass it along.
                        final int orderId=Integer.valueOf(payAttachment.getPayViewHolderBean().getOrderId());//订单id
                        RequestData.getOrderDetail(orderId, new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                // The dismiss only runs while the dialog is showing, so it does
                                // nothing if the dialog is already gone.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Log.e("shmshmshm","getOrderDetail response = "+response);
                                if(status){
                                    OrderDetailBean bean = JSON.parseObject(response, OrderDetailBean.class);
                                    int orderStatus = bean.getOrderStatus();
                                    // Only seller-side screens are reachable here. Statuses 0–4
                                    // each map to one activity and any other value maps to
                                    // CancelOrderDetailActivity, so status 3, for example, opens
                                    // ReceiptsReceiptsOrderDetailActivity.
                                    if(orderStatus==0){//订单未提交
                                            Intent intent=new Intent(context,BusinessConfirmOrderActivity.class);
                                            // Sends the same two int extras, "orderId" and
                                            // "status", as the order card does.
                                            intent.putExtra("orderId",orderId);
                                            intent.putExtra("status",orderStatus);
                                            context.startActivity(intent);
                                    }else if(orderStatus==1){//待接受
                                            Intent intent=new Intent(context,BusinessConfirmedOrderActivity.class);
                                            intent.putExtra("orderId",orderId);
                                            intent.putExtra("status",orderStatus);
                                            context.startActivity(intent);
                                    }else if(orderStatus==2){//待发货
                                            Intent intent=new Intent(context,ShipmentBeConfirmOrderActivity.class);
                                            intent.putExtra("orderId",orderId);
                                            intent.putExtra("status",orderStatus);
                                            context.startActivity(intent);
                                    }else if(orderStatus==3){//待收货订单
                                            Intent intent=new Intent(context,ReceiptsReceiptsOrderDetailActivity.class);
                                            intent.putExtra("orderId",orderId);
                                            intent.putExtra("status",orderStatus);
                                            context.startActivity(intent);
                                    }else if(orderStatus==4){//已完成订单
                                            Intent intent=new Intent(context,FinishOrderActivity.class);
                                            intent.putExtra("orderId",orderId);
                                            intent.putExtra("status",orderStatus);
                                            context.startActivity(intent);
                                    }else{//已取消订单
                                            Intent intent=new Intent(context,CancelOrderDetailActivity.class);
                                            intent.putExtra("orderId",orderId);
                                            intent.putExtra("status",orderStatus);
                                            context.startActivity(intent);
                                    }
                                }else{
                                    //获取不到订单
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });

                    }
                });
            }
        }catch (Exception e){

        }

    }

    @Override
    protected void onItemClick() {
        // Tapping the card body opens nothing from this class; only the check link starts the
        // order lookup.
        super.onItemClick();
    }

    private void refreshContent() {

    }
}
