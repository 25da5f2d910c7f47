/*
 * Tests for shipping goods out from a pending outbound order. The 出库单 tile opens the order list,
 * and a row opens its goods screen. Only checked rows go into the create request, each with its
 * edited count. A count above the row's starting amount brings up an offer to restock, which opens
 * a purchase order for the difference. With nothing checked, the create is refused. `openDetail`
 * opens the goods screen directly for order 301 and returns once its goods have been requested.
 * `goodsRow` inflates a fresh view, so reads reflect the adapter's data.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.OutboundOrderActivity;
import com.rennorel.rennorel.ui.stock.PurchaseOrderActivity;
import com.rennorel.rennorel.ui.stock.WaitOutboundDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static com.rennorel.rennorel.goods.StockInTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Ship goods out (待出库 → a row → 未出库商品); short stock offers a purchase order. */
public class StockOutTest extends StockSteps {

    @Test
    public void checkedGoodsWithTheirCountsGoOut() {
        Activity stockOuts = fromBusinessTab(R.id.business_ll_chukudan);
        assertTrue(stockOuts instanceof OutboundOrderActivity);
        sent("POST", "/api/v1.0.0/stock/warehouseOut/listWillOutByPage");
        assertEquals("销售单号: XSD20240303001", textIn(row(stockOuts, R.id.wait_outbound_order_lv, 1), R.id.outbound_tv_danhao));
        tapRow(stockOuts, R.id.wait_outbound_order_lv, 1);
        Activity detail = next(stockOuts);
        assertTrue(detail instanceof WaitOutboundDetailActivity);
        BackendServer.Request goods = sent("POST", "/api/v1.0.0/stock/warehouseOut/listUnWareHouseOutGoods");
        assertEquals("301", goods.fields.get("refDocRecId"));
        // A row starts at its unfinished count, at most the stock.
        assertEquals("12", textIn(goodsRow(detail, 0), R.id.item_tv_num));
        assertEquals("3", textIn(goodsRow(detail, 1), R.id.item_tv_num));

        View first = goodsRow(detail, 0);
        // Only row 0 is checked, so the request holds one entry and entry 1 is absent.
        first.findViewById(R.id.item_out_cb_good).performClick();
        first.findViewById(R.id.item_iv_num_jian).performClick();
        // Starting from 12, one minus gives the 11 that is sent.
        assertEquals("11", textIn(first, R.id.item_tv_num));
        tap(detail, R.id.outbound_tv_out);
        BackendServer.Request out = sent("POST", "/api/v1.0.0/stock/warehouseOut/create");
        assertEquals("301", out.fields.get("refDocRecId"));
        assertEquals("1", out.fields.get("wareHouseIOType"));
        assertEquals("501", out.fields.get("wareHouseIOFormGoodsDTOS[0].goodsId"));
        assertEquals("11", out.fields.get("wareHouseIOFormGoodsDTOS[0].goodsCount"));
        assertNull(out.fields.get("wareHouseIOFormGoodsDTOS[1].goodsId"));
        assertEquals("出库成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void moreThanTheStockOffersAPurchaseOrderForTheShortfall() {
        Activity detail = openDetail();
        View second = goodsRow(detail, 1);
        second.findViewById(R.id.item_out_cb_good).performClick();
        // Two pluses from 3 give 5. Unlike stock-in, the count may pass the row's starting amount,
        // and the create tap then asks to restock.
        second.findViewById(R.id.item_iv_num_jia).performClick();
        second.findViewById(R.id.item_iv_num_jia).performClick();
        assertEquals("5", textIn(second, R.id.item_tv_num));
        tap(detail, R.id.outbound_tv_out);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("当前库存不足，是否立刻去进货入库?", ((TextView) offer.findViewById(R.id.alert_tv_msg)).getText().toString());
        // This button accepts the offer and opens a purchase order.
        offer.findViewById(R.id.alert_btn_neg).performClick();
        Activity order = next(detail);
        assertTrue(order instanceof PurchaseOrderActivity);
        ListView rows = (ListView) order.findViewById(R.id.purchase_lv_goods);
        View shortRow = rows.getAdapter().getView(0, null, rows);
        assertEquals("纯棉衬衫 蓝色 M", textIn(shortRow, R.id.goods_tv_name));
        // The shortfall is 5 asked minus the 3 the row started at, so 2.
        assertEquals("2", textIn(shortRow, R.id.item_tv_num));
        assertEquals("2", text(order, R.id.purchase_tv_num));
        // The total count of 2 is shown, and its bar is visible.
        assertEquals(View.VISIBLE, order.findViewById(R.id.purchase_rl_num).getVisibility());
    }

    @Test
    public void nothingCheckedIsRefused() throws Exception {
        Activity detail = openDetail();
        // No row is checked by default. Clearing first lets `await` prove that no create follows
        // the tap.
        server.clearRequests();
        tap(detail, R.id.outbound_tv_out);
        assertEquals("请选择出库商品", ShadowToast.getTextOfLatestToast());
        assertNull(server.await("POST", "/api/v1.0.0/stock/warehouseOut/create", 300));
    }

    private Activity openDetail() {
        signIn(2);
        // Opens the goods screen for order 301 of type 1 without going through the list.
        Activity detail = start(WaitOutboundDetailActivity.class,
                new Intent().putExtra("id", 301L).putExtra("wareHouseIOType", 1));
        sent("POST", "/api/v1.0.0/stock/warehouseOut/listUnWareHouseOutGoods");
        return detail;
    }

    private static View goodsRow(Activity detail, int index) {
        ListView goods = (ListView) detail.findViewById(R.id.wait_out_goods_lv);
        return goods.getAdapter().getView(index, null, goods);
    }
}
