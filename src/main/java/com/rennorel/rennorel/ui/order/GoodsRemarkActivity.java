/*
 * Remark editor that shows the activity_pay_remark layout with a live "n/100" character counter.
 * onCreate prefills the text from the "remark" extra. With "isShow" true it becomes read-only and
 * hides confirm. Confirm returns the text under "remark" with result code 2; back closes without
 * setting a result.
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

public class GoodsRemarkActivity extends BaseActivity {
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
    private boolean isGoods;
    private String remark;
    private boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_remark);
        ButterKnife.bind(this);
        // isShow defaults to false, so callers that omit it get an editable screen.
        isShow = getIntent().getBooleanExtra("isShow", false);
        remark = getIntent().getStringExtra("remark");
        tvHeaderTitle.setText("商品备注");
        // Starts at zero; the watcher corrects it once text is set below.
        payRemarkTv.setText(0 + "/100" + "个字");
        // The watcher is added before setText(remark), so prefilling fires onTextChanged and the
        // counter shows the remark's length. For example, a 12-character remark gives 12/100.
        payRemarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 chars of the whole text; nothing here stops input past 100.
                payRemarkTv.setText(payRemarkEt.getText().toString().length() + "/100" + "个字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        payRemarkEt.setText(remark);
        // Read-only mode: the field is disabled and the confirm button is removed, so only back
        // remains.
        if (isShow){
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
                    // The Intent only carries the result extra; setResult does not start
                    // BusinessConfirmOrderActivity.
                    Intent intent = new Intent(this, BusinessConfirmOrderActivity.class);
                    intent.putExtra("remark", payRemarkEt.getText().toString());
                    // Code 2 is the value callers such as DirectOrderActivity check before reading
                    // "remark".
                    setResult(2, intent);
                    finish();
                break;
        }
    }
}
