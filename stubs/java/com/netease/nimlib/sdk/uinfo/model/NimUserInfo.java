package com.netease.nimlib.sdk.uinfo.model;

/**
 * Stand-in for the NetEase IM SDK's NimUserInfo (not served by any registry): an IM user, its
 * account id (accid) and display name, as kept by NimStore.
 */
public class NimUserInfo {

    private final String account;
    private final String name;

    public NimUserInfo(String account, String name) {
        this.account = account;
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
