/*
 * Holds a member's account, identity, balance and sign-in data in public mutable fields with no
 * accessors. It is Serializable, so an instance can be written with Java serialization. It
 * declares no serialVersionUID, so the runtime derives one from the class shape, and adding,
 * removing or retyping a field makes previously serialized instances fail to load.
 */
package com.rennorel.rennorel.bean;

import java.io.Serializable;

public class MemberBean implements Serializable {
    /**
     * These are String codes, so test them with equals, for example PERSONAL_TYPE.equals(type),
     * because == compares references.
     */
    public static final String PERSONAL_TYPE = "1"; //个人用户
    public static final String COMPANY_TYPE = "2"; //公司用户

    public boolean isChecked;
    public String token;
    public String app_id;
    public String busi_code;
    public int login_type;
    public String created_at;
    public String updated_at;
    public String role_id;
    public String member_type;
    public int is_chinapnr;
    public boolean mobile_verified;

    public String member_id;
    public String type; //1:个人，2:企业
    public String user_type;
    public String credential_code;
    public String avatar;
    public String balance;
    public String total_credit;
    public String credit_line;
    public String realname;
    public String real_name;
    public String license;
    public String id;
    public String sex;
    public String mobile;
    public String card_id;
    public String email;
    public String nickname;
    public String name;
    public String password_digest;
    public String recommendcode;
    public String recommend_code;
    public String sign_in_count;
    public String current_sign_in_at;
    public String last_sign_in_at;
    public String current_sign_in_ip;
    public String last_sign_in_ip;
    public String login;
    public String has_chinapnr;
    public String usr_identity;
    public String email_verified;
    public String deleted_at;
    public String amount;
    public String remember_created_at;

}
