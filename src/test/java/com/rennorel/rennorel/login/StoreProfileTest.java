/*
 * Tests the store profile screens. myStore reaches MyStoreActivity from the main screen and
 * consumes its store/self load. The long test then changes the logo through a gallery result and a
 * crop result, and edits the name and the phone through a single-field edit screen. It also picks
 * main-business categories in MainBusinessActivity and opens the store QR screen. Each edit shown
 * posts to store/update with entityField naming the field. The requests are cleared before each
 * step, so the update found belongs to that step. Two short tests show an intro over 100
 * characters and an empty category choice being refused.
 */
package com.rennorel.rennorel.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ListView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.EditMyStoreActivity;
import com.rennorel.rennorel.ui.me.MainBusinessActivity;
import com.rennorel.rennorel.ui.me.MyStoreActivity;
import com.rennorel.rennorel.ui.me.MyStoreQrCodeActivity;
import com.rennorel.rennorel.utils.PictureUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store profile - logo, name, address, phone, intro, main business, store QR. */
public class StoreProfileTest extends MeJobTest {

    /**
     * Consuming the store/self request here keeps it from being taken for a later load of the same
     * path.
     */
    private MyStoreActivity myStore() {
        signIn(2).isFaced = 1;
        MainActivity main = startApp();
        tap(main, R.id.business_ll_store);
        MyStoreActivity store = (MyStoreActivity) next(main);
        sent("GET", "/api/v1.0.0/store/self");
        return store;
    }

    @Test
    public void editTheStoreProfile() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyStoreActivity store = myStore();
        assertEquals("我的店铺", text(store, R.id.tv_header_title));
        assertEquals("好运来商行", text(store, R.id.edt_name));
        assertEquals("四季青市场A区101", text(store, R.id.edt_address));
        assertEquals("057186001234", text(store, R.id.edt_card_number));
        assertEquals("服装、鞋帽", text(store, R.id.edt_store_main_yewu));

        // Logo: gallery, crop, upload.
        store.findViewById(R.id.img_head).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.action_sheet_ll_content)).getChildAt(0).performClick();
        ShadowActivity screen = shadowOf(store);
        ShadowActivity.IntentForResult gallery = screen.getNextStartedActivityForResult();
        // The gallery answer carries a content URI. The screen then starts a crop for result,
        // which is picked up next.
        screen.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        // The crop answer has no data, so the uploaded image comes from PictureUtils.phoneFile.
        // The test first creates its folder and writes an 8x8 PNG there.
        PictureUtils.phoneFile.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(PictureUtils.phoneFile)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.clearRequests();
        screen.receiveResult(crop.intent, Activity.RESULT_OK, null);
        BackendServer.Request logo = sent("POST", "/api/v1.0.0/store/update");
        assertEquals("8", logo.fields.get("storeId"));
        assertEquals("logo", logo.fields.get("entityField"));
        // The logo file part is named after phoneFile, which ties the upload to the file written
        // above.
        assertEquals(PictureUtils.phoneFile.getName(), logo.files.get("logo"));
        assertEquals("已修改", ShadowToast.getTextOfLatestToast());
        // After a successful change the screen loads the store again.
        sent("GET", "/api/v1.0.0/store/self");

        // The name (reached now that edt_name has its case), then the phone.
        tap(store, R.id.edt_name);
        Activity name = next(store);
        assertEquals("商户名称", text(name, R.id.tv_header_title));
        assertEquals("好运来商行", text(name, R.id.edt_content));
        type(name, R.id.edt_content, "好运来服饰");
        server.clearRequests();
        // tv_right_title saves. The update carries storeId, entityField "sname" and the new value
        // under that same key.
        tap(name, R.id.tv_right_title);
        BackendServer.Request renamed = sent("POST", "/api/v1.0.0/store/update");
        assertEquals("sname", renamed.fields.get("entityField"));
        assertEquals("好运来服饰", renamed.fields.get("sname"));
        assertEquals("8", renamed.fields.get("storeId"));
        assertTrue(name.isFinishing());
        tap(store, R.id.edt_card_number);
        Activity phone = next(store);
        assertEquals("联系方式", text(phone, R.id.tv_header_title));
        type(phone, R.id.edt_content, "057186005678");
        server.clearRequests();
        tap(phone, R.id.tv_right_title);
        BackendServer.Request phoned = sent("POST", "/api/v1.0.0/store/update");
        assertEquals("cellphone", phoned.fields.get("entityField"));
        assertEquals("057186005678", phoned.fields.get("cellphone"));

        // Main business: the current ones come preselected, one more is ticked.
        tap(store, R.id.edt_store_main_yewu);
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        // The current categories go to the picker as the "data" extra, in the same form shown on
        // screen.
        assertEquals("服装、鞋帽", pick.intent.getStringExtra("data"));
        // The picker is started by hand from the captured intent. Its result code and intent are
        // handed back through receiveResult further down.
        MainBusinessActivity business = start(MainBusinessActivity.class, pick.intent);
        sent("GET", "/api/v1.0.0/storeCategories");
        ListView list = (ListView) business.findViewById(R.id.listView);
        // getView builds a fresh row for position 2, and clicking its checkbox ticks that
        // category. Together with the two preselected ones this gives ids 1,2,3.
        list.getAdapter().getView(2, null, list).findViewById(R.id.item_me_cb).performClick();
        tap(business, R.id.tv_right_title);
        assertTrue(business.isFinishing());
        server.clearRequests();
        screen.receiveResult(pick.intent, shadowOf(business).getResultCode(), shadowOf(business).getResultIntent());
        // The field is rebuilt from the returned names, each followed by two spaces. The update
        // sends the ids joined by commas.
        assertEquals("服装  鞋帽  箱包  ", text(store, R.id.edt_store_main_yewu));
        BackendServer.Request categories = sent("POST", "/api/v1.0.0/store/update");
        assertEquals("categoryIds", categories.fields.get("entityField"));
        assertEquals("1,2,3", categories.fields.get("categoryIds"));

        // Store QR.
        tap(store, R.id.llyt_qrCode);
        Activity qr = next(store);
        assertTrue(qr instanceof MyStoreQrCodeActivity);
        // The QR screen receives its image URL as the imgUrl extra, and the store's name and
        // address as texts.
        assertEquals("https://www.trade-market.example:5443/img/store/qr8.png", qr.getIntent().getStringExtra("imgUrl"));
        assertEquals("好运来商行", text(qr, R.id.tv_store_name));
        assertEquals("四季青市场A区101", text(qr, R.id.tv_store_add));
    }

    @Test
    public void introLongerThanAHundredCharactersIsRefusedUnsent() throws InterruptedException {
        signIn(2);
        EditMyStoreActivity edit = start(EditMyStoreActivity.class, new Intent()
                .putExtra("title", "公司简介").putExtra("content", "主营男女服装批发").putExtra("id", "8"));
        StringBuilder intro = new StringBuilder();
        // 101 characters is one past the limit. Each '好' is a single char, so the length is
        // exactly 101.
        for (int i = 0; i < 101; i++) {
            intro.append('好');
        }
        type(edit, R.id.edt_content, intro.toString());
        tap(edit, R.id.tv_right_title);
        assertEquals("已超过100个字", ShadowToast.getTextOfLatestToast());
        assertNull(server.await("POST", "/api/v1.0.0/store/update", 300));
    }

    @Test
    public void mainBusinessNeedsOneCategory() {
        signIn(2);
        // An empty "data" extra preselects nothing, so saving with no category ticked is refused
        // and the screen stays open.
        MainBusinessActivity business = start(MainBusinessActivity.class, new Intent().putExtra("data", ""));
        sent("GET", "/api/v1.0.0/storeCategories");
        tap(business, R.id.tv_right_title);
        assertEquals("请至少选择一项主营业务 ", ShadowToast.getTextOfLatestToast());
        assertFalse(business.isFinishing());
    }
}
