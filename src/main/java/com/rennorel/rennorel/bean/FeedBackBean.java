/*
 * Holds one feedback entry: its id as text, the member id as an int, the content and the creation
 * time.
 */
package com.rennorel.rennorel.bean;

public class FeedBackBean {
    public String id;
    public int memberId;
    public String content;
    public String createTime;
}
