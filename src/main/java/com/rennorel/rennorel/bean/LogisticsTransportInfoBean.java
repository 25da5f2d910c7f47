/*
 * Flat holder of one order's detail: the carrier's logo, name and phone, the start and end areas
 * with address detail, counts of big and small parcels, and the create, set-out and pay times with
 * the paid amount. All fields are public and have getters but no setters.
 */
package com.rennorel.rennorel.bean;

/**
 * A shipper's order (logistical-order/request-detail): the carrier, route, parcels, times and, once
 * paid, the payment.
 */
public class LogisticsTransportInfoBean {

    public String logo;
    public String companyName;
    public String contactPhone;
    public String startAreaName;
    public String startDetail;
    public String endAreaName;
    public String endDetail;
    /**
     * The two parcel counts are ints and default to 0 when not set.
     */
    public int bigQty;
    public int smallQty;
    public String createTime;
    public String setoutTime;
    /**
     * The times and the amount are Strings as received. payTime and payAmount stay null when they
     * are never set.
     */
    public String payTime;
    public String payAmount;

    public String getLogo() {
        return logo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getStartAreaName() {
        return startAreaName;
    }

    public String getStartDetail() {
        return startDetail;
    }

    public String getEndAreaName() {
        return endAreaName;
    }

    public String getEndDetail() {
        return endDetail;
    }

    public int getBigQty() {
        return bigQty;
    }

    public int getSmallQty() {
        return smallQty;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSetoutTime() {
        return setoutTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayAmount() {
        return payAmount;
    }
}
