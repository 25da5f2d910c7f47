/*
 * Lets the user pick a certificate type from a list fetched from the server, and returns the
 * choice to the calling screen. onCreate binds views, builds the adapter over dataList in
 * initView, and then loadData appends the server's types and refreshes the adapter. Tapping a row
 * puts that CertificateBean into an intent under "bean", sets result code 2 and finishes. Back
 * finishes without setting a result.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.CertificateTypeAdapter;
import com.rennorel.rennorel.bean.CertificateBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;

import java.util.ArrayList;
import java.util.List;

public class CertificateTypeActivity extends BaseActivity {

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;

    private CertificateTypeAdapter adapter;
    private List<CertificateBean> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_type);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initView() {
        tvHeaderTitle.setText("选择证件类型");
        dataList = new ArrayList<>();
        adapter = new CertificateTypeAdapter(this, dataList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes dataList directly. This matches the rows because the adapter is
                // built over the same list and refreshed with it.
                CertificateBean bean = dataList.get(position);
                Intent intent = new Intent(CertificateTypeActivity.this, OpenStore1Activity.class);
                // The caller reads the chosen type back from the result intent under this key when
                // the result code is 2.
                intent.putExtra("bean", bean);
                CertificateTypeActivity.this.setResult(2, intent);
                CertificateTypeActivity.this.finish();
            }
        });
    }

    private void loadData() {
        RequestData.getCertificateTypes(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    // A failed request leaves the list empty and shows no message.
                    List<CertificateBean> list = JSON.parseArray(response, CertificateBean.class);
                    dataList.addAll(list);
                    adapter.refresh(dataList);
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
