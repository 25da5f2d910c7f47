/*
 * Drives the sales-return screens: a full flow, a bounds test on return counts, and a refused
 * void, all against the stub BackendServer through the StockSteps helpers. The flow goes list, new
 * return picked from a sales slip, filter, detail and void, with each step depending on the screen
 * the one before opened. pickSlip is shared by the first two tests: it chooses the first sales
 * slip and returns a view of the first return row. Unlike purchase returns, voiding here sends its
 * request straight from the cancel tap, with no confirmation dialog.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.AddSalesReturnActivity;
import com.rennorel.rennorel.ui.stock.SalesReturnDetailActivity;
import com.rennorel.rennorel.ui.stock.SalesReturnListActivity;
import com.rennorel.rennorel.ui.stock.SalesReturnScreenActivity;
import com.rennorel.rennorel.ui.stock.SalesSlipListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static com.rennorel.rennorel.goods.StockInTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sales returns - list, new from a sales slip with counts, filter, detail, void. */
public class SalesReturnTest extends StockSteps {

    @Test
    public void returnGoodsOfASalesSlipThenFilterAndVoid() {
        Activity list = fromBusinessTab(R.id.xiaoshoutuihuo);
        assertTrue(list instanceof SalesReturnListActivity);
        sent("GET", "/api/v1.0.0/stock/salesReturn/listDataByPage");
        // The first page request is awaited before row 1's customer text is read.
        assertEquals("客户名称：杭州四季青服装店", textIn(row(list, R.id.sales_return_lv, 1), R.id.sales_return_tv_kehu));

        tap(list, R.id.sales_return_ll_add);
        Activity add = next(list);
        assertTrue(add instanceof AddSalesReturnActivity);
        // The add screen asks for a document number from the sequence named by the column field
        // before anything is picked.
        assertEquals("ITEM_XSDTH", sent("GET", "/api/v1.0.0/stock/sequence/docNo").fields.get("column"));
        View row = pickSlip(add);
        assertEquals("XSD20240303001", text(add, R.id.add_sales_tv_danhao));
        assertEquals("杭州四季青服装店", text(add, R.id.add_sales_tv_kehu));
        assertEquals("12", textIn(row, R.id.item_tv_num));
        // Ten minus clicks on the slip's count of 12 give 2, and the screen total follows the
        // count: 2 × 106.71 = 213.42.
        for (int i = 0; i < 10; i++) {
            row.findViewById(R.id.item_iv_num_jian).performClick();
        }
        assertEquals("2", textIn(row, R.id.item_tv_num));
        assertEquals("213.42", text(add, R.id.add_sales_tv_jine));
        tap(add, R.id.add_sales_tv_add);
        BackendServer.Request create = sent("POST", "/api/v1.0.0/stock/salesReturn/create");
        assertEquals("杭州四季青服装店", create.fields.get("unitName"));
        assertEquals("1", create.fields.get("warehouseId"));
        assertEquals("301", create.fields.get("salesSlipId"));
        assertEquals("DH20240305001", create.fields.get("docNo"));
        assertEquals("501", create.fields.get("salesReturnsGoods[0].goodsId"));
        assertEquals("2", create.fields.get("salesReturnsGoods[0].goodsCount"));
        // tradePrice is the unit price, not the line total; the total 213.42 appears only on
        // screen.
        assertEquals("106.71", create.fields.get("salesReturnsGoods[0].tradePrice"));
        assertEquals("7", create.fields.get("salesReturnsGoods[0].unitId"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        // A confirmed create shows a toast and finishes the add screen, which leaves the list in
        // front.
        assertTrue(add.isFinishing());

        tap(list, R.id.sales_return_ll_screen);
        Activity screen = next(list);
        assertTrue(screen instanceof SalesReturnScreenActivity);
        tap(screen, R.id.screen_tv_xiaoshou);
        type(screen, R.id.screen_et_dingdan, "XSDTH2024");
        // Clearing the recorded requests here ensures the listDataByPage checked below is the
        // filtered reload, not the earlier page load.
        server.clearRequests();
        tap(screen, R.id.screen_tv_queren);
        returnResult(list, screen);
        getInstrumentation().callActivityOnResume(list);
        BackendServer.Request filtered = sent("GET", "/api/v1.0.0/stock/salesReturn/listDataByPage");
        // Choosing the sales status on the filter screen is sent as status 3, alongside the typed
        // docNo.
        assertEquals("3", filtered.fields.get("status"));
        assertEquals("XSDTH2024", filtered.fields.get("docNo"));

        tapRow(list, R.id.sales_return_lv, 1);
        Activity detail = next(list);
        assertTrue(detail instanceof SalesReturnDetailActivity);
        sent("GET", "/api/v1.0.0/stock/salesReturn/801");
        assertEquals("XSDTH20240305001", text(detail, R.id.sales_return_tv_danhao));
        assertEquals("XSD20240303001", text(detail, R.id.sales_return_tv_xiaoshou_danhao));
        assertEquals("213.42", text(detail, R.id.sales_return_tv_jine));
        // A single tap on cancel sends the void POST for id 801; then the success toast shows and
        // the detail finishes.
        tap(detail, R.id.sales_return_tv_cancel);
        assertEquals("801", sent("POST", "/api/v1.0.0/stock/salesReturn").fields.get("id"));
        assertEquals("作废此销售退货单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void countsStayBetweenOneAndTheReturnableAndNoRowsIsRefused() {
        // The add screen is started directly for user 2, so the list, sequence and filter steps
        // are not part of this test.
        signIn(2);
        Activity add = start(AddSalesReturnActivity.class);
        // The add button is refused with a toast when no rows have been picked.
        tap(add, R.id.add_sales_tv_add);
        assertEquals("请选择销售商品", ShadowToast.getTextOfLatestToast());
        View row = pickSlip(add);
        // Plus at the returnable 12 keeps 12. Fifteen minus clicks go 12 to 1 in eleven steps, and
        // the last four stay at 1.
        row.findViewById(R.id.item_iv_num_jia).performClick();
        assertEquals("12", textIn(row, R.id.item_tv_num));
        for (int i = 0; i < 15; i++) {
            row.findViewById(R.id.item_iv_num_jian).performClick();
        }
        assertEquals("1", textIn(row, R.id.item_tv_num));
        // Removing the only row resets the total to 0.00, and the add button is refused again.
        row.findViewById(R.id.goods_ll_delete).performClick();
        assertEquals("0.00", text(add, R.id.add_sales_tv_jine));
        tap(add, R.id.add_sales_tv_add);
        assertEquals("请选择销售商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedVoidShowsTheReasonAndStays() {
        // The stub answers the void with code 1 and a message. That message must reach the toast,
        // and the detail must not finish.
        server.reply("POST /api/v1.0.0/stock/salesReturn", BackendServer.envelope(1, "退货商品已入库，不能作废", "null"));
        signIn(2);
        // The detail is opened straight from an id extra of 801L, which drives the GET for that
        // id.
        Activity detail = start(SalesReturnDetailActivity.class, new Intent().putExtra("id", 801L));
        sent("GET", "/api/v1.0.0/stock/salesReturn/801");
        tap(detail, R.id.sales_return_tv_cancel);
        sent("POST", "/api/v1.0.0/stock/salesReturn");
        assertEquals("退货商品已入库，不能作废", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    /** 选择销售单: the sales slip list in pick mode, its first slip; the first return row. */
    private View pickSlip(Activity add) {
        tap(add, R.id.add_sales_ll_xuanze);
        Activity slips = next(add);
        assertTrue(slips instanceof SalesSlipListActivity);
        // The slip list is requested with status 1,2 and returnStatus 0,1. Row 1 is tapped and
        // returned, after which slip 301's detail is posted and row 0 of the return list is built
        // from the adapter.
        BackendServer.Request listed = sent("GET", "/api/v1.0.0/stock/salesSlip/listDataByPage");
        assertEquals("1,2", listed.fields.get("status"));
        assertEquals("0,1", listed.fields.get("returnStatus"));
        tapRow(slips, R.id.sales_lv_list, 1);
        returnResult(add, slips);
        assertEquals("301", sent("POST", "/api/v1.0.0/stock/salesSlip/detail").fields.get("id"));
        ListView rows = (ListView) add.findViewById(R.id.add_sales_lv);
        return rows.getAdapter().getView(0, null, rows);
    }
}
