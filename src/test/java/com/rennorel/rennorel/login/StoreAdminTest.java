/*
 * Tests the store-admin screens against the stub backend. The first test lists admins, then adds
 * one through AddSubAccountActivity with a role from its spinner, then deletes one by
 * long-pressing its row and confirming. The second test changes an admin's role from the row's
 * right-hand text, which opens the same form with the phone locked. The third shows that a
 * malformed phone or an error reply from the server adds no admin and leaves the form open.
 * longPress gives the RecyclerView a finger-down with no release and lets the looper run past the
 * long-press timeout.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Spinner;
import android.widget.TextView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.AddSubAccountActivity;
import com.rennorel.rennorel.ui.me.SubAccountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store admins - list, add with a role, change the role, delete with a long press. */
public class StoreAdminTest extends MeJobTest {

    /** Holds a finger on the row until the long press fires. */
    private static void longPress(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5;
        float y = row.getTop() + 5;
        // Only ACTION_DOWN is sent, with no ACTION_UP. The finger stays down while the looper
        // idles for the long-press timeout plus 100 ms, so the long-click callback fires. The
        // 5-pixel offsets put the point inside the row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
    }

    @Test
    public void listAddAndDeleteStoreAdmins() {
        signIn(2).isFaced = 1;
        MainActivity main = startApp();
        tap(main, R.id.business_ll_sub);
        Activity admins = next(main);
        assertTrue(admins instanceof SubAccountActivity);
        BackendServer.Request list = sent("POST", "/api/v5.3/storeMember/list");
        // The first page is asked for with pageNo 1 and pageSize 10. The stub answers with two
        // admins.
        assertEquals("1", list.fields.get("pageNo"));
        assertEquals("10", list.fields.get("pageSize"));
        RecyclerView rows = (RecyclerView) admins.findViewById(R.id.subaccount_rv_list);
        // getChildCount counts only the rows laid out on screen, so 2 means both admins are shown.
        assertEquals(2, rows.getChildCount());
        assertEquals("13700002222", rowText(rows.getChildAt(0), R.id.item_me_tv_title));
        assertEquals("店长", rowText(rows.getChildAt(0), R.id.item_me_tv_sub));

        // Add one as 库管.
        tap(admins, R.id.add_sub_ll);
        Activity add = next(admins);
        assertEquals("绑定店铺管理员", text(add, R.id.tv_header_title));
        sent("GET", "/api/v5.3/storeMemberRole/list");
        ((Spinner) add.findViewById(R.id.add_sub_sp_role)).setSelection(2);
        idle();
        type(add, R.id.add_sub_et_phone, "13700004444");
        tap(add, R.id.add_sub_btn_save);
        BackendServer.Request created = sent("POST", "/api/v5.3/storeMember/createClerkAccount");
        assertEquals("13700004444", created.fields.get("mobile"));
        assertEquals("3", created.fields.get("roleId"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The add screen finishes on success. The long press that follows acts on the list still
        // held in rows.
        assertTrue(add.isFinishing());

        // Long press on the second admin, then 是.
        longPress(rows, rows.getChildAt(1));
        // The long press leaves the confirm dialog as the latest dialog. BUTTON_POSITIVE is 是, and
        // idle lets the removal request go out.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The second row is the admin with id "22". The same id is sent as storeMemberId in the
        // role-change test.
        assertEquals("22", sent("POST", "/api/v5.3/storeMember/removeClerkAccount").fields.get("id"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changeAnAdminsRoleFromItsRow() {
        signIn(2);
        SubAccountActivity admins = start(SubAccountActivity.class);
        sent("POST", "/api/v5.3/storeMember/list");
        RecyclerView rows = (RecyclerView) admins.findViewById(R.id.subaccount_rv_list);
        // Clicking item_me_tv_right on the second row opens the form for that admin rather than an
        // empty add form.
        rows.getChildAt(1).findViewById(R.id.item_me_tv_right).performClick();
        Activity change = next(admins);
        assertEquals("店铺管理员", text(change, R.id.tv_header_title));
        assertEquals("13700003333", text(change, R.id.add_sub_et_phone));
        // In this mode the phone is shown but disabled, so only the role can change.
        assertFalse(change.findViewById(R.id.add_sub_et_phone).isEnabled());
        sent("GET", "/api/v5.3/storeMemberRole/list");
        Spinner role = (Spinner) change.findViewById(R.id.add_sub_sp_role);
        // Once the role list arrives, the spinner shows the admin's current role. Position 0 is
        // then sent as roleId "1".
        assertEquals("收银员", role.getSelectedItem());
        role.setSelection(0);
        idle();
        tap(change, R.id.add_sub_btn_save);
        BackendServer.Request modified = sent("POST", "/api/v5.3/storeMember/modifyClerkRole");
        assertEquals("22", modified.fields.get("storeMemberId"));
        assertEquals("1", modified.fields.get("roleId"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPhoneOrARefusalAddsNoAdmin() throws InterruptedException {
        signIn(2);
        AddSubAccountActivity add = start(AddSubAccountActivity.class);
        sent("GET", "/api/v5.3/storeMemberRole/list");
        // A seven-digit number fails the phone check before any request is made, so the await
        // below returns null.
        type(add, R.id.add_sub_et_phone, "1370000");
        tap(add, R.id.add_sub_btn_save);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.await("POST", "/api/v5.3/storeMember/createClerkAccount", 300));
        // The canned reply for createClerkAccount is an envelope with code 1 and a message. The
        // screen shows that message as a toast and stays open.
        server.reply("POST /api/v5.3/storeMember/createClerkAccount", BackendServer.envelope(1, "该手机号未注册", "null"));
        type(add, R.id.add_sub_et_phone, "13700005555");
        tap(add, R.id.add_sub_btn_save);
        sent("POST", "/api/v5.3/storeMember/createClerkAccount");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
