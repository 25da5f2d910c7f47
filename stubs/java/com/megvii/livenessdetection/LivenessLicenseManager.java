package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

/**
 * Stand-in for the Megvii Face++ liveness detection licence manager (not served by any registry): there is
 * no licence service here, so it always refuses.
 */
public class LivenessLicenseManager implements ILicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    /** Never licensed here: always 0. */
    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
