package com.rennorel.rennorel.bean;

/**
 * All totals are Strings and must be parsed before any arithmetic.
 */
public class PilouBean {
    public String allAmount; //累计交易流水
    public String allStoreCount; //累计档口
    public String allOrderCount; //累计交易订单
    public String allLoans; //累计放款
}
