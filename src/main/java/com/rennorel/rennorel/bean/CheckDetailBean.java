/*
 * Holds one stocktake as a header plus its goods lines. The header gives the document number,
 * operator, time and remark. Each line gives the item's sku and image, its book and counted
 * quantities, and a status code with its text. Unlike the request bean, the quantities here are
 * ints.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Reply of inventoryList/detail: a stocktake and its goods. */
public class CheckDetailBean {
    /**
     * Header of the stocktake; null until it is set.
     */
    private InventoryListBean inventoryList;
    private List<InventoryListGoodsItemBean> inventoryListGoodsItem;

    public InventoryListBean getInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(InventoryListBean inventoryList) {
        this.inventoryList = inventoryList;
    }

    public List<InventoryListGoodsItemBean> getInventoryListGoodsItem() {
        return inventoryListGoodsItem;
    }

    public void setInventoryListGoodsItem(List<InventoryListGoodsItemBean> inventoryListGoodsItem) {
        this.inventoryListGoodsItem = inventoryListGoodsItem;
    }

    public static class InventoryListBean {
        private String docNo;
        private String operatorName;
        /**
         * Time as text, stored as received without parsing.
         */
        private String operateTime;
        private String remark;

        public String getDocNo() {
            return docNo;
        }

        public void setDocNo(String docNo) {
            this.docNo = docNo;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /** inventoryStatus: 1 盈, 2 亏. */
    public static class InventoryListGoodsItemBean {
        private String sku;
        private String imageUrl;
        /**
         * Status code as received; it is not derived from goodsCount and realGoodsCount here.
         */
        private int inventoryStatus;
        /**
         * Display text sent with the code; the two are not checked against each other.
         */
        private String inventoryStatusText;
        /**
         * Book quantity as an int, whereas AddCheckBean lines keep it as text; a value never set
         * reads as 0.
         */
        private int goodsCount;
        /**
         * Counted quantity; it also reads as 0 when never set.
         */
        private int realGoodsCount;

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

        public int getInventoryStatus() {
            return inventoryStatus;
        }

        public void setInventoryStatus(int inventoryStatus) {
            this.inventoryStatus = inventoryStatus;
        }

        public String getInventoryStatusText() {
            return inventoryStatusText;
        }

        public void setInventoryStatusText(String inventoryStatusText) {
            this.inventoryStatusText = inventoryStatusText;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getRealGoodsCount() {
            return realGoodsCount;
        }

        public void setRealGoodsCount(int realGoodsCount) {
            this.realGoodsCount = realGoodsCount;
        }
    }
}
