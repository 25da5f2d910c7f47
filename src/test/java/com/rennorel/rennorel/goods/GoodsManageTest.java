/*
 * Tests the store user's goods management screen reached from the shelf tile. It toggles a row's
 * shelf and visibility switches, searches by keyword and clears the search, and sends a user whose
 * session has no store to the store-not-open screen. Each toggle clicks a switch inside a row and
 * idles, then checks the request it posted and the toast it showed. Requests are cleared between
 * toggles, so each check sees its own request.
 */
package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.goods.GoodsManageActivity;
import com.rennorel.rennorel.ui.me.StoreNotExitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store user puts goods on and off the shelf, makes one visible to all, and searches. */
public class GoodsManageTest extends GoodsSteps {

    private static View row(Activity screen, int position) {
        // Rows come from the list inside the pull-to-refresh view, counted among laid-out
        // children; in these tests goods 101 is at position 1 and 102 at position 2.
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.goods_manage_lv_goods)).getRefreshableView();
        return list.getChildAt(position);
    }

    private void toggle(Activity screen, int position, int switchId) {
        row(screen, position).findViewById(switchId).performClick();
        // Idles after the click so the request and toast it causes are done before the caller
        // checks them.
        idle();
    }

    @Test
    public void publishHideAndSearch() {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_shangjia);
        Activity manage = next(main);
        assertTrue(manage instanceof GoodsManageActivity);
        // The first load asks for page 1 of store 8 with an empty keyword.
        BackendServer.Request list = sent("POST", "/api/v1.0.0/goods/getGoodsList");
        assertEquals("8", list.fields.get("storeId"));
        assertEquals("1", list.fields.get("pageNo"));
        assertEquals("", list.fields.get("keywords"));
        assertEquals("纯棉男士T恤", ((TextView) row(manage, 1).findViewById(R.id.goods_tv_name)).getText().toString());
        assertEquals("商品编号: SP0102", ((TextView) row(manage, 2).findViewById(R.id.goods_tv_goodsno)).getText().toString());

        // The same seton-shelf call serves both directions, and only the toast tells them apart:
        // 101 goes on the shelf and 102 comes off.
        toggle(manage, 1, R.id.goods_sv_shangjia);
        assertEquals("101", sent("POST", "/api/v1.0.0/goods/seton-shelf").fields.get("goodsId"));
        assertEquals("商品上架成功", ShadowToast.getTextOfLatestToast());
        server.clearRequests();
        toggle(manage, 2, R.id.goods_sv_shangjia);
        assertEquals("102", sent("POST", "/api/v1.0.0/goods/seton-shelf").fields.get("goodsId"));
        assertEquals("商品下架成功", ShadowToast.getTextOfLatestToast());
        // The visibility switch also posts one call for both directions; 102 becomes visible to
        // all and 101 to friends only.
        toggle(manage, 2, R.id.goods_sv_yinsi);
        assertEquals("102", sent("POST", "/api/v1.0.0/goods/set-private").fields.get("goodsId"));
        assertEquals("商品上架后所有人可见", ShadowToast.getTextOfLatestToast());
        server.clearRequests();
        toggle(manage, 1, R.id.goods_sv_yinsi);
        assertEquals("101", sent("POST", "/api/v1.0.0/goods/set-private").fields.get("goodsId"));
        assertEquals("商品上架后仅好友可见", ShadowToast.getTextOfLatestToast());

        server.clearRequests();
        // A search action reloads with the typed keyword. The clear button empties the field and
        // reloads with an empty keyword.
        EditText search = manage.findViewById(R.id.goods_et_search);
        search.setText("短裤");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("短裤", sent("POST", "/api/v1.0.0/goods/getGoodsList").fields.get("keywords"));
        server.clearRequests();
        tap(manage, R.id.goods_et_search_clear);
        assertEquals("", sent("POST", "/api/v1.0.0/goods/getGoodsList").fields.get("keywords"));
        assertEquals("", search.getText().toString());
    }

    @Test
    public void aMemberWithoutAStoreIsSentToOpenOne() {
        // signIn returns the session, and its store is set to null here. The shelf tile then
        // starts the store-not-open screen instead of goods management.
        signIn(2).store = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.business_ll_shangjia);
        assertEquals(StoreNotExitActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
