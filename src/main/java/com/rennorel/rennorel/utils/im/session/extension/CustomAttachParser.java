/*
 * Converts between the custom message JSON and attachment objects. parse reads the type code and
 * builds the matching card; packData writes the envelope that CustomAttachment.toJson sends.
 */
package com.rennorel.rennorel.utils.im.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads the app's custom message content {"type":..,"data":{..}} back into its card
 * (CustomAttachmentType codes); SessionHelper registers it with the IM SDK.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        JSONObject object = JSON.parseObject(json);
        JSONObject data = object.getJSONObject(KEY_DATA);
        CustomAttachment attachment;
        // getIntValue gives 0 when "type" is absent, so such content goes to whichever case has
        // code 0, or to default.
        switch (object.getIntValue(KEY_TYPE)) {
            // SnapChat takes its data in the constructor and skips fromJson; the other four are
            // built empty and filled below.
            case CustomAttachmentType.SnapChat:
                return new SnapChatAttachment(data);
            case CustomAttachmentType.orderMsg:
                attachment = new OrderAttachment();
                break;
            case CustomAttachmentType.GoodsMsg:
                attachment = new GoodsAttachment();
                break;
            case CustomAttachmentType.DayReportMsg:
                attachment = new DayReportAttachment();
                break;
            case CustomAttachmentType.PayMsg:
                attachment = new PayAttachment();
                break;
            default:
                // Unknown codes yield null rather than an attachment.
                return null;
        }
        // fromJson ignores a null data object, leaving the card's fields unset.
        attachment.fromJson(data);
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // A null data is left out: packData(3, null) gives {"type":3}, which parse reads back with
        // data null.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
