/*
 * Models payables or receivables as a three-level reply: a total amount and a page, the page
 * holding counterpart rows and a last-page flag, and each row holding its open orders. A row has
 * both member fields and store fields, so one class serves either side of a trade. Every class is
 * a plain holder with public fields and getters only.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * Payables (buyer) or receivables (seller) per counterpart (v5.2/order/statics-arrears).
 */
public class ReceiptsListBean {
    /**
     * Kept as a String, unlike the double amounts in the rows, so it must be parsed before any
     * arithmetic.
     */
    public String totalAmount;
    /**
     * Null if absent, in which case getOrderArrears().getRows() throws a NullPointerException.
     */
    public OrderArrearsBean orderArrears;

    public String getTotalAmount() { return totalAmount; }
    public OrderArrearsBean getOrderArrears() { return orderArrears; }

    /** One page of counterparts. */
    public static class OrderArrearsBean {
        /**
         * Defaults to false when never set.
         */
        public boolean last;
        public List<RowsBean> rows;

        public boolean isLast() { return last; }
        public List<RowsBean> getRows() { return rows; }

        /** One store (for a buyer) or buyer (for a seller) with its open orders. */
        public static class RowsBean {
            public int memberId;
            public String memberName;
            public String memberPhone;
            public String memberLogo;
            public String storeName;
            public String storePhone;
            public String storeLogo;
            /**
             * Amount per counterpart, stored apart from each order's unpaidAmount in
             * orderArrearsVoList. The two are not added up or compared here.
             */
            public double arrearsAmount;
            public List<OrderArrearsVoListBean> orderArrearsVoList;

            public int getMemberId() { return memberId; }
            public String getMemberName() { return memberName; }
            public String getMemberPhone() { return memberPhone; }
            public String getMemberLogo() { return memberLogo; }
            public String getStoreName() { return storeName; }
            public String getStorePhone() { return storePhone; }
            public String getStoreLogo() { return storeLogo; }
            public double getArrearsAmount() { return arrearsAmount; }
            public List<OrderArrearsVoListBean> getOrderArrearsVoList() { return orderArrearsVoList; }

            /** One open order. */
            public static class OrderArrearsVoListBean {
                public int orderId;
                /**
                 * Numeric state next to its text form orderStateDesc; this code has no mapping
                 * between them.
                 */
                public int orderStatus;
                /**
                 * Each open order carries its own store id and name, separate from the row-level
                 * storeName.
                 */
                public int storeId;
                public String storeName;
                public String orderSn;
                public String createTime;
                public String orderStateDesc;
                public double unpaidAmount;

                public int getOrderId() { return orderId; }
                public int getOrderStatus() { return orderStatus; }
                public int getStoreId() { return storeId; }
                public String getStoreName() { return storeName; }
                public String getOrderSn() { return orderSn; }
                public String getCreateTime() { return createTime; }
                public String getOrderStateDesc() { return orderStateDesc; }
                public double getUnpaidAmount() { return unpaidAmount; }
            }
        }
    }
}
