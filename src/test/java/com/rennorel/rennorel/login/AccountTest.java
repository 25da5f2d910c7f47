/*
 * Drives the account screens reached from the Mine tab: changing the password through
 * UpdatePwdActivity, and switching fingerprint login on and off. The password tests check what
 * changePwd carries, the return to LoginActivity on success, and that a mismatch or a refusal
 * leaves the screen open. The fingerprint tests fake a sensor with Robolectric's fingerprint
 * shadow. They then read the choice stored per phone number through RequestData.getFingerprint,
 * which gives 1 after a successful enable and 2 after switching off or cancelling.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.login.LoginActivity;
import com.rennorel.rennorel.ui.login.UpdatePwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change the password from account safety; fingerprint login on and off. */
public class AccountTest extends MeJobTest {

    @Test
    public void changeThePasswordAndGoBackToLogin() {
        // Member 1 signs in with token t1, which the request below carries as its Bearer
        // authorization.
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.btn_my_account_safe);
        Activity safe = next(main);
        assertEquals("张三", text(safe, R.id.tv_account_safe_name));
        tap(safe, R.id.rlyt_update_pwd);
        Activity update = next(safe);
        type(update, R.id.edt_pwd_old, "old123");
        type(update, R.id.edt_pwd_new, "new456");
        type(update, R.id.edt_pwd_new_again, "new456");
        tap(update, R.id.btn_submit);

        BackendServer.Request request = sent("POST", "/api/v1.0.0/member/changePwd");
        assertEquals("old123", request.fields.get("oldPassword"));
        assertEquals("new456", request.fields.get("newPassword"));
        assertEquals("Bearer t1", request.authorization);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(update).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TOP and the password screen
        // finishes, so the flow ends on the login screen.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(update.isFinishing());
    }

    @Test
    public void passwordChangeNeedsMatchingEntriesAndShowsARefusal() throws InterruptedException {
        signIn(1);
        UpdatePwdActivity update = start(UpdatePwdActivity.class);
        type(update, R.id.edt_pwd_old, "old123");
        type(update, R.id.edt_pwd_new, "new456");
        type(update, R.id.edt_pwd_new_again, "new457");
        tap(update, R.id.btn_submit);
        assertEquals("两次密码输入不一致，请重新确认密码", ShadowToast.getTextOfLatestToast());
        // await waits up to 300 ms and returns null when no such request arrives, so a mismatch is
        // caught before anything is sent.
        assertNull(server.await("POST", "/api/v1.0.0/member/changePwd", 300));

        // Fixing the repeat entry lets the request go out. Code 1 refuses it, its message becomes
        // the toast, the screen stays open and nothing is started.
        server.reply("POST /api/v1.0.0/member/changePwd", BackendServer.envelope(1, "原密码错误", "null"));
        type(update, R.id.edt_pwd_new_again, "new456");
        tap(update, R.id.btn_submit);
        sent("POST", "/api/v1.0.0/member/changePwd");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
        assertNull(shadowOf(update).getNextStartedActivity());
    }

    /** A device with a sensor and one enrolled finger. */
    private FingerprintManager fingerprintDevice() {
        // The feature flag lives on the package manager, while the hardware and enrolled-finger
        // state live on the manager's shadow, so both are set.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FingerprintManager manager = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadow = Shadow.extract(manager);
        shadow.setIsHardwareDetected(true);
        shadow.setDefaultFingerprints(1);
        return manager;
    }

    @Test
    public void turnFingerprintLoginOnAndOff() {
        FingerprintManager sensor = fingerprintDevice();
        signIn(1);
        // Stores the phone and token that the fingerprint setting is kept under; getFingerprint
        // below is queried with the same phone.
        RequestData.saveMemeberCredential("13812345678", "Bearer t1");
        MainActivity main = mineTab();
        tap(main, R.id.btn_my_fingerprint);
        Activity finger = next(main);
        assertEquals("指纹识别", text(finger, R.id.tv_header_title));
        // Cleared so the final check can show that switching in either direction sends no request.
        server.clearRequests();

        tap(finger, R.id.finger_switch);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        ((ShadowFingerprintManager) Shadow.extract(sensor)).authenticationSucceeds();
        idle();
        assertFalse(prompt.isShowing());
        assertEquals("验证成功，已开启指纹识别", ShadowToast.getTextOfLatestToast());
        assertEquals(1, RequestData.getFingerprint(finger, "13812345678"));

        // Switching off needs no scan and stores 2 at once.
        tap(finger, R.id.finger_switch);
        assertEquals(2, RequestData.getFingerprint(finger, "13812345678"));
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void fingerprintPromptCancelledOrOfferedAfterLoginStoresOff() {
        fingerprintDevice();
        signIn(1);
        RequestData.saveMemeberCredential("13812345678", "Bearer t1");
        Activity finger = next(mineTabWithFingerprintTapped());
        tap(finger, R.id.finger_switch);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Cancelling the scan prompt closes it and stores 2, the same as switching off.
        prompt.findViewById(R.id.finger_print_btn_negative).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(2, RequestData.getFingerprint(finger, "13812345678"));

        // After a login on a phone with no stored choice, the app offers it; 取消 stores "off".
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.edt_phone, "13700001111");
        type(login, R.id.edt_pwd, "abc123");
        tap(login, R.id.btn_login);
        sent("POST", "/api/v5.3/login");
        sent("POST", "/api/v1.0.0/im/login");
        // The offer appears after both the login and IM login requests were sent. Its negative
        // button stores 2 for the new phone and still goes on to MainActivity.
        Dialog offer = alert();
        assertEquals("登录成功，是否开启指纹识别?", message(offer));
        offer.findViewById(R.id.alert_btn_neg).performClick();
        assertEquals(2, RequestData.getFingerprint(login, "13700001111"));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the Mine tab and taps the fingerprint entry; the caller takes the started screen with
     * next.
     */
    private MainActivity mineTabWithFingerprintTapped() {
        MainActivity main = mineTab();
        tap(main, R.id.btn_my_fingerprint);
        return main;
    }
}
