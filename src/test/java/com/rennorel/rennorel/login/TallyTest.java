/*
 * Tests the bookkeeping screens. TallyActivity loads the current month's flow list and shows the
 * totals and one row per entry. 记一笔 starts AddTallyActivity for result, which posts
 * account/flow/create and finishes. Handing RESULT_OK back makes the list load the month again,
 * and a canned reply with the new entry is then checked on screen. shown flattens the visible rows
 * into text for the assertions. The second test checks that the entry form needs a category and an
 * amount, and that the income tab loads its own categories.
 */
package com.rennorel.rennorel.login;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.AddTallyActivity;
import com.rennorel.rennorel.ui.me.TallyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bookkeeping by month; 记一笔 adds an entry that the month's list then shows from the reply. */
public class TallyTest extends MeJobTest {

    /** The texts of the bookkeeping list's rows that are on screen. */
    private static String shown(Activity tally) {
        RecyclerView list = (RecyclerView) tally.findViewById(R.id.country_lvcountry);
        StringBuilder texts = new StringBuilder();
        // Only rows attached as children are read, so any row scrolled off screen is absent. Each
        // row adds its name, then its money, then ';', e.g. "餐饮-120.00;".
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.item_tv_name);
            TextView money = (TextView) list.getChildAt(i).findViewById(R.id.item_tv_money);
            texts.append(name.getText()).append(money.getText()).append(';');
        }
        return texts.toString();
    }

    @Test
    public void keepTheBooksOfTheMonthAndAddAnEntry() {
        signIn(1);
        MainActivity main = mineTab();
        tap(main, R.id.btn_my_jizhang);
        Activity tally = next(main);
        assertTrue(tally instanceof TallyActivity);
        // The month is the current date as yyyy-MM, so the expected value is built the same way
        // when the test runs.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, sent("GET", "/api/v1.0.0/account/flow/list").fields.get("accountTime"));
        assertEquals("记账", text(tally, R.id.tv_header_title));
        assertEquals("120.00", text(tally, R.id.tally_tv_grosscharge));
        assertEquals("800.00", text(tally, R.id.tally_tv_grossincome));
        // Expenses show with a minus sign and income with a plus sign.
        assertEquals("餐饮-120.00;销售+800.00;", shown(tally));

        // 记一笔: an expense of 50 under 交通.
        tap(tally, R.id.tally_tv_add);
        ShadowActivity.IntentForResult add = shadowOf(tally).getNextStartedActivityForResult();
        // AddTallyActivity is started by hand from the intent TallyActivity asked to start for
        // result, so it gets the same extras.
        AddTallyActivity entry = start(AddTallyActivity.class, add.intent);
        assertEquals("记一笔", text(entry, R.id.tv_header_title));
        // Expense categories are loaded from the path ending in /1. The income tab asks for /2, as
        // the second test shows.
        assertTrue(sent("GET", "/api/v1.0.0/account/cat/list/1").path.endsWith("/1"));
        RecyclerView cats = (RecyclerView) entry.findViewById(R.id.add_tally_rv_cat);
        // The second category row is the one sent as categoryId "3".
        cats.getChildAt(1).findViewById(R.id.item_ll_add_tally).performClick();
        type(entry, R.id.add_tally_et_money, "50");
        entry.findViewById(R.id.add_tally_btn_save).performClick();
        BackendServer.Request created = sent("POST", "/api/v1.0.0/account/flow/create");
        assertEquals("1", created.fields.get("type"));
        assertEquals("3", created.fields.get("categoryId"));
        assertEquals("50", created.fields.get("money"));
        assertEquals("记账成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        // The reply is set before the result is delivered, so the reload that receiveResult starts
        // gets three entries with expenses of 170.00.
        server.reply("GET /api/v1.0.0/account/flow/list", BackendServer.envelope(0, "成功",
                "{\"accountFlows\":[{\"date\":\"05-12\",\"week\":\"星期日\",\"expenses\":\"170.00\",\"income\":\"800.00\",\"accountFlows\":["
                        + "{\"id\":3,\"type\":1,\"accountTime\":\"2024-05-12\",\"catName\":\"交通\",\"money\":\"50.00\"},"
                        + "{\"id\":1,\"type\":1,\"accountTime\":\"2024-05-12\",\"catName\":\"餐饮\",\"money\":\"120.00\"},"
                        + "{\"id\":2,\"type\":2,\"accountTime\":\"2024-05-12\",\"catName\":\"销售\",\"money\":\"800.00\"}]}],"
                        + "\"catReport\":{\"expense\":{\"expensesReport\":[]},\"income\":{\"incomeReport\":[]}},"
                        + "\"monthFlow\":{\"expenses\":\"170.00\",\"income\":\"800.00\"}}"));
        server.clearRequests();
        // RESULT_OK from the add screen is what makes TallyActivity ask for the month again.
        shadowOf(tally).receiveResult(add.intent, Activity.RESULT_OK, null);
        sent("GET", "/api/v1.0.0/account/flow/list");
        assertEquals("170.00", text(tally, R.id.tally_tv_grosscharge));
        assertTrue(shown(tally).startsWith("交通-50.00;餐饮-120.00;"));
        // The adapter holds all three entries of the reply, whatever part of them is on screen.
        assertEquals(3, ((RecyclerView) tally.findViewById(R.id.country_lvcountry)).getAdapter().getItemCount());
    }

    @Test
    public void anEntryNeedsACategoryAndAnAmount() throws InterruptedException {
        signIn(1);
        AddTallyActivity entry = start(AddTallyActivity.class);
        sent("GET", "/api/v1.0.0/account/cat/list/1");
        // The category check comes first. The amount is only checked once a category is picked.
        entry.findViewById(R.id.add_tally_btn_save).performClick();
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());
        RecyclerView cats = (RecyclerView) entry.findViewById(R.id.add_tally_rv_cat);
        cats.getChildAt(0).findViewById(R.id.item_ll_add_tally).performClick();
        idle();
        entry.findViewById(R.id.add_tally_btn_save).performClick();
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertNull(server.await("POST", "/api/v1.0.0/account/flow/create", 300));
        View income = entry.findViewById(R.id.add_tally_tv_income);
        // Switching to income loads that side's categories from list/2.
        income.performClick();
        sent("GET", "/api/v1.0.0/account/cat/list/2");
    }
}
