/*
 * Robolectric tests walk the stock-in flow from the Business tab's list of pending inbound orders
 * to an order's goods screen. Each test checks the requests the stub backend recorded and the
 * toasts that appear. The steps come from StockSteps and its parent: `tap`, `row`, `tapRow`,
 * `pullUp` and `fromBusinessTab`, plus `sent`, `signIn`, `next`, `idle` and `server`. `sent`
 * returns the matching recorded request, and the asserts read its form fields. A `synchronized
 * (server)` block holds the stub's replies until the block ends, which lets a test fix the order
 * of UI events and answers. `detailScreen` opens the goods screen directly for order 101.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.WarehouseInActivity;
import com.rennorel.rennorel.ui.stock.WillWarehouseInDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Put goods into stock (待入库 → a row → 未入库商品: check rows, ± counts, 全选). */
public class StockInTest extends StockSteps {

    @Test
    public void countsAndSelectAllGoIntoStock() {
        // Signs in as user 2, builds MainActivity, taps the 入库单 tile and returns the activity that
        // tile started.
        Activity stockIns = fromBusinessTab(R.id.business_ll_my_rukudan);
        assertTrue(stockIns instanceof WarehouseInActivity);
        sent("POST", "/api/v1.0.0/stock/warehouseIn/listWillInByPage");
        // Position 1 is the first order, because position 0 of the pull-to-refresh list is its
        // header.
        View order = row(stockIns, R.id.will_in_order_lv, 1);
        assertEquals("进货单号: JHD20240301001", textIn(order, R.id.outbound_tv_danhao));
        assertEquals("供应商: 广州鸿达布业", textIn(order, R.id.outbound_tv_kehu));

        tapRow(stockIns, R.id.will_in_order_lv, 1);
        Activity detail = next(stockIns);
        assertTrue(detail instanceof WillWarehouseInDetailActivity);
        BackendServer.Request goods = sent("POST", "/api/v1.0.0/stock/warehouseIn/listUnWareHouseInGoods");
        // The goods request carries the tapped order's id, 101, and its type, 1, from the row
        // above.
        assertEquals("101", goods.fields.get("refDocRecId"));
        assertEquals("1", goods.fields.get("wareHouseIOType"));
        View first = goodsRow(detail, 0);
        // The row starts at its unfinished count of 20, so one tap on minus gives 19.
        assertEquals("20", textIn(first, R.id.goods_tv_unout));
        first.findViewById(R.id.item_iv_num_jian).performClick();
        assertEquals("19", textIn(first, R.id.item_tv_num));

        // 全选 redraws the rows; the edited count stays.
        detail.findViewById(R.id.check_cb_all).performClick();
        // `goodsRow` inflates a fresh view from the adapter, so this 19 is the adapter's stored
        // count and not the old view's text.
        assertEquals("19", textIn(goodsRow(detail, 0), R.id.item_tv_num));
        // With 全选 both rows are checked, so the create request lists two goods in row order. Row 0
        // sends its edited 19, and row 1 sends its own count of 10.
        tap(detail, R.id.outbound_tv_out);
        BackendServer.Request in = sent("POST", "/api/v1.0.0/stock/warehouseIn/create");
        assertEquals("1", in.fields.get("wareHouseIOType"));
        assertEquals("101", in.fields.get("refDocRecId"));
        assertEquals("501", in.fields.get("wareHouseIOFormGoodsDTOS[0].goodsId"));
        assertEquals("19", in.fields.get("wareHouseIOFormGoodsDTOS[0].goodsCount"));
        assertEquals("7", in.fields.get("wareHouseIOFormGoodsDTOS[0].unitId"));
        assertEquals("0", in.fields.get("wareHouseIOFormGoodsDTOS[0].unitSign"));
        assertEquals("502", in.fields.get("wareHouseIOFormGoodsDTOS[1].goodsId"));
        assertEquals("10", in.fields.get("wareHouseIOFormGoodsDTOS[1].goodsCount"));
        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());
        // A successful create finishes the goods screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void countsStayBetweenOneAndTheUnfinishedAndNothingCheckedIsRefused() throws Exception {
        Activity detail = openDetail();
        View first = goodsRow(detail, 0);
        // Plus at 20 leaves 20, because the count cannot pass the unfinished amount. The 25 minus
        // taps from 20 stop at 1, the floor, rather than reaching 0 or going below it.
        first.findViewById(R.id.item_iv_num_jia).performClick();
        assertEquals("20", textIn(first, R.id.item_tv_num));
        for (int i = 0; i < 25; i++) {
            first.findViewById(R.id.item_iv_num_jian).performClick();
        }
        assertEquals("1", textIn(first, R.id.item_tv_num));

        // Clearing first means the `await` below can only see a create sent after this tap.
        server.clearRequests();
        tap(detail, R.id.outbound_tv_out);
        assertEquals("请选择入库商品", ShadowToast.getTextOfLatestToast());
        // Rows start unchecked here, so the tap sends nothing and `await` gives null.
        assertNull(server.await("POST", "/api/v1.0.0/stock/warehouseIn/create", 300));
    }

    @Test
    public void aRefusedStockInShowsTheReasonAndStays() {
        // A non-zero envelope code is a refusal: the app toasts its message and keeps the screen
        // open.
        server.reply("POST /api/v1.0.0/stock/warehouseIn/create", BackendServer.envelope(1, "仓库已锁定，请先解锁", "null"));
        Activity detail = openDetail();
        // Only row 1, goods 502, is checked, so it becomes entry 0 in the request. Entry indices
        // follow the checked rows, not the list positions.
        goodsRow(detail, 1).findViewById(R.id.item_out_cb_good).performClick();
        tap(detail, R.id.outbound_tv_out);
        assertEquals("502", sent("POST", "/api/v1.0.0/stock/warehouseIn/create").fields.get("wareHouseIOFormGoodsDTOS[0].goodsId"));
        assertEquals("仓库已锁定，请先解锁", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theListLaysOutWhileAReturnReloadsIt() {
        ActivityController<WillWarehouseInDetailActivity> screen = detailScreen();
        ListView goods = (ListView) screen.get().findViewById(R.id.wait_out_goods_lv);
        // The server holds its replies, so the layout comes before the reload's answer.
        synchronized (server) {
            // The stop-and-restart round trip makes the screen request its goods again, and the
            // held reply arrives only after the forced layout below.
            screen.pause().saveInstanceState(new Bundle()).stop().restart().start().resume();
            // A new size lays the list out again without measuring it first.
            goods.layout(0, 0, goods.getWidth() + 1, goods.getHeight());
        }
        sent("POST", "/api/v1.0.0/stock/warehouseIn/listUnWareHouseInGoods");
        // Once the held answer lands, row 0 again shows 20, so the list is rebuilt from the
        // reload.
        assertEquals("20", textIn(goodsRow(screen.get(), 0), R.id.goods_tv_unout));
    }

    @Test
    public void aStockInThatSucceedsAfterTheScreenClosedIsShown() {
        ActivityController<WillWarehouseInDetailActivity> screen = detailScreen();
        goodsRow(screen.get(), 1).findViewById(R.id.item_out_cb_good).performClick();
        synchronized (server) {
            // `click` does not idle the looper, so the create is still pending when the screen is
            // destroyed. Its success toast still appears afterwards.
            click(screen.get(), R.id.outbound_tv_out);
            screen.pause().stop().destroy();
        }
        sent("POST", "/api/v1.0.0/stock/warehouseIn/create");
        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());
    }

    private static final String WILL_IN = "/api/v1.0.0/stock/warehouseIn/listWillInByPage";

    /** One page of the 待入库 list with more to come. */
    private static String pageWithMore() {
        // One order row with `"last":false`, so a pull-up may ask for page 2.
        return BackendServer.envelope(0, "成功", "{\"rows\":[{\"refDocRecId\":101,\"refDocNo\":\"JHD20240301001\","
                + "\"wareHouseIOType\":1,\"wareHouseIOTypeText\":\"进货单号\",\"tag\":1}],\"last\":false}");
    }

    @Test
    public void aFailedPullUpOfTheStockInListAsksForTheSamePageAgain() {
        server.reply("POST " + WILL_IN, pageWithMore());
        Activity stockIns = fromBusinessTab(R.id.business_ll_my_rukudan);
        sent("POST", WILL_IN);
        // The next page fails with code 1.
        server.reply("POST " + WILL_IN, BackendServer.envelope(1, "网络繁忙", "null"));
        server.clearRequests();
        pullUp(stockIns, R.id.will_in_order_lv);
        // Page 2 is requested, and the failure's message is toasted.
        assertEquals("2", sent("POST", WILL_IN).fields.get("pageNum"));
        assertEquals("网络繁忙", ShadowToast.getTextOfLatestToast());

        server.reply("POST " + WILL_IN, pageWithMore());
        server.clearRequests();
        pullUp(stockIns, R.id.will_in_order_lv);
        // The retry asks for page 2 again, so the page counter did not advance on the failure.
        assertEquals("2", sent("POST", WILL_IN).fields.get("pageNum"));
        // Page 1 gives one row and the retried page 2 gives one. The failed attempt added none.
        assertEquals(2, rowCount(stockIns));
    }

    /** The list is empty until its first page comes; a pull-up then asks for that page, and it shows once. */
    @Test
    public void aPullUpBeforeTheStockInListHasComeShowsItOnce() {
        signIn(2);
        server.reply("POST " + WILL_IN, pageWithMore());
        Activity stockIns;
        synchronized (server) {
            // `setup` runs create, start and resume, which sends the first list request. Its reply
            // stays held while the monitor is held.
            stockIns = Robolectric.buildActivity(WarehouseInActivity.class).setup().get();
            pullUp(stockIns, R.id.will_in_order_lv);
        }
        sent("POST", WILL_IN);
        // Runs the main looper so the released reply is applied before the rows are counted.
        idle();
        assertEquals(1, rowCount(stockIns));
        assertEquals("进货单号: JHD20240301001", textIn(row(stockIns, R.id.will_in_order_lv, 1), R.id.outbound_tv_danhao));
    }

    private static int rowCount(Activity stockIns) {
        ListView list = ((PullToRefreshListView) stockIns.findViewById(R.id.will_in_order_lv)).getRefreshableView();
        // The header and footer views count in the adapter but are not orders. For example, one
        // order plus one header and no footer gives 2 − 1 − 0 = 1.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private ActivityController<WillWarehouseInDetailActivity> detailScreen() {
        signIn(2);
        // The extras match the order the first test taps, so the goods request carries refDocRecId
        // 101 and type 1.
        ActivityController<WillWarehouseInDetailActivity> screen = Robolectric.buildActivity(WillWarehouseInDetailActivity.class,
                new Intent().putExtra("id", 101L).putExtra("wareHouseIOType", 1)).setup();
        // Returns only after the goods request is recorded, so callers can read rows at once.
        sent("POST", "/api/v1.0.0/stock/warehouseIn/listUnWareHouseInGoods");
        return screen;
    }

    private Activity openDetail() {
        return detailScreen().get();
    }

    private static View goodsRow(Activity detail, int index) {
        ListView goods = (ListView) detail.findViewById(R.id.wait_out_goods_lv);
        // A null convertView makes the adapter inflate and bind a new row from its current data.
        return goods.getAdapter().getView(index, null, goods);
    }

    static String textIn(View row, int id) {
        // Package-visible so StockOutTest and StocktakeTest reuse it through a static import.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
