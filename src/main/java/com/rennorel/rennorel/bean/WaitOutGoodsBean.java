/*
 * Mutable record for one goods line: ids, unit data and counts, plus a checked flag and two counts
 * set by callers. It implements Serializable, and every field is a primitive or a String, so the
 * whole object serializes with no extra code.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

public class WaitOutGoodsBean implements Serializable {

    private String coverImageUrl;
    private String docGoodsUnitName;
    private int goodsCount;
    private long goodsInfoId;
    private String goodsUnitName;
    private long refDocId;
    private String sku;
    /**
     * goodsCount and unfinishedCount are independent ints; the class derives neither from the
     * other.
     */
    private int unfinishedCount;
    private long unitId;
    /**
     * unitSign is an int here, while the stock beans in this package hold unitSign as a String, so
     * values need converting when copied between them.
     */
    private int unitSign;
    private  int outGoodsCount;
    /**
     * Read and written through isCheck() and setCheck(boolean), so bean-style tools see this
     * property as check, not isCheck.
     */
    private boolean isCheck;

    /**
     * Explicitly 0, the same as the int default. It is stored apart from outGoodsCount and
     * goodsCount, and no bound is checked here.
     */
    private int xuanzeCount = 0;

    public int getXuanzeCount() {
        return xuanzeCount;
    }

    public void setXuanzeCount(int xuanzeCount) {
        this.xuanzeCount = xuanzeCount;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getOutGoodsCount() {
        return outGoodsCount;
    }

    public void setOutGoodsCount(int outGoodsCount) {
        this.outGoodsCount = outGoodsCount;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getDocGoodsUnitName() {
        return docGoodsUnitName;
    }

    public void setDocGoodsUnitName(String docGoodsUnitName) {
        this.docGoodsUnitName = docGoodsUnitName;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public long getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(long goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public String getGoodsUnitName() {
        return goodsUnitName;
    }

    public void setGoodsUnitName(String goodsUnitName) {
        this.goodsUnitName = goodsUnitName;
    }

    public long getRefDocId() {
        return refDocId;
    }

    public void setRefDocId(long refDocId) {
        this.refDocId = refDocId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public int getUnfinishedCount() {
        return unfinishedCount;
    }

    public void setUnfinishedCount(int unfinishedCount) {
        this.unfinishedCount = unfinishedCount;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }

    public int getUnitSign() {
        return unitSign;
    }

    public void setUnitSign(int unitSign) {
        this.unitSign = unitSign;
    }
}
