/*
 * Carries one page of suppliers: rows holds the entries and last is a flag sent with them. Each
 * row is Serializable, with a long id and text contact fields, so a chosen supplier can be passed
 * on alone; the page object cannot.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/** One page of suppliers (supplier/listByPage). */
public class SupplierListBean {
    private List<RowsBean> rows;
    private boolean last;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    /** unitName is the company, atten the contact, contactPhone the company phone, mobile the contact's mobile. */
    public static class RowsBean implements Serializable {
        /**
         * A long id; narrowing it to int would lose large values.
         */
        private long id;
        private String unitName;
        private String atten;
        private String contactPhone;
        private String mobile;
        /**
         * The address is one free-text string, not split into parts.
         */
        private String addr;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getAtten() {
            return atten;
        }

        public void setAtten(String atten) {
            this.atten = atten;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }
    }
}
