/*
 * Drives two pull-to-refresh store lists against the stub backend and checks the paging each one
 * asks for and shows. On both lists, a pull up asks for the next page and appends it. On the home
 * list, a pull down asks for page 1 again and replaces what was shown. An empty first page of
 * collected stores shows the empty hint.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.view.View;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.MyCollectionActivity;

import org.junit.Test;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** Collected stores (Mine1) and the home page's store list, both paging on pull. */
public class CollectionTest extends MeJobTest {

    @Test
    public void collectedStoresPageOnPull() {
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.btn_my_collection);
        Activity collected = next(main);
        assertEquals("我的收藏", text(collected, R.id.tv_header_title));
        BackendServer.Request first = sent("POST", "/api/v1.0.0/store/myCollectStores");
        assertEquals("1", first.fields.get("pageNo"));
        assertEquals("10", first.fields.get("pageSize"));
        PullToRefreshListView list = (PullToRefreshListView) collected.findViewById(R.id.listView);
        assertEquals(2, items(list));
        assertEquals("好运来商行", rowText(row(list, 0), R.id.collection_tv_name));
        assertEquals("服装、鞋帽", rowText(row(list, 0), R.id.collection_tv_classify));
        // Drops the first load's request so the check below sees the one the pull makes.
        server.clearRequests();
        pull(list, false);
        assertEquals("2", sent("POST", "/api/v1.0.0/store/myCollectStores").fields.get("pageNo"));
        // Page 1 gave two rows and page 2 gave two more, appended: 2 + 2 = 4.
        assertEquals(4, items(list));
    }

    @Test
    public void theHomeStoreListPagesOnPull() {
        MainActivity main = startApp();
        tap(main, R.id.home_iv_store_list);
        Activity stores = next(main);
        assertEquals("店铺列表", text(stores, R.id.tv_header_title));
        BackendServer.Request first = sent("GET", "/api/v1.0.0/stores/searchOfHomePage");
        // With no category picked, the search still sends categoryId, as an empty value.
        assertEquals("", first.fields.get("categoryId"));
        assertEquals("1", first.fields.get("pageNo"));
        PullToRefreshListView list = (PullToRefreshListView) stores.findViewById(R.id.listView);
        assertEquals("金桥箱包", rowText(row(list, 1), R.id.collection_tv_name));
        server.clearRequests();
        pull(list, false);
        assertEquals("2", sent("GET", "/api/v1.0.0/stores/searchOfHomePage").fields.get("pageNo"));
        assertEquals(4, items(list));
        server.clearRequests();
        // Pulling down refreshes: page 1 is asked for again, and its two rows replace the four.
        pull(list, true);
        assertEquals("1", sent("GET", "/api/v1.0.0/stores/searchOfHomePage").fields.get("pageNo"));
        assertEquals(2, items(list));
    }

    @Test
    public void noCollectedStoreShowsTheEmptyHint() {
        signIn(1);
        // The reply is set before the screen starts, so its very first load already gets an empty,
        // last page.
        server.reply("POST /api/v1.0.0/store/myCollectStores", BackendServer.envelope(0, "成功", "{\"last\":true,\"rows\":[]}"));
        MyCollectionActivity collected = start(MyCollectionActivity.class);
        // Waiting for the request lets the reply be handled before the hint is checked.
        sent("POST", "/api/v1.0.0/store/myCollectStores");
        assertEquals(View.VISIBLE, collected.findViewById(R.id.collection_ll_none).getVisibility());
    }
}
