/*
 * Exercises the Mine tab for a signed-in user against replies loaded from home-replies.json.
 * mine() signs in with a known invitation code, opens the tab and expects its order-count and
 * sign-state requests. The tests then check the profile and counters, the daily sign button
 * through success and failure, and the invite dialog's share and copy-link items. Replies that
 * must differ are registered before mine(), or before the tab is reopened, since the tab fetches
 * on opening.
 */
package com.rennorel.rennorel.home;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.utils.MemberUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A buyer's Mine tab, and inviting friends from it. */
public class MineTest extends HomeJobTest {

    /** This package's cart, goods detail and addresses (the default file's serve the order jobs). */
    @Before
    public void homeReplies() {
        server.loadResource("/home-replies.json");
    }

    private MainActivity mine() {
        // The invitation code set on the signed-in member is what the copied invite link must end
        // with.
        signIn(1).invitationCode = "A8K2";
        MainActivity main = start(MainActivity.class);
        // Switching to the Mine tab triggers the two fetches expected next.
        tap(main, R.id.rb_mine);
        sent("GET", "/api/v1.0.0/order/count-order-state");
        sent("GET", "/api/v1.0.0/integral/hasSign");
        return main;
    }

    @Test
    public void buyerMine() {
        MainActivity main = mine();
        assertEquals("张三", text(main, R.id.tv_user_name));
        assertNotNull(((ImageView) main.findViewById(R.id.iv_my_header)).getDrawable());
        assertEquals("2", text(main, R.id.tv_my_waiting_sure_point));
        // The waiting-to-pay badge is expected hidden with INVISIBLE rather than GONE, so it keeps
        // its layout space.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_my_waiting_pay_point).getVisibility());
        assertEquals("99", text(main, R.id.tv_no_finish_point));
        // The address list fetch fills the static MemberUtil.areaList, which is read directly
        // instead of through a view.
        sent("POST", "/api/v1.0.0/address/getAddressList");
        assertEquals("川姜镇叠石桥路8号", MemberUtil.areaList.get(0).detailAddress);

        View sign = main.findViewById(R.id.btn_sign);
        assertTrue(sign.isEnabled());
        tap(main, R.id.btn_sign);
        BackendServer.Request signed = sent("POST", "/api/v1.0.0/integral/sign");
        // The sign request carries the bearer token of the member signed in by mine().
        assertEquals("Bearer t1", signed.authorization);
        assertFalse(sign.isEnabled());
        // After a successful sign the button is disabled and the bonus label is fully opaque.
        assertEquals(1f, main.findViewById(R.id.tv_add_five).getAlpha(), 0f);
    }

    @Test
    public void signedTodayAndAFailedSign() {
        server.reply("GET /api/v1.0.0/integral/hasSign", BackendServer.envelope(0, "成功", "true"));
        MainActivity main = mine();
        assertFalse(main.findViewById(R.id.btn_sign).isEnabled());

        // New replies only take effect on the next fetch, so the tab is left and reopened to ask
        // hasSign again. The sign then fails with code 1, leaving the button enabled and the label
        // transparent.
        server.reply("GET /api/v1.0.0/integral/hasSign", BackendServer.envelope(0, "成功", "false"));
        server.reply("POST /api/v1.0.0/integral/sign", BackendServer.envelope(1, "今日已签到", "null"));
        tap(main, R.id.rb_home);
        tap(main, R.id.rb_mine);
        sent("GET", "/api/v1.0.0/integral/hasSign");
        tap(main, R.id.btn_sign);
        sent("POST", "/api/v1.0.0/integral/sign");
        assertTrue(main.findViewById(R.id.btn_sign).isEnabled());
        assertEquals(0f, main.findViewById(R.id.tv_add_five).getAlpha(), 0f);
    }

    @Test
    public void inviteFriends() {
        // Granted before the screen starts, so the share flow runs with storage write permission
        // held.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = mine();
        tap(main, R.id.btn_my_invitation);
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("分享到", board.getTitle().toString());
        assertEquals("微信", board.getItems()[1].toString());
        // Picking item 1 ends in a failure toast in this environment; idle() lets the posted work
        // run before the toast is read.
        board.clickOnItem(1);
        idle();
        assertEquals("WEIXIN 分享失败啦", ShadowToast.getTextOfLatestToast());

        tap(main, R.id.btn_my_invitation);
        board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The last item, picked by index length - 1 whatever the item count, copies the invite
        // link to the clipboard.
        board.clickOnItem(board.getItems().length - 1);
        idle();
        assertEquals("复制链接成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getText().toString().endsWith("invitationCode=A8K2"));
    }
}
