/*
 * Screen listing loan information entries under the convenience-services title. It shows the first
 * header bar, connects an adapter to a list it owns, and requests the data. A successful response
 * is parsed as JSON into LoanInfoDetailBean, and its entries replace the list contents. A failed
 * response shows the error overlay, whose retry runs the request again.
 */
package com.rennorel.rennorel;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.adapter.CivilianAdapter;
import com.rennorel.rennorel.bean.LoanInfoDetailBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.weight.LoadingFrame;

import java.util.ArrayList;
import java.util.List;

/**
 * 便民服务列表
 */
public class CivilianListActivity extends BaseRequestActivity {

    @Bind(R.id.civilian_lv)
    ListView civilianLv;


    /**
     * This same instance is handed to the adapter, so it is changed in place with clear and addAll
     * rather than reassigned.
     */
    private List<LoanInfoDetailBean.LoanInfoBean> dataList = new ArrayList<>();

    private CivilianAdapter civilianAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up civilian_lv inside the
        // base frame's content.
        setContentView(R.layout.activity_civilian_list);
        ButterKnife.bind(this);
        isOne(true);
        setTitleOne("便民服务");

        initView();
        initData();
    }

    private void initView() {

        civilianAdapter = new CivilianAdapter(this, dataList);
        civilianLv.setAdapter(civilianAdapter);
    }

    private void initData() {
        RequestData.apiLoanInfo(new NetWorkCallBack() {
            @Override
            public void onResponse(int id, boolean b, String response) {
                Log.e("shmshmshm", "  = " + response);
                if (b) {
                    setLoadSuccess();
                    LoanInfoDetailBean infoDetailBean = JSON.parseObject(response, LoanInfoDetailBean.class);
                    // A null entry list leaves the previous rows in place, even though the overlay
                    // has already been hidden.
                    if (infoDetailBean.getLoanInfo() != null) {
                        dataList.clear();
                        dataList.addAll(infoDetailBean.getLoanInfo());
                        civilianAdapter.notifyDataSetChanged();
                    }
                } else {
                    setLoadError(new LoadingFrame.LoadingHandler() {
                        @Override
                        public void doRequestData() {
                            // The retry starts a new request with a fresh callback, going through
                            // this same success and failure handling.
                            initData();
                        }
                    });
                }
            }
        });
    }

}
