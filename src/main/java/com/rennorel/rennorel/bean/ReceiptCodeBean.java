/*
 * Holds a receipt code URL with member, store and logo strings and an exist flag, through plain
 * accessors. exist defaults to false and is read through isExist, following the JavaBeans boolean
 * convention. The strings stay null until set and nothing links them to exist, so null-check
 * receiptCodUrl regardless of the flag.
 */
package com.rennorel.rennorel.bean;

public class ReceiptCodeBean {

    private String memberName;
    private boolean exist;
    private String logo;
    private String receiptCodUrl;
    private String storeName;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getReceiptCodUrl() {
        return receiptCodUrl;
    }

    public void setReceiptCodUrl(String receiptCodUrl) {
        this.receiptCodUrl = receiptCodUrl;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
