/*
 * Shows a payment-receiving QR code screen from a JSON string passed in the launching intent under
 * the key "response". onCreate inflates the layout, binds the views and parses the JSON into a
 * ReceiptCodeBean. It then fills the avatar, QR image, member name and store name from that bean.
 * The back view closes the screen.
 */
package com.rennorel.rennorel.ui.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ReceiptCodeBean;
import com.rennorel.rennorel.weight.CircleImageView;

public class ReceivablesQRcodeActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_my_header)
    CircleImageView ivMyHeader;
    @Bind(R.id.tv_name_receivable)
    TextView tvNameReceivable;
    @Bind(R.id.tv_store_receivable)
    TextView tvStoreReceivable;
    @Bind(R.id.receivable_iv_qr)
    ImageView receivableIvQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_qrcode);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. Until then every bound field is null.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("收款二维码");
        String response = getIntent().getStringExtra("response");
        // Every view filled below reads from this one bean, so the extra must hold JSON in the
        // ReceiptCodeBean shape.
        ReceiptCodeBean receiptCodeBean = JSON.parseObject(response, ReceiptCodeBean.class);
        // If Glide fails to load the logo, the receivable_header drawable is shown instead. The QR
        // image on the next line has no such fallback.
        Glide.with(this).load(receiptCodeBean.getLogo()).error(R.drawable.receivable_header).into(ivMyHeader);
        Glide.with(this).load(receiptCodeBean.getReceiptCodUrl()).into(receivableIvQr);
        tvNameReceivable.setText(receiptCodeBean.getMemberName());
        tvStoreReceivable.setText(receiptCodeBean.getStoreName());
    }


    /**
     * Called through the view binder's listener on the back view. finish closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
