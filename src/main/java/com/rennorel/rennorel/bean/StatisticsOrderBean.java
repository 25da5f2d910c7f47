/*
 * Holds one month's order totals: deal count, month text, and the dealt, paid and unpaid sums, all
 * stored and returned without checks.
 */
package com.rennorel.rennorel.bean;

public class StatisticsOrderBean {

    /**
     * dealNumber : 1
     * month : 07
     * sumDealAmount : 50400
     * sumPaidAmount : 50400
     * sumUnpaidAmount : 0
     * ymonth : 2018-07
     */

    private int dealNumber;
    /**
     * Kept as text so a leading zero, as in the sample's two-digit month, survives; ymonth
     * likewise holds year and month as text.
     */
    private String month;
    /**
     * Nothing here enforces deal = paid + unpaid; the sample agrees, 50400 = 50400 + 0.
     */
    private double sumDealAmount;
    private double sumPaidAmount;
    private double sumUnpaidAmount;
    private String ymonth;

    public int getDealNumber() {
        return dealNumber;
    }

    public void setDealNumber(int dealNumber) {
        this.dealNumber = dealNumber;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public double getSumDealAmount() {
        return sumDealAmount;
    }

    public void setSumDealAmount(double sumDealAmount) {
        this.sumDealAmount = sumDealAmount;
    }

    public double getSumPaidAmount() {
        return sumPaidAmount;
    }

    public void setSumPaidAmount(double sumPaidAmount) {
        this.sumPaidAmount = sumPaidAmount;
    }

    public double getSumUnpaidAmount() {
        return sumUnpaidAmount;
    }

    public void setSumUnpaidAmount(double sumUnpaidAmount) {
        this.sumUnpaidAmount = sumUnpaidAmount;
    }

    public String getYmonth() {
        return ymonth;
    }

    public void setYmonth(String ymonth) {
        this.ymonth = ymonth;
    }
}
