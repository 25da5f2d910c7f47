/*
 * Carries purchase terms and a goods list: deposit, credit period, delivery and payment codes,
 * remarks and per-item lines. The outer class only stores and returns values and does not
 * implement Serializable. Each nested goods line does implement it, so a single line can go
 * through Java serialization but the whole object cannot.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

public class ShortCutBean {

    /**
     * depositAmount : 30000
     * creditYear : 0
     * creditMonth : 1
     * creditDay : 0
     * treatyEnable : 1
     * preSaleGoodLimit : 0
     * spotGoodsLimit : 0
     * depositLimit : 5
     * deliveryMode : 0
     * payMode : 2
     * deliveryType : 快递
     * purchaseGoodsSubmitVoList : [{"articleNo":"2cfwef34","goodsName":"神乐","dealNum":1,"specItem":"42","unitPrice":30000,"subPrice":30000}]
     */

    private double depositAmount;
    /**
     * The credit period parts are ints here; SellerConfirmOrderBean holds the same three as
     * String.
     */
    private int creditYear;
    private int creditMonth;
    private int creditDay;
    /**
     * Read through either getTreatyEnable or isTreatyEnable; both return this same int.
     */
    private int treatyEnable;
    private int preSaleGoodLimit;
    private int spotGoodsLimit;
    /**
     * In the sample this is 5, while preSaleGoodLimit and spotGoodsLimit are 0; none of the three
     * is checked against another here.
     */
    private int depositLimit;
    private int deliveryMode;
    private int payMode;
    private String deliveryType;
    /**
     * Neither remark is among the sample keys, so both stay null unless set.
     */
    private String dealRemark;
    private String defaultGoodsRemark;
    /**
     * Goods lines. The list is null until set and is stored by reference, so edits to the passed
     * list show through the getter.
     */
    private List<PurchaseGoodsSubmitVoListBean> purchaseGoodsSubmitVoList;


    public String getDefaultGoodsRemark() {
        return defaultGoodsRemark;
    }

    public void setDefaultGoodsRemark(String defaultGoodsRemark) {
        this.defaultGoodsRemark = defaultGoodsRemark;
    }

    public String getDealRemark() {
        return dealRemark;
    }

    public void setDealRemark(String dealRemark) {
        this.dealRemark = dealRemark;
    }

    public int getTreatyEnable() {
        return treatyEnable;
    }

    public int isTreatyEnable() {
        return treatyEnable;
    }

    public void setTreatyEnable(int treatyEnable) {
        this.treatyEnable = treatyEnable;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getSpotGoodsLimit() {
        return spotGoodsLimit;
    }

    public void setSpotGoodsLimit(int spotGoodsLimit) {
        this.spotGoodsLimit = spotGoodsLimit;
    }

    public int getPreSaleGoodLimit() {
        return preSaleGoodLimit;
    }

    public void setPreSaleGoodLimit(int preSaleGoodLimit) {
        this.preSaleGoodLimit = preSaleGoodLimit;
    }

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public int getDepositLimit() {
        return depositLimit;
    }

    public void setDepositLimit(int depositLimit) {
        this.depositLimit = depositLimit;
    }

    public int getCreditYear() {
        return creditYear;
    }

    public void setCreditYear(int creditYear) {
        this.creditYear = creditYear;
    }

    public int getCreditMonth() {
        return creditMonth;
    }

    public void setCreditMonth(int creditMonth) {
        this.creditMonth = creditMonth;
    }

    public int getCreditDay() {
        return creditDay;
    }

    public void setCreditDay(int creditDay) {
        this.creditDay = creditDay;
    }

    public List<PurchaseGoodsSubmitVoListBean> getPurchaseGoodsSubmitVoList() {
        return purchaseGoodsSubmitVoList;
    }

    public void setPurchaseGoodsSubmitVoList(List<PurchaseGoodsSubmitVoListBean> purchaseGoodsSubmitVoList) {
        this.purchaseGoodsSubmitVoList = purchaseGoodsSubmitVoList;
    }

    /**
     * One goods line to submit. Its fields start as empty strings and zeros rather than null, so
     * getters return a value even when nothing was set, unless a setter is given null.
     */
    public static class PurchaseGoodsSubmitVoListBean implements Serializable{
        /**
         * articleNo : 2cfwef34
         * goodsName : 神乐
         * dealNum : 1
         * specItem : 42
         * unitPrice : 30000.0
         * subPrice : 30000.0
         */
        private String articleNo ="";
        private String goodsName ="";
        /**
         * Starts at 0, so a line built without setDealNum counts no units.
         */
        private int dealNum = 0;
        private String specItem = "";
        /**
         * subPrice is not computed from unitPrice and dealNum. The sample's values agree with
         * unitPrice × dealNum, 30000 × 1 = 30000, but keeping them in step is up to whoever sets
         * them.
         */
        private double unitPrice = 0;
        private double subPrice = 0;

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

        public int getDealNum() {
            return dealNum;
        }

        public void setDealNum(int dealNum) {
            this.dealNum = dealNum;
        }

        public String getSpecItem() {
            return specItem;
        }

        public void setSpecItem(String specItem) {
            this.specItem = specItem;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public double getSubPrice() {
            return subPrice;
        }

        public void setSubPrice(double subPrice) {
            this.subPrice = subPrice;
        }
    }
}
