package com.rennorel.rennorel.network.okhttp.callback;

import okhttp3.Call;

/**
 * Result of an okhttp form request, on the main thread.
 */
public abstract class ResponseCallBack {

    /** No parsable reply: network failure, HTTP error status or a body that is not the envelope. */
    public abstract void onError(Call call, Exception e, int id);

    /**
     * The reply envelope: its message, its content as text (null when absent) and its code as id
     * (0 = success).
     */
    public abstract void onResponse(String message, String response, int id);
}
