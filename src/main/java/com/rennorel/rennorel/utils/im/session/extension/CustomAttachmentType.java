/*
 * Integer type codes for custom message attachments; attachment classes pass one of these codes
 * when they are constructed or packed.
 */
package com.rennorel.rennorel.utils.im.session.extension;

/**
 *
 * 自定义消息类型
 */
public interface CustomAttachmentType {

    final int Guess = 1;

    final int SnapChat = 2;

    final int Sticker = 3;

    final int RTS = 4;

    final int RedPacket = 5;

    final int OpenedRedPacket = 6;

    final int orderMsg = 7;

    final int GoodsMsg = 8;

    final int DayReportMsg = 9;

    final int PayMsg = 10;
}
