package com.megvii.livenesslib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.megvii.livenessdetection.LivenessLicenseManager;

/**
 * Stand-in for the Megvii Face++ liveness check screen (not served by any registry): it checks the Face++
 * licence, which is always refused here, tells the user so and returns no result (RESULT_CANCELED) at once.
 */
public class LivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new LivenessLicenseManager(this).checkCachedLicense() == 0) {
            Toast.makeText(this, "Face++授权失败，无法进行活体检测", Toast.LENGTH_SHORT).show();
        }
        setResult(RESULT_CANCELED);
        finish();
    }
}
