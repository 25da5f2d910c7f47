/*
 * Four public, mutable String fields, with no methods or checks.
 */
package com.rennorel.rennorel.bean;

public class ServiceBean {
    public String accid;
    public String nickName;
    public String token;    // 用户登陆token
    public String mobile;
}
