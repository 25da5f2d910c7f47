package com.netease.nimlib.sdk.msg.attachment;

/**
 * Stand-in for the NetEase IM SDK's FileAttachment (not served by any registry): an attachment
 * that is a file - local path, md5, download url and size. Subclasses write the JSON.
 */
public abstract class FileAttachment implements MsgAttachment {

    protected String path;
    protected String md5;
    protected String url;
    protected long size;

    public FileAttachment() {
    }
}
