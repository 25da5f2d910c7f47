package com.rennorel.rennorel.home;

import android.app.Activity;

import stub.backend.BackendServer;

import static org.junit.Assert.assertTrue;

/**
 * Steps of the collect-money jobs. The payment check is polled from a thread that sleeps a real
 * second and then posts to the main looper, so the steps idle until the next check comes.
 */
public abstract class CollectJobTest extends HomeJobTest {
    static final String POLL = "/api/v5.2/order/scan-qrcode-pay";

    /** Idles the main looper until the app has sent one more payment check, then lets its reply run. */
    protected void nextPoll() {
        int before = count(POLL);
        long end = System.currentTimeMillis() + 5000;
        while (count(POLL) == before && System.currentTimeMillis() < end) {
            idle();
        }
        assertTrue("no further payment check", count(POLL) > before);
        sent("GET", POLL);
    }

    /** The buyer pays: the next check answers true, the code screen closes and the result opens. */
    protected Activity paid(Activity qr) {
        server.reply("GET " + POLL, BackendServer.envelope(0, "成功", "true"));
        nextPoll();
        assertTrue(qr.isFinishing());
        return next(qr);
    }
}
