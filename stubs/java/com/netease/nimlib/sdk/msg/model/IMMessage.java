package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * Stand-in for the NetEase IM SDK's IMMessage (not served by any registry): one message of a
 * session (the session id is the peer's accid), its sender, text and attachment.
 */
public class IMMessage {

    private final String sessionId;
    private final MsgTypeEnum msgType;
    private final String fromAccount;
    private final String content;
    private final MsgAttachment attachment;

    public IMMessage(String sessionId, MsgTypeEnum msgType, String fromAccount, String content,
                     MsgAttachment attachment) {
        this.sessionId = sessionId;
        this.msgType = msgType;
        this.fromAccount = fromAccount;
        this.content = content;
        this.attachment = attachment;
    }

    public String getSessionId() {
        return sessionId;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getContent() {
        return content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }
}
