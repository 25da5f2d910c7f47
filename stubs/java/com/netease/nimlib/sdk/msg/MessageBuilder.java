package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the NetEase IM SDK's MessageBuilder (not served by any registry): makes outgoing
 * messages from the signed-in account to a session.
 */
public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new IMMessage(sessionId, MsgTypeEnum.text, NimStore.getAccount(), text, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        return new IMMessage(sessionId, MsgTypeEnum.custom, NimStore.getAccount(), content, attachment);
    }

    /** A copy of the message, sent by the signed-in account to another session. */
    public static IMMessage createForwardMessage(IMMessage message, String sessionId, SessionTypeEnum sessionType) {
        return new IMMessage(sessionId, message.getMsgType(), NimStore.getAccount(), message.getContent(),
                message.getAttachment());
    }
}
