package com.rennorel.rennorel.bean;

/**
 * One bookkeeping category with its normal (fileName1) and selected (fileName2) icon.
 */
public class AccountCatListBean {
    public int id;
    public String catName;
    public String fileName1;
    public String fileName2;

    public int getId() { return id; }
    public String getCatName() { return catName; }
    public String getFileName1() { return fileName1; }
    public String getFileName2() { return fileName2; }
}
