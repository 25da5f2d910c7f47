package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the NetEase IM SDK's NIMClient (not served by any registry): the IM entry point.
 * init signs in the saved account (any account is accepted), getService hands out the message
 * service, which stores sent messages in the in-memory NimStore.
 */
public class NIMClient {

    private static final MsgService MSG_SERVICE = new MsgService() {
        @Override
        public void sendMessage(IMMessage message, boolean resend) {
            NimStore.deliver(message);
        }
    };

    /** A non-null loginInfo (the saved account) is signed in at once. */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        if (loginInfo != null) {
            NimStore.login(loginInfo.getAccount());
        }
    }

    /** This stand-in posts no notifications, so there is nothing to switch. */
    public static void toggleNotification(boolean on) {
    }

    /** Only MsgService is served. */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(MSG_SERVICE);
    }
}
