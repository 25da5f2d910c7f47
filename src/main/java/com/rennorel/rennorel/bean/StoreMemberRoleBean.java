package com.rennorel.rennorel.bean;

/**
 * A role a store admin can have (storeMemberRole/list).
 */
public class StoreMemberRoleBean {
    public int id;
    public String roleName;

    public int getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }
}
