package com.megvii.idcardlib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

/**
 * Stand-in for the Megvii Face++ ID-card scan screen (not served by any registry): it checks the Face++
 * licence, which is always refused here, tells the user so and returns no result (RESULT_CANCELED) at once.
 */
public class IDCardScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new IDCardQualityLicenseManager(this).checkCachedLicense() == 0) {
            Toast.makeText(this, "Face++授权失败，无法识别身份证", Toast.LENGTH_SHORT).show();
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
