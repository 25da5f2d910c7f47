/*
 * Screen for changing the phone number: it inflates its layout, binds its views and sets the
 * header title. onViewClicked receives the back, code and submit clicks and closes the screen when
 * back is tapped.
 */
package com.rennorel.rennorel.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

/**
 * 修改手机号码的界面
 */

public class UpdateMobileActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.edt_phone_old)
    EditText edtPhoneOld;
    @Bind(R.id.edt_phone_new)
    EditText edtPhoneNew;
    @Bind(R.id.edt_verification_code)
    EditText edtVerificationCode;

    private String mobileOld, mobileNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobile);
        // Binding must follow setContentView, since the binder looks the ids up in the inflated
        // layout; initView then uses the bound title view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("修改手机号码");
    }

    @OnClick({R.id.back, R.id.btn_register_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
        }
    }
}
