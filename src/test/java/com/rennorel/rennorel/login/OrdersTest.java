/*
 * Checks the order lists opened from the Mine and Business tabs. Each list sends the stub backend
 * a GET with pageNum, pageSize and a status that depends on how the list was opened. Pull up
 * appends the next page, and pull down reloads page 1 and replaces the rows. The tests also cover
 * reloading after a payment event, deleting a cancelled order, the empty and failed replies, and
 * two-decimal entry in the order detail.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.app.Dialog;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.CancelOrderActivity;
import com.rennorel.rennorel.ui.me.OrderActivity;

import android.content.Intent;
import android.os.Bundle;

import com.rennorel.rennorel.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** Orders by status from Mine1 and Business, pull to refresh and load more, cancelled orders. */
public class OrdersTest extends MeJobTest {

    @Test
    public void buyerPagesThroughOrdersByStatus() {
        // Role 1 is a buyer. The no-finish entry opens the list with status 3.
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.ll_no_finish);
        Activity orders = next(main);
        assertEquals("付款签收中", text(orders, R.id.tv_header_title));
        BackendServer.Request first = sent("GET", "/api/v1.0.0/order/list");
        assertEquals("1", first.fields.get("pageNum"));
        assertEquals("10", first.fields.get("pageSize"));
        assertEquals("3", first.fields.get("status"));
        PullToRefreshListView list = (PullToRefreshListView) orders.findViewById(R.id.listView);
        assertEquals(2, items(list));
        // Buyer rows label the other party as the store; the store test below shows the
        // buyer-nickname label instead.
        assertEquals("商家名称：", rowText(row(list, 0), R.id.tv_order_buyer_type));
        assertEquals("好运来商行", rowText(row(list, 0), R.id.tv_order_buyer_name));
        assertEquals("付款签收中", rowText(row(list, 0), R.id.tv_order_pay_remark));

        server.clearRequests();
        // Pull up with false asks for page 2 and appends it, going from 2 to 4 rows. Pull down
        // with true asks for page 1 again and replaces the rows, back to 2.
        pull(list, false);
        assertEquals("2", sent("GET", "/api/v1.0.0/order/list").fields.get("pageNum"));
        assertEquals(4, items(list));
        server.clearRequests();
        pull(list, true);
        assertEquals("1", sent("GET", "/api/v1.0.0/order/list").fields.get("pageNum"));
        assertEquals(2, items(list));
    }

    /** Back from paying an order, the list is loaded again once: each order shows once. */
    @Test
    public void afterAPaymentEachOrderShowsOnce() {
        signIn(1);
        // A controller is built by hand so the test can drive stop and restart around the payment
        // event.
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class,
                new Intent().putExtra("status", 3)).setup();
        sent("GET", "/api/v1.0.0/order/list");
        PullToRefreshListView list = (PullToRefreshListView) controller.get().findViewById(R.id.listView);
        assertEquals(2, items(list));
        // Pause, save and stop stand for leaving to pay. The PAY_SUCCESS event is posted while
        // stopped, and restart and resume bring exactly one reload. Two rows after idle, not four,
        // show the reload replaced the rows instead of appending them.
        controller.pause().saveInstanceState(new Bundle()).stop();
        server.clearRequests();
        EventBus.getDefault().post(new MessageEvent("PAY_SUCCESS", "0"));
        controller.restart().resume();
        sent("GET", "/api/v1.0.0/order/list");
        idle();
        assertEquals(2, items(list));
    }

    @Test
    public void storeSeesItsBuyersOnTheFinishedOrders() {
        signIn(2).isFaced = 1;
        MainActivity main = startApp();
        tap(main, R.id.ll_my_finish);
        Activity orders = next(main);
        assertEquals("已收款签收", text(orders, R.id.tv_header_title));
        // Finished orders opened from a store account use status 4.
        assertEquals("4", sent("GET", "/api/v1.0.0/order/list").fields.get("status"));
        PullToRefreshListView list = (PullToRefreshListView) orders.findViewById(R.id.listView);
        assertEquals("买家昵称：", rowText(row(list, 0), R.id.tv_order_buyer_type));
        assertEquals("李明", rowText(row(list, 0), R.id.tv_order_buyer_name));
    }

    @Test
    public void cancelledOrdersAreListedAndOneIsDeleted() {
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.ll_my_cancel);
        Activity cancelled = next(main);
        assertEquals("已取消", text(cancelled, R.id.tv_header_title));
        // The cancelled list asks with status -2.
        assertEquals("-2", sent("GET", "/api/v1.0.0/order/list").fields.get("status"));
        PullToRefreshListView list = (PullToRefreshListView) cancelled.findViewById(R.id.listView);
        // Deletes the second row after the confirm dialog. That row's id 5002 is sent, and the row
        // is dropped locally, leaving 1 row.
        row(list, 1).findViewById(R.id.iv_order_delete).performClick();
        Dialog confirm = alert();
        assertEquals("您确定删除此订单吗?", message(confirm));
        confirm.findViewById(R.id.alert_btn_pos).performClick();
        assertEquals("5002", sent("POST", "/api/v1.0.0/order/remove-order").fields.get("orderId"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, items(list));
    }

    @Test
    public void noOrdersOrAFailedListSaySo() {
        signIn(1);
        // An empty rows array with last true shows the order_ll_no placeholder.
        server.reply("GET /api/v1.0.0/order/list", BackendServer.envelope(0, "成功", "{\"rows\":[],\"last\":true}"));
        Activity cancelled = start(CancelOrderActivity.class);
        sent("GET", "/api/v1.0.0/order/list");
        assertEquals(android.view.View.VISIBLE, cancelled.findViewById(R.id.order_ll_no).getVisibility());

        // A code-1 envelope surfaces the server's message as a toast.
        server.reply("GET /api/v1.0.0/order/list", BackendServer.envelope(1, "订单服务暂不可用", "null"));
        start(OrderActivity.class, new Intent().putExtra("status", 0));
        sent("GET", "/api/v1.0.0/order/list");
        assertEquals("订单服务暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOrderDetailsPaidAmountKeepsTwoDecimalsInItsOwnField() {
        signIn(1);
        Activity detail = start(com.rennorel.rennorel.ui.me.OrderDetailActivity.class, new Intent().putExtra("orderId", "7001"));
        // The paid-amount field keeps at most two decimals by dropping extra digits: 12.345
        // becomes 12.34, not the rounded 12.35. The advance field next to it stays as typed.
        type(detail, R.id.edt_advanced_pay, "100");
        type(detail, R.id.edt_realy_pay, "12.345");
        assertEquals("12.34", text(detail, R.id.edt_realy_pay));
        assertEquals("100", text(detail, R.id.edt_advanced_pay));
    }
}
