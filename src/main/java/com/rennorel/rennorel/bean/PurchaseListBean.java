/*
 * Holds a goods name with a list of SpecListBean entries through plain accessors. Both classes
 * implement Serializable. The nested one has to, because Java serialization writes each list
 * element and throws NotSerializableException for an entry that is not serializable.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseListBean implements Serializable {

    private String goodsName;
    private List<SpecListBean> specList;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<SpecListBean> getSpecList() {
        return specList;
    }

    public void setSpecList(List<SpecListBean> specList) {
        this.specList = specList;
    }

    public static class SpecListBean implements Serializable {

        private String articleNo;
        /**
         * Each entry repeats goodsName independently of the outer field; nothing keeps the two
         * equal.
         */
        private String goodsName;
        /**
         * unitPrice is a binary double, so sums of prices accumulate rounding error.
         */
        private double unitPrice;
        private String specItem;

        public String getArticleNo() {
            return articleNo;
        }

        public void setArticleNo(String articleNo) {
            this.articleNo = articleNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getSpecItem() {
            return specItem;
        }

        public void setSpecItem(String specItem) {
            this.specItem = specItem;
        }
    }
}
