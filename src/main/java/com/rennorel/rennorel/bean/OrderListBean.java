/*
 * Carries one page of orders as a list of flat rows, each holding the display values of one order.
 * The outer object only exposes the list, and the rows expose each field through a getter, with no
 * setters or logic.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of orders (order/list).
 */
public class OrderListBean {
    /**
     * Stays null unless assigned, so iterating it without a null check can throw a
     * NullPointerException. A missing list and an empty list are different states here.
     */
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /** An order as the lists show it. */
    public static class RowsBean {
        public int id;
        public String createTime;
        public String orderStateDesc;
        public String payStateDesc;
        public String shipDesc;
        public String signStateDesc;
        public String storeName;
        public String storeLogo;
        public String shipName;
        public String memberLogo;
        /**
         * Kept as a double, so sums of amounts can show binary rounding error; for example 0.1 +
         * 0.2 reads 0.30000000000000004 until formatted.
         */
        public double dealAmount;
        /**
         * Defaults to false when never set; its getter uses the is-prefix for a boolean.
         */
        public boolean identRejectFlag;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderStateDesc() {
            return orderStateDesc;
        }

        public String getPayStateDesc() {
            return payStateDesc;
        }

        public String getShipDesc() {
            return shipDesc;
        }

        public String getSignStateDesc() {
            return signStateDesc;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public String getShipName() {
            return shipName;
        }

        public String getMemberLogo() {
            return memberLogo;
        }

        public double getDealAmount() {
            return dealAmount;
        }

        public boolean isIdentRejectFlag() {
            return identRejectFlag;
        }
    }
}
