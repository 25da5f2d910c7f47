/*
 * Holds a purchase-return detail in two parts: a header (StockReturnsBean) and its goods lines
 * (StockReturnsGoodBean). Both use private fields behind getter and setter pairs. The header has
 * neither an id nor a total count, so a returned-goods total must be summed from the lines; for
 * example, lines with goodsCount 2 and 3 give 5.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Reply of GET stockReturns/{id}: a purchase return and its goods. */
public class RestockingDetailBean {
    private StockReturnsBean stockReturns;
    /**
     * Stored and returned as the same list reference, so edits made after setting show through the
     * getter. Null until set.
     */
    private List<StockReturnsGoodBean> stockReturnsGood;

    public StockReturnsBean getStockReturns() {
        return stockReturns;
    }

    public void setStockReturns(StockReturnsBean stockReturns) {
        this.stockReturns = stockReturns;
    }

    public List<StockReturnsGoodBean> getStockReturnsGood() {
        return stockReturnsGood;
    }

    public void setStockReturnsGood(List<StockReturnsGoodBean> stockReturnsGood) {
        this.stockReturnsGood = stockReturnsGood;
    }

    public static class StockReturnsBean {
        private String docNo;
        private String unitName;
        private String operatorName;
        /**
         * Named strRecordTime, unlike recordTime in the sales-return and purchase-order headers,
         * so a mapper keyed on property names needs this exact key.
         */
        private String strRecordTime;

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

        public String getStrRecordTime() {
            return strRecordTime;
        }

        public void setStrRecordTime(String strRecordTime) {
            this.strRecordTime = strRecordTime;
        }
    }

    public static class StockReturnsGoodBean {
        private String sku;
        private String goodsImg;
        /**
         * int count per line, 0 when unset.
         */
        private int goodsCount;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }
    }
}
