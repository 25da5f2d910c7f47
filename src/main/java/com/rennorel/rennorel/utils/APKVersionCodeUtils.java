package com.rennorel.rennorel.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own version, as sent to the server on login.
 */
public class APKVersionCodeUtils {

    /** versionName of this package, or "" when it can't be read. */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
