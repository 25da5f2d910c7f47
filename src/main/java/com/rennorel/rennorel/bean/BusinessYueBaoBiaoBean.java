/*
 * Holds the figures for a business summary as private fields behind getters and setters: three int
 * counts and four double amounts. Any field that is never set keeps Java's default of 0 or 0.0.
 */
package com.rennorel.rennorel.bean;

public class BusinessYueBaoBiaoBean {

    /**
     * storeViewCount : 0
     * goodsCount : 0
     * count : 0
     * dealAmount : 0
     * unpaidAmount : 0
     * totalAmount : 0
     * paidAmount : 0
     */

    private int storeViewCount;
    private int goodsCount;
    private int count;
    /**
     * The amounts are doubles, so values with cents are stored as binary fractions and may not add
     * up exactly. Round them when totalling or comparing.
     */
    private double dealAmount;
    private double unpaidAmount;
    private double totalAmount;
    private double paidAmount;

    public int getStoreViewCount() {
        return storeViewCount;
    }

    public void setStoreViewCount(int storeViewCount) {
        this.storeViewCount = storeViewCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(double dealAmount) {
        this.dealAmount = dealAmount;
    }

    public double getUnpaidAmount() {
        return unpaidAmount;
    }

    public void setUnpaidAmount(double unpaidAmount) {
        this.unpaidAmount = unpaidAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }
}
