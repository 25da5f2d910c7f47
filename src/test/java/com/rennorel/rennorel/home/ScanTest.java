/*
 * Checks how the scan screen routes decoded QR text. An order code (type=0 with id) fetches the
 * order detail and opens the screen matching its status. A store code (type=2 with storeId) opens
 * the store. A credit code (type=3 with memberId) opens the collect page for a seller. Text goes
 * straight to onQRCodeRead, while aCamera() sets up two cameras, the camera permission and camera
 * features before any scanner starts. orderStatus() fixes the status that each order lookup
 * returns. Bad codes, the wrong identity and a failed lookup end in a toast.
 */
package com.rennorel.rennorel.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.home.DecoderActivity;
import com.rennorel.rennorel.ui.home.ReceivablesPageActivity;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.ui.order.BuyerBeConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerCancelOrderDetailActivity;
import com.rennorel.rennorel.ui.order.BuyerConfirmedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerFinishedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerReceiptsReceiptsOrderActivity;
import com.rennorel.rennorel.ui.order.SubmissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scanning a QR code. The scanner is the served QRCodeReaderView on Robolectric's camera;
 * no picture reaches it here, so the decoded text is handed to the screen's listener as the reader
 * view hands it.
 */
public class ScanTest extends HomeJobTest {

    @Before
    public void aCamera() {
        // Camera 0 faces back and camera 1 faces front, registered by index with the shadow
        // camera.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
    }

    /**
     * The wildcard reply answers any order id with order 328 and the given status.
     */
    private void orderStatus(int status) {
        server.reply("GET /api/v5.4/order/detail/*", BackendServer.envelope(0, "成功",
                "{\"orderId\":328,\"orderStatus\":" + status + "}"));
    }

    /**
     * Starts the scan screen directly with the given intent, without going through the home page.
     */
    private DecoderActivity scanner(Intent intent) {
        return (DecoderActivity) start(DecoderActivity.class, intent);
    }

    @Test
    public void scanAnOrderCode() {
        signIn(1);
        orderStatus(2);
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.ll_scan);
        DecoderActivity scanner = (DecoderActivity) next(main);
        assertEquals("扫描订单或店铺二维码", text(scanner, R.id.tv_header_title));

        // The code carries order id 328 and type 0, so the order detail is fetched for that id
        // before a screen opens.
        scanner.onQRCodeRead("id=328&type=0", null);
        assertEquals("/api/v5.4/order/detail/328", sent("GET", "/api/v5.4/order/detail/328").path);
        Intent order = shadowOf(scanner).getNextStartedActivity();
        assertEquals(BuyerConfirmedOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(328, order.getIntExtra("orderId", 0));
        // The fetched status, 2 here, picks the screen and is passed on as an int extra; the
        // scanner then finishes.
        assertEquals(2, order.getIntExtra("status", -1));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void eachOrderStatusHasItsScreen() {
        signIn(1);
        // The array index equals the order status: status 0 opens the first class, and so on up to
        // status 5 for the last.
        Class<?>[] screens = {SubmissionActivity.class, BuyerBeConfirmOrderActivity.class, BuyerConfirmedOrderActivity.class,
                BuyerReceiptsReceiptsOrderActivity.class, BuyerFinishedOrderActivity.class, BuyerCancelOrderDetailActivity.class};
        for (int status = 0; status < screens.length; status++) {
            orderStatus(status);
            // Cleared each round so that the lookup for order 5 matches this round's request.
            server.clearRequests();
            DecoderActivity scanner = scanner(new Intent());
            scanner.onQRCodeRead("id=5&type=0", null);
            sent("GET", "/api/v5.4/order/detail/5");
            assertEquals(screens[status].getName(), shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aStoreCodeOpensTheStore() {
        signIn(1);
        DecoderActivity scanner = scanner(new Intent());
        // A store code opens the store page, passing storeId on as the string 11, and the scanner
        // finishes.
        scanner.onQRCodeRead("storeId=11&type=2", null);
        Intent store = shadowOf(scanner).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("11", store.getStringExtra("storeId"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aCreditCodeOpensTheReceivablesPageForASeller() {
        signIn(2);
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.business_ll_saoyisao);
        DecoderActivity scanner = (DecoderActivity) next(main);
        // Opened from the seller's scan entry, the screen shows a different title from the buyer's
        // entry.
        assertEquals("向买家收款", text(scanner, R.id.tv_header_title));
        scanner.onQRCodeRead("memberId=77&type=3", null);
        Intent page = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ReceivablesPageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("77", page.getStringExtra("memberId"));

        // A second scanner, still signed in as the same seller, rejects an order code with a
        // toast.
        DecoderActivity again = scanner(new Intent());
        again.onQRCodeRead("id=328&type=0", null);
        assertEquals("请切换为买家身份重新扫描", ShadowToast.getTextOfLatestToast());
        // count() confirms that no detail request went out for order 328.
        assertEquals(0, count("/order/detail/328"));
    }

    @Test
    public void otherTextIsAnInvalidCode() {
        signIn(1);
        DecoderActivity scanner = scanner(new Intent());
        // A type 2 code needs storeId; with id instead it is rejected as invalid, the scanner
        // finishes, and no screen opens.
        scanner.onQRCodeRead("type=2&id=5", null);
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(scanner.isFinishing());
        assertNull(shadowOf(scanner).getNextStartedActivity());

        DecoderActivity buyer = scanner(new Intent());
        // A credit code scanned after signIn(1) gets a toast and opens nothing.
        buyer.onQRCodeRead("memberId=77&type=3", null);
        assertEquals("请扫描卖家店铺二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(buyer).getNextStartedActivity());
    }

    @Test
    public void aFailedOrderLookupKeepsTheScanner() {
        signIn(1);
        // Code 1 makes the lookup fail; its message becomes the toast, and the scanner stays open
        // for another scan.
        server.reply("GET /api/v5.4/order/detail/*", BackendServer.envelope(1, "订单不存在", "null"));
        DecoderActivity scanner = scanner(new Intent());
        scanner.onQRCodeRead("id=9&type=0", null);
        sent("GET", "/api/v5.4/order/detail/9");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }
}
