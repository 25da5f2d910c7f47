/*
 * Shows a loan request screen whose title, banner and visible sections depend on the "type" extra
 * in the launching intent. After the layout is set, it asks the server for the loan amount of that
 * type and fills the amount field from the parsed LoanBean. Submitting sends the bean's id with
 * the entered amount and closes the screen on success. It needs the loaded bean, so nothing is
 * sent before loading succeeds.
 */
package com.rennorel.rennorel.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.LoanBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;

public class LoanActivity extends BaseActivity {

    @Bind(R.id.edt_loan_num)
    EditText edtLoanNum;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_top)
    ImageView ivTop;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.llyt_xinyong)
    LinearLayout llytXinyong;

    /**
     * Read once from the intent and reused as the request parameter for loading the amount.
     */
    private String type;
    private LoanBean loanBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        type = getIntent().getStringExtra("type");
        // The intent must carry a "type" string, since it is dereferenced here; "1" selects the
        // first layout, and every other value selects the second.
        if (type.equals("1")) {
            tvHeaderTitle.setText("优惠抵押贷款");
            ivTop.setImageDrawable(getResources().getDrawable(R.drawable.ic_loan_banner));
            llytXinyong.setVisibility(View.GONE);
            tvDes.setVisibility(View.VISIBLE);
        } else {
            tvHeaderTitle.setText("信用贷款");
            ivTop.setImageDrawable(getResources().getDrawable(R.drawable.ic_xinyong_loan_banner));
            llytXinyong.setVisibility(View.VISIBLE);
            tvDes.setVisibility(View.GONE);
        }
        loadData();
    }

    private void loadData() {
        RequestData.getLoanAmount(type, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    // loanBean is set only on a successful response, and createLoan returns
                    // silently while it is still null.
                    loanBean = JSON.parseObject(response, LoanBean.class);
                    edtLoanNum.setText("" + loanBean.initAmount);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_loan, R.id.tv_edit_loan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_loan:
                createLoan();
                break;
            case R.id.tv_edit_loan:
                // Setting both flags lets the amount field take focus and accept typing after the
                // edit view is tapped.
                edtLoanNum.setFocusable(true);
                edtLoanNum.setFocusableInTouchMode(true);
                break;
        }
    }

    /**
     * The guards run in order: data not loaded, amount already set on the server, then empty
     * input. Only when all pass is the amount submitted.
     */
    private void createLoan() {
        if (loanBean == null) {
            return;
        }
        // Any nonzero realAmount is treated as an application already submitted, so a second
        // submission is refused.
        if (loanBean.realAmount != 0.0) {
            ToastUtil.showShortTip("您的借款申请已提交");
            return;
        }
        String amount = edtLoanNum.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtil.showShortTip("请输入您的借款额度");
            return;
        }
        // The numeric id is turned into a string by concatenation, and the entered amount is sent
        // as typed, without parsing.
        RequestData.submitLoanAmount(loanBean.id + "", amount, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    ToastUtil.showShortTip("您的借款额度提交成功");
                    finish();
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }
}
