package com.rennorel.rennorel.home;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.pulltorefresh.library.PullToRefreshBase;
import com.rennorel.pulltorefresh.library.PullToRefreshListView;
import com.rennorel.rennorel.JobTest;

import org.junit.After;

import stub.backend.BackendServer;

/** Steps shared by this package's job tests. */
public abstract class HomeJobTest extends JobTest {

    /**
     * ButterKnife's click listeners ignore taps until a posted runnable re-enables them (a static
     * flag): let it run before the next test.
     */
    @After
    public void letClicksThrough() {
        idle();
    }

    /** A tap, then the main looper run (so the next tap is not taken for a double tap). */
    protected void tap(Activity screen, int id) {
        click(screen, id);
        idle();
    }

    /** A finger drag over a pull-to-refresh view: up loads the next page, down refreshes. */
    protected static void pull(PullToRefreshBase<?> view, boolean up) {
        long t = SystemClock.uptimeMillis();
        float from = up ? 600 : 100;
        float to = up ? 100 : 600;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, (from + to) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, to, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, to, 0));
    }

    /** The rows a pull-to-refresh list shows, without its header bar. */
    protected static int rows(PullToRefreshListView list) {
        ListView view = list.getRefreshableView();
        return view.getAdapter().getCount() - view.getHeaderViewsCount();
    }

    /** Types into a search box and presses the keyboard's search key. */
    protected static void search(Activity screen, int id, String keyword) {
        TextView box = (TextView) screen.findViewById(id);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** How many requests went to a path ending so. */
    protected int count(String pathEnd) {
        int n = 0;
        for (BackendServer.Request r : server.requests()) {
            if (r.path.endsWith(pathEnd)) {
                n++;
            }
        }
        return n;
    }
}
