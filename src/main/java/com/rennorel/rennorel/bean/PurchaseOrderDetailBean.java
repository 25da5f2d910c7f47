/*
 * Holds a purchase order's detail reply in two parts: a header (BuyListBean) and its goods lines
 * (BuyListGoodBean), kept side by side rather than nested. Fields are private, with getter and
 * setter pairs, so they are filled only through the setters. The header's totalCount and the
 * lines' counts sit in separate objects, and nothing here checks that they agree.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Reply of buyList/detail: a purchase order and its goods. */
public class PurchaseOrderDetailBean {
    /**
     * Header of the order; null until setBuyList is called.
     */
    private BuyListBean buyList;
    /**
     * Set and returned as the same list reference, so changes made to the list after
     * setBuyListGood also show through getBuyListGood. Null until set.
     */
    private List<BuyListGoodBean> buyListGood;

    public BuyListBean getBuyList() {
        return buyList;
    }

    public void setBuyList(BuyListBean buyList) {
        this.buyList = buyList;
    }

    public List<BuyListGoodBean> getBuyListGood() {
        return buyListGood;
    }

    public void setBuyListGood(List<BuyListGoodBean> buyListGood) {
        this.buyListGood = buyListGood;
    }

    public static class BuyListBean {
        /**
         * A long, unlike the int ids of the order beans, so values above 2147483647 still fit.
         */
        private long id;
        private String tagText;
        private String docNo;
        private String unitName;
        private String operatorName;
        private String recordTime;
        private String summary;
        /**
         * Stored count for the whole order, held as given; it is not derived from buyListGood
         * here.
         */
        private int totalCount;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTagText() {
            return tagText;
        }

        public void setTagText(String tagText) {
            this.tagText = tagText;
        }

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

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    public static class BuyListGoodBean {
        /**
         * A long id of the goods, 0 until setGoodsId is called.
         */
        private long goodsId;
        private String sku;
        private String goodsImg;
        /**
         * These three quantities are kept independently, each defaulting to 0. No relation between
         * total, unfinished and returnable counts is enforced, so any combination is stored as
         * set.
         */
        private int goodsTotalCount;
        private int unFinishedCount;
        private int returnableQuantity;

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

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

        public int getGoodsTotalCount() {
            return goodsTotalCount;
        }

        public void setGoodsTotalCount(int goodsTotalCount) {
            this.goodsTotalCount = goodsTotalCount;
        }

        public int getUnFinishedCount() {
            return unFinishedCount;
        }

        public void setUnFinishedCount(int unFinishedCount) {
            this.unFinishedCount = unFinishedCount;
        }

        public int getReturnableQuantity() {
            return returnableQuantity;
        }

        public void setReturnableQuantity(int returnableQuantity) {
            this.returnableQuantity = returnableQuantity;
        }
    }
}
