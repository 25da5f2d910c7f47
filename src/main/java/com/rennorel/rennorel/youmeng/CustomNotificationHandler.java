package com.rennorel.rennorel.youmeng;

import com.umeng.message.UmengNotificationClickHandler;

/**
 * Handles taps on Umeng push notifications with the push SDK's default behaviour (open the app).
 */
public class CustomNotificationHandler extends UmengNotificationClickHandler {
}
