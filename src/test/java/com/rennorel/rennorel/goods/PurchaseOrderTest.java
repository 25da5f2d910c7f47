/*
 * Exercises the purchase-order screens. The first test opens the list from the business tab,
 * checks its first page request and a row, and sends a filter through the filter screen and back.
 * It then opens a row's detail and voids it. The second test opens the detail of order 102
 * directly, against a backend that refuses the void.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.PurchaseOrderDetailActivity;
import com.rennorel.rennorel.ui.stock.PurchaseOrderListActivity;
import com.rennorel.rennorel.ui.stock.PurchaseOrderScreenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Purchase orders - list, filter, view, void. */
public class PurchaseOrderTest extends StockSteps {

    @Test
    public void listFilterViewAndVoidFromTheBusinessTab() {
        Activity list = fromBusinessTab(R.id.business_ll_jinhuodan);
        assertTrue(list instanceof PurchaseOrderListActivity);
        BackendServer.Request first = sent("GET", "/api/v1.0.0/stock/buyList/listDataByPage");
        assertEquals("1", first.fields.get("pageNo"));
        // The unfiltered first page carries no status field.
        assertNull(first.fields.get("status"));
        View row = row(list, R.id.purchase_lv_list, 1);
        assertEquals("供应商名称：广州鸿达布业", ((TextView) row.findViewById(R.id.purchase_tv_kehu)).getText().toString());
        assertEquals("进货类型：进货", ((TextView) row.findViewById(R.id.purchase_tv_jinhuo_type)).getText().toString());

        // 筛选: 部分入库, 调拨入库 and a doc number come back to the list, which asks again with them.
        tap(list, R.id.header_ll_right_two);
        Activity screen = next(list);
        assertTrue(screen instanceof PurchaseOrderScreenActivity);
        tap(screen, R.id.screen_tv_bufen);
        tap(screen, R.id.screen_tv_tbrk);
        type(screen, R.id.screen_et_jinhuo, "JHD2024");
        // Cleared so that the listDataByPage request awaited after the result is the reload made
        // with the filter, not the earlier first page.
        server.clearRequests();
        tap(screen, R.id.screen_tv_queren);
        assertTrue(screen.isFinishing());
        returnResult(list, screen);
        BackendServer.Request filtered = sent("GET", "/api/v1.0.0/stock/buyList/listDataByPage");
        // The two filter choices come out as status 1 and tag 3, and the typed number goes out as
        // docNo.
        assertEquals("1", filtered.fields.get("status"));
        assertEquals("3", filtered.fields.get("tag"));
        assertEquals("JHD2024", filtered.fields.get("docNo"));

        // A row opens the order; 作废 voids it and closes the screen.
        tapRow(list, R.id.purchase_lv_list, 1);
        Activity detail = next(list);
        assertTrue(detail instanceof PurchaseOrderDetailActivity);
        // The tapped row is order 101; both the detail load and the void send that id.
        assertEquals("101", sent("POST", "/api/v1.0.0/stock/buyList/detail").fields.get("id"));
        assertEquals("JHD20240301001", text(detail, R.id.purchase_tv_danhao));
        assertEquals("广州鸿达布业", text(detail, R.id.purchase_tv_supplier));
        assertEquals("30", text(detail, R.id.purchase_tv_tatol_count));
        tap(detail, R.id.purchase_tv_cancel);
        assertEquals("101", sent("POST", "/api/v1.0.0/stock/buyList").fields.get("id"));
        assertEquals("作废成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRefusedVoidShowsTheReasonAndStays() {
        signIn(2);
        // The void's reply is a refusal with code 1; the toast shows its message, and the detail
        // screen stays open.
        server.reply("POST /api/v1.0.0/stock/buyList", BackendServer.envelope(1, "已入库的进货单不能作废", "null"));
        Activity detail = start(PurchaseOrderDetailActivity.class, new Intent().putExtra("id", 102L));
        sent("POST", "/api/v1.0.0/stock/buyList/detail");
        tap(detail, R.id.purchase_tv_cancel);
        sent("POST", "/api/v1.0.0/stock/buyList");
        assertEquals("已入库的进货单不能作废", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }
}
