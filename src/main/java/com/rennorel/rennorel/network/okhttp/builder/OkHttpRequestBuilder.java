/*
 * Holds the fields every builder shares and returns the concrete builder type from its setters, so
 * calls chain. Subclasses supply params handling and build().
 */
package com.rennorel.rennorel.network.okhttp.builder;

import com.rennorel.rennorel.network.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Common part of the request builders: url, headers, params (in insertion order), tag and id.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    /**
     * tag stays null and id stays 0 unless a subclass assigns them.
     */
    protected int id;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        // The cast holds only because each subclass names itself as T.
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String val) {
        // Created lazily. A repeated header key replaces the earlier value, so one name cannot be
        // sent twice this way.
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return (T) this;
    }

    public abstract RequestCall build();
}
