/*
 * Shows a payment QR code for an amount and polls the server until that order is paid. onCreate
 * reads the extras and picks one of three requests: the arrears code for type "receivables", the
 * e-pay code when ePay is true, and otherwise the default code. Each successful request stores the
 * parsed QRCodePaymentBean, loads its image and starts getOrderStatus. getOrderStatus queries
 * again about once a second while the answer is "false" and opens the result screen otherwise.
 * Polling pauses and resumes with onStop and onStart, and the e-pay path also schedules a
 * ten-minute task that reveals the refresh layout.
 */
package com.rennorel.rennorel.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.QRCodePaymentBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.TransactionResultsActivity;
import com.rennorel.rennorel.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class GatheringDetailActivity extends BaseActivity {
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.iv_qrCode)
    ImageView ivQrCode;
    @Bind(R.id.gathering_detail_content)
    TextView gatheringDetailContent;
    @Bind(R.id.refrash_tv_qr)
    TextView refrashTvQr;
    @Bind(R.id.gathering_ll_qr)
    LinearLayout gatheringLlQr;
    private String remark;
    private String money;
    private String type;
    /**
     * Passed as a string straight to the arrears request.
     */
    private String arrearsBean;
    private int orderId;
    private String qr;
    /**
     * Holds the code currently shown. getOrderStatus reads its order id, and each poll compares
     * its own snapshot with this field by reference, so replacing the bean ends older polling
     * loops.
     */
    private QRCodePaymentBean qrCodePaymentBean;
    /**
     * Read from the extras, defaulting to false.
     */
    private boolean ePay;
    /**
     * Cleared in onStop and checked by the polling callback. onStart sets it back to true and
     * restarts polling if it ended while the screen was stopped.
     */
    private boolean isrefrash = true;
    /**
     * Set when a poll for the current code returned while the screen was stopped, so polling ended.
     */
    private boolean pollStopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gathering_detail);
        ButterKnife.bind(this);
        remark = getIntent().getStringExtra("remark");
        money = getIntent().getStringExtra("money");
        type = getIntent().getStringExtra("type");
        arrearsBean = getIntent().getStringExtra("arrearsBean");
        ePay = getIntent().getBooleanExtra("ePay", false);
        tvMoney.setText(money);
        // Example: type "receivables" with ePay true only changes the description text. The code
        // still comes from loanQrArrears, not from the e-pay request.
        if (type != null && type.equals("receivables")) {
            if (ePay) {
                gatheringDetailContent.setText("用微信、支付宝或农行掌银扫e收款二维码向我付款");
            }
            loanQrArrears();
        } else {
            if (ePay) {
                gatheringDetailContent.setText("用微信、支付宝或农行掌银扫e收款二维码向我付款");
                loanEQrCode();
            } else {
                loanQrCode();
            }
        }

    }

    private void loanQrArrears() {
        RequestData.apiOrderSellerArrears(arrearsBean, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "code = " + code);
                Log.e("shmshmshm", "response = " + response);
                if (success) {
                    // Assigning a new bean makes any poll started for the previous code stop at
                    // its next check, because that poll's snapshot no longer matches.
                    qrCodePaymentBean = JSON.parseObject(response, QRCodePaymentBean.class);
                    Glide.with(GatheringDetailActivity.this).load(qrCodePaymentBean.getQrCode()).into(ivQrCode);
                    getOrderStatus();
                } else {
                    ToastUtil.showShortTip(response);
                }

            }
        });
    }

    /**
     * Unlike loanEQrCode, this path schedules no expiry task.
     */
    private void loanQrCode() {
        RequestData.apiOrderGenerateZYQrcode(money, remark, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "getPayQrCode code = " + code);
                Log.e("shmshmshm", "getPayQrCode response = " + response);
                if (success) {
                    qrCodePaymentBean = JSON.parseObject(response, QRCodePaymentBean.class);
                    Glide.with(GatheringDetailActivity.this).load(qrCodePaymentBean.getQrCode()).into(ivQrCode);
                    getOrderStatus();
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    private void loanEQrCode() {
        RequestData.apiOrderGenerateEpayQrcode(money, remark, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "apiOrderGenerateEpayQrcode code = " + code);
                Log.e("shmshmshm", "apiOrderGenerateEpayQrcode response = " + response);
                if (success) {
                    qrCodePaymentBean = JSON.parseObject(response, QRCodePaymentBean.class);
                    Glide.with(GatheringDetailActivity.this)
                            .load(qrCodePaymentBean.getQrCode())
                            .into(ivQrCode);
                    // a TimerTask can only be scheduled once, so each refresh needs a new one
                    task = newExpireTask();
                    // 10 * 60 * 1000 = 600000 ms. Ten minutes after the code loads, the task posts
                    // message 1 and the refresh layout appears.
                    timer.schedule(task, 10 * 60 * 1000);
                    // Polling starts only after the field holds the new bean, because
                    // getOrderStatus takes its snapshot from that field.
                    getOrderStatus();
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.gathering_ll_qr, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_clear:
                finish();
                break;
            case R.id.gathering_ll_qr:
                // The refresh layout is hidden before the new request is sent. Only a later expiry
                // task shows it again.
                gatheringLlQr.setVisibility(View.GONE);
                // A refresh uses the arrears request for receivables and the e-pay request in
                // every other case, even when loanQrCode produced the first code.
                if (type != null && type.equals("receivables")) {
                    loanQrArrears();
                } else {
                    loanEQrCode();
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                gatheringLlQr.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * A daemon timer, so its thread does not keep the process alive. cancel in onDestroy discards
     * any task still waiting.
     */
    private Timer timer = new Timer(true);
    private TimerTask task;

    // Shows the refresh layout once the QR code has expired
    private TimerTask newExpireTask() {
        return new TimerTask() {
            public void run() {
                Message message = new Message();
                // 1 is the only what value handleMessage acts on.
                message.what = 1;
                handler.sendMessage(message);
            }
        };
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any poll response that arrives after this point schedules no further poll.
        isrefrash = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isrefrash = true;
        // Polling restarts only when a loop actually ended while the screen was stopped. If
        // onStart comes before the pending response arrives, that response sees isrefrash true and
        // continues the existing loop, so no second loop begins.
        if (pollStopped) {
            pollStopped = false;
            getOrderStatus();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling first drops a pending expiry task, so it cannot post to the handler after the
        // activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * 用户扫描商户生成的二维码支付时，商户查看订单是否已经支付成功
     */
    private void getOrderStatus() {
        // The bean this request belongs to. It is compared by reference with the field in the
        // callback and again after the sleep.
        final QRCodePaymentBean bean = qrCodePaymentBean;
        // Concatenating with "" turns the numeric order id into the string the request takes.
        RequestData.apiOrderScanQrcodePay(qrCodePaymentBean.getOrderId() + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "response = " + response);
                // Only the loop for the code still on screen marks itself stopped, so a stale loop
                // that ends during onStop does not make onStart restart polling.
                if (!isrefrash && bean == qrCodePaymentBean) {
                    pollStopped = true;
                }
                // When success is false nothing more happens for this loop. While the screen is
                // stopped, even a paid answer is not acted on here, and the loop resumed from
                // onStart picks it up.
                if (success && isrefrash) {
                    // Only the exact body "false" means keep waiting; any other successful body is
                    // treated as paid.
                    if ("false".equals(response)) {
                        // The one-second wait runs on a background thread so the main thread is
                        // not blocked, and the next request is then made from the UI thread. An
                        // unpaid order is therefore queried about once per second plus the request
                        // time.
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    Thread.sleep(1000);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            // Only the loop for the current code continues
                                            if (bean == qrCodePaymentBean) {
                                                getOrderStatus();
                                            }
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                            }
                        }).start();
                    } else {
                        // The result screen receives the amount string taken from the extras.
                        // finish removes this screen, so going back does not return to an already
                        // paid code.
                        Intent intent = new Intent(GatheringDetailActivity.this, TransactionResultsActivity.class);
                        intent.putExtra("payAmount", money);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

    }
}
