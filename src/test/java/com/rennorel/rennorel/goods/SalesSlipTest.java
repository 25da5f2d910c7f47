/*
 * Drives the sales-slip list, its filter, the detail view and its deletion, plus one case where
 * deletion is not offered. The main test chains screens through next and returnResult and checks
 * each backend request that the stub records. The second test replaces the detail reply with a
 * slip whose createWay is 1 and checks that the delete button is hidden for it.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.SalesSlipDetailActivity;
import com.rennorel.rennorel.ui.stock.SalesSlipListActivity;
import com.rennorel.rennorel.ui.stock.StockScreeningActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

import static com.rennorel.rennorel.goods.StockInTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sales slips - list, filter, view, delete. */
public class SalesSlipTest extends StockSteps {

    @Test
    public void listFilterViewAndDeleteFromTheBusinessTab() {
        Activity list = fromBusinessTab(R.id.business_ll_xiaoshoudan);
        assertTrue(list instanceof SalesSlipListActivity);
        sent("GET", "/api/v1.0.0/stock/salesSlip/listDataByPage");
        // Row 1 carries the first slip; an order number of none shows as the fallback text rather
        // than an empty field.
        View row = row(list, R.id.sales_lv_list, 1);
        assertEquals("客户名称：杭州四季青服装店", textIn(row, R.id.sales_tv_kehu));
        assertEquals("无", textIn(row, R.id.sales_tv_orderno));
        assertEquals("¥1280.50", textIn(row, R.id.sales_tv_order_amount));

        tap(list, R.id.header_ll_right_two);
        Activity screen = next(list);
        assertTrue(screen instanceof StockScreeningActivity);
        // The two status taps are sent as separate fields: the first as status 0 and the second as
        // tag 2. Both typed numbers are sent as docNo and orderNo.
        tap(screen, R.id.screen_tv_weichuku);
        tap(screen, R.id.screen_tv_jhth);
        type(screen, R.id.screen_et_xiaoshou, "XSD2024");
        type(screen, R.id.screen_et_dingdan, "DD2024");
        // Clearing requests here ensures the filtered listDataByPage, sent once the result
        // returns, is not confused with the first load.
        server.clearRequests();
        tap(screen, R.id.screen_tv_queren);
        returnResult(list, screen);
        BackendServer.Request filtered = sent("GET", "/api/v1.0.0/stock/salesSlip/listDataByPage");
        assertEquals("0", filtered.fields.get("status"));
        assertEquals("2", filtered.fields.get("tag"));
        assertEquals("XSD2024", filtered.fields.get("docNo"));
        assertEquals("DD2024", filtered.fields.get("orderNo"));

        tapRow(list, R.id.sales_lv_list, 1);
        Activity detail = next(list);
        assertTrue(detail instanceof SalesSlipDetailActivity);
        // Tapping row 1 opens the detail, which loads slip 301 by POST, not GET.
        assertEquals("301", sent("POST", "/api/v1.0.0/stock/salesSlip/detail").fields.get("id"));
        assertEquals("XSD20240303001", text(detail, R.id.sales_slip_tv_danhao));
        assertEquals("无", text(detail, R.id.sales_slip_tv_order));
        assertEquals("¥1280.50", text(detail, R.id.sales_slip_tv_jine));
        // The delete button shows for this slip, which the stub made without an order.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.sales_slip_tv_cancel).getVisibility());
        tap(detail, R.id.sales_slip_tv_cancel);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定删除此销售单吗?", ((TextView) confirm.findViewById(R.id.alert_tv_msg)).getText().toString());
        // Deleting takes two dialogs: confirming sends the POST for id 301, then a second dialog
        // reports success, and only its positive button finishes the detail.
        confirm.findViewById(R.id.alert_btn_pos).performClick();
        assertEquals("301", sent("POST", "/api/v1.0.0/stock/salesSlip").fields.get("id"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("删除销售单成功", ((TextView) done.findViewById(R.id.alert_tv_msg)).getText().toString());
        done.findViewById(R.id.alert_btn_pos).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aSlipMadeFromAnOrderCannotBeDeleted() {
        // The reply gives createWay 1, an orderNo and no goods rows; the delete control must be
        // gone for such a slip.
        String slip = "{\"salesSlip\":{\"id\":302,\"createWay\":1,\"createWayText\":\"订单生成\",\"docNo\":\"XSD20240302004\","
                + "\"orderNo\":\"DD20240302009\",\"totalAmount\":560.0},\"salesSlipGood\":[]}";
        server.reply("POST /api/v1.0.0/stock/salesSlip/detail", BackendServer.envelope(0, "成功", slip));
        signIn(2);
        Activity detail = start(SalesSlipDetailActivity.class, new Intent().putExtra("id", 302L));
        sent("POST", "/api/v1.0.0/stock/salesSlip/detail");
        assertEquals("DD20240302009", text(detail, R.id.sales_slip_tv_order));
        assertEquals("订单生成", text(detail, R.id.sales_slip_tv_type));
        assertEquals(View.GONE, detail.findViewById(R.id.sales_slip_tv_cancel).getVisibility());
    }
}
