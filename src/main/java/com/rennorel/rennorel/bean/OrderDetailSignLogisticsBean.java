/*
 * Holds one logistics record as plain public fields with getters only. Nothing here validates or
 * converts a value, so each one reads back as it was assigned. Fields that are never set keep the
 * Java defaults, 0 or null.
 */
package com.rennorel.rennorel.bean;

/**
 * Logistics of one sign-in record (v5.3/order/detail-sign-logistics, filled by fastjson).
 */
public class OrderDetailSignLogisticsBean {
    public int id;
    public int signId;
    /** 1 物流单, 2 提货单. */
    public int billType;
    public String billNo;
    public String credenceImg;
    public String companyName;
    public String phoneNo;

    public int getId() { return id; }
    public int getSignId() { return signId; }
    public int getBillType() { return billType; }
    public String getBillNo() { return billNo; }
    public String getCredenceImg() { return credenceImg; }
    public String getCompanyName() { return companyName; }
    public String getPhoneNo() { return phoneNo; }
}
