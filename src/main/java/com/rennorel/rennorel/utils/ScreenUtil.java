package com.rennorel.rennorel.utils;

import android.content.Context;

/**
 * dp to px conversion with the density read once in {@link #init(Context)}.
 */
public class ScreenUtil {

    private static float density = 1f;

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(float dipValue) {
        return (int) (dipValue * density + 0.5f);
    }
}
