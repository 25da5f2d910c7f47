/*
 * Drives a password reset screen where the user enters a phone number, requests a verification
 * code, then submits the code with a new password. getCode validates the phone, asks the server
 * for a code, and on success starts a Timer that posts message 1 to the handler every second. The
 * handler runs on the main thread and counts the button label down before re-enabling it. forget
 * validates all three inputs, submits them, and closes the screen on success. A layout listener
 * hides the header image while the soft keyboard is up, and onStop stops the countdown and resets
 * the button.
 */
package com.rennorel.rennorel.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.Timer;
import java.util.TimerTask;

public class ForgetActivity extends BaseActivity {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.btn_register_code)
    TextView btnRegisterCode;
    @Bind(R.id.forget_iv_header)
    ImageView forgetIvHeader;
    @Bind(R.id.login_ll_bg)
    LinearLayout loginLlBg;
    @Bind(R.id.btn_login)
    TextView btnLogin;

    /**
     * Seconds left on the code button's countdown; the handler shows the value, then decrements
     * it, and it is reset to 60 at the end, on a new request and in onStop.
     */
    private int time = 60;
    private String mobile;

    /**
     * At most one live Timer: getCode cancels any previous one before creating another, and onStop
     * cancels and clears it.
     */
    private Timer timer;
    private TimerTask task;

    /**
     * True while the header image is hidden because of the keyboard, so visibility is changed only
     * on a transition and not on every layout pass.
     */
    private boolean isChange = false;
    private InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvHeaderTitle.setText("找回密码");
        inputMethodManager = (InputMethodManager)
                this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This listener fires on every layout pass, including each time the keyboard opens or
        // closes and resizes the visible frame.
        loginLlBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                loginLlBg.getWindowVisibleDisplayFrame(r);
                int screenHeight = loginLlBg.getRootView()
                        .getHeight();
                // Example: a 1920 px root with the visible frame ending at 1100 gives 820 > 200,
                // so the keyboard counts as open and the header is hidden; a difference of 120
                // counts as closed.
                int heightDifference = screenHeight - r.bottom;

                if (heightDifference > 200) {
                    if (!isChange) {
                        forgetIvHeader.setVisibility(View.GONE);
                        isChange = true;
                    }
                } else {
                    if (isChange) {
                        forgetIvHeader.setVisibility(View.VISIBLE);
                        isChange = false;
                    }
                }
            }
        });
        // Only the verification code field toggles the submit button; forget still checks the
        // phone and password fields itself.
        edtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                // An empty field disables submit; any other edit enables it.
                if (charSequence.length() == 0) {
                    btnLogin.setBackgroundResource(R.drawable.shape_btn_main_frame_circle);
                    btnLogin.setEnabled(false);
                } else {
                    btnLogin.setBackgroundResource(R.drawable.shape_btn_login_can_enable);
                    btnLogin.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.back, R.id.login_ll_bg, R.id.btn_register_code, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_ll_bg:
                // Hiding the keyboard here also shrinks the height difference, so the layout
                // listener then resets isChange on its next pass.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                forgetIvHeader.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_register_code:
                getCode();
                break;
            case R.id.btn_login:
                forget();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeMessages(1);
        time = 60;
        btnRegisterCode.setText("获取验证码");
        btnRegisterCode.setEnabled(true);
        btnRegisterCode.setTextColor(Color.parseColor("#383838"));
    }

    //    记录运行时间
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        // The first tick shows 60s and leaves time at 59; the label counts down to 1s, and the
        // 61st tick finds time at 0, restores the label and re-enables the button.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (time == 0) {
                        btnRegisterCode.setText("获取验证码");
                        time = 60;
                        // This stops further ticks; the field still holds the cancelled Timer,
                        // which getCode cancels again before replacing it.
                        timer.cancel();
                        btnRegisterCode.setEnabled(true);
                        btnRegisterCode.setTextColor(Color.parseColor("#383838"));
                    } else {
                        btnRegisterCode.setText("重新发送" + time + "s");
                        time--;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Checks run in order: phone present, phone format, code present, password present. The first
     * failure shows its toast and returns without a request.
     */
    private void forget() {
        mobile = edtPhone.getText().toString();
        String registerCode = edtVerificationCode.getText().toString();
        String pwd = edtPwd.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortTip("请先输入手机号码");
            return;
        }
        if (!VerifyUtil.isMobileNO(mobile)) {
            ToastUtil.showShortTip("手机号不正确");
            return;
        }
        if (TextUtils.isEmpty(registerCode)) {
            ToastUtil.showShortTip("请先输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShortTip("请先输入密码");
            return;
        }
        RequestData.forget(mobile, registerCode, pwd, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    ToastUtil.showShortTip("密码修改成功");
                    finish();
                } else {
                    // A failed response with an empty message shows no toast, so the user gets no
                    // feedback in that case.
                    if (!response.isEmpty()) {
                        ToastUtil.showShortTip(response);
                    }
                }
            }
        });
    }

    /**
     * The button is disabled only after the server accepts the request, so taps during validation
     * or a failed request leave it usable.
     */
    private void getCode() {
        mobile = edtPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortTip("请先输入手机号码");
            return;
        }
        if (!VerifyUtil.isMobileNO(mobile)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
            return;
        }
        // The fixed value "2" is passed as the second argument along with the phone number.
        RequestData.registerCode(mobile, "2", new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean status, String response) {
                if (status) {
                    // A fresh TimerTask and Timer are built for each request because a TimerTask
                    // cannot be scheduled twice and a cancelled Timer cannot take new tasks.
                    task = new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    };
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Resetting time means a repeated request restarts the countdown at 60 instead
                    // of carrying on from the old value.
                    time = 60;
                    timer = new Timer();
                    // The first tick comes after one second, then once per second on the Timer's
                    // background thread, so the UI work is passed to the handler.
                    timer.schedule(task, 1000, 1000);
                    btnRegisterCode.setEnabled(false);
                    btnRegisterCode.setTextColor(Color.parseColor("#c9c9c9"));
                } else {
                    ToastUtil.showShortTip(response);
                }
            }
        });
    }
}
