package com.rennorel.rennorel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the store's admins (storeMember/list).
 */
public class SubAccountBean {
    public List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /** A store admin; Serializable, it goes to AddSubAccountActivity as "SubBean". */
    public static class RowsBean implements Serializable {
        public int storeMemberId;
        public String mobilePhone;
        public int storeMemberRoleId;
        public String roleName;

        public int getStoreMemberId() {
            return storeMemberId;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public int getStoreMemberRoleId() {
            return storeMemberRoleId;
        }
    }
}
