package io.bugtags.agent.instrumentation;

import java.net.URLConnection;

/**
 * Stand-in for the Bugtags agent's HttpInstrumentation (not served by any registry): no network
 * monitoring here, the connection is handed back as it is.
 */
public class HttpInstrumentation {

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
