/*
 * Holds order confirmation terms: delivery, payment, deposit and credit period, plus the agreed
 * price and quantity for each product. Values are only stored and returned through getters and
 * setters; nothing is validated or computed. Each entry of the product list is a small nested
 * record that ties a product id to its deal price and count.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class SellerConfirmOrderBean {

    /**
     * dealRemark : jdnjdndn
     * defaultGoodsRemark : dbbjjek
     * shipName :
     * orderId : 262400
     * treatyEnable : 1
     * preSaleGoodLimit : 0
     * spotGoodsLimit : 0
     * depositLimit : 0
     * deliveryMode : 1
     * payMode : 1
     * deliveryType : 现金
     * depositAmount : 0.0
     * creditYear : 0
     * creditMonth : 1
     * creditDay : 0
     * orderProductVoList : [{"dealUnitPrice":6500,"dealNum":2,"productId":225600},{"dealUnitPrice":900,"dealNum":2,"productId":243136}]
     */

    private String dealRemark;
    private String defaultGoodsRemark;
    /**
     * Shipping name, contact and address. The sample shows the name as empty, and contact and
     * address are not among its keys, so they stay null when omitted.
     */
    private String shipName;
    private String shipContact;
    private String shipAddress;
    /**
     * Kept as int, while product ids in the nested list are long.
     */
    private int orderId;
    /**
     * Exposed through two getters, getTreatyEnable and isTreatyEnable, which return the same int;
     * the sample shows 1.
     */
    private int treatyEnable;
    private int preSaleGoodLimit;
    private int spotGoodsLimit;
    private int depositLimit;
    private int deliveryMode;
    private int payMode;
    private String deliveryType;
    /**
     * A double, so the sample's 0.0 and any fractional deposit keep their value; depositLimit is a
     * separate int.
     */
    private double depositAmount;
    /**
     * The three credit period parts are kept as text here, while ShortCutBean keeps the same three
     * as int, so moving values between the two needs a parse or conversion.
     */
    private String creditYear;
    private String creditMonth;
    private String creditDay;
    /**
     * Product lines of the order. The list is null until set and is stored by reference, so later
     * changes to the passed list show through the getter.
     */
    private List<OrderProductVoListBean> orderProductVoList;

    public String getDealRemark() {
        return dealRemark;
    }

    public void setDealRemark(String dealRemark) {
        this.dealRemark = dealRemark;
    }

    public String getDefaultGoodsRemark() {
        return defaultGoodsRemark;
    }

    public void setDefaultGoodsRemark(String defaultGoodsRemark) {
        this.defaultGoodsRemark = defaultGoodsRemark;
    }

    public int getTreatyEnable() {
        return treatyEnable;
    }

    public String getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(String shipAddress) {
        this.shipAddress = shipAddress;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipContact() {
        return shipContact;
    }

    public void setShipContact(String shipContact) {
        this.shipContact = shipContact;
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

    public double getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(double depositAmount) {
        this.depositAmount = depositAmount;
    }



    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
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

    public int getDepositLimit() {
        return depositLimit;
    }

    public void setDepositLimit(int depositLimit) {
        this.depositLimit = depositLimit;
    }

    public String getCreditYear() {
        return creditYear;
    }

    public void setCreditYear(String creditYear) {
        this.creditYear = creditYear;
    }

    public String getCreditMonth() {
        return creditMonth;
    }

    public void setCreditMonth(String creditMonth) {
        this.creditMonth = creditMonth;
    }

    public String getCreditDay() {
        return creditDay;
    }

    public void setCreditDay(String creditDay) {
        this.creditDay = creditDay;
    }

    public List<OrderProductVoListBean> getOrderProductVoList() {
        return orderProductVoList;
    }

    public void setOrderProductVoList(List<OrderProductVoListBean> orderProductVoList) {
        this.orderProductVoList = orderProductVoList;
    }

    /**
     * One product line: id, agreed unit price and count. No line total is stored; for the sample's
     * first entry it would be 6500 × 2 = 13000.
     */
    public static class OrderProductVoListBean {
        /**
         * dealUnitPrice : 6500.0
         * dealNum : 2
         * productId : 225600
         */

        private long productId;
        /**
         * A double, matching the sample's 6500.0 form, while dealNum stays a whole number.
         */
        private double dealUnitPrice;
        private int dealNum;

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public double getDealUnitPrice() {
            return dealUnitPrice;
        }

        public void setDealUnitPrice(double dealUnitPrice) {
            this.dealUnitPrice = dealUnitPrice;
        }

        public int getDealNum() {
            return dealNum;
        }

        public void setDealNum(int dealNum) {
            this.dealNum = dealNum;
        }
    }
}
