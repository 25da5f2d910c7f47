/*
 * Tests for stocktake, started from the 盘点 tile. The list screen loads the warehouse's lock status
 * and its counts, and the lock button toggles between lock and unlock, swapping the status label
 * each time. A new count can only start while the warehouse is locked. Goods are picked on a
 * separate screen and returned as a result, and each real count is set with plus and minus against
 * the book count. The filter screen's choice is handed back, then the list reloads on resume. The
 * detail screen filters its goods by 亏 and 盈.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.AddCheckActivity;
import com.rennorel.rennorel.ui.stock.CheckDetailActivity;
import com.rennorel.rennorel.ui.stock.CheckListActivity;
import com.rennorel.rennorel.ui.stock.CheckScreenActivity;
import com.rennorel.rennorel.ui.stock.ChoiceGoodsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static com.rennorel.rennorel.goods.StockInTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stocktake - lock and unlock, a new count (only when locked), the filter, the detail tabs. */
public class StocktakeTest extends StockSteps {

    @Test
    public void lockCountFilterViewAndUnlock() {
        Activity list = fromBusinessTab(R.id.business_ll_pandian);
        assertTrue(list instanceof CheckListActivity);
        // The status reply decides the label; here it starts unlocked, showing 盘点前锁定.
        sent("GET", "/api/v1.0.0/stock/inventoryList/status");
        sent("POST", "/api/v1.0.0/stock/inventoryList/listByPage");
        assertEquals("盘点前锁定", text(list, R.id.check_tv_status));
        assertEquals("有盈亏", textIn(row(list, R.id.check_lv_list, 1), R.id.check_tv_status));

        // The first tap locks warehouse 1 and flips the label to 盘点后解锁.
        tap(list, R.id.check_iv_lock);
        assertEquals("1", sent("POST", "/api/v1.0.0/stock/inventoryList/lock").fields.get("warehouseId"));
        assertEquals("库存已锁定", ShadowToast.getTextOfLatestToast());
        assertEquals("盘点后解锁", text(list, R.id.check_tv_status));

        // A new count: the book count is the stock, the real count is set with ±.
        tap(list, R.id.check_ll_add);
        Activity add = next(list);
        assertTrue(add instanceof AddCheckActivity);
        // A new count first asks for a document number from the `ITEM_PD` sequence.
        assertEquals("ITEM_PD", sent("GET", "/api/v1.0.0/stock/sequence/docNo").fields.get("column"));
        tap(add, R.id.add_check_rl_addgoods);
        Activity goods = next(add);
        assertTrue(goods instanceof ChoiceGoodsActivity);
        sent("POST", "/api/v1.0.0/stock/inventory/listDataByGoodsInfo");
        tapRow(goods, R.id.check_lv_list, 1);
        // Passes the picked goods back to the new-count screen, whose row then shows a book count
        // of 15.
        returnResult(add, goods);
        ListView counted = (ListView) add.findViewById(R.id.add_check_lv_goods);
        View row = counted.getAdapter().getView(0, null, counted);
        assertEquals("15", textIn(row, R.id.goods_tv_unout));
        row.findViewById(R.id.goods_iv_jian).performClick();
        row.findViewById(R.id.goods_iv_jian).performClick();
        // Two minus taps take the real count from 15 to 13. The create sends both, with 15 as
        // `goodsCount` and 13 as `realGoodsCount`.
        assertEquals("13", textIn(row, R.id.goods_iv_num));
        type(add, R.id.add_check_et_remark, "月度盘点");
        tap(add, R.id.check_tv_add);
        BackendServer.Request create = sent("POST", "/api/v1.0.0/stock/inventoryList/create");
        assertEquals("1", create.fields.get("warehouseId"));
        assertEquals("DH20240305001", create.fields.get("docNo"));
        assertEquals("月度盘点", create.fields.get("remark"));
        assertEquals("501", create.fields.get("inventoryListGoodsFromDTOList[0].goodsId"));
        assertEquals("15", create.fields.get("inventoryListGoodsFromDTOList[0].goodsCount"));
        assertEquals("13", create.fields.get("inventoryListGoodsFromDTOList[0].realGoodsCount"));
        assertEquals("7", create.fields.get("inventoryListGoodsFromDTOList[0].unitId"));
        assertEquals("0", create.fields.get("inventoryListGoodsFromDTOList[0].unitSign"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // 筛选 有盈亏: the list asks again when it shows.
        tap(list, R.id.check_ll_screen);
        Activity screen = next(list);
        assertTrue(screen instanceof CheckScreenActivity);
        // Picks the 有盈亏 status, which the list later sends as status 1.
        tap(screen, R.id.screen_tv_xiaoshou);
        type(screen, R.id.screen_et_dingdan, "PD2024");
        server.clearRequests();
        tap(screen, R.id.screen_tv_queren);
        returnResult(list, screen);
        // The result alone does not reload the list, so onResume is driven here to trigger the
        // resume-time query.
        getInstrumentation().callActivityOnResume(list);
        BackendServer.Request filtered = sent("POST", "/api/v1.0.0/stock/inventoryList/listByPage");
        assertEquals("1", filtered.fields.get("status"));
        assertEquals("PD2024", filtered.fields.get("docNo"));

        // The detail: all goods, then 亏 and 盈.
        tapRow(list, R.id.check_lv_list, 1);
        Activity detail = next(list);
        assertTrue(detail instanceof CheckDetailActivity);
        BackendServer.Request shown = sent("POST", "/api/v1.0.0/stock/inventoryList/detail");
        assertEquals("601", shown.fields.get("docId"));
        // The detail opens on the all-goods tab, which sends status 0 for document 601.
        assertEquals("0", shown.fields.get("status"));
        assertEquals("PD20240301001", text(detail, R.id.check_tv_no));
        ListView items = (ListView) detail.findViewById(R.id.check_detail_lv_goods);
        assertEquals(3, items.getAdapter().getCount());
        tap(detail, R.id.order_tv_deficit);
        // Of the 3 goods, the 亏 tab keeps one and the 盈 tab below keeps a different one.
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("盘点状态：亏", textIn(items.getAdapter().getView(0, null, items), R.id.goods_tv_check_status));
        tap(detail, R.id.order_tv_profit);
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("纯棉衬衫 蓝色 M", textIn(items.getAdapter().getView(0, null, items), R.id.goods_tv_name));

        // A second tap on the lock button unlocks and restores the first label.
        tap(list, R.id.check_iv_lock);
        assertEquals("1", sent("POST", "/api/v1.0.0/stock/inventoryList/unlock").fields.get("warehouseId"));
        assertEquals("库存已解除锁定", ShadowToast.getTextOfLatestToast());
        assertEquals("盘点前锁定", text(list, R.id.check_tv_status));
    }

    @Test
    public void noCountWhileUnlockedAndARefusedLockIsShown() {
        // A lock refused with code 1 is given a message, which the app toasts.
        server.reply("POST /api/v1.0.0/stock/inventoryList/lock", BackendServer.envelope(1, "有未完成的出入库单，不能锁定", "null"));
        signIn(2);
        Activity list = start(CheckListActivity.class);
        sent("GET", "/api/v1.0.0/stock/inventoryList/status");
        tap(list, R.id.check_ll_add);
        // While unlocked, 新增 only toasts and starts no screen.
        assertEquals("请先锁定仓库", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
        tap(list, R.id.check_iv_lock);
        sent("POST", "/api/v1.0.0/stock/inventoryList/lock");
        assertEquals("有未完成的出入库单，不能锁定", ShadowToast.getTextOfLatestToast());
        // A refused lock leaves the label at 盘点前锁定.
        assertEquals("盘点前锁定", text(list, R.id.check_tv_status));
    }
}
