/*
 * Holds one loan record: type, id, userId, and initAmount and realAmount as doubles.
 */
package com.rennorel.rennorel.bean;

public class LoanBean {
    public String type;
    public int id;
    public double initAmount;
    public String userId;
    public double realAmount;
}
