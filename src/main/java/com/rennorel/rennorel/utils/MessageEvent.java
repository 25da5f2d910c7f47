package com.rennorel.rennorel.utils;

/**
 * EventBus payload: subscribers compare {@link #message} with the event names (e.g. "PAY_SUCCESS").
 */
public class MessageEvent {

    public String message;
    /** Second value given by some posters ("0"); no subscriber reads it. */
    public String type;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String type) {
        this.message = message;
        this.type = type;
    }
}
