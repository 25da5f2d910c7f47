/*
 * Shows a completed logistics order. The current member's avatar and nickname come from shared
 * member state, and the order fields come from a detail request keyed by the id passed in the
 * launch intent. onCreate binds views, reads the id, then fills the member data before starting
 * the request. The callback parses the JSON reply into a bean, fills every text view and only then
 * wires the call button to dial the order's contact phone.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.Intent;
import android.net.Uri;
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
import com.rennorel.rennorel.bean.LogisticsTransportInfoBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.weight.CircleImageView;

public class LogisticsFinishActivity extends BaseActivity {


    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.finish_tv_head)
    CircleImageView finishTvHead;
    @Bind(R.id.finish_tv_name)
    TextView finishTvName;
    @Bind(R.id.finish_tv_fachetime)
    TextView finishTvFachetime;
    @Bind(R.id.finish_tv_start)
    TextView finishTvStart;
    @Bind(R.id.finish_tv_end)
    TextView finishTvEnd;
    @Bind(R.id.finish_tv_huowu)
    TextView finishTvHuowu;
    @Bind(R.id.finish_tv_yujitime)
    TextView finishTvYujitime;
    @Bind(R.id.finish_tv_paytime)
    TextView finishTvPaytime;
    @Bind(R.id.finish_tv_money)
    TextView finishTvMoney;
    @Bind(R.id.company_iv_icom)
    ImageView companyIvIcom;
    @Bind(R.id.company_tv_name)
    TextView companyTvName;
    @Bind(R.id.company_iv_talk)
    ImageView companyIvTalk;
    /**
     * Taken from the "requestInfoId" extra. It is null when the launching intent has no such
     * extra, and it is passed to the request as is.
     */
    private String requestInfoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_finish);
        // Binding must come before initView and initData, because both write to the bound fields.
        ButterKnife.bind(this);
        requestInfoId = getIntent().getStringExtra("requestInfoId");
        initView();
        initData();
    }

    private void initData() {
        Log.e("shmshmshm", "requestInfoId = "+requestInfoId);
        RequestData.logisticalOrderRequestDetail(requestInfoId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String responseData) {
                Log.e("shmshmshm", "response = "+responseData);
                // On failure nothing is shown and the call button gets no click handler, so
                // tapping it does nothing.
                if (isSuccess){

                    final LogisticsTransportInfoBean logisticsTransportInfoBean = JSON.parseObject
                            (responseData, LogisticsTransportInfoBean.class);

                    Glide.with(LogisticsFinishActivity.this)
                            .load(logisticsTransportInfoBean.getLogo())
                            .into(companyIvIcom);
                    companyTvName.setText(logisticsTransportInfoBean.getCompanyName());
                    // The area name and the detail are joined with no separator between them.
                    finishTvStart.setText(logisticsTransportInfoBean.getStartAreaName() + logisticsTransportInfoBean.getStartDetail());
                    finishTvEnd.setText(logisticsTransportInfoBean.getEndAreaName() + logisticsTransportInfoBean.getEndDetail());
                    // With big and small counts of 3 and 2, the text reads "运货数量：大包3件  小包2件  ",
                    // with two trailing spaces after each count.
                    String huowu = "运货数量：";
                    huowu += "大包"+logisticsTransportInfoBean.getBigQty()+"件  ";
                    huowu += "小包"+logisticsTransportInfoBean.getSmallQty()+"件  ";
                    finishTvHuowu.setText(huowu);
                    companyTvName.setText(logisticsTransportInfoBean.getCompanyName());
                    finishTvFachetime.setText(logisticsTransportInfoBean.getCreateTime());

                    finishTvYujitime.setText("预计发车时间:"+logisticsTransportInfoBean.getSetoutTime());
                    finishTvPaytime.setText("支付时间:"+logisticsTransportInfoBean.getPayTime());
                    finishTvMoney.setText("支付金额:¥"+logisticsTransportInfoBean.getPayAmount());

                    // The listener is created only here, so the number it dials is the one from
                    // this response.
                    companyIvTalk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 启动电话拨打界面 跳转到拨号界面
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + logisticsTransportInfoBean.getContactPhone()));
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reads MemberUtil.member directly, so that member must already be set when this screen opens,
     * or the field access fails.
     */
    private void initView() {
        Glide.with(this)
                .load(MemberUtil.member.portrait)
                .into(finishTvHead);
        finishTvName.setText(MemberUtil.member.nickName);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back id is handled; any other view passed in is ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
