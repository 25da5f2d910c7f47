package com.rennorel.rennorel.goods;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.utils.MemberUtil;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;


import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the stock tests. */
abstract class StockSteps extends JobTest {

    /** No signed-in member is left behind for the tests that run next in this JVM. */
    @After
    public void signOut() {
        MemberUtil.member = null;
        MemberUtil.cookie = null;
        MemberUtil.userType = MemberUtil.BUYER_TYPE;
    }

    /** A tap on a view, then the main looper runs (so the next ButterKnife tap counts). */
    protected void tap(Activity screen, int id) {
        click(screen, id);
        idle();
    }

    /** A store user (store 8, stock on) at the app's start; taps a Business-tab tile; the screen it opens. */
    protected Activity fromBusinessTab(int tile) {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, tile);
        return next(main);
    }

    /** Hands the result that opened (started by from for a result) has set back to from. */
    protected void returnResult(Activity from, Activity opened) {
        ShadowActivity shadow = shadowOf(opened);
        shadowOf(from).receiveResult(opened.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        idle();
    }

    /** A finger drags the list up from its end and lets go (a pull-up: the next page). */
    protected void pullUp(Activity screen, int listId) {
        pullUp(screen.findViewById(listId));
    }

    /** The list row at a PullToRefreshListView position (1 = first row, after the header). */
    protected static View row(Activity screen, int listId, int position) {
        ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
        return list.getAdapter().getView(position, null, list);
    }

    /** Taps the row at a PullToRefreshListView position (1 = first row). */
    protected void tapRow(Activity screen, int listId, int position) {
        ListView list = ((PullToRefreshListView) screen.findViewById(listId)).getRefreshableView();
        list.performItemClick(row(screen, listId, position), position, 0);
        idle();
    }
}
