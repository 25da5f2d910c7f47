/*
 * Mirrors the stock-in finished-tab tests for outbounds. It covers the finished tab of the
 * outbound list, its filter screen, a detail that shows the customer, a reversal (红冲), and a
 * refused reversal. Requests are cleared before the filter is confirmed, so the reload checked
 * next is the filtered one.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.OutScreenActivity;
import com.rennorel.rennorel.ui.stock.OutboundOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static com.rennorel.rennorel.goods.StockInTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Finished outbounds (已出库) - the filter, a detail, 红冲. */
public class FinishedStockOutTest extends StockSteps {

    @Test
    public void filterViewAndReverseAnOutbound() {
        // The outbound list's filter and list use view ids that differ from the stock-in list. Its
        // first load is checked before the finished tab is chosen.
        Activity stockOuts = fromBusinessTab(R.id.business_ll_chukudan);
        sent("POST", "/api/v1.0.0/stock/warehouseOut/listHasOutByPage");
        ((TabLayout) stockOuts.findViewById(R.id.outbound_tablayout)).getTabAt(1).select();
        idle();
        assertEquals("出库单号: CKD20240229001", textIn(row(stockOuts, R.id.outbound_order_lv, 1), R.id.outbound_tv_danhao));

        tap(stockOuts, R.id.purchase_order_ll_filter);
        Activity screen = next(stockOuts);
        assertTrue(screen instanceof OutScreenActivity);
        // The tapped option maps to tag "2", and the typed prefix is sent as docNo, as on the
        // stock-in side.
        tap(screen, R.id.screen_tv_jinhuotuihuo);
        type(screen, R.id.screen_et_dingdan, "CKD2024");
        server.clearRequests();
        tap(screen, R.id.screen_tv_queren);
        returnResult(stockOuts, screen);
        BackendServer.Request filtered = sent("POST", "/api/v1.0.0/stock/warehouseOut/listHasOutByPage");
        assertEquals("2", filtered.fields.get("tag"));
        assertEquals("CKD2024", filtered.fields.get("docNo"));

        tapRow(stockOuts, R.id.outbound_order_lv, 1);
        Activity detail = next(stockOuts);
        assertTrue(detail instanceof OutboundOrderDetailActivity);
        // The outbound detail loads warehouseOut/401 with the same wareHouseIOType query. Its
        // header and customer labels differ from the stock-in detail.
        assertEquals("wareHouseIOType=1", sent("GET", "/api/v1.0.0/stock/warehouseOut/401").query);
        assertEquals("已出库单明细", text(detail, R.id.tv_header_title));
        assertEquals("CKD20240229001", text(detail, R.id.order_tv_danhao));
        assertEquals("杭州四季青服装店", text(detail, R.id.kehu));
        assertEquals("客户", text(detail, R.id.kehu_tv));
        // The reversal sends docRecId 401 and type 1, then toasts and closes the detail.
        tap(detail, R.id.order_tv_cancel);
        BackendServer.Request reve = sent("POST", "/api/v1.0.0/stock/warehouseOut/reve");
        assertEquals("401", reve.fields.get("docRecId"));
        assertEquals("1", reve.fields.get("wareHouseIOType"));
        assertEquals("红冲成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aRefusedReversalShowsTheReasonAndStays() {
        server.reply("POST /api/v1.0.0/stock/warehouseOut/reve", BackendServer.envelope(1, "该出库单已红冲", "null"));
        signIn(2);
        // Without the isIn extra, the detail loads and reverses through warehouseOut paths.
        Activity detail = start(OutboundOrderDetailActivity.class,
                new Intent().putExtra("id", 401L).putExtra("wareHouseIOType", 1));
        sent("GET", "/api/v1.0.0/stock/warehouseOut/401");
        tap(detail, R.id.order_tv_cancel);
        sent("POST", "/api/v1.0.0/stock/warehouseOut/reve");
        assertEquals("该出库单已红冲", ShadowToast.getTextOfLatestToast());
        // A refused reversal toasts the backend's reason and leaves the detail open.
        assertFalse(detail.isFinishing());
    }
}
