package com.rennorel.rennorel.bean;

/**
 * A registered member found for a phone number (im/addressBook, im/recommendfriends). name is set
 * on the client from the phone book.
 */
public class PhoneContactBean {
    public String mobile;
    public String name;
    public String nickname;
    public String nick_name;
    public String real_name;
    public String portrait;
    public String accid;
    public int isFriend;

    public String getMobile() { return mobile; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNickname() { return nickname; }
    public String getNick_name() { return nick_name; }
    public String getReal_name() { return real_name; }
    public String getPortrait() { return portrait; }
    public String getAccid() { return accid; }
    public int getIsFriend() { return isFriend; }
}
