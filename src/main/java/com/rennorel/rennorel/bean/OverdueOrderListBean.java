/*
 * Models a three-level reply: a wrapper holds one page, the page holds buyer rows and a last-page
 * flag, and each buyer row holds its own list of overdue orders. Callers walk orderOverdue, then
 * rows, then orderOverdueDetailVoList. Any level left unset stays null, so each step needs its own
 * null check. Every class is a plain holder with getters only.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * Overdue orders grouped by buyer (v5.3/order/statics-overdue-order).
 */
public class OverdueOrderListBean {
    /**
     * Null if absent, in which case getOrderOverdue().getRows() throws a NullPointerException.
     */
    public OrderOverdueBean orderOverdue;

    public OrderOverdueBean getOrderOverdue() { return orderOverdue; }

    /** One page of buyers. */
    public static class OrderOverdueBean {
        /**
         * true marks the final page; false, the default when unset, means more pages may follow.
         */
        public boolean last;
        public List<RowsBean> rows;

        public boolean isLast() { return last; }
        public List<RowsBean> getRows() { return rows; }

        /** One buyer with the sums and the overdue orders. */
        public static class RowsBean {
            public int memberId;
            public String memberName;
            public String memberPhone;
            public String memberLogo;
            /**
             * Two separate amounts per buyer. Nothing here relates them to each other or to the
             * sum of the detail rows' overDueAmount, and no total is computed on the client.
             */
            public double arrearsAmount;
            public double totalOverDueAmount;
            public List<OrderOverdueDetailVoListBean> orderOverdueDetailVoList;

            public int getMemberId() { return memberId; }
            public String getMemberName() { return memberName; }
            public String getMemberPhone() { return memberPhone; }
            public String getMemberLogo() { return memberLogo; }
            public double getArrearsAmount() { return arrearsAmount; }
            public double getTotalOverDueAmount() { return totalOverDueAmount; }
            public List<OrderOverdueDetailVoListBean> getOrderOverdueDetailVoList() { return orderOverdueDetailVoList; }

            /** One overdue order. */
            public static class OrderOverdueDetailVoListBean {
                public int orderId;
                public String orderSn;
                public String createTime;
                public String orderStateDesc;
                /**
                 * Numeric state kept next to its text form orderStateDesc; this code does not map
                 * one to the other.
                 */
                public int orderStatus;
                public double overDueAmount;

                public int getOrderId() { return orderId; }
                public String getOrderSn() { return orderSn; }
                public String getCreateTime() { return createTime; }
                public String getOrderStateDesc() { return orderStateDesc; }
                public int getOrderStatus() { return orderStatus; }
                public double getOverDueAmount() { return overDueAmount; }
            }
        }
    }
}
