/*
 * Holds one bill line: a double amount, the operate time as text, orderPsn and a remark.
 */
package com.rennorel.rennorel.bean;

public class BillBean {
    public double currentAmount;
    public String operateTime;
    public String orderPsn;
    public String remark;
}
