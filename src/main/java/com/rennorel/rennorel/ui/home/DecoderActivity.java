/*
 * Camera screen that reads QR codes and acts on the type each code carries. onCreate binds views
 * and sets the header text and the seller hint according to MemberUtil.userType. It then
 * configures the reader view, with this activity as its listener. onQRCodeRead gets each decoded
 * text, and the isOpen flag lets only one scan through until the flag is reset. The type in the
 * text then picks one of three routes: an order fetched over the network and opened on a screen
 * chosen by its status, a store detail screen, or a seller's receivables screen. onResume resets
 * the flag and starts the camera, and onPause stops it.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.order.BuyerBeConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerCancelOrderDetailActivity;
import com.rennorel.rennorel.ui.order.BuyerConfirmedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerFinishedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerReceiptsReceiptsOrderActivity;
import com.rennorel.rennorel.ui.order.SubmissionActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingGreenDialog;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

public class DecoderActivity extends BaseActivity implements QRCodeReaderView.OnQRCodeReadListener {


    @Bind(R.id.qrdecoderview)
    QRCodeReaderView qrdecoderview;
    @Bind(R.id.rlly_decoder)
    RelativeLayout rllyDecoder;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.iv_right_ll_title)
    ImageView ivRightLlTitle;
    @Bind(R.id.tv_right_ll_title)
    TextView tvRightLlTitle;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.red_line_image)
    ImageView redLineImage;
    @Bind(R.id.business_saoyisao_tv)
    TextView businessSaoyisaoTv;
    /**
     * Guards onQRCodeRead against handling more than one decoded result. It is set when a scan is
     * accepted and cleared on rejected text, on a caught exception and in onResume. Branches that
     * only show a toast leave it set, so scanning stays blocked until the next onResume.
     */
    boolean isOpen = false;
    /**
     * Created anew for each order lookup and dismissed when the response arrives.
     */
    private LoadingGreenDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_decoder);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);

        // Buyers get the scan prompt title. Any other user type gets the payment collection title,
        // and the extra hint text is made visible.
        if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {//会员 title
            tvHeaderTitle.setText("扫描订单或店铺二维码");
        } else {//卖家
            tvHeaderTitle.setText("向买家收款");
            businessSaoyisaoTv.setVisibility(View.VISIBLE);
        }

        try {
            qrdecoderview.setOnQRCodeReadListener(this);
        } catch (Exception e) {

        }
        // Use this function to enable/disable decoding
        qrdecoderview.setQRDecodingEnabled(true);
        // Use this function to change the autofocus interval
        qrdecoderview.setAutofocusInterval(2000L);
        // Use this function to enable/disable Torch
        qrdecoderview.setTorchEnabled(true);
        // Use this function to set front camera preview
        qrdecoderview.setFrontCamera();
        // Use this function to set back camera preview
        qrdecoderview.setBackCamera();

    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        Log.e("shmshmshm", "text = "+text);
        // The reader can call this many times while a code stays in view; only the first call
        // after a reset gets past this check.
        if (!isOpen) {
            isOpen = !isOpen;
            //二维码类型:
            //type=0&id=328  订单二维码
            //type=1&id=XXX  收款二维码
            //type=2&id=$storeId  会员扫描店铺二维码
            //type=3&id=$srcId  赊账扫描二维码

            String url = text;
            // Text without the substring "&type=" is rejected: the toast is shown, the screen is
            // closed and the flag is cleared again.
            Boolean isLoanUrl = url.contains("&type=");
            if (!isLoanUrl) {//不是本应用的二维码
                ToastUtil.showShortTip("无效二维码");
                finish();
                isOpen = !isOpen;
                return;
            }
            try {

                // Types are matched with contains in the order 0, 1, 2, 3, so the first type
                // string found anywhere in the text wins; a text containing "type=12" takes the
                // type=1 branch.
                if(url.contains("type=0")){//type=0&id=328的订单二维码


                    if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {// 会员
                        // The id is the text between the first '=' and the first '&'. For
                        // "x=328&type=0" that is indexes 2 to 5, giving "328". If '&' comes before
                        // the first '=', substring throws and the catch below reports an invalid
                        // code.
                        String id = url.substring(url.indexOf("=") + 1, url.indexOf("&"));
                        Log.e("shmshmshm", "id = "+id);
                        // A non-numeric id throws NumberFormatException here, which the catch
                        // below also handles.
                        final int orderId = Integer.valueOf(id);
                        dialog = new LoadingGreenDialog.Builder(context).create();
                        dialog.show();
                        RequestData.getOrderDetail(orderId, new NetWorkCallBack() {
                            @Override
                            public void onResponse(int type, boolean success, String response) {
                                // The dialog is closed before success is checked, so it is
                                // dismissed on both success and failure.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                Log.e("shmshmshm", "getOrderDetail response = "+response);
                                if (success) {
                                    OrderDetailBean orderDetailBean = JSON.parseObject(response, OrderDetailBean.class);
                                    // Statuses 0 to 4 each open their own order screen, and any
                                    // other value opens the cancelled order detail. Every screen
                                    // gets the orderId and status extras, and this activity
                                    // finishes afterwards.
                                    int orderStatus = orderDetailBean.getOrderStatus();
                                    if (orderStatus == 0) { // 提交订单
                                        Intent intent = new Intent(context, SubmissionActivity.class);
                                        intent.putExtra("orderId", orderId);
                                        intent.putExtra("status", orderStatus);
                                        startActivity(intent);
                                    } else if (orderStatus == 1) { // 买家确定
                                        Intent intent = new Intent(context, BuyerBeConfirmOrderActivity.class);
                                        intent.putExtra("orderId", orderId);
                                        intent.putExtra("status", orderStatus);
                                        startActivity(intent);
                                    } else if (orderStatus == 2) { // 卖家确定
                                        Intent intent = new Intent(context, BuyerConfirmedOrderActivity.class);
                                        intent.putExtra("orderId", orderId);
                                        intent.putExtra("status", orderStatus);
                                        startActivity(intent);
                                    } else if (orderStatus == 3) { // 支付定金
                                        Intent intent = new Intent(context, BuyerReceiptsReceiptsOrderActivity.class);
                                        intent.putExtra("orderId", orderId);
                                        intent.putExtra("status", orderStatus);
                                        startActivity(intent);
                                    } else if (orderStatus == 4) { // 完成交易
                                        Intent intent = new Intent(context, BuyerFinishedOrderActivity.class);
                                        intent.putExtra("orderId", orderId);
                                        intent.putExtra("status", orderStatus);
                                        startActivity(intent);
                                    } else { // 取消订单
                                        Intent intent = new Intent(context, BuyerCancelOrderDetailActivity.class);
                                        intent.putExtra("orderId", orderId);
                                        intent.putExtra("status", orderStatus);
                                        startActivity(intent);
                                    }
                                    finish();
                                }else {
                                    // On failure the response text is shown as the message; the
                                    // camera stays stopped and the flag stays set until onResume.
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });
                        // Stops the camera right after sending the request, so no more frames are
                        // decoded while the lookup is pending.
                        qrdecoderview.stopCamera();
                    } else {// 卖家

                        ToastUtil.showShortTip("请切换为买家身份重新扫描");

                    }

                }else if(url.contains("type=1")){//type=1&id=XXX  收款二维码，不做处理

                }else if(url.contains("type=2")){//type=2&id=$storeId  会员扫描店铺二维码
                    // Uses the same id extraction as the order branch, but the store id is passed
                    // on as a string without numeric parsing. This branch runs for buyers and
                    // sellers alike.
                    String id = url.substring(url.indexOf("=") + 1, url.indexOf("&"));

                    Intent intent=new Intent(this,StoreDetailActivity.class);
                    intent.putExtra("storeId", id);
                    startActivity(intent);
                    qrdecoderview.stopCamera();
                    finish();

                }else if(url.contains("type=3")){//type=3&id=$srcId  赊账扫描二维码

                    if (MemberUtil.userType == MemberUtil.BUYER_TYPE) {//会员
                        ToastUtil.showShortTip("请扫描卖家店铺二维码");
                    } else {//卖家
                        // For sellers the id goes to the receivables screen under the memberId
                        // key.
                        String id = url.substring(url.indexOf("=") + 1, url.indexOf("&"));

                        Intent intent=new Intent(this, ReceivablesPageActivity.class);
                        intent.putExtra("memberId", id);
                        startActivity(intent);
                        finish();

                    }

                }


            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShortTip("无效二维码");
                isOpen = !isOpen;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOpen = false;
        // Starting the camera here and stopping it in onPause keeps it running only while the
        // screen is in the foreground.
        qrdecoderview.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qrdecoderview.stopCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // back is the only id routed here, so this just closes the scanner.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
