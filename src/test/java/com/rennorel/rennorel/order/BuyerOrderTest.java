/*
 * Drives the buyer's order screens end to end under Robolectric against the stubbed backend,
 * checking both the views and the requests each tap sends. Each test signs in and reaches a detail
 * screen in one of two ways: through the all-orders list, where openFromAllOrders stubs a one-row
 * list whose status picks the screen, or by starting the screen directly with an orderId extra.
 * Detail replies come from the stub's replies.json, and stubReply and detailWith rewrite single
 * fields of them for edge cases. Dialogs are read through ShadowDialog's latest dialog, so each
 * helper acts on whichever dialog opened last. The idle() calls between taps, and the @After hook,
 * let the click debouncer re-enable before the next tap.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.order.BuyerBeConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerCancelOrderDetailActivity;
import com.rennorel.rennorel.ui.order.BuyerConfirmedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerFinishedOrderActivity;
import com.rennorel.rennorel.ui.order.BuyerReceiptsReceiptsOrderActivity;
import com.rennorel.rennorel.ui.order.SubmissionActivity;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.wheel.WheelView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order from submitted to finished, as the buyer sees and handles it. */
public class BuyerOrderTest extends JobTest {

    @Test
    public void buyerViewsContactsCallsAndCancelsASubmittedOrder() {
        signIn(1);
        // Status 0 in the stubbed list row is what routes the tap to SubmissionActivity.
        Activity detail = openFromAllOrders(3100, 0);
        assertTrue(detail instanceof SubmissionActivity);
        sent("GET", "/api/v5.4/order/detail/3100");
        assertEquals("已提交", text(detail, R.id.tv_header_title));
        assertEquals("收件人：李四", text(detail, R.id.tv_name));
        assertEquals("¥25.00", text(detail, R.id.order_tv_totalprice));
        assertEquals("卖家：好运来商行", text(detail, R.id.tv_business_name));

        // Contacting the seller first asks the backend for the seller's IM account by storeId, and
        // only then opens the profile screen.
        click(detail, R.id.order_detail_ll_lianxi);
        assertEquals("8", sent("POST", "/api/v1.0.0/im/getSellerAccid").fields.get("storeId"));
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());

        // Without this idle the debouncer is still disabled, so the call tap would be swallowed
        // and no dial intent would start.
        idle();
        click(detail, R.id.order_detail_ll_call);
        // ACTION_DIAL only fills in the dialer, so no call is placed; the number comes from the
        // detail reply.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0531-88886666", dial.getDataString());

        idle();
        click(detail, R.id.order_tv_cancel);
        // Position 5 of the first wheel column is the reason the request must carry below;
        // choosing another position changes cancelReason.
        pickInWheel(5);
        BackendServer.Request cancel = sent("POST", "/api/v1.0.0/order/cancel-order");
        assertEquals("3100", cancel.fields.get("orderId"));
        assertEquals("不想买了", cancel.fields.get("cancelReason"));
        confirmAlert("订单成功取消");
        // The success alert's positive button closes the detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void buyerAcceptsTheSellersTerms() {
        signIn(1);
        // Status 1 opens the screen where the buyer accepts or returns the seller's terms.
        Activity detail = openFromAllOrders(3101, 1);
        assertTrue(detail instanceof BuyerBeConfirmOrderActivity);
        sent("GET", "/api/v5.4/order/detail/3101");
        assertEquals("待买家确认", text(detail, R.id.tv_header_title));
        assertEquals("¥25.00", text(detail, R.id.order_tv_chengjiaojia));
        assertEquals("全款", text(detail, R.id.order_tv_fukuanfangshi));

        click(detail, R.id.order_tv_confirm);
        BackendServer.Request confirm = sent("POST", "/api/v5.3/order/buyer-confirm");
        assertEquals("3101", confirm.fields.get("orderId"));
        // With the default reply and no address picked, the confirm carries addressId "0".
        assertEquals("0", confirm.fields.get("addressId"));
        confirmAlert("订单已确认成功，是否立即查看并付款?");
        assertTrue(detail.isFinishing());
    }

    /** A contract order needs a real-name check first; an order from a QR (no member) needs an address. */
    @Test
    public void acceptingNeedsRealNameForAContractAndAnAddressForAQrOrder() throws Exception {
        signIn(1);
        // treatyEnable true marks a contract order, so confirming stops at the real-name alert
        // instead of sending anything.
        server.reply("GET /api/v5.4/order/detail/3101", detailWith(3101, "\"treatyEnable\":true"));
        Activity detail = start(BuyerBeConfirmOrderActivity.class, new Intent().putExtra("orderId", 3101));
        click(detail, R.id.order_tv_confirm);
        assertEquals("尚未实名认证", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_tv_msg)).getText().toString());

        // memberId 0 is the QR-order case: confirming needs an address, and no picker result has
        // been given.
        server.reply("GET /api/v5.4/order/detail/3101", detailWith(3101, "\"memberId\":0"));
        detail = start(BuyerBeConfirmOrderActivity.class, new Intent().putExtra("orderId", 3101));
        click(detail, R.id.order_tv_confirm);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // The cancel button is hidden for this order, so the confirm path is the only one open.
        assertEquals(View.GONE, detail.findViewById(R.id.order_tv_cancel).getVisibility());
        idle();
        // await returns null when no buyer-confirm request arrives within its wait, which shows
        // the toast blocked the request.
        assertNull(server.await("POST", "/api/v5.3/order/buyer-confirm", 200));
    }

    @Test
    public void buyerSendsTheTermsBack() {
        signIn(1);
        Activity detail = start(BuyerBeConfirmOrderActivity.class, new Intent().putExtra("orderId", 3101));
        // The right-hand title button is the send-back action; it asks for confirmation before
        // posting.
        click(detail, R.id.tv_right_title);
        confirmAlert("订单信息有误，退回给卖家重新确认");
        BackendServer.Request reject = sent("POST", "/api/v5.2/order/buyer-reject");
        assertEquals("3101", reject.fields.get("orderId"));
        // No reason is entered on this path, so rejectReason goes out as an empty string.
        assertEquals("", reject.fields.get("rejectReason"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void buyerPaysAnOrderAndTheBankAppIsNotThere() {
        signIn(1);
        // Status 2 routes to the payment screen.
        Activity detail = openFromAllOrders(3102, 2);
        assertTrue(detail instanceof BuyerConfirmedOrderActivity);
        sent("GET", "/api/v5.4/order/detail/3102");
        assertEquals("待付款", text(detail, R.id.tv_header_title));
        // The typed amount, not the order total, is what the pay dialog shows and what payAmount
        // carries.
        type(detail, R.id.edt_money, "20.00");
        click(detail, R.id.order_tv_fukuan);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("¥20.00", ((TextView) pay.findViewById(R.id.money_tv)).getText().toString());
        assertEquals("好运来商行", ((TextView) pay.findViewById(R.id.shangjiaxingming_tv)).getText().toString());
        pay.findViewById(R.id.tiaozhuan_tv).performClick();
        BackendServer.Request request = sent("POST", "/api/v1.0.0/order/buyer-pay");
        assertEquals("3102", request.fields.get("orderId"));
        assertEquals("20.00", request.fields.get("payAmount"));
        // The bank app cannot be resolved under Robolectric, so after the pay request the screen
        // reports it missing instead of leaving the app.
        assertEquals("没安装农行掌银，或已安装农行掌银版本不支持", ShadowToast.getTextOfLatestToast());
    }

    /** Status 3: paid and unpaid amounts and the payment records show; an empty amount and a refused payment are told. */
    @Test
    public void partlyPaidOrderShowsItsAmountsAndTellsRefusals() {
        signIn(1);
        // The stub refuses every payment with code 1, so the message shown last must be the
        // server's text.
        server.reply("POST /api/v1.0.0/order/buyer-pay", BackendServer.envelope(1, "支付金额超过待付金额", "null"));
        Activity detail = start(BuyerReceiptsReceiptsOrderActivity.class, new Intent().putExtra("orderId", 3103));
        // 3103 is the partly paid fixture: 10.00 paid of 25.00 leaves 15.00 due, and its one
        // payment record is rendered as a single formatted string.
        assertEquals("¥10.00", text(detail, R.id.order_tv_yizhifu));
        assertEquals("¥15.00", text(detail, R.id.order_tv_daizhifu));
        ListView records = (ListView) detail.findViewById(R.id.lv_order_record);
        assertEquals("支付时间:2024-05-07 09:00:00 支付金额:10.00", records.getAdapter().getItem(0));

        // An empty amount is stopped in the app with a toast, before any dialog or request.
        click(detail, R.id.order_tv_fukuan);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        idle();
        // 30 exceeds the 15.00 due, but the app still sends it; the refusal comes only from the
        // server's reply.
        type(detail, R.id.edt_money, "30");
        click(detail, R.id.order_tv_fukuan);
        ShadowDialog.getLatestDialog().findViewById(R.id.tiaozhuan_tv).performClick();
        assertEquals("30", sent("POST", "/api/v1.0.0/order/buyer-pay").fields.get("payAmount"));
        assertEquals("支付金额超过待付金额", ShadowToast.getTextOfLatestToast());
    }

    /** A quick order's delivery the buyer can't sign shows no button; the row then reused for a signable one shows it. */
    @Test
    public void aReusedDeliveryRowShowsTheSignButtonAgain() {
        signIn(1);
        // The edited reply turns the order into a quick order and puts an unsignable delivery (id
        // 60, signState 0, sellerCanSignFlag false) ahead of the fixture's own deliveries. As a
        // result, position 0 hides the sign button and position 1 shows it.
        server.reply("GET /api/v5.4/order/detail/3103", stubReply("GET /api/v5.4/order/detail/3103")
                .replace("\"quickFlag\":false", "\"quickFlag\":true")
                .replace("\"orderSignDetails\":[", "\"orderSignDetails\":[{\"id\":60,\"signState\":0,\"sellerCanSignFlag\":false,\"orderSignProductDetailList\":[]},"));
        Activity detail = start(BuyerReceiptsReceiptsOrderActivity.class, new Intent().putExtra("orderId", 3103));
        sent("GET", "/api/v5.4/order/detail/3103");
        ListView deliveries = (ListView) detail.findViewById(R.id.goods_lv_signin);
        View row = deliveries.getAdapter().getView(0, null, deliveries);
        assertEquals(View.GONE, row.findViewById(R.id.item_tv_signin).getVisibility());
        // Passing the first row back as convertView makes the adapter reuse it, so the test fails
        // if the hidden state carries over into the reused row.
        row = deliveries.getAdapter().getView(1, row, deliveries);
        TextView sign = (TextView) row.findViewById(R.id.item_tv_signin);
        assertEquals(View.VISIBLE, sign.getVisibility());
        assertEquals("确认收货", sign.getText().toString());
    }

    @Test
    public void buyerOpensTheContractPdf() throws Exception {
        signIn(1);
        Activity detail = openFromAllOrders(3102, 2);
        sent("GET", "/api/v5.4/order/detail/3102");
        // On status 2 the contract comes straight from down-treaty, with no separate address
        // lookup.
        click(detail, R.id.order_tv_chakanhetong);
        BackendServer.Request download = sent("GET", "/api/v5.4/order/down-treaty");
        assertEquals("3102", download.fields.get("orderId"));
        Intent view = awaitPdfViewer();
        assertEquals("application/pdf", view.getType());
        // The file is saved under external storage at rennorel/Download, with the order id in its
        // name. The %PDF-1.4 header shows that the saved bytes are the PDF itself.
        File saved = new File(Environment.getExternalStorageDirectory(), "rennorel/Download/contract-3102.pdf");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), "UTF-8").startsWith("%PDF-1.4"));
    }

    /** Status 3's 下载合同 asks for the contract's address first, then downloads it from there. */
    @Test
    public void downloadContractAsksForItsAddressFirst() {
        signIn(1);
        Activity detail = start(BuyerReceiptsReceiptsOrderActivity.class, new Intent().putExtra("orderId", 3103));
        click(detail, R.id.order_tv_xiazaihetong);
        // Status 3 makes two requests in order: it first asks treaty-down for the file's location,
        // then fetches treaty-file by name.
        assertEquals("3103", sent("GET", "/api/v1.0.0/order/treaty-down").fields.get("orderId"));
        sent("GET", "/api/v1.0.0/order/treaty-file/contract-3103.pdf");
        awaitPdfViewer();
        // Both checks read the same latest toast, one its fixed start and the other the saved path
        // at its end.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("合同已保存到"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("rennorel/Download/contract-3103.pdf"));
    }

    @Test
    public void finishedAndCancelledOrdersAreReadOnly() {
        signIn(1);
        // Status 4 routes to the finished screen.
        Activity finished = openFromAllOrders(3104, 4);
        assertTrue(finished instanceof BuyerFinishedOrderActivity);
        sent("GET", "/api/v5.4/order/detail/3104");
        assertEquals("已完成", text(finished, R.id.tv_header_title));
        assertEquals("¥25.00", text(finished, R.id.order_tv_chengjiaojia));
        // The finished order lists exactly one delivery row, for reading only.
        assertEquals(1, ((ListView) finished.findViewById(R.id.goods_lv_signin)).getAdapter().getCount());
        // findViewById returns null here, showing these layouts have no pay or cancel buttons at
        // all rather than hidden ones.
        assertNull(finished.findViewById(R.id.order_tv_fukuan));
        assertNull(finished.findViewById(R.id.order_tv_cancel));

        // The cancelled order is opened directly by id rather than from the list.
        Activity cancelled = start(BuyerCancelOrderDetailActivity.class, new Intent().putExtra("orderId", 3105));
        assertEquals("已取消", text(cancelled, R.id.tv_header_title));
        assertEquals("好运来商行", text(cancelled, R.id.tv_business_name));
        assertNull(cancelled.findViewById(R.id.order_tv_fukuan));
        assertNull(cancelled.findViewById(R.id.order_tv_cancel));
    }

    /** The PDF viewer the app asks for once the download is saved. */
    private Intent awaitPdfViewer() {
        // The download finishes on later looper turns, so the loop idles for up to 100 rounds.
        // Each poll takes one started intent off the queue, skipping ones that are not
        // ACTION_VIEW, such as earlier screens.
        for (int i = 0; i < 100; i++) {
            idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
                return intent;
            }
        }
        // Reached only when 100 rounds pass with no ACTION_VIEW intent.
        throw new AssertionError("no PDF viewer was asked for");
    }

    /** The default detail reply of an order with some fields changed ("\"name\":value"). */
    private static String detailWith(int id, String change) {
        String body = stubReply("GET /api/v5.4/order/detail/" + id);
        // The key is the change up to and including its first colon; for example, "\"memberId\":0"
        // gives "\"memberId\":".
        String key = change.substring(0, change.indexOf(':') + 1);
        // The first occurrence of the key, plus its value up to the next comma, is replaced. quote
        // and quoteReplacement keep quotes, "$" and backslashes literal, and a key absent from the
        // body leaves the body unchanged.
        return body.replaceFirst(java.util.regex.Pattern.quote(key) + "[^,]*", java.util.regex.Matcher.quoteReplacement(change));
    }

    private static String stubReply(String key) {
        // replies.json is read from the test classpath beside BackendServer and holds stub replies
        // keyed by "METHOD path".
        try (java.io.InputStream in = BackendServer.class.getResourceAsStream("/replies.json")) {
            // Serializing the entry again yields the JSON text of that one reply, so callers can
            // edit it as a string.
            return com.alibaba.fastjson.JSON.toJSONString(com.alibaba.fastjson.JSON.parseObject(
                    new String(readAll(in), "UTF-8")).get(key));
        } catch (java.io.IOException e) {
            // The checked IOException is wrapped so the helper can be called inside expressions
            // without a throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** 我的 › 全部订单 (buyer) or 全部订单 on the business tab (seller), then the one order row. */
    private Activity openFromAllOrders(int id, int status) {
        // The stub list holds one row on its last page, with the given id and status; the status
        // decides which detail screen the tap opens.
        server.reply("GET /api/v5.2/order/list", BackendServer.envelope(0, "成功", "{\"last\":true,\"rows\":[{\"id\":" + id
                + ",\"orderStatus\":" + status + ",\"orderStateDesc\":\"订单\",\"createTime\":\"2024-05-06 10:20:00\","
                + "\"dealAmount\":25.0,\"storeName\":\"好运来商行\",\"shipName\":\"李四\"}]}"));
        Activity main = startApp();
        idle();
        // Buyers (userType 1) reach the all-orders entry from the mine tab; other users tap it on
        // the screen shown at start.
        if (com.rennorel.rennorel.utils.MemberUtil.userType == 1) {
            click(main, R.id.rb_mine);
            idle();
        }
        click(main, R.id.mine_ll_all_order);
        Activity orders = next(main);
        sent("GET", "/api/v5.2/order/list");
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.order_lv_list)).getRefreshableView();
        // Adapter position 1 is the single order, since position 0 is the list's refresh header;
        // building the row from the adapter means it need not be laid out.
        View row = list.getAdapter().getView(1, null, list);
        row.performClick();
        // The detail screen is whatever activity the row tap started.
        return next(orders);
    }

    private void pickInWheel(int position) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        LinearLayout columns = (LinearLayout) sheet.findViewById(R.id.wheel_util_ll_columns);
        ((WheelView) columns.getChildAt(0)).setCurrentItem(position);
        sheet.findViewById(R.id.wheel_util_tv_ok).performClick();
    }

    private void confirmAlert(String message) {
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) alert.findViewById(R.id.alert_tv_msg)).getText().toString());
        // The message is checked before the positive button is pressed, so a mismatched alert
        // fails before its action runs.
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
        // The permission is granted before setup() so the start-up check finds it already allowed.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
