package com.rennorel.rennorel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.rennorel.rennorel.bean.MyStoreBean;
import com.rennorel.rennorel.bean.UserBean;
import com.rennorel.rennorel.utils.MemberUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.backend.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the job tests: the backend stand-in with its default replies, a signed-in member
 * where a job needs one, waiting for what the app sent and for the replies on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected final BackendServer server = BackendServer.get();

    @Before
    public void freshSession() {
        server.reset();
        MemberUtil.member = null;
        MemberUtil.cookie = null;
        MemberUtil.userType = MemberUtil.BUYER_TYPE;
        MemberUtil.areaList.clear();
        MemberUtil.serviceList.clear();
        // ButterKnife lets one click through per frame; a click of the last test may have left it shut.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // FileProvider keeps each authority's roots; they name the last test's storage folders.
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            // Screens of earlier tests are never destroyed, so they would still take this test's events.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A signed-in member as the login reply gives it; a store user (type 2) owns store 8. */
    protected UserBean signIn(int userType) {
        UserBean member = new UserBean();
        member.token = "t1";
        member.accid = "u1";
        member.nickName = "张三";
        member.qiniuDomain = "";
        if (userType == MemberUtil.STORE_TYPE) {
            member.store = new MyStoreBean();
            member.store.id = 8;
            member.store.sname = "好运来商行";
            member.store.setEnableStore(true);
        }
        MemberUtil.member = member;
        MemberUtil.cookie = "Bearer t1";
        MemberUtil.userType = userType;
        return member;
    }

    protected <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller.get();
    }

    /** Lets the replies that came in on other threads run on the main looper. */
    protected void idle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The last request for METHOD path, once it has come and its reply has been handled. While it waits,
     * the main looper runs, so that what the app posted to it (a load after a short delay) is sent.
     */
    protected BackendServer.Request sent(String method, String path) {
        BackendServer.Request request = null;
        long end = System.currentTimeMillis() + 5000;
        try {
            while (request == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                request = server.await(method, path, 50);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        assertNotNull("the app sent no " + method + " " + path, request);
        idle();
        return request;
    }

    /**
     * The first app screen started since the last look (permission requests aside), created and
     * resumed; what was started after it is let go.
     */
    protected Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        shadowOf(from).clearNextStartedActivities();
        assertNotNull("no screen was opened", intent);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return start(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A finger drags the view up from its end and lets go (a pull-up: the next page). */
    protected void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 370, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 50, 0));
        idle();
    }

    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
