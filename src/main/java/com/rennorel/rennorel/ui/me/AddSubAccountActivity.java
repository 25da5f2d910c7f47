/*
 * Lets a store add a sub-account by phone number or change an existing one's role. onCreate reads
 * an optional SubAccountBean.RowsBean from the intent. Without one the screen is in create mode;
 * with one it shows that member's phone read-only and is in edit mode. initData fetches the role
 * list and fills the spinner, whose selection drives the shared roleId field. The save click then
 * sends either a create request with the phone and roleId or a role-change request with the member
 * id and roleId, and finishes the screen on success.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.StoreMemberRoleBean;
import com.rennorel.rennorel.bean.SubAccountBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.VerifyUtil;

import java.util.ArrayList;
import java.util.List;

public class AddSubAccountActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.add_sub_et_phone)
    EditText addSubEtPhone;
    @Bind(R.id.add_sub_sp_role)
    Spinner addSubSpRole;

    /**
     * Holds the roles in the same order as the spinner entries, so spinner position i maps to list
     * index i; the whole list is replaced when the role response arrives.
     */
    private List<StoreMemberRoleBean> storeMemberRoleBeanList = new ArrayList<>();
    /**
     * Role id sent on save. It stays 1 until the spinner reports a selection, for example when the
     * role request fails and the spinner has no entries.
     */
    private int roleId = 1;
    /**
     * Null means create mode and non-null means edit mode; each branch below checks it.
     */
    private SubAccountBean.RowsBean rowsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sub_account);
        ButterKnife.bind(this);

        rowsBean = (SubAccountBean.RowsBean) getIntent().getSerializableExtra("SubBean");
        if (rowsBean == null) {
            tvHeaderTitle.setText("绑定店铺管理员");
        } else {
            tvHeaderTitle.setText("店铺管理员");
            addSubEtPhone.setText(rowsBean.getMobilePhone());
            // Disabling the field keeps the phone fixed, since edit mode submits only the member
            // id and the role.
            addSubEtPhone.setEnabled(false);
        }
        initData();
    }

    private void initData() {

        RequestData.apiStorememberroleList(new NetWorkCallBack() {
            @Override
            public void onResponse(int i, boolean b, String response) {
                Log.e("shmshmshm", "response = " + response);
                if (b) {
                    // When b is false nothing is filled in, so the spinner stays empty and roleId
                    // keeps its initial value.
                    storeMemberRoleBeanList = JSON.parseArray(response, StoreMemberRoleBean.class);
                    String[] arr = new String[storeMemberRoleBeanList.size()];
                    for (int j = 0; j < storeMemberRoleBeanList.size(); j++) {
                        arr[j] = storeMemberRoleBeanList.get(j).getRoleName();
                    }

                    ArrayAdapter<String> floorAdapter = new ArrayAdapter<>(AddSubAccountActivity.this, R.layout.spinner_simple_item, arr);
                    floorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    addSubSpRole.setAdapter(floorAdapter);
                    addSubSpRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            Log.e("shmshmshm", "i = " + i);
                            // Position i indexes the list directly because arr was built from the
                            // list in order.
                            roleId = storeMemberRoleBeanList.get(i).getId();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                    // In edit mode this preselects the member's current role. With role ids 3, 5,
                    // 7 and a current role id of 5, setSelection(1) is called and the listener
                    // then sets roleId to 5. With no match the selection is left as it was.
                    if (rowsBean != null) {
                        int target = rowsBean.getStoreMemberRoleId();
                        for (int j = 0; j < storeMemberRoleBeanList.size(); j++) {
                            if (storeMemberRoleBeanList.get(j).getId() == target) {
                                addSubSpRole.setSelection(j);
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.add_sub_btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_sub_btn_save:
                // Create mode validates the typed phone before sending; edit mode skips this
                // because the field is disabled.
                if (rowsBean == null) {
                    String phone = addSubEtPhone.getText().toString();
                    if (!VerifyUtil.isMobileNO(phone)) {
                        ToastUtil.showShortTip("请输入正确的手机号码");
                        return;
                    }
                    // roleId goes out as a string. On failure the response text is shown as the
                    // tip and the screen stays open.
                    RequestData.setStoreMemberCreateClerk(phone, roleId + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int i, boolean b, String response) {
                            if (b) {
                                ToastUtil.showShortTip("绑定成功");
                                finish();
                            } else
                                ToastUtil.showShortTip(response);
                        }
                    });
                } else {
                    // Edit mode identifies the member by its store member id rather than by phone.
                    RequestData.apiStorememberModifyclerkrole(rowsBean.getStoreMemberId() + "", roleId + "", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int i, boolean b, String response) {
                            Log.e("shmshmshm", "response = " + response);
                            if (b) {
                                ToastUtil.showShortTip("提交成功");
                                finish();
                            } else
                                ToastUtil.showShortTip(response);
                        }
                    });
                }
                break;
        }
    }
}
