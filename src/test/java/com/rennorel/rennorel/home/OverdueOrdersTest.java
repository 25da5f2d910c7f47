/*
 * Walks a seller through the overdue-orders list. The screen asks LIST for page 1, ten per page,
 * with an empty keyword. It shows one row per buyer, with that buyer's overdue orders in a nested
 * list, and leads to the collect page or an order's detail. buyer() and order() build row views
 * straight from the adapters, so no layout pass is needed to read them. The second test covers a
 * failed first load with its retry frame, then paging by a pull up.
 */
package com.rennorel.rennorel.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.home.OverdueOrderListActivity;
import com.rennorel.rennorel.ui.home.ReceivablesPageActivity;
import com.rennorel.rennorel.ui.order.ReceiptsReceiptsOrderDetailActivity;

import org.junit.Test;

import java.time.Duration;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A seller's overdue orders; a buyer's row leads to the collect page and to its orders. */
public class OverdueOrdersTest extends HomeJobTest {
    /**
     * Path of the overdue list request, used by every sent() lookup in both tests.
     */
    private static final String LIST = "/api/v5.3/order/statics-overdue-order";

    /**
     * Position counts from the first buyer: the list's header view count is added, so 0 means the
     * first data row.
     */
    private static View buyer(OverdueOrderListActivity screen, int position) {
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.listView)).getRefreshableView();
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /**
     * Builds the first order row of a buyer row's nested order list.
     */
    private static View order(View buyer) {
        ListView list = (ListView) buyer.findViewById(R.id.item_listview);
        return list.getAdapter().getView(0, null, list);
    }

    /**
     * Overloads the inherited text lookup for plain views, such as rows built from an adapter or
     * the loading frame.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void overdueOrders() {
        signIn(2);
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.business_ll_all_yuqi);
        OverdueOrderListActivity overdue = (OverdueOrderListActivity) next(main);
        BackendServer.Request asked = sent("GET", LIST);
        assertEquals("1", asked.fields.get("pageNum"));
        assertEquals("10", asked.fields.get("pageSize"));
        assertEquals("", asked.fields.get("keyWords"));
        assertEquals("所有逾期付款订单列表", text(overdue, R.id.tv_header_title));
        PullToRefreshListView list = (PullToRefreshListView) overdue.findViewById(R.id.listView);
        assertEquals(2, rows(list));
        // Row 0 is the buyer with 40.00 paid and 25.00 unpaid; its pay button must be visible and
        // opens the collect page with memberId 77 as a string.
        View li = buyer(overdue, 0);
        assertEquals("买家姓名：李四", text(li, R.id.item_tv_name));
        assertEquals("买家电话：13800000001", text(li, R.id.item_tv_phone));
        assertEquals("¥40.00", text(li, R.id.overduo_tv_payed));
        assertEquals("¥25.00", text(li, R.id.overduo_tv_unpay));
        assertEquals(View.VISIBLE, li.findViewById(R.id.item_tv_pay).getVisibility());
        li.findViewById(R.id.item_tv_pay).performClick();
        Intent collect = shadowOf(overdue).getNextStartedActivity();
        assertEquals(ReceivablesPageActivity.class.getName(), collect.getComponent().getClassName());
        assertEquals("77", collect.getStringExtra("memberId"));
        assertEquals("买家姓名：无", text(buyer(overdue, 1), R.id.item_tv_name));
        View order = order(li);
        assertEquals("DD20240503102", text(order, R.id.item_order_sn));
        assertEquals("收货未收款", text(order, R.id.item_order_status));
        assertEquals("逾期未付金额:", text(order, R.id.item_order_paytv));
        // The order row shows its overdue amount as a bare 25.00, without the currency sign the
        // buyer row uses.
        assertEquals("25.00", text(order, R.id.item_order_amount));
        order.performClick();
        Intent opened = shadowOf(overdue).getNextStartedActivity();
        assertEquals(ReceiptsReceiptsOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The order row opens its detail screen with orderId as an int extra, 3102.
        assertEquals(3102, opened.getIntExtra("orderId", 0));

        // Clearing the recorded requests before searching leaves the keyword search as the only
        // LIST request to find.
        server.clearRequests();
        // A one-buyer reply, registered before the search so that the keyword request gets it and
        // the list drops to 1 row.
        server.reply("GET /api/v5.3/order/statics-overdue-order", BackendServer.envelope(0, "成功",
                "{\"orderOverdue\":{\"last\":true,\"rows\":[{\"memberId\":77,\"memberName\":\"李四\",\"memberPhone\":\"13800000001\","
                        + "\"arrearsAmount\":40.0,\"totalOverDueAmount\":25.0,\"orderOverdueDetailVoList\":[]}]}}"));
        search(overdue, R.id.goods_et_search, "李四");
        assertEquals("李四", sent("GET", LIST).fields.get("keyWords"));
        assertEquals(1, rows(list));
        server.clearRequests();
        // After reset() the one-row reply no longer answers, so tapping clear reloads with an
        // empty keyword and the list is back at 2 rows.
        server.reset();
        tap(overdue, R.id.receipst_iv_search_clear);
        assertEquals("", sent("GET", LIST).fields.get("keyWords"));
        assertEquals("", text(overdue, R.id.goods_et_search));
        assertEquals(2, rows(list));
    }

    /** A failed load offers a retry from page 1; a page that is not the last is followed by the next on a pull up. */
    @Test
    public void aFailedLoadAndPages() {
        signIn(2);
        // The first load fails with code 1, so the loading frame stays visible with its retry
        // message.
        server.reply("GET /api/v5.3/order/statics-overdue-order", BackendServer.envelope(1, "服务繁忙", "null"));
        OverdueOrderListActivity overdue = start(OverdueOrderListActivity.class);
        sent("GET", LIST);
        View frame = overdue.findViewById(R.id.loadingframe);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals("加载失败，点击重试", text(frame, R.id.loading_frame_tv));

        // last is false in this reply, which is what lets the later pull up ask for page 2.
        server.reply("GET /api/v5.3/order/statics-overdue-order", BackendServer.envelope(0, "成功",
                "{\"orderOverdue\":{\"last\":false,\"rows\":[{\"memberId\":79,\"memberName\":\"赵六\",\"memberPhone\":\"13700000003\","
                        + "\"arrearsAmount\":8.0,\"totalOverDueAmount\":8.0,\"orderOverdueDetailVoList\":[]}]}}"));
        server.clearRequests();
        // Tapping the frame retries from page 1 and hides the frame once rows arrive.
        tap(overdue, R.id.loadingframe);
        assertEquals("1", sent("GET", LIST).fields.get("pageNum"));
        assertEquals(View.GONE, frame.getVisibility());
        PullToRefreshListView list = (PullToRefreshListView) overdue.findViewById(R.id.listView);
        assertEquals(1, rows(list));

        // With the override gone, page 2 is answered by the default reply, taking the list from 1
        // to 3 rows.
        server.reset();
        // the next frame lays the new rows out, so the list knows it rests at its end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        pull(list, true);
        assertEquals("2", sent("GET", LIST).fields.get("pageNum"));
        assertEquals(3, rows(list));
    }
}
