/*
 * Describes one spec combination of a goods range: cover image, name, product number, price, sku,
 * and the spec name/item pairs that make up the combination. Unlike the row types of the page
 * beans, it is not Serializable.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Reply of GET stock/goods-info/{id}: one spec combination of a goods range. */
public class SpecDetailBean {
    private String coverImageUrl;
    private String goodsName;
    private String goodsProductNo;
    /**
     * price is text, so formatting or arithmetic has to parse it first.
     */
    private String price;
    private String sku;
    /**
     * Stays null if the reply has no goodsSpecs. There is one entry per spec, so a combination
     * with a size and a colour has two entries.
     */
    private List<GoodsSpecsBean> goodsSpecs;

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsProductNo() {
        return goodsProductNo;
    }

    public void setGoodsProductNo(String goodsProductNo) {
        this.goodsProductNo = goodsProductNo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public List<GoodsSpecsBean> getGoodsSpecs() {
        return goodsSpecs;
    }

    public void setGoodsSpecs(List<GoodsSpecsBean> goodsSpecs) {
        this.goodsSpecs = goodsSpecs;
    }

    /** One spec and its chosen item, e.g. 尺寸: XL. */
    public static class GoodsSpecsBean {
        /**
         * specName names the spec and specItemName the value picked within it; both are free text
         * with no lookup here.
         */
        private String specName;
        private String specItemName;

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public String getSpecItemName() {
            return specItemName;
        }

        public void setSpecItemName(String specItemName) {
            this.specItemName = specItemName;
        }
    }
}
