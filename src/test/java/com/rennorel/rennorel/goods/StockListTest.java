/*
 * Tests for the stock goods list that the 新增 tile on the Business tab opens. A search sends
 * `keywords`. A category is chosen on the class screen, started for a result and handed back, and
 * the keywords are kept. 全部 sends an empty `pgcId`. A row opens the goods screen in edit mode. An
 * empty or failed load shows in the loading frame, and tapping the frame retries. `pickClass`
 * carries each category choice from the class screen back to the list and clears recorded
 * requests, so the next `sent` is the reload.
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
import com.rennorel.rennorel.ui.goods.AddGoodsActivity;
import com.rennorel.rennorel.ui.goods.GoodsClassificationActivity;
import com.rennorel.rennorel.ui.goods.StockGoodsListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stock goods list: search, a category from the class screen, 全部, a row opens its detail. */
public class StockListTest extends GoodsSteps {

    private static String name(Activity list, int position) {
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.goods_lv_goods)).getRefreshableView();
        // Reads laid-out children of the refreshable view, where child 0 is the header and 1 the
        // first goods.
        return ((TextView) rows.getChildAt(position).findViewById(R.id.goods_tv_name)).getText().toString();
    }

    /** Opens the class screen from 分类, ticks the row and hands its result back to the list. */
    private void pickClass(Activity list, int row) {
        // Opens the class screen for a result, marked with the `goodsSearch` flag.
        tap(list, R.id.header_ll_right_one);
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertTrue(asked.intent.getBooleanExtra("goodsSearch", false));
        // The class screen is built from the very intent the list asked for, so it sees the same
        // extras.
        Activity classes = start(GoodsClassificationActivity.class, asked.intent);
        sent("GET", "/api/v1.0.0/stock/pgc/listAll");
        ListView rows = classes.findViewById(R.id.class_ll_goods);
        // Child 0 is 全部, so `pickClass(list, 0)` clears the category and `pickClass(list, 1)`
        // picks the first real one.
        assertEquals("全部", ((TextView) rows.getChildAt(0).findViewById(R.id.goods_class_tv_name)).getText().toString());
        rows.getChildAt(row).findViewById(R.id.goods_class_cb_check).performClick();
        // Ticking a row sets the result and finishes the class screen straight away.
        assertTrue(classes.isFinishing());
        server.clearRequests();
        // Delivers the class screen's result code and intent to the list as `onActivityResult`,
        // which reloads the list.
        shadowOf(list).receiveResult(asked.intent, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
    }

    @Test
    public void searchFilterByCategoryAndOpenARow() {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_xinzeng);
        Activity list = next(main);
        assertTrue(list instanceof StockGoodsListActivity);
        BackendServer.Request first = sent("POST", "/api/v1.0.0/stock/goods-range/listByPage");
        // The first load asks for page 1 with 10 rows.
        assertEquals("1", first.fields.get("pageNum"));
        assertEquals("10", first.fields.get("pageSize"));
        assertEquals("纯棉男士T恤", name(list, 1));
        assertEquals("牛仔短裤", name(list, 2));

        server.clearRequests();
        EditText search = list.findViewById(R.id.goods_et_search);
        search.setText("T恤");
        // The IME search action, not a button, triggers the keyword reload.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("T恤", sent("POST", "/api/v1.0.0/stock/goods-range/listByPage").fields.get("keywords"));

        pickClass(list, 1);
        BackendServer.Request byClass = sent("POST", "/api/v1.0.0/stock/goods-range/listByPage");
        assertEquals("11", byClass.fields.get("pgcId"));
        // The category filter is added on top of the search keyword, which stays in the request.
        assertEquals("T恤", byClass.fields.get("keywords"));
        pickClass(list, 0);
        // 全部 sends `pgcId` as an empty string rather than leaving it out.
        assertEquals("", sent("POST", "/api/v1.0.0/stock/goods-range/listByPage").fields.get("pgcId"));

        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.goods_lv_goods)).getRefreshableView();
        // Position 2 is the second goods, id 202, and the tap opens it for editing with `isAdd`
        // false.
        rows.performItemClick(rows.getChildAt(2), 2, 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(AddGoodsActivity.class.getName(), detail.getComponent().getClassName());
        assertFalse(detail.getBooleanExtra("isAdd", true));
        assertEquals(202L, detail.getLongExtra("goodsId", 0));
    }

    @Test
    public void anEmptyListAndAFailureShowInTheFrame() {
        signIn(2);
        // An empty last page makes the frame show 暂无商品 instead of rows.
        server.reply("POST /api/v1.0.0/stock/goods-range/listByPage", BackendServer.envelope(0, "成功", "{\"rows\":[],\"last\":true}"));
        Activity list = start(StockGoodsListActivity.class);
        sent("POST", "/api/v1.0.0/stock/goods-range/listByPage");
        assertEquals(View.VISIBLE, list.findViewById(R.id.loadingframe).getVisibility());
        assertEquals("暂无商品", text(list, R.id.loading_frame_tv));

        // Code 500 gives a toast and turns the frame into a retry prompt.
        server.reply("POST /api/v1.0.0/stock/goods-range/listByPage", BackendServer.envelope(500, "服务器繁忙", "null"));
        server.clearRequests();
        // Clearing the search field reloads the list.
        tap(list, R.id.goods_et_search_clear);
        sent("POST", "/api/v1.0.0/stock/goods-range/listByPage");
        assertEquals("服务器繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals("加载失败，点击重试", text(list, R.id.loading_frame_tv));
        server.reply("POST /api/v1.0.0/stock/goods-range/listByPage", BackendServer.envelope(0, "成功", "{\"rows\":[{\"id\":203,\"goodsName\":\"羊毛围巾\",\"goodsNo\":\"SP3\",\"price\":\"45\",\"imageUrl\":\"\"}],\"last\":true}"));
        server.clearRequests();
        // Tapping the frame retries, and the one-row answer hides the frame and fills the list.
        list.findViewById(R.id.loadingframe).performClick();
        sent("POST", "/api/v1.0.0/stock/goods-range/listByPage");
        assertEquals(View.GONE, list.findViewById(R.id.loadingframe).getVisibility());
        assertEquals("羊毛围巾", name(list, 1));
    }
}
