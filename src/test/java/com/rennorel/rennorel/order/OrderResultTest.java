/*
 * Walks the order result screen under Robolectric against the stub backend. One test goes from the
 * cart through buyer-settle to the result screen, then checks the hot goods grid, the jump to the
 * order detail and the return to the home tab. The other serves a failing detail reply and checks
 * that only a toast follows. Each step first confirms its request with sent before reading views,
 * because the screens fill them from those replies. The tall screen qualifier gives room for the
 * rows and grid cells that are read with getChildAt to be laid out.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.UserBean;
import com.rennorel.rennorel.ui.fragment.HomeFragment;
import com.rennorel.rennorel.ui.fragment.ShoppingCarFragment;
import com.rennorel.rennorel.ui.order.OrderResultActivity;
import com.rennorel.rennorel.ui.order.SubmissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order result: hot goods, 查看订单, 继续购物. */
@Config(qualifiers = "w400dp-h1600dp")
public class OrderResultTest extends JobTest {

    @Test
    public void theResultShowsHotGoodsTheOrderAndGoesBackHome() {
        // The flags are set on the member returned by signIn before any screen is built, so the
        // screens see them from creation.
        UserBean member = signIn(1);
        member.isRealNameAuth = 1;
        member.isFaced = 1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        sent("POST", "/api/v1.0.0/address/getAddressList");
        click(main, R.id.rb_find);
        sent("GET", "/api/v1.0.0/cart/list");
        // Child 1 is taken because the pull-to-refresh list puts its header ahead of the store
        // rows.
        View store = ((PullToRefreshListView) main.findViewById(R.id.shoppingcar_lv_list)).getRefreshableView().getChildAt(1);
        // Ticking the store's select-all box first gives the checkout tap something to submit.
        store.findViewById(R.id.item_shoppingcar_cb_all).performClick();
        store.findViewById(R.id.item_shoppingcar_tv_check).performClick();
        Activity create = next(main);
        click(create, R.id.tv_create_order);
        sent("POST", "/api/v5.3/order/buyer-settle");
        Activity result = next(create);
        assertTrue(result instanceof OrderResultActivity);

        // The result screen asks for hot goods itself; the grid is read only after that reply, and
        // the stub answers with two items.
        sent("GET", "/api/v1.0.0/goods/getHot");
        assertEquals("订单结果", text(result, R.id.tv_header_title));
        GridView hot = (GridView) result.findViewById(R.id.shoppingcar_gv_goods);
        assertEquals(2, hot.getAdapter().getCount());
        assertEquals("精品五花肉", ((TextView) hot.getChildAt(0).findViewById(R.id.hot_goods_tv_name)).getText().toString());

        click(result, R.id.tv_check_order);
        sent("GET", "/api/v5.4/order/detail/101");
        // The detail reply has to arrive before the SubmissionActivity intent is started, which is
        // why sent comes first.
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(SubmissionActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("orderId", 0));

        // Lets the static Butterknife debouncer re-arm; otherwise the 继续购物 tap would be dropped.
        idle();
        click(result, R.id.tv_bug_more);
        idle();
        // 继续购物 finishes only the result screen, and MainActivity comes back showing HomeFragment
        // with the cart fragment hidden.
        assertTrue(result.isFinishing());
        assertTrue(!main.isFinishing());
        assertTrue(!fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, ShoppingCarFragment.class).isHidden());
    }

    @Test
    public void aFailedDetailShowsTheMessage() {
        signIn(1);
        // The screen is started directly with orderId as a string extra, and its detail request
        // still goes to /detail/101.
        Activity result = start(OrderResultActivity.class, new Intent().putExtra("orderId", "101"));
        // The failing envelope is registered before the tap so that the tap's request receives it.
        server.reply("GET /api/v5.4/order/detail/101", BackendServer.envelope(1, "订单不存在", "null"));
        click(result, R.id.tv_check_order);
        sent("GET", "/api/v5.4/order/detail/101");
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    /**
     * Returns the first fragment of the given type held by the main fragment manager, and fails
     * the test with an AssertionError naming the type if none matches.
     */
    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
