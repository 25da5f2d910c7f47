package com.rennorel.rennorel.bean;

/**
 * A shop of a floor (store/getPayAddress): shop number, tenant name and the amount due.
 */
public class PaymentFloorBean {
    public String merchantNo;
    public String userName;
    public String amountMoney;

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getAmountMoney() {
        return amountMoney;
    }
}
