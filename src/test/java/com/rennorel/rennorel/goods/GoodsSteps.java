package com.rennorel.rennorel.goods;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.AddGoodsActivity;
import com.rennorel.rennorel.utils.AppContent;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.PictureUtils;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the goods tests. ButterKnife's click listeners take one click until the main
 * looper runs the re-enable task they post; a test that ends right after a click would leave
 * clicks off for the next one, so each test starts with them on, and tap() lets the task run.
 */
abstract class GoodsSteps extends JobTest {

    /** Signs out again, so that tests outside the job tests start with no member either. */
    @After
    public void signOut() {
        MemberUtil.member = null;
        MemberUtil.cookie = null;
        MemberUtil.userType = MemberUtil.BUYER_TYPE;
    }

    /** A click on a bound view, then the replies and the re-enable task run. */
    protected void tap(Activity screen, int id) {
        click(screen, id);
        idle();
    }

    /** Opens a picker the form asked for, ticks its row and hands the result back. */
    protected void pick(Activity form, int rowId, Class<? extends Activity> screen, String list, int listId, int row, int checkId) {
        tap(form, rowId);
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        Activity picker = start(screen, asked.intent);
        sent("GET", list);
        ((ListView) picker.findViewById(listId)).getChildAt(row).findViewById(checkId).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The add cell, 选择图库, the gallery's pick and the crop app's picture (written where the form asked). */
    protected static void addPicture(AddGoodsActivity form) throws IOException {
        RecyclerView images = form.findViewById(R.id.add_rv_image);
        images.getChildAt(images.getChildCount() - 1).findViewById(R.id.image_iv_image).performClick();
        pictureSteps(form);
    }

    /** After a tap that asks for a picture: 选择图库, the gallery's pick, the crop app's picture. */
    protected static void pictureSteps(Activity form) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewGroup) sheet.findViewById(R.id.action_sheet_ll_content)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/7")));
        ShadowActivity.IntentForResult crop = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(AppContent.TAILORING_PICTURE, crop.requestCode);
        try (FileOutputStream out = new FileOutputStream(PictureUtils.phoneFile)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(form).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    }
}
