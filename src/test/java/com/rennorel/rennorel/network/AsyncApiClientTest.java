/*
 * Checks, under Robolectric, that AsyncApiClient's form POST carries its fields plus an
 * Authorization value taken from MemberUtil.cookie, and that its JSON POST sends a map as JSON
 * text with no Authorization when no cookie is set. Each test registers a canned reply with the
 * shared BackendServer, fires the request through the client with the shared handler, then waits
 * for the server to record the request. logOut clears the cookie before and after every test, so
 * one test's sign-in cannot leak into the next.
 */
package com.rennorel.rennorel.network;

import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.rennorel.rennorel.utils.MemberUtil;

import org.apache.http.Header;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The given HTTP helpers reach the backend stand-in through the app's own host name. */
@RunWith(RobolectricTestRunner.class)
public class AsyncApiClientTest {
    /**
     * The path must match the key given to server.reply in the test, or the canned reply is not
     * used.
     */
    private static final String URL = "https://www.trade-market.example:5443/api/v1.0.0/test/echo";

    private final BackendServer server = BackendServer.get();
    /**
     * Set by the handler on success or failure and polled by awaitAnswer. JUnit builds a new test
     * instance per method, so it starts null in each test.
     */
    private String received;

    private final AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] body) {
            received = new String(body);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
            // Putting the status and error into the text means a failed request shows its cause in
            // the assertion message instead of a bare mismatch.
            received = "failure " + statusCode + " " + error;
        }
    };

    @Before
    @After
    public void logOut() {
        MemberUtil.cookie = null;
    }

    /**
     * Up to 250 rounds, each draining the main looper so a posted handler callback can run, then
     * sleeping 20 ms: about 5 seconds in all. It returns either way, so a timeout shows up as a
     * failed assertion on received.
     */
    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 250 && received == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void postWithStringSendsFormAndAuthorization() throws Exception {
        server.reply("POST /api/v1.0.0/test/echo", BackendServer.envelope(0, "ok", "{\"id\":7}"));
        // Set before the call so that postWithString sends it as the Authorization value asserted
        // below.
        MemberUtil.cookie = "Bearer abc";
        Map<String, String> form = new LinkedHashMap<>();
        form.put("mobile", "13800000000");
        // A non-ASCII value checks that the form encoding survives the trip to the server's parsed
        // fields.
        form.put("name", "张三");

        AsyncApiClient.postWithString(RuntimeEnvironment.getApplication(), form, URL, handler);

        // Waits up to 5000 ms for the server to record the request; null means it never arrived.
        BackendServer.Request sent = server.await("POST", "/api/v1.0.0/test/echo", 5000);
        assertNotNull(sent);
        assertEquals("Bearer abc", sent.authorization);
        assertEquals("13800000000", sent.fields.get("mobile"));
        assertEquals("张三", sent.fields.get("name"));
        awaitAnswer();
        // The envelope built from code 0, message ok and content {id:7} reaches onSuccess
        // unchanged.
        assertEquals("{\"code\":0,\"message\":\"ok\",\"content\":{\"id\":7}}", received);
    }

    @Test
    public void postWithEntitySendsTheMapAsJsonText() throws Exception {
        server.reply("POST /api/v1.0.0/test/json", BackendServer.envelope(0, "ok", "null"));
        Map<String, String> map = new LinkedHashMap<>();
        map.put("a", "1");
        map.put("b", "x");

        AsyncApiClient.postWithEntity(RuntimeEnvironment.getApplication(), map,
                "https://www.trade-market.example:5443/api/v1.0.0/test/json", handler);

        BackendServer.Request sent = server.await("POST", "/api/v1.0.0/test/json", 5000);
        assertNotNull(sent);
        // LinkedHashMap keeps insertion order, so the JSON lists a before b and can be compared as
        // plain text.
        assertEquals("{\"a\":\"1\",\"b\":\"x\"}", sent.body);
        // logOut cleared the cookie, so no Authorization header is expected.
        assertEquals(null, sent.authorization);
    }
}
