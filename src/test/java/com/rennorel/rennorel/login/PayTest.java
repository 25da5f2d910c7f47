/*
 * Covers a buyer paying a store's open orders, from the order list through the confirmation
 * screen. PayForMe loads the store's arrears, and ticking a row and typing an amount updates the
 * total and the sum owed. Confirm passes those to PaymentConfirmation, which posts the arrears as
 * a JSON body. With the bank app missing, that screen then toasts and finishes without opening
 * anything.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.PayForMeActivity;
import com.rennorel.rennorel.ui.me.PaymentConfirmationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A buyer pays a store's open orders (PayForMe, the 待付款订单 tab, PaymentConfirmation);
 * the Agricultural Bank app is not there, so nothing is paid and the screen says so.
 */
public class PayTest extends MeJobTest {

    /** PayForMe as the store page's 付款 opens it. */
    private PayForMeActivity payStore8() {
        // The extras are the ones the store page passes. The arrears request must carry storeId 8
        // and start at page 1.
        signIn(1);
        PayForMeActivity pay = start(PayForMeActivity.class,
                new Intent().putExtra("storeId", "8").putExtra("storeName", "好运来商行"));
        BackendServer.Request list = sent("GET", "/api/v5.2/order/direct-arrears");
        assertEquals("8", list.fields.get("storeId"));
        assertEquals("1", list.fields.get("pageNum"));
        return pay;
    }

    private static View orderRow(Activity pay, int position) {
        // Each call builds a row view straight from the adapter. The tests rely on that view's
        // check box and amount field feeding the screen's totals.
        ListView list = (ListView) pay.findViewById(R.id.order_lv_list);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void buyerPaysAnOrderUpToTheBankHandOff() {
        PayForMeActivity pay = payStore8();
        assertEquals("付款页面", text(pay, R.id.tv_header_title));
        View row = orderRow(pay, 0);
        assertEquals("订单编号：RN202405100011", rowText(row, R.id.item_receivables_tv_no));
        assertEquals("应付款：¥800.00", rowText(row, R.id.item_receivables_tv_unpaid));
        // Ticking the row and typing 300 sets the pay total to 300.00. The sum owed shows 800.00,
        // what that row owes.
        row.findViewById(R.id.item_receivables_cb).performClick();
        ((android.widget.EditText) row.findViewById(R.id.item_receivables_et_money)).setText("300");
        assertEquals("300.00", text(pay, R.id.payment_tv_pay));
        assertEquals("应付款总金额800.00元", text(pay, R.id.payment_tv_shouldpay));
        tap(pay, R.id.payment_tv_confirm);

        Activity confirm = next(pay);
        assertTrue(confirm instanceof PaymentConfirmationActivity);
        assertEquals("¥300.00", text(confirm, R.id.payment_tv_money));
        assertEquals("好运来商行", text(confirm, R.id.payment_tv_name));
        assertEquals("共1笔", text(confirm, R.id.payment_tv_list));
        tap(confirm, R.id.add_tv_supplier);
        // The confirmation posts a JSON body, not form fields: payType 1, storeId 8, and one
        // detail with order 6001 and amount 300.
        JSONObject arrears = JSON.parseObject(sent("POST", "/api/v5.2/order/buyer-arrears").body);
        assertEquals(1, arrears.getIntValue("payType"));
        assertEquals(8, arrears.getIntValue("storeId"));
        JSONObject detail = arrears.getJSONArray("orderArrearsDetails").getJSONObject(0);
        assertEquals(6001, detail.getIntValue("orderId"));
        assertEquals(300.0, detail.getDoubleValue("payAmount"), 0.001);
        // After the post, the missing bank app only yields this toast. The screen finishes and
        // starts no activity.
        assertEquals("没安装农行掌银，或已安装农行掌银版本不支持", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void anOrderAndAnAmountWithinWhatIsOwedAreNeeded() {
        PayForMeActivity pay = payStore8();
        // Three refusals in order: no order ticked, a ticked order with no amount, and 300 on the
        // second row. That same amount passed on the first row, so the check is made against what
        // each row owes.
        tap(pay, R.id.payment_tv_confirm);
        assertEquals("请选择待付款订单并输入金额", ShadowToast.getTextOfLatestToast());
        View row = orderRow(pay, 1);
        row.findViewById(R.id.item_receivables_cb).performClick();
        tap(pay, R.id.payment_tv_confirm);
        assertEquals("请输入此次付款金额", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) row.findViewById(R.id.item_receivables_et_money)).setText("300");
        tap(pay, R.id.payment_tv_confirm);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
