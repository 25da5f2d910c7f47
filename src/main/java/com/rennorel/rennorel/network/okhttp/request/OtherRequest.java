/*
 * Turns stored request parts into a RequestCall. build() parses url, appends every params entry as
 * a query parameter, then sets tag and headers, picks the body and hands the method and id on. The
 * body follows a fixed priority: requestBody when given, else content sent as UTF-8 plain text,
 * else no body. okhttp's method() rejects a missing body for methods that need one, such as POST,
 * and rejects any body for GET or HEAD.
 */
package com.rennorel.rennorel.network.okhttp.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds an okhttp Request for any method: the body is requestBody, else content as plain text,
 * else none; params go into the query string.
 */
public class OtherRequest {

    private final RequestBody requestBody;
    private final String content;
    private final String method;
    private final String url;
    private final Object tag;
    private final Map<String, String> params;
    private final Map<String, String> headers;
    /**
     * Passed unchanged to RequestCall, which reports it to onError.
     */
    private final int id;

    public OtherRequest(RequestBody requestBody, String content, String method, String url, Object tag,
                        Map<String, String> params, Map<String, String> headers, int id) {
        this.requestBody = requestBody;
        this.content = content;
        this.method = method;
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.headers = headers;
        this.id = id;
    }

    public RequestCall build() {
        // HttpUrl.parse returns null for a string that is not an http or https URL, and newBuilder
        // then throws NullPointerException here.
        HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(urlBuilder.build()).tag(tag);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // header() replaces any earlier value with the same name, so each name ends up
                // with one value.
                builder.header(e.getKey(), e.getValue());
            }
        }
        RequestBody body = requestBody;
        if (body == null && content != null) {
            body = RequestBody.create(MediaType.parse("text/plain;charset=utf-8"), content);
        }
        builder.method(method, body);
        return new RequestCall(builder.build(), id);
    }
}
