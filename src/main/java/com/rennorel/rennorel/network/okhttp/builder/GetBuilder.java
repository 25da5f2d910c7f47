/*
 * Collects query params and hands them, with url, headers, tag and id, to an OtherRequest built
 * with method GET.
 */
package com.rennorel.rennorel.network.okhttp.builder;

import com.rennorel.rennorel.network.okhttp.request.OtherRequest;
import com.rennorel.rennorel.network.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A GET; the params go into the query string.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> implements HasParamsable {

    @Override
    public RequestCall build() {
        // The first argument is where PostFormBuilder passes its body; a GET passes null there.
        return new OtherRequest(null, null, "GET", url, tag, params, headers, id).build();
    }

    @Override
    public GetBuilder params(Map<String, String> params) {
        // Stores the caller's map itself. Later addParams calls write into that map, and calling
        // this after addParams drops the params added before.
        this.params = params;
        return this;
    }

    @Override
    public GetBuilder addParams(String key, String val) {
        // Created on first use. The LinkedHashMap keeps params in the order added, and a repeated
        // key overwrites its value in place.
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }
}
