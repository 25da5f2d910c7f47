package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push SDK's PushAgent. com.umeng.sdk:push 4.2.0 is served, but it cannot run
 * on the JVM host: its register path goes through Alibaba's ACCS channel, whose native libraries
 * (libtnet, libcocklogic) are built for Android only (they need bionic's liblog.so), and it needs
 * the SDK's services in a separate ":channel" process; its obfuscated classes also fail the JDK 17
 * verifier (VerifyError), and its setDebugMode is private, unlike the call in AppApplication.
 * There is no push service here: register() reports a failure to the callback.
 */
public class PushAgent {
    private static PushAgent instance;
    private boolean debugMode;
    private int notificationPlaySound;
    private UmengNotificationClickHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setNotificationPlaySound(int mode) {
        notificationPlaySound = mode;
    }

    /** No push service here: the device cannot register, so the callback hears a failure. */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service here");
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
