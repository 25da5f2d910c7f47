package com.rennorel.rennorel.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.rennorel.rennorel.JobTest;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.rennorel.pulltorefresh.library.PullToRefreshBase;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Steps the login and "me" job tests share, on top of JobTest. */
abstract class MeJobTest extends JobTest {

    /**
     * ButterKnife drops a click while its static "enabled" flag waits for a posted reset; a test
     * that ended before the main looper ran that reset would leave every later click dropped.
     */
    /** This package's replies where the default file's serve other areas' jobs. */
    @Before
    public void meReplies() {
        server.loadResource("/me-replies.json");
    }

    /** A click, then the main looper runs (ButterKnife takes the next click only after that). */
    static void tap(Activity screen, int id) {
        click(screen, id);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The message alert (weight.AlertDialog) shown last, whatever loading dialogs came after it. */
    static Dialog alert() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.alert_tv_msg) != null) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no alert shows");
    }

    static String message(Dialog alert) {
        return ((TextView) alert.findViewById(R.id.alert_tv_msg)).getText().toString();
    }

    /** A finger drags the list down from its top (refresh) or up from its bottom (load more), then lets go. */
    static void pull(PullToRefreshAdapterViewBase<? extends AbsListView> view, boolean down) {
        AbsListView list = view.getRefreshableView();
        if (!down && list.canScrollVertically(1)) {
            // A person scrolls to the end of a long list before pulling up.
            list.setSelection(list.getAdapter().getCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        long now = SystemClock.uptimeMillis();
        float from = 400;
        float step = down ? 100 : -100;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, from, 0));
        for (int i = 1; i <= 8; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, 50, from + i * step, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, from + 8 * step, 0));
    }

    /** Row {@code position} (0 = the first item, after the refresh bar's header) of a pull-to-refresh list. */
    static View row(PullToRefreshAdapterViewBase<? extends AbsListView> list, int position) {
        AbsListView view = list.getRefreshableView();
        return view.getAdapter().getView(position + headers(list), null, view);
    }

    /** How many items (header rows left out) a pull-to-refresh list shows. */
    static int items(PullToRefreshAdapterViewBase<? extends AbsListView> list) {
        return list.getRefreshableView().getAdapter().getCount() - headers(list);
    }

    private static int headers(PullToRefreshAdapterViewBase<? extends AbsListView> list) {
        AbsListView view = list.getRefreshableView();
        return view instanceof ListView ? ((ListView) view).getHeaderViewsCount() : 0;
    }

    static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The app's start, resumed, with its first replies handled. */
    MainActivity startApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The app's start with the Mine tab tapped. */
    MainActivity mineTab() {
        MainActivity main = startApp();
        tap(main, R.id.rb_mine);
        idle();
        return main;
    }
}
