/*
 * Carries the inputs of one release: start and end area ids with their names and detail text, two
 * quantities and a set-out time, stored as plain getter and setter pairs with no checks. It
 * implements Serializable, and every field is an int or a String.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

public class LogisticsReleaseBean implements Serializable {

    /**
     * Area ids and area names sit side by side and nothing keeps them in step, so changing an id
     * means changing its name too.
     */
    private int startAreaId;
    private int endAreaId;
    /**
     * Unset counts stay 0; negatives are accepted as given.
     */
    private int bigQty;
    private int smallQty;
    private String startAreaName;
    private String startDetail;
    private String endAreaName;
    private String endDetail;
    /**
     * Kept as text with no format check.
     */
    private String strSetoutTime;

    public int getStartAreaId() {
        return startAreaId;
    }

    public void setStartAreaId(int startAreaId) {
        this.startAreaId = startAreaId;
    }

    public int getEndAreaId() {
        return endAreaId;
    }

    public void setEndAreaId(int endAreaId) {
        this.endAreaId = endAreaId;
    }

    public int getBigQty() {
        return bigQty;
    }

    public void setBigQty(int bigQty) {
        this.bigQty = bigQty;
    }

    public int getSmallQty() {
        return smallQty;
    }

    public void setSmallQty(int smallQty) {
        this.smallQty = smallQty;
    }

    public String getStartAreaName() {
        return startAreaName;
    }

    public void setStartAreaName(String startAreaName) {
        this.startAreaName = startAreaName;
    }

    public String getStartDetail() {
        return startDetail;
    }

    public void setStartDetail(String startDetail) {
        this.startDetail = startDetail;
    }

    public String getEndAreaName() {
        return endAreaName;
    }

    public void setEndAreaName(String endAreaName) {
        this.endAreaName = endAreaName;
    }

    public String getEndDetail() {
        return endDetail;
    }

    public void setEndDetail(String endDetail) {
        this.endDetail = endDetail;
    }

    public String getStrSetoutTime() {
        return strSetoutTime;
    }

    public void setStrSetoutTime(String strSetoutTime) {
        this.strSetoutTime = strSetoutTime;
    }
}
