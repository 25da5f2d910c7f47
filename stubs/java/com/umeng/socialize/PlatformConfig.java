package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's PlatformConfig (not served by any registry): keeps the platform
 * keys the app sets; no platform is reached with them here.
 */
public class PlatformConfig {
    static String[] weixin;
    static String[] qqZone;
    static String[] sinaWeibo;

    public static void setWeixin(String appId, String appSecret) {
        weixin = new String[]{appId, appSecret};
    }

    public static void setQQZone(String appId, String appKey) {
        qqZone = new String[]{appId, appKey};
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sinaWeibo = new String[]{appKey, appSecret, redirectUrl};
    }
}
