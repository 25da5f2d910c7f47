/*
 * Covers the home page's store search, a store's page, the subscribed ads, the info board and
 * quick pay. home() starts MainActivity and expects only the store selection request. Paging uses
 * pull(list, true) after the recorded requests are cleared, so the page-2 request is the one
 * found, and rows() leaves header views out of the counts. The info board test walks each
 * ViewPager page, advancing the main looper 300 ms before checking that page's list fetch. Guests
 * are expected to be stopped at collect, pay and quick pay.
 */
package com.rennorel.rennorel.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.base.WebViewActivity;
import com.rennorel.rennorel.ui.home.FindActivity;
import com.rennorel.rennorel.ui.home.HomeADActivity;
import com.rennorel.rennorel.ui.home.QuickPaymentActivity;
import com.rennorel.rennorel.ui.home.SearchStoreActivity;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.ui.me.PayForMeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Store search, a store's page, the subscribed ads, the info board and quick pay. */
public class StoreBrowsingTest extends HomeJobTest {

    /**
     * Only the store selection request is expected; the page's other start-up requests are left
     * unchecked here.
     */
    private MainActivity home() {
        MainActivity main = start(MainActivity.class);
        sent("GET", "/api/v1.0.0/store/selection");
        return main;
    }

    @Test
    public void searchStoresByKeywordWithPaging() {
        MainActivity main = home();
        tap(main, R.id.btn_home_search);
        Activity search = next(main);
        assertEquals(SearchStoreActivity.class, search.getClass());
        sent("GET", "/api/v1.0.0/storeCategories");

        // A keyword search asks for page 1 with the keyword as storeName and shows the result
        // list.
        search(search, R.id.edtTxt_search, "金");
        BackendServer.Request first = sent("GET", "/api/v1.0.0/stores/searchOfHomePage");
        assertEquals("金", first.fields.get("storeName"));
        assertEquals("1", first.fields.get("pageNo"));
        PullToRefreshListView list = (PullToRefreshListView) search.findViewById(R.id.listView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, rows(list));
        // Adapter positions count header views too, so the store row is built at position 1.
        View row = list.getRefreshableView().getAdapter().getView(1, null, list.getRefreshableView());
        assertEquals("金穗粮油", ((TextView) row.findViewById(R.id.collection_tv_name)).getText().toString());

        server.clearRequests();
        // A pull up asks for page 2 and appends it, taking the list from 2 to 4 rows while the
        // empty view stays hidden.
        pull(list, true);
        assertEquals("2", sent("GET", "/api/v1.0.0/stores/searchOfHomePage").fields.get("pageNo"));
        assertEquals(4, rows(list));
        assertEquals(View.GONE, search.findViewById(R.id.search_ll_none).getVisibility());
    }

    /** A hot keyword is a main-business category: a tap searches that category's stores, from page 1. */
    @Test
    public void aHotKeywordSearchesItsCategory() {
        Activity search = start(SearchStoreActivity.class);
        sent("GET", "/api/v1.0.0/storeCategories");
        search(search, R.id.edtTxt_search, "金");
        sent("GET", "/api/v1.0.0/stores/searchOfHomePage");
        server.clearRequests();

        GridView hot = (GridView) search.findViewById(R.id.grid_hot_company);
        assertEquals(2, hot.getAdapter().getCount());
        // Clicking hot keyword 1 searches by categoryId 2 with no storeName, restarting from page
        // 1.
        hot.performItemClick(hot.getAdapter().getView(1, null, hot), 1, 1);
        BackendServer.Request asked = sent("GET", "/api/v1.0.0/stores/searchOfHomePage");
        assertEquals("2", asked.fields.get("categoryId"));
        assertEquals("1", asked.fields.get("pageNo"));
        assertNull(asked.fields.get("storeName"));
        PullToRefreshListView list = (PullToRefreshListView) search.findViewById(R.id.listView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(2, rows(list));
    }

    @Test
    public void searchWithoutResultShowsTheEmptyView() {
        server.reply("GET /api/v1.0.0/stores/searchOfHomePage", BackendServer.envelope(0, "成功", "{\"last\":true,\"rows\":[]}"));
        Activity search = start(SearchStoreActivity.class);
        // A blank keyword is refused with a toast before any request, so only the real keyword
        // reaches the server, as the final count of 1 shows.
        search(search, R.id.edtTxt_search, " ");
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        search(search, R.id.edtTxt_search, "无此店");
        sent("GET", "/api/v1.0.0/stores/searchOfHomePage");
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_ll_none).getVisibility());
        assertEquals(1, count("searchOfHomePage"));
    }

    @Test
    public void viewAStore() {
        signIn(1);
        MainActivity main = home();
        tap(main, R.id.home_rl_store_one);
        Activity store = next(main);
        sent("GET", "/api/v1.0.0/store/detail");
        assertEquals("金穗粮油", text(store, R.id.store_detail_tv_name));
        assertEquals("粮油副食", text(store, R.id.store_detail_tv_fenlei));
        RecyclerView categories = (RecyclerView) store.findViewById(R.id.goods_category_list);
        RecyclerView goods = (RecyclerView) store.findViewById(R.id.goods_recycleView);
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals(3, goods.getAdapter().getItemCount());

        // Searching inside the store narrows its three goods to the two that match; the delete
        // button restores all three and empties the box.
        search(store, R.id.store_et_search, "米");
        assertEquals(2, goods.getAdapter().getItemCount());
        tap(store, R.id.store_iv_delete);
        assertEquals(3, goods.getAdapter().getItemCount());
        assertEquals("", text(store, R.id.store_et_search));

        // The collect button toggles: the first tap sends type 1 to collect the store, and the
        // second sends type 2 to remove it, each with its own toast.
        tap(store, R.id.store_ll_shoucang);
        BackendServer.Request collect = sent("POST", "/api/v1.0.0/store/collectStore");
        assertEquals("11", collect.fields.get("storeId"));
        assertEquals("1", collect.fields.get("type"));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        tap(store, R.id.store_ll_shoucang);
        assertEquals("2", sent("POST", "/api/v1.0.0/store/collectStore").fields.get("type"));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());

        tap(store, R.id.store_ll_phone);
        // The phone button opens the dialer with the store's number instead of placing a call.
        Intent call = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800001111", call.getData().toString());

        tap(store, R.id.store_detail_iv_fukuan);
        Intent pay = shadowOf(store).getNextStartedActivity();
        assertEquals(PayForMeActivity.class.getName(), pay.getComponent().getClassName());
        // Pay opens the pay screen with the store's id and name as string extras.
        assertEquals("11", pay.getStringExtra("storeId"));
        assertEquals("金穗粮油", pay.getStringExtra("storeName"));
    }

    @Test
    public void aGuestCannotCollectAStore() {
        // Here the store id goes in as an int extra, and the screen is started without the home
        // page.
        Intent intent = new Intent().putExtra("storeId", 11);
        Activity store = start(StoreDetailActivity.class, intent);
        sent("GET", "/api/v1.0.0/store/detail");
        // As a guest, collecting shows a login toast and sends nothing, and pay starts no screen.
        tap(store, R.id.store_ll_shoucang);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        tap(store, R.id.store_detail_iv_fukuan);
        assertEquals(null, shadowOf(store).getNextStartedActivity());
        assertEquals(0, count("collectStore"));
    }

    @Test
    public void subscribedAdsWithPaging() {
        MainActivity main = home();
        tap(main, R.id.home_tv_ad_more);
        Activity ads = next(main);
        assertEquals(HomeADActivity.class, ads.getClass());
        assertEquals("1", sent("POST", "/api/v1.0.0/storeAd/getList").fields.get("pageNo"));
        assertEquals("订阅广告", text(ads, R.id.tv_header_title));
        PullToRefreshListView list = (PullToRefreshListView) ads.findViewById(R.id.ad_lv);
        assertEquals(2, rows(list));

        server.clearRequests();
        // The page-2 reply holds one ad, for store 13, with last set to true, so the list grows
        // from 2 to 3 rows.
        server.reply("POST /api/v1.0.0/storeAd/getList", BackendServer.envelope(0, "成功",
                "{\"last\":true,\"rows\":[{\"imgUrl\":\"\",\"storeId\":13}]}"));
        pull(list, true);
        assertEquals("2", sent("POST", "/api/v1.0.0/storeAd/getList").fields.get("pageNo"));
        assertEquals(3, rows(list));

        // Item 3 is clicked by position with a null view and opens that ad's store, 13.
        list.getRefreshableView().performItemClick(null, 3, 0);
        Intent open = shadowOf(ads).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("13", open.getStringExtra("storeId"));
    }

    @Test
    public void theInfoBoard() {
        MainActivity main = home();
        tap(main, R.id.btn_home_find);
        Activity find = next(main);
        assertEquals(FindActivity.class, find.getClass());
        // The looper is advanced 300 ms before the first tab's list request is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
        assertEquals("1", sent("GET", "/api/v1.0.0/article/platform/list").fields.get("pageNum"));
        PullToRefreshListView government = (PullToRefreshListView) find.findViewById(R.id.government_lv_msg);
        assertEquals(2, rows(government));

        server.clearRequests();
        // A keyword search restarts the list from page 1. A pull up then asks for page 2 and
        // brings it to 4 rows.
        search(find, R.id.file_et_search, "消防");
        BackendServer.Request keyword = sent("GET", "/api/v1.0.0/article/platform/list");
        assertEquals("消防", keyword.fields.get("keyword"));
        assertEquals("1", keyword.fields.get("pageNum"));
        server.clearRequests();
        pull(government, true);
        assertEquals("2", sent("GET", "/api/v1.0.0/article/platform/list").fields.get("pageNum"));
        assertEquals(4, rows(government));
        // The clicked article opens a web view titled for the article, with a url ending in that
        // article's H5 path.
        government.getRefreshableView().performItemClick(null, 2, 0);
        Intent detail = shadowOf(find).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("政务详情", detail.getStringExtra("title"));
        assertTrue(detail.getStringExtra("url").endsWith("/api/v1.0.0/articlesH5/32"));

        // Each row pairs a page's list path with the url ending its first item should open. The
        // last two pages share one path and are told apart by leaseholdType.
        String[][] pages = {
                {"/api/v1.0.0/logistics/platform/list", "/logistics/detail/41"},
                {"/api/v1.0.0/recruitment/platform/list", "/recruitment/detail/51"},
                {"/api/v1.0.0/job-recruitment/platform/list", "/job/detail/61"},
                {"/api/v1.0.0/leasehold/list", "/leasehold/71"},
                {"/api/v1.0.0/leasehold/list", "/leasehold/71"}};
        int[] lists = {R.id.wl_lv_msg, R.id.recruit_lv_msg, R.id.job_wanted_lv_msg, R.id.lease_lv_msg, R.id.qiuzu_lv_msg};
        ViewPager pager = (ViewPager) find.findViewById(R.id.viewpager);
        for (int i = 0; i < lists.length; i++) {
            // Pager item i + 1 is shown, since item 0 is the list already checked above.
            pager.setCurrentItem(i + 1);
            shadowOf(Looper.getMainLooper()).idleFor(300, TimeUnit.MILLISECONDS);
            sent("GET", pages[i][0]);
            // Requests are not cleared inside the loop, so the check passes if any recorded
            // request carries leaseholdType 1 for page 3 or 2 for page 4.
            if (i >= 3) {
                boolean asked = false;
                for (BackendServer.Request r : server.requests()) {
                    asked |= (i == 3 ? "1" : "2").equals(r.fields.get("leaseholdType"));
                }
                assertTrue("出租/求租 type", asked);
            }
            PullToRefreshListView list = (PullToRefreshListView) find.findViewById(lists[i]);
            assertTrue(pages[i][0], rows(list) >= 1);
            // Position 1 is clicked to open that page's first item.
            list.getRefreshableView().performItemClick(null, 1, 0);
            Intent open = shadowOf(find).getNextStartedActivity();
            assertTrue(open.getStringExtra("url"), open.getStringExtra("url").endsWith(pages[i][1]));
        }
    }

    @Test
    public void quickPayACollectedStore() {
        signIn(1);
        MainActivity main = home();
        tap(main, R.id.btn_home_fukuan);
        Activity quick = next(main);
        assertEquals(QuickPaymentActivity.class, quick.getClass());
        // Quick pay lists the member's collected stores, asking for page 1.
        assertEquals("1", sent("POST", "/api/v1.0.0/store/myCollectStores").fields.get("pageNo"));
        assertEquals("快捷支付", text(quick, R.id.tv_header_title));
        PullToRefreshListView list = (PullToRefreshListView) quick.findViewById(R.id.payment_lv_store);
        assertEquals(2, rows(list));
        // Position 2 holds the second collected store, store 12, whose pay button opens the pay
        // screen with its id and name.
        View row = list.getRefreshableView().getAdapter().getView(2, null, list.getRefreshableView());
        assertEquals("醉香酒行", ((TextView) row.findViewById(R.id.quickpay_tv_name)).getText().toString());
        row.findViewById(R.id.quickpay_btn_pay).performClick();
        Intent pay = shadowOf(quick).getNextStartedActivity();
        assertEquals(PayForMeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("12", pay.getStringExtra("storeId"));
        assertEquals("醉香酒行", pay.getStringExtra("storeName"));
    }

    @Test
    public void quickPayAsksAGuestToLogIn() {
        MainActivity main = home();
        tap(main, R.id.btn_home_fukuan);
        // A guest tapping quick pay is sent straight to login from the home page.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals("com.rennorel.rennorel.ui.login.LoginActivity", login.getComponent().getClassName());
    }
}
