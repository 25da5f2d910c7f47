/*
 * Exercises the detail screens reached after signIn(2) for orders in later states. It covers
 * allowing dispatch, recording an offline payment and the refusals that guard it, finished and
 * cancelled orders with the contract PDF, and viewing, adding and editing a delivery's logistics
 * record. openFromAllOrders swaps the order list reply for a single row of the given id and
 * status, taps it from the main screen and returns the screen that opens, so the status decides
 * which activity appears. pickPhoto drives the add-image sheet through gallery and crop results
 * and writes the cropped file itself. Toast checks are followed by idle so the static click
 * debouncer re-arms.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.OrderActivity;
import com.rennorel.rennorel.ui.order.AddLogisticsMsgActivity;
import com.rennorel.rennorel.ui.order.CancelOrderDetailActivity;
import com.rennorel.rennorel.ui.order.FinishOrderActivity;
import com.rennorel.rennorel.ui.order.LogisticsDetailActivity;
import com.rennorel.rennorel.ui.order.ReceiptsReceiptsOrderDetailActivity;
import com.rennorel.rennorel.ui.order.ShipmentBeConfirmOrderActivity;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.PictureUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller's side: dispatch, offline payment, finished and cancelled orders, a delivery's logistics record. */
public class SellerOrderTest extends JobTest {

    @Test
    public void sellerAllowsDispatchAndRecordsAnOfflinePayment() {
        signIn(2);
        // Status 2 opens ShipmentBeConfirmOrderActivity.
        Activity shipment = openFromAllOrders(3102, 2);
        assertTrue(shipment instanceof ShipmentBeConfirmOrderActivity);
        sent("GET", "/api/v5.4/order/detail/3102");
        click(shipment, R.id.order_tv_shipment);
        assertEquals("3102", sent("POST", "/api/v5.2/order/seller-confirm-ship").fields.get("orderId"));
        // With the store's stock keeping left as signIn sets it, the alert points to the stock
        // screen; the test that turns stock keeping off gets the shorter text.
        confirmAlert("订单已允许出库，请前往库存中生成出库单。");
        assertTrue(shipment.isFinishing());

        Activity receipts = openFromAllOrders(3103, 3);
        assertTrue(receipts instanceof ReceiptsReceiptsOrderDetailActivity);
        sent("GET", "/api/v5.4/order/detail/3103");
        // The unpaid amount, 15.00 in the stub detail, is what any offline payment is checked
        // against.
        assertEquals("¥15.00", text(receipts, R.id.order_tv_daizhifu));
        // The record is cleared so that the detail reload after payment is matched as a new
        // request, not as the one sent on opening.
        server.clearRequests();
        type(receipts, R.id.edt_money, "15");
        click(receipts, R.id.order_tv_fukuan);
        confirmAlert("线下收款¥15.00元");
        BackendServer.Request pay = sent("POST", "/api/v1.0.0/order/seller-pay");
        assertEquals("3103", pay.fields.get("orderId"));
        // The amount goes out as typed, under the field name payAmout.
        assertEquals("15", pay.fields.get("payAmout"));
        sent("GET", "/api/v5.4/order/detail/3103");
        // After the reload the amount field is emptied for the next entry.
        assertEquals("", text(receipts, R.id.edt_money));
    }

    /** An amount above the unpaid amount, none or a lone point, is refused before anything is sent. */
    @Test
    public void offlinePaymentIsRefusedAboveTheUnpaidAmount() throws Exception {
        signIn(2);
        Activity receipts = start(ReceiptsReceiptsOrderDetailActivity.class, new Intent().putExtra("orderId", 3103));
        click(receipts, R.id.order_tv_fukuan);
        assertEquals("请输入线下收款金额", ShadowToast.getTextOfLatestToast());
        idle();
        // 15.01 is one cent above the 15.00 unpaid, so it is refused.
        type(receipts, R.id.edt_money, "15.01");
        click(receipts, R.id.order_tv_fukuan);
        assertEquals("您输入的线下收款金额有误，请重新输入", ShadowToast.getTextOfLatestToast());
        idle();
        // Resetting the toasts ensures that the same error text seen next comes from the
        // lone-point entry, not from the previous toast.
        ShadowToast.reset();
        type(receipts, R.id.edt_money, ".");
        click(receipts, R.id.order_tv_fukuan);
        assertEquals("您输入的线下收款金额有误，请重新输入", ShadowToast.getTextOfLatestToast());
        idle();
        // Neither refusal may post a payment, so await returns null.
        assertNull(server.await("POST", "/api/v1.0.0/order/seller-pay", 200));
    }

    /** Status 2: without stock keeping there is no stock hint; an offline payment goes on to the 收款出库 list. */
    @Test
    public void dispatchWithoutStockKeepingAndPaymentBeforeDispatch() {
        // signIn returns the member, whose store has stock keeping switched off here.
        signIn(2).store.setEnableStore(false);
        Activity shipment = start(ShipmentBeConfirmOrderActivity.class, new Intent().putExtra("orderId", 3102));
        click(shipment, R.id.order_tv_shipment);
        sent("POST", "/api/v5.2/order/seller-confirm-ship");
        confirmAlert("订单已允许出库");

        // A fresh screen is started for the payment path, on the same order 3102.
        shipment = start(ShipmentBeConfirmOrderActivity.class, new Intent().putExtra("orderId", 3102));
        type(shipment, R.id.edt_money, "25");
        click(shipment, R.id.order_tv_fukuan);
        // On this status-2 screen the alert names the 收款出库 list. Confirming it starts
        // OrderActivity with status 3, the status openFromAllOrders uses to reach the receipts
        // screen.
        confirmAlert("线下收款¥25.00元,前往在<收款出库中>查看订单及允许出库。");
        assertEquals("25", sent("POST", "/api/v1.0.0/order/seller-pay").fields.get("payAmout"));
        Intent list = shadowOf(shipment).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(3, list.getIntExtra("status", 0));
    }

    @Test
    public void sellerSeesFinishedAndCancelledOrdersAndTheContract() {
        signIn(2);
        Activity finished = start(FinishOrderActivity.class, new Intent().putExtra("orderId", 3104));
        assertEquals("买家：李四", text(finished, R.id.tv_business_name));
        ListView records = (ListView) finished.findViewById(R.id.lv_order_record);
        // Payment records are shown as plain strings of time and amount taken from the stub
        // detail.
        assertEquals("支付时间:2024-05-08 09:00:00 支付金额:25.00", records.getAdapter().getItem(0));
        // Neither the finished nor the cancelled layout has a payment button, so findViewById
        // returns null.
        assertNull(finished.findViewById(R.id.order_tv_fukuan));
        click(finished, R.id.order_tv_chakanhetong);
        // The contract request carries orderId as a field, and its result is opened through a VIEW
        // intent of type application/pdf.
        assertEquals("3104", sent("GET", "/api/v5.4/order/down-treaty").fields.get("orderId"));
        assertEquals("application/pdf", awaitPdfViewer().getType());

        Activity cancelled = start(CancelOrderDetailActivity.class, new Intent().putExtra("orderId", 3105));
        assertEquals("已取消", text(cancelled, R.id.tv_header_title));
        assertEquals("买家：李四", text(cancelled, R.id.tv_business_name));
        assertNull(cancelled.findViewById(R.id.order_tv_fukuan));
    }

    @Test
    public void aFinishedOrderThatFailedToLoadOpensNothing() throws Exception {
        signIn(2);
        server.reply("GET /api/v5.4/order/detail/3104", BackendServer.envelope(1, "订单不存在", "null"));
        Activity finished = start(FinishOrderActivity.class, new Intent().putExtra("orderId", 3104));
        sent("GET", "/api/v5.4/order/detail/3104");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        // With no detail loaded, neither the statement row nor the contract tap starts a screen or
        // asks for the contract.
        click(finished, R.id.order_rl_statement);
        click(finished, R.id.order_tv_chakanhetong);
        assertNull(shadowOf(finished).getNextStartedActivity());
        assertNull(server.await("GET", "/api/v5.4/order/down-treaty", 200));
    }

    @Test
    public void sellerViewsAndEditsTheLogisticsOfADelivery() throws Exception {
        signIn(2);
        Activity receipts = openFromAllOrders(3103, 3);
        sent("GET", "/api/v5.4/order/detail/3103");
        // The logistics area of the first delivery row asks for the record by signId 61, taken
        // from the stub detail.
        deliveryRow(receipts).findViewById(R.id.goods_rl_wuliuxinxi).performClick();
        assertEquals("61", sent("GET", "/api/v5.3/order/detail-sign-logistics").fields.get("signId"));
        Activity logistics = next(receipts);
        assertTrue(logistics instanceof LogisticsDetailActivity);
        // Each line joins its label and value with a colon and two spaces.
        assertEquals("物流单号:  YT7788990011", text(logistics, R.id.logistics_tv_docno));
        assertEquals("物流公司:  圆通速递", text(logistics, R.id.logistics_tv_company));
        assertEquals("公司号码:  95554", text(logistics, R.id.logistics_tv_phone));

        assertEquals("编辑", text(logistics, R.id.tv_right_title));
        click(logistics, R.id.tv_right_title);
        Activity edit = next(logistics);
        assertTrue(edit instanceof AddLogisticsMsgActivity);
        // Choosing 提货 sends billType 2; left untouched, as in the add test, the type is 1.
        edit.findViewById(R.id.add_rb_tihuo).performClick();
        type(edit, R.id.add_et_docno, "TH20240508");
        type(edit, R.id.add_et_company, "德邦物流");
        type(edit, R.id.add_et_phone, "95353");
        pickPhoto(edit);
        click(edit, R.id.add_tv_add);
        BackendServer.Request update = sent("POST", "/api/v5.3/order/update-sign-logistics");
        // An edit sends the record's own id 7, where an upload sends the delivery's signId.
        assertEquals("7", update.fields.get("id"));
        assertEquals("2", update.fields.get("billType"));
        assertEquals("TH20240508", update.fields.get("billNo"));
        assertEquals("德邦物流", update.fields.get("companyName"));
        assertEquals("95353", update.fields.get("phoneNo"));
        // The cropped photo is sent as the multipart file credenceImgFile.
        assertTrue(update.files.containsKey("credenceImgFile"));
        Dialog done = ShadowDialog.getLatestDialog();
        // This confirmation uses the dialog_utils layout, not the alert layout read by
        // confirmAlert.
        assertEquals("物流信息已修改", ((TextView) done.findViewById(R.id.dialog_utils_tv_msg)).getText().toString());
        done.findViewById(R.id.dialog_utils_btn_ok).performClick();
        assertTrue(edit.isFinishing());
    }

    /** No record yet: the seller adds one (a photo is required); a buyer is told there is none. */
    @Test
    public void aDeliveryWithoutLogisticsIsAddedBySellerOnly() throws Exception {
        // A success envelope with null data means the delivery has no logistics record yet.
        server.reply("GET /api/v5.3/order/detail-sign-logistics", BackendServer.envelope(0, "成功", "null"));
        signIn(2);
        Activity receipts = start(ReceiptsReceiptsOrderDetailActivity.class, new Intent().putExtra("orderId", 3103));
        deliveryRow(receipts).findViewById(R.id.goods_rl_wuliuxinxi).performClick();
        sent("GET", "/api/v5.3/order/detail-sign-logistics");
        Activity add = next(receipts);
        assertTrue(add instanceof AddLogisticsMsgActivity);
        type(add, R.id.add_et_docno, "YT1234567");
        type(add, R.id.add_et_company, "圆通速递");
        type(add, R.id.add_et_phone, "95554");
        click(add, R.id.add_tv_add);
        // The text fields alone are not enough; the first submit is refused until a photo is
        // chosen.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        idle();
        pickPhoto(add);
        click(add, R.id.add_tv_add);
        BackendServer.Request upload = sent("POST", "/api/v5.3/order/upload-sign-logistics");
        assertEquals("61", upload.fields.get("signId"));
        assertEquals("1", upload.fields.get("billType"));
        assertEquals("YT1234567", upload.fields.get("billNo"));

        // Setting MemberUtil.userType to 1 and reopening shows the buyer's handling of the same
        // empty record.
        MemberUtil.userType = 1;
        receipts = start(ReceiptsReceiptsOrderDetailActivity.class, new Intent().putExtra("orderId", 3103));
        deliveryRow(receipts).findViewById(R.id.goods_rl_wuliuxinxi).performClick();
        server.clearRequests();
        sent("GET", "/api/v5.3/order/detail-sign-logistics");
        assertEquals("暂无物流信息", ShadowToast.getTextOfLatestToast());
    }

    /** 添加图片 › 选择图库, a picture from the gallery, then the crop screen writes its file. */
    private void pickPhoto(Activity screen) throws Exception {
        // The write permission is granted before the sheet opens, because the picture flow needs
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen, R.id.add_iv);
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.LinearLayout items = (android.widget.LinearLayout) sheet.findViewById(R.id.action_sheet_ll_content);
        assertEquals("选择图库", ((TextView) items.getChildAt(0)).getText().toString());
        items.getChildAt(0).performClick();
        // The gallery pick is answered with a content URI, after which the screen starts the
        // system crop action.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/internal/images/media/5")));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // No crop activity runs under Robolectric, so the test writes a 4×4 PNG to
        // PictureUtils.phoneFile before returning RESULT_OK for the crop.
        try (FileOutputStream out = new FileOutputStream(PictureUtils.phoneFile)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        idle();
    }

    private View deliveryRow(Activity detail) {
        ListView deliveries = (ListView) detail.findViewById(R.id.goods_lv_signin);
        // Position 0 is the first delivery; this list has no header.
        return deliveries.getAdapter().getView(0, null, deliveries);
    }

    /** 全部订单 on the business tab (seller) or 我的 › 全部订单 (buyer), then the one order row. */
    private Activity openFromAllOrders(int id, int status) {
        // The reply holds one row with last true, so the list loads a single page with exactly
        // that order.
        server.reply("GET /api/v5.2/order/list", BackendServer.envelope(0, "成功", "{\"last\":true,\"rows\":[{\"id\":" + id
                + ",\"orderStatus\":" + status + ",\"orderStateDesc\":\"订单\",\"createTime\":\"2024-05-06 10:20:00\","
                + "\"dealAmount\":25.0,\"storeName\":\"好运来商行\",\"shipName\":\"李四\"}]}"));
        Activity main = startApp();
        idle();
        // When userType is 1, the all-orders entry is reached through the 我的 tab first; otherwise
        // it is tapped on the screen shown at start.
        if (MemberUtil.userType == 1) {
            click(main, R.id.rb_mine);
            idle();
        }
        click(main, R.id.mine_ll_all_order);
        Activity orders = next(main);
        sent("GET", "/api/v5.2/order/list");
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.order_lv_list)).getRefreshableView();
        // Position 1 skips the header. The built row is clicked directly, so the list does not
        // need to be laid out.
        list.getAdapter().getView(1, null, list).performClick();
        return next(orders);
    }

    /**
     * The PDF viewer is started only after the down-treaty reply has been handled, which may take
     * several looper rounds. The loop idles up to 100 times, skips intents that are not
     * ACTION_VIEW, and fails if none turns up.
     */
    private Intent awaitPdfViewer() {
        for (int i = 0; i < 100; i++) {
            idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                return intent;
            }
        }
        throw new AssertionError("no PDF viewer was asked for");
    }

    /**
     * Checks the latest alert's message, then presses its positive button to go on.
     */
    private void confirmAlert(String message) {
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) alert.findViewById(R.id.alert_tv_msg)).getText().toString());
        alert.findViewById(R.id.alert_btn_pos).performClick();
    }

    /**
     * Butterknife's click debouncer is static and re-enabled by a post to the main looper: let it
     * run, so that the next test's taps are not swallowed.
     */
    @After
    public void letTheDebouncerRecover() {
        idle();
    }

    /** The app from its launcher screen, with the storage permission it asks for at start allowed. */
    private Activity startApp() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
