/*
 * Covers a store user, user 2, collecting a buyer's unpaid orders. The receivables list opens the
 * buyer's collect page, which loads open orders for member 77. The seller ticks orders and types
 * amounts, and a confirmation screen sends them: with a QR payment type to seller-arrears, or as
 * offline collection to seller-pay-arrears. The direct tab instead takes a free amount and goes
 * through the same confirmation to a plain QR code. QR paths end in the polling steps of
 * CollectJobTest. Other tests check refusals for missing or excessive amounts, an empty order list
 * and failed replies.
 */
package com.rennorel.rennorel.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.home.GatheringDetailActivity;
import com.rennorel.rennorel.ui.home.ReceivablesConfirmationActivity;
import com.rennorel.rennorel.ui.home.ReceivablesPageActivity;
import com.rennorel.rennorel.ui.me.TransactionResultsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A seller collects a buyer's unpaid orders, or an amount on the 直接收款 tab. */
public class CollectUnpaidOrdersTest extends CollectJobTest {
    /**
     * The open-orders path, requested when the collect page opens; each test waits for it before
     * touching rows.
     */
    private static final String SCAN = "/api/v5.2/order/scan-arrears";

    /** The buyer's collect page as the receivables list opens it. */
    private ReceivablesPageActivity page() {
        signIn(2);
        // memberId 77 travels as the extra and comes back as the memberId field of the order
        // request.
        return start(ReceivablesPageActivity.class, new Intent().putExtra("memberId", "77"));
    }

    private static View order(Activity page, int position) {
        ListView list = (ListView) page.findViewById(R.id.order_lv_list);
        // A null convert view draws a fresh row from current data; this list has no header offset.
        return list.getAdapter().getView(position, null, list);
    }

    /** Ticks an order and types the amount collected on it. */
    private static void collect(Activity page, int position, String amount) {
        View row = order(page, position);
        ((CheckBox) row.findViewById(R.id.item_receivables_cb)).setChecked(true);
        ((EditText) row.findViewById(R.id.item_receivables_et_money)).setText(amount);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void collectUnpaidOrders() {
        signIn(2);
        MainActivity main = start(MainActivity.class);
        // business_tv_chakan opens the receivables list, which loads arrears per buyer.
        tap(main, R.id.business_tv_chakan);
        Activity receipts = next(main);
        sent("GET", "/api/v5.2/order/statics-arrears");
        ListView buyers = (ListView) receipts.findViewById(R.id.listView);
        View buyer = buyers.getAdapter().getView(0, null, buyers);
        assertEquals("去收款", text(buyer, R.id.item_tv_pay));
        // Row 0's pay button opens that buyer's collect page.
        buyer.findViewById(R.id.item_tv_pay).performClick();
        ReceivablesPageActivity page = (ReceivablesPageActivity) next(receipts);

        BackendServer.Request asked = sent("GET", SCAN);
        assertEquals("77", asked.fields.get("memberId"));
        assertEquals("1", asked.fields.get("pageNum"));
        // The first page is requested with a page size of 10.
        assertEquals("10", asked.fields.get("pageSize"));
        assertEquals("收款页面", text(page, R.id.tv_header_title));
        TabLayout tabs = (TabLayout) page.findViewById(R.id.tabLayout);
        assertEquals("待收款订单", tabs.getTabAt(0).getText().toString());
        assertEquals("直接收款", tabs.getTabAt(1).getText().toString());
        assertEquals("订单编号：DD20240503103", text(order(page, 0), R.id.item_receivables_tv_no));
        assertEquals("应收款：¥25.00", text(order(page, 1), R.id.item_receivables_tv_unpaid));
        // With nothing ticked, the owed total starts at 0.00.
        assertEquals("应收款总金额0.00元", text(page, R.id.payment_tv_shouldpay));

        collect(page, 0, "15");
        collect(page, 1, "10");
        // Order 0 owes 15.00 and order 1 owes 25.00, so ticking both makes the owed total 40.00,
        // while the amount collected is 15 + 10 = 25.00.
        assertEquals("应收款总金额40.00元", text(page, R.id.payment_tv_shouldpay));
        assertEquals("25.00", text(page, R.id.payment_tv_pay));
        tap(page, R.id.payment_tv_confirm);
        ReceivablesConfirmationActivity confirm = (ReceivablesConfirmationActivity) next(page);
        assertEquals("收款确认", text(confirm, R.id.tv_header_title));
        assertEquals("共2笔", text(confirm, R.id.receivables_tv_list));
        // The confirmation lists both orders; its second row shows 10.00, the amount typed for
        // order 1.
        assertEquals("¥10.00", text(order(confirm), R.id.item_tv_jine));

        tap(confirm, R.id.cb_eshoukuan);
        // The two QR options exclude each other: choosing eshoukuan clears zhangyin.
        assertFalse(((CheckBox) confirm.findViewById(R.id.cb_zhangyin)).isChecked());
        tap(confirm, R.id.add_tv_shoukuan);
        assertTrue(confirm.isFinishing());
        GatheringDetailActivity qr = (GatheringDetailActivity) next(confirm);
        // The body is JSON. payType is 2 for eshoukuan, while zhangyin sends 1 in
        // emptyListAndFailures. It holds one detail per ticked order in list order: 3103 paying 15
        // and 3102 paying 10.
        JSONObject body = JSON.parseObject(sent("POST", "/api/v5.2/order/seller-arrears").body);
        assertEquals(2, body.getIntValue("payType"));
        JSONArray paid = body.getJSONArray("orderArrearsDetails");
        assertEquals(3103, paid.getJSONObject(0).getIntValue("orderId"));
        assertEquals(15.0, paid.getJSONObject(0).getDoubleValue("payAmount"), 0);
        assertEquals(3102, paid.getJSONObject(1).getIntValue("orderId"));
        assertEquals(10.0, paid.getJSONObject(1).getDoubleValue("payAmount"), 0);
        // The code screen gets the summed 25.00, shows the e-pay hint and polls with order id
        // 4103.
        assertEquals("25.00", text(qr, R.id.tv_money));
        assertEquals("用微信、支付宝或农行掌银扫e收款二维码向我付款", text(qr, R.id.gathering_detail_content));
        assertEquals("4103", sent("GET", POLL).fields.get("orderId"));
        Activity result = paid(qr);
        assertEquals(TransactionResultsActivity.class, result.getClass());
        assertEquals("25.00", text(result, R.id.results_tv_money));
    }

    /** The second row of the confirmation list. */
    private static View order(ReceivablesConfirmationActivity confirm) {
        // Index 1 is the second row of the confirmation list.
        ListView list = (ListView) confirm.findViewById(R.id.receivables_lv_list);
        return list.getAdapter().getView(1, null, list);
    }

    @Test
    public void collectOffline() {
        ReceivablesPageActivity page = page();
        sent("GET", SCAN);
        // Collects the full 25 owed on order 1, whose id is 3102.
        collect(page, 1, "25");
        tap(page, R.id.payment_tv_confirm);
        ReceivablesConfirmationActivity confirm = (ReceivablesConfirmationActivity) next(page);
        tap(confirm, R.id.cb_xianxia);
        tap(confirm, R.id.add_tv_shoukuan);
        // The offline choice posts to the v5.3 path without a payType and never calls
        // seller-arrears.
        JSONObject body = JSON.parseObject(sent("POST", "/api/v5.3/order/seller-pay-arrears").body);
        assertNull(body.get("payType"));
        assertEquals(3102, body.getJSONArray("orderArrearsDetails").getJSONObject(0).getIntValue("orderId"));
        assertEquals(25.0, body.getJSONArray("orderArrearsDetails").getJSONObject(0).getDoubleValue("payAmount"), 0);
        assertEquals(0, count("/seller-arrears"));

        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("线下收款已登记", ((TextView) done.findViewById(R.id.dialog_utils_tv_msg)).getText().toString());
        // OK dismisses the offline dialog and finishes the confirmation without starting another
        // screen.
        done.findViewById(R.id.dialog_utils_btn_ok).performClick();
        assertFalse(done.isShowing());
        assertTrue(confirm.isFinishing());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void wrongAmountsAreRefused() {
        ReceivablesPageActivity page = page();
        sent("GET", SCAN);
        // The checks run in order: nothing ticked, then a ticked order without an amount, then an
        // amount above what the order owes.
        tap(page, R.id.payment_tv_confirm);
        assertEquals("请选择待收款订单并输入金额", ShadowToast.getTextOfLatestToast());
        ((CheckBox) order(page, 0).findViewById(R.id.item_receivables_cb)).setChecked(true);
        tap(page, R.id.payment_tv_confirm);
        assertEquals("请输入此次收款金额", ShadowToast.getTextOfLatestToast());
        // 15.01 is one cent over order 0's 15.00 owed.
        collect(page, 0, "15.01");
        tap(page, R.id.payment_tv_confirm);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void collectDirectly() {
        ReceivablesPageActivity page = page();
        sent("GET", SCAN);
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Idling lets the tab switch run before the direct fields are used.
        idle();
        tap(page, R.id.direct_btn_next);
        // A blank amount is refused with the same toast as on the QR amount screen.
        assertEquals("请先输入收款金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        type(page, R.id.direct_et_money, "300");
        type(page, R.id.direct_et_remark, "定金");
        tap(page, R.id.direct_btn_next);
        ReceivablesConfirmationActivity confirm = (ReceivablesConfirmationActivity) next(page);
        // A direct collection shows neither the order list nor the offline option.
        assertEquals(View.GONE, confirm.findViewById(R.id.receivables_lv_list).getVisibility());
        assertEquals(View.GONE, confirm.findViewById(R.id.rl_xianxia).getVisibility());
        tap(confirm, R.id.add_tv_shoukuan);
        GatheringDetailActivity qr = (GatheringDetailActivity) next(confirm);
        // With no option changed, confirming asks for a zhangyin code with the typed amount and
        // remark and skips seller-arrears.
        BackendServer.Request asked = sent("POST", "/api/v5.2/order/generate-zy-qrcode");
        assertEquals("300", asked.fields.get("payAmount"));
        assertEquals("定金", asked.fields.get("payRemark"));
        assertEquals(0, count("/seller-arrears"));
        assertEquals("300", text(qr, R.id.tv_money));
        sent("GET", POLL);
        assertEquals("300", text(paid(qr), R.id.results_tv_money));
    }

    /** No open orders shows the empty view; refused collections show the server's message. */
    @Test
    public void emptyListAndFailures() {
        // An empty rows array marked last must show the empty view and hide the list.
        server.reply("GET /api/v5.2/order/scan-arrears", BackendServer.envelope(0, "成功", "{\"last\":true,\"rows\":[]}"));
        ReceivablesPageActivity page = page();
        sent("GET", SCAN);
        assertEquals(View.VISIBLE, page.findViewById(R.id.order_ll_no).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.order_ll_list).getVisibility());

        // Reset drops that stub so the next page loads orders again; both collection endpoints are
        // then stubbed to fail.
        server.reset();
        server.reply("POST /api/v5.3/order/seller-pay-arrears", BackendServer.envelope(1, "订单已结清", "null"));
        server.reply("POST /api/v5.2/order/seller-arrears", BackendServer.envelope(1, "收款账户未开通", "null"));
        page = page();
        sent("GET", SCAN);
        collect(page, 0, "15");
        tap(page, R.id.payment_tv_confirm);
        ReceivablesConfirmationActivity confirm = (ReceivablesConfirmationActivity) next(page);
        tap(confirm, R.id.cb_xianxia);
        tap(confirm, R.id.add_tv_shoukuan);
        sent("POST", "/api/v5.3/order/seller-pay-arrears");
        // A failed offline collection only toasts: no dialog is showing and the confirmation stays
        // open.
        assertEquals("订单已结清", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(confirm.isFinishing());

        // Switching to zhangyin sends payType 1. The code screen opens anyway, the failure message
        // is toasted, and no polling starts.
        tap(confirm, R.id.cb_zhangyin);
        tap(confirm, R.id.add_tv_shoukuan);
        GatheringDetailActivity qr = (GatheringDetailActivity) next(confirm);
        assertEquals(1, JSON.parseObject(sent("POST", "/api/v5.2/order/seller-arrears").body).getIntValue("payType"));
        assertEquals("收款账户未开通", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(POLL));
        assertFalse(qr.isFinishing());
    }
}
