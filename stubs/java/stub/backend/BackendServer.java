package stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend, which can't be had here: a small server on this machine (TLS on
 * 5443 with the self-signed certificate in backend.p12, plain HTTP on 9080), bound to the loopback
 * address that the hosts file gives the app's main host name (127.0.0.1 in stubs/hosts). Every request is
 * answered from the replies, keyed "METHOD /path" (the query left out; a key ending in '*' matches
 * by prefix); a path with no reply gets 404 "no reply for PATH". Every request is recorded and
 * printed on one line. The app's host names reach it through the JVM's hosts file (stubs/hosts).
 */
public class BackendServer {
    public static final int TLS_PORT = 5443;
    public static final int HTTP_PORT = 9080;
    private static final String PASSWORD = "changeit";
    private static BackendServer instance;

    private final Map<String, String> replies = new LinkedHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    /** One request as the app sent it. */
    public static class Request {
        public String method;
        public String path;
        public String query;
        public String authorization;
        public String contentType;
        public String body;
        /** Form, JSON or multipart fields, and the query's. */
        public final Map<String, String> fields = new LinkedHashMap<>();
        /** Multipart file parts: field name to file name. */
        public final Map<String, String> files = new LinkedHashMap<>();

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " auth=" + authorization
                    + " fields=" + fields + (files.isEmpty() ? "" : " files=" + files);
        }
    }

    /** The one server of this JVM, started on first use with the default reply file. */
    public static synchronized BackendServer get() {
        if (instance == null) {
            instance = new BackendServer();
            instance.loadResource("/replies.json");
            instance.start();
        }
        return instance;
    }

    private void start() {
        try {
            InetAddress loopback = InetAddress.getByName("www.trade-market.example");
            HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, TLS_PORT), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, HTTP_PORT), 0);
            HttpHandler handler = new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    answer(exchange);
                }
            };
            https.createContext("/", handler);
            http.createContext("/", handler);
            https.start();
            http.start();
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    private static SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend.p12")) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    /** Back to the default replies, with no request recorded. */
    public synchronized void reset() {
        replies.clear();
        loadResource("/replies.json");
        clearRequests();
    }

    /** Adds the replies of a JSON file on the class path: an object of "METHOD /path" to body. */
    public void loadResource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            load(new String(readAll(in), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds the replies of a reply file's text; a body that is not a JSON string is sent as JSON. */
    public synchronized void load(String json) {
        JSONObject all = JSON.parseObject(json);
        for (Map.Entry<String, Object> e : all.entrySet()) {
            Object v = e.getValue();
            replies.put(e.getKey(), v instanceof String ? (String) v : JSON.toJSONString(v));
        }
    }

    /** Sets the body for "METHOD /path" (a trailing '*' matches by prefix). */
    public synchronized void reply(String key, String body) {
        replies.put(key, body);
    }

    /** The usual envelope that NetWorkCallBack parses. */
    public static String envelope(int code, String message, String contentJson) {
        return "{\"code\":" + code + ",\"message\":" + JSON.toJSONString(message) + ",\"content\":" + contentJson + "}";
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void clearRequests() {
        requests.clear();
    }

    /** The last recorded request for "METHOD /path", waiting up to timeoutMs for it; null if none came. */
    public Request await(String method, String path, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            List<Request> all = requests();
            for (int i = all.size() - 1; i >= 0; i--) {
                Request r = all.get(i);
                if (r.method.equals(method) && r.path.equals(path)) {
                    return r;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    private synchronized String find(String key) {
        String body = replies.get(key);
        if (body != null) {
            return body;
        }
        String best = null;
        int bestLength = -1;
        for (Map.Entry<String, String> e : replies.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("*") && key.startsWith(k.substring(0, k.length() - 1)) && k.length() > bestLength) {
                best = e.getValue();
                bestLength = k.length();
            }
        }
        return best;
    }

    private void answer(HttpExchange exchange) throws IOException {
        Request r = record(exchange);
        String body = find(r.method + " " + r.path);
        int status = 200;
        if (body == null) {
            status = 404;
            body = "no reply for " + r.path;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                status == 200 ? "application/json;charset=utf-8" : "text/plain;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Request record(HttpExchange exchange) throws IOException {
        Request r = new Request();
        r.method = exchange.getRequestMethod();
        r.path = exchange.getRequestURI().getPath();
        r.query = exchange.getRequestURI().getRawQuery();
        r.authorization = exchange.getRequestHeaders().getFirst("authorization");
        r.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = readAll(exchange.getRequestBody());
        r.body = new String(raw, StandardCharsets.UTF_8);
        parseForm(r.query, r.fields);
        String type = r.contentType == null ? "" : r.contentType.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, type, r);
        } else if (type.contains("json") || r.body.startsWith("{")) {
            try {
                JSONObject json = JSON.parseObject(r.body);
                if (json != null) {
                    for (Map.Entry<String, Object> e : json.entrySet()) {
                        r.fields.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                    }
                }
            } catch (RuntimeException notAnObject) {
                // The body stays in r.body as it came.
            }
        } else {
            parseForm(r.body, r.fields);
        }
        requests.add(r);
        System.out.println("[backend] " + r);
        return r;
    }

    private static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] raw, String type, Request r) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so file bytes do not disturb the split.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                r.files.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                r.fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
