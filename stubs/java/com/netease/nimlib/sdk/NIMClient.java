package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the NetEase IM SDK's NIMClient (not served by any registry): the IM entry point.
 * init signs in the saved account (any account is accepted), getService hands out the message
 * service, which stores sent messages in the in-memory NimStore.
 */
public class NIMClient {

    private static final MsgService MSG_SERVICE = new MsgService() {
        private MsgAttachmentParser parser;

        /** A custom message goes over as JSON text and is read back by the registered parser. */
        @Override
        public void sendMessage(IMMessage message, boolean resend) {
            MsgAttachment sent = message.getAttachment();
            MsgAttachment received = parser != null && sent != null && message.getMsgType() == MsgTypeEnum.custom
                    ? parser.parse(sent.toJson(true)) : null;
            NimStore.deliver(received == null ? message : new IMMessage(message.getSessionId(), message.getMsgType(),
                    message.getFromAccount(), message.getContent(), received));
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            this.parser = parser;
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
