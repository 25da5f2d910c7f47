/*
 * Collects what is needed to create one spec combination: the goods range id it belongs to, a
 * price, a product number, a local cover image file and the list of chosen spec items. The chosen
 * list holds one RowsBean per spec, and each names the spec and the item picked for it by both id
 * and display name. The bean does no checking of its own; a caller fills it through the setters
 * and reads it back when building the request.
 */
package com.rennorel.rennorel.bean;

import java.io.File;
import java.util.List;

/** Request of stock/goods-info/create: one spec combination of a goods range, with its cover photo. */
public class GoodsSpecCreateBean {
    /**
     * A java.io.File on the device, not a URL string. The rows of GoodsSpecListBean carry a
     * coverImageUrl string instead.
     */
    private File coverImage;
    private long goodsRangeId;
    /**
     * The price is a String, and nothing here checks that it is numeric or positive.
     */
    private String price;
    private String goodsProductNo;
    /**
     * Stays null until setChoiceSpecList is called. The getter returns the stored list itself, so
     * edits made through it change this bean.
     */
    private List<RowsBean> choiceSpecList;

    public File getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(File coverImage) {
        this.coverImage = coverImage;
    }

    public long getGoodsRangeId() {
        return goodsRangeId;
    }

    public void setGoodsRangeId(long goodsRangeId) {
        this.goodsRangeId = goodsRangeId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsProductNo() {
        return goodsProductNo;
    }

    public void setGoodsProductNo(String goodsProductNo) {
        this.goodsProductNo = goodsProductNo;
    }

    public List<RowsBean> getChoiceSpecList() {
        return choiceSpecList;
    }

    public void setChoiceSpecList(List<RowsBean> choiceSpecList) {
        this.choiceSpecList = choiceSpecList;
    }

    /** One chosen item of one spec. */
    public static class RowsBean {
        /**
         * specId is an int and specItemId a long, the same types GoodsSpecByPgcidBean uses, so a
         * picked item copies over field by field.
         */
        private int specId;
        private String specName;
        private long specItemId;
        private String specItemName;

        public int getSpecId() {
            return specId;
        }

        public void setSpecId(int specId) {
            this.specId = specId;
        }

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public long getSpecItemId() {
            return specItemId;
        }

        public void setSpecItemId(long specItemId) {
            this.specItemId = specItemId;
        }

        public String getSpecItemName() {
            return specItemName;
        }

        public void setSpecItemName(String specItemName) {
            this.specItemName = specItemName;
        }
    }
}
