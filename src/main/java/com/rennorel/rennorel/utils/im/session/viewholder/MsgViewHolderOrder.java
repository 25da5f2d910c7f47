/*
 * Renders a chat message that carries an order attachment as a card with title, time, goods image,
 * goods name, item count and deal amount, and opens an order screen when the card is tapped.
 * Binding copies the attachment's order id, push status and order status from strings into int
 * fields, and onItemClick reads them later. A tap fetches the order detail from the server,
 * replaces the stored status with the server's value, and chooses a screen from that status and
 * from whether pushStatus is 1. inflateContentView has to run before binding, because binding
 * writes into the views it looks up.
 */
package com.rennorel.rennorel.utils.im.session.viewholder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailBean;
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
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.im.session.extension.OrderAttachment;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class MsgViewHolderOrder extends MsgViewHolderBase {
    public MsgViewHolderOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }
    private TextView titleTV;
    private TextView timeTV;
    private ImageView headerIV;
    private TextView goodsNameTV;
    private TextView checkTV;
    private TextView goodsNumTV;
    private LinearLayout totalAmountLL;
    private TextView totalAmountTV;
    /**
     * Parsed from the attachment during bind. onItemClick sends orderId and pushStatus, and the
     * server's value overwrites orderStatus before routing.
     */
    private int orderId;
    private int orderStatus;
    private int pushStatus;
    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_order;
    }

    @Override
    protected void inflateContentView() {
        // Each id must exist in the layout returned by getContentResId; otherwise findViewById
        // returns null and binding fails on that view.
        titleTV=(TextView)findViewById(R.id.msg_tv_title);
        timeTV=(TextView)findViewById(R.id.msg_tv_time);
        headerIV=(ImageView) findViewById(R.id.msg_iv_header);
        goodsNameTV=(TextView) findViewById(R.id.msg_tv_goods_name);
        checkTV=(TextView)findViewById(R.id.msg_tv_check);
        goodsNumTV=(TextView) findViewById(R.id.msg_tv_goodsnum);
        totalAmountTV=(TextView) findViewById(R.id.msg_tv_totalamount);
        totalAmountLL=(LinearLayout)findViewById(R.id.msg_ll_totalamount);
    }

    @Override
    protected void bindContentView() {
        // A message without an attachment skips binding, so the views and the three order fields
        // keep the values from this holder's previous bind.
        if(message.getAttachment()!=null){
            layoutByDirection();
            refreshContent();
        }
    }

    /**
     * Fills every card view from the OrderAttachment, then parses its string ids into the int
     * fields that onItemClick reads.
     */
    private void layoutByDirection() {
      // Any exception, such as a failed cast or a non-numeric id, ends binding and is logged.
      // Steps after the failing one do not run; the order fields are cleared to 0 beforehand.
      orderId=0;
      pushStatus=0;
      orderStatus=0;
      try{
          OrderAttachment orderAttachment=(OrderAttachment)message.getAttachment();
          Log.e("shmshmshm","attachment.getOrderId() = "+orderAttachment.getOrderId());
          Log.e("shmshmshm","attachment.getPushStatus() = "+orderAttachment.getPushStatus());
          // Only the exact string "0" hides the amount row; any other status shows it.
          if("0".equals(orderAttachment.getOrderStatus())){
              totalAmountLL.setVisibility(View.GONE);
          }else{
              totalAmountLL.setVisibility(View.VISIBLE);
          }
        titleTV.setText(orderAttachment.getTitle());
          // The amount gets a yuan-sign prefix and MoneyUtil formatting, and it is set even when
          // the amount row is hidden.
          totalAmountTV.setText("¥"+ MoneyUtil.formatMoney(orderAttachment.getDealAmount()));
          timeTV.setText(orderAttachment.getCurrentTime());
        // Glide loads the goods logo into headerIV with this holder's context and does not block
        // the bind.
        Glide.with(context).load(orderAttachment.getGoodsLogo()).into(headerIV);
        goodsNameTV.setText(orderAttachment.getGoodsName());
          // The label reads as a total count of goods, so a goods num of 3 gives 总计3件商品.
          goodsNumTV.setText("总计"+orderAttachment.getGoodsNum()+"件商品");
          // Parsing runs after every view update, so a bad id still leaves the card fully drawn.
          // If the order id is "12a", orderId, pushStatus and orderStatus all stay 0.
          orderId=Integer.valueOf(orderAttachment.getOrderId());
          pushStatus= Integer.valueOf(orderAttachment.getPushStatus());
          orderStatus=Integer.valueOf(orderAttachment.getOrderStatus());
          Log.e("shmshmshm","orderStatus = "+orderStatus);
          Log.e("shmshmshm","pushStatus = "+pushStatus);
          Log.e("shmshmshm","orderId = "+orderId);
      }catch (Exception e){
          Log.e("shmshmshm","bind order attachment failed",e);
      }
    }
    @Override
    protected void onItemClick() {
        // The base click handling runs first; the order lookup below always follows it.
        super.onItemClick();
        // Each tap creates its own loading dialog, which the callback dismisses when the
        // response arrives.
        final LoadingGreenDialog dialog=new LoadingGreenDialog.Builder(context).create();
        dialog.show();
            // orderId and pushStatus come from this row's bind; a bind that failed before their
            // assignments leaves 0.
            RequestData.getOrderDetail(orderId, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    // The isShowing check turns the dismiss into a no-op when the dialog is
                    // already gone.
                    if(dialog.isShowing()){
                        dialog.dismiss();
                    }
                    Log.e("shmshmshm","getOrderDetail response = "+response);
                    // A false status means the lookup failed, and the raw response text is shown
                    // as a toast in place of opening a screen.
                    if(status){
                        OrderDetailBean bean= JSON.parseObject(response,OrderDetailBean.class);
                        // The server's value replaces the one from bind, so routing follows the
                        // order's current state, not its state when the message was sent. The
                        // field keeps this value until the next bind.
                        orderStatus=bean.getOrderStatus();
                        //根据订单状态跳转到不同结构不同界面
                        //0 待提交；1 待接受；2 待发货；3待收货；4 已完成；其他 取消订单
                        if(orderStatus==0){//订单未提交
                            // A pushStatus of 1 chooses the buyer-side screen; any other value,
                            // including 0 left by a failed bind, chooses the seller-side one. For
                            // example, status 2 with pushStatus 1 opens
                            // BuyerConfirmedOrderActivity.
                            if(pushStatus==1){//自己发布的未提交的订单(买家)
                                Intent intent=new Intent(context,SubmissionActivity.class);
                                // Every branch sends the same two int extras, "orderId" and
                                // "status", and only the target activity differs.
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);

                            }else{//别人发的布未提交的订单(卖家)
                                Intent intent=new Intent(context, BusinessConfirmOrderActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }
                        }else if(orderStatus==1){//待接受
                            if(pushStatus==1){//自己发布的待接受的订单(买家)
                                Intent intent=new Intent(context,BuyerBeConfirmOrderActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }else{//别人发布的待接受的订单(卖家)
                                Intent intent=new Intent(context,BusinessConfirmedOrderActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }
                        }else if(orderStatus==2){//待发货
                            if(pushStatus==1){//自己发布的待发货的订单(买家)
                                Intent intent=new Intent(context,BuyerConfirmedOrderActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }else{//别人发布的待发货的订单(卖家)
                                Intent intent=new Intent(context,ShipmentBeConfirmOrderActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }
                        }else if(orderStatus==3){//待收货订单
                            if(pushStatus==1){//自己发布的待收货的订单(买家)
                                Intent intent=new Intent(context,BuyerReceiptsReceiptsOrderActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }else{//别人发布的待收货的订单(卖家)
                                Intent intent=new Intent(context,ReceiptsReceiptsOrderDetailActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }
                        }else if(orderStatus==4){//已完成订单
                            if(pushStatus==1){//自己发布的已完成的订单(买家)
                                Intent intent=new Intent(context,BuyerFinishedOrderActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }else{//别人发布的已完成的订单(卖家)
                                Intent intent=new Intent(context,FinishOrderActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }
                        }else{//已取消订单
                            // Any status outside 0–4, such as 5 or -1, lands here and opens a
                            // cancelled-order screen.
                            if(pushStatus==1){//自己发布的已取消的订单(买家)
                                Intent intent=new Intent(context,BuyerCancelOrderDetailActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }else{//别人发布的已取消的订单(卖家)
                                Intent intent=new Intent(context,CancelOrderDetailActivity.class);
                                intent.putExtra("orderId",orderId);
                                intent.putExtra("status",orderStatus);
                                context.startActivity(intent);
                            }
                        }
                    }else{
                        // The failure text comes straight from the callback's response string.
                        ToastUtil.showShortTip(response);
                    }
                }
            });
    }
    private void refreshContent() {

    }
}
