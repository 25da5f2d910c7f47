package com.example.caller;

import android.content.Context;

/**
 * Stand-in for the Agricultural Bank of China app caller (not served by any registry): the bank app
 * (农行掌银) is not available here, so no payment can be made through it and nothing is ever paid.
 */
public class BankABCCaller {

    /** The bank app is not installed here: always false, so callers show their "not installed" tip. */
    public static boolean isBankABCAvaiable(Context context) {
        return false;
    }

    /** There is no bank app to hand the payment to: nothing starts and nothing is paid. */
    public static void startBankABC(Context context, String packageName, String callbackActivity,
                                    String method, String token) {
    }
}
