/*
 * Holds one order in full: ids and status codes, money amounts as doubles, buyer and store contact
 * details, shipping data, flags, the contract terms, and four lists for goods lines, payment
 * records, sign-in records and quick-order goods lines. Every nested class is Serializable as
 * well, because Java serialization of the outer bean follows each non-null nested object and
 * throws NotSerializableException on any that is not. Fields are public with getters; only the
 * goods-line and sign-in classes have setters.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order as v5.4/order/detail/{id} returns it (filled by fastjson). Serializable: the detail
 * screens hand it to PaymentRemarkActivity.
 */
public class OrderDetailBean implements Serializable {
    public int id;
    /**
     * This class gives no meaning to the values of this code; orderStateDesc is a separate text
     * field.
     */
    public int orderStatus;
    /** 1 全款, 2 订金, 3 赊账. */
    public int payMode;
    /** 0 unpaid, 1 partly paid, 2 paid off. */
    public int payStatus;
    public int memberId;
    public int storeId;
    /**
     * The amounts are doubles, so sums can carry binary rounding error: 0.1 + 0.2 gives
     * 0.30000000000000004. Format or round them before display or comparison.
     */
    public double dealAmount;
    public double advanceAmount;
    public double paidAmount;
    public double unpaidAmount;
    public String orderSn;
    public String createTime;
    public String confirmTime;
    public String orderStateDesc;
    public String shipName;
    public String shipContact;
    public String shipAddress;
    public String dealRemark;
    public String defaultGoodsRemark;
    public String memberLogo;
    public String memberRealName;
    public String memberMobilePhone;
    public String storeLogo;
    public String storeName;
    public String storePhone;
    public boolean allReal;
    public boolean quickFlag;
    public boolean shipConfirmFlag;
    public boolean treatyEnable;
    /**
     * May be null. getOrderTreaty() returns it as is, so callers must null-check it before reading
     * the terms.
     */
    public OrderTreatyBean orderTreaty;
    /**
     * Each of the four lists is null until set. The getters return the stored list itself, so
     * changes made through it change this bean.
     */
    public List<OrderItemProductDetailsBean> orderItemProductDetails;
    public List<OrderFlowListBean> orderFlowList;
    public List<OrderSignDetailsBean> orderSignDetails;
    public List<OrderPurchaseGoodsItemListBean> orderPurchaseGoodsItemList;

    public int getId() { return id; }
    public int getOrderStatus() { return orderStatus; }
    public int getPayMode() { return payMode; }
    public int getPayStatus() { return payStatus; }
    public int getMemberId() { return memberId; }
    public int getStoreId() { return storeId; }
    public double getDealAmount() { return dealAmount; }
    public double getAdvanceAmount() { return advanceAmount; }
    public double getPaidAmount() { return paidAmount; }
    public double getUnpaidAmount() { return unpaidAmount; }
    public String getOrderSn() { return orderSn; }
    public String getCreateTime() { return createTime; }
    public String getConfirmTime() { return confirmTime; }
    public String getOrderStateDesc() { return orderStateDesc; }
    public String getShipName() { return shipName; }
    public String getShipContact() { return shipContact; }
    public String getShipAddress() { return shipAddress; }
    public String getDealRemark() { return dealRemark; }
    public String getDefaultGoodsRemark() { return defaultGoodsRemark; }
    public String getMemberLogo() { return memberLogo; }
    public String getMemberRealName() { return memberRealName; }
    public String getMemberMobilePhone() { return memberMobilePhone; }
    public String getStoreLogo() { return storeLogo; }
    public String getStoreName() { return storeName; }
    public String getStorePhone() { return storePhone; }
    public boolean isAllReal() { return allReal; }
    public boolean isQuickFlag() { return quickFlag; }
    public boolean isShipConfirmFlag() { return shipConfirmFlag; }
    public boolean isTreatyEnable() { return treatyEnable; }
    public OrderTreatyBean getOrderTreaty() { return orderTreaty; }
    public List<OrderItemProductDetailsBean> getOrderItemProductDetails() { return orderItemProductDetails; }
    public List<OrderFlowListBean> getOrderFlowList() { return orderFlowList; }
    public List<OrderSignDetailsBean> getOrderSignDetails() { return orderSignDetails; }
    public List<OrderPurchaseGoodsItemListBean> getOrderPurchaseGoodsItemList() { return orderPurchaseGoodsItemList; }

    /** Contract terms of the order (deadlines in days, deposit limit, credit date, delivery). */
    public static class OrderTreatyBean implements Serializable {
        /**
         * The limits are plain ints with no range check here, and they are 0 when unset.
         */
        public int spotGoodsLimit;
        public int preSaleGoodLimit;
        public int depositLimit;
        /**
         * The credit date is kept as three separate ints. Nothing here combines them into a date
         * or checks that a month falls in 1 to 12.
         */
        public int creditYear;
        public int creditMonth;
        public int creditDay;
        /** 1 buyer picks up, 2 shipped. */
        public int deliveryMode;
        /** "甲" (seller) or "乙" (buyer). */
        public String deliveryType;

        public int getSpotGoodsLimit() { return spotGoodsLimit; }
        public int getPreSaleGoodLimit() { return preSaleGoodLimit; }
        public int getDepositLimit() { return depositLimit; }
        public int getCreditYear() { return creditYear; }
        public int getCreditMonth() { return creditMonth; }
        public int getCreditDay() { return creditDay; }
        public int getDeliveryMode() { return deliveryMode; }
        public String getDeliveryType() { return deliveryType; }
    }

    /** One payment record. */
    public static class OrderFlowListBean implements Serializable {
        /**
         * A String as received, not parsed into a date.
         */
        public String operateTime;
        /**
         * The amount of this one payment record, as a double.
         */
        public double currentAmount;

        public String getOperateTime() { return operateTime; }
        public double getCurrentAmount() { return currentAmount; }
    }

    /**
     * One goods line of the order. The store screens also build these by hand for a new order
     * (salePrice, isDefault).
     */
    public static class OrderItemProductDetailsBean implements Serializable {
        /**
         * goodsId is an int and productId a long, the same types as the ids of NewGoodsBean's
         * GoodsBean and ProductBean, so values copy across without casts.
         */
        public int goodsId;
        public long productId;
        public String goodsName;
        public String spec;
        /**
         * spec has a setter but no getter, unlike specs, so it is read through the public field.
         */
        public String specs;
        public String productImg;
        /**
         * There are two prices: price is a String and salePrice a double. salePrice has only a
         * setter and is read through the field.
         */
        public String price;
        public double salePrice;
        /**
         * setNum accepts any int, including 0 or negatives; no lower bound is kept here.
         */
        public int num;
        /** The goods uses the store's default goods remark. */
        public boolean isDefault;

        public int getGoodsId() { return goodsId; }
        public void setGoodsId(int goodsId) { this.goodsId = goodsId; }
        public long getProductId() { return productId; }
        public void setProductId(long productId) { this.productId = productId; }
        public String getGoodsName() { return goodsName; }
        public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
        public void setSpec(String spec) { this.spec = spec; }
        public String getSpecs() { return specs; }
        public void setSpecs(String specs) { this.specs = specs; }
        public String getProductImg() { return productImg; }
        public void setProductImg(String productImg) { this.productImg = productImg; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public void setSalePrice(double salePrice) { this.salePrice = salePrice; }
        public int getNum() { return num; }
        public void setNum(int num) { this.num = num; }
    }

    /** One goods line of a seller's quick order. */
    public static class OrderPurchaseGoodsItemListBean implements Serializable {
        /**
         * Quick-order lines use their own names, goodsName, articleNo and specItem, rather than
         * the product fields of the goods lines.
         */
        public String goodsName;
        public String articleNo;
        public String specItem;
        /**
         * dealNum, unitPrice and subPrice are stored side by side. Nothing here checks that
         * subPrice equals dealNum times unitPrice: 3 at 2.5 gives 7.5 only when the stored values
         * say so.
         */
        public int dealNum;
        public double unitPrice;
        public double subPrice;

        public String getGoodsName() { return goodsName; }
        public String getArticleNo() { return articleNo; }
        public String getSpecItem() { return specItem; }
        public int getDealNum() { return dealNum; }
        public double getUnitPrice() { return unitPrice; }
        public double getSubPrice() { return subPrice; }
    }

    /** One sign-in (delivery) record with its goods. */
    public static class OrderSignDetailsBean implements Serializable {
        public int id;
        /**
         * A String serial for this record, apart from its int id.
         */
        public String outWareSn;
        /** 0 not signed, 1 signed. */
        public int signState;
        /**
         * A separate boolean; the class does not derive it from signState.
         */
        public boolean sellerCanSignFlag;
        /**
         * The goods of this record; null until set.
         */
        public List<OrderSignProductDetailListBean> orderSignProductDetailList;

        public int getId() { return id; }
        public String getOutWareSn() { return outWareSn; }
        public int getSignState() { return signState; }
        /**
         * The only setter in this record. It lets a caller change signState in place on an
         * existing record, for example from 0 to 1.
         */
        public void setSignState(int signState) { this.signState = signState; }
        public boolean isSellerCanSignFlag() { return sellerCanSignFlag; }
        public List<OrderSignProductDetailListBean> getOrderSignProductDetailList() { return orderSignProductDetailList; }

        /** One goods line of a sign-in record. */
        public static class OrderSignProductDetailListBean implements Serializable {
            /**
             * Sign-in goods lines use gname rather than goodsName, and keep shipNum as an int
             * count.
             */
            public String gname;
            public String spec;
            public int shipNum;
            public String imgUrl;

            public String getGname() { return gname; }
            public String getSpec() { return spec; }
            public int getShipNum() { return shipNum; }
            public String getImgUrl() { return imgUrl; }
        }
    }
}
