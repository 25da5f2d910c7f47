/*
 * Shows the store's existing receipt QR code and links to the screen that creates payment codes.
 * onCreate binds the views and then runs initView before initData, because initView builds the
 * non-cancelable loading dialog that initData uses. initData shows that dialog, asks the server
 * whether a receipt code exists, and loads its image with Glide when one does. Taps on back and
 * the option rows arrive in onViewClicked, which either finishes or opens MyGatheringActivity,
 * with or without the ePay extra.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingDialog;

public class GatheringActivity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.gathering_iv_qr)
    ImageView gatheringIvQr;
    private LoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gathering);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        dialog = new LoadingDialog.Builder(this).setCancelable(false).create();
    }

    private void initData() {
        // The dialog stays up until the response arrives. It is dismissed before success is
        // checked, so a failed request also closes it.
        dialog.show();
        RequestData.getStoreExistReceiptCode(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String response) {
                Log.e("shmshmshm", "response = " + response);
                dialog.dismiss();
                if (success) {
                    // On success the body is parsed as a ReceiptCodeBean. When no code exists, the
                    // image view keeps whatever the layout gave it.
                    ReceiptCodeBean receiptCodeBean = JSON.parseObject(response, ReceiptCodeBean.class);
                    if (receiptCodeBean.isExist()) {//判断商户是否生成二维码
                        Glide.with(GatheringActivity.this).load(receiptCodeBean.getReceiptCodUrl()).into(gatheringIvQr);
                    }
                } else {
                    // On failure the response string itself becomes the toast text.
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.gathering_ll_dongtai, R.id.gathering_ll_jingtai, R.id.gathering_ll_zhangying})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.gathering_ll_dongtai:
                // The dongtai row opens MyGatheringActivity with ePay set to true.
                Intent intent = new Intent(this, MyGatheringActivity.class);
                intent.putExtra("ePay", true);
                startActivity(intent);
                break;
            case R.id.gathering_ll_zhangying:
                // The zhangying row starts the same screen without putting any ePay extra.
                startActivity(new Intent(this, MyGatheringActivity.class));
                break;
            default:
                break;
        }
    }
}
