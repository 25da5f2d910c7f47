package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Stand-in for the NetEase IM SDK's RobotAttachment (not served by any registry): the content of a
 * chat-robot message; robotSend tells whether the robot sent it (else it was sent to the robot).
 */
public class RobotAttachment implements MsgAttachment {

    private boolean robotSend;

    public boolean isRobotSend() {
        return robotSend;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"robotSend\":" + robotSend + "}";
    }
}
