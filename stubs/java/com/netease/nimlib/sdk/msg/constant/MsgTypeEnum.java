package com.netease.nimlib.sdk.msg.constant;

/**
 * Stand-in for the NetEase IM SDK's MsgTypeEnum (not served by any registry): the kind of a
 * message.
 */
public enum MsgTypeEnum {
    text, custom, robot
}
