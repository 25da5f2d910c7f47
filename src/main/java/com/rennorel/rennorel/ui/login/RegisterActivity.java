/*
 * Registration screen: the user enters a phone number, requests a verification code, then submits
 * the code and a password. Requesting a code starts a 60-second countdown on the code button,
 * driven by a background Timer whose ticks are posted to the main-thread handler, which updates
 * the shared time counter. onStop cancels the Timer and onStart resumes it while the button is
 * still disabled. A global-layout listener hides the header image while the soft keyboard appears
 * open, a text watcher enables the register button only when the code field has text, and all
 * clicks arrive through onViewClicked, which dispatches by view id.
 */
package com.rennorel.rennorel.ui.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.VerifyUtil;

import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends BaseActivity {

    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_register_code)
    TextView btnRegisterCode;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.login_iv_header)
    ImageView loginIvHeader;
    @Bind(R.id.login_ll_bg)
    LinearLayout loginLlBg;
    @Bind(R.id.btn_register)
    TextView btnRegister;

    /**
     * True while the header image is hidden for an open keyboard; it lets the layout listener
     * change visibility only when the keyboard state flips, not on every layout pass.
     */
    private boolean isChange = false;

    private InputMethodManager inputMethodManager;
    /**
     * Set from the phone field only in getRegisterCode; register validates and sends this stored
     * value rather than rereading the field.
     */
    private String mobile;
    private Timer timer;
    /**
     * Seconds left in the code countdown; reset to 60 when a code is sent and when the countdown
     * ends, and kept across onStop so onStart resumes from the same value.
     */
    private int time = 60;
    private TimerTask task;

    /**
     * Timer tasks run on a background thread, so they only post message 1 here, and the label,
     * counter and button change on the main thread. Trace of a fresh countdown: the first tick,
     * one second after sending, shows 60s and lowers time to 59; the sixtieth tick shows 1s and
     * lowers it to 0; the sixty-first sees 0, restores the label, resets time to 60, cancels the
     * Timer and re-enables the button.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (time == 0) {
                        btnRegisterCode.setText("获取动态密码");
                        time = 60;
                        // The null check covers a tick still queued after onStop has cancelled and
                        // cleared the Timer.
                        if (timer != null) {
                            timer.cancel();
                        }
                        btnRegisterCode.setEnabled(true);
                        btnRegisterCode.setTextColor(Color.parseColor("#383838"));
                    } else {
                        btnRegisterCode.setText("重新发送" + (time) + "s");
                        time--;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        tvRightTitle.setText("登录");
        tvRightTitle.setVisibility(View.VISIBLE);
        initView();
    }

    /**
     * Checks the phone number first for emptiness and then for format, toasting the first failure;
     * only a number that passes both is sent with the fixed second argument "1".
     */
    private void getRegisterCode() {
        mobile = edtPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortTip("请先输入手机号码");
        } else if (!VerifyUtil.isMobileNO(mobile)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
        } else {
            RequestData.registerCode(mobile, "1", new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    if (status) {
                        // The countdown starts only when the server reports success, so a failed
                        // request leaves the button enabled for another try.
                        task = new TimerTask() {
                            public void run() {
                                Message message = new Message();
                                message.what = 1;
                                handler.sendMessage(message);
                            }
                        };
                        if (timer != null) {
                            timer.cancel();
                        }
                        time = 60;
                        timer = new Timer();
                        // The first tick fires after one second and then every second, so the
                        // label first changes one second after the response.
                        timer.schedule(task, 1000, 1000);
                        // The grey text marks the disabled state; the handler restores the darker
                        // color when time reaches 0.
                        btnRegisterCode.setTextColor(Color.parseColor("#c9c9c9"));
                        // The button stays disabled until the countdown ends, and an earlier
                        // Timer is cancelled above, so only one Timer runs from this screen at a
                        // time.
                        btnRegisterCode.setEnabled(false);
                    } else {
                        // A failure with an empty message shows no toast.
                        if (!response.isEmpty()) {
                            ToastUtil.showShortTip(response);
                        }

                    }

                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes a countdown that onStop interrupted, from the seconds left.
        if (timer == null && !btnRegisterCode.isEnabled()) {
            task = new TimerTask() {
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }
            };
            timer = new Timer();
            timer.schedule(task, 1000, 1000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling and nulling here is what makes onStart's timer == null test pass, while time
        // keeps the seconds left.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initView() {
        tvHeaderTitle.setText("注册");
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // This runs on every layout pass of the tree. Example: root height 1920 and visible bottom
        // 1100 give 820, above 200, so the header hides; when the bottom returns to 1920 the
        // difference is 0 and it shows again.
        loginLlBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect r = new Rect();
                loginLlBg.getWindowVisibleDisplayFrame(r);
                //屏幕高度和Window可见区域底部的差大于200时，视为软键盘显示中，否则软键盘为隐藏状态。
                int screenHeight = loginLlBg.getRootView().getHeight();
                if (screenHeight - r.bottom > 200) { //键盘弹出的时候
                    if (!isChange) {
                        loginIvHeader.setVisibility(View.GONE);
                        isChange = true;
                    }
                } else { //键盘收起的时候
                    if (isChange) {
                        loginIvHeader.setVisibility(View.VISIBLE);
                        isChange = false;
                    }
                }
            }

        });
        // Only the code field gates the register button; phone and password are checked when
        // register runs.
        edtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // A change that leaves the field empty disables the register button. Every other
                // change enables it.
                if (charSequence.length() == 0) {
                    btnRegister.setBackgroundResource(R.drawable.shape_btn_main_frame_circle);
                    btnRegister.setEnabled(false);
                } else {
                    btnRegister.setBackgroundResource(R.drawable.shape_btn_login_can_enable);
                    btnRegister.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Every bound click lands here. The title-bar action and back both close the screen. The two
     * agreement links differ only in the title and address passed to WebViewActivity as extras.
     */
    @OnClick({R.id.tv_right_title, R.id.back, R.id.login_ll_bg, R.id.btn_register_code, R.id.btn_register, R.id.register_tv_xieyi, R.id.register_tv_dingdan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_title:
                finish();
                break;
            case R.id.back:
                finish();
                break;
            // Tapping the background closes the keyboard and shows the header at once, without
            // waiting for the layout listener.
            case R.id.login_ll_bg:
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                loginIvHeader.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_register_code:
                getRegisterCode();
                break;
            case R.id.btn_register:
                register();
                break;
            case R.id.register_tv_xieyi:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "商户服务协议");
                intent.putExtra("url", "https://www.merchant-app.example:5443/api/v1.0.0/member/toMerchantAgreement");
                startActivity(intent);
                break;
            case R.id.register_tv_dingdan:
                Intent orderIntent = new Intent(this, WebViewActivity.class);
                orderIntent.putExtra("title", "订单服务协议");
                orderIntent.putExtra("url", "https://www.merchant-app.example:5443/api/v1.0.0/member/toOrderAgreement");
                startActivity(orderIntent);
                break;
        }
    }

    /**
     * Validation stops at the first failing check, in the order phone empty, phone format, code
     * empty, password empty; the request passes an empty string as its third argument. On success
     * the screen finishes, returning to the activity beneath it.
     */
    private void register() {
        String registerCode = edtVerificationCode.getText().toString();
        String pwd = edtPwd.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortTip("请先输入手机号码");
        } else if (!VerifyUtil.isMobileNO(mobile)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(registerCode)) {
            ToastUtil.showShortTip("请先输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showShortTip("请先输入密码");
        } else
            RequestData.register(mobile, registerCode, "", pwd, new NetWorkCallBack() {
                @Override
                public void onResponse(int code, boolean status, String response) {
                    if (status) {
                        ToastUtil.showShortTip("注册成功");
                        finish();
                    } else {
                        // Only non-empty failure messages are shown.
                        if (!response.isEmpty()) {
                            ToastUtil.showShortTip(response);
                        }
                    }
                }
            });
    }
}
