package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Umeng share SDK's UMShareAPI (not served by any registry): no share platform runs
 * here, so there is no platform result to hand on.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Results of platform screens; none is started here, so nothing to do. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
