/*
 * Builds the body of a stocktake request: the warehouse, a document number, a remark and the list
 * of counted goods lines. Callers fill it through setters. Nothing here validates a value or
 * derives one value from another.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Request of stock/inventoryList/create (a stocktake). */
public class AddCheckBean {
    /**
     * Kept as text, unlike goodsId in the lines, which is a long.
     */
    private String warehouseId;
    private String docNo;
    private String remark;
    /**
     * Each line pairs a goods item with its book and counted quantities; the list is stored by
     * reference, not copied.
     */
    private List<RowsBean> inventoryListGoodsFromDTOList;

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<RowsBean> getInventoryListGoodsFromDTOList() {
        return inventoryListGoodsFromDTOList;
    }

    public void setInventoryListGoodsFromDTOList(List<RowsBean> inventoryListGoodsFromDTOList) {
        this.inventoryListGoodsFromDTOList = inventoryListGoodsFromDTOList;
    }

    /** One goods line: book count and counted count; imageUrl and sku are only shown. */
    public static class RowsBean {
        private long goodsId;
        /**
         * Book quantity as text; nothing here compares it with realGoodsCount or works out a
         * surplus or shortage.
         */
        private String goodsCount;
        private String realGoodsCount;
        /**
         * The unit's id goes with unitSign, its display sign; each has its own setter, and they
         * are not checked against each other.
         */
        private String unitId;
        private String unitSign;
        private String imageUrl;
        private String sku;

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getRealGoodsCount() {
            return realGoodsCount;
        }

        public void setRealGoodsCount(String realGoodsCount) {
            this.realGoodsCount = realGoodsCount;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getUnitSign() {
            return unitSign;
        }

        public void setUnitSign(String unitSign) {
            this.unitSign = unitSign;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }
}
