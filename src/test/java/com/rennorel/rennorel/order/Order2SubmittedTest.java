package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.order.SubmissionActivity;
import com.rennorel.rennorel.utils.im.contact.activity.UserProfileActivity;
import com.rennorel.rennorel.weight.wheel.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the buyer views a submitted order, contacts and calls the seller, and cancels it. */
public class Order2SubmittedTest extends JobTest {

    @Test
    public void buyerViewsContactsCallsAndCancelsASubmittedOrder() {
        signIn(1);
        Activity detail = openFromAllOrders(3100, 0);
        assertTrue(detail instanceof SubmissionActivity);
        sent("GET", "/api/v5.4/order/detail/3100");
        assertEquals("已提交", text(detail, R.id.tv_header_title));
        assertEquals("收件人：李四", text(detail, R.id.tv_name));
        assertEquals("¥25.00", text(detail, R.id.order_tv_totalprice));
        assertEquals("卖家：好运来商行", text(detail, R.id.tv_business_name));

        click(detail, R.id.order_detail_ll_lianxi);
        assertEquals("8", sent("POST", "/api/v1.0.0/im/getSellerAccid").fields.get("storeId"));
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), profile.getComponent().getClassName());

        idle();
        click(detail, R.id.order_detail_ll_call);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0531-88886666", dial.getDataString());

        idle();
        click(detail, R.id.order_tv_cancel);
        pickInWheel(5);
        BackendServer.Request cancel = sent("POST", "/api/v1.0.0/order/cancel-order");
        assertEquals("3100", cancel.fields.get("orderId"));
        assertEquals("不想买了", cancel.fields.get("cancelReason"));
        confirmAlert("订单成功取消");
        assertTrue(detail.isFinishing());
    }

    /** 我的 › 全部订单 (buyer) or 全部订单 on the business tab (seller), then the one order row. */
    private Activity openFromAllOrders(int id, int status) {
        server.reply("GET /api/v5.2/order/list", BackendServer.envelope(0, "成功", "{\"last\":true,\"rows\":[{\"id\":" + id
                + ",\"orderStatus\":" + status + ",\"orderStateDesc\":\"订单\",\"createTime\":\"2024-05-06 10:20:00\","
                + "\"dealAmount\":25.0,\"storeName\":\"好运来商行\",\"shipName\":\"李四\"}]}"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        if (com.rennorel.rennorel.utils.MemberUtil.userType == 1) {
            click(main, R.id.rb_mine);
            idle();
        }
        click(main, R.id.mine_ll_all_order);
        Activity orders = next(main);
        sent("GET", "/api/v5.2/order/list");
        ListView list = ((PullToRefreshListView) orders.findViewById(R.id.order_lv_list)).getRefreshableView();
        View row = list.getAdapter().getView(1, null, list);
        row.performClick();
        return next(orders);
    }

    private void pickInWheel(int position) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        LinearLayout columns = (LinearLayout) sheet.findViewById(R.id.wheel_util_ll_columns);
        ((WheelView) columns.getChildAt(0)).setCurrentItem(position);
        sheet.findViewById(R.id.wheel_util_tv_ok).performClick();
    }

    private void confirmAlert(String message) {
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(message, ((android.widget.TextView) alert.findViewById(R.id.alert_tv_msg)).getText().toString());
        alert.findViewById(R.id.alert_btn_pos).performClick();
    }
}
