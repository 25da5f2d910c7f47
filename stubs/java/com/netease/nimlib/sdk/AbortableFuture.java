package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's AbortableFuture (not served by any registry): a running IM
 * transfer that can be stopped.
 */
public interface AbortableFuture {

    boolean abort();
}
