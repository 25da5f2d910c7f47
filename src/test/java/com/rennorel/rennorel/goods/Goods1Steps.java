package com.rennorel.rennorel.goods;

import android.app.Activity;

import com.rennorel.rennorel.JobTest;

import org.junit.Before;

import java.lang.reflect.Field;

/**
 * Steps shared by the Goods1 tests. ButterKnife's click listeners take one click until the main
 * looper runs the re-enable task they post; a test that ends right after a click would leave
 * clicks off for the next one, so each test starts with them on, and tap() lets the task run.
 */
abstract class Goods1Steps extends JobTest {

    @Before
    public void clicksOn() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A click on a bound view, then the replies and the re-enable task run. */
    protected void tap(Activity screen, int id) {
        click(screen, id);
        idle();
    }
}
