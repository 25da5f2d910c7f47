package com.megvii.idcardlib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Megvii Face++ ID-card scan screen (not served by any registry): without a Face++
 * licence nothing can be scanned here, so it returns no result (RESULT_CANCELED) at once.
 */
public class IDCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
