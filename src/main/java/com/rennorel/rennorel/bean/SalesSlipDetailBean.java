/*
 * Models one sales slip as a header plus its goods lines, using two plain data classes joined by
 * an outer holder. Every field is private with a matching getter and setter and no logic, so
 * values are only stored and returned, never checked or derived. Field names match the keys in the
 * sample comments. A field whose key is absent keeps its Java default of 0, false or null.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * Pairs the slip header with its goods list; both start null, so reading either before its setter
 * runs yields null.
 */
public class SalesSlipDetailBean {

    private SalesSlipBean salesSlip;
    /**
     * Goods lines of the slip. The setter stores the list by reference, so later changes to the
     * passed list show through the getter.
     */
    private List<SalesSlipGoodBean> salesSlipGood;

    public SalesSlipBean getSalesSlip() {
        return salesSlip;
    }

    public void setSalesSlip(SalesSlipBean salesSlip) {
        this.salesSlip = salesSlip;
    }

    public List<SalesSlipGoodBean> getSalesSlipGood() {
        return salesSlipGood;
    }

    public void setSalesSlipGood(List<SalesSlipGoodBean> salesSlipGood) {
        this.salesSlipGood = salesSlipGood;
    }

    /**
     * Header of one slip: who recorded it, when, the totals and the status codes. The numeric
     * codes such as createWay and status carry no named meaning in this class; only createWay has
     * a text form beside it, in createWayText.
     */
    public static class SalesSlipBean {
        /**
         * tagText : 挂单
         * additionalDesc : 测试测试ceshi
         * agent : 20
         * createWay : 1
         * createWayText : 手动
         * deleted : false
         * docNo : a739edfc-1a21-4dd8-ab2d-1ba6ea6eb428
         * id : 3
         * orderNo : 18A6E7F3329700020013
         * ownerId : 48
         * recordTime : 2018-08-29 11:24:35
         * returnStatus : 0
         * status : 0
         * totalAmount : 30
         * totalCount : 10
         * warehouseId : 0
         */

        private String tagText;
        private String additionalDesc;
        /**
         * Held as text, though the sample gives a number for it.
         */
        private String agent;
        private int createWay;
        private String createWayText;
        /**
         * Plain boolean flag; its getter uses the is-prefix form, isDeleted, rather than
         * getDeleted.
         */
        private boolean deleted;
        private String docNo;
        /**
         * Kept as long, while ownerId and warehouseId are int, so only this id can hold values
         * above 2147483647.
         */
        private long id;
        /**
         * Not among the sample keys, like unitName; both stay null when the source omits them.
         */
        private String operatorName;
        private String orderNo;
        private int ownerId;
        /**
         * Kept as the raw date-time text shown in the sample rather than a parsed time, so any
         * sorting or formatting is left to the caller.
         */
        private String recordTime;
        /**
         * Separate from status, which follows. Both are bare ints whose meanings are not defined
         * here, and 0 is both the sample value and the default.
         */
        private int returnStatus;
        private int status;
        /**
         * Stored as double, so fractional amounts survive; in the sample it reads 30 for a
         * totalCount of 10.
         */
        private double totalAmount;
        private int totalCount;
        private String unitName;
        /**
         * A value of 0, as in the sample, cannot be told apart here from a missing key, since 0 is
         * also the int default.
         */
        private int warehouseId;

        public String getTagText() {
            return tagText;
        }

        public void setTagText(String tagText) {
            this.tagText = tagText;
        }

        public String getAdditionalDesc() {
            return additionalDesc;
        }

        public void setAdditionalDesc(String additionalDesc) {
            this.additionalDesc = additionalDesc;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public int getCreateWay() {
            return createWay;
        }

        public void setCreateWay(int createWay) {
            this.createWay = createWay;
        }

        public String getCreateWayText() {
            return createWayText;
        }

        public void setCreateWayText(String createWayText) {
            this.createWayText = createWayText;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public String getDocNo() {
            return docNo;
        }

        public void setDocNo(String docNo) {
            this.docNo = docNo;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public void setOwnerId(int ownerId) {
            this.ownerId = ownerId;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public int getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }
    }

    /**
     * One goods line of the slip, carrying quantities, price and unit for a single product; like
     * the header, it only stores values.
     */
    public static class SalesSlipGoodBean {
        /**
         * finishedCount : 0
         * goodsCount : 3
         * goodsId : 4
         * goodsName : 红茶
         * id : 4
         * inventoryQuantity : 11
         * pk : 29d10710-7eb9-48e0-88aa-dbae86daf82a
         * returnableQuantity : 3
         * sku : 红茶
         * totalAmount : 3
         * tradePrice : 1
         * unOutboundCount : 3
         * unitId : 2
         * unitName : 盒
         * unitSign : 0
         */

        private int finishedCount;
        /**
         * Ordered quantity. finishedCount, returnableQuantity and unOutboundCount are each stored
         * on their own and never derived from it here; in the sample, 3 ordered with 0 finished
         * sits with returnableQuantity 3 and unOutboundCount 3.
         */
        private int goodsCount;
        private long goodsId;
        private String goodsName;
        private long id;
        /**
         * Not among the sample keys, so it is null when the source omits it.
         */
        private String imageUrl;
        private int inventoryQuantity;
        /**
         * Text key, distinct from the numeric id field.
         */
        private String pk;
        private int returnableQuantity;
        private String sku;
        /**
         * Held as int, while tradePrice is a double and the slip header keeps its total as a
         * double. In the sample, goodsCount 3 at tradePrice 1 sits with totalAmount 3.
         */
        private int totalAmount;
        private double tradePrice;
        private int unOutboundCount;
        /**
         * Kept as long; unitName holds the unit's text, and unitSign is a separate int code.
         */
        private long unitId;
        private String unitName;
        private int unitSign;

        public int getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(int finishedCount) {
            this.finishedCount = finishedCount;
        }

        public int getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(int goodsCount) {
            this.goodsCount = goodsCount;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getInventoryQuantity() {
            return inventoryQuantity;
        }

        public void setInventoryQuantity(int inventoryQuantity) {
            this.inventoryQuantity = inventoryQuantity;
        }

        public String getPk() {
            return pk;
        }

        public void setPk(String pk) {
            this.pk = pk;
        }

        public int getReturnableQuantity() {
            return returnableQuantity;
        }

        public void setReturnableQuantity(int returnableQuantity) {
            this.returnableQuantity = returnableQuantity;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getTradePrice() {
            return tradePrice;
        }

        public void setTradePrice(double tradePrice) {
            this.tradePrice = tradePrice;
        }

        public int getUnOutboundCount() {
            return unOutboundCount;
        }

        public void setUnOutboundCount(int unOutboundCount) {
            this.unOutboundCount = unOutboundCount;
        }

        public long getUnitId() {
            return unitId;
        }

        public void setUnitId(long unitId) {
            this.unitId = unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public int getUnitSign() {
            return unitSign;
        }

        public void setUnitSign(int unitSign) {
            this.unitSign = unitSign;
        }
    }
}
