/*
 * Runs a built okhttp Request asynchronously on one shared OkHttpClient and reports back on the
 * main thread. execute enqueues the call. A transport failure, a non-2xx status or a parse error
 * each ends in error(), which posts onError with the call's id. A parsed reply posts onResponse
 * with the envelope's message, content text and code. Both paths post through a Handler on the
 * main looper, so callbacks may touch views.
 */
package com.rennorel.rennorel.network.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.network.okhttp.callback.ResponseCallBack;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request, run on okhttp's threads; the reply envelope {code, message, content} is handed
 * to the ResponseCallBack on the main thread.
 */
public class RequestCall {

    /**
     * One client for all requests, so they share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public void execute(final ResponseCallBack callback) {
        // Bound to the main looper, so the posted Runnables run on the main thread whichever
        // thread called execute.
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(main, callback, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code: " + response.code());
                    }
                    // Any exception from here on goes to the catch, including a body that does not
                    // parse into BaseResponse.
                    BaseResponse model = JSON.parseObject(response.body().string(), BaseResponse.class);
                    final String message = model.message;
                    // content holds whatever JSON value the envelope carried, and toString gives
                    // its text; a nested object comes out as JSON text.
                    final String content = model.content == null ? null : model.content.toString();
                    // Copied into finals before posting because the Runnable runs later on the
                    // main thread, after the response is closed.
                    final int code = model.code;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(message, content, code);
                        }
                    });
                } catch (Exception e) {
                    error(main, callback, call, e);
                } finally {
                    // Runs on success and on error alike, releasing the connection; the body has
                    // already been read into a string.
                    response.close();
                }
            }
        });
    }

    private void error(Handler main, final ResponseCallBack callback, final Call call, final Exception e) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }
}
