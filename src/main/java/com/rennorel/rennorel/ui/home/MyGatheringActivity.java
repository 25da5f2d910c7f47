/*
 * Collects a payment amount and remark and passes them on to the next payment screen. onCreate
 * reads ePay, isAll and type from the launching intent, binds the views and sets the title. The
 * next button then runs gotoNext, which uses those three values to choose the target screen.
 */
package com.rennorel.rennorel.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.utils.ToastUtil;

public class MyGatheringActivity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.edt_money)
    EditText edtMoney;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    private boolean ePay;
    private boolean isAll;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gathering);
        // When the extras are missing, both flags default to false and type is null, which sends
        // gotoNext down its last branch.
        ePay = getIntent().getBooleanExtra("ePay", false);
        isAll = getIntent().getBooleanExtra("isAll", false);
        type = getIntent().getStringExtra("type");
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("我的收款");
    }

    @OnClick({R.id.back, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_next:
                gotoNext();
                break;
        }
    }

    /**
     * Branches are tested in order. An empty amount stops with a toast; type "logistics" takes
     * precedence over isAll and forwards the incoming orderId; isAll opens the QR screen without
     * ePay; anything else opens the detail screen with ePay. For example, type "logistics" with
     * isAll true still goes to GatheringDetailActivity.
     */
    private void gotoNext() {
        String money = edtMoney.getText().toString();
        String remark = edtRemark.getText().toString();
        // TextUtils.isEmpty rejects only an empty string, so an amount made of spaces passes this
        // check.
        if (TextUtils.isEmpty(money)){
            ToastUtil.showShortTip("请先输入收款金额");
        }else if (type != null && type.equals("logistics")){
            Intent intent = new Intent(MyGatheringActivity.this, GatheringDetailActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("orderId", getIntent().getStringExtra("orderId"));
            intent.putExtra("remark", remark);
            intent.putExtra("type", type);
            startActivity(intent);
        }else if (isAll){
            Intent intent = new Intent(MyGatheringActivity.this, QRReceivablesActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("remark", remark);
            startActivity(intent);
        }else {
            Intent intent = new Intent(MyGatheringActivity.this, GatheringDetailActivity.class);
            intent.putExtra("money", money);
            intent.putExtra("remark", remark);
            intent.putExtra("ePay", ePay);
            startActivity(intent);
        }
    }
}
