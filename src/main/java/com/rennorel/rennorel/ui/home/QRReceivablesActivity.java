/*
 * Shows a payment QR code for an amount and remark passed in the launching Intent, with two tabs
 * that switch between a plain receive code and an e-pay code. onCreate first applies the starting
 * tab through onViewClicked, then requests both codes. Each successful response is an image
 * address loaded with Glide, cached in its own Drawable field and shown only if its tab is
 * current. The tab handler swaps the highlight styling, flips ePay and shows that tab's cached
 * image. The back and clear controls both close the screen.
 */
package com.rennorel.rennorel.ui.home;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;

public class QRReceivablesActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.receivable_tv_shoukuan)
    TextView receivableTvShoukuan;
    @Bind(R.id.receivable_tv_e)
    TextView receivableTvE;
    @Bind(R.id.iv_qrCode)
    ImageView ivQrCode;
    @Bind(R.id.tv_clear)
    TextView tvClear;
    /**
     * Cached code images stay null until their load finishes; switching tabs shows these fields
     * directly, so a tab opened before its image arrives shows an empty view.
     */
    private Drawable shoukuan;
    private Drawable eShoukuan;

    private String remark;
    private String money;
    /**
     * True while the e-pay tab is selected; the Glide callbacks read it when the image arrives,
     * not when the request was made.
     */
    private boolean ePay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrreceivables);
        ButterKnife.bind(this);
        remark = getIntent().getStringExtra("remark");
        money = getIntent().getStringExtra("money");
        ePay = getIntent().getBooleanExtra("ePay", false);
        // Routing the starting tab through the click handler applies the same styling and ePay
        // value a tap would; ivQrCode is set to a still-null cache here.
        onViewClicked(ePay ? receivableTvE : receivableTvShoukuan);
        // Both requests run at once, and each writes ivQrCode when its image arrives, but only
        // while its tab is the highlighted one.
        loanEQrCode();
        loanQrCode();
    }

    private void loanQrCode() {
        RequestData.getPayQrCode(money, remark, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // On failure the response text is shown as a toast and shoukuan stays null.
                if (status) {
                    Glide.with(QRReceivablesActivity.this).load(response).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (!ePay) {
                                ivQrCode.setImageDrawable(resource);
                            }
                            // Cached even when not displayed, so a later switch to this tab shows
                            // it without a new request.
                            shoukuan = resource;
                        }
                    });
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    private void loanEQrCode() {
        RequestData.getEPayQrCode(money, remark, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    Glide.with(QRReceivablesActivity.this).load(response).into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (ePay) {
                                ivQrCode.setImageDrawable(resource);
                            }
                            eShoukuan = resource;
                        }
                    });
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.receivable_tv_shoukuan, R.id.receivable_tv_e, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_clear:
                finish();
                break;
            // The selected tab gets the accent text color and no background; the other tab gets
            // grey text and its own side's shape drawable.
            case R.id.receivable_tv_shoukuan:
                receivableTvShoukuan.setTextColor(Color.parseColor("#12d9cb"));
                receivableTvE.setTextColor(Color.parseColor("#656162"));
                receivableTvShoukuan.setBackground(null);
                receivableTvE.setBackgroundResource(R.drawable.shape_qr_right);
                ePay = false;
                // Only the image is swapped and the cache is reused; if this tab's load failed or
                // is still pending, the view is cleared.
                ivQrCode.setImageDrawable(shoukuan);
                break;
            case R.id.receivable_tv_e:
                receivableTvShoukuan.setTextColor(Color.parseColor("#656162"));
                receivableTvE.setTextColor(Color.parseColor("#12d9cb"));
                receivableTvShoukuan.setBackgroundResource(R.drawable.shape_qr_left);
                receivableTvE.setBackground(null);
                ePay = true;
                ivQrCode.setImageDrawable(eShoukuan);
                break;
        }
    }
}
