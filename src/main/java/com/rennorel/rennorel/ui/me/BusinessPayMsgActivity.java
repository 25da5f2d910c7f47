/*
 * Shows paged payment-receipt records in a pull-to-refresh list. onCreate binds the views, sets
 * the title, attaches the adapter over dataList and loads the first page. Pulling down calls
 * getData(true) and pulling up calls getData(false). The adapter keeps the same dataList instance
 * for the activity's life, so getData only clears it or appends to it and then notifies the
 * adapter. page, isLast and dataList are shared between the pull handlers and the network
 * callback, and the callback updates them when a response arrives.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.BusinessPayMsgAdapter;
import com.rennorel.rennorel.bean.PayMsgBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class BusinessPayMsgActivity extends BaseActivity {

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
    @Bind(R.id.pay_msg_lv)
    PullToRefreshListView payMsgLv;

    private BusinessPayMsgAdapter businessPayMsgAdapter;
    /**
     * Number of the last page loaded successfully. It starts at 1 and is set from pageToLoad only
     * inside a successful response.
     */
    private int page = 1;
    private String keyWords;
    /**
     * Copied from the server's last-page flag after each successful response. While it is true,
     * load-more asks for the same page again and shows a tip instead of appending.
     */
    private boolean isLast;


    /**
     * The one list the adapter reads. clear and addAll change it in place, so the adapter never
     * needs a new reference.
     */
    private List<PayMsgBean.RowsBean> dataList = new ArrayList<PayMsgBean.RowsBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_pay_msg);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("收款信息");
        // initView must run before getData, because getData notifies businessPayMsgAdapter, which
        // initView creates.
        initView();
        getData(true);
    }

    private void initView() {
        businessPayMsgAdapter = new BusinessPayMsgAdapter(this, dataList);
        payMsgLv.setAdapter(businessPayMsgAdapter);
        businessPayMsgAdapter.notifyDataSetInvalidated();
        payMsgLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getData(false);
            }
        });
    }

    /**
     * Refresh resets to page 1 and clears the list. Load-more asks for the next page only while the
     * last page has not been reached, so after the end the same page is asked for again. The page
     * counter advances only when the response succeeds.
     */
    public void getData(boolean isRefresh) {
        // Example: with page 2 and isLast false, load-more sends 3. With isLast true it sends 2
        // again. Refresh always sends 1.
        int requestPage = page;
        if (isRefresh) {
            // The list is emptied before the request, so it shows nothing until the first page
            // arrives. isLast is reset so that page's rows get appended.
            dataList.clear();
            businessPayMsgAdapter.notifyDataSetChanged();
            page = 1;
            requestPage = 1;
            isLast = false;
        } else {
            if (!isLast)
                requestPage = page + 1;
        }
        // Final copy that lets the callback record which page this response belongs to, even if
        // page changes meanwhile.
        final int pageToLoad = requestPage;
        // Asks for pageToLoad with a page size of 10, both passed as strings.
        RequestData.apiOrderPaymentReceive(pageToLoad + "", "10", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "apiOrderPaymentReceive response = " + response);
                try {
                    // Stops the pull indicator before parsing, so it also stops when parsing
                    // throws and the catch reports the error.
                    payMsgLv.onRefreshComplete();
                    if (status) {
                        PayMsgBean data = JSON.parseObject(response, PayMsgBean.class);

                        // Tests the isLast value from before this response. The rows of the page
                        // that reports itself as last are still appended, and only a later
                        // load-more is refused with the tip.
                        if (!isLast) {
                            dataList.addAll(data.getRows());
                            businessPayMsgAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showShortTip("已到最后一页");
                        }
                        isLast = data.isLast();
                        page = pageToLoad;
                    }
                } catch (Exception e) {
                    Log.e("shmshmshm", "apiOrderPaymentReceive parse failed", e);
                    ToastUtil.showShortTip("数据加载失败");
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
