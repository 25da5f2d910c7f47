/*
 * Puts one entry and its day's date, weekday and totals into a single mutable record with getters
 * and setters, so a flat list can carry the day's header data on every row. All amounts are kept
 * as strings, and nothing in the class parses, rounds or sums them.
 */
package com.rennorel.rennorel.bean;

/**
 * One bookkeeping entry as the detail list shows it: the entry and its day's totals.
 */
public class AccountFlowsBean {
    private int id;
    private int type;
    private String accountTime;
    private String catName;
    private String remarks;
    private String fileName2;
    /**
     * The entry's amount as text, stored as given.
     */
    private String money;
    /**
     * Day-level fields repeat on every entry of the same day.
     */
    private String date;
    private String week;
    /**
     * The day's totals are set by the caller; they are not derived from money here.
     */
    private String expenses;
    private String income;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFileName2() {
        return fileName2;
    }

    public void setFileName2(String fileName2) {
        this.fileName2 = fileName2;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getExpenses() {
        return expenses;
    }

    public void setExpenses(String expenses) {
        this.expenses = expenses;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }
}
