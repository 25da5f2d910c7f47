/*
 * Screen for changing the login password. Submit reads the old password, the new one and its
 * confirmation, checks them in order, and only when all pass sends the old and new values to the
 * server. On success it brings up the login screen and closes itself; on failure it shows the
 * server's message.
 */
package com.rennorel.rennorel.ui.login;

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
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;

/**
 * 修改登录密码的界面
 */
public class UpdatePwdActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.edt_pwd_old)
    EditText edtPwdOld;
    @Bind(R.id.edt_pwd_new)
    EditText edtPwdNew;
    @Bind(R.id.edt_pwd_new_again)
    EditText edtPwdNewAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_pwd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("修改登录密码");
    }

    @OnClick({R.id.back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * Checks stop at the first failure: old empty, new empty, confirmation empty, then a
     * case-sensitive mismatch, so "abc" against "abC" is rejected. The confirmation itself is
     * never sent.
     */
    private void submit() {
        String pwdOld = edtPwdOld.getText().toString();
        String pwdNew = edtPwdNew.getText().toString();
        String pwdNewAgain = edtPwdNewAgain.getText().toString();
        if (TextUtils.isEmpty(pwdOld)) {
            ToastUtil.showShortTip("请输入您之前的密码");
        } else if (TextUtils.isEmpty(pwdNew)) {
            ToastUtil.showShortTip("请输入您的密码");
        } else if (TextUtils.isEmpty(pwdNewAgain)) {
            ToastUtil.showShortTip("请输入您确认的密码");
        } else if (! pwdNew.equals(pwdNewAgain)) {
            ToastUtil.showShortTip("两次密码输入不一致，请重新确认密码");
        } else {
            RequestData.updatePwd(pwdOld, pwdNew, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    if (status) {
                        ToastUtil.showShortTip("密码修改成功");
                        // If a LoginActivity is already in this task, CLEAR_TOP closes everything
                        // above it and brings it forward; otherwise a new one starts. The finish
                        // call then closes this screen either way.
                        Intent intent = new Intent(UpdatePwdActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        // The server's message is shown as is, with no check for an empty string.
                        ToastUtil.showShortTip(response);
                    }
                }
            });
        }

    }
}
