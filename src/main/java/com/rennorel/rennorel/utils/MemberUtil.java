package com.rennorel.rennorel.utils;

import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.ServiceBean;
import com.rennorel.rennorel.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The session of the logged-in member, held in static fields.
 */
public class MemberUtil {
    public static final int BUYER_TYPE = 1;
    public static final int STORE_TYPE = 2;

    public static UserBean member;
    /** "Bearer " and the login token, sent as the authorization header. */
    public static String cookie;
    public static int userType = BUYER_TYPE;
    public static String location;
    public static List<AddressBean> areaList = new ArrayList<>();
    public static List<ServiceBean> serviceList = new ArrayList<>();

    /** Forgets the member and the token; userType stays for MainActivity.logout to read. */
    public static void logout() {
        member = null;
        cookie = null;
    }
}
