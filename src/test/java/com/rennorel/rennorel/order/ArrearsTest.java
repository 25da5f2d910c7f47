/*
 * Drives the payables and receivables screens through the UI and checks both the requests sent to
 * the backend server and what the screens show. A buyer reaches payables from the main screen's
 * Mine tab, sees a per-store total and opens PayForMeActivity from a row. A seller starts
 * ReceiptsListActivity directly, searches by keyword and opens ReceivablesPageActivity for a
 * buyer. PayForMeActivity's first page pays against ticked open orders, and its second page is a
 * direct transfer to the store's account. Helpers such as signIn, sent, click and idle come from
 * JobTest; the After hook drains the main looper so tap debouncing cannot carry across tests.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.home.ReceivablesPageActivity;
import com.rennorel.rennorel.ui.me.PayForMeActivity;
import com.rennorel.rennorel.ui.me.PaymentConfirmationActivity;
import com.rennorel.rennorel.ui.order.ReceiptsListActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Payables and receivables, paying a store against open orders and directly. */
public class ArrearsTest extends JobTest {

    @Test
    public void buyerSeesPayablesWithTheirTotal() {
        // signIn(1) gives the buyer role this test needs; the seller test uses signIn(2).
        signIn(1);
        Activity payables = openPayables();
        // The list loads page 1 with 10 rows, as the paging fields show.
        BackendServer.Request request = sent("GET", "/api/v5.2/order/statics-arrears");
        assertEquals("1", request.fields.get("pageNum"));
        assertEquals("10", request.fields.get("pageSize"));
        // The total is shown with two decimals and the 元 suffix.
        assertEquals("40.00元", text(payables, R.id.receipts_tv_allamount));
        View row = row(payables, R.id.listView, 0);
        assertEquals("商家名称：好运来商行", ((TextView) row.findViewById(R.id.item_tv_name)).getText().toString());
        assertEquals("40.00", ((TextView) row.findViewById(R.id.item_tv_unpayamount)).getText().toString());
        assertEquals("去付款", ((TextView) row.findViewById(R.id.item_tv_pay)).getText().toString());
        // Tapping 去付款 passes the row's store id and name on to the pay screen as string extras.
        row.findViewById(R.id.item_tv_pay).performClick();
        Intent pay = shadowOf(payables).getNextStartedActivity();
        assertEquals(PayForMeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("8", pay.getStringExtra("storeId"));
        assertEquals("好运来商行", pay.getStringExtra("storeName"));
    }

    /** The seller's receivables: a search sends its keywords, the clear icon resets them; a row leads to collecting. */
    @Test
    public void sellerSearchesReceivables() {
        signIn(2);
        Activity receivables = start(ReceiptsListActivity.class);
        sent("GET", "/api/v5.2/order/statics-arrears");
        // The seller's list hides the total bar that the buyer's list shows.
        assertEquals(View.GONE, receivables.findViewById(R.id.receipts_ll_allamount).getVisibility());
        View row = row(receivables, R.id.listView, 0);
        assertEquals("买家姓名：李四", ((TextView) row.findViewById(R.id.item_tv_name)).getText().toString());

        // Clearing the recorded requests makes the next sent() match the search reload, not the
        // initial load.
        server.clearRequests();
        EditText search = (EditText) receivables.findViewById(R.id.goods_et_search);
        search.setText("李四");
        // The keyboard's search action, not a button, triggers the search request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("李四", sent("GET", "/api/v5.2/order/statics-arrears").fields.get("keyWords"));
        server.clearRequests();
        // The clear icon requests again with an empty keyWords field rather than leaving the field
        // out.
        click(receivables, R.id.receipst_iv_search_clear);
        assertEquals("", sent("GET", "/api/v5.2/order/statics-arrears").fields.get("keyWords"));

        // For the seller, the same row view leads to collecting from that buyer, keyed by
        // memberId.
        row(receivables, R.id.listView, 0).findViewById(R.id.item_tv_pay).performClick();
        Intent collect = shadowOf(receivables).getNextStartedActivity();
        assertEquals(ReceivablesPageActivity.class.getName(), collect.getComponent().getClassName());
        assertEquals("77", collect.getStringExtra("memberId"));
    }

    @Test
    public void buyerPaysAStoreAgainstOpenOrdersAndDirectly() {
        signIn(1);
        Activity payables = openPayables();
        sent("GET", "/api/v5.2/order/statics-arrears");
        row(payables, R.id.listView, 0).findViewById(R.id.item_tv_pay).performClick();
        Activity pay = next(payables);
        // Opening the pay screen loads the store's open orders, using the storeId passed from
        // payables.
        BackendServer.Request open = sent("GET", "/api/v5.2/order/direct-arrears");
        assertEquals("8", open.fields.get("storeId"));
        View order = row(pay, R.id.order_lv_list, 0);
        assertEquals("订单编号：DD20240503103", ((TextView) order.findViewById(R.id.item_receivables_tv_no)).getText().toString());
        ((CheckBox) order.findViewById(R.id.item_receivables_cb)).setChecked(true);
        ((EditText) order.findViewById(R.id.item_receivables_et_money)).setText("15");
        // Ticking one order and entering 15 gives a payable total of 15.00, shown in both the
        // summary and the pay field.
        assertEquals("应付款总金额15.00元", text(pay, R.id.payment_tv_shouldpay));
        assertEquals("15.00", text(pay, R.id.payment_tv_pay));
        click(pay, R.id.payment_tv_confirm);
        Intent confirm = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaymentConfirmationActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirmation screen gets the total as a two-decimal string together with the store.
        assertEquals("15.00", confirm.getStringExtra("money"));
        assertEquals("8", confirm.getStringExtra("storeId"));

        ((ViewPager) pay.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Switching to the second page loads the store's account info once the looper has run.
        idle();
        assertEquals("8", sent("GET", "/api/v1.0.0/store/account-info").fields.get("storeId"));
        assertEquals("王五", text(pay, R.id.payfor_et_name));
        assertEquals("6228 **** **** 1234", text(pay, R.id.payfor_et_cordnum));
        type(pay, R.id.payfor_et_money, "100");
        idle();
        click(pay, R.id.btn_confirm);
        // The transfer is posted with the amount exactly as typed, 100, without two-decimal
        // formatting.
        BackendServer.Request transfer = sent("POST", "/api/v1.0.0/order/transfer-store-account");
        assertEquals("100", transfer.fields.get("payAmount"));
        assertEquals("8", transfer.fields.get("storeId"));
        Dialog bank = ShadowDialog.getLatestDialog();
        assertEquals("¥100", ((TextView) bank.findViewById(R.id.money_tv)).getText().toString());
        // The jump to the bank app reports by toast that the app is missing or does not support
        // it.
        bank.findViewById(R.id.tiaozhuan_tv).performClick();
        assertEquals("没安装农行掌银，或已安装农行掌银版本不支持", ShadowToast.getTextOfLatestToast());
    }

    /** Amounts above an order's unpaid amount, no ticked order, or no transfer amount are refused. */
    @Test
    public void wrongAmountsAreRefused() {
        signIn(1);
        // Started directly with the same extras a payables row passes.
        Activity pay = start(PayForMeActivity.class, new Intent().putExtra("storeId", "8").putExtra("storeName", "好运来商行"));
        // Confirming before any order is ticked is refused with a toast.
        click(pay, R.id.payment_tv_confirm);
        assertEquals("请选择待付款订单并输入金额", ShadowToast.getTextOfLatestToast());
        // Idle between taps lets the click debouncer re-enable, as letTheDebouncerRecover
        // explains.
        idle();
        View order = row(pay, R.id.order_lv_list, 0);
        ((CheckBox) order.findViewById(R.id.item_receivables_cb)).setChecked(true);
        ((EditText) order.findViewById(R.id.item_receivables_et_money)).setText("15.01");
        // 15.01 is refused as over the order's unpaid amount, and no confirmation screen is
        // started.
        click(pay, R.id.payment_tv_confirm);
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
        idle();

        ((ViewPager) pay.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        // With no amount typed, confirming the transfer is refused with a toast.
        click(pay, R.id.btn_confirm);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
    }

    /** 我的 › 应付款. */
    private Activity openPayables() {
        // Each tap is followed by idle so the click debouncer is re-enabled before the next tap.
        Activity main = startApp();
        idle();
        click(main, R.id.rb_mine);
        idle();
        click(main, R.id.btn_my_yingfukuan);
        Activity payables = next(main);
        assertTrue(payables instanceof ReceiptsListActivity);
        return payables;
    }

    private static View row(Activity screen, int listId, int position) {
        ListView list = (ListView) screen.findViewById(listId);
        // Builds the row from the adapter directly, so the test does not depend on the list having
        // laid out its children.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Butterknife's click debouncer is static and re-enabled by a post to the main looper: let it
     * run, so that the next test's taps are not swallowed.
     */
    @After
    public void letTheDebouncerRecover() {
        idle();
    }

    /** The app from its launcher screen, with the storage permission it asks for at start allowed. */
    private Activity startApp() {
        // The permission is granted before buildActivity, so it is already allowed when the start
        // screen asks for it.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // setup() takes the activity through create, start, resume and visible before returning
        // it.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
