/*
 * Holds one day's report: the current time as text, a count and three double sums, each behind a
 * getter and setter. Numbers that are never set stay 0.
 */
package com.rennorel.rennorel.bean;

public class DayReportBean {

    /**
     * count : 0
     * sumDealAmount : 0
     * sumFlowPay : 0
     * sumQrPay : 0
     */

    private String currentTime;
    private int count;
    /**
     * The sums are doubles, so round them before display or comparison, because binary fractions
     * may not add up exactly.
     */
    private double sumDealAmount;
    private double sumFlowPay;
    private double sumQrPay;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getSumDealAmount() {
        return sumDealAmount;
    }

    public void setSumDealAmount(double sumDealAmount) {
        this.sumDealAmount = sumDealAmount;
    }

    public double getSumFlowPay() {
        return sumFlowPay;
    }

    public void setSumFlowPay(double sumFlowPay) {
        this.sumFlowPay = sumFlowPay;
    }

    public double getSumQrPay() {
        return sumQrPay;
    }

    public void setSumQrPay(double sumQrPay) {
        this.sumQrPay = sumQrPay;
    }
}
