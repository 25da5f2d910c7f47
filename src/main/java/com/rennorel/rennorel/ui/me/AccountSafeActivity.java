/*
 * Shows the account-safety screen. onCreate inflates the layout, binds views through the generated
 * binder, sets the header title and fills in the nickname from the shared MemberUtil.member when
 * one is present. One click handler switches on view id to close the screen, show a short tip for
 * the mobile row, or open the password-update screen.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.login.UpdatePwdActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;

public class AccountSafeActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_account_safe_name)
    TextView tvAccountSafeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_safe);
        // Binding must follow setContentView, because the binder looks views up in the inflated
        // layout.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("账户安全");
        // With no member or no nickname, the layout's own text stays.
        if (MemberUtil.member != null && MemberUtil.member.nickName != null)
            tvAccountSafeName.setText(MemberUtil.member.nickName);
    }

    @OnClick({R.id.back, R.id.rlyt_update_mobile, R.id.rlyt_update_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rlyt_update_mobile:
                ToastUtil.showShortTip("暂未开放");
                break;
            case R.id.rlyt_update_pwd:
                startActivity(new Intent(AccountSafeActivity.this, UpdatePwdActivity.class));
                break;
        }
    }
}
