/*
 * Holds a sales-return detail in two parts: a header (SalesReturnsBean) and its goods lines
 * (SalesReturnsGoodsBean), kept side by side. Both use private fields behind getter and setter
 * pairs. The header stores totalCount and totalAmount directly rather than deriving them from the
 * lines, so they can be read without walking the list. Nothing here checks that they match the
 * lines.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Reply of GET salesReturn/{id}: a sales return and its goods. */
public class SalesReturnDetailBean {
    private SalesReturnsBean salesReturns;
    /**
     * Same list reference in and out; null until setSalesReturnsGoods is called.
     */
    private List<SalesReturnsGoodsBean> salesReturnsGoods;

    public SalesReturnsBean getSalesReturns() {
        return salesReturns;
    }

    public void setSalesReturns(SalesReturnsBean salesReturns) {
        this.salesReturns = salesReturns;
    }

    public List<SalesReturnsGoodsBean> getSalesReturnsGoods() {
        return salesReturnsGoods;
    }

    public void setSalesReturnsGoods(List<SalesReturnsGoodsBean> salesReturnsGoods) {
        this.salesReturnsGoods = salesReturnsGoods;
    }

    public static class SalesReturnsBean {
        private String docNo;
        private String unitName;
        private String operatorName;
        private String recordTime;
        private int totalCount;
        /**
         * A double, so money sums can show rounding error; for example 0.1 + 0.2 reads
         * 0.30000000000000004 until formatted.
         */
        private double totalAmount;
        private String summary;
        /**
         * A second document number held beside the return's own docNo; nothing here links the two.
         */
        private String saleslipDocNo;

        public String getDocNo() {
            return docNo;
        }

        public void setDocNo(String docNo) {
            this.docNo = docNo;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSaleslipDocNo() {
            return saleslipDocNo;
        }

        public void setSaleslipDocNo(String saleslipDocNo) {
            this.saleslipDocNo = saleslipDocNo;
        }
    }

    public static class SalesReturnsGoodsBean {
        private String sku;
        /**
         * This field is named imageUrl, while the purchase and stock-return lines use goodsImg, so
         * the line types do not share one image property.
         */
        private String imageUrl;
        private int goodsTotalCount;
        /**
         * A double, 0.0 when unset; no line amount is computed or stored here.
         */
        private double tradePrice;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public double getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(double tradePrice) {
            this.tradePrice = tradePrice;
        }
    }
}
