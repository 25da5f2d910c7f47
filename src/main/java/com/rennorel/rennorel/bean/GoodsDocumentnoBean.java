/*
 * Holds one stock goods item as a mutable record with getters and setters. It carries a name,
 * number, base unit, price and description, the group it belongs to by pgcId and pgcName, its
 * classification by id and name, and a list of image URLs.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Reply of GET stock/goods-range/{id}: a stock goods item with its class, group and images. */
public class GoodsDocumentnoBean {
    /**
     * A long id, as are the goods ids in the stocktake and purchase lines.
     */
    private long id;
    private String goodsName;
    private String goodsNo;
    private String baseUnit;
    /**
     * Price as text, stored without parsing.
     */
    private String price;
    private String goodsDesc;
    /**
     * The group id is an int while classificationId is a long; each id comes with its name, and
     * the pairs are not checked here.
     */
    private int pgcId;
    private String pgcName;
    private long classificationId;
    private String classificationName;
    /**
     * Stored by reference; null when no list was set.
     */
    private List<String> imageUrls;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getBaseUnit() {
        return baseUnit;
    }

    public void setBaseUnit(String baseUnit) {
        this.baseUnit = baseUnit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public int getPgcId() {
        return pgcId;
    }

    public void setPgcId(int pgcId) {
        this.pgcId = pgcId;
    }

    public String getPgcName() {
        return pgcName;
    }

    public void setPgcName(String pgcName) {
        this.pgcName = pgcName;
    }

    public long getClassificationId() {
        return classificationId;
    }

    public void setClassificationId(long classificationId) {
        this.classificationId = classificationId;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
