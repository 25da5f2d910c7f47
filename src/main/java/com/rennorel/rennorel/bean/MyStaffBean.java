package com.rennorel.rennorel.bean;

import java.util.List;

/**
 * One page of the logistics company's staff accounts (logisticalMember/getList).
 */
public class MyStaffBean {

    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /** A staff account: its member id, name and mobile number. */
    public static class RowsBean {
        public int memberId;
        public String nickName;
        public String mobile;

        public int getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
