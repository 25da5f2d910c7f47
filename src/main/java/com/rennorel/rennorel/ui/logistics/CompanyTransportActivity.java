/*
 * Shows the detail of one supply order, identified by the "supplyInfoId" extra in the launching
 * intent. onCreate binds the views, then initView attaches an adapter to the shared child-order
 * list, then initData requests the detail. The callback fills the start, end, remaining cargo and
 * departure-time texts and replaces the list contents. initView must run before initData so the
 * adapter exists when the response arrives.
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

public class CompanyTransportActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.transport_detai_tv_start)
    TextView transportDetaiTvStart;
    @Bind(R.id.transport_detai_tv_end)
    TextView transportDetaiTvEnd;
    @Bind(R.id.transport_detai_tv_huowu)
    TextView transportDetaiTvHuowu;
    @Bind(R.id.transport_detai_tv_time)
    TextView transportDetaiTvTime;
    @Bind(R.id.transport_lv_order)
    NoScrollListView transportLvOrder;
    @Bind(R.id.pull_to_refresh)
    PullToRefreshScrollView pullToRefresh;
    private ChildOrdersAdapter childOrdersAdapter;
    private String supplyInfoId;
    /**
     * This list is shared with childOrdersAdapter and is only changed in place, so the adapter's
     * reference stays valid.
     */
    private List<CompanyTransportDetailBean.ChildOrdersBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_transport);
        ButterKnife.bind(this);
        // If the extra is absent, getStringExtra returns null, and that null is passed to the
        // request as is.
        supplyInfoId = getIntent().getStringExtra("supplyInfoId");
        initView();
        initData();
    }

    private void initView() {
        childOrdersAdapter = new ChildOrdersAdapter(this, list);
        transportLvOrder.setAdapter(childOrdersAdapter);
        // The list is still empty at this point; rows appear only after the request callback fills
        // it.
        childOrdersAdapter.notifyDataSetInvalidated();
    }

    private void initData() {
        RequestData.logisticalOrderSupplyDetail(supplyInfoId, new NetWorkCallBack() {
            @Override
            public void onResponse(int tag, boolean bol, String response) {
                // Views are filled only when bol is true. Otherwise they keep their layout text,
                // and the response is still logged below.
                if (bol) {
                    CompanyTransportDetailBean companyTransportDetailBean = JSON.parseObject(response, CompanyTransportDetailBean.class);
                    transportDetaiTvStart.setText(companyTransportDetailBean.getParentOrder().getStartAreaName() + companyTransportDetailBean.getParentOrder().getStartDetail());
                    transportDetaiTvEnd.setText(companyTransportDetailBean.getParentOrder().getEndAreaName() + companyTransportDetailBean.getParentOrder().getEndDetail());
                    // Builds one line from the parent order's counts. For example, bigQty 3 and
                    // smallQty 5 give "剩余货物空间：大包3件  小包5件  ".
                    String huowu = "剩余货物空间：";
                    huowu += "大包" + companyTransportDetailBean.getParentOrder().getBigQty() + "件" + "  ";
                    huowu += "小包" + companyTransportDetailBean.getParentOrder().getSmallQty() + "件" + "  ";
                    transportDetaiTvHuowu.setText(huowu);
                    transportDetaiTvTime.setText("发车时间: " + companyTransportDetailBean.getParentOrder().getCreateTime());
                    // The list is cleared and refilled in the same object, then
                    // notifyDataSetChanged redraws the rows from its new contents.
                    list.clear();
                    list.addAll(companyTransportDetailBean.getChildOrders());
                    childOrdersAdapter.notifyDataSetChanged();
                }
                // Logs the raw response after every callback, whether it succeeded or not.
                Log.e("shmshmshm", "response = " + response);
            }
        });
    }

    /**
     * The back button's click reaches this handler through the generated binder's debouncing
     * listener.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
