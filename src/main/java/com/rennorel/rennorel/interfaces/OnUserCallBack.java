/*
 * Single callback reporting a login outcome with a success flag, the account and a message.
 */
package com.rennorel.rennorel.interfaces;

public interface OnUserCallBack {

    void onLogin(boolean success, String account, String message);
}
