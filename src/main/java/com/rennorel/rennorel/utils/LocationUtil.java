/*
 * Finds the device's city by taking the newest last known fix from the enabled providers and
 * reverse-geocoding it, then reports through LocationCallBack. Each failure path sends one failure
 * message and returns. Success makes two calls: the city text first, then the full Address.
 */
package com.rennorel.rennorel.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.rennorel.rennorel.utils.callback.LocationCallBack;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Current city of the device. The Amap (Gaode) SDK is not available, so this uses the platform's
 * newest last known location and the Geocoder.
 */
public class LocationUtil {

    public static void getGaodeMap(Activity activity, LocationCallBack callBack) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                // Keeps the fix with the latest timestamp, whichever provider gave it: a fix at
                // time 2000 beats one at time 1000.
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            callBack.onCallBack(false, "没有定位权限");
            return;
        }
        if (best == null) {
            callBack.onCallBack(false, "定位失败");
            return;
        }
        List<Address> addresses = null;
        try {
            // Only the first match is asked for, and Locale.CHINA sets the language of the
            // returned names.
            addresses = new Geocoder(activity, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
        } catch (IOException e) {
            // reported below as no address
        }
        if (addresses == null || addresses.isEmpty()) {
            callBack.onCallBack(false, "无法获取位置信息");
            return;
        }
        Address address = addresses.get(0);
        // Falls back to the admin area when the address has no locality.
        String city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
        callBack.onCallBack(true, city);
        callBack.onCallBack(true, address);
    }
}
