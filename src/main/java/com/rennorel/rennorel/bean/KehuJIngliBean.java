package com.rennorel.rennorel.bean;

/**
 * An account manager (member/account-managers) whose number the user can dial.
 */
public class KehuJIngliBean {
    public String phone;

    public String getPhone() {
        return phone;
    }
}
