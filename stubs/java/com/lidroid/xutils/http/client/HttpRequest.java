package com.lidroid.xutils.http.client;

/**
 * Stand-in for xUtils' HttpRequest (not served by any registry): the request method the app sends.
 */
public class HttpRequest {

    public enum HttpMethod {
        POST
    }
}
