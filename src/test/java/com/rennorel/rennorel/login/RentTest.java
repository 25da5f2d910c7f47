/*
 * Drives the fee-payment screen under Robolectric and checks what reaches the stub backend. In the
 * first test a signed-in member reaches PaymentActivity from the main screen, picks a floor and a
 * shop from spinners, and confirms a dialog. The test then checks the getPayAddress and payRent
 * fields and the toasts the screen shows. Spinner picks go through select, which runs the main
 * looper so the selection listener acts before the test looks for the request it sends. The second
 * test starts the screen directly and shows that a missing floor or shop stops the payment before
 * payRent is sent.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.os.Looper;
import android.app.Dialog;
import android.widget.Spinner;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.PaymentActivity;

import org.junit.Test;

import java.time.Duration;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;

/** Pay rent or property fees (floor, shop number, amount) up to the bank hand-off, which answers unpaid. */
public class RentTest extends MeJobTest {

    /** A pick in a spinner; as on a device, its listener hears of it at the next layout. */
    private static void select(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Idling the main looper for 100 ms lets the queued selection callback run, so the request
        // it sends is already recorded when the caller looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void payThePropertyFeeOfAShop() {
        signIn(2).isFaced = 1;
        MainActivity main = startApp();
        tap(main, R.id.business_ll_jiaofei);
        Activity pay = next(main);
        assertEquals("缴费", text(pay, R.id.tv_header_title));
        BackendServer.Request first = sent("POST", "/api/v1.0.0/store/getPayAddress");
        assertEquals("3", first.fields.get("type"));
        assertEquals("1", first.fields.get("classify"));

        tap(pay, R.id.payment_rl_wuye);
        // Clearing the recorded requests means the getPayAddress found next is the one the floor
        // pick sends, not the one sent when the screen opened.
        server.clearRequests();
        // Floor spinner position 1 arrives as floor "2" in the request. That same floor comes back
        // later in payRent.
        select(pay, R.id.payment_sp_floor, 1);
        BackendServer.Request shops = sent("POST", "/api/v1.0.0/store/getPayAddress");
        assertEquals("2", shops.fields.get("floor"));
        assertEquals("2", shops.fields.get("classify"));
        select(pay, R.id.payment_sp_storenum, 0);
        idle();
        assertEquals("*三丰", text(pay, R.id.payment_tv_name));
        assertEquals("3600元", text(pay, R.id.payment_tv_amount));

        // The pay button only raises a confirm dialog. payRent goes out once its alert_btn_pos is
        // clicked.
        tap(pay, R.id.payment_btn_pay);
        Dialog confirm = alert();
        assertEquals("请仔细确认您的店铺位置信息和姓名无误，确认交费后款项将直接进入叠石桥管委会公司账户。", message(confirm));
        confirm.findViewById(R.id.alert_btn_pos).performClick();
        BackendServer.Request rent = sent("POST", "/api/v1.0.0/store/payRent");
        assertEquals("3", rent.fields.get("type"));
        assertEquals("2", rent.fields.get("floor"));
        assertEquals("A101", rent.fields.get("shopNumber"));
        assertEquals("3600", rent.fields.get("amountMoney"));
        assertEquals("2", rent.fields.get("classify"));
        assertEquals("没安装农行掌银，或已安装农行掌银版本不支持", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFloorAndAShopAreNeeded() throws InterruptedException {
        signIn(2);
        PaymentActivity pay = start(PaymentActivity.class);
        sent("POST", "/api/v1.0.0/store/getPayAddress");
        tap(pay, R.id.payment_btn_pay);
        assertEquals("请选择楼层", ShadowToast.getTextOfLatestToast());
        server.clearRequests();
        select(pay, R.id.payment_sp_floor, 0);
        sent("POST", "/api/v1.0.0/store/getPayAddress");
        tap(pay, R.id.payment_btn_pay);
        assertEquals("请选择店铺号", ShadowToast.getTextOfLatestToast());
        // With both taps refused, waiting 300 for payRent returns null, which shows that neither
        // tap reached the server.
        assertNull(server.await("POST", "/api/v1.0.0/store/payRent", 300));
    }
}
