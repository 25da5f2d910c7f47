/*
 * Nickname editor. It shows the name passed in the intent, and saving sends the input to
 * RequestData.editUserName. On success the cached MemberUtil.member nickname is updated and the
 * screen closes. On failure, any non-empty response text is shown as a tip.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

public class EditNameActivity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    @Bind(R.id.editname_et_name)
    ClearableEditTextWithIcon editnameEtName;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("昵称");
        // A missing extra gives null, which setText shows as empty text.
        name = getIntent().getStringExtra("name");
        editnameEtName.setText(name);
        tvRightTitle.setText("保存");
        tvRightTitle.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_right_title, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:
                // The input is read again inside the callback, so the cached nickname takes
                // whatever the box holds when the response arrives.
                RequestData.editUserName(editnameEtName.getText().toString(), new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean isSuccess, String response) {
                        if (isSuccess) {
                            // When no member is cached, updating the local copy is skipped and the
                            // screen still closes.
                            if (MemberUtil.member != null) {
                                MemberUtil.member.nickName = editnameEtName.getText().toString();
                            }
                            finish();
                        } else {
                            // An empty response shows no tip. In both cases the screen stays open
                            // after a failure.
                            if (!response.isEmpty()) {
                                ToastUtil.showShortTip(response);
                            }
                        }
                    }
                });
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
