package com.rennorel.rennorel.bean;

/**
 * The store's receiving account (store/account-info) for a direct payment.
 */
public class PayForMeBean {
    public String accountHolder;
    public String accountNumber;

    public String getAccountHolder() {
        return accountHolder;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
