/*
 * Shows a short toast with the application context from AppApplication.getInstance(), so callers
 * need no activity.
 */
package com.rennorel.rennorel.utils;

import android.widget.Toast;

import com.rennorel.rennorel.AppApplication;

public class ToastUtil {
    public static void showShortTip(String tip){
        Toast.makeText(AppApplication.getInstance(), tip, Toast.LENGTH_SHORT).show();
    }
}
