/*
 * Shows one supplier's details in editable fields and sends the edited values back as an update.
 * onCreate fills the fields from the serialized row passed in the launching intent. onViewClicked
 * either closes the screen, or checks all five fields and calls the update API, closing the screen
 * on success.
 */
package com.rennorel.rennorel.ui.stock;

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

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.SupplierListBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.LoadingGreenDialog;

public class SupplierDetailActivity extends BaseActivity {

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
    @Bind(R.id.supplier_et_name)
    EditText supplierEtName;
    @Bind(R.id.supplier_et_phone)
    EditText supplierEtPhone;
    @Bind(R.id.supplier_et_company_phone)
    EditText supplierEtCompanyPhone;
    @Bind(R.id.supplier_et_address)
    EditText supplierEtAddress;
    @Bind(R.id.supplier_et_company)
    EditText supplierEtCompany;
    @Bind(R.id.add_tv_supplier)
    TextView addTvSupplier;
    /**
     * This is the row received from the list screen, and its id identifies the supplier in the
     * update request.
     */
    private SupplierListBean.RowsBean rowsBean;
    private LoadingGreenDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_detail);
        // Binding must follow setContentView so that the views exist before tvHeaderTitle and the
        // edit fields are touched.
        ButterKnife.bind(this);
        tvHeaderTitle.setText("供应商明细");

        // The extra key matches the one SupplierListActivity uses when an item is tapped, and the
        // fields below read from this row straight away.
        rowsBean = (SupplierListBean.RowsBean) getIntent().getSerializableExtra("rowsBean");
        dialog = new LoadingGreenDialog.Builder(this).create();

        Log.e("shmshmshm", "rowsBean = " + JSON.toJSONString(rowsBean));

        supplierEtName.setText(rowsBean.getAtten());
        supplierEtPhone.setText(rowsBean.getMobile());
        supplierEtCompanyPhone.setText(rowsBean.getContactPhone());
        supplierEtAddress.setText(rowsBean.getAddr());
        supplierEtCompany.setText(rowsBean.getUnitName());
    }

    /**
     * Both ids arrive here, and a case that fails a check uses break to leave the switch without
     * sending anything.
     */
    @OnClick({R.id.back, R.id.add_tv_supplier})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_tv_supplier:
                String name = supplierEtName.getText().toString();
                String phone = supplierEtPhone.getText().toString();
                String companyPhone = supplierEtCompanyPhone.getText().toString();
                String address = supplierEtAddress.getText().toString();
                String company = supplierEtCompany.getText().toString();
                // Checks run in form order, and only the first empty field gets a prompt. isEmpty
                // tests length only, so a field holding just spaces passes.
                if (name.isEmpty()) {
                    ToastUtil.showShortTip("请输入联系人");
                    break;
                }
                if (phone.isEmpty()) {
                    ToastUtil.showShortTip("请输入手机号");
                    break;
                }
                if (companyPhone.isEmpty()) {
                    ToastUtil.showShortTip("请输入单位电话");
                    break;
                }
                if (address.isEmpty()) {
                    ToastUtil.showShortTip("请输入单位地址");
                    break;
                }
                if (company.isEmpty()) {
                    ToastUtil.showShortTip("请输入单位名称");
                    break;
                }

                // The loading dialog stays up until the request callback dismisses it.
                dialog.show();
                // The id becomes a string by appending an empty string, so 42 becomes "42". The
                // argument order is company, contact, company phone, mobile, address and id.
                RequestData.apiStockSupplierUpdate(company, name, companyPhone, phone, address, rowsBean.getId() + "", new NetWorkCallBack() {
                    @Override
                    public void onResponse(int type, boolean suc, String message) {
                        Log.e("shmshmshm", "response = " + message);
                        // The dialog is dismissed only while it is still showing, so a dialog that
                        // is already closed is not dismissed again.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On success the screen closes. On failure it stays open with the edits
                        // kept, and an empty server message produces no tip.
                        if (suc) {
                            ToastUtil.showShortTip("修改成功");
                            finish();
                        } else {
                            if (!message.isEmpty()) {
                                ToastUtil.showShortTip(message);
                            }
                        }
                    }
                });
                break;
        }
    }
}
