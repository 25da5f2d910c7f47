package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the NetEase IM SDK's SessionTypeEnum (not served by any registry): the kind of a
 * session; the app only chats one to one.
 */
public enum SessionTypeEnum {
    P2P
}
