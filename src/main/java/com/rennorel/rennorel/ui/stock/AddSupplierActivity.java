/*
 * Form screen for entering a new supplier and submitting it to the server. onCreate inflates the
 * layout, binds views, builds the loading dialog and sets the header text. On submit,
 * onViewClicked reads all five inputs and requires name, phone and company in that order. It then
 * shows the dialog and calls RequestData.apiStockSupplierCreate. The callback hides the dialog and
 * either closes the screen or shows the server's message.
 */
package com.rennorel.rennorel.ui.stock;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.rennorel.rennorel.weight.LoadingGreenDialog;

public class AddSupplierActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.supplier_et_name)
    EditText supplierEtName;
    @Bind(R.id.supplier_et_phone)
    EditText supplierEtPhone;
    @Bind(R.id.supplier_et_address)
    EditText supplierEtAddress;
    @Bind(R.id.supplier_et_company)
    EditText supplierEtCompany;
    @Bind(R.id.supplier_et_company_phone)
    EditText supplierEtCompanyPhone;
    /**
     * Built once in onCreate, shown just before the request and dismissed in the response
     * callback.
     */
    private LoadingGreenDialog  dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_supplier);
        // Must follow setContentView, since binding looks the views up in the content just set.
        ButterKnife.bind(this);
        dialog = new LoadingGreenDialog.Builder(this).create();
        tvHeaderTitle.setText("供应商添加");
    }

    @OnClick({R.id.add_tv_supplier,  R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_tv_supplier:
                String etName = supplierEtName.getText().toString();
                String etPhone = supplierEtPhone.getText().toString();
                String etCompanyPhone = supplierEtCompanyPhone.getText().toString();
                String etAddress = supplierEtAddress.getText().toString();
                String etCompany = supplierEtCompany.getText().toString();
                // Only the first empty required field gets a toast; company phone and address may
                // be blank and are sent as empty strings.
                if (etName.isEmpty()){
                    ToastUtil.showShortTip("请输入联系人");
                } else if (etPhone.isEmpty()){
                    ToastUtil.showShortTip("请输入手机号");
                } else if (etCompany.isEmpty()){
                    ToastUtil.showShortTip("请输入单位名称");
                } else {
                    dialog.show();
                    // Argument order is company, name, company phone, phone, address, which
                    // differs from the order the fields are read above.
                    RequestData.apiStockSupplierCreate(etCompany, etName, etCompanyPhone, etPhone, etAddress, new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean status, String response) {
                            Log.e("shmshmshm","response = " + response);
                            // Dismissing only when showing avoids acting on a dialog that is
                            // already hidden.
                            if (dialog.isShowing()){
                                dialog.dismiss();
                            }
                            if (status){
                                ToastUtil.showShortTip("添加成功");
                                // The form closes only on success; on failure the entered values
                                // stay so the user can retry.
                                finish();
                            } else {
                                // An empty response text means no toast is shown for the failure.
                                if (!response.isEmpty()){
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
