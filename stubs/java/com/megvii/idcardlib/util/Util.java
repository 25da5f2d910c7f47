package com.megvii.idcardlib.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Megvii Face++ ID-card library's Util (not served by any registry): shows a toast.
 */
public class Util {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
