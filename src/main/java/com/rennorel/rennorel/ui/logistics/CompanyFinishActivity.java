/*
 * Shows one finished main order and its child orders. It reads the supply info id from the intent
 * and fetches the order detail for it. It then fills the header fields from the parent order and
 * refills the list from the child orders. initView must run before initData because the response
 * callback notifies the adapter that initView creates.
 */
package com.rennorel.rennorel.ui.logistics;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CompanyTransportDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.library.weight.NoScrollListView;
import com.rennorel.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class CompanyFinishActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.finish_detai_tv_start)
    TextView finishDetaiTvStart;
    @Bind(R.id.finish_detai_tv_end)
    TextView finishDetaiTvEnd;
    @Bind(R.id.finish_detai_tv_huowu)
    TextView finishDetaiTvHuowu;
    @Bind(R.id.finish_detai_tv_time)
    TextView finishDetaiTvTime;
    @Bind(R.id.finish_lv_order)
    NoScrollListView finishLvOrder;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshScrollView pullToRefresh;
    /**
     * Read once in onCreate. getStringExtra gives null when the extra is missing, and that null is
     * what gets sent with the request.
     */
    private String supplyInfoId;//当前主单的货源信息id
    private FinishOrdersAdapter finishOrdersAdapter;
    private List<CompanyTransportDetailBean.ChildOrdersBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_finish);
        ButterKnife.bind(this);
        supplyInfoId = getIntent().getStringExtra("supplyInfoId");
        initView();
        initData();
    }

    private void initView() {
        finishOrdersAdapter = new FinishOrdersAdapter(this, list);
        finishLvOrder.setAdapter(finishOrdersAdapter);
        // The list is still empty here, and rows appear once the detail response fills it.
        finishOrdersAdapter.notifyDataSetInvalidated();
    }

    private void initData() {
        RequestData.logisticalOrderSupplyDetail(supplyInfoId, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // On failure nothing on screen changes.
                if (status) {
                    CompanyTransportDetailBean companyTransportDetailBean = JSON.parseObject(response, CompanyTransportDetailBean.class);
                    finishDetaiTvStart.setText(companyTransportDetailBean.getParentOrder().getStartAreaName() + companyTransportDetailBean.getParentOrder().getStartDetail());
                    finishDetaiTvEnd.setText(companyTransportDetailBean.getParentOrder().getEndAreaName() + companyTransportDetailBean.getParentOrder().getEndDetail());
                    String huowu = "剩余货物空间：";
                    huowu += ("大包" + companyTransportDetailBean.getParentOrder().getBigQty() + "件  ");
                    huowu += ("小包" + companyTransportDetailBean.getParentOrder().getSmallQty() + "件  ");
                    finishDetaiTvHuowu.setText(huowu);
                    // The parent order's creation time is what is shown under the departure time
                    // label.
                    finishDetaiTvTime.setText("发车时间:" + companyTransportDetailBean.getParentOrder().getCreateTime());

                    // The same list instance given to the adapter is cleared and refilled rather
                    // than replaced, and then the adapter is told to redraw.
                    list.clear();
                    list.addAll(companyTransportDetailBean.getChildOrders());
                    finishOrdersAdapter.notifyDataSetChanged();
                }
                // The raw response is logged whether or not the request succeeded.
                Log.e("shmshmshm", "response = " + response);
            }
        });
    }


    /**
     * Bound to the back icon, and closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
