/*
 * Lets the user type a remark, or just view one, with a counter that shows the typed length
 * against 50. The isGoods extra picks one of two header titles. onCreate reads isShow, remark and
 * isGoods from the intent, adds the counter watcher, and then fills the edit text with remark.
 * When isShow is true the field is disabled and the confirm view is hidden. Confirm returns the
 * typed text to the caller as the remark extra, with result code 2.
 */
package com.rennorel.rennorel.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

/**
 * 支付备注
 */
public class PayRemarkActivity extends BaseActivity {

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
    @Bind(R.id.pay_remark_et)
    EditText payRemarkEt;
    @Bind(R.id.pay_remark_tv)
    TextView payRemarkTv;
    @Bind(R.id.pay_remark_tv_confirm)
    TextView payRemarkTvConfirm;

    /**
     * When true the screen is view-only, and it can only be left through back.
     */
    private boolean isShow;
    private String remark;
    private boolean isGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_remark);
        ButterKnife.bind(this);

        isShow = getIntent().getBooleanExtra("isShow", false);
        // This is null when the caller passed no remark extra.
        remark = getIntent().getStringExtra("remark");
        isGoods = getIntent().getBooleanExtra("isGoods", false);

        if (isGoods) {
            tvHeaderTitle.setText("商品说明");
        } else {
            tvHeaderTitle.setText("支付说明");
        }
        // This initial value is overwritten as soon as setText below fires the watcher.
        payRemarkTv.setText("0/50个字");
        payRemarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the whole current text, so a prefilled "hello" shows 5 against 50. The
                // counter only displays the length and does not cut the text here.
                payRemarkTv.setText(payRemarkEt.getText().toString().length() + "/50个字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Runs after the watcher is attached, so the counter reflects the prefilled remark.
        payRemarkEt.setText(remark);
        if (isShow) {
            // In view-only mode setResult is never called, so the caller receives the default
            // RESULT_CANCELED.
            payRemarkEt.setEnabled(false);
            payRemarkEt.setText(remark);
            payRemarkTvConfirm.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.pay_remark_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.pay_remark_tv_confirm:
                Intent intent = new Intent(this, BusinessConfirmOrderActivity.class);
                intent.putExtra("remark", payRemarkEt.getText().toString());
                // The caller has to check for result code 2, not RESULT_OK, and then read the
                // remark extra.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
