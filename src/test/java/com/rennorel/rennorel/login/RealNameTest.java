/*
 * Checks real-name verification when the face service's licence is refused. Each test taps through
 * to the scan screen started for a result, and faceScreen runs it and hands its result back. The
 * IdCard and attestation screens then show the refusal toast, keep their pending state and send
 * nothing.
 */
package com.rennorel.rennorel.login;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import com.megvii.idcardlib.IDCardScanActivity;
import com.megvii.livenesslib.LivenessActivity;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.UserBean;
import com.rennorel.rennorel.ui.me.IdCardActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real-name verification. Both Face++ steps (ID-card scan, liveness) stop at the licence
 * check, which refuses here: the scan screen says so, returns nothing, and nothing is sent.
 */
public class RealNameTest extends MeJobTest {

    /** Opens the Face++ screen that the activity started for a result and hands its answer back. */
    private Activity faceScreen(Activity from, Class<? extends Activity> expected) {
        // Starts the expected screen with the very intent that was requested for a result. It must
        // finish at once because the licence is refused, and its result code and intent are fed
        // back to the caller.
        ShadowActivity.IntentForResult scan = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(expected.getName(), scan.intent.getComponent().getClassName());
        Activity screen = start(expected, scan.intent);
        assertTrue(screen.isFinishing());
        shadowOf(from).receiveResult(scan.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    @Test
    public void idCardScanStopsAtTheRefusedLicenceAndNothingIsSent() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.btn_my_idcard);
        Activity attestation = next(main);
        assertEquals("实名认证", text(attestation, R.id.tv_header_title));
        // Both steps start as pending. The face step is refused until the ID card has passed.
        assertEquals("待完善", text(attestation, R.id.id_card_tv_card));
        assertEquals("待完善", text(attestation, R.id.id_card_tv_face));
        tap(attestation, R.id.id_card_rl_face);
        assertEquals("请先通过身份证识别", ShadowToast.getTextOfLatestToast());

        tap(attestation, R.id.id_card_rl_card);
        Activity idCard = next(attestation);
        assertTrue(idCard instanceof IdCardActivity);
        tap(idCard, R.id.idcard_rl_face);
        faceScreen(idCard, IDCardScanActivity.class);
        assertEquals("Face++授权失败，无法识别身份证", ShadowToast.getTextOfLatestToast());
        // The scan row stays visible after the refusal. The check button then asks for the front
        // photo, no ID-card POST appears within 300 ms, and isRealNameAuth stays 0.
        assertEquals(View.VISIBLE, idCard.findViewById(R.id.idcard_rl_face).getVisibility());
        tap(idCard, R.id.id_card_btn_check);
        assertEquals("请拍摄身份证正面照", ShadowToast.getTextOfLatestToast());
        assertNull(server.await("POST", "/api/v1.0.0/faceId/idCard", 300));
        assertEquals(0, com.rennorel.rennorel.utils.MemberUtil.member.isRealNameAuth);
    }

    @Test
    public void faceStepStopsAtTheRefusedLicenceAndNothingIsSent() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserBean member = signIn(1);
        // An already verified member makes the card row report done instead of opening
        // IdCardActivity.
        member.isRealNameAuth = 1;
        member.realName = "张三";
        member.identityCard = "330106199001011234";
        Activity attestation = start(com.rennorel.rennorel.ui.me.IdCardAttestationActivity.class);
        assertEquals("已完善", text(attestation, R.id.id_card_tv_card));
        // The ID number is masked down to its first and last character: 18 characters give one
        // digit, 16 stars and one digit.
        assertEquals("3****************4", text(attestation, R.id.idcard_tv_cardnum));
        tap(attestation, R.id.id_card_rl_card);
        assertEquals("已通过身份证识别", ShadowToast.getTextOfLatestToast());

        tap(attestation, R.id.id_card_rl_face);
        faceScreen(attestation, LivenessActivity.class);
        assertEquals("Face++授权失败，无法进行活体检测", ShadowToast.getTextOfLatestToast());
        assertEquals("待完善", text(attestation, R.id.id_card_tv_face));
        // The refused liveness step leaves the face row pending, and no verify request is sent.
        assertNull(server.await("POST", "/api/v1.0.0/face/verify", 300));
    }
}
