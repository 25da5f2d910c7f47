package com.megvii.licensemanager;

/**
 * Stand-in for the Megvii Face++ licence manager interface (not served by any registry): a manager
 * whose licence the Manager fetches.
 */
public interface ILicenseManager {

    /** The licence expiry time; 0 when there is no licence. */
    long checkCachedLicense();
}
