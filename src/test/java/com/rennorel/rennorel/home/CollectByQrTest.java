/*
 * Covers a store user, user 2, collecting money by QR code. The flow runs from the main screen's
 * button through the payment-type and amount screens to the code screen. That screen asks the
 * server for a code, then polls the payment check until it answers true, which opens the result
 * screen. nextPoll idles until one more check is sent, and paid stubs a paid answer and returns
 * the activity started next. Other tests cover the e-pay code, a missing amount, polling across a
 * stop and restart, and failed code or check replies.
 */
package com.rennorel.rennorel.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.home.GatheringActivity;
import com.rennorel.rennorel.ui.home.GatheringDetailActivity;
import com.rennorel.rennorel.ui.home.GatheringTypeActivity;
import com.rennorel.rennorel.ui.home.MyGatheringActivity;
import com.rennorel.rennorel.ui.me.TransactionResultsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A seller collects money by QR code, polled until the buyer has paid. */
public class CollectByQrTest extends CollectJobTest {

    /** MainActivity's 收款 button (a store user) → a payment type → the amount screen. */
    private MyGatheringActivity amountScreen(int row) {
        signIn(2);
        MainActivity main = start(MainActivity.class);
        assertEquals("收款", text(main, R.id.rb_scan));
        tap(main, R.id.ll_scan);
        // The type screen's rows choose the code: zhangyin_ll leads to generate-zy-qrcode and e_ll
        // to generate-epay-qrcode, as the tests below show.
        GatheringTypeActivity type = (GatheringTypeActivity) next(main);
        assertEquals("收款方式", text(type, R.id.tv_header_title));
        tap(type, row);
        return (MyGatheringActivity) next(type);
    }

    @Test
    public void theStoreReceiptCodeScreenClosesFromItsBackArrow() {
        signIn(2);
        GatheringActivity code = start(GatheringActivity.class);
        tap(code, R.id.back);
        assertTrue(code.isFinishing());
    }

    @Test
    public void collectByQrCode() {
        MyGatheringActivity amount = amountScreen(R.id.zhangyin_ll);
        assertEquals("我的收款", text(amount, R.id.tv_header_title));
        type(amount, R.id.edt_money, "88.50");
        type(amount, R.id.edt_remark, "五月货款");
        tap(amount, R.id.btn_next);
        GatheringDetailActivity qr = (GatheringDetailActivity) next(amount);

        // Amount and remark go out as typed strings, so 88.50 keeps its trailing zero.
        BackendServer.Request asked = sent("POST", "/api/v5.2/order/generate-zy-qrcode");
        assertEquals("88.50", asked.fields.get("payAmount"));
        assertEquals("五月货款", asked.fields.get("payRemark"));
        assertEquals("88.50", text(qr, R.id.tv_money));
        assertEquals("用农行掌银扫一扫二维码向我付款", text(qr, R.id.gathering_detail_content));
        assertEquals("4101", sent("GET", POLL).fields.get("orderId"));
        assertFalse(qr.isFinishing());

        // One more check with the default unpaid answer must leave the code screen open.
        nextPoll();
        assertFalse("unpaid: the code stays", qr.isFinishing());
        Activity result = paid(qr);
        assertEquals(TransactionResultsActivity.class, result.getClass());
        assertEquals("交易结果", text(result, R.id.tv_header_title));
        assertEquals("88.50", text(result, R.id.results_tv_money));
    }

    /** A seller who leaves the code screen and comes back still sees the payment arrive. */
    @Test
    public void pollingGoesOnWhenTheScreenComesBack() {
        signIn(2);
        // Keeps the controller so the test can drive the lifecycle; setup takes the activity to
        // resumed.
        ActivityController<GatheringDetailActivity> controller = Robolectric.buildActivity(GatheringDetailActivity.class,
                new Intent().putExtra("money", "10")).setup();
        GatheringDetailActivity qr = controller.get();
        sent("GET", POLL);
        // Stops the screen as a user leaving would. nextPoll then needs a check sent while it is
        // stopped, so polling does not depend on the screen being visible.
        controller.pause().saveInstanceState(new Bundle()).stop();
        nextPoll();
        // On return, a paid answer still closes the screen and opens the result.
        controller.restart().resume();
        assertEquals(TransactionResultsActivity.class, paid(qr).getClass());
    }

    /** The e收款 row asks for the e-pay code with its own hint. */
    @Test
    public void theEPayCode() {
        MyGatheringActivity amount = amountScreen(R.id.e_ll);
        type(amount, R.id.edt_money, "20");
        tap(amount, R.id.btn_next);
        GatheringDetailActivity qr = (GatheringDetailActivity) next(amount);
        BackendServer.Request asked = sent("POST", "/api/v5.2/order/generate-epay-qrcode");
        assertEquals("20", asked.fields.get("payAmount"));
        // No remark was typed, so payRemark goes out as an empty string.
        assertEquals("", asked.fields.get("payRemark"));
        // Only the e-pay code is requested on this path.
        assertEquals(0, count("/generate-zy-qrcode"));
        assertEquals("用微信、支付宝或农行掌银扫e收款二维码向我付款", text(qr, R.id.gathering_detail_content));
        // The e-pay screen hides the gathering_ll_qr block.
        assertEquals(View.GONE, qr.findViewById(R.id.gathering_ll_qr).getVisibility());
        assertEquals("4102", sent("GET", POLL).fields.get("orderId"));
        assertEquals("20", text(paid(qr), R.id.results_tv_money));
    }

    @Test
    public void noAmountIsRefused() {
        MyGatheringActivity amount = amountScreen(R.id.e_ll);
        // Only a remark is typed, so the amount stays blank and the next screen must not start.
        type(amount, R.id.edt_remark, "五月货款");
        tap(amount, R.id.btn_next);
        assertEquals("请先输入收款金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(amount).getNextStartedActivity());
    }

    /** A refused code shows the server's message and nothing is polled; a failed check ends the polling. */
    @Test
    public void failures() {
        signIn(2);
        // The code request fails with code 1 and a message; the app must toast it and never start
        // polling.
        server.reply("POST /api/v5.2/order/generate-zy-qrcode", BackendServer.envelope(1, "收款账户未开通", "null"));
        GatheringDetailActivity refused = start(GatheringDetailActivity.class, new Intent().putExtra("money", "10"));
        sent("POST", "/api/v5.2/order/generate-zy-qrcode");
        assertEquals("收款账户未开通", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(POLL));

        // Reset drops the failing code stub so the next code request succeeds; the check itself is
        // then stubbed to fail.
        server.reset();
        server.reply("GET " + POLL, BackendServer.envelope(1, "订单不存在", "null"));
        GatheringDetailActivity qr = start(GatheringDetailActivity.class, new Intent().putExtra("money", "10"));
        sent("GET", POLL);
        // Records the count after the failed check. The real 1.5 s sleep outlasts the one-second
        // wait between checks, and idle then runs anything posted, so an unchanged count means
        // polling stopped.
        int polls = count(POLL);
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        idle();
        assertEquals(polls, count(POLL));
        assertFalse(qr.isFinishing());
        // A failed check neither closes the code screen nor opens another one.
        assertNull(shadowOf(qr).getNextStartedActivity());
        assertFalse(refused.isFinishing());
    }
}
