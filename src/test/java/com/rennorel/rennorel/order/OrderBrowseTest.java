/*
 * Exercises the shared order list for both roles: it pages, searches and switches status tabs,
 * checks each row's labels, and confirms which detail screen a row opens. listRequest picks the
 * recorded list request for a given status and page out of all requests, since each tab and each
 * page adds its own. Rows are read as laid-out children of the current tab's list, offset by the
 * refresh header, and the tall screen qualifier keeps enough of them on screen.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.order.BusinessConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.OrderListActivity;
import com.rennorel.rennorel.ui.order.SubmissionActivity;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Browse and search all orders; a row opens the detail screen for its status and role. */
@Config(qualifiers = "w400dp-h1600dp")
public class OrderBrowseTest extends JobTest {
    @Test
    public void buyerBrowsesSearchesPagesAndOpensASubmittedOrder() {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.rb_mine);
        idle();
        click(main, R.id.mine_ll_all_order);
        Activity list = next(main);
        assertTrue(list instanceof OrderListActivity);

        // Status "1", page "1" is the first tab's first load, fetched 10 rows at a time.
        assertEquals("10", listRequest("1", "1").fields.get("pageSize"));
        ListView rows = rows(list, 0);
        View first = row(rows, 0);
        // For a buyer the row label names the store; for a seller the same view shows the buyer's
        // nickname.
        assertEquals("商家名称：", text(first, R.id.tv_order_buyer_type));
        assertEquals("好运来商行", text(first, R.id.tv_order_buyer_name));
        assertEquals("待确认", text(first, R.id.tv_order_realy_pay));
        assertEquals("¥1280.00", text(row(rows, 1), R.id.tv_order_realy_pay));

        // keyword search on the visible tab
        EditText search = (EditText) list.findViewById(R.id.supplier_et_search);
        search.setText("好运来");
        // The IME search action reloads the visible tab from page 1 with the keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals("好运来", listRequest("1", "1").fields.get("keyWords"));

        // pull up for the next page
        pullUp((PullToRefreshListView) list.findViewById(R.id.order_lv_list));
        assertEquals("好运来", listRequest("1", "2").fields.get("keyWords"));
        // The adapter count includes the refresh header, so subtracting one gives the 6 orders
        // across both pages.
        assertEquals(6, rows.getAdapter().getCount() - 1);

        // another tab loads its status
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(2);
        idle();
        listRequest("3", "1");

        // a submitted order opens the buyer's submission screen
        ((ViewPager) list.findViewById(R.id.viewPager)).setCurrentItem(0);
        idle();
        // Row 0 on tab 0 is order 101, a submitted order, so the buyer gets the submission screen.
        row(rows(list, 0), 0).performClick();
        Activity detail = next(list);
        assertTrue(detail instanceof SubmissionActivity);
        assertEquals(101, detail.getIntent().getIntExtra("orderId", 0));
        sent("GET", "/api/v5.4/order/detail/101");
    }

    @Test
    public void sellerSeesBuyerNamesAndOpensTheConfirmScreen() {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // No tab tap is needed for the seller; the all-orders entry is reachable on the screen
        // shown at start.
        click(main, R.id.mine_ll_all_order);
        Activity list = next(main);
        listRequest("1", "1");
        ListView rows = rows(list, 0);
        assertEquals("买家昵称：", text(row(rows, 0), R.id.tv_order_buyer_type));
        assertEquals("李四", text(row(rows, 0), R.id.tv_order_buyer_name));
        assertEquals("收款签收进行中", text(row(rows, 2), R.id.tv_order_pay_remark));
        // The same order 101 opens the seller's confirm screen here, so the route depends on role
        // as well as status.
        row(rows, 0).performClick();
        Activity detail = next(list);
        assertTrue(detail instanceof BusinessConfirmOrderActivity);
        assertEquals(101, detail.getIntent().getIntExtra("orderId", 0));

        // 联系客服 opens the customer service's IM profile
        click(list, R.id.ll_right);
        assertTrue(next(list) instanceof UserProfileActivity);
    }

    @Test
    public void aRecycledRowDropsTheSentBackMarker() {
        signIn(1);
        Activity list = start(OrderListActivity.class);
        listRequest("1", "1");
        ListAdapter adapter = rows(list, 0).getAdapter();
        ViewGroup parent = rows(list, 0);
        // row 0 is a sent-back submitted order, row 1 a confirmed one drawn into the same view
        View view = adapter.getView(1, null, parent);
        assertEquals(View.VISIBLE, view.findViewById(R.id.item_iv_tuihui).getVisibility());
        // Passing the first view back as convertView checks that the marker is reset rather than
        // left visible.
        view = adapter.getView(2, view, parent);
        assertEquals(View.GONE, view.findViewById(R.id.item_iv_tuihui).getVisibility());
    }

    /** The list request of a tab's status and page, with its reply handled. */
    private BackendServer.Request listRequest(String status, String page) {
        sent("GET", "/api/v5.2/order/list");
        List<BackendServer.Request> all = server.requests();
        // Scanning from newest to oldest returns the latest match, since the same status and page
        // can be requested more than once.
        for (int i = all.size() - 1; i >= 0; i--) {
            BackendServer.Request r = all.get(i);
            if (r.path.equals("/api/v5.2/order/list") && status.equals(r.fields.get("status"))
                    && page.equals(r.fields.get("pageNum"))) {
                return r;
            }
        }
        // The message lists every recorded request, so a mismatch in status or page is easy to
        // see.
        throw new AssertionError("no list request for status " + status + " page " + page + ": " + all);
    }

    private ListView rows(Activity list, int tab) {
        ViewPager pager = (ViewPager) list.findViewById(R.id.viewPager);
        // Each tab's page is taken as the pager's child at the tab index.
        PullToRefreshListView view = (PullToRefreshListView) pager.getChildAt(tab).findViewById(R.id.order_lv_list);
        return view.getRefreshableView();
    }

    /** An order row (position 0 of the list is the refresh bar). */
    private static View row(ListView rows, int index) {
        // The child index is the order index plus one for the header, minus the first visible
        // position; a row scrolled off screen gives null and fails here.
        View view = rows.getChildAt(index + 1 - rows.getFirstVisiblePosition());
        assertNotNull("no row " + index, view);
        return view;
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    private void pullUp(PullToRefreshListView view) {
        long t = android.os.SystemClock.uptimeMillis();
        // The gesture presses at y 600, moves to 500 and then 100, and releases: a 500-pixel
        // upward drag over 30 ms, which the list takes as a pull from the bottom.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 500, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 100, 0));
        // Lets the page load started by the release run on the looper.
        idle();
    }
}
