/*
 * Checks the two loan screens against the stub backend. The amount screen loads a preset amount by
 * type, lets it be edited, and submits it; it refuses locally when the amount is empty or the loan
 * was already submitted. The Business service screen applies for an instalment loan, then
 * refetches its info to swap the apply form for the created view. It also lists the records.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.rennorel.rennorel.CivilianListActivity;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.login.LoanActivity;
import com.rennorel.rennorel.ui.me.CivilianServiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Loans - LoanActivity from Home (amount, edit) and CivilianServiceActivity from Business (apply, records). */
public class LoanTest extends MeJobTest {

    @Test
    public void applyForAMortgageLoanFromHome() {
        signIn(1);
        MainActivity main = startApp();
        // The mortgage entry on Home opens the amount screen with type 1.
        tap(main, R.id.iv_loan_diya);
        Activity loan = next(main);
        assertTrue(loan instanceof LoanActivity);
        assertEquals("优惠抵押贷款", text(loan, R.id.tv_header_title));
        assertEquals("1", sent("POST", "/api/v1.0.0/loans/getLoansAmount").fields.get("type"));
        // The field shows the loaded amount as a double, 200000.0, before any edit.
        assertEquals("200000.0", text(loan, R.id.edt_loan_num));
        tap(loan, R.id.tv_edit_loan);
        // Edit makes the amount field focusable in touch mode so it can be typed in.
        assertTrue(loan.findViewById(R.id.edt_loan_num).isFocusableInTouchMode());
        type(loan, R.id.edt_loan_num, "150000");
        tap(loan, R.id.btn_loan);
        BackendServer.Request submitted = sent("POST", "/api/v1.0.0/loans/subLoansAmount");
        // The submit sends the loaded record's id 12 with the typed amount, then toasts and closes
        // the screen.
        assertEquals("12", submitted.fields.get("id"));
        assertEquals("150000", submitted.fields.get("realAmount"));
        assertEquals("您的借款额度提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(loan.isFinishing());
    }

    @Test
    public void aSubmittedOrEmptyLoanIsNotSentAgain() throws InterruptedException {
        signIn(1);
        LoanActivity credit = start(LoanActivity.class, new Intent().putExtra("type", "2"));
        sent("POST", "/api/v1.0.0/loans/getLoansAmount");
        assertEquals("信用贷款", text(credit, R.id.tv_header_title));
        // An empty amount is refused by a toast.
        type(credit, R.id.edt_loan_num, "");
        tap(credit, R.id.btn_loan);
        assertEquals("请输入您的借款额度", ShadowToast.getTextOfLatestToast());

        // This reply already carries a realAmount, so the next screen treats the loan as
        // submitted.
        server.reply("POST /api/v1.0.0/loans/getLoansAmount", BackendServer.envelope(0, "成功",
                "{\"type\":\"2\",\"id\":13,\"initAmount\":50000.0,\"realAmount\":40000.0}"));
        LoanActivity submitted = start(LoanActivity.class, new Intent().putExtra("type", "2"));
        sent("POST", "/api/v1.0.0/loans/getLoansAmount");
        tap(submitted, R.id.btn_loan);
        assertEquals("您的借款申请已提交", ShadowToast.getTextOfLatestToast());
        // Neither refusal reaches subLoansAmount within the 300 ms wait.
        assertNull(server.await("POST", "/api/v1.0.0/loans/subLoansAmount", 300));
    }

    @Test
    public void applyForAnInstalmentLoanFromBusinessAndSeeTheRecords() {
        // isFaced is set to 1 on the sign-in result before the app starts, ahead of the Business
        // tab being built.
        signIn(2).isFaced = 1;
        MainActivity main = startApp();
        tap(main, R.id.business_ll_civilian_service);
        Activity service = next(main);
        assertTrue(service instanceof CivilianServiceActivity);
        sent("GET", "/api/v5.3/loan/info");
        assertEquals("便民服务", text(service, R.id.tv_header_title));
        assertEquals(View.VISIBLE, service.findViewById(R.id.civilian_service_ll_apply).getVisibility());

        type(service, R.id.civilian_service_et_money, "50000");
        tap(service, R.id.civilian_service_tv_six);
        // The info reply is swapped before confirming, so the refetch after applying reports
        // canApply false with one record. Clearing the log makes the later info check match that
        // refetch, not the first load.
        server.reply("GET /api/v5.3/loan/info", BackendServer.envelope(0, "成功",
                "{\"canApply\":false,\"loanInfo\":[{\"amount\":\"50000\",\"term\":\"6\",\"createTime\":\"2024-05-12 11:00\"}]}"));
        server.clearRequests();
        tap(service, R.id.civilian_service_tv_confirm);
        BackendServer.Request apply = sent("POST", "/api/v5.3/loan/apply");
        assertEquals("50000", apply.fields.get("amount"));
        assertEquals("6", apply.fields.get("term"));
        sent("GET", "/api/v5.3/loan/info");
        // After the refetch the apply form is gone and the created view shows.
        assertEquals(View.GONE, service.findViewById(R.id.civilian_service_ll_apply).getVisibility());
        assertEquals(View.VISIBLE, service.findViewById(R.id.civilian_service_ll_create).getVisibility());

        assertEquals("记录", text(service, R.id.tv_right_title));
        service.findViewById(R.id.tv_right_title).performClick();
        Activity records = next(service);
        assertTrue(records instanceof CivilianListActivity);
        sent("GET", "/api/v5.3/loan/info");
        ListView list = (ListView) records.findViewById(R.id.civilian_lv);
        // Builds the first record's view straight from the adapter, with no layout needed.
        View row = list.getAdapter().getView(0, null, list);
        // The amount and term come from the swapped reply: 50000 and 6.
        assertEquals("申请金额：¥50000", rowText(row, R.id.civilian_tv_amount));
        assertEquals("分期：6期", rowText(row, R.id.civilian_tv_term));
        assertFalse(records.isFinishing());
    }
}
