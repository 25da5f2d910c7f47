/*
 * Drives the Business tab of MainActivity against the stub backend. Each test signs in as member 2
 * and waits for the dashboard's startup requests, then checks the report figures and
 * pull-to-refresh. Further tests cover the prompt shown when the member has no store, the stock
 * on/off switch and the stock reminder dialog. Requests are checked with sent and count. Dialogs
 * are read as the latest one Robolectric recorded, so each step reads the dialog that the
 * preceding tap opened.
 */
package com.rennorel.rennorel.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.StoreNotExitActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store dashboard (Business tab) and its stock switch and reminder. */
public class StoreDashboardTest extends HomeJobTest {

    /**
     * Starts MainActivity and checks that the four requests the dashboard makes on opening were
     * all sent, so each test begins with the report, order counts, arrears and ads loaded.
     */
    private MainActivity dashboard() {
        MainActivity main = start(MainActivity.class);
        sent("GET", "/api/v1.0.0/store/getMonthReport");
        sent("GET", "/api/v1.0.0/order/count-order-state");
        sent("GET", "/api/v5.2/order/total-arrears");
        sent("GET", "/api/v1.0.0/ads/htp");
        return main;
    }

    /**
     * Clicks a view inside a dialog and then idles the main looper, so any work the click posts,
     * such as a reply, a dismiss or a new dialog, has run before the caller asserts.
     */
    private void press(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.alert_tv_msg)).getText().toString();
    }

    @Test
    public void storeDashboard() {
        signIn(2);
        MainActivity main = dashboard();
        // Member 2 owns store 8, and the month report request carries that id as storeId.
        assertEquals("8", sent("GET", "/api/v1.0.0/store/getMonthReport").fields.get("storeId"));
        assertEquals("好运来商行", text(main, R.id.tv_header_title));
        assertEquals("36", text(main, R.id.business_tv_dingdanshu));
        assertEquals("52800.50", text(main, R.id.business_tv_dingdanjine));
        assertEquals("40000.00", text(main, R.id.business_tv_yishoujine));
        assertEquals("12800.50", text(main, R.id.business_tv_daishoujine));
        assertEquals("1024", text(main, R.id.business_tv_liulan));
        assertEquals("60000.00", text(main, R.id.business_tv_yingxiao));
        assertEquals("58", text(main, R.id.business_tv_goods_num));
        assertEquals("2", text(main, R.id.tv_my_waiting_sure_point));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_my_waiting_pay_point).getVisibility());
        assertEquals("99", text(main, R.id.tv_no_finish_point));
        // The amount line follows the arrears reply, not the month report. After the refresh
        // below, the report still has unpaidAmount 12800 but arrears answers null, and the line
        // reads 0.00元.
        assertEquals("12800.50元", text(main, R.id.business_tv_amount));

        // Forgets the startup requests, so the sent calls below match only what the refresh makes.
        // The two replies set here answer the refreshed calls.
        server.clearRequests();
        server.reply("GET /api/v1.0.0/store/getMonthReport", BackendServer.envelope(0, "成功",
                "{\"count\":37,\"dealAmount\":53000,\"paidAmount\":40200,\"unpaidAmount\":12800,\"storeViewCount\":1030,\"totalAmount\":60200,\"goodsCount\":58}"));
        server.reply("GET /api/v5.2/order/total-arrears", BackendServer.envelope(0, "成功", "null"));
        // Pulling the scroll view reloads the report and the arrears, and the order count moves
        // from 36 to 37.
        pull((PullToRefreshBase<?>) main.findViewById(R.id.business_sv), false);
        sent("GET", "/api/v1.0.0/store/getMonthReport");
        sent("GET", "/api/v5.2/order/total-arrears");
        assertEquals("37", text(main, R.id.business_tv_dingdanshu));
        assertEquals("0.00元", text(main, R.id.business_tv_amount));
    }

    @Test
    public void withoutAStoreTheOpenStorePrompt() {
        // signIn returns the signed-in member. Clearing its store makes the tab show the generic
        // title and skip the month report.
        signIn(2).store = null;
        MainActivity main = start(MainActivity.class);
        sent("GET", "/api/v5.2/order/total-arrears");
        assertEquals("我的店铺", text(main, R.id.tv_header_title));
        assertEquals(0, count("/getMonthReport"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The 开通 button dismisses the prompt and opens StoreNotExitActivity.
        press(prompt, R.id.dialog_tv_kaitong);
        assertFalse(prompt.isShowing());
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreNotExitActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void stockSwitch() {
        signIn(2);
        MainActivity main = dashboard();
        View stock = main.findViewById(R.id.business_ll_stock);
        assertEquals(View.VISIBLE, stock.getVisibility());

        // Stock starts enabled, so the switch's first dialog offers to turn it off. Confirming
        // sends switchStock, clears isEnableStore and hides the stock row.
        tap(main, R.id.goods_sv_shangjia);
        Dialog off = ShadowDialog.getLatestDialog();
        assertEquals("关闭库存,订单出库不与库存关联", message(off));
        press(off, R.id.alert_btn_pos);
        sent("GET", "/api/v5.2/store/switchStock");
        assertFalse(MemberUtil.member.store.isEnableStore());
        assertEquals(View.GONE, stock.getVisibility());

        tap(main, R.id.goods_sv_shangjia);
        Dialog on = ShadowDialog.getLatestDialog();
        assertEquals("启用库存,管理商品进货入库及销售出库", message(on));
        // Cancelling the enable dialog sends nothing, so the count stays at 1.
        press(on, R.id.alert_btn_neg);
        assertEquals(1, count("/switchStock"));

        // A reply with code 1 is a refusal. Its message shows in a new dialog and stock stays off,
        // while the count still rises to 2 because the request went out.
        server.reply("GET /api/v5.2/store/switchStock", BackendServer.envelope(1, "请先完成商品进货", "null"));
        tap(main, R.id.goods_sv_shangjia);
        press(ShadowDialog.getLatestDialog(), R.id.alert_btn_pos);
        sent("GET", "/api/v5.2/store/switchStock");
        assertEquals(2, count("/switchStock"));
        assertEquals("请先完成商品进货", message(ShadowDialog.getLatestDialog()));
        assertFalse(MemberUtil.member.store.isEnableStore());
        assertEquals(View.GONE, stock.getVisibility());

        // Code 0 accepts the change: the third request turns stock back on and shows the row
        // again.
        server.reply("GET /api/v5.2/store/switchStock", BackendServer.envelope(0, "成功", "null"));
        tap(main, R.id.goods_sv_shangjia);
        press(ShadowDialog.getLatestDialog(), R.id.alert_btn_pos);
        assertEquals(3, count("/switchStock"));
        assertTrue(MemberUtil.member.store.isEnableStore());
        assertEquals(View.VISIBLE, stock.getVisibility());
    }

    @Test
    public void stockReminderButtons() {
        // Setting the store's stockNotifyFlag makes the dashboard open the reminder dialog as soon
        // as it loads.
        signIn(2).store.setStockNotifyFlag(true);
        MainActivity main = dashboard();
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue(message(reminder).startsWith("您的店铺已启用库存"));
        // The negative button only acknowledges the reminder through stock-notify and leaves stock
        // as it was, with no switchStock call.
        press(reminder, R.id.alert_btn_neg);
        sent("GET", "/api/v5.4/store/stock-notify");
        assertEquals(0, count("/switchStock"));

        // The server is reset before a second dashboard starts, so the checks below see only this
        // round. This time the reminder's positive button turns stock off and also sends
        // stock-notify.
        server.reset();
        main = dashboard();
        press(ShadowDialog.getLatestDialog(), R.id.alert_btn_pos);
        sent("GET", "/api/v5.2/store/switchStock");
        sent("GET", "/api/v5.4/store/stock-notify");
        assertFalse(MemberUtil.member.store.isEnableStore());
        assertEquals(View.GONE, main.findViewById(R.id.business_ll_stock).getVisibility());
    }
}
