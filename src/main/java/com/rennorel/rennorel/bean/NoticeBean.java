package com.rennorel.rennorel.bean;

/**
 * id is an int while userId is a String.
 */
public class NoticeBean {
    public String userName; //	操作用户名称
    public String title; //	公告标题
    public String content; //	公告内容
    public String userId; //	操作用户 ID
    public int id;
    public String createTime; //	创建时间
}
