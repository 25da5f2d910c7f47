package com.umeng.message;

/**
 * Stand-in for the Umeng push SDK's UmengNotificationClickHandler (not served in a form that runs on
 * the JVM host; see PushAgent): the base of the app's notification click handler. No push
 * notification arrives here, so it is never called.
 */
public class UmengNotificationClickHandler {
}
