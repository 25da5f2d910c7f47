/*
 * Builds the body sent to create a sales return: header fields for the counterparty, warehouse,
 * notes, sales slip and document number, plus one row per returned goods. Every id here is a
 * String, unlike the long ids of the listing beans, so values read from those must be converted
 * when copied across. Nothing in the class checks counts or amounts.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/** Request of stock/salesReturn/create. */
public class StockSalesReturnCreateBean {
    private String unitName;
    /**
     * The header carries its own warehouseId and each row carries another. The class copies
     * neither into the other, so rows keep whatever they are given.
     */
    private String warehouseId;
    private String summary;
    private String additionalDesc;
    /**
     * salesSlipId and docNo are independent; setting one does not fill the other.
     */
    private String salesSlipId;
    private String docNo;
    /**
     * Stays null until set. The setter stores the caller's list itself, so later changes to that
     * list show up in this request.
     */
    private List<RowsBean> salesReturnsGoods;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getSummary() {
        return summary;
    }

    public String getAdditionalDesc() {
        return additionalDesc;
    }

    public void setAdditionalDesc(String additionalDesc) {
        this.additionalDesc = additionalDesc;
    }

    public String getSalesSlipId() {
        return salesSlipId;
    }

    public void setSalesSlipId(String salesSlipId) {
        this.salesSlipId = salesSlipId;
    }

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public List<RowsBean> getSalesReturnsGoods() {
        return salesReturnsGoods;
    }

    public void setSalesReturnsGoods(List<RowsBean> salesReturnsGoods) {
        this.salesReturnsGoods = salesReturnsGoods;
    }

    /** One returned goods line; goodsMaxCount is the returnable limit, imageUrl and sku are only shown. */
    public static class RowsBean {
        private String goodsId;
        /**
         * goodsCount is the quantity being returned. Nothing here clamps it to goodsMaxCount, so a
         * screen that lets the user raise it has to stop at that limit itself: at 5 when
         * goodsMaxCount is 5.
         */
        private int goodsCount;
        private int goodsMaxCount;
        private String location;
        private String warehouseId;
        private String remark;
        /**
         * unitId and unitSign are stored separately; changing one does not update the other.
         */
        private String unitId;
        private String unitSign;
        /**
         * tradePrice and totalAmount are text and are not derived from each other or from
         * goodsCount. With goodsCount 3 and tradePrice "2.50", totalAmount stays whatever was set,
         * not "7.50", unless the caller computes and stores it.
         */
        private String tradePrice;
        private String totalAmount;
        private String imageUrl;
        private String sku;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public int getGoodsMaxCount() {
            return goodsMaxCount;
        }

        public void setGoodsMaxCount(int goodsMaxCount) {
            this.goodsMaxCount = goodsMaxCount;
        }

        public String getLocation() {
            return location;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getRemark() {
            return remark;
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

        public String getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(String tradePrice) {
            this.tradePrice = tradePrice;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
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
