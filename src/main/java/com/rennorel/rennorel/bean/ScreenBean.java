/*
 * Holds the filter a screen hands back to its list: a document number, an order number, a
 * record-time range, a status and a tag. Each is a String left null when that field is not
 * filtered.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

/** The filter a screen activity hands back to its list (null = no filter). */
public class ScreenBean implements Serializable {
    private String docNo;
    private String orderNo;
    /**
     * Both ends of the range stay as text. Nothing here parses them or checks that the begin time
     * comes before the end time.
     */
    private String beginRecordTime;
    private String endRecordTime;
    private String status;
    private String tag;

    public String getDocNo() {
        return docNo;
    }

    public void setDocNo(String docNo) {
        this.docNo = docNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBeginRecordTime() {
        return beginRecordTime;
    }

    public void setBeginRecordTime(String beginRecordTime) {
        this.beginRecordTime = beginRecordTime;
    }

    public String getEndRecordTime() {
        return endRecordTime;
    }

    public void setEndRecordTime(String endRecordTime) {
        this.endRecordTime = endRecordTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
