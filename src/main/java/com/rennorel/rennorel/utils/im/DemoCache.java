package com.rennorel.rennorel.utils.im;

import android.content.Context;

/**
 * Holds the application context for the IM code.
 */
public class DemoCache {

    private static Context context;

    public static void setContext(Context context) {
        DemoCache.context = context;
    }
}
