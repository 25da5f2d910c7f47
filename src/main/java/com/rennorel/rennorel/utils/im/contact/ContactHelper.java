package com.rennorel.rennorel.utils.im.contact;

/**
 * Contact-list set-up. The IM stand-in keeps its users in memory and needs no user-info provider,
 * so there is nothing to register.
 */
public class ContactHelper {

    public static void init() {
    }
}
