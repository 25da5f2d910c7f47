package com.rennorel.rennorel.bean;

/**
 * A bank card of the store (store-account/list).
 */
public class StoreAccountBankCardBean {
    public int id;
    public String bankName;
    public String accountNumber;
    /** True for the store's default card. */
    public boolean defaultFlag;
}
