/*
 * Groups a report into three lists: date strings, per-day entries and per-month entries. The two
 * entry types declare the same six fields with the same types and accessors but are unrelated
 * classes. One cannot be passed where the other is expected, and moving data between them means
 * copying field by field. No setter checks that the lists have matching lengths or any order.
 */
package com.rennorel.rennorel.bean;

import java.util.List;

public class MonthReportBean {

    /**
     * Null until set, like the other two lists; the class keeps whichever list reference it is
     * given.
     */
    private List<String> date;
    private List<DayOfMonthBean> dayOfMonth;
    private List<MonthStatisticsBean> monthStatistics;

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }

    public List<DayOfMonthBean> getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(List<DayOfMonthBean> dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public List<MonthStatisticsBean> getMonthStatistics() {
        return monthStatistics;
    }

    public void setMonthStatistics(List<MonthStatisticsBean> monthStatistics) {
        this.monthStatistics = monthStatistics;
    }

    /**
     * sumDealAmount, sumFlowPay and sumQrPay are independent doubles; nothing recomputes one from
     * the others or from count.
     */
    public static class MonthStatisticsBean {

        private int count;
        private String month;
        /**
         * A binary double, so decimal sums pick up rounding error; for example 0.1 + 0.2 gives
         * 0.30000000000000004, so round or format before display.
         */
        private double sumDealAmount;
        private double sumFlowPay;
        private double sumQrPay;
        private String ymonth;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public String getYmonth() {
            return ymonth;
        }

        public void setYmonth(String ymonth) {
            this.ymonth = ymonth;
        }
    }

    /**
     * Mirror of MonthStatisticsBean with identical members; a change to one class's fields does
     * not carry over to the other and has to be repeated by hand.
     */
    public static class DayOfMonthBean {

        private int count;
        private String month;
        private double sumDealAmount;
        private double sumFlowPay;
        private double sumQrPay;
        private String ymonth;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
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

        public String getYmonth() {
            return ymonth;
        }

        public void setYmonth(String ymonth) {
            this.ymonth = ymonth;
        }
    }
}
