package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the NetEase IM SDK's MsgAttachment (not served by any registry): the content of a
 * custom message, which can write itself as JSON text.
 */
public interface MsgAttachment {

    /** send: true for the copy that goes out (local-only data left out). */
    String toJson(boolean send);
}
