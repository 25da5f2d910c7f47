/*
 * Checks where the home page's loan and bookkeeping buttons lead. A signed-in user reaches the
 * loan screen with a type extra, or the tally screen. One button opens nothing and shows a toast
 * instead. A guest is sent to login by each of the four buttons. opened() skips started intents
 * that carry no component, since the start-up permission request also lands in the same
 * started-activity queue.
 */
package com.rennorel.rennorel.home;

import android.content.Intent;

import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.ui.login.LoanActivity;
import com.rennorel.rennorel.ui.login.LoginActivity;
import com.rennorel.rennorel.ui.me.TallyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home page's loan and bookkeeping buttons. */
public class LoanAndBookkeepingTest extends HomeJobTest {

    /** The screen a button opened (the storage permission request made at start left aside). */
    private Intent opened(MainActivity main, int button) {
        tap(main, button);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Intents without a component are skipped until one names a screen or none are left, so
        // null means the tap opened nothing.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(main).getNextStartedActivity();
        }
        return intent;
    }

    @Test
    public void loanAndBookkeepingButtons() {
        signIn(1);
        MainActivity main = start(MainActivity.class);
        Intent mortgage = opened(main, R.id.iv_loan_diya);
        assertEquals(LoanActivity.class.getName(), mortgage.getComponent().getClassName());
        assertEquals("1", mortgage.getStringExtra("type"));
        // The two loan buttons differ only in the type extra: 1 for the first button, 2 for the
        // second.
        assertEquals("2", opened(main, R.id.iv_loan_xinyong).getStringExtra("type"));
        assertEquals(TallyActivity.class.getName(), opened(main, R.id.btn_home_active).getComponent().getClassName());

        // For this signed-in user the button starts no screen and only shows a toast.
        assertNull(opened(main, R.id.btn_home_jizhang));
        assertEquals("请切换卖家身份", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestIsSentToLogin() {
        MainActivity main = start(MainActivity.class);
        int[] buttons = {R.id.iv_loan_diya, R.id.iv_loan_xinyong, R.id.btn_home_active, R.id.btn_home_jizhang};
        for (int button : buttons) {
            assertEquals(LoginActivity.class.getName(), opened(main, button).getComponent().getClassName());
        }
    }
}
