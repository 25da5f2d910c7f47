/*
 * Drives the store application of a store-role member who has no store, against the stub backend.
 * The StoreNotExit screen first asks for the review schedule; with the default reply it offers the
 * open button, and with a review-stage reply it hides that button and lists account managers
 * instead. The OpenStore1 form fills the owner's name and mobile from the member and the
 * account-network reply. On next it validates the bank card, and only a passing card leads to the
 * store application. Every test builds its member through storeless before any screen starts, so
 * the screens read that member and the saved credential.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.UserBean;
import com.rennorel.rennorel.network.RequestData;
import com.rennorel.rennorel.ui.me.OpenStore1Activity;
import com.rennorel.rennorel.ui.me.ServiceAgreementActivity;
import com.rennorel.rennorel.ui.me.StoreNotExitActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store-role member without a store sees the review stage and applies for a store. */
public class OpenStoreTest extends MeJobTest {

    /** A store-role member with no store yet, verified (real name and face) on the server. */
    private UserBean storeless(int faced) {
        // Role 2 is the store role these tests need; setting store to null is what puts the member
        // on the no-store path.
        UserBean member = signIn(2);
        member.store = null;
        member.isRealNameAuth = 1;
        member.isFaced = faced;
        member.realName = "张三";
        member.identityCard = "330106199001011234";
        // The mobile saved here is the one the form later shows prefilled and sends as mobileNo.
        RequestData.saveMemeberCredential("13812345678", "Bearer t1");
        return member;
    }

    /** Taps an item of the list dialog shown last (support AlertDialog.setItems). */
    private static void pickItem(int position) {
        // The list dialog is a support AlertDialog built with setItems, so its rows live in
        // getListView. Building the row from the adapter and calling performItemClick fires the
        // item listener without any layout pass.
        ListView list = ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * With isFaced 1 no face hint is raised, so tapping the store tab leads straight to
     * StoreNotExit.
     */
    @Test
    public void openAStoreFromTheStoreTab() {
        storeless(1);
        MainActivity main = startApp();
        tap(main, R.id.rb_find);
        Activity notExist = next(main);
        assertTrue(notExist instanceof StoreNotExitActivity);
        // The default authSchedule reply is the not-opened stage, which shows the tip and the open
        // button checked below.
        sent("GET", "/api/v1.0.0/store/authSchedule");
        assertEquals("您尚未开通店铺", text(notExist, R.id.tv_tip_msg));
        assertEquals("马上开通", text(notExist, R.id.btn_open_store));
        tap(notExist, R.id.btn_open_store);
        Activity form = next(notExist);
        assertTrue(form instanceof OpenStore1Activity);
        // The not-exist screen finishes itself as it opens the form, so back does not return to
        // it.
        assertTrue(notExist.isFinishing());

        sent("GET", "/api/v1.0.0/account-network/info");
        assertEquals("张三", text(form, R.id.edt_store_user_name));
        assertEquals("13812345678", text(form, R.id.edt_store_mobile));
        type(form, R.id.edt_store_name, "好运来商行");
        type(form, R.id.edt_store_address, "四季青市场A区101");
        type(form, R.id.edt_bank_card, "6228480010203040506");
        // Choosing the custom-public radio is what makes the application carry customType 1.
        form.findViewById(R.id.rtn_custom_public).performClick();
        tap(form, R.id.tv_jingli);
        // Picks the first network. Its name fills the field, and its id 5 is later sent as
        // accountNetworkId.
        pickItem(0);
        assertEquals("城西支行", text(form, R.id.tv_jingli));
        // The agreement link only opens ServiceAgreementActivity. Ticking open_store_cb is what
        // next actually requires.
        tap(form, R.id.open_store_e);
        assertEquals(ServiceAgreementActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        form.findViewById(R.id.open_store_cb).performClick();
        tap(form, R.id.btn_next);

        // Card validation is sent first and combines the form's card number with the member's real
        // name and ID number. doAuth is sent only after it succeeds, as the last test shows.
        BackendServer.Request card = sent("POST", "/api/v1.0.0/bank_card/validate");
        assertEquals("张三", card.fields.get("acct_name"));
        assertEquals("6228480010203040506", card.fields.get("acct_pan"));
        assertEquals("330106199001011234", card.fields.get("cert_id"));
        BackendServer.Request apply = sent("POST", "/api/v1.0.0/store/doAuth");
        assertEquals("好运来商行", apply.fields.get("sname"));
        assertEquals("四季青市场A区101", apply.fields.get("address"));
        assertEquals("1", apply.fields.get("customType"));
        assertEquals("5", apply.fields.get("accountNetworkId"));
        assertEquals("13812345678", apply.fields.get("mobileNo"));
        assertEquals("6228480010203040506", apply.fields.get("accountNumber"));
        assertEquals("开店认证申请,正在审核中", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void reviewStageShowsTheManagersToCallAndTheFaceHint() {
        storeless(0);
        // A reply with symbol "1" is the review stage: the title changes and the open button is
        // hidden.
        server.reply("GET /api/v1.0.0/store/authSchedule", BackendServer.envelope(0, "成功", "{\"symbol\":\"1\"}"));
        StoreNotExitActivity screen = start(StoreNotExitActivity.class);
        sent("GET", "/api/v1.0.0/store/authSchedule");
        // In the review stage the screen also loads the account managers, and the phone row offers
        // them.
        sent("GET", "/api/v1.0.0/member/account-managers");
        assertEquals("审核中", text(screen, R.id.tv_header_title));
        assertEquals("客户经理上门资料审核中......", text(screen, R.id.tv_tip_msg));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_open_store).getVisibility());
        // isFaced 0 makes the screen raise the face-recognition hint on top of the review stage.
        assertEquals("您已通过身份证认证，进行人脸识别可以进一步保障您的账户安全。", message(alert()));

        // Tapping the phone row lists the managers. Picking the second one starts an ACTION_DIAL
        // intent for that manager's number, with no call placed.
        screen.findViewById(R.id.tv_jingli_phone).performClick();
        pickItem(1);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13605710001", dial.getDataString());
    }

    @Test
    public void anUnverifiedMemberOrARefusedBankCardGetsNoStore() throws InterruptedException {
        UserBean member = storeless(1);
        // With isRealNameAuth 0, the open button only shows a refusal alert and starts no
        // activity.
        member.isRealNameAuth = 0;
        StoreNotExitActivity screen = start(StoreNotExitActivity.class);
        sent("GET", "/api/v1.0.0/store/authSchedule");
        tap(screen, R.id.btn_open_store);
        Dialog refused = alert();
        assertEquals("尚未通过身份证认证", message(refused));
        assertNull(shadowOf(screen).getNextStartedActivity());

        member.isRealNameAuth = 1;
        // A code-1 envelope makes validation fail, and the form shows the server's message as a
        // toast.
        server.reply("POST /api/v1.0.0/bank_card/validate", BackendServer.envelope(1, "银行卡信息校验失败", "null"));
        OpenStore1Activity form = start(OpenStore1Activity.class);
        sent("GET", "/api/v1.0.0/account-network/info");
        type(form, R.id.edt_store_name, "好运来商行");
        type(form, R.id.edt_store_address, "四季青市场A区101");
        type(form, R.id.edt_bank_card, "6228480010203040506");
        form.findViewById(R.id.open_store_cb).performClick();
        tap(form, R.id.btn_next);
        // Without a network chosen, next is refused locally before any request goes out.
        assertEquals("请选择客户经理网点", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.tv_jingli);
        pickItem(1);
        tap(form, R.id.btn_next);
        sent("POST", "/api/v1.0.0/bank_card/validate");
        assertEquals("银行卡信息校验失败", ShadowToast.getTextOfLatestToast());
        // await returns null after 300 ms, which shows the application was never sent after the
        // refused card.
        assertNull(server.await("POST", "/api/v1.0.0/store/doAuth", 300));
    }
}
