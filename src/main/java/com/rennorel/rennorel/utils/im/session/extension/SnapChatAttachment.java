/*
 * File attachment for snapchat-type messages that writes path, md5, url and size to JSON wrapped
 * by CustomAttachParser.packData with the SnapChat type code, and can be rebuilt from such JSON
 * through the JSONObject constructor.
 */
package com.rennorel.rennorel.utils.im.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_SIZE = "size";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";

    public SnapChatAttachment() {
        super();
    }

    public SnapChatAttachment(JSONObject json) {
        load(json);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            // The local path is included only when not sending, so a sent message carries just
            // url, md5 when set, and size.
            if (!send && !TextUtils.isEmpty(path)) {
                json.put(KEY_PATH, path);
            }

            if (!TextUtils.isEmpty(md5)) {
                json.put(KEY_MD5, md5);
            }
            json.put(KEY_URL, url);
            json.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(CustomAttachmentType.SnapChat, json);
    }

    private void load(JSONObject json) {
        path = json.getString(KEY_PATH);
        md5 = json.getString(KEY_MD5);
        url = json.getString(KEY_URL);
        // A missing size key leaves size at 0.
        size = json.containsKey(KEY_SIZE) ? json.getLong(KEY_SIZE) : 0;
    }
}
