/*
 * Shows the current member's avatar, nickname and QR code image, all read from MemberUtil.member
 * once in onCreate, with images loaded through Glide; the back view closes the screen.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.weight.RoundAngleImageView;

public class MyQRCodeActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.qr_iv_logo)
    RoundAngleImageView qrIvLogo;
    @Bind(R.id.qr_tv_name)
    TextView qrTvName;
    @Bind(R.id.qr_iv_qr)
    ImageView qrIvQr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("我的二维码");
        // Avatar loading runs only when a portrait address is set; ic_avator shows while it loads
        // and stays if it fails.
        if (MemberUtil.member.portrait != null) {
            Glide.with(this).load(MemberUtil.member.portrait).error(R.drawable.ic_avator).placeholder(R.drawable.ic_avator).into(qrIvLogo);
        }
        // The QR image has no placeholder, so without an address the view keeps whatever the
        // layout gives it.
        if (MemberUtil.member.memberQrCode != null) {
            Glide.with(this).load(MemberUtil.member.memberQrCode).into(qrIvQr);
        }
        // Set without a null check; a null nickname leaves the text empty.
        qrTvName.setText(MemberUtil.member.nickName);

    }


    /**
     * Invoked from the back view's debounced listener set up in bind.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
