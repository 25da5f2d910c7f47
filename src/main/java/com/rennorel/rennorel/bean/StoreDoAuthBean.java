/*
 * Public-field holder for a store verification request; every field is a String except the int
 * customType.
 */
package com.rennorel.rennorel.bean;

public class StoreDoAuthBean {

    public String clientName;
    public String sname;
    public String address;
    public String certificateNo;//统一社会信用代码
    public String mobileNo;
    public int customType;

    public String accountNetworkId;
    public String accountNumber;
}
