package com.rennorel.rennorel.bean;

/**
 * The member info reply (member/info), read after an avatar upload.
 */
public class MemberInfoBean {
    public String portrait;

    public String getPortrait() {
        return portrait;
    }
}
