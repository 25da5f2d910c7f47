package com.rennorel.rennorel.bean;

/**
 * A bank branch (account-network/info) that a store account can be opened at.
 */
public class AccountInfoBean {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
