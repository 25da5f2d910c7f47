package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

/**
 * Stand-in for the Megvii Face++ ID-card quality licence manager (not served by any registry): there is
 * no licence service here, so it always refuses.
 */
public class IDCardQualityLicenseManager implements ILicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    /** Never licensed here: always 0. */
    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
