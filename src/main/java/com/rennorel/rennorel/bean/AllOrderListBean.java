/*
 * Holds one page of orders and a flag for the last page. Each row pairs a numeric status with its
 * display text, store and member logos, names and the deal amount.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of v5.2/order/list (filled by fastjson).
 */
public class AllOrderListBean {
    /**
     * Marks the final page of the listing.
     */
    public boolean last;
    public List<RowsBean> rows;

    public boolean isLast() { return last; }
    public List<RowsBean> getRows() { return rows; }

    /** One order row. */
    public static class RowsBean {
        public int id;
        /**
         * The numeric status and orderStateDesc are separate fields; nothing here maps one to the
         * other.
         */
        public int orderStatus;
        public String createTime;
        public String orderStateDesc;
        /**
         * Amount as a double, so decimal values may not be exact.
         */
        public double dealAmount;
        public String storeLogo;
        public String memberLogo;
        public String storeName;
        public String shipName;
        /** Whether the order was sent back (shows the 退回 marker). */
        public boolean identRejectFlag;

        public int getId() { return id; }
        public int getOrderStatus() { return orderStatus; }
        public String getCreateTime() { return createTime; }
        public String getOrderStateDesc() { return orderStateDesc; }
        public double getDealAmount() { return dealAmount; }
        public String getStoreLogo() { return storeLogo; }
        public String getMemberLogo() { return memberLogo; }
        public String getStoreName() { return storeName; }
        public String getShipName() { return shipName; }
        public boolean isIdentRejectFlag() { return identRejectFlag; }
    }
}
