package com.megvii.licensemanager;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Megvii Face++ licence Manager (not served by any registry). There is no licence
 * service here: fetching a licence always fails, so the registered managers stay unlicensed.
 */
public class Manager {

    public Manager(Context context) {
    }

    public void registerLicenseManager(ILicenseManager licenseManager) {
    }

    /** Always fails: no licence server is reachable here. */
    public void takeLicenseFromNetwork(String uuid) {
        Log.w("Manager", "no Face++ licence service here: licence for " + uuid + " refused");
    }

    /** The licence request context; none can be made here, so null. */
    public String getContext(String uuid) {
        return null;
    }
}
