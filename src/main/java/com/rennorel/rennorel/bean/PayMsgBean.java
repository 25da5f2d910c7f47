/*
 * Holds one page of payment records as a list of rows and a final-page flag. Each row is a flat
 * payment with getters only.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of payment records (order/payment-receive).
 */
public class PayMsgBean {
    public List<RowsBean> rows;
    /**
     * false by default, so a page whose flag is never set reads as not last.
     */
    public boolean last;

    public List<RowsBean> getRows() {
        return rows;
    }

    public boolean isLast() {
        return last;
    }

    /** A payment; payType 1 is a scan-code payment, 3 a mobile-bank transfer. */
    public static class RowsBean {
        /**
         * Stored as a raw int with no check, so codes other than 1 and 3 pass through unchanged.
         */
        public int payType;
        public String payerName;
        public String storeName;
        public double dealAmount;
        public String payTime;
        public String dealRemark;

        public int getPayType() {
            return payType;
        }

        public String getPayerName() {
            return payerName;
        }

        public String getStoreName() {
            return storeName;
        }

        public double getDealAmount() {
            return dealAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getDealRemark() {
            return dealRemark;
        }
    }
}
