package com.rennorel.rennorel.utils;

/**
 * Input format checks.
 */
public class VerifyUtil {

    /** A mainland mobile number: 11 digits starting with 13-19. */
    public static boolean isMobileNO(String mobiles) {
        return mobiles.matches("^1[3-9]\\d{9}$");
    }
}
