/*
 * Plain data holder for one store's details, with public String fields and no accessors or logic.
 */
package com.rennorel.rennorel.bean;

public class StoreBean {
    public String cellphone;
    public String sname;
    public String storeId;
    public String introduce;
    public String isEnableStore;
    public String categoryIds;
    public String logo;
    public String address;
    public String entityField;
}
