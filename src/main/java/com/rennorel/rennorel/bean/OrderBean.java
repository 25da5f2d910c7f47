/*
 * Serializable public-field order record whose amount fields are doubles that nothing ties
 * together. Serializing an instance succeeds only if orderItemList is null or holds a Serializable
 * object, since its declared type is Object.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

public class OrderBean implements Serializable {
    public int id;
    public String orderSn;
    public int storeId;
    public String storeName;
    public String storePhone;
    public String goodsNames;
    public int memberId;
    public int orderStatus;
    public int payStatus;
    public String paymentType;
    public double totalAmount;
    public double paidAmount;
    public double unpaidAmount;
    public double dealAmount;
    public String dealRemark;
    public int addressId;
    public String shipAddress;
    public String shipContact;
    public String shipName;
    public double advanceAmount;
    public String remark;
    public String createTime;
    public Object orderItemList;
}
