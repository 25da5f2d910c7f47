package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * Body of an arrears payment (v5.2/order/buyer-arrears, seller-arrears, v5.3/seller-pay-arrears),
 * sent as JSON: payType 1 掌银 / 2 e收款, the store and the paid orders.
 */
public class ArrearsBean {
    public Integer payType;
    public Integer storeId;
    public List<OrderArrearsDetailsBean> orderArrearsDetails;

    public void setPayType(int payType) { this.payType = payType; }
    public void setStoreId(int storeId) { this.storeId = storeId; }
    public void setOrderArrearsDetails(List<OrderArrearsDetailsBean> orderArrearsDetails) { this.orderArrearsDetails = orderArrearsDetails; }

    /** One paid order and the amount paid on it. */
    public static class OrderArrearsDetailsBean {
        public int orderId;
        public double payAmount;

        public void setOrderId(int orderId) { this.orderId = orderId; }
        public void setPayAmount(double payAmount) { this.payAmount = payAmount; }
    }
}
