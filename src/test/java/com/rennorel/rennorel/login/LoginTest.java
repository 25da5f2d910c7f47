/*
 * Checks the login screen reached from the Mine tab as a guest, plus the register and
 * forgotten-password screens. It also checks what a login leaves behind: the role picked by its
 * box, the token carried to the IM login, the member type and the Mine tab's labels. Input is
 * checked locally before sending, and a refusal shows either an alert or a toast with the server's
 * message, depending on its code. SMS codes are asked for with a position per use: 1 to register,
 * 2 to reset, 3 to log in.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.rennorel.ui.login.ForgetActivity;
import com.rennorel.rennorel.ui.login.LoginActivity;
import com.rennorel.rennorel.ui.login.RegisterActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with a password or an SMS code, register, reset a forgotten password. */
public class LoginTest extends MeJobTest {

    /** The app's start, as a guest, with the Mine tab tapped: the login screen opens. */
    private LoginActivity loginFromStart(MainActivity[] main) {
        // Tapped as a guest, the Mine tab starts the login screen. The MainActivity is handed back
        // through the one-slot array so tests can check its tabs after login.
        main[0] = mineTab();
        return (LoginActivity) next(main[0]);
    }

    @Test
    public void passwordLoginAsBuyerOpensTheBuyersMineTab() {
        MainActivity[] main = new MainActivity[1];
        LoginActivity login = loginFromStart(main);
        type(login, R.id.edt_phone, "13812345678");
        type(login, R.id.edt_pwd, "abc123");
        tap(login, R.id.login_cb_type_buyer);
        tap(login, R.id.btn_login);

        BackendServer.Request request = sent("POST", "/api/v5.3/login");
        assertEquals("13812345678", request.fields.get("mobile"));
        assertEquals("abc123", request.fields.get("password"));
        // The buyer box sends roleSymbol 1, and osType is sent as 1.
        assertEquals("1", request.fields.get("roleSymbol"));
        assertEquals("1", request.fields.get("osType"));
        // The IM login carries the token from the login reply as a Bearer authorization.
        assertEquals("Bearer tk-8d2f", sent("POST", "/api/v1.0.0/im/login").authorization);

        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home screen is started with CLEAR_TOP set; main[0], the MainActivity from the start,
        // then shows the buyer's name and the buyer's label on rb_find.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(MemberUtil.BUYER_TYPE, MemberUtil.userType);
        assertEquals("李明", text(main[0], R.id.tv_user_name));
        assertEquals("购物车", text(main[0], R.id.rb_find));
    }

    @Test
    public void storeRoleLoginSwapsInTheStoreTabs() {
        MainActivity[] main = new MainActivity[1];
        LoginActivity login = loginFromStart(main);
        type(login, R.id.edt_phone, "13812345678");
        type(login, R.id.edt_pwd, "abc123");
        tap(login, R.id.login_cb_type_store);
        tap(login, R.id.btn_login);

        // The store box sends roleSymbol 2, and rb_find is relabelled for the store.
        assertEquals("2", sent("POST", "/api/v5.3/login").fields.get("roleSymbol"));
        sent("POST", "/api/v1.0.0/im/login");
        assertEquals(MemberUtil.STORE_TYPE, MemberUtil.userType);
        assertEquals("店铺", text(main[0], R.id.rb_find));
    }

    @Test
    public void refusedLoginOffersPasswordRecoveryOnlyForCodeMinusOne() {
        LoginActivity login = loginFromStart(new MainActivity[1]);
        // Code -1 gets a fixed alert rather than the server's message, and the alert's positive
        // button opens the forgotten-password screen.
        server.reply("POST /api/v5.3/login", BackendServer.envelope(-1, "密码错误", "null"));
        type(login, R.id.edt_phone, "13812345678");
        type(login, R.id.edt_pwd, "wrong1");
        tap(login, R.id.btn_login);
        sent("POST", "/api/v5.3/login");

        Dialog dialog = alert();
        assertEquals("用户名或密码不正确", message(dialog));
        dialog.findViewById(R.id.alert_btn_pos).performClick();
        assertEquals(ForgetActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A refused login leaves no member set.
        assertNull(MemberUtil.member);

        // Code 3 is instead toasted with the server's message as sent.
        server.reply("POST /api/v5.3/login", BackendServer.envelope(3, "账号已冻结", "null"));
        tap(login, R.id.btn_login);
        sent("POST", "/api/v5.3/login");
        assertEquals("账号已冻结", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginInputIsCheckedBeforeAnythingIsSent() throws InterruptedException {
        LoginActivity login = loginFromStart(new MainActivity[1]);
        type(login, R.id.edt_pwd, "abc123");
        tap(login, R.id.btn_login);
        // A missing phone is refused first, then a 7-digit one as malformed; the 300 ms wait shows
        // that no login was sent.
        assertEquals("请输入登录手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edt_phone, "1381234");
        tap(login, R.id.btn_login);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.await("POST", "/api/v5.3/login", 300));
    }

    @Test
    public void smsLoginRequestsACodeCountsDownAndLogsIn() throws InterruptedException {
        LoginActivity login = loginFromStart(new MainActivity[1]);
        // Switches to SMS mode, where login_tv_pass stops being the forgot link and asks for a
        // code.
        tap(login, R.id.btn_account);
        assertEquals("获取动态密码", text(login, R.id.login_tv_pass));
        type(login, R.id.edt_phone, "13812345678");
        tap(login, R.id.login_tv_pass);
        BackendServer.Request code = sent("POST", "/api/v1.0.0/member/smsCode");
        assertEquals("13812345678", code.fields.get("mobile"));
        // Position 3 marks a login code.
        assertEquals("3", code.fields.get("position"));
        // The real wait and idle() let the countdown's first update land: the label reads 60s and
        // stays disabled.
        Thread.sleep(1200);
        idle();
        assertEquals("重新发送60s", text(login, R.id.login_tv_pass));
        assertFalse(login.findViewById(R.id.login_tv_pass).isEnabled());

        type(login, R.id.edt_pwd, "482913");
        tap(login, R.id.login_cb_type_buyer);
        tap(login, R.id.btn_login);
        // In SMS mode the login goes to login-sms, with the typed code as smsCode.
        BackendServer.Request request = sent("POST", "/api/v5.3/login-sms");
        assertEquals("482913", request.fields.get("smsCode"));
        assertEquals("1", request.fields.get("roleSymbol"));
        sent("POST", "/api/v1.0.0/im/login");
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The token from the SMS login reply is kept as the Bearer cookie.
        assertEquals("Bearer tk-5a71", MemberUtil.cookie);
    }

    @Test
    public void registerWithAnSmsCodeAndOpenTheAgreements() {
        LoginActivity login = loginFromStart(new MainActivity[1]);
        // The right header title on the login screen opens the register screen.
        tap(login, R.id.tv_right_title);
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.edt_phone, "13912345678");
        tap(register, R.id.btn_register_code);
        assertEquals("1", sent("POST", "/api/v1.0.0/member/smsCode").fields.get("position"));

        tap(register, R.id.register_tv_xieyi);
        // Each agreement link opens the web view with its own title extra.
        Intent terms = shadowOf(register).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("商户服务协议", terms.getStringExtra("title"));
        tap(register, R.id.register_tv_dingdan);
        assertEquals("订单服务协议", shadowOf(register).getNextStartedActivity().getStringExtra("title"));

        type(register, R.id.edt_verification_code, "605118");
        type(register, R.id.edt_pwd, "pass888");
        tap(register, R.id.btn_register);
        // Register sends the phone, code and password together, then toasts and closes.
        BackendServer.Request request = sent("POST", "/api/v1.0.0/register");
        assertEquals("13912345678", request.fields.get("mobile"));
        assertEquals("605118", request.fields.get("smsCode"));
        assertEquals("pass888", request.fields.get("password"));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerRefusalKeepsTheScreenWithTheServersMessage() {
        // The register screen starts directly here, with no login screen before it.
        RegisterActivity register = start(RegisterActivity.class);
        server.reply("POST /api/v1.0.0/register", BackendServer.envelope(2, "验证码错误", "null"));
        type(register, R.id.edt_phone, "13912345678");
        tap(register, R.id.btn_register_code);
        sent("POST", "/api/v1.0.0/member/smsCode");
        type(register, R.id.edt_verification_code, "000000");
        tap(register, R.id.btn_register);
        // A missing password is refused by a toast first.
        assertEquals("请先输入密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edt_pwd, "pass888");
        tap(register, R.id.btn_register);
        sent("POST", "/api/v1.0.0/register");
        // A refusal, code 2, is toasted with the server's message, and the screen stays open.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetAForgottenPassword() {
        LoginActivity login = loginFromStart(new MainActivity[1]);
        // In password mode, login_tv_pass is the forgot link.
        assertEquals("忘记密码", text(login, R.id.login_tv_pass));
        tap(login, R.id.login_tv_pass);
        Activity forget = next(login);
        assertEquals("找回密码", text(forget, R.id.tv_header_title));
        type(forget, R.id.edt_phone, "13812345678");
        tap(forget, R.id.btn_register_code);
        // Position 2 marks a reset code.
        assertEquals("2", sent("POST", "/api/v1.0.0/member/smsCode").fields.get("position"));
        type(forget, R.id.edt_verification_code, "771204");
        type(forget, R.id.edt_pwd, "newpass1");
        tap(forget, R.id.btn_login);
        // The reset sends the phone, code and new password, then toasts and closes the screen.
        BackendServer.Request request = sent("POST", "/api/v1.0.0/forgetPassword");
        assertEquals("13812345678", request.fields.get("mobile"));
        assertEquals("771204", request.fields.get("smsCode"));
        assertEquals("newpass1", request.fields.get("password"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
    }
}
