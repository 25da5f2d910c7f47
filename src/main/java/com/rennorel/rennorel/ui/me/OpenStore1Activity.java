/*
 * Collects merchant details for the first step of store-opening certification and submits them
 * after a two-stage server check. onCreate binds the views, fills in the holder's name and ID
 * number from the member record, and starts loading the account-manager branch list in the
 * background. The user picks a certificate type through another activity and a branch through a
 * list dialog, and must tick the agreement box before the next button is enabled. gotoNext
 * validates the fields locally and then verifies the bank card. Only if that succeeds does it send
 * the full application, broadcast a member-info refresh and close.
 */
package com.rennorel.rennorel.ui.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AccountInfoBean;
import com.rennorel.rennorel.bean.CertificateBean;
import com.rennorel.rennorel.bean.StoreDoAuthBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.VerifyUtil;
import com.rennorel.rennorel.weight.LoadingGreenDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 开店认证第一步
 */
public class OpenStore1Activity extends BaseActivity {
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.rtn_custom_private)
    RadioButton rtnCustomPrivate;
    @Bind(R.id.rtn_custom_public)
    RadioButton rtnCustomPublic;
    @Bind(R.id.edt_store_user_name)
    EditText edtStoreUserName;
    @Bind(R.id.edt_card_type)
    TextView edtCardType;
    @Bind(R.id.edt_card_number)
    EditText edtCardNumber;
    @Bind(R.id.edt_store_mobile)
    EditText edtStoreMobile;
    @Bind(R.id.rBtnGroup)
    RadioGroup rBtnGroup;
    @Bind(R.id.edt_store_name)
    EditText edtStoreName;
    @Bind(R.id.edt_store_address)
    EditText edtStoreAddress;
    @Bind(R.id.edt_bank_card)
    EditText edtBankCard;
    @Bind(R.id.open_store_cb)
    CheckBox openStoreCb;
    @Bind(R.id.open_store_e)
    TextView openStoreE;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_jingli)
    TextView tvJingli;
    private LoadingGreenDialog dialog;
    /**
     * Set from the picked CertificateBean's key in onActivityResult, and null until a certificate
     * type has been chosen.
     */
    String certificateType;//证件类型
    /**
     * Request code for the certificate-type picker; onActivityResult only accepts results tagged
     * with it.
     */
    private final static int REQUESTCODE = 1;
    /**
     * Branch list returned by accountNetworkInfo; it stays null until that request succeeds, and
     * dialogList uses the null to do nothing early.
     */
    private List<AccountInfoBean> accountInfoBeans;
    /**
     * Id of the chosen branch; 0 means none has been picked, and gotoNext refuses to submit in
     * that case.
     */
    private int accountInfoId = 0;

    /**
     * 1 when the public radio is checked and 0 for private; the field's default of 0 means an
     * untouched group submits as private.
     */
    int customType;//客户类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_store1);
        // Must run after setContentView so the binder can find the views, and before initView,
        // which uses them.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("商家信息");
        initView();
        // Not cancelable, so the user cannot dismiss the spinner while the bank-card check is
        // running.
        dialog = new LoadingGreenDialog.Builder(this).setCancelable(false).create();
    }

    private void initView() {
        // Stays off until the agreement checkbox is ticked; the checkbox listener below is the
        // only place that turns it on.
        btnNext.setEnabled(false);
        //客户类型标记
        rBtnGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Any id other than the two radio buttons leaves customType unchanged.
                switch (checkedId) {
                    case R.id.rtn_custom_public:
                        customType = 1;
                        break;
                    case R.id.rtn_custom_private:
                        customType = 0;
                        break;
                }
            }
        });
        edtStoreUserName.setText(MemberUtil.member.realName);
        edtCardNumber.setText(MemberUtil.member.identityCard);
        // The name and ID number come from the member record and cannot be edited here, so
        // gotoNext submits the prefilled values.
        edtStoreUserName.setEnabled(false);
        edtCardNumber.setEnabled(false);
        openStoreCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btnNext.setEnabled(true);
                    // Enable state and background change together, so the button's look matches
                    // whether it can be pressed.
                    btnNext.setBackgroundResource(R.drawable.shape_btn_green_white_circle);
                } else {
                    btnNext.setBackgroundResource(R.drawable.shape_btn_green_white_circle_unenable);
                    btnNext.setEnabled(false);
                }
            }
        });
        openStoreE.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Loads the branch list asynchronously; a tap on tv_jingli before this returns shows
        // nothing.
        RequestData.accountNetworkInfo(new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                Log.e("shmshmshm","response = "+response);
                if (status) {
                    accountInfoBeans = JSONObject.parseArray(response, AccountInfoBean.class);
                }
            }
        });
        // The mobile number is filled in from the saved user name but stays editable, and
        // VerifyUtil checks it again on submit.
        edtStoreMobile.setText(RequestData.getUserName(this));
    }


    @OnClick({R.id.back, R.id.edt_card_type, R.id.open_store_e, R.id.btn_next,R.id.tv_jingli})
    public void onViewClicked(View view) {
        // All five clickable views arrive here and are dispatched by id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.edt_card_type:
                Intent certificateIntent = new Intent(this, CertificateTypeActivity.class);
                startActivityForResult(certificateIntent, REQUESTCODE);
                break;
            case R.id.open_store_e:
                Intent agreementIntent = new Intent(this, ServiceAgreementActivity.class);
                startActivity(agreementIntent);
                break;
            case R.id.btn_next:
                gotoNext();
                break;
            case R.id.tv_jingli:
                dialogList();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 counts as a real selection; any other code, such as a cancelled
        // picker, leaves the current type unchanged.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            CertificateBean bean = (CertificateBean) data.getSerializableExtra("bean");
            edtCardType.setText(bean.value);
            certificateType = bean.key;
        }
    }

    private void gotoNext() {
        final String clientName = edtStoreUserName.getText().toString();
        final String storeName = edtStoreName.getText().toString();
        final String certificateNo = edtCardNumber.getText().toString();
        final String mobileNo = edtStoreMobile.getText().toString();
        final String storeAddress = edtStoreAddress.getText().toString();
        final String bankCard = edtBankCard.getText().toString();
        // The checks run in order and only the first failing one is shown; an ID of 17 characters,
        // for example, reports the ID error even when every other field is empty.
        if (certificateNo.length() != 18) {
            ToastUtil.showShortTip("请输入正确的身份证号");
        } else if (TextUtils.isEmpty(clientName)) {
            ToastUtil.showShortTip("请输入客户姓名");
        } else if (TextUtils.isEmpty(bankCard)) {
            ToastUtil.showShortTip("请输入银行卡号");
        } else if (TextUtils.isEmpty(storeName)) {
            ToastUtil.showShortTip("请填写店铺名");
        } else if (TextUtils.isEmpty(certificateNo)) {
            ToastUtil.showShortTip("请填写身份证号码");
        } else if (TextUtils.isEmpty(mobileNo)) {
            ToastUtil.showShortTip("请填写手机号码");
        } else if (!VerifyUtil.isMobileNO(mobileNo)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(storeAddress)) {
            ToastUtil.showShortTip("请填写店铺地址");
        } else if (accountInfoId == 0) {
            ToastUtil.showShortTip("请选择客户经理网点");
        } else {
            // The spinner covers only the bank-card check and is dismissed before the second
            // request starts.
            dialog.show();
            RequestData.bankCardValidate(clientName, bankCard, certificateNo, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    // isShowing avoids dismissing a dialog that is already gone.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (status) {
                        StoreDoAuthBean storeAuthBean = new StoreDoAuthBean();
                        storeAuthBean.clientName = clientName;
                        storeAuthBean.sname = storeName;
                        storeAuthBean.certificateNo = certificateNo;
                        storeAuthBean.mobileNo = mobileNo;
                        storeAuthBean.address = storeAddress;
                        storeAuthBean.customType = customType;
                        storeAuthBean.accountNumber = bankCard;
                        // The branch id is sent as a string, so 12 becomes "12".
                        storeAuthBean.accountNetworkId = accountInfoId+"";
                        RequestData.storeDoAuth(storeAuthBean, new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean status, String response) {
                                if (status) {
                                    ToastUtil.showShortTip("开店认证申请,正在审核中");
                                    // Tells EventBus subscribers to refresh member info before
                                    // this screen closes.
                                    EventBus.getDefault().post(new MessageEvent("UPDATE_MEMBER_INFO","0"));
                                    finish();
                                } else {
                                    // When the application is rejected, the server's response text
                                    // is shown as it is.
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });
                    } else {
                        // When the bank-card check fails, the second request is never sent and the
                        // server's text is shown.
                        ToastUtil.showShortTip(response);
                    }
                }
            });

        }

    }

    private void dialogList() {
        // list not loaded yet
        if (accountInfoBeans == null) {
            return;
        }
        // Names are built in list order, so the dialog's which index maps straight back into
        // accountInfoBeans.
        String[] items = new String[accountInfoBeans.size()];
        for (int i = 0; i < accountInfoBeans.size(); i++) {
            items[i] = accountInfoBeans.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(OpenStore1Activity.this);
        builder.setIcon(R.mipmap.ic_launcher);
        //    指定下拉列表的显示数据
        builder.setItems(items, new DialogInterface.OnClickListener() {
            //    設定したアイテムがクリックされたときの動作
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Stores the picked branch's id, which gotoNext later compares against 0 before it
                // allows a submission.
                accountInfoId = accountInfoBeans.get(which).getId();
                tvJingli.setText(accountInfoBeans.get(which).getName());
            }
        });
        builder.create().show();
    }
}
