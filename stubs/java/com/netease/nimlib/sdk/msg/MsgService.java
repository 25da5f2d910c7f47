package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the NetEase IM SDK's MsgService (not served by any registry): sends a message; the
 * implementation from NIMClient.getService stores it in NimStore, a custom message as its receiver
 * reads it (its content's JSON read back by the registered parser).
 */
public interface MsgService {

    void sendMessage(IMMessage message, boolean resend);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
