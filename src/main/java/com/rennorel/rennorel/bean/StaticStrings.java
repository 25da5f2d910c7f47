/*
 * Gathers shared constants: a request code, keys for messages and events, action labels, and fixed
 * contact and message text. All are static final and set to compile-time constants, so javac
 * copies each value into any class that reads it. Changing a value therefore means recompiling
 * those readers too.
 */
package com.rennorel.rennorel.bean;

public class StaticStrings {

    /**
     * Set to 1; any other request codes compared against it need different values to be told
     * apart.
     */
    public final static int LOGIN_REQUEST_CODE = 1;
    public final static String NETWORK_ERROR = "";
    public final static String JIAN_DAN = "JIAN_DAN";
    public final static String MAIN_HOME = "MAIN_HOME";
    public final static String MAIN_MINE = "MAIN_MINE";
    public final static String ORDER_CONFIRM = "ORDER_CONFIRM";
    /**
     * These action labels hold Chinese text rather than upper-case keys like the constants above,
     * so matching on them ties logic to that wording.
     */
    public final static String LOAN_ACTION_CREATE = "新建申请";
    public final static String LOAN_ACTION_SUBMIT = "提交申请";
    public final static String LOAN_ACTION_ACCEPT = "申请通过";
    public final static String LOAN_ACTION_REJECT = "拒绝申请";
    public final static String LOAN_ACTION_RETURN = "退回申请";
    public final static String LOAN_ACTION_CANCEL = "取消申请";



    /*消息列表界面*/
    public final static String MESSAGE_LIST_DATA_UPDATE = "UPDATE_LIST_DATA";//更换数据
    /**
     * Here and in several constants below, the string value differs from the constant name, for
     * example MESSAGE_USER_LOGIN and MESSAGE_EVENT_FRIEND_NUMBER. Anything matching raw strings
     * must use the value, not the name.
     */
    public final static String MESSAGE_MANAGER_LOGIN = "MANAGER_LOGIN";//后台登陆
    public final static String MESSAGE_USER_LOGIN = "MEMBER_USER_LOGIN";//微信和app登陆
    /**
     * Lower-case values, unlike most keys here, as are READ and UNREAD.
     */
    public final static String INTERVIEW_TYPE = "interview";//约见
    public final static String VISIT_TYPE = "visit";//约访
    public final static String MESSAGE_EVENT_MANAGER_UPDATED = "MANAGER_UPDATEED";
    public final static String UNREAD = "unread";// 未读消息
    public final static String READ = "read";//已读消息
    public final static String MESSAGE_EVENT_UNREAD_MESSAGE_UPDATE = "UPDATE_UNREAD_MESSAGE";//未读消息数量的变化
    //好友界面
    public final static String MESSAGE_EVENT_FRIEND_NUMBER = "FRIEND_UPDATE";//好友数据变化
    public final static String MESSAGE_EVENT_P2P = "P2P";
    public final static String MESSAGE_EVENT_MESSAGE_NUMBER = "MESSAGE_NUMBER";//消息条数
    public final static String MESSAGE_EVENT_MEMBER_VERIFY = "MEMBER_VERIFY";//补充个人资料认证信息

    public final static String MESSAGE_UPDATE_CONFORM_INFO = "MESSAGE_UPDATE_CONFORM_INFO";
    public final static String MESSAGE_EVENT_MEMBER_CITY_CHANGE = "MEMBER_CITY_CHANGE";

    public final static String UPDATE_MEMBER_INFO = "UPDATE_MEMBER_INFO";//修改联系人成功,刷新联系人信息

    public final static String CREATE_ORDER_SUCCESS = "CREATE_ORDER_SUCCESS";//创建订单成功,刷新订单信息


    public final static String BUYYER_CHECK_ORDER_SUCCESS = "BUYYER_CHECK_ORDER_SUCCESS";

    public final static String UPDATE_STORE_INFO = "UPDATE_STORE_INFO";//修改店铺信息

    public final static String USER_LOGOUT = "USER_LOGOUT";//用户登出

    public final static String BUYYER_CREATE_ORDER_SUCCESS = "BUYYER_CREATE_ORDER_SUCCESS";//买家订单刷新

    public final static String ADD_NEW_GOODS = "ADD_NEW_GOODS";//增加商品后, 刷新


    public final static String BUSINESS_CREATE_ORDER_SUCCESS = "BUSINESS_CREATE_ORDER_SUCCESS";//商家订单刷新

    public final static String TOGGLE_ROLES_SUCCESS = "TOGGLE_ROLES_SUCCESS";//切换成功,刷新SPLASH
    public static final String SERVICE_PHONE_NUMBER = "02500000000";
    public static final String SMS_CONTENT = "智慧银行,您身边的口袋金融服务专家.";
    public static final String PAY_SUCCESS = "PAY_SUCCESS";
    public static final String CANCLE_COLLECTION_SUCCESS = "CANCLE_COLLECTION_SUCCESS";//取消收藏成功
    public static final String UPDATE_SHIPPING_ADDRESS_LIST = "UPDATE_SHIPPING_ADDRESS_LIST";//更新收货地址列表

    /**
     * Camel-case value, unlike the upper-case keys above it.
     */
    public static final String MESSAGE_UPDATE_IM_MSG = "updateImMessage";//更新消息
}
