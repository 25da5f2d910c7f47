/*
 * Exercises the finished tab of the stock-in list. It filters that tab through the filter screen,
 * opens a record's detail and reverses (红冲) it, loads a second page on a pull-up, and has the
 * backend refuse a reversal. Each test selects tab index 1 and idles before checking the list
 * request. Recorded requests are cleared before an action, so the following sent check matches a
 * request made after that point.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.InScreenActivity;
import com.rennorel.rennorel.ui.stock.OutboundOrderDetailActivity;
import com.rennorel.rennorel.ui.stock.WarehouseInActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static com.rennorel.rennorel.goods.StockInTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Finished stock-ins (已入库) - the filter, a detail, 红冲. */
public class FinishedStockInTest extends StockSteps {

    @Test
    public void filterViewAndReverseAStockIn() {
        // The stock-in list is opened from the business tile. Clearing requests then drops its
        // first load, so the next check sees the request that selecting the finished tab sends.
        Activity stockIns = fromBusinessTab(R.id.business_ll_my_rukudan);
        server.clearRequests();
        showFinishedTab(stockIns);
        sent("POST", "/api/v1.0.0/stock/warehouseIn/listHasInByPage");
        View row = row(stockIns, R.id.in_order_lv, 1);
        assertEquals("入库单号: RKD20240228001", textIn(row, R.id.outbound_tv_danhao));

        // The filter's result goes to the tab that shows: 销售退货 and a doc number.
        tap(stockIns, R.id.warehouse_in_ll_filter);
        // The filter screen hands its choice back as an activity result through returnResult. The
        // list then reloads with tag "2" and the typed docNo prefix.
        Activity screen = next(stockIns);
        assertTrue(screen instanceof InScreenActivity);
        tap(screen, R.id.screen_tv_xiaoshou);
        type(screen, R.id.screen_et_dingdan, "RKD2024");
        server.clearRequests();
        tap(screen, R.id.screen_tv_queren);
        returnResult(stockIns, screen);
        BackendServer.Request filtered = sent("POST", "/api/v1.0.0/stock/warehouseIn/listHasInByPage");
        assertEquals("2", filtered.fields.get("tag"));
        assertEquals("RKD2024", filtered.fields.get("docNo"));

        // Row 1 opens the detail for record 201. The detail request carries wareHouseIOType=1 as a
        // query, and the reversal body repeats that type with docRecId 201.
        tapRow(stockIns, R.id.in_order_lv, 1);
        Activity detail = next(stockIns);
        assertTrue(detail instanceof OutboundOrderDetailActivity);
        BackendServer.Request shown = sent("GET", "/api/v1.0.0/stock/warehouseIn/201");
        assertEquals("wareHouseIOType=1", shown.query);
        assertEquals("已入库单明细", text(detail, R.id.tv_header_title));
        assertEquals("RKD20240228001", text(detail, R.id.order_tv_danhao));
        assertEquals("JHD20240226003", text(detail, R.id.order_tv_guanlian));
        assertEquals("5", text(detail, R.id.num_tv));
        // A successful reversal toasts and finishes the detail screen.
        tap(detail, R.id.order_tv_cancel);
        BackendServer.Request reve = sent("POST", "/api/v1.0.0/stock/warehouseIn/reve");
        assertEquals("201", reve.fields.get("docRecId"));
        assertEquals("1", reve.fields.get("wareHouseIOType"));
        assertEquals("红冲成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theFinishedTabLoadsTheNextPageOnAPullUp() {
        // A one-row page with last set to false is what the list gets here, and a pull-up on it is
        // expected to ask for pageNum 2.
        String page = "{\"rows\":[{\"docRecId\":201,\"docNo\":\"RKD20240228001\",\"wareHouseIOType\":1,"
                + "\"wareHouseIOTypeText\":\"入库单号\",\"tag\":1}],\"last\":false}";
        server.reply("POST /api/v1.0.0/stock/warehouseIn/listHasInByPage", BackendServer.envelope(0, "成功", page));
        signIn(2);
        // The list is started directly here rather than from the business tile.
        Activity stockIns = start(WarehouseInActivity.class);
        showFinishedTab(stockIns);
        sent("POST", "/api/v1.0.0/stock/warehouseIn/listHasInByPage");
        server.clearRequests();
        pullUp(stockIns, R.id.in_order_lv);
        assertEquals("2", sent("POST", "/api/v1.0.0/stock/warehouseIn/listHasInByPage").fields.get("pageNum"));
    }

    @Test
    public void aRefusedReversalShowsTheReasonAndStays() {
        // The reversal is refused with code 1 and a reason. The detail is started with isIn true,
        // so it loads and reverses through warehouseIn paths.
        server.reply("POST /api/v1.0.0/stock/warehouseIn/reve", BackendServer.envelope(1, "该入库单商品已出库，不能红冲", "null"));
        signIn(2);
        Activity detail = start(OutboundOrderDetailActivity.class,
                new Intent().putExtra("isIn", true).putExtra("id", 201L).putExtra("wareHouseIOType", 1));
        sent("GET", "/api/v1.0.0/stock/warehouseIn/201");
        tap(detail, R.id.order_tv_cancel);
        sent("POST", "/api/v1.0.0/stock/warehouseIn/reve");
        assertEquals("该入库单商品已出库，不能红冲", ShadowToast.getTextOfLatestToast());
        // On refusal the backend's reason is toasted and the detail stays open.
        assertFalse(detail.isFinishing());
    }

    /**
     * Selects tab index 1, the finished list, then idles so the list request that selection causes
     * is sent before callers check it.
     */
    private void showFinishedTab(Activity stockIns) {
        ((TabLayout) stockIns.findViewById(R.id.outbound_tablayout)).getTabAt(1).select();
        idle();
    }
}
