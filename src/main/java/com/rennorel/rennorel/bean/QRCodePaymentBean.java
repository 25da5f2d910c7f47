package com.rennorel.rennorel.bean;

/**
 * A generated payment QR code (v5.2/order/generate-*-qrcode, seller-arrears): the image url and
 * the order it pays, which is then polled.
 */
public class QRCodePaymentBean {
    public String qrCode;
    public int orderId;

    public String getQrCode() { return qrCode; }
    public int getOrderId() { return orderId; }
}
