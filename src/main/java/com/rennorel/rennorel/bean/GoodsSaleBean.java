/*
 * Holds one sales figure: a goods name, an int sum and ymonth as text, each behind a getter and
 * setter. ymonth is not part of the sample above and stays null when not set.
 */
package com.rennorel.rennorel.bean;

public class GoodsSaleBean {

    /**
     * goodsName : 商品1
     * sum : 0
     */

    private String goodsName;
    private int sum;
    private String ymonth;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getYmonth() {
        return ymonth;
    }

    public void setYmonth(String ymonth) {
        this.ymonth = ymonth;
    }
}
