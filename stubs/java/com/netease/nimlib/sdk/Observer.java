package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's Observer (not served by any registry): told of each event it is
 * registered for; here NimStore tells it of every message stored.
 */
public interface Observer<T> {

    void onEvent(T t);
}
