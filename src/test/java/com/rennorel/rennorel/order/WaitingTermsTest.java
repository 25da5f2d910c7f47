/*
 * Checks the seller's list of orders waiting for terms, split over two ViewPager tabs: unconfirmed
 * orders (status 0) and confirmed ones (status 1). Both tabs request the same order-list path and
 * are told apart by their status field, which request() looks for among the recorded requests.
 * row() reads the first order of a tab, and the rows of the two tabs open different detail
 * screens. An empty answer shows the empty text instead.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.ConfirmOrderListActivity;
import com.rennorel.rennorel.ui.order.BusinessConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BusinessConfirmedOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The seller's orders waiting for payment terms, in two tabs. */
@Config(qualifiers = "w400dp-h1600dp")
public class WaitingTermsTest extends JobTest {
    @Test
    public void sellerOpensWaitingAndConfirmedOrders() {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.ll_my_waiting_sure);
        Activity list = next(main);
        assertTrue(list instanceof ConfirmOrderListActivity);
        assertEquals("待确认", text(list, R.id.tv_header_title));
        // Both tabs load on opening: status 0 asks for 10 orders a page, and a status 1 request
        // must be there as well.
        assertEquals("10", request("0").fields.get("pageSize"));
        request("1");

        View waiting = row(list, 0, R.id.list);
        assertEquals("买家昵称：", text(waiting, R.id.tv_order_buyer_type));
        assertEquals("李四", text(waiting, R.id.tv_order_buyer_name));
        assertEquals("待确认", text(waiting, R.id.tv_order_realy_pay));
        waiting.performClick();
        Activity detail = next(list);
        assertTrue(detail instanceof BusinessConfirmOrderActivity);
        // The row passes its order id, 101, to the detail screen as the orderId extra.
        assertEquals(101, detail.getIntent().getIntExtra("orderId", 0));

        ((ViewPager) list.findViewById(R.id.confirm_order_viewpager)).setCurrentItem(1);
        idle();
        View confirmed = row(list, 1, R.id.confirmed_lv_list);
        assertEquals("¥2560.00", text(confirmed, R.id.tv_order_realy_pay));
        confirmed.performClick();
        assertTrue(next(list) instanceof BusinessConfirmedOrderActivity);
    }

    @Test
    public void noOrdersShowTheEmptyText() {
        signIn(2);
        // An empty rows array leaves tab 0 showing the empty text in its loading frame.
        server.reply("GET /api/v1.0.0/order/list", BackendServer.envelope(0, "成功", "{\"rows\":[]}"));
        Activity list = start(ConfirmOrderListActivity.class);
        request("0");
        ViewPager pager = (ViewPager) list.findViewById(R.id.confirm_order_viewpager);
        assertEquals("您还没有相关的订单", ((TextView) pager.getChildAt(0).findViewById(R.id.loading_frame_tv)).getText().toString());
    }

    private BackendServer.Request request(String status) {
        sent("GET", "/api/v1.0.0/order/list");
        // Both tabs use one path, so the loop picks the recorded request whose status field
        // matches, and the helper fails if none does.
        for (BackendServer.Request r : server.requests()) {
            if (r.path.equals("/api/v1.0.0/order/list") && status.equals(r.fields.get("status"))) {
                return r;
            }
        }
        throw new AssertionError("no order list request for status " + status);
    }

    /** The first order row of a tab (position 0 is the refresh bar). */
    private static View row(Activity list, int tab, int listId) {
        ViewPager pager = (ViewPager) list.findViewById(R.id.confirm_order_viewpager);
        ListView rows = ((PullToRefreshListView) pager.getChildAt(tab).findViewById(listId)).getRefreshableView();
        View row = rows.getChildAt(1);
        // A missing row fails here with this message, not with a NullPointerException in the
        // caller.
        assertNotNull("no order row", row);
        return row;
    }

    /**
     * Reads a text inside one row, since several rows share the same view ids.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
