package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's Config (not served by any registry): the debug switch.
 */
public class Config {
    public static boolean DEBUG;
}
