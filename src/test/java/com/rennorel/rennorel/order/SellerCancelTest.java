/*
 * Tests the cancel and send-back actions on order detail screens for a user signed in with
 * signIn(2). Choosing a reason on the wheel dialog posts cancel-order with that reason and
 * finishes the screen after the success alert. The 退回 title action posts seller-reject after a
 * confirm. A refused cancel leaves the screen open and shows the server's message as a toast. The
 * third test also checks the QR entry on an order whose reply has memberId 0.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.OrderQrCodeActivity;
import com.rennorel.rennorel.ui.order.BusinessConfirmOrderActivity;
import com.rennorel.rennorel.ui.order.BusinessConfirmedOrderActivity;
import com.rennorel.rennorel.weight.wheel.WheelView;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seller sends a submitted order back or cancels it with a reason. */
@Config(qualifiers = "w400dp-h1600dp")
public class SellerCancelTest extends JobTest {
    @Test
    public void sellerCancelsASubmittedOrderWithAReason() {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.mine_ll_all_order);
        Activity list = next(main);
        sent("GET", "/api/v5.2/order/list");
        ViewPager pager = (ViewPager) list.findViewById(R.id.viewPager);
        // The list lives in page 0 of the pager. Child 1 is the first order row, since child 0 is
        // the list header.
        ListView rows = ((PullToRefreshListView) pager.getChildAt(0).findViewById(R.id.order_lv_list)).getRefreshableView();
        rows.getChildAt(1).performClick();
        Activity order = next(list);
        assertTrue(order instanceof BusinessConfirmOrderActivity);
        sent("GET", "/api/v5.4/order/detail/101");

        // The cancel button opens a wheel dialog of reasons instead of posting right away.
        click(order, R.id.order_tv_cancel);
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView) ((ViewGroup) wheel.findViewById(R.id.wheel_util_ll_columns)).getChildAt(0)).setCurrentItem(3);
        wheel.findViewById(R.id.wheel_util_tv_ok).performClick();
        BackendServer.Request cancel = sent("POST", "/api/v1.0.0/order/cancel-order");
        assertEquals("101", cancel.fields.get("orderId"));
        assertEquals("不想卖了", cancel.fields.get("cancelReason"));
        // On success, an alert confirms the cancellation; only its positive button finishes the
        // order screen.
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("订单成功取消", ((TextView) done.findViewById(R.id.alert_tv_msg)).getText().toString());
        done.findViewById(R.id.alert_btn_pos).performClick();
        assertTrue(order.isFinishing());
    }

    @Test
    public void sellerSendsAnOrderBack() {
        signIn(2);
        Activity order = start(BusinessConfirmOrderActivity.class, new Intent().putExtra("orderId", 101));
        sent("GET", "/api/v5.4/order/detail/101");
        // The title's right action reads 退回 only after the detail reply has been handled.
        assertEquals("退回", text(order, R.id.tv_right_title));
        click(order, R.id.tv_right_title);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否退回订单", ((TextView) ask.findViewById(R.id.alert_tv_msg)).getText().toString());
        ask.findViewById(R.id.alert_btn_pos).performClick();
        assertEquals("101", sent("POST", "/api/v5.2/order/seller-reject").fields.get("orderId"));
        assertTrue(order.isFinishing());
    }

    @Test
    public void aConfirmedQuickOrderShowsItsQrAndARefusedCancelIsShown() {
        signIn(2);
        // A hand-made detail with orderStatus 1, memberId 0 and empty item and flow lists drives
        // BusinessConfirmedOrderActivity. The cancel reply is set to fail with code 1.
        server.reply("GET /api/v5.4/order/detail/102", BackendServer.envelope(0, "成功",
                "{\"id\":102,\"orderStatus\":1,\"memberId\":0,\"payMode\":1,\"dealAmount\":1280,\"allReal\":true,"
                        + "\"memberRealName\":\"王五\",\"orderItemProductDetails\":[],\"orderFlowList\":[]}"));
        server.reply("POST /api/v1.0.0/order/cancel-order", BackendServer.envelope(1, "买家已付款，不能取消", "null"));
        Activity order = start(BusinessConfirmedOrderActivity.class, new Intent().putExtra("orderId", 102));
        sent("GET", "/api/v5.4/order/detail/102");
        // no buyer yet: the order QR shows for the buyer to scan
        assertEquals(View.VISIBLE, order.findViewById(R.id.order_iv_qrcode).getVisibility());
        click(order, R.id.order_iv_qrcode);
        // idle lets the tap's handling run before the started intent is read. The orderId extra is
        // a string here, "102".
        idle();
        Intent qr = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderQrCodeActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("102", qr.getStringExtra("orderId"));
        assertEquals("1", qr.getStringExtra("type"));

        click(order, R.id.order_tv_shipment);
        // Pressing OK with the wheel untouched sends its starting reason, 订单不能按预计时间发货.
        ShadowDialog.getLatestDialog().findViewById(R.id.wheel_util_tv_ok).performClick();
        BackendServer.Request cancel = sent("POST", "/api/v1.0.0/order/cancel-order");
        assertEquals("102", cancel.fields.get("orderId"));
        assertEquals("订单不能按预计时间发货", cancel.fields.get("cancelReason"));
        // The failure message from the envelope becomes a toast, and the screen stays open.
        assertEquals("买家已付款，不能取消", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
    }
}
