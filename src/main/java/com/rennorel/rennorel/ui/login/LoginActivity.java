/*
 * Login screen with two modes, account password and SMS dynamic code, switched by btn_account
 * through isPassword. Clicks reach onViewClicked; the login button copies the phone and code
 * fields into mobile and sms, gotoLogin or gotoLoginSms checks them, and login or loginSms shows
 * the loading dialog, takes the user type from the buyer checkbox and calls the server. On success
 * the token is kept as a Bearer cookie in MemberUtil and saved, then an IM login follows; only
 * when that also succeeds are the IM ids and user type stored, a MEMBER_USER_LOGIN event posted
 * and showFinger run, which may offer fingerprint setup before opening MainActivity. In SMS mode a
 * Timer feeds the handler once a second to count down before another code can be requested.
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
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.UserBean;
import com.rennorel.rennorel.network.NetWorkCallBack;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.utils.FingerPrintUtils;
import com.rennorel.rennorel.utils.ImUtils;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.rennorel.rennorel.utils.VerifyUtil;
import com.rennorel.rennorel.weight.AlertDialog;
import com.rennorel.rennorel.weight.FingerPrintDialog;
import com.rennorel.rennorel.weight.LoadingDialog;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    /**
     * True while the keyboard listener has hidden the header image, so visibility changes only on
     * a transition and not on every layout pass.
     */
    private boolean isChange = false;
    /**
     * Selects password mode when true and SMS mode when false; it decides which validator the
     * login button calls and whether loginTvPass opens ForgetActivity or requests a code. initView
     * sets it to true, so the screen opens in password mode.
     */
    private boolean isPassword = false;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.login_iv_header)
    ImageView loginIvHeader;
    @Bind(R.id.login_ll_bg)
    LinearLayout loginLlBg;
    @Bind(R.id.tv_right_title)
    TextView tvRightTitle;
    @Bind(R.id.btn_login)
    TextView btnLogin;
    @Bind(R.id.btn_account)
    TextView btnAccount;
    private InputMethodManager inputMethodManager;
    /**
     * Built in initView and reused by login; loginSms builds and shows a fresh one, replacing this
     * reference.
     */
    private LoadingDialog dialog;
    @Bind(R.id.login_tv_pass)
    TextView loginTvPass;
    @Bind(R.id.btn_close)
    Button btnClose;
    @Bind(R.id.iv_right_title)
    ImageView ivRightTitle;
    @Bind(R.id.main_header_bar)
    RelativeLayout mainHeaderBar;
    /**
     * The handler stops the timer when the countdown ends; starting a new countdown cancels any
     * old timer first.
     */
    private Timer timer;
    /**
     * Non-null while a countdown is running; btn_account checks it to keep the code link disabled
     * when switching back into SMS mode, and the handler clears it when time runs out.
     */
    private TimerTask task;
    /**
     * Seconds left in the resend countdown, shown and then decremented by the handler on each
     * tick.
     */
    private int time = 60;
    @Bind(R.id.login_cb_type_store)
    CheckBox loginCbTypeStore;
    @Bind(R.id.login_cb_type_buyer)
    CheckBox loginCbTypeBuyer;
    @Bind(R.id.activity_login)
    LinearLayout activityLogin;
    /**
     * Phone number read at the moment login is pressed; the fingerprint calls later use it as
     * their key.
     */
    private String mobile;
    /**
     * Holds the contents of edtPwd, which is the password in password mode and the dynamic code in
     * SMS mode.
     */
    private String sms;
    /**
     * The default is always overwritten from the buyer checkbox before each request, then stored
     * once the IM login succeeds.
     */
    private int type = 2;//1买家 2店铺

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView so the ids exist, and must precede the setText calls
        // and initView, which use the bound fields.
        ButterKnife.bind(this);
        tvHeaderTitle.setText(R.string.login);
        tvRightTitle.setText(R.string.register);
        tvRightTitle.setVisibility(View.VISIBLE);
        initView();
    }

    private void initView() {
        // Restores the last saved user type; any value other than BUYER_TYPE checks the store box.
        if (RequestData.getUserType(this) == MemberUtil.BUYER_TYPE) {
            loginCbTypeBuyer.setChecked(true);
            loginCbTypeStore.setChecked(false);
        } else {
            loginCbTypeBuyer.setChecked(false);
            loginCbTypeStore.setChecked(true);
        }
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Runs after every layout pass and detects the soft keyboard by how much the visible
        // window frame falls short of the root view's height.
        loginLlBg.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        Rect r = new Rect();
                        //获取当前界面可视部分
                        loginLlBg.getWindowVisibleDisplayFrame(r);

                        //获取屏幕的高度
                        int screenHeight = loginLlBg.getRootView()
                                .getHeight();

                        //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                        int heightDifference = screenHeight - r.bottom;
                        // A difference above 200 pixels is taken as the keyboard being open; for
                        // example a root height of 1920 with a visible bottom of 1200 gives 720,
                        // so the header image is hidden, while a small gap such as a navigation
                        // bar stays under the threshold.
                        if (heightDifference > 200) {
                            if (!isChange) {
                                loginIvHeader.setVisibility(View.GONE);
                                isChange = true;
                            }
                        } else {
                            if (isChange) {
                                loginIvHeader.setVisibility(View.VISIBLE);
                                isChange = false;
                            }
                        }
                    }
                });
        dialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .create();
        // This watcher must be added before the setText("") at the end of initView. That call
        // leaves the field empty, so the login button starts out disabled.
        edtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field, as after setText(""), disables the login button. Any other
                // change enables it.
                if (s.length() == 0) {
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
        // These four settings match the password-mode branch of the btn_account toggle, so both
        // paths leave the screen in the same state.
        btnAccount.setText(R.string.phone_quick_login);
        edtPwd.setHint(R.string.please_put_in_password);
        loginTvPass.setText(R.string.forget_password);
        edtPwd.setText("");
        // This is set after setText(""), but the watcher's check does not read it, so the order
        // does not matter for it.
        isPassword = true;
    }


    @OnClick({R.id.tv_right_title, R.id.back, R.id.login_ll_bg, R.id.btn_login, R.id.login_cb_type_store, R.id.login_cb_type_buyer, R.id.login_tv_pass, R.id.btn_account})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick is handled here; an id missing from the switch is ignored.
        switch (view.getId()) {
            case R.id.tv_right_title:
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.login_ll_bg:
                //关闭软键盘
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // The header is shown at once instead of waiting for the layout listener to notice
                // the keyboard closing.
                loginIvHeader.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_login:
                // Both fields are copied at click time; the validators and login methods read
                // these copies, not the EditTexts.
                mobile = edtPhone.getText().toString();
                sms = edtPwd.getText().toString();
                if (isPassword) {
                    gotoLogin();
                } else {
                    gotoLoginSms();
                }
                break;
            case R.id.login_cb_type_store:
                // The two checkboxes act as a radio pair. A checkbox toggles itself before this
                // handler runs, and the handler then forces the clicked one back to checked, so a
                // second tap on an already checked box leaves it checked.
                loginCbTypeBuyer.setChecked(false);
                loginCbTypeStore.setChecked(true);
                break;
            case R.id.login_cb_type_buyer:
                loginCbTypeBuyer.setChecked(true);
                loginCbTypeStore.setChecked(false);
                break;
            case R.id.login_tv_pass:
                // In password mode the link opens password recovery; in SMS mode it validates the
                // phone and requests a code.
                if (isPassword) {
                    startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                } else {
                    String mobile = edtPhone.getText().toString();
                    if (TextUtils.isEmpty(mobile)) {
                        ToastUtil.showShortTip("请先输入手机号码");
                        break;
                    }
                    if (!VerifyUtil.isMobileNO(mobile)) {
                        ToastUtil.showShortTip("请输入正确的手机号码");
                        break;
                    }
                    RequestData.registerCode(mobile, "3", new NetWorkCallBack() {
                        @Override
                        public void onResponse(int code, boolean isSuccess, String response) {
                            if (isSuccess) {
                                // The TimerTask runs on the Timer's background thread, so it only
                                // posts message 1 to the handler, which updates the views on the
                                // thread that created it.
                                task = new TimerTask() {
                                    @Override
                                    public void run() {
                                        Message message = new Message();
                                        message.what = 1;
                                        handler.sendMessage(message);
                                    }
                                };
                                // Cancelling any earlier timer keeps two countdowns from
                                // decrementing the same time field.
                                if (timer != null) {
                                    timer.cancel();
                                }
                                time = 60;
                                timer = new Timer();
                                // The first tick comes one second after success and then one each
                                // second after that, until the handler cancels the timer.
                                timer.schedule(task, 1000, 1000);
                                // The link stays disabled and grey until the handler's final tick
                                // re-enables it.
                                loginTvPass.setEnabled(false);
                                loginTvPass.setTextColor(Color.parseColor("#c9c9c9"));
                            } else {
                                // On failure the server's response text is shown and no countdown
                                // starts.
                                ToastUtil.showShortTip(response);
                            }
                        }
                    });
                }
                break;
            case R.id.btn_account:
                if (isPassword) {
                    btnAccount.setText(R.string.account_password_login);
                    edtPwd.setHint(R.string.dynamic_password);
                    loginTvPass.setText(R.string.get_dynamic_password);
                    // A non-null task means a countdown is still running, so entering SMS mode
                    // keeps the link disabled; the next tick then replaces its text with the
                    // remaining seconds.
                    if (task != null) {
                        loginTvPass.setEnabled(false);
                        loginTvPass.setTextColor(Color.parseColor("#c9c9c9"));
                    }
                    // Clearing the field fires the watcher, which disables the login button until
                    // something is typed in the new mode.
                    edtPwd.setText("");
                    isPassword = false;
                } else {
                    btnAccount.setText(R.string.phone_quick_login);
                    edtPwd.setHint(R.string.please_put_in_password);
                    loginTvPass.setText(R.string.forget_password);
                    // Password mode always re-enables the link; a running countdown keeps ticking,
                    // but the handler changes the text only in SMS mode.
                    loginTvPass.setEnabled(true);
                    loginTvPass.setTextColor(Color.parseColor("#383838"));
                    edtPwd.setText("");
                    isPassword = true;
                }
                break;
        }

    }

    /**
     * 短信登录
     *
     * @param mobile
     * @param sms
     */
    private void loginSms(final String mobile, final String sms) {
        // A fresh loading dialog is built for each SMS login and replaces the one built in
        // initView.
        dialog = new LoadingDialog.Builder(this)
                .setCancelable(false)
                .create();
        dialog.show();
        // Only the buyer checkbox is read; if it is unchecked the type is 2, whatever the store
        // box says.
        if (loginCbTypeBuyer.isChecked()) {
            type = 1;
        } else {
            type = 2;
        }
        // "" + type turns the int into the string "1" or "2" for the request.
        RequestData.apiNewLoginSms(this, mobile, sms, "" + type, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                Log.e("shmshmshm", "code = " + code);
                if (isSuccess) {
                    UserBean bean = JSON.parseObject(response, UserBean.class);
                    if (bean != null) {
                        // The cookie is built from the login token before the IM step overwrites
                        // member.token, so it keeps the login token.
                        MemberUtil.cookie = "Bearer " + bean.token;
                        MemberUtil.member = bean;

                        // The phone number is saved together with the cookie just built.
                        RequestData.saveMemeberCredential(mobile, MemberUtil.cookie);

                        // The IM login runs only after the first login succeeds, and only its
                        // success completes the flow; on its failure the dialog closes and the
                        // server's text is shown.
                        RequestData.imLogin(new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean isSuccess, String response) {
                                if (isSuccess) {
                                    // accid and token from the IM response are written onto the
                                    // member object that was stored just above.
                                    JSONObject obj = JSON.parseObject(response);
                                    if (obj != null) {
                                        MemberUtil.member.accid = obj.getString("accid");
                                        MemberUtil.member.token = obj.getString("token");
                                    }
                                    ImUtils.imLogin();
                                    // The type chosen at request time is kept both in memory and
                                    // in saved settings, and initView reads the saved value to
                                    // preselect the checkbox next time.
                                    MemberUtil.userType = type;
                                    RequestData.saveUserType(LoginActivity.this, type);
                                    EventBus.getDefault().post(new MessageEvent("MEMBER_USER_LOGIN"));
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // The dialog is dismissed before showFinger, which may open
                                    // another dialog or leave for MainActivity.
                                    showFinger();
                                } else {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });

                    }
                } else {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // In SMS mode every failed first response shows the same wrong-credentials
                    // alert with a link to password recovery, whatever the code.
                    new AlertDialog(LoginActivity.this).builder().setMsg("用户名或密码不正确")
                            .setPositiveButton("找回密码", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                                }
                            }).setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                }
            }
        });
    }


    /**
     * 密码登录
     *
     * @param mobile
     * @param pwd
     */
    private void login(final String mobile, final String pwd) {
        // Reuses the dialog built in initView, or the last one loginSms built.
        dialog.show();
        if (loginCbTypeBuyer.isChecked()) {
            type = 1;
        } else {
            type = 2;
        }
        RequestData.apiNewLogin(this, mobile, pwd, "" + type, new NetWorkCallBack() {
            @Override
            public void onResponse(int code, boolean isSuccess, String response) {
                Log.e("shmshmshm", "code = " + code);
                if (isSuccess) {
                    UserBean bean = JSON.parseObject(response, UserBean.class);
                    if (bean != null) {
                        MemberUtil.cookie = "Bearer " + bean.token;
                        MemberUtil.member = bean;

                        RequestData.saveMemeberCredential(mobile, MemberUtil.cookie);

                        RequestData.imLogin(new NetWorkCallBack() {
                            @Override
                            public void onResponse(int code, boolean isSuccess, String response) {
                                if (isSuccess) {
                                    JSONObject obj = JSON.parseObject(response);
                                    if (obj != null) {
                                        MemberUtil.member.accid = obj.getString("accid");
                                        MemberUtil.member.token = obj.getString("token");
                                    }
                                    ImUtils.imLogin();
                                    MemberUtil.userType = type;
                                    RequestData.saveUserType(LoginActivity.this, type);
                                    EventBus.getDefault().post(new MessageEvent("MEMBER_USER_LOGIN"));
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    showFinger();
                                } else {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    ToastUtil.showShortTip(response);
                                }
                            }
                        });

                    }
                } else {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Only code -1 gets the wrong-credentials alert with a recovery link; any
                    // other failure shows the server's response text.
                    if (code == -1) {
                        new AlertDialog(LoginActivity.this).builder().setMsg("用户名或密码不正确")
                                .setPositiveButton("找回密码", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                                    }
                                }).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    } else {
                        ToastUtil.showShortTip(response);
                    }
                }
            }
        });
    }

    /**
     * Created in showFinger's enable button before startFingerPrint runs, because every callback
     * below dismisses or updates it.
     */
    private FingerPrintDialog fingerPrintDialog;

    private void startFingerPrint() {
        // Success saves 1 and error saves 2 for this phone number, and both then open
        // MainActivity; retry only updates the dialog's message.
        FingerPrintUtils.init(this, new FingerPrintUtils.FingerPrintResult() {
            @Override
            public void success() {
                fingerPrintDialog.dismiss();
                ToastUtil.showShortTip("验证成功，已开启指纹识别");
                FingerPrintUtils.cancelCallback();
                RequestData.saveIsFingerprint(mobile, 1);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity in the task come forward,
                // with the activities above it, this one included, closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void error(int errMsgId, CharSequence errString) {
                ToastUtil.showShortTip("验证失败，未开启指纹识别");
                FingerPrintUtils.cancelCallback();
                fingerPrintDialog.dismiss();
                RequestData.saveIsFingerprint(mobile, 2);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void retry(int errMsgId, CharSequence errString) {
                // Only error ids below 10 change the dialog text; other retry ids leave it as it
                // is.
                if (errMsgId < 10) {
                    fingerPrintDialog.setText("验证失败 ,请重试");
                }

            }
        });
    }

    private void showFinger() {
        // The prompt appears only when the device supports fingerprints and the stored value for
        // this phone is 0; since each answer saves 1 or 2, the same number is not asked again.
        if (FingerPrintUtils.isCan(this) && RequestData.getFingerprint(this, mobile) == 0) {
            new AlertDialog(LoginActivity.this).builder().setMsg("登录成功，是否开启指纹识别?")
                    .setPositiveButton("开启", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog's cancel button stops listening, saves 2 and goes on to
                            // MainActivity, the same outcome as declining the first prompt.
                            fingerPrintDialog = new FingerPrintDialog(LoginActivity.this).builder()
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    FingerPrintUtils.cancelCallback();
                                    fingerPrintDialog.dismiss();
                                    RequestData.saveIsFingerprint(mobile, 2);
                                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            });
                            fingerPrintDialog.show();
                            // Listening starts after the dialog is shown, so fingerPrintDialog is
                            // already set when a callback arrives.
                            startFingerPrint();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestData.saveIsFingerprint(mobile, 2);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }).show();
        } else {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // With time at 60, the first tick shows 60s and the sixtieth shows 1s. The
                    // 61st tick resets time and stops the timer; it restores the label only in
                    // SMS mode. The countdown text is likewise shown only in SMS mode.
                    if (time == 0) {
                        if (!isPassword) {
                            loginTvPass.setText(R.string.getcode);
                        }
                        time = 60;
                        // Cancelling the timer stops further ticks, and clearing task tells
                        // btn_account the countdown is over.
                        timer.cancel();
                        task = null;
                        // The link is re-enabled and its color restored in both modes, since
                        // password mode may have left it enabled during the countdown.
                        loginTvPass.setEnabled(true);
                        loginTvPass.setTextColor(Color.parseColor("#383838"));
                    } else {
                        if (!isPassword) {
                            loginTvPass.setText("重新发送" + time + "s");
                        }
                        time--;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The checks run in order: empty phone, empty code, then phone format. The first failure shows
     * its message and returns, so the request is sent only when all three pass.
     */
    private void gotoLoginSms() {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortTip("请输入登录手机号");
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            ToastUtil.showShortTip("请输入动态密码");
            return;
        }
        if (!VerifyUtil.isMobileNO(mobile)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
            return;
        } else {
            loginSms(mobile, sms);
        }
    }

    /**
     * Same order as the SMS check, with a password-specific message for the empty field.
     */
    private void gotoLogin() {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShortTip("请输入登录手机号");
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            ToastUtil.showShortTip("请输入登录密码");
            return;
        }
        if (!VerifyUtil.isMobileNO(mobile)) {
            ToastUtil.showShortTip("请输入正确的手机号码");
            return;
        } else {
            login(mobile, sms);
        }
    }

}
