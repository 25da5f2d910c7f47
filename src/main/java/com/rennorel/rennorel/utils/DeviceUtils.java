package com.rennorel.rennorel.utils;

/**
 * Screen size in px, filled by AppApplication at start.
 */
public class DeviceUtils {

    public static int SCREEN_WIDTH;
    public static int SCREEN_HEIGHT;
}
