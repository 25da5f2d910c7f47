/*
 * Drives the home page as a guest against the stubbed backend. home() starts MainActivity and
 * expects the six requests the page makes on opening; each test then reads the filled views or
 * taps through to a detail screen. The asserted texts and counts come from the server's default
 * replies. The one exception is the price test, which registers its own goods reply before home()
 * runs, because the page fetches on start.
 */
package com.rennorel.rennorel.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.CertificateBean;
import com.rennorel.rennorel.ui.goods.GoodsDetailActivity;
import com.rennorel.rennorel.ui.home.NoticeDetailActivity;
import com.rennorel.rennorel.ui.home.StoreDetailActivity;
import com.rennorel.rennorel.ui.me.MyCollectionActivity;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home page a guest sees at start, and a notice read from it. */
public class HomePageTest extends HomeJobTest {

    /**
     * Names every request the page is expected to make on opening; the notice list is the only
     * POST among the six.
     */
    private MainActivity home() {
        MainActivity main = start(MainActivity.class);
        sent("GET", "/api/v1.0.0/store/selection");
        sent("GET", "/api/v1.0.0/goods/selection");
        sent("GET", "/api/v1.0.0/store/getHot");
        sent("GET", "/api/v1.0.0/goods/getHot");
        sent("GET", "/api/v1.0.0/storeCategories/firstFive");
        sent("POST", "/api/v1.0.0/notice/getNoticeList");
        return main;
    }

    @Test
    public void browseTheHomePage() {
        MainActivity main = home();
        assertEquals("金穗粮油", text(main, R.id.home_tv_store_name_one));
        assertEquals("日化百货", text(main, R.id.home_tv_store_content_three));
        assertEquals("东北大米", text(main, R.id.home_tv_goods_name_one));
        assertEquals("面议", text(main, R.id.home_tv_goods_price_two));
        assertEquals(2, ((GridView) main.findViewById(R.id.home_gv_dianpu)).getAdapter().getCount());
        assertEquals(2, ((GridView) main.findViewById(R.id.home_gv_goods)).getAdapter().getCount());
        assertEquals(4 + 1, ((GridView) main.findViewById(R.id.gridView_home)).getAdapter().getCount()); // and 更多
        // The hot-store query is read back to pin its paging: the first page, twelve per page.
        assertEquals("pageSize=12&pageNum=1", sent("GET", "/api/v1.0.0/store/getHot").query);

        // Tapping the first store card opens the store page, which fetches its detail with that
        // card's store id, 11.
        tap(main, R.id.home_rl_store_one);
        Activity store = next(main);
        assertEquals(StoreDetailActivity.class, store.getClass());
        assertEquals("11", sent("GET", "/api/v1.0.0/store/detail").fields.get("storeId"));
        assertEquals("金穗粮油", text(store, R.id.store_detail_tv_name));

        tap(main, R.id.home_rl_goods_one);
        // The goods card is checked through the started intent alone, so only its target class and
        // the string id extra 101 are asserted.
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("101", goods.getStringExtra("id"));

        GridView categories = (GridView) main.findViewById(R.id.gridView_home);
        // Position 1 of the category grid is clicked through a freshly built item view. The list
        // screen that opens carries that category as a serialized bean with id 2 and searches with
        // the same categoryId.
        categories.getAdapter().getView(1, null, categories).performClick();
        Activity list = next(main);
        assertEquals(MyCollectionActivity.class, list.getClass());
        assertEquals("2", ((CertificateBean) list.getIntent().getSerializableExtra("data")).id);
        BackendServer.Request search = sent("GET", "/api/v1.0.0/stores/searchOfHomePage");
        assertEquals("2", search.fields.get("categoryId"));
        assertEquals("店铺列表", text(list, R.id.tv_header_title));
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
        // Header views are subtracted the same way rows() does it, so the 2 counts only store
        // rows.
        assertEquals(2, rows.getAdapter().getCount() - rows.getHeaderViewsCount());
    }

    /** A login brings the stores' ads onto the home page. */
    @Test
    public void aLoginShowsTheStoresAds() {
        MainActivity main = home();
        // Posting the login message after signIn is what makes the page ask for the store ads;
        // their block must then be visible.
        signIn(1);
        EventBus.getDefault().post(new MessageEvent("MEMBER_USER_LOGIN"));
        sent("POST", "/api/v1.0.0/storeAd/getList");
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_ad_ll).getVisibility());
    }

    /** Prices are cut to cents in decimal: 19.90 stays 19.90 (not 19.89), 12.345 shows 12.34. */
    @Test
    public void goodsPricesAreCutToCents() {
        // Registered before home() so the page's first goods fetch gets these two rows, which fill
        // the first and second price views.
        server.reply("GET /api/v1.0.0/goods/selection", BackendServer.envelope(0, "成功", "{\"rows\":["
                + "{\"id\":101,\"gname\":\"东北大米\",\"price\":\"19.90\",\"logoUrl\":\"\"},"
                + "{\"id\":102,\"gname\":\"花生油\",\"price\":\"12.345\",\"logoUrl\":\"\"}]}"));
        MainActivity main = home();
        assertEquals("19.90", text(main, R.id.home_tv_goods_price_one));
        assertEquals("12.34", text(main, R.id.home_tv_goods_price_two));
    }

    @Test
    public void readANotice() {
        MainActivity main = home();
        // The notice strip shows the title from the notice list reply. Tapping it opens the detail
        // screen, whose header, title, body and time are checked against that notice.
        assertEquals("市场五一放假通知", text(main, R.id.tv_notice));
        tap(main, R.id.tv_notice);
        Activity notice = next(main);
        assertEquals(NoticeDetailActivity.class, notice.getClass());
        assertEquals("公告详情", text(notice, R.id.tv_header_title));
        assertEquals("市场五一放假通知", text(notice, R.id.tv_title));
        assertEquals("五月一日至三日市场休市，四日照常营业。", text(notice, R.id.tv_detail));
        assertEquals("2024-04-25 10:00:00", text(notice, R.id.tv_time));
    }
}
