package com.rennorel.rennorel.bean;

/**
 * Data of a payment chat card (PayAttachment): title, time, amount, the pay type ("2" shows the
 * check button) and the order id.
 */
public class PayViewHolderBean {

    private String title;
    private String currentTime;
    private String dealAmount;
    private String orderPayType;
    private String orderId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getDealAmount() {
        return dealAmount;
    }

    public void setDealAmount(String dealAmount) {
        this.dealAmount = dealAmount;
    }

    public String getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(String orderPayType) {
        this.orderPayType = orderPayType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
