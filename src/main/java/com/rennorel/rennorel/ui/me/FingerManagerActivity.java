/*
 * Turns fingerprint unlock on or off for the current user. On create it reads the user's stored
 * flag, where 1 means on, to set the switch. Turning the switch on opens a dialog and starts a
 * scan. A successful scan stores 1. Cancelling, a scan error, or turning the switch off stores 2
 * and leaves the switch off. The callbacks share fingerPrintDialog and userName; listeners are
 * attached before userName is read, but they only fire on later user action.
 */
package com.rennorel.rennorel.ui.me;

import android.os.Bundle;
import android.util.Log;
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
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.FingerPrintUtils;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.weight.FingerPrintDialog;
import com.rennorel.rennorel.weight.SwitchView;

public class FingerManagerActivity extends BaseActivity {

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
    @Bind(R.id.finger_switch)
    SwitchView fingerSwitch;
    /**
     * A new dialog is built each time the switch is turned on; callbacks dismiss whichever dialog
     * is current.
     */
    private FingerPrintDialog fingerPrintDialog;
    /**
     * Key under which the fingerprint flag is read and saved.
     */
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finger_manager);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("指纹识别");
        initView();
        userName = RequestData.getUserName(getApplicationContext());
        // Any stored value other than 1, including 2, shows the switch off.
        if (RequestData.getFingerprint(context,userName) == 1) {
            fingerSwitch.setState(true);
        } else {
            fingerSwitch.setState(false);
        }
    }

    private void initView() {
        fingerSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                // The switch shows on before verification, but the stored flag is changed only in
                // the success, error or cancel paths.
                fingerSwitch.setState(true);
                fingerPrintDialog = new FingerPrintDialog(context).builder().setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel stops the pending scan, closes the dialog, resets the switch and
                        // stores 2.
                        FingerPrintUtils.cancelCallback();
                        fingerPrintDialog.dismiss();
                        fingerSwitch.setState(false);
                        RequestData.saveIsFingerprint(userName, 2);
                    }
                });

                // The dialog is shown before the scan starts, so retry messages have a dialog to
                // appear in.
                fingerPrintDialog.show();
                startFingerPrint();
            }

            @Override
            public void toggleToOff() {
                fingerSwitch.setState(false);
                RequestData.saveIsFingerprint(userName, 2);
            }
        });
    }

    private void startFingerPrint() {
        FingerPrintUtils.init(context, new FingerPrintUtils.FingerPrintResult() {
            @Override
            public void success() {
                fingerPrintDialog.dismiss();
                ToastUtil.showShortTip("验证成功，已开启指纹识别");
                // This is the only place that stores 1, so fingerprint unlock is enabled only
                // after a successful scan.
                RequestData.saveIsFingerprint(userName, 1);
                FingerPrintUtils.cancelCallback();
            }

            @Override
            public void error(int errorCode, CharSequence errString) {
                // An error toasts its reason, stops the scan, closes the dialog, resets the switch
                // and stores 2.
                ToastUtil.showShortTip("验证失败" + errString.toString());
                FingerPrintUtils.cancelCallback();
                fingerPrintDialog.dismiss();
                fingerSwitch.setState(false);
                RequestData.saveIsFingerprint(userName, 2);
            }

            @Override
            public void retry(int code, CharSequence info) {
                Log.e("shmshmshm", "code = " + code);
                Log.e("shmshmshm", "info = " + info.toString());

                // Codes below 10 change the dialog text to ask for a retry; other codes are only
                // logged.
                if (code < 10) {
                    fingerPrintDialog.setText("验证失败 ,请重试");
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
