package com.rennorel.rennorel.utils.im.config.preference;

/**
 * The user's IM settings. The app has no setting for it, so new-message notifications stay on.
 */
public class UserPreferences {

    public static boolean getNotificationToggle() {
        return true;
    }
}
