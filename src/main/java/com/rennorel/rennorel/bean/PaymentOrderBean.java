package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of open orders to pay or collect (v5.2/order/direct-arrears, v5.2/order/scan-arrears).
 */
public class PaymentOrderBean {
    public boolean last;
    public List<RowsBean> rows;

    public boolean isLast() { return last; }
    public List<RowsBean> getRows() { return rows; }

    /** One open order; check and payAmount are set on the client. Serializable: goes in an Intent. */
    public static class RowsBean implements Serializable {
        public int orderId;
        public String orderSn;
        public String createTime;
        public double unpaidAmount;
        public double payAmount;
        public boolean check;

        public int getOrderId() { return orderId; }
        public String getOrderSn() { return orderSn; }
        public String getCreateTime() { return createTime; }
        public double getUnpaidAmount() { return unpaidAmount; }
        public double getPayAmount() { return payAmount; }
        public void setPayAmount(double payAmount) { this.payAmount = payAmount; }
        public boolean isCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
