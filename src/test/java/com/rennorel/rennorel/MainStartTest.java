/*
 * Drives MainActivity and LoginActivity through JobTest's helpers. Each test starts a screen,
 * waits with sent() until the requests it must make have gone out and their replies have run, then
 * checks what shows or what was sent. The login and logout test builds MainActivity itself to keep
 * its ActivityController, so it can stop that screen while another is on top and restart it
 * afterwards. Tab labels of rb_scan and rb_find tell the store layout from the buyer layout.
 * texts() collects every shown text so the home tab can be matched by substring.
 */
package com.rennorel.rennorel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorel.rennorel.ui.login.LoginActivity;
import com.rennorel.rennorel.ui.me.PersonalInfoActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the guest's home tab, a store user's login and logout (MainActivity stopped behind the login
 * and settings screens), and the login form's checks.
 */
public class MainStartTest extends JobTest {

    @Test
    public void guestSeesTheHomeTabAndEveryOtherTabAsksForLogin() {
        // start() creates, resumes and idles the screen. Each sent() below then blocks for up to
        // five seconds until that load has been sent and its reply has run on the main looper, so
        // the texts checked next are in place.
        MainActivity main = start(MainActivity.class);
        sent("GET", "/api/v1.0.0/store/getHot");
        sent("GET", "/api/v1.0.0/goods/getHot");
        sent("POST", "/api/v1.0.0/notice/getNoticeList");

        // The whole decor view is searched, so an expected string may come from any visible view.
        // contains() also lets it match part of a longer text.
        String shown = texts(main.getWindow().getDecorView());
        for (String expected : new String[]{"市场五一放假通知", "粮油副食", "东北大米", "金穗粮油", "洁美日化", "精品五花肉"}) {
            assertTrue(expected + " is not shown", shown.contains(expected));
        }
        // For a guest, each of these four taps must open LoginActivity. next() also clears any
        // other started intents, so each turn of the loop sees only the screen opened by its own
        // tap.
        for (int tab : new int[]{R.id.rb_friends, R.id.rb_find, R.id.rb_mine, R.id.ll_scan}) {
            click(main, tab);
            assertEquals(LoginActivity.class, next(main).getClass());
        }
    }

    @Test
    public void storeUserLogsInToTheStoreTabsAndLogsOutToTheBuyerTabs() {
        // Built directly rather than with start() because the controller is needed later to stop
        // and restart this same MainActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = controller.get();
        click(main, R.id.rb_mine);
        Activity login = next(main);
        // As on a device, the screen on top pauses MainActivity, which saves its state and stops.
        controller.pause().saveInstanceState(new Bundle()).stop();
        type(login, R.id.edt_phone, "13800000000");
        type(login, R.id.edt_pwd, "abc123");
        // Chooses the store login. The request must then carry roleSymbol "2", and
        // MemberUtil.userType must be 2 afterwards.
        click(login, R.id.login_cb_type_store);
        click(login, R.id.btn_login);

        BackendServer.Request request = sent("POST", "/api/v5.3/login");
        assertEquals("13800000000", request.fields.get("mobile"));
        assertEquals("abc123", request.fields.get("password"));
        assertEquals("2", request.fields.get("roleSymbol"));
        // The IM login follows the app login. Waiting for it ensures the whole login flow has run
        // before MainActivity is brought back.
        sent("POST", "/api/v1.0.0/im/login");
        // Login ends by bringing this MainActivity back to the front.
        shadowOf(main).clearNextStartedActivities();
        // restart() and resume() run MainActivity's restart, start and resume steps. For a store
        // user that loads the month report and relabels the tabs.
        controller.restart().resume();
        sent("GET", "/api/v1.0.0/store/getMonthReport");
        assertEquals(2, MemberUtil.userType);
        assertEquals("收款", text(main, R.id.rb_scan));
        assertEquals("店铺", text(main, R.id.rb_find));

        click(main, R.id.rb_mine);
        click(main, R.id.mine_iv_setting);
        Activity settings = next(main);
        assertEquals(PersonalInfoActivity.class, settings.getClass());
        // Stopped again because the settings screen now covers MainActivity.
        controller.pause().saveInstanceState(new Bundle()).stop();
        click(settings, R.id.btn_login_out);
        // The positive button of the logout confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_btn_pos).performClick();
        // Moves the main looper's clock 1.6 s ahead so the posts delayed within that window run.
        // By then the settings screen must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(settings.isFinishing());
        // Brought back to the front, MainActivity must show the buyer labels again, with the
        // member cleared.
        controller.restart().resume();

        assertNull(MemberUtil.member);
        assertEquals("扫一扫", text(main, R.id.rb_scan));
        assertEquals("购物车", text(main, R.id.rb_find));
    }

    @Test
    public void emptyPhoneOrPasswordIsRefusedAndNothingIsSent() {
        // The login screen runs alone here; no MainActivity is behind it.
        Activity login = start(LoginActivity.class);
        // The phone field is left empty for the first refusal.
        type(login, R.id.edt_pwd, "abc123");
        click(login, R.id.btn_login);
        assertEquals("请输入登录手机号", ShadowToast.getTextOfLatestToast());

        // Second case: the phone is filled in and the password is cleared.
        type(login, R.id.edt_phone, "13800000000");
        type(login, R.id.edt_pwd, "");
        click(login, R.id.btn_login);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        // Idling first lets anything the taps posted actually be sent. Only then are the recorded
        // paths checked, and none may contain "login".
        idle();
        for (BackendServer.Request request : server.requests()) {
            assertTrue(request.path, !request.path.contains("login"));
        }
    }

    /**
     * Depth-first, in child order. Appends each shown TextView's text with a newline; Buttons
     * count because they are TextViews. isShown() is false when any ancestor is hidden, so the
     * texts of hidden tabs are left out even though their children are still visited.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
