/*
 * Holds five distinct int codes, 1 to 5, for updating, creating, adding, clearing and deleting
 * local notifications.
 */
package com.rennorel.rennorel.youmeng;

public class Constants {
    public final static int UPDATE_LOCAL_NOTIFICATION = 1;

    public final static int CREATE_LOCAL_NOTIFICATION = 2;

    public final static int ADD_LOCAL_NOTIFICATION = 3;

    public final static int CLEAR_LOCAL_NOTIFICATION = 4;

    public final static int DELETE_LOCAL_NOTIFICATION = 5;
}
