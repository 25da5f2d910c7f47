package com.rennorel.rennorel.bean;

/**
 * The member of the login reply, patched later by the IM login and the verification steps.
 */
public class UserBean {
    public String token;
    public String accid;
    public String nickName;
    public String portrait;
    public String memberQrCode;
    public String realName;
    public String identityCard;
    public String invitationCode;
    /** The prefix of the member's image URLs. */
    public String qiniuDomain;
    public int isRealNameAuth;
    public int isFaced;
    /** 0 none, 1 applied, 2 a logistics company. */
    public int isLogistical;
    public String logisCompanyName;
    public String logisCompanyLogo;
    /** null while the member has no store. */
    public MyStoreBean store;
}
