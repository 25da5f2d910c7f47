/*
 * Holds the reply to order creation: an order id and an image URL, each behind a getter and
 * setter.
 */
package com.rennorel.rennorel.bean;

public class CreateOrderResponseBean {


    /**
     * detailCodeImgUrl : null
     * orderId : 1
     */

    private String detailCodeImgUrl;
    /**
     * Kept as a String even though the sample value is numeric, so it is passed and compared as
     * text.
     */
    private String orderId;

    public String getDetailCodeImgUrl() {
        return detailCodeImgUrl;
    }

    public void setDetailCodeImgUrl(String detailCodeImgUrl) {
        this.detailCodeImgUrl = detailCodeImgUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
