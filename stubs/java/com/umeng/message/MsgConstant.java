package com.umeng.message;

/**
 * Stand-in for the Umeng push SDK's MsgConstant (not served in a form that runs on the JVM host; see
 * PushAgent): the notification sound setting the app uses.
 */
public class MsgConstant {
    public static final int NOTIFICATION_PLAY_SDK_ENABLE = 1;
}
