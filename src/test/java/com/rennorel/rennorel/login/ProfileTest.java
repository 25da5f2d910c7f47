/*
 * Walks the member's settings screen against the stub backend. The avatar goes through the
 * gallery, the crop, the multipart upload and an info reload, which sets the new portrait. The
 * nickname is then renamed, the version checked, and logout confirmed, which clears the member and
 * returns to the home tab. The settings screen stays open throughout, so the steps share one
 * member and one request log. Separate tests check that store users cannot rename and that the QR
 * page shows the member.
 */
package com.rennorel.rennorel.login;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.UserBean;
import com.rennorel.rennorel.ui.me.EditNameActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.PictureUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit the profile (avatar, nickname), check the version, log out; my QR code. */
public class ProfileTest extends MeJobTest {

    @Test
    public void editAvatarAndNicknameCheckTheVersionAndLogOut() throws IOException {
        // The storage grant lets the avatar path run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.mine_iv_setting);
        Activity info = next(main);
        assertEquals("基础信息", text(info, R.id.tv_header_title));
        assertEquals("张三", text(info, R.id.tv_nikename));
        assertEquals("V1.0.0", text(info, R.id.tv_version));

        // Avatar: gallery, crop, upload, then the member's new portrait.
        info.findViewById(R.id.img_head).performClick();
        // The avatar tap raises an action sheet whose first child is the gallery choice.
        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.action_sheet_ll_content);
        assertEquals("选择图库", ((TextView) sheet.getChildAt(0)).getText().toString());
        sheet.getChildAt(0).performClick();
        ShadowActivity screen = shadowOf(info);
        ShadowActivity.IntentForResult gallery = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The gallery result carries a content Uri, which the screen turns into a crop request
        // with TAILORING_PICTURE.
        screen.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertEquals(AppContent.TAILORING_PICTURE, crop.requestCode);
        // The crop result is read from PictureUtils.phoneFile, so an 8x8 PNG is written there
        // before RESULT_OK is handed back. The upload then names that file.
        PictureUtils.phoneFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(PictureUtils.phoneFile)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(crop.intent, Activity.RESULT_OK, null);
        BackendServer.Request upload = sent("POST", "/api/v1.0.0/member/update");
        assertEquals(PictureUtils.phoneFile.getName(), upload.files.get("fileName"));
        // After the upload the member info is fetched again, and that reply supplies the new
        // portrait.
        sent("GET", "/api/v1.0.0/member/info");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("https://www.trade-market.example:5443/img/avatar/m1001.png", MemberUtil.member.portrait);

        // Nickname.
        tap(info, R.id.rl_nikename);
        Activity edit = next(info);
        assertTrue(edit instanceof EditNameActivity);
        assertEquals("张三", text(edit, R.id.editname_et_name));
        type(edit, R.id.editname_et_name, "张小三");
        // Clearing first keeps this member/update apart from the avatar upload sent to the same
        // path.
        server.clearRequests();
        tap(edit, R.id.tv_right_title);
        assertEquals("张小三", sent("POST", "/api/v1.0.0/member/update").fields.get("nickname"));
        assertTrue(edit.isFinishing());
        assertEquals("张小三", MemberUtil.member.nickName);

        // Version.
        tap(info, R.id.tv_version);
        sent("GET", "/api/version/apk");
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        // Log out: confirm, and the app is back to the guest's home tab.
        tap(info, R.id.btn_login_out);
        Dialog confirm = alert();
        assertEquals("您确定退出当前账户吗?", message(confirm));
        confirm.findViewById(R.id.alert_btn_pos).performClick();
        // Logout finishes after a delay, so the main looper is advanced 1.6 s before idling.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        idle();
        assertNull(MemberUtil.member);
        assertTrue(info.isFinishing());
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }

    @Test
    public void storeUserSeesTheStoreNameAndCannotRename() {
        // A store user's nickname row shows the store name, and tapping it opens no screen with a
        // component.
        signIn(2);
        Activity info = next(mineTabTapped(R.id.mine_iv_setting));
        assertEquals("好运来商行", text(info, R.id.tv_nikename));
        tap(info, R.id.rl_nikename);
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertTrue(opened == null || opened.getComponent() == null);
    }

    private MainActivity mineTabTapped(int id) {
        MainActivity main = mineTab();
        tap(main, id);
        return main;
    }

    @Test
    public void myQrCodeShowsTheMembersNameAndCode() {
        UserBean member = signIn(1);
        // The QR image field is set before the QR page opens, since the page reads it from the
        // member.
        member.memberQrCode = "https://www.trade-market.example:5443/img/qr/m1001.png";
        Activity qr = next(mineTabTapped(R.id.nime_iv_qrcode));
        assertEquals("我的二维码", text(qr, R.id.tv_header_title));
        assertEquals("张三", text(qr, R.id.qr_tv_name));
    }
}
