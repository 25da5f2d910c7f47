package com.rennorel.rennorel.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Network state check.
 */
public class NetworkUtil {

    /** Returns whether a network is connected; tells the user when none is. */
    public static boolean checkNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!connected) {
            Toast.makeText(context, "网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
        return connected;
    }
}
