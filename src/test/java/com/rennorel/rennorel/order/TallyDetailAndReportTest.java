/*
 * Covers the bookkeeping screen that account 1 opens from the Mine tab: the entry list with its
 * totals, deleting an entry by long press, and the category report with a pie chart. openTally
 * brings up the screen and checks its first flow-list request. The report test then taps slices
 * with tapSlice and flips between expense and income, and each change loads that category's
 * ranking. After each test, idle() lets the main looper run so the click debouncer is on again for
 * the next test.
 */
package com.rennorel.rennorel.order;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.me.TallyActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bookkeeping entries by day with delete, and the category report. */
public class TallyDetailAndReportTest extends JobTest {

    @Test
    public void buyerDeletesABookkeepingEntryWithALongPress() {
        Activity tally = openTally();
        // The backend's flow list gives 300 spent and 500 earned, shown with two decimals.
        assertEquals("300.00", text(tally, R.id.tally_tv_grosscharge));
        assertEquals("500.00", text(tally, R.id.tally_tv_grossincome));
        RecyclerView entries = (RecyclerView) tally.findViewById(R.id.country_lvcountry);
        // Three adapter items; the first row shows its day and the 200 spent on it.
        assertEquals(3, entries.getAdapter().getItemCount());
        View first = entries.getChildAt(0);
        assertEquals("05月06日", ((TextView) first.findViewById(R.id.item_tv_day)).getText().toString());
        assertEquals("-200.00", ((TextView) first.findViewById(R.id.item_tv_money)).getText().toString());

        // Clearing first means the flow-list request checked at the end can only be the reload
        // after the delete, not the one made on opening.
        server.clearRequests();
        first.findViewById(R.id.jizhang_rl_item).performLongClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("您确定删除此条记账吗?", ((TextView) alert.findViewById(R.id.alert_tv_msg)).getText().toString());
        // The positive button sends the delete for entry 901, the id the backend gives that row;
        // the success toast and the list reload follow.
        alert.findViewById(R.id.alert_btn_pos).performClick();
        sent("POST", "/api/v1.0.0/account/flow/delete/901");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        sent("GET", "/api/v1.0.0/account/flow/list");
    }

    @Test
    public void reportShowsCategoriesAndTheRankingOfATappedSlice() {
        Activity tally = openTally();
        click(tally, R.id.tally_tv_report);
        idle();
        // The report opens on the first expense category, 货款, shown with one decimal unlike the
        // list's two, and asks for its ranking as category 11 with accountTime.
        assertEquals("货款", text(tally, R.id.report_tv_type));
        assertEquals("-200.0", text(tally, R.id.report_tv_money));
        assertEquals("货款支出排行榜", text(tally, R.id.report_tv_ranking_list));
        assertTrue(sent("GET", "/api/v1.0.0/account/cat/report/11").fields.containsKey("accountTime"));
        assertEquals(2, ((ListView) tally.findViewById(R.id.tally_report_lv)).getAdapter().getCount());

        PieChart pie = (PieChart) tally.findViewById(R.id.tally_report_mPieChart);
        // 315 degrees lies up and to the right of the centre, since screen y grows downward; the
        // slice there is 运费, category 12.
        tapSlice(pie, 315);
        assertEquals("运费", text(tally, R.id.report_tv_type));
        assertEquals("运费支出排行榜", text(tally, R.id.report_tv_ranking_list));
        sent("GET", "/api/v1.0.0/account/cat/report/12");

        // The button flips to income, so the amount gains a plus sign and category 21 is loaded;
        // the ranking title is the category name followed by 收入排行榜.
        click(tally, R.id.tally_report_btn);
        idle();
        assertEquals("+500.0", text(tally, R.id.report_tv_money));
        assertEquals("销售收入收入排行榜", text(tally, R.id.report_tv_ranking_list));
        sent("GET", "/api/v1.0.0/account/cat/report/21");
    }

    /** A tap on the ring at the given angle (degrees clockwise from the right). */
    private static void tapSlice(PieChart pie, double degrees) {
        // The radius is half the smaller side times 0.9 and then 0.8. A 400 by 300 chart gives 150
        // × 0.72 = 108, so at 315 degrees the tap falls near (276, 74).
        float r = Math.min(pie.getWidth(), pie.getHeight()) / 2f * 0.9f * 0.8f;
        float x = pie.getWidth() / 2f + (float) (r * Math.cos(Math.toRadians(degrees)));
        float y = pie.getHeight() / 2f + (float) (r * Math.sin(Math.toRadians(degrees)));
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart reach the chart as a tap rather than a drag.
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** 我的 › 记账. */
    private Activity openTally() {
        // Account 1 is the buyer, whose Mine tab holds the bookkeeping entry.
        signIn(1);
        Activity main = startApp();
        idle();
        click(main, R.id.rb_mine);
        idle();
        click(main, R.id.btn_my_jizhang);
        Activity tally = next(main);
        assertTrue(tally instanceof TallyActivity);
        // The screen's first request is the flow list, and it must carry accountTime.
        assertTrue(sent("GET", "/api/v1.0.0/account/flow/list").fields.containsKey("accountTime"));
        return tally;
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
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
