package com.netease.nim.uikit.contact.core.query;

import android.content.Context;

/**
 * Stand-in for the NetEase IM UIKit's PinYin (not served by any registry): the real one loads a
 * pinyin table for sorting and searching contacts by name. This stand-in has no table to load or
 * check, so both calls do nothing.
 */
public class PinYin {

    public static void init(Context context) {
    }

    public static void validate() {
    }
}
