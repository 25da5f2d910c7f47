/*
 * Shows the shipping record of one signed order: a proof image, the bill number, the carrier name
 * and the carrier's phone. onCreate reads signId and signState from the launching Intent and
 * decides whether the header offers an edit action. onResume shows the loading state and requests
 * the record, so the screen fetches fresh data every time it returns to the foreground, for
 * example after the edit screen closes. The parsed bean is kept in a field, and the edit button
 * reads the record id from it.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.rennorel.rennorel.BaseRequestActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.OrderDetailSignLogisticsBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingFrame;

/**
 * 物流信息
 */

public class LogisticsDetailActivity extends BaseRequestActivity {

    @Bind(R.id.logistics_iv)
    ImageView logisticsIv;
    @Bind(R.id.logistics_tv_docno)
    TextView logisticsTvDocno;
    @Bind(R.id.logistics_tv_company)
    TextView logisticsTvCompany;
    @Bind(R.id.logistics_tv_phone)
    TextView logisticsTvPhone;
    private int signId;
    private int signState;
    private OrderDetailSignLogisticsBean orderDetailSignLogisticsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail);
        ButterKnife.bind(this);
        isOne(true);
        setTitleOne("物流信息");
        // A missing extra leaves signId at 0, and that value is still sent to the server.
        signId = getIntent().getIntExtra("signId", 0);
        signState = getIntent().getIntExtra("signState", 0);
        initView();
    }

    /**
     * signState defaults to 0 when the extra is absent, and any value other than 1 lets a store
     * user edit.
     */
    private void initView() {
        //商家，未签收
        if (MemberUtil.userType == MemberUtil.STORE_TYPE&& signState != 1) {
            setHeaderRight("编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean stays null until the first successful response, so a tap that comes
                    // before it is ignored.
                    if (orderDetailSignLogisticsBean == null) {
                        return;
                    }
                    Intent intent = new Intent(context, AddLogisticsMsgActivity.class);
                    // The edit flag and the loaded record's id are passed on, so the next screen
                    // gets the existing record rather than a blank one.
                    intent.putExtra("edit", true);
                    intent.putExtra("id", orderDetailSignLogisticsBean.getId());
                    startActivity(intent);
                }
            });
        } else {
            // Non-store users and signed records get an empty right header with no listener.
            setHeaderRight("", null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs here rather than in onCreate, so edits made on the edit screen show up
        // when this screen resumes.
        setLoad();
        initData();
    }

    private void initData() {

        RequestData.apiOrderDetailSignLogistics(signId + "", new NetWorkCallBack() {
            @Override
            public void onResponse(int status, boolean result, String str) {
                Log.e("shmshmshm","response = "+str);
                if (result) {
                    setLoadSuccess();
                    // The response string is parsed as the whole bean. Its fields fill all four
                    // views, and the bean is kept for the edit button.
                    orderDetailSignLogisticsBean = JSON.parseObject(str, OrderDetailSignLogisticsBean.class);
                    // A billType of 1 labels the number as a logistics number. Any other value,
                    // such as 2, labels it as a pickup number.
                    if (orderDetailSignLogisticsBean.getBillType() == 1) {
                        logisticsTvDocno.setText("物流单号:  " + orderDetailSignLogisticsBean.getBillNo());
                    } else {
                        logisticsTvDocno.setText("提货单号:  " + orderDetailSignLogisticsBean.getBillNo());
                    }
                    Glide.with(context).load(orderDetailSignLogisticsBean.getCredenceImg()).into(logisticsIv);
                    logisticsTvCompany.setText("物流公司:  " + orderDetailSignLogisticsBean.getCompanyName());
                    logisticsTvPhone.setText("公司号码:  " + orderDetailSignLogisticsBean.getPhoneNo());
                } else {
                    // On failure the loading frame gets a retry handler that calls initData again,
                    // and str is shown to the user as the error text.
                    setLoadError(new LoadingFrame.LoadingHandler() {
                        @Override
                        public void doRequestData() {
                            initData();
                        }
                    });
                    ToastUtil.showShortTip(str);
                }
            }
        });
    }
}
