/*
 * Screen for adding a staff member by mobile number. It binds its views and sets the header title,
 * and on save it checks the number locally before sending it to the server. A successful response
 * closes the screen, and a failed one shows the server's message.
 */
package com.rennorel.rennorel.ui.logistics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.VerifyUtil;

/**
 * 文件描述：我的员工添加界面activity
 */

public class AddMyStaffActivity extends BaseActivity {
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.add_staff_et_phone)
    EditText addStaffEtPhone;
    @Bind(R.id.add_staff_btn_save)
    Button addStaffBtnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_my_staff);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout, so the title can only be set after it.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("添加员工");
    }


    @OnClick({R.id.back, R.id.add_staff_btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_staff_btn_save:
                String phone = addStaffEtPhone.getText().toString();
                // An invalid number stops here with a tip, and no request is sent.
                if (!VerifyUtil.isMobileNO(phone)) {
                    ToastUtil.showShortTip("请输入正确的手机号码");
                    return;
                }
                RequestData.logisticalmemberCreatestaffaccount(phone, new NetWorkCallBack() {
                    @Override
                    public void onResponse(int code, boolean status, String response) {
                        if (status) {
                            ToastUtil.showShortTip("绑定成功");
                            finish();
                        } else {
                            // On failure the response text is used as the message, an empty one
                            // shows nothing, and the screen stays open for another try.
                            if (!response.isEmpty()) {
                                ToastUtil.showShortTip(response);
                            }
                        }
                    }
                });
                break;
        }
    }
}
