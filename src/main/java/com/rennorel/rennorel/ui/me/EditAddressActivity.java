/*
 * Lets the user add a shipping address, or edit and delete an existing one, depending on the
 * isAddAddress intent extra. onCreate binds the views, and in edit mode initView fills the form
 * from an AddressBean extra. The region fields are replaced whenever AreaActivity returns a
 * result. The province, city and county names and ids are fields shared by initView,
 * onActivityResult and save, while the other values are read from the inputs at save time. A
 * successful save or delete posts UPDATE_SHIPPING_ADDRESS_LIST on EventBus and closes the screen.
 */
package com.rennorel.rennorel.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.VerifyUtil;

import org.greenrobot.eventbus.EventBus;

public class EditAddressActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.edt_address_consignee_name)
    EditText edtAddressConsigneeName;
    @Bind(R.id.edt_address_mobile)
    EditText edtAddressMobile;
    @Bind(R.id.edt_address)
    EditText edtAddress;
    @Bind(R.id.edt_address_detail)
    EditText edtAddressDetail;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.tv_set_default)
    ImageView tvSetDefault;
    @Bind(R.id.rlyt_set_default)
    RelativeLayout rlytSetDefault;
    /**
     * save() validates the area names. The ids come from the edited address or the area picker result.
     */
    private String provinceName,cityName,countyName;
    /**
     * In add mode these ids stay 0 until an area is picked. save only sends a request once the
     * region names are non-empty, and in add mode that means the picker has also set these ids.
     */
    private int provinceId,cityId,countyId;
    /**
     * Request code for the AreaActivity picker. onActivityResult only accepts results that carry
     * this code.
     */
    private static final int REQUESTCODE = 1;
    private boolean isAddAddress;
    /**
     * The address being edited, read from the intent only in edit mode. delete and save use it for
     * its id.
     */
    private AddressBean bean;
    /**
     * Holds the state of the default-address toggle. It starts false and becomes true in edit mode
     * only when the bean's isDefaultAddress is 1.
     */
    private boolean isDefaultAddress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        // When the extra is absent the screen opens in add mode, so a caller must pass false to
        // get edit mode.
        isAddAddress = getIntent().getBooleanExtra("isAddAddress",true);
        initView();
    }
    private void initView(){
        // Add mode hides the right-hand title, so delete, which needs bean, cannot be reached.
        if(isAddAddress){
            tvHeaderTitle.setText("添加地址");
            tvRightTitle.setVisibility(View.GONE);
        }else {
            tvHeaderTitle.setText("修改地址");
            tvRightTitle.setVisibility(View.VISIBLE);
            tvRightTitle.setText("删除");
            // The bean's region ids and names are copied into fields so that save can send them
            // even if the user never opens the picker.
            bean = (AddressBean) getIntent().getSerializableExtra("addressBean");
            edtAddressConsigneeName.setText(bean.consigneeName);
            edtAddressMobile.setText(bean.phoneNumber);
            // Two spaces separate province, city and county in the displayed text, so A, B and C
            // show as "A  B  C". save never parses this text back.
            edtAddress.setText(bean.provinceName + "  "+ bean.cityName + "  " + bean.countyName);
            provinceName = bean.provinceName;
            cityName = bean.cityName;
            countyName = bean.countyName;
            provinceId = bean.provinceId;
            cityId = bean.cityId;
            countyId = bean.countyId;
            edtAddressDetail.setText(bean.detailAddress);
            // Only 1 counts as default. Any other value leaves the toggle off and keeps the icon
            // the layout set.
            if(bean.isDefaultAddress == 1){
                isDefaultAddress = true;
                tvSetDefault.setBackground(getResources().getDrawable(R.drawable.ic_default_open));
            }
        }
    }

    /**
     * One handler serves all five clickable views, told apart by their ids.
     */
    @OnClick({R.id.tv_right_title, R.id.back, R.id.edt_address, R.id.tv_set_default, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:
                delete();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.edt_address:
                Intent intent = new Intent(this,AreaActivity.class);
                // The picker's answer comes back through onActivityResult with REQUESTCODE.
                startActivityForResult(intent,REQUESTCODE);
                break;
            case R.id.tv_set_default:
                isDefaule();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }
    private void delete(){
        // Deletes by the edited bean's id. On a failed response the screen stays open and no tip
        // is shown.
        RequestData.deleteShippingAddress(bean.id, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                if(isSuccess){
                    EventBus.getDefault().post(new MessageEvent("UPDATE_SHIPPING_ADDRESS_LIST","0"));
                    finish();
                }
            }
        });

    }

    /**
     * Accepts only result code 2 from the picker request. Any other result code, including a
     * cancelled picker, leaves the region unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 2 && requestCode == REQUESTCODE){
           // This local bean shadows the field, so the address being edited is not touched. All
           // six region fields and the displayed text are replaced together.
           AddressBean bean = (AddressBean) data.getSerializableExtra("area");
            provinceId = bean.provinceId;
            provinceName = bean.provinceName;
            cityId = bean.cityId;
            cityName = bean.cityName;
            countyId = bean.countyId;
            countyName = bean.countyName;
            edtAddress.setText(bean.provinceName + "  "+ bean.cityName + "  " + bean.countyName);
        }
    }

    /**
     * Flips the default flag and swaps the icon to match. The choice is only sent when the user
     * saves.
     */
    private void isDefaule(){
        isDefaultAddress = !isDefaultAddress;
        if(isDefaultAddress){
            tvSetDefault.setBackground(getResources().getDrawable(R.drawable.ic_default_open));

        }else {
            tvSetDefault.setBackground(getResources().getDrawable(R.drawable.ic_default_close));
        }
    }

    /**
     * Validates the inputs in order and shows a tip for the first problem only. A request is sent
     * only when every check passes.
     */
    private void save(){
        String consigneeName = edtAddressConsigneeName.getText().toString();
        final String detailAddress = edtAddressDetail.getText().toString();
        String phoneNumber = edtAddressMobile.getText().toString();
        // Checks run in this order: name, then the region from province to county, then the
        // detail, then whether a phone number is present and whether its format is valid. Each tap
        // shows at most one tip.
        if(TextUtils.isEmpty(consigneeName)){
            ToastUtil.showShortTip("请输入收件人姓名");
        }else if(TextUtils.isEmpty(provinceName)){
            ToastUtil.showShortTip("请选择所在地区省份");
        }else if(TextUtils.isEmpty(cityName)){
            ToastUtil.showShortTip("请选择所在地区市");
        }else if(TextUtils.isEmpty(countyName)){
            ToastUtil.showShortTip("请选择所在地区");
        }else if(TextUtils.isEmpty(detailAddress)){
            ToastUtil.showShortTip("请输入详细地址");
        }else if(TextUtils.isEmpty(phoneNumber)){
            ToastUtil.showShortTip("请输入联系电话");
        }else if(!VerifyUtil.isMobileNO(phoneNumber)){
            ToastUtil.showShortTip("请输入正确的联系电话");
        }else {
            // A new bean is built instead of changing this.bean. The local name shadows the field,
            // which is why the field is reached as this.bean below.
            final AddressBean bean = new AddressBean();
            bean.consigneeName = consigneeName;
            bean.provinceId = provinceId;
            bean.cityId = cityId;
            bean.provinceName = provinceName;
            bean.cityName = cityName;
            bean.countyName = countyName;
            bean.countyId = countyId;
            bean.detailAddress = detailAddress;
            bean.phoneNumber = phoneNumber;
            // The boolean toggle is mapped to 1 or 0 for the request.
            if(isDefaultAddress){
                bean.isDefaultAddress = 1;
            }else {
                bean.isDefaultAddress = 0;
            }
            // In edit mode the original address id is copied onto the new bean. In add mode the id
            // keeps its default.
            if(!isAddAddress){
                int addressId = this.bean.id;
                bean.id = addressId;
            }

            // isAddAddress is sent along with the bean and also chooses the success tip below. A
            // failed response leaves the form as it was.
            RequestData.addShippingAddress(isAddAddress,bean, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean isSuccess, String response) {
                    if(isSuccess){
                        if(isAddAddress){
                            ToastUtil.showShortTip("地址增加成功");
                            EventBus.getDefault().post(new MessageEvent("UPDATE_SHIPPING_ADDRESS_LIST","0"));
                            finish();
                        }else {
                            ToastUtil.showShortTip("地址修改成功");
                            EventBus.getDefault().post(new MessageEvent("UPDATE_SHIPPING_ADDRESS_LIST","0"));
                            finish();
                        }
                    }
                }
            });
        }

    }
}
