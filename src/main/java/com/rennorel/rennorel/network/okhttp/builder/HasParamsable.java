/*
 * Contract for request builders that accept parameters singly or as a map, returning the builder
 * for chaining.
 */
package com.rennorel.rennorel.network.okhttp.builder;

import java.util.Map;

public interface HasParamsable {
    public abstract OkHttpRequestBuilder params(Map<String, String> params);

    public abstract OkHttpRequestBuilder addParams(String key, String val);

}
