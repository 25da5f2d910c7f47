/*
 * Lets the user pick one or more main business categories and returns them to the caller. onCreate
 * splits the incoming "data" extra into dataStr, and loadData then fetches every category.
 * Categories whose names match an entry in dataStr are marked selected and put in selectList
 * before the list is shown. Adapter clicks add or remove beans in selectList by their isSelect
 * flag. The save title joins the selected ids and names into result code 2 and finishes.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.adapter.MainBusinessAdapter;
import com.rennorel.rennorel.bean.CertificateBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainBusinessActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;


    /**
     * Backing list handed to the adapter at creation. loadData appends to this same instance and
     * then calls refresh, so rows are only ever added.
     */
    private List<CertificateBean> dataList;
    private MainBusinessAdapter adapter;
    private String ids = "";
    private String mainBusiness = "";
    /**
     * Category names the caller already chose. It stays null when the extra is missing or empty,
     * and loadData then preselects nothing.
     */
    private String[] dataStr;

    /**
     * Beans currently chosen, in the order they were chosen. Saving needs at least one.
     */
    private List<CertificateBean> selectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_business);
        ButterKnife.bind(this);
        // Names arrive joined by 、, for example "A、B" gives dataStr {"A", "B"}.
        data = getIntent().getStringExtra("data");
        if (data != null && !data.isEmpty()) {
            dataStr = data.split("、");
        }
        initView();
        loadData();
    }


    private void initView() {
        tvHeaderTitle.setText("主营业务");
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText("保存");
        dataList = new ArrayList<>();
        adapter = new MainBusinessAdapter(this, dataList);
        listView.setAdapter(adapter);
        adapter.setOnAddClickListener(new MainBusinessAdapter.OnAddClickListener() {
            @Override
            public void onItemClick(int position, CertificateBean bean) {
                // addIds adds or removes based on the bean's isSelect flag, so the flag must
                // already hold the new state when this listener runs.
                CertificateBean certificateBean = dataList.get(position);
                addIds(certificateBean);
            }
        });
    }

    /**
     * remove(Object) matches by equals. add does not check whether the bean is already in the
     * list.
     */
    private void addIds(CertificateBean bean) {
        if (bean.isSelect) {
            selectList.add(bean);
        } else {
            selectList.remove(bean);
        }

    }

    private String data;

    @OnClick({R.id.tv_right_title, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title: {
                if (selectList.size() == 0) {
                    ToastUtil.showShortTip("请至少选择一项主营业务 ");
                    return;
                }
                // With ids starting empty and selected ids 3 and 7, ids becomes ",3,7".
                // substring(1) then sends "3,7". Each name is followed by two spaces.
                for (CertificateBean bean : selectList) {
                    ids = ids + "," + bean.id;
                    mainBusiness = mainBusiness + bean.categoryName + "  ";
                }
                try {
                    Intent intent = new Intent(MainBusinessActivity.this, OpenStore2Activity.class);
                    intent.putExtra("ids", ids.substring(1));
                    intent.putExtra("categoryNames", mainBusiness);
                    // Result code 2 carries the "ids" and "categoryNames" extras back to the
                    // activity that started this one for a result.
                    setResult(2, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            case R.id.back: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    private void loadData() {
        RequestData.getMainBusiness(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                // A failed status does nothing: no message is shown and the list stays empty.
                if (status) {
                    List<CertificateBean> data = JSON.parseArray(response, CertificateBean.class);
                    if (dataStr != null && dataStr.length != 0) {
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < dataStr.length; j++) {
                                // Matching is exact equality on categoryName. Preselected beans
                                // also enter selectList, so saving without touching the list
                                // returns the caller's choice. A name repeated in dataStr adds the
                                // same bean twice.
                                if (data.get(i).categoryName.equals(dataStr[j])) {
                                    selectList.add(data.get(i));
                                    data.get(i).isSelect = true;
                                }
                            }
                        }
                    }

                    dataList.addAll(data);
                    adapter.refresh(dataList);

                }

            }
        });
    }

}
