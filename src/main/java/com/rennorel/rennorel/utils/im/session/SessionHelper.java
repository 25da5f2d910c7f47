/*
 * Registers the app's custom chat cards with the IM SDK. The parser turns custom message content
 * into attachment objects. Each following call pairs one attachment class with the view holder
 * that draws it in a chat list. Four classes (order, goods, pay and day report) get a holder here.
 */
package com.rennorel.rennorel.utils.im.session;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.rennorel.rennorel.utils.im.session.extension.CustomAttachParser;
import com.rennorel.rennorel.utils.im.session.extension.DayReportAttachment;
import com.rennorel.rennorel.utils.im.session.extension.GoodsAttachment;
import com.rennorel.rennorel.utils.im.session.extension.OrderAttachment;
import com.rennorel.rennorel.utils.im.session.extension.PayAttachment;
import com.rennorel.rennorel.utils.im.session.viewholder.MsgViewHolderDayReport;
import com.rennorel.rennorel.utils.im.session.viewholder.MsgViewHolderGoods;
import com.rennorel.rennorel.utils.im.session.viewholder.MsgViewHolderOrder;
import com.rennorel.rennorel.utils.im.session.viewholder.MsgViewHolderPay;

/**
 * Chat set-up: the parser of the app's custom messages and the card that shows each of them.
 */
public class SessionHelper {

    public static void init() {
        // The parser produces the attachment objects whose classes the view holder registrations
        // below are keyed on.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.registerMsgItemViewHolder(OrderAttachment.class, MsgViewHolderOrder.class);
        NimUIKit.registerMsgItemViewHolder(GoodsAttachment.class, MsgViewHolderGoods.class);
        NimUIKit.registerMsgItemViewHolder(PayAttachment.class, MsgViewHolderPay.class);
        NimUIKit.registerMsgItemViewHolder(DayReportAttachment.class, MsgViewHolderDayReport.class);
    }
}
