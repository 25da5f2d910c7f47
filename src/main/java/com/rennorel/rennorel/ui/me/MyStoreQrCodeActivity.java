/*
 * Displays the store's QR code together with its name, address and logo. The QR image URL comes
 * from the imgUrl extra set by MyStoreActivity. The name, address and logo are read from
 * MemberUtil.member.store, which MyStoreActivity fills after a successful load.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.weight.CircleImageView;

public class MyStoreQrCodeActivity extends BaseActivity {


    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.img_head)
    CircleImageView imgHead;
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;
    @Bind(R.id.tv_store_add)
    TextView tvStoreAdd;
    @Bind(R.id.iv_store_code)
    ImageView ivStoreCode;

    private String qrImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_store_qr_code);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("我的二维码");
        qrImage = getIntent().getStringExtra("imgUrl");
        // If no store has been loaded yet, the name and address views keep their layout text and
        // no logo is requested.
        if (MemberUtil.member.store != null) {
            tvStoreName.setText(MemberUtil.member.store.sname);
            tvStoreAdd.setText(MemberUtil.member.store.address);
        }
        if (MemberUtil.member.store != null){
            Glide.with(this).load(MemberUtil.member.store.logo)
                    .error(R.drawable.store_default_header)
                    .placeholder(R.drawable.store_default_header)
                    .into(imgHead);
        }

        // Without a URL the code view is left as the layout defines it.
        if (qrImage != null) {
            Glide.with(this).load(qrImage).into(ivStoreCode);
        }
    }



    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
