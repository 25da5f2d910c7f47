package com.rennorel.rennorel.utils.callback;

import android.location.Address;

/**
 * Result of LocationUtil: the city text, and the full address when one was found.
 */
public interface LocationCallBack {

    void onCallBack(boolean isSuccess, String msg);

    void onCallBack(boolean isSuccess, Address address);
}
