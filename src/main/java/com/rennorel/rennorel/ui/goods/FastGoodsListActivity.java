/*
 * Shows purchase entries fetched from the server and returns the one the user taps to the calling
 * screen. onCreate binds views, builds the adapter over the shared dataList, then starts the
 * request with a loading dialog. The callback refills that same list in place and notifies the
 * adapter. A tap puts the chosen bean into a result with code 2 and finishes; back finishes
 * without a result.
 */
package com.rennorel.rennorel.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.rennorel.rennorel.adapter.FastGoodsAdapter;
import com.rennorel.rennorel.bean.PurchaseListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingGreenDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FastGoodsListActivity extends BaseActivity {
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
    @Bind(R.id.fast_lv)
    ListView fastLv;//列表
    private Activity activity;
    private LoadingGreenDialog dialog;
    private FastGoodsAdapter fastGoodsAdapter;//列表适配器
    /**
     * Shared by reference with fastGoodsAdapter, so it is changed in place with clear and addAll
     * rather than reassigned, or the list view would keep showing the old list.
     */
    private List<PurchaseListBean> dataList = new ArrayList<>();//商品列表数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_goods_list);
        // Must follow setContentView, since binding looks the views up in the inflated layout, and
        // must precede the use of tvHeaderTitle below.
        ButterKnife.bind(this);
        activity = this;
        tvHeaderTitle.setText("销售单商品列表");
        // initView has to run before initData because the response callback calls
        // notifyDataSetChanged on the adapter that initView creates.
        initView();
        initData();
    }

    private void initView() {
        fastGoodsAdapter = new FastGoodsAdapter(activity, dataList);
        fastLv.setAdapter(fastGoodsAdapter);
        fastLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, AddGoodsActivity.class);
                // The bean is cast to Serializable for the extra; the caller finds it under the
                // key PurchaseListBean.
                intent.putExtra("PurchaseListBean", (Serializable) dataList.get(position));
                // Result code 2 is neither RESULT_OK (-1) nor RESULT_CANCELED (0), so the caller
                // must test for 2 specifically.
                setResult(2, intent);
                finish();
            }
        });
    }

    private void initData() {
        dialog = new LoadingGreenDialog.Builder(this).create();
        dialog.show();
        RequestData.apiPurchaseList(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm", "response = " + response);
                // The dialog is dismissed before status is checked, so it closes on both success
                // and failure.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (status){
                    // Clearing first makes a response replace the list instead of appending to it.
                    dataList.clear();
                    // 获取返回的商品列表
                    List<PurchaseListBean> purchaseListBeans = JSON.parseArray(response, PurchaseListBean.class);
                    // Parsed items are copied into dataList, the list the adapter holds, so the
                    // notify below shows them.
                    dataList.addAll(purchaseListBeans);
                    fastGoodsAdapter.notifyDataSetChanged();
                } else {
                    // On failure the response body itself is shown as the toast text.
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }

    //返回
    @OnClick(R.id.back)
    public void onViewClicked() {
        // Finishing without setResult leaves the result as RESULT_CANCELED.
        finish();
    }
}
