/*
 * Collects a delivery address in two steps and returns it to the caller. Tapping the city text or
 * icon opens the area picker for a result, and its AddressBean is kept with the county name shown.
 * Pressing the keyboard's Done key then finishes with result code 2, carrying the area and the
 * typed address, but only once a city has been picked. Cancel finishes without setting a result.
 */
package com.rennorel.rennorel.ui.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.ui.me.AreaActivity;
import com.rennorel.rennorel.utils.ToastUtil;

public class LogisticsAddressActivity extends BaseActivity {

    /**
     * Request code for the area picker; onActivityResult ignores results carrying any other
     * request code.
     */
    private static final int REQUESTCODE = 1;
    @Bind(R.id.logistics_tv_address_city)
    TextView logisticsTvAddressCity;
    @Bind(R.id.logistics_iv_address_city)
    ImageView logisticsIvAddressCity;
    @Bind(R.id.logistics_et_address)
    EditText logisticsEtAddress;
    @Bind(R.id.logistics_tv_address_cancel)
    TextView logisticsTvAddressCancel;
    /**
     * The area chosen in the picker. It stays null until a result arrives, which blocks the Done
     * action.
     */
    private AddressBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_address);
        ButterKnife.bind(this);
        // 点击键盘完成键，返回所选城市和地址
        logisticsEtAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for other editor actions and for the missing-city case leaves
                // the event unconsumed, so the keyboard handles it normally.
                boolean isSuccess = false;
                Log.e("shmshmshm", "actionId = " + actionId);
                Log.e("shmshmshm", "keyEvent = " + event);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (bean != null) {
                        Intent intent = new Intent(LogisticsAddressActivity.this, LogisticsHomeActivity.class);
                        // The AddressBean goes back as a Serializable extra, the same form in
                        // which it arrived from the picker.
                        intent.putExtra("area", bean);
                        // The address text may be empty; only the city is required.
                        intent.putExtra("address", logisticsEtAddress.getText().toString());
                        // Code 2 is the same code this screen expects from the area picker;
                        // callers must check for 2, not RESULT_OK.
                        setResult(2, intent);
                        finish();
                        isSuccess = true;
                    } else {
                        ToastUtil.showShortTip("请选择城市");
                    }

                }

                return isSuccess;
            }

        });
    }

    @OnClick({R.id.logistics_tv_address_city, R.id.logistics_iv_address_city, R.id.logistics_tv_address_cancel})
    public void onViewClicked(View view) {
        // The city text and the city icon both open the picker.
        switch (view.getId()) {
            case R.id.logistics_tv_address_city:
            case R.id.logistics_iv_address_city:
                // 城市 点击
                Intent intent = new Intent(this, AreaActivity.class);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.logistics_tv_address_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. A back press from the picker yields RESULT_CANCELED and keeps the
        // earlier choice. data is read only in this branch, so the picker must supply it when
        // returning 2.
        if (resultCode == 2 && requestCode == REQUESTCODE) {
            bean = (AddressBean) data.getSerializableExtra("area");
            // Only the county name is shown, though the whole bean is returned later.
            logisticsTvAddressCity.setText(bean.countyName);
        }

    }
}
