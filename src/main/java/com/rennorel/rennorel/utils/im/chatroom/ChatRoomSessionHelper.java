package com.rennorel.rennorel.utils.im.chatroom;

/**
 * Chat-room entry set-up. The app has no chat rooms (sessions are one to one), so there is nothing
 * to register.
 */
public class ChatRoomSessionHelper {

    public static void init() {
    }
}
