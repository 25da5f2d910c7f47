/*
 * Shows one logistics transport request. The logged-in member's portrait and nickname are filled
 * in at once. The company, route, cargo counts, times and dial button are filled in only after the
 * request detail comes back from the network. onCreate sets the layout and binds the views before
 * initView and initData, since both write to the bound fields. The id of the request to load is
 * read from the launching intent.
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

public class LogisticsTransportActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.logistics_transport_iv_header)
    CircleImageView logisticsTransportIvHeader;
    @Bind(R.id.logistics_transport_tv_name)
    TextView logisticsTransportTvName;
    @Bind(R.id.logistics_transport_tv_fahuotime)
    TextView logisticsTransportTvFahuotime;
    @Bind(R.id.logistics_transport_tv_start)
    TextView logisticsTransportTvStart;
    @Bind(R.id.logistics_transport_tv_end)
    TextView logisticsTransportTvEnd;
    @Bind(R.id.logistics_transport_tv_huowu)
    TextView logisticsTransportTvHuowu;
    @Bind(R.id.logistics_transport_tv_time)
    TextView logisticsTransportTvTime;
    @Bind(R.id.company_iv_icon)
    ImageView companyIvIcon;
    @Bind(R.id.company_tv_name)
    TextView companyTvName;
    @Bind(R.id.company_iv_phone)
    ImageView companyIvPhone;
    /**
     * Read from the "requestInfoId" intent extra; if the extra is absent it is null and is passed
     * unchanged to the detail request.
     */
    private String requestInfoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_transport);
        // Must come before initView and initData, which dereference the bound fields.
        ButterKnife.bind(this);
        requestInfoId = getIntent().getStringExtra("requestInfoId");
        initView();
        initData();
    }

    /**
     * Loads the request detail asynchronously and fills the views from the callback, so the
     * company and route views show their layout defaults until it answers.
     */
    private void initData() {
        RequestData.logisticalOrderRequestDetail(requestInfoId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // On a failed response nothing is updated and no message is shown.
                if (status) {
                    // Declared final so the dial listener below can capture it and read the
                    // contact phone at tap time.
                    final LogisticsTransportInfoBean logisticsTransportInfoBean = JSON.parseObject(response, LogisticsTransportInfoBean.class);
                    Glide.with(LogisticsTransportActivity.this).load(logisticsTransportInfoBean.getLogo()).into(companyIvIcon);
                    companyTvName.setText(logisticsTransportInfoBean.getCompanyName());
                    // Area name and detail are joined with no separator, e.g. area "A" and detail
                    // "B" give "AB"; the end text is built the same way.
                    logisticsTransportTvStart.setText(logisticsTransportInfoBean.getStartAreaName() + logisticsTransportInfoBean.getStartDetail());
                    logisticsTransportTvEnd.setText(logisticsTransportInfoBean.getEndAreaName() + logisticsTransportInfoBean.getEndDetail());
                    String huowu = "运货数量：";
                    // Example: 3 big and 5 small packages produce "运货数量：大包3件  小包5件  ", with
                    // trailing spaces kept.
                    huowu += "大包" + logisticsTransportInfoBean.getBigQty() + "件  ";
                    huowu += "小包" + logisticsTransportInfoBean.getSmallQty() + "件  ";
                    logisticsTransportTvHuowu.setText(huowu);
                    logisticsTransportTvFahuotime.setText(logisticsTransportInfoBean.getCreateTime());
                    logisticsTransportTvTime.setText("预计发车时间:" + logisticsTransportInfoBean.getSetoutTime());
                    // The dial handler is attached only after a successful response; before that
                    // this method sets no handler on the phone icon.
                    companyIvPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //创建一个意图，使用拨号的意图
                            Intent intent = new Intent("android.intent.action.DIAL",
                                    //获取要拨打的电话
                                    Uri.parse("tel:" + logisticsTransportInfoBean.getContactPhone()));
                            //  开启系統的拨打电话的界面
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reads MemberUtil.member directly, so the member must already be set when this screen opens.
     */
    private void initView() {
        Glide.with(this).load(MemberUtil.member.portrait).into(logisticsTransportIvHeader);
        logisticsTransportTvName.setText(MemberUtil.member.nickName);

    }

    /**
     * Only the back id is bound, and it closes the screen.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
