package com.umeng.message;

/**
 * Stand-in for the Umeng push SDK's IUmengRegisterCallback (not served in a form that runs on the JVM
 * host; see PushAgent): the outcome of registering the device.
 */
public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
