package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the NetEase IM SDK's MsgAttachmentParser (not served by any registry): turns the
 * JSON text of a custom message's content back into its attachment.
 */
public interface MsgAttachmentParser {

    MsgAttachment parse(String attach);
}
