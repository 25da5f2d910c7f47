/*
 * Sends one request with okhttp: onStart runs on the caller's thread and the reply callbacks are
 * posted to the main thread, unlike xUtils, whose send returns a handler that can cancel the
 * request.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for xUtils' HttpUtils (not served by any registry): sends the request with okhttp and
 * reports back on the main thread - onStart, then onLoading with the bytes sent and onSuccess with
 * the body for a 2xx reply, or onFailure with the status or I/O error.
 */
public class HttpUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private int soTimeout;

    /** The read timeout in milliseconds. */
    public void configSoTimeout(int timeout) {
        soTimeout = timeout;
    }

    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                         final RequestCallBack<T> callBack) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        if (soTimeout > 0) {
            client.readTimeout(soTimeout, TimeUnit.MILLISECONDS);
        }
        final Request request = params.toRequest(method.name(), url);
        callBack.onStart();
        client.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(new HttpException(e), e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String message = response.message();
                final String body = response.body().string();
                final long sent = request.body().contentLength();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            // Progress comes once, only after a 2xx reply, with the whole request
                            // body's length as both total and current, where xUtils reports upload
                            // progress while sending.
                            callBack.onLoading(sent, sent, true);
                            callBack.onSuccess(new ResponseInfo<T>((T) body));
                        } else {
                            callBack.onFailure(new HttpException(code, message), message);
                        }
                    }
                });
            }
        });
    }
}
