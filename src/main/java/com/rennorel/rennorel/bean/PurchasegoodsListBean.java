/*
 * Same shape as PurchaseListBean: a goods name with a list of SpecListBean entries whose fields
 * match name for name, but neither class here implements Serializable. The two SpecListBean types
 * are distinct nested classes, so a list of one cannot be assigned to the other and entries have
 * to be copied field by field.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class PurchasegoodsListBean {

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

    public static class SpecListBean {

        private String articleNo;
        private String goodsName;
        /**
         * A double, so a unit price such as 0.1 is not stored exactly.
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
