/*
 * Tests for stock query, reached from the 库存查询 tile. A name search sends `goodsName`. The 分类 and
 * 分组 dropdowns share one panel and each sends its own id. A choice in one dropdown keeps the
 * other's choice, and 全部 sends an empty `pgcId`. A row opens that goods' spec list. With stock
 * turned off for the store, the tile opens nothing. `choose` taps an option by its name and
 * returns the reload that follows.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.stock.StockCheckActivity;
import com.rennorel.rennorel.ui.stock.StockGoodsSpecListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Query stock: name search, the 分类 and 分组 dropdowns, a row's spec list. */
public class StockQueryTest extends GoodsSteps {
    /**
     * This endpoint pages with `pageNo`, not `pageNum` as the goods list does.
     */
    private static final String LIST = "/api/v1.0.0/stock/inventory/listDataByGoodsRange";

    private static View row(Activity screen, int position) {
        // Child 0 is the pull-to-refresh header, so 1 is the first data row.
        return ((PullToRefreshListView) screen.findViewById(R.id.check_lv_list)).getRefreshableView().getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the dropdown row with this name and waits for the reload it sends. */
    private BackendServer.Request choose(Activity check, String name) {
        ListView options = check.findViewById(R.id.check_lv_screen);
        // Clearing first makes the returned request the reload caused by this choice.
        server.clearRequests();
        for (int i = 0; i < options.getChildCount(); i++) {
            // Every visible option whose name matches is tapped, so a name shown twice would be
            // clicked twice.
            if (name.equals(text(options.getChildAt(i), R.id.item_tv_name))) {
                options.getChildAt(i).findViewById(R.id.item_rl).performClick();
            }
        }
        // A choice closes the dropdown panel before the reload.
        assertEquals(View.GONE, check.findViewById(R.id.check_rl_screen).getVisibility());
        return sent("POST", LIST);
    }

    @Test
    public void searchFilterAndOpenARowsSpecs() {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_kucunchaxun);
        Activity check = next(main);
        assertTrue(check instanceof StockCheckActivity);
        assertEquals("1", sent("POST", LIST).fields.get("pageNo"));
        // The category list for the 分类 dropdown is fetched when the screen opens.
        sent("GET", "/api/v1.0.0/stock/goods-classification/listAll");
        assertEquals("纯棉男士T恤", text(row(check, 1), R.id.goods_tv_name));
        assertEquals("36", text(row(check, 1), R.id.goods_tv_shuliang));
        assertEquals("40", text(row(check, 1), R.id.goods_tv_price));

        server.clearRequests();
        EditText search = check.findViewById(R.id.file_et_search);
        search.setText("T恤");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("T恤", sent("POST", LIST).fields.get("goodsName"));

        tap(check, R.id.check_ll_fenlei);
        assertEquals(View.VISIBLE, check.findViewById(R.id.check_rl_screen).getVisibility());
        // The 分类 dropdown holds three options, 全部 and 服装 among them.
        assertEquals(3, ((ListView) check.findViewById(R.id.check_lv_screen)).getAdapter().getCount());
        BackendServer.Request byClass = choose(check, "服装");
        // 服装 sends `pgcId` 11, and the earlier search term is kept.
        assertEquals("11", byClass.fields.get("pgcId"));
        assertEquals("T恤", byClass.fields.get("goodsName"));

        tap(check, R.id.check_ll_fenlei);
        tap(check, R.id.check_ll_fenzu);
        assertEquals("夏季新品", text(((ListView) check.findViewById(R.id.check_lv_screen)).getChildAt(1), R.id.item_tv_name));
        BackendServer.Request byGroup = choose(check, "清仓特价");
        // 清仓特价 sends `classificationId` 22, and the category 11 chosen before stays in the
        // request.
        assertEquals("22", byGroup.fields.get("classificationId"));
        assertEquals("11", byGroup.fields.get("pgcId"));

        tap(check, R.id.check_ll_fenlei);
        // 全部 resets the category to an empty `pgcId`.
        assertEquals("", choose(check, "全部").fields.get("pgcId"));

        ListView rows = ((PullToRefreshListView) check.findViewById(R.id.check_lv_list)).getRefreshableView();
        rows.performItemClick(row(check, 2), 2, 0);
        Activity specs = next(check);
        assertTrue(specs instanceof StockGoodsSpecListActivity);
        // Row 2 is goods 202, whose spec list is loaded by `goodsRangeId`.
        assertEquals("202", sent("POST", "/api/v1.0.0/stock/inventory/listDataByGoodsInfo").fields.get("goodsRangeId"));
        assertEquals("纯棉衬衫 白色 L", text(row(specs, 1), R.id.goods_tv_name));
        assertEquals("12", text(row(specs, 1), R.id.goods_tv_shuliang));
    }

    @Test
    public void withStockOffTheTileOpensNothing() {
        // `signIn` returns the signed-in data, and its store is switched to stock off before the
        // app starts.
        signIn(2).store.setEnableStore(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_kucunchaxun);
        Intent last = shadowOf(main).getNextStartedActivity();
        // Compares the component rather than the intent, so any started screen fails with its name
        // shown.
        assertNull("no screen opens", last == null ? null : last.getComponent());
    }
}
