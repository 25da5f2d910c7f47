/*
 * Screen where a logistics company enters a name, phone and address, picks an entry from a list of
 * AccountInfoBean fetched at start, attaches two photo files returned by another screen, and
 * submits everything in one upload. onCreate inflates the layout, binds the views and starts the
 * account request, whose callback fills accountInfoBeans. The selection dialog reads that list to
 * set accountInfoId, and onActivityResult stores the two files. The submit button checks each
 * input in a fixed order before uploading. On a zero response code it marks the member's
 * isLogistical as 2 and closes the screen.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AccountInfoBean;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.ToastUtil;

import java.io.File;
import java.util.List;

public class LogisticsCompanyDetailActivity extends BaseActivity {

    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.renzheng_et_company_name)
    EditText renzhengEtCompanyName;
    @Bind(R.id.renzheng_et_company_phone)
    EditText renzhengEtCompanyPhone;
    @Bind(R.id.renzheng_iv_yingye)
    ImageView renzhengIvYingye;
    @Bind(R.id.renzheng_rl_company_yingye)
    RelativeLayout renzhengRlCompanyYingye;
    @Bind(R.id.renzheng_et_company_address)
    EditText renzhengEtCompanyAddress;
    @Bind(R.id.renzheng_tv_wangdian)
    TextView renzhengTvWangdian;
    @Bind(R.id.renzheng_tv_xuanzewangdian)
    TextView renzhengTvXuanzewangdian;
    @Bind(R.id.renzheng_btn_renzheng)
    Button renzhengBtnRenzheng;
    @Bind(R.id.renzheng_tv_yyzz_set)
    TextView renzhengTvYyzzSet;

    /**
     * Both files are set together in onActivityResult and stay null until then; submit refuses to
     * upload while either one is null.
     */
    private File yyzzFile;
    private File mtzpFile;
    /**
     * Stays 0 until an entry is picked in the dialog, and the submit check treats 0 as nothing
     * chosen.
     */
    private int accountInfoId;
    /**
     * Null until the account request succeeds, so before that, or after a failed request, tapping
     * the selector does nothing.
     */
    public List<AccountInfoBean> accountInfoBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_company_detail);
        // Binding must follow setContentView, because the generated binder looks the views up in
        // the inflated layout.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Only a successful response is parsed, as a JSON array of AccountInfoBean; a failed
        // response leaves the list unchanged and shows nothing.
        RequestData.accountNetworkInfo(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean success, String result) {
                if (success) {
                    accountInfoBeans = JSONObject.parseArray(result, AccountInfoBean.class);
                }
            }
        });
    }


    @OnClick({R.id.back, R.id.renzheng_rl_company_yingye, R.id.renzheng_tv_xuanzewangdian, R.id.renzheng_btn_renzheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.renzheng_rl_company_yingye:
                // Request code 1 is matched in onActivityResult, together with result code 1.
                Intent yingyeIntent = new Intent(LogisticsCompanyDetailActivity.this, ShootingBusinessLicenseActivity.class);
                startActivityForResult(yingyeIntent, 1);
                break;
            case R.id.renzheng_tv_xuanzewangdian:
                dialogList();
                break;
            case R.id.renzheng_btn_renzheng:
                // The text is taken as typed, so input made only of spaces counts as filled.
                String companyName = renzhengEtCompanyName.getText().toString();
                String companyPhone = renzhengEtCompanyPhone.getText().toString();
                String companyAddress = renzhengEtCompanyAddress.getText().toString();
                // The checks run in this order and only the first failing one is reported. For
                // example, an empty name with no files attached shows only the name tip.
                if (companyName.isEmpty()) {
                    ToastUtil.showShortTip("请输入公司名");
                } else if (companyPhone.isEmpty()) {
                    ToastUtil.showShortTip("请输入联系方式");
                } else if (companyAddress.isEmpty()) {
                    ToastUtil.showShortTip("请输入公司地址");
                } else if (accountInfoId == 0) {
                    ToastUtil.showShortTip("请选择银行网点");
                } else if (yyzzFile == null) {
                    ToastUtil.showShortTip("请设置营业执照");
                } else if (mtzpFile == null) {
                    ToastUtil.showShortTip("请设置门头照片");
                } else {
                    // The id is sent as a decimal string, so 12 becomes "12".
                    RequestData.logisticalFlowSubmit(companyName, companyPhone, companyAddress, accountInfoId + "", yyzzFile, mtzpFile, new OnFileResponseListener() {
                        @Override
                        public void onFileResponse(BaseResponse baseResponse) {
                            // On a non-zero code the screen stays open and shows the server
                            // message; a transport failure is logged and reported.
                            if (baseResponse.code == 0) {
                                // The shared member object is updated before the screen closes, so
                                // other screens reading MemberUtil.member see the new value of 2.
                                MemberUtil.member.isLogistical = 2;
                                ToastUtil.showShortTip(baseResponse.message);
                                finish();
                            } else {
                                ToastUtil.showShortTip(baseResponse.message);
                            }
                        }

                        @Override
                        public void onFailure(String arg1) {
                            Log.e("shmshmshm", "arg1 = " + arg1);
                            ToastUtil.showShortTip(arg1);
                        }
                    });
                }
                break;
        }
    }

    private void dialogList() {
        // The branch list is loaded asynchronously and may not be available yet
        if (accountInfoBeans == null) {
            return;
        }
        // Labels are built from the names in list order, so the clicked index maps straight back
        // to the same bean.
        final String[] items = new String[accountInfoBeans.size()];
        for (int i = 0; i < accountInfoBeans.size(); i++) {
            items[i] = accountInfoBeans.get(i).getName();
        }
        android.support.v7.app.AlertDialog.Builder listDialog =
                new android.support.v7.app.AlertDialog.Builder(LogisticsCompanyDetailActivity.this);
        listDialog.setIcon(R.mipmap.ic_launcher);
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Picking an entry overwrites any earlier choice, and the selector text shows the
                // chosen name.
                accountInfoId = accountInfoBeans.get(which).getId();
                renzhengTvXuanzewangdian.setText(accountInfoBeans.get(which).getName());
            }
        });
        listDialog.create().show();
    }


    //调起拍照返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 1 is accepted, so any other result leaves earlier files
        // in place. Both paths are read from the extras named yyzzFile and mtzpFile.
        if (resultCode == 1 && requestCode == 1) {
            String yyzz = data.getStringExtra("yyzzFile");
            String mtzp = data.getStringExtra("mtzpFile");
            yyzzFile = new File(yyzz);
            mtzpFile = new File(mtzp);
            // One label marks both files as set, because they always arrive together.
            renzhengTvYyzzSet.setText("已设置");
        }
    }
}
