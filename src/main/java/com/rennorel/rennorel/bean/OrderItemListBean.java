package com.rennorel.rennorel.bean;

/**
 * shipCount is a double, so fractional quantities can be held.
 */
public class OrderItemListBean {
    public int id; //	物料 ID
    public int orderId; //	订单 ID
    public int catId;
    public int goodsId; //	能力物料 ID
    public String goodsName; //	物料名称
    public double goodsPrice; //	单价
    public String goodsUnit; //	物料单位
    public double shipCount;
}
