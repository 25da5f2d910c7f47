/*
 * Checks the bill list and the payment records, which page through the stub backend with pull up.
 * It also covers the feedback screen, which updates an existing entry or creates the first one,
 * and the declaration page. Paging is tracked by the pageNum each request carries.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.FeedBackActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Bills and payment records; feedback (new or edited) and the declaration page. */
public class RecordsTest extends MeJobTest {

    @Test
    public void billsAndPaymentRecordsPage() {
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.btn_my_account);
        Activity bills = next(main);
        assertEquals("账单", text(bills, R.id.tv_header_title));
        // Bills start at page 1. The first row shows the type title, the order number with time,
        // and the amount.
        assertEquals("1", sent("GET", "/api/v1.0.0/order-flow/list").fields.get("pageNum"));
        PullToRefreshListView list = (PullToRefreshListView) bills.findViewById(R.id.listView);
        assertEquals("订单付款", rowText(row(list, 0), R.id.item_me_tv_title));
        assertEquals("RN202405100011  2024-05-10 09:35", rowText(row(list, 0), R.id.item_me_tv_sub));
        assertEquals("¥300.00", rowText(row(list, 0), R.id.item_me_tv_right));
        server.clearRequests();
        pull(list, false);
        assertEquals("2", sent("GET", "/api/v1.0.0/order-flow/list").fields.get("pageNum"));
        // Pull up appended page 2, going from 2 rows to 4.
        assertEquals(4, items(list));
        // A page that failed to load is asked for again by the next pull up.
        server.reply("GET /api/v1.0.0/order-flow/list", BackendServer.envelope(1, "服务繁忙", "null"));
        server.clearRequests();
        pull(list, false);
        // From here every reply fails. Page 3 is asked for, and since the failure did not advance
        // the page, the next pull asks for 3 again.
        assertEquals("3", sent("GET", "/api/v1.0.0/order-flow/list").fields.get("pageNum"));
        server.clearRequests();
        pull(list, false);
        assertEquals("3", sent("GET", "/api/v1.0.0/order-flow/list").fields.get("pageNum"));

        tap(main, R.id.btn_my_fukuanjilu);
        Activity payments = next(main);
        assertEquals("付款信息", text(payments, R.id.tv_header_title));
        // Payment records also start at page 1 with page size 10.
        BackendServer.Request first = sent("GET", "/api/v1.0.0/order/payment-receive");
        assertEquals("1", first.fields.get("pageNum"));
        assertEquals("10", first.fields.get("pageSize"));
        PullToRefreshListView records = (PullToRefreshListView) payments.findViewById(R.id.pay_msg_lv);
        assertEquals("扫码支付", rowText(row(records, 0), R.id.pay_tv_type));
        assertEquals("¥300.00", rowText(row(records, 0), R.id.pay_tv_money));
        assertEquals("五月货款", rowText(row(records, 0), R.id.pay_tv_remark));
        assertEquals("掌银转账", rowText(row(records, 1), R.id.pay_tv_type));
        assertEquals("无", rowText(row(records, 1), R.id.pay_tv_remark));
        // The reply said it was the last page: a pull up asks for page 1 again and says so.
        server.clearRequests();
        // The first reply was marked last, so a pull up asks for page 1 again and toasts that this
        // is the last page. The row count stays 2.
        pull(records, false);
        assertEquals("1", sent("GET", "/api/v1.0.0/order/payment-receive").fields.get("pageNum"));
        assertEquals("已到最后一页", ShadowToast.getTextOfLatestToast());
        assertEquals(2, items(records));
    }

    @Test
    public void editTheFeedbackAndReadTheDeclaration() {
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.btn_my_feedback);
        Activity feedback = next(main);
        assertEquals("意见反馈", text(feedback, R.id.tv_header_title));
        // An existing entry prefills the text, so submitting sends an update with its id 41
        // instead of a create.
        sent("GET", "/api/v1.0.0/advise");
        assertEquals("希望增加夜间配送", text(feedback, R.id.edt_feedback));
        type(feedback, R.id.edt_feedback, "希望增加夜间配送和周末自提");
        tap(feedback, R.id.btn_submit);
        BackendServer.Request update = sent("POST", "/api/v1.0.0/advise/update");
        assertEquals("41", update.fields.get("id"));
        assertEquals("希望增加夜间配送和周末自提", update.fields.get("content"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        tap(main, R.id.btn_my_shengming);
        Activity declare = next(main);
        assertEquals("申明", text(declare, R.id.tv_header_title));
    }

    @Test
    public void firstFeedbackIsCreatedAndEmptyTextIsRefused() throws InterruptedException {
        signIn(1);
        // A null data reply means no earlier feedback exists. Empty text is refused locally, with
        // no create request within 300 ms; typed text is then sent as a create.
        server.reply("GET /api/v1.0.0/advise", BackendServer.envelope(0, "成功", "null"));
        FeedBackActivity feedback = start(FeedBackActivity.class);
        sent("GET", "/api/v1.0.0/advise");
        tap(feedback, R.id.btn_submit);
        assertEquals("请先输入您的意见", ShadowToast.getTextOfLatestToast());
        assertNull(server.await("POST", "/api/v1.0.0/advise/create", 300));
        type(feedback, R.id.edt_feedback, "结算页希望显示优惠明细");
        tap(feedback, R.id.btn_submit);
        assertEquals("结算页希望显示优惠明细", sent("POST", "/api/v1.0.0/advise/create").fields.get("content"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
