/*
 * Holds the server endpoints the app calls, each a public static final String built by joining a
 * base host, a version path segment and a resource path. Most entries hang off BaseURL, the v1.0.0
 * tree. Others join BaseUpURL directly with VersionCode, VersionCode3 or an inline version
 * literal, so one resource family can be spread across several API versions. Two entries,
 * NewApkUrl and API_HETONG, use a host that is not BaseUpURL. Entries ending in '/' or '=', or
 * holding %n$s placeholders, are templates that callers finish by appending a value or by calling
 * String.format.
 */
package com.rennorel.rennorel.bean;

/**
 * Has no methods or instance state. Every field is a constant expression, so javac copies its
 * value into each class that reads it. A changed URL therefore takes effect only after those
 * calling classes are recompiled too.
 */
public class Urls {

    // BaseURL
    public static final String BaseUpURL = "https://www.tradeapp.example:5443";//https

    /**
     * This is the v5.2 prefix. Only entries that name VersionCode follow a change to it.
     * API_NEW_ORDER_LIST spells "/api/v5.2" as a literal and would keep the old value.
     */
    public static final String VersionCode = "/api/v5.2";
    /**
     * This is the v5.3 prefix, placed right after BaseUpURL. For example, API_NEW_LOGIN resolves
     * to BaseUpURL + "/api/v5.3/login", a sibling of BaseURL's "/api/v1.0.0" tree rather than a
     * child of it.
     */
    public static final String VersionCode3 = "/api/v5.3";


    /**
     * Every constant built on BaseURL inherits both the host and the v1.0.0 segment. For example,
     * API_REGISTER becomes BaseUpURL + "/api/v1.0.0/register". BaseURL must stay above its users
     * in the class, because Java rejects an initializer that names a static field declared later.
     */
    public static final String BaseURL = BaseUpURL + "/api/v1.0.0";

    /**
     * Uses its own host, scheme and port, and is not derived from BaseUpURL, so moving BaseUpURL
     * leaves it unchanged. API_UPDATE_VERTION carries the same "/version/apk" suffix under
     * BaseURL.
     */
    public static final String NewApkUrl = "http://www.tradeapp.example:9080/api/version/apk";//更新接口http

    /**
     * Fixed paths under BaseURL. Callers append nothing and send any parameters as a query or
     * body.
     */
    public static final String API_HOME_STORE = BaseURL + "/storeCategories/firstFive";
    public static final String API_MAIN_BUSINESS = BaseURL + "/storeCategories";//我的主营业务
    public static final String API_REGISTER = BaseURL + "/register";
    public static final String API_REGISTER_CODE = BaseURL + "/member/smsCode";
    /**
     * These three v1.0.0 login endpoints have v5.3 counterparts in API_NEW_LOGIN,
     * API_NEW_LOGIN_SMS and API_NEW_AUTO_LOGIN. Both sets exist side by side, so a caller picks a
     * version by picking the constant.
     */
    public static final String API_LOGIN = BaseURL + "/login";
    public static final String API_LOGIN_SMS = BaseURL + "/login-sms";
    public static final String API_AUTO_LOGIN = BaseURL + "/auto-login";//自动登录

    /**
     * The same three login paths as the BaseURL set, but joined to BaseUpURL through VersionCode3,
     * so they bypass the "/api/v1.0.0" segment entirely.
     */
    public static final String API_NEW_LOGIN = BaseUpURL + VersionCode3 + "/login";
    public static final String API_NEW_LOGIN_SMS = BaseUpURL + VersionCode3 +"/login-sms";
    public static final String API_NEW_AUTO_LOGIN = BaseUpURL + VersionCode3 +"/auto-login";

    public static final String API_NEWS = BaseURL + "/article/htp";//找资讯
    /**
     * The trailing slash marks a path prefix: the caller appends an identifier or sub-path.
     * API_GOODS_DETAIL uses the same "/goods/" suffix under "/api/v5.5".
     */
    public static final String API_GOODS = BaseURL + "/goods/";
    public static final String API_ADD_GOODS = BaseURL + "/goods/addAndModifyGoods";//添加或修改商品
    /**
     * Ends in '/', so the caller appends the article's identifier. API_GOV_DETAIL follows the same
     * pattern with "/articlesH5/".
     */
    public static final String API_NEWS_DETAIL = BaseURL + "/articlesHomeH5/";//头条详情
    public static final String API_AUTH_ENTICATION = BaseURL + "/authentication";//认证
    public static final String API_BANNER = BaseURL + "/ads/htp";//轮播图

    public static final String API_FEEDBACK = BaseURL + "/advise/create";//留言反馈接口
    /**
     * API_LEASE_HOLD, API_RECRUITMENT, API_JOB_DETAIL and API_LOGISTICS all end in '/'. Each
     * expects the caller to append a record identifier. Appending a value that already starts with
     * '/' would produce a double slash.
     */
    public static final String API_LEASE_HOLD = BaseURL + "/leasehold/";
    public static final String API_RECRUITMENT = BaseURL + "/recruitment/detail/";
    public static final String API_JOB_DETAIL = BaseURL + "/job/detail/";
    public static final String API_LOGISTICS = BaseURL + "/logistics/detail/";
    public static final String API_BANK_CARD_VALIDATE = BaseURL + "/bank_card/validate";//银行卡验证接口
    public static final String API_FACEID_IDCARD = BaseURL + "/faceId/idCard";//自动识别身份证号

    public static final String API_MY_STORE_INFO = BaseURL + "/store/self";//店铺信息接口
    public static final String API_ORDER_LIST = BaseURL + "/order/list";//订单管理列表接口
    public static final String API_MY_FEEDBACK = BaseURL + "/advise";//提交留言接口
    public static final String API_CAT_GOODS_LIST = BaseURL + "/goodsCat/getGoodsCatList";//获取产品分类接口
    /**
     * Resolves to exactly the same string as API_GOODS_GETGOODSLIST. Editing one of them does not
     * change the other.
     */
    public static final String API_GOODS_LIST = BaseURL + "/goods/getGoodsList";//商品列表接口
    public static final String API_UPDATE_MY_FEEDBACK = BaseURL + "/advise/update";//更新留言接口
    public static final String API_OPEN_STORE = BaseURL + "/store/setup";//开启店铺接口

    public static final String API_UPDATE_MY_STORE_INFO = BaseURL + "/store/update";//更新店铺信息接口
    public static final String API_UPDATE_PWD = BaseURL + "/member/changePwd";//修改登录密码接口
    public static final String API_FORGET = BaseURL + "/forgetPassword";//忘记密码接口
    public static final String API_SHIPPING_ADDRESS = BaseURL + "/address/getAddressList";//获取收货地址接口
    public static final String API_ADD_SHIPPING_ADDRESS = BaseURL + "/address/operateAddress";//添加或更新收货地址接口
    public static final String API_DELETE_SHIPPING_ADDRESS = BaseURL + "/address/deleteAddress";//删除收货地址接口
    public static final String API_SET_DEFAULT_SHIPPING_ADDRESS = BaseURL + "/address/setDefaultAddress";//设置默认收货地址接口

    public static final String API_JOB_RECRUITMENT_PLATFORM_LIST = BaseURL + "/job-recruitment/platform/list";
    public static final String API_ARTICLE_PLATFORM_LIST = BaseURL + "/article/platform/list";
    public static final String API_RECRUITMENT_PLATFORM_LIST = BaseURL + "/recruitment/platform/list";
    public static final String API_LEASE_HOLD_LIST = BaseURL + "/leasehold/list";
    public static final String API_LOGISTICS_PLATFORM_LIST = BaseURL + "/logistics/platform/list";
    public static final String API_REGISTER_ARGUEMENT = BaseURL + "/member/toMerchantAgreement";//跳转注册协议接口

    public static final String API_CITY_AND_COUNTRY = BaseURL + "/region/getLowerLevelRegionList";//选择区域数据
    public static final String API_STORE_VERFY = BaseURL + "/store/authSchedule";//店铺 认证接口
    public static final String API_IS_EXIST = BaseURL + "/store/isExist";//是否可创建店铺

    /**
     * Relative to BaseURL, unlike NewApkUrl, which carries the same "/version/apk" tail on a
     * different host.
     */
    public static final String API_UPDATE_VERTION = BaseURL + "/version/apk";//检测更新
    public static final String API_PROVINCE = BaseURL + "/region/getProvinceRegionList";//选择省
    public static final String API_STORESELECTION = BaseURL + "/store/selection";//主营业务 （店铺 ）
    public static final String API_STORE_PAYRENT = BaseURL + "/store/payRent";//店铺缴纳租金接口

    public static final String API_STOREAD_GETLIST = BaseURL + "/storeAd/getList";//获取店铺有关的广告接口
    public static final String API_PILOU = BaseURL + "/order/getAllStoreAndOrderAmount";//接口皮楼数据 （头条）
    /**
     * An absolute URL on its own host, independent of BaseUpURL. It ends with "document_id=", so
     * the caller appends the document identifier directly. Nothing here encodes that value, so it
     * must already be valid in a query string.
     */
    public static final String API_HETONG = "http://203.0.113.10:36000/contract/download.php?document_id=";//合同下载
    public static final String API_GOV_DETAIL = BaseURL + "/articlesH5/";//行业政策详情

    public static final String API_LOGISTICAL_FLOW_SUBMIT = BaseURL + "/logistical-flow/submit";//挂号进驻 提交 企业信息
    public static final String API_LOGISTICAL_FLOW_ALTERLOGO = BaseURL + "/logistical-flow/alterLogo";//挂号进驻 合同
    /**
     * The loan apply and info calls sit under v5.3, while API_GET_LOAN_AMOUNT and
     * API_SUBMIT_LOAN_AMOUNT use "/loans/" under v1.0.0. The two groups reach different path
     * trees.
     */
    public static final String API_LOAN_APPLY = BaseUpURL + VersionCode3 + "/loan/apply";//互贷 申请
    public static final String API_LOAN_INFO = BaseUpURL + VersionCode3 + "/loan/info";//互贷 可贷额
    public static final String API_LOANSH5_TO_LOANS = BaseURL + "/loansH5/to-loans";//跳转贷款页

    public static final String API_CART_ADD = BaseURL + "/cart/add";//添加购物车
    public static final String API_CART_LIST = BaseURL + "/cart/list";//购物车列表
    public static final String API_CART_UPDATE_NUM = BaseURL + "/cart/update-num";//购物车修改数量
    public static final String API_CART_UPDATE_PRODUCT = BaseURL + "/cart/update-product";//购物车输入
    public static final String API_CART_DELETE = BaseURL + "/cart/delete";//购物车删除
    public static final String API_CART_SETTLE = BaseURL + "/cart/settle";//购物车结算
    /**
     * Resolves to "/order/buyer-create" under v1.0.0.
     */
    public static final String API_CREATE_ORDER = BaseURL + "/order/buyer-create";//创建订单

    /**
     * Resolves to "/order/seller-create" under v1.0.0. API_ORDER_SELLER_CREATE reaches the same
     * path under "/api/v5.5".
     */
    public static final String API_BUYER_CREATE_ORDER = BaseURL + "/order/seller-create";//购买创建订单
    public static final String API_PAY = BaseURL + "/order/buyer-pay";//支付
    public static final String API_SELLER_PAY = BaseURL + "/order/seller-pay";
    public static final String API_ORDER_TRANSFER_STORE_ACCOUNT = BaseURL + "/order/transfer-store-account";//转账


    public static final String API_RDER_SIGN_SHIP = BaseURL + "/order/sign-ship";//签收

    public static final String API_ORDER_MONTH_REPORT = BaseURL + "/order/month-report";//计算创建订单时待还款金额月报
    /**
     * Both loan-amount calls use the v1.0.0 "/loans/" path, not the v5.3 "/loan/" path used by
     * API_LOAN_APPLY.
     */
    public static final String API_GET_LOAN_AMOUNT = BaseURL + "/loans/getLoansAmount";//获取额度接口
    public static final String API_SUBMIT_LOAN_AMOUNT = BaseURL + "/loans/subLoansAmount";//提交额度接口


    public static final String API_ORDER_PAYMENT_RECEIVE = BaseURL + "/order/payment-receive";//收款接口
    public static final String API_ORDER_SHOW_EPAY_CODE = BaseURL + "/order/show-epay-code";//显示打开易联支付的二维码
    public static final String API_ORDER_CONFIRM = BaseURL + "/order/confirm";//卖方确认接口
    public static final String API_ORDER_CANCEL_ORDER = BaseURL + "/order/cancel-order";//取消订单接口
    public static final String API_ORDER_REMOVE_ORDER = BaseURL + "/order/remove-order";//删除订单接口
    /**
     * Ends with "orderId=", so the download URL is complete only after the caller appends the
     * order identifier.
     */
    public static final String API_ORDER_TREATY_DOWN = BaseURL + "/order/treaty-down?orderId=";//订单协议下载

    public static final String API_ORDER_FLOW_LIST = BaseURL + "/order-flow/list";//订单日志接口
    public static final String API_GET_NOTICE = BaseURL + "/notice/getNoticeList";//消息通知接口
    public static final String API_TOGGLE_ROLES = BaseURL + "/member/toggleRoles";//切换身份接口
    public static final String API_TO_RELEASE = BaseURL + "/to-release";//到发布页接口

    public static final String API_MY_PUBLISH = BaseURL + "/publish/list";//我的发布接口

    public static final String API_MEMBER_INFO = BaseURL + "/member/info";//个人资料首页部分资料接口
    /**
     * A share link, not an API call. The caller appends the inviting member's code after
     * "invitationCode=".
     */
    public static final String SHARE_ADDRESS = BaseURL + "/member/to-register?invitationCode=";//分享注册地址

    public static final String API_STORE_DETAIL = BaseURL + "/store/detail";//获取店铺资料

    public static final String API_STORE_EXISTRECEIPTCODE = BaseURL + "/store/existReceiptCode";//易联接口
    public static final String API_STORE_GETPAYADDRESS = BaseURL + "/store/getPayAddress";//易联 缴费 url
    public static final String API_STORE_DO_AUTH = BaseURL + "/store/doAuth"; //店铺认证信息
    public static final String API_STORE_GETMONTHREPORT = BaseURL + "/store/getMonthReport";//店铺月报
    public static final String API_UPDATE_HEADER_IMG = BaseURL + "/member/update";

    public static final String API_GET_CERTIFICATETYPES = BaseURL  + "/certificateTypes";//获取证件类型
    public static final String API_IM_LOGIN=BaseURL+"/im/login";//IM登录
    public static final String API_IM_ADDRESSBOOK=BaseURL+"/im/addressBook";//IM通讯录
    public static final String API_IM_RECOMMENDFRIENDS=BaseURL+"/im/recommendFriends";//IM推荐列表
    public static final String API_SERVICE_LIST = BaseURL + "/im/getServices";//客服列表
    public static final String API_V3_GET_USERINFO = BaseURL + "/im/getUserinfo";//获取IM用户信息
    public static final String API_V3_GET_USERINFO_LIST = BaseURL + "/im/getUserinfos";//批量获取IM用户信息
    /**
     * These logisticalMember staff endpoints are on v1.0.0. The storeMember clerk endpoints that
     * use VersionCode3 form a separate path family.
     */
    public static final String API_LOGISTICALMEMBER_REMOVESTAFFACCOUNT=BaseURL+"/logisticalMember/removeStaffAccount";//移除店员

    public static final String API_LOGISTICALMEMBER_GETLIST=BaseURL+"/logisticalMember/getList";//查询所有店员
    public static final String API_LOGISTICALMEMBER_CREATESTAFFACCOUNT=BaseURL+"/logisticalMember/createStaffAccount";

    public static final String API_ORDER_STATISTICS_ORDER = BaseURL + "/order/statistics-order";
    public static final String API_ORDER_COUNT_ORDER_STATE = BaseURL + "/order/count-order-state";

    public static final String API_FACE_VERIFY = BaseURL + "/face/verify";

    public static final String API_LOGISTICAL_REQUEST_MATCHSUPPLYINFO=BaseURL+"/logistical-request/matchSupplyInfo";//匹配报价车源
    public static final String API_LOGISTICAL_REQUEST_CANCEL=BaseURL+"/logistical-request/cancel";//取消
    public static final String API_LOGISTICAL_REQUEST_SUBMIT=BaseURL+"/logistical-request/submit";//提交询价信息
    /**
     * Ends in '/' for an identifier to be appended. API_LOGISTICAL_REQUEST_CANCEL and
     * API_LOGISTICAL_REQUEST_SUBMIT extend the same "/logistical-request" path with fixed words.
     */
    public static final String API_LOGISTICAL_REQUEST = BaseURL + "/logistical-request/";//询价详情
    public static final String API_LOGISTICAL_ORDER_CREATE=BaseURL+"/logistical-order/create";//创建
    public static final String API_LOGISTICAL_RESERVE_REFUSE=BaseURL+"/logistical-reserve/refuse";//拒绝
    public static final String API_LOGISTICAL_RESERVE_ACCEPT=BaseURL+"/logistical-reserve/accept";//接受
    public static final String API_LOGISTICAL_ORDER_PAY=BaseURL+"/logistical-order/pay";//支付
    public static final String API_LOGISTICAL_ORDER_REQUEST_DETAIL=BaseURL+"/logistical-order/request-detail";//询价订单详情
    public static final String API_LOGISTICAL_ORDER_REQUEST_LIST=BaseURL+"/logistical-order/request-list";//已接单
    public static final String API_LOGISTICAL_ORDER_SUPPLY_DETAIL=BaseURL+"/logistical-order/supply-detail";//报价订单详情
    public static final String API_LOGISTICAL_ORDER_SUPPLY_LIST=BaseURL+"/logistical-order/supply-list";//已支付
    public static final String API_LOGISTICAL_REQUEST_LISTSELFPUBLISHEDBYPAGE=BaseURL+"/logistical-request/listSelfPublishedByPage";//我的询价列表
    public static final String API_LOGISTICAL_REQUEST_ENTRUST=BaseURL+"/logistical-request/entrust";//询价委托
    /**
     * A prefix ending in '/'. The caller appends the supply record's identifier.
     */
    public static final String API_LOGISTICAL_SUPPLY_SUPPLYINFOID=BaseURL+"/logistical-supply/";//报价订单详情
    public static final String API_LOGISTICAL_SUPPLY_MATCHREQUESTINFO=BaseURL+"/logistical-supply/matchRequestInfo";//匹配询价
    public static final String API_LOGISTICAL_SUPPLY_LISTSELFPUBLISHEDBYPAGE=BaseURL+"/logistical-supply/listSelfPublishedByPage";//我的报价列表
    public static final String API_LOGISTICAL_SUPPLY_CANCEL=BaseURL+"/logistical-supply/cancel";//取消接口
    public static final String API_LOGISTICAL_SUPPLY_INVITATION=BaseURL+"/logistical-supply/invitation";//邀请加入

    public static final String API_LOGISTICAL_SUPPLY_SUBMIT=BaseURL+"/logistical-supply/submit";//提交报价信息

    public static final String API_CANCLE_MY_COLLECTION = BaseURL + "/store/collectStore";
    public static final String API_MY_COLLECTION = BaseURL + "/store/myCollectStores";
    public static final String API_SEARCH_HOME_STORE = BaseURL + "/stores/searchOfHomePage";
    public static final String API_TOORDERAGREEMENT = BaseURL +"/member/toOrderAgreement";//交易关系
    public static final String API_EXIST_EPAY =  BaseURL +"/store/exist-epay";
    public static final String API_GET_E_PAY_QR_CODE =  BaseURL +"/order/epay-qrcode";

    public static final String API_ORDER_LIST_SIZE= BaseURL + "/order/count-order";//订单数量

    /**
     * Writes "/api/v5.2" as a literal instead of using VersionCode, so it resolves to the same
     * prefix today but will not follow a change to VersionCode. API_ORDER_LIST is the v1.0.0 form
     * of the same "/order/list" path.
     */
    public static final String API_NEW_ORDER_LIST = BaseUpURL+"/api/v5.2/order/list";
    public static final String API_GOODS_SET_PRIVATE = BaseURL+"/goods/set-private";
    public static final String API_GOODS_SETON_SHELF = BaseURL+"/goods/seton-shelf";
    public static final String API_GOODS_CHANGE_STOCK = BaseURL+"/goods/change-stock";
    public static final String API_ACCOUNT_NETWORK_INFO = BaseURL+"/account-network/info";
    /**
     * API_ACCOUNT_CAT_LIST, API_ACCOUNT_CAT_REPORT and API_ACCOUNT_FLOW_DELETE each end in '/' and
     * need a value appended. API_ADD_ACCOUNT_CAT and API_ADD_ACCOUNT_FLOW are complete as they
     * stand.
     */
    public static final String API_ACCOUNT_CAT_LIST = BaseURL+"/account/cat/list/";

    public static final String API_GET_ACCID= BaseURL+"/im/getAccid"; //获取IM使用的accid（Account ID）
    public static final String API_GET_ORDER_QR_CODE= BaseURL+"/order/getOrderQrCode"; //订单查看二维码
    public static final String API_GET_PAY_QR_CODE= BaseURL+"/order/getOrderPayQrCode"; //订单支付二维码
    /**
     * Uses an inline "/api/v5.5" and ends in '/'. For example, appending a goods id of "42" gives
     * BaseUpURL + "/api/v5.5/goods/42".
     */
    public static final String API_GOODS_DETAIL= BaseUpURL+"/api/v5.5"+"/goods/"; //商家首页, 商品详情

    public static final String API_STORE_ACCOUNT_DEFAULT = BaseURL+"/store-account/default";  //获取商家默认钱包
    public static final String API_STORE_ACCOUNT_INFO = BaseURL+"/store/account-info"; //商家钱包详情
    public static final String API_STORE_ACCOUNT_LIST = BaseURL+"/store-account/list";  //商家钱包列表
    public static final String API_ACCOUNT_FLOW_LIST = BaseURL+"/account/flow/list"; //商家钱包账户交易记录
    public static final String API_ACCOUNT_CAT_REPORT = BaseURL+"/account/cat/report/"; //商家钱包账户记账分类月报
    public static final String API_ADD_ACCOUNT_FLOW = BaseURL+"/account/flow/create";  //商家钱包账户新增记录
    public static final String API_DELETE_GOODS = BaseURL+"/goods/deleteGoods";//删除一条商品

    /**
     * Built with VersionCode, so it resolves to BaseUpURL + "/api/v5.2/order/scan-qrcode-pay".
     */
    public static final String API_ORDER_SCAN_QRCODE_PAY = BaseUpURL+VersionCode+"/order/scan-qrcode-pay";

    public static final String API_ACCOUNT_FLOW_DELETE = BaseURL+"/account/flow/delete/"; //商家钱包账户删除某条记录
    public static final String API_ADD_ACCOUNT_CAT = BaseURL+"/account/cat/create";  //商家钱包账户新增记账分类


    public static final String API_MEMBER_ACCOUNT_MANAGERS = BaseURL+"/member/account-managers";

    /**
     * Clerk account management uses v5.3 throughout, through VersionCode3, so these five entries
     * move together when that prefix changes.
     */
    public static final String API_STORE_MEMBER_CREATE_CLERK_ACCOUNT = BaseUpURL + VersionCode3 +"/storeMember/createClerkAccount"; //创建手机客户端店员账号
    public static final String API_STORE_MEMBER_REMOVE_CLERK_ACCOUNT = BaseUpURL + VersionCode3 +"/storeMember/removeClerkAccount"; //移除手机客户端店员账号
    public static final String API_STORE_MEMBER_LIST = BaseUpURL + VersionCode3 +"/storeMember/list"; //查询店铺所有店员账号
    public static final String API_STOREMEMBERROLE_LIST = BaseUpURL + VersionCode3 +"/storeMemberRole/list"; //查询店铺店员所有角色列表
    public static final String API_STOREMEMBER_MODIFYCLERKROLE = BaseUpURL + VersionCode3 +"/storeMember/modifyClerkRole"; //修改店员角色

    /**
     * The only entry with an inline "/api/v5.4" besides API_ORDER_DETAIL. Changing VersionCode or
     * VersionCode3 leaves it unchanged.
     */
    public static final String API_STORE_STOCK_NOTIFY = BaseUpURL + "/api/v5.4/store/stock-notify"; //店铺库存提醒列表
    public static final String API_STORE_SWITCHSTOCK = BaseUpURL + VersionCode + "/store/switchStock"; //切换店铺库存
    /**
     * The purchase lookups use an inline "/api/v5.5". API_PURCHASEGOODS_LIST places its path under
     * "/order/" rather than "/purchase/".
     */
    public static final String API_PURCHASE_SELECT = BaseUpURL + "/api/v5.5" + "/purchase/select"; //采购单下拉列表
    public static final String API_PURCHASE_LIST = BaseUpURL + "/api/v5.5" + "/purchase/list"; //采购记录列表：根据请购单id查询对应的采购记录列表
    public static final String API_PURCHASEGOODS_LIST = BaseUpURL + "/api/v5.5" + "/order/purchase-goods-list";//采购记录列表：根据采购单id查询采购商品记录列表
    /**
     * A v5.4 prefix ending in '/'. The caller appends the order identifier.
     */
    public static final String API_ORDER_DETAIL = BaseUpURL + "/api/v5.4" + "/order/detail/";
    /**
     * The buyList listing and detail paths stay on v1.0.0, while the purchase lookups above them
     * are on v5.5.
     */
    public static final String API_STOCK_BUYLIST_LISTDATABYPAGE = BaseURL + "/stock/buyList/listDataByPage";//采购记录列表
    public static final String API_STOCK_BUYLIST = BaseURL + "/stock/buyList/detail";//采购记录详情
    public static final String API_STOCKWAREHOUSEIN_CREATE = BaseURL +"/stock/warehouseIn/create";
    /**
     * Sales-slip creation uses v5.3, while API_STOCK_SALESSLIP, API_STOCK_SALESSLIP_LISTDATABYPAGE
     * and API_STOCK_SALESSLIP_DETAIL use v1.0.0.
     */
    public static final String API_STOCK_SALESSLIP_CREAT = BaseUpURL + VersionCode3 +"/stock/salesSlip/create"; //新增销售单

    public static final String API_IM_GETSELLERACCID = BaseURL +"/im/getSellerAccid"; // 获取seller_accid，也就是发起会话的用户accid会话
    /**
     * A String.format template with two positional slots. For example,
     * String.format(API_STOCKGOODS_INFO_SPECCHOICEITEMS_PGCID, "7", "9") ends in
     * "/specChoiceItems?pgcId=7&goodsRangeId=9". This works because no other '%' appears in the
     * string. API_STOCK_GOODSINFO_SPECCHOICEITEMS is the v1.0.0 path without a query.
     */
    public static final String API_STOCKGOODS_INFO_SPECCHOICEITEMS_PGCID = BaseUpURL + VersionCode +"/stock/goods-info/specChoiceItems?pgcId=%1$s&goodsRangeId=%2$s";
    /**
     * Both QR-code pre-create calls are on v5.2, whereas API_GET_E_PAY_QR_CODE and
     * API_GET_PAY_QR_CODE use BaseURL.
     */
    public static final String API_ORDER_GENERATE_EPAY_QRCODE = BaseUpURL + VersionCode +"/order/generate-epay-qrcode"; //易联预创建订单，返回二维码字符串（订单二维码）
    public static final String API_ORDER_GENERATE_ZY_QRCODE = BaseUpURL + VersionCode +"/order/generate-zy-qrcode"; //预创建订单，返回二维码字符串（订单二维码）


    /**
     * The three sign-logistics calls share the v5.3 prefix through VersionCode3.
     */
    public static final String API_ORDER_UPLOAD_SIGN_LOGISTICS = BaseUpURL + VersionCode3 + "/order/upload-sign-logistics"; //订单详情页签收商品接口上传物流信息
    public static final String API_ORDER_UPDATE_SIGN_LOGISTICS = BaseUpURL + VersionCode3 + "/order/update-sign-logistics"; //订单详情页签收商品接口
    public static final String API_ORDER_DETAIL_SIGN_LOGISTICS = BaseUpURL + VersionCode3 + "/order/detail-sign-logistics"; //订单详情页签收商品接口

    /**
     * The order action endpoints mix versions. Buyer-confirm, buyer-settle, seller-pay-arrears and
     * statics-overdue-order use VersionCode3. The others here use VersionCode. Switching one
     * action to another version means changing only that entry's prefix constant.
     */
    public static final String API_ORDER_SELLER_CONFIRM = BaseUpURL + VersionCode + "/order/seller-confirm"; //卖家操作订单接口确认订单
    public static final String API_ORDER_SELLER_REJECT = BaseUpURL + VersionCode + "/order/seller-reject"; //卖家操作订单接口：拒绝订单
    public static final String API_ORDER_BUYER_CONFIRM = BaseUpURL + VersionCode3 + "/order/buyer-confirm"; //买家操作订单接口确认订单
    public static final String API_ORDER_BUYER_REJECT = BaseUpURL + VersionCode + "/order/buyer-reject"; //买家操作订单接口：拒绝订单
    public static final String API_ORDER_BUYER_SETTLE = BaseUpURL + VersionCode3 + "/order/buyer-settle"; //买家操作订单接口：结算
    public static final String API_ORDER_SELLER_CONFIRM_SHIP = BaseUpURL + VersionCode + "/order/seller-confirm-ship"; //卖家操作订单接口：确认发货
    public static final String API_ORDER_SELLER_PAY_ARREARS = BaseUpURL + VersionCode3 + "/order/seller-pay-arrears"; //卖家操作订单接口：订单支付欠款
    public static final String API_ORDER_SELLER_ARREARS = BaseUpURL + VersionCode + "/order/seller-arrears"; //卖家操作订单接口：订单欠款
    public static final String API_ORDER_BUYER_ARREARS = BaseUpURL + VersionCode + "/order/buyer-arrears"; //买家操作订单接口：订单欠款
    public static final String API_ORDER_DIRECT_ARREARS = BaseUpURL + VersionCode + "/order/direct-arrears"; //线下直接欠款
    public static final String API_ORDER_SCAN_ARREARS = BaseUpURL + VersionCode + "/order/scan-arrears"; //扫码欠款
    public static final String API_ORDER_STATICS_ARREARS = BaseUpURL + VersionCode + "/order/statics-arrears"; //欠款统计
    public static final String API_ORDER_STATICS_OVERDUE_ORDER = BaseUpURL + VersionCode3 + "/order/statics-overdue-order"; //逾期订单统计
    public static final String API_ORDER_TOTAL_ARREARS = BaseUpURL + VersionCode + "/order/total-arrears"; //欠款合计
    /**
     * The stock catalogue endpoints use BaseURL. Entries that end in '/' (goods-info,
     * goods-classification, goods-range) expect an identifier to be appended.
     */
    public static final String API_STOCK_PGC_LISTALL = BaseURL + "/stock/pgc/listAll";  //获取所有品类列表
    public static final String API_STOCK_GOODS_RANGE_LISTBYPAGE = BaseURL + "/stock/goods-range/listByPage";  //获取商品系列
    public static final String API_STOCK_GOODS_INFO_LISTBYPAGE = BaseURL + "/stock/goods-info/listByPage";  //获取商品列表
    public static final String API_STOCK_GOODSINFO_SPECCHOICEITEMS = BaseURL + "/stock/goods-info/specChoiceItems";  //获取商品的规格列表
    public static final String API_STOCK_GOODS_INFO = BaseURL + "/stock/goods-info/";  //商品资料
    public static final String API_STOCK_GOODS_INFO_CREATESPECITEM = BaseURL + "/stock/goods-info/createSpecItem";  //新增或删除规格
    public static final String API_STOCK_GOODS_CLASSIFICATION_LISTALL = BaseURL + "/stock/goods-classification/listAll";  //获取商品分类

    public static final String API_STOCK_GOODS_CLASSIFICATION_CREATE = BaseURL + "/stock/goods-classification/create";  //创建商品分类
    public static final String API_STOCK_GOODS_CLASSIFICATION_UPDATE = BaseURL + "/stock/goods-classification/update";  //修改商品分类
    /**
     * Its text is the goods-classification prefix with a trailing '/'. The caller appends the
     * classification's identifier.
     */
    public static final String API_STOCK_GOODS_CLASSIFICATION_DELETE = BaseURL + "/stock/goods-classification/";  //删除商品分类
    public static final String API_STOCK_GOODS_INFO_CREATE =BaseURL + "/stock/goods-info/create";  //新增商品
    public static final String API_STOCK_GOODS_INFO_UPDATE = BaseURL + "/stock/goods-info/update"; //修改商品
    public static final String API_STOCK_GOODS_INFO_DELETE =BaseURL + "/stock/goods-info/delete";  //删除商品
    /**
     * Ends with "goodsRangeId=", so the caller appends the range identifier before the request is
     * sent.
     */
    public static final String API_STOCK_GOODS_INFO_DOCUMENTNO_GOODSRANGEID =BaseURL + "/stock/goods-info/documentNo?goodsRangeId="; //查询商品编号最大值
    public static final String API_STOCK_GOODS_RANGE_DOCUMENTNO = BaseURL + "/stock/goods-range/documentNo";  //查询系列商品编号最大值
    public static final String API_STOCK_GOODS_RANGE =BaseURL + "/stock/goods-range/"; //商品系列

    /**
     * Create, createGoods and update for goods ranges use an inline "/api/v5.5". The delete entry
     * below stays on BaseURL.
     */
    public static final String API_STOCK_GOODS_RANGE_CREATE = BaseUpURL + "/api/v5.5" + "/stock/goods-range/create";  //新增系列品类
    public static final String API_STOCK_GOODS_RANGE_CREATEGOODS = BaseUpURL + "/api/v5.5" + "/stock/goods-range/createGoods";  //新增系列商品品类（所见即所得）
    public static final String API_STOCK_GOODS_RANGE_UPDATE = BaseUpURL + "/api/v5.5" + "/stock/goods-range/update";  //更新系列品类
    /**
     * A template whose %1$s sits inside the path. For example,
     * String.format(API_STOCK_GOODS_RANGE_DELETE, "12") gives BaseURL +
     * "/stock/goods-range/12/delete".
     */
    public static final String API_STOCK_GOODS_RANGE_DELETE = BaseURL + "/stock/goods-range/%1$s/delete";  //删除系列品类

    /**
     * Resolves to exactly the same string as API_GOODS_LIST, so either constant reaches the same
     * endpoint.
     */
    public static final String API_GOODS_GETGOODSLIST = BaseURL + "/goods/getGoodsList";  //商品列表
    public static final String API_STOCK_BUYLIST_CREATE = BaseURL + "/stock/buyList/create";  //申购申请
    /**
     * Has no trailing '/', unlike API_STOCK_SUPPLIER_DELETE. Anything appended to it needs its own
     * separator.
     */
    public static final String API_STOCK_BUYLIST_CANCEL = BaseURL + "/stock/buyList";  //取消申购申请
    /**
     * Order creation on v5.5 through an inline literal. The v1.0.0 form of the seller-create path
     * is API_BUYER_CREATE_ORDER.
     */
    public static final String API_ORDER_SELLER_CREATE = BaseUpURL + "/api/v5.5" + "/order/seller-create";  //创建订单
    public static final String API_ORDER_SELLER_QUICK_CREATE = BaseUpURL + "/api/v5.5" + "/order/seller-quick-create";  //创建散单
    public static final String API_STOCK_SUPPLIER_CREATE = BaseURL + "/stock/supplier/create";  //创建供应商
    public static final String API_STOCK_SUPPLIER_UPDATE = BaseURL + "/stock/supplier/update";  //更新供应商
    public static final String API_STOCK_SUPPLIER_LISTBYPAGE = BaseURL + "/stock/supplier/listByPage";  //供应商列表
    /**
     * Ends in '/', so the caller appends the supplier's identifier.
     */
    public static final String API_STOCK_SUPPLIER_DELETE = BaseURL + "/stock/supplier/";  //移除供应商
    public static final String API_GOODS_SALE=BaseURL + "/goods/sale";   //退换货申请
    /**
     * API_STOCK_SALESRETURN ends in '/' for an identifier. API_STOCK_SALESRETURN_CANCLE is the
     * same path without the slash.
     */
    public static final String API_STOCK_SALESRETURN=BaseURL + "/stock/salesReturn/";   //退换货
    public static final String API_STOCK_SALESRETURN_CANCLE=BaseURL + "/stock/salesReturn";   //取消退换货


    public static final String API_STOCK_SALESRETURN_LISTDATABYPAGE=BaseURL + "/stock/salesReturn/listDataByPage";   //退换货列表
    public static final String API_STOCK_SALESRETURN_CREATE=BaseURL + "/stock/salesReturn/create";   //申请退换货


    public static final String API_STOCK_INVENTORY_LISTDATABYGOODSINFO= BaseURL + "/stock/inventory/listDataByGoodsInfo";  //查询商品库存信息
    public static final String API_STOCK_INVENTORY_LISTDATABYGOODSRANGE= BaseURL + "/stock/inventory/listDataByGoodsRange";  //查询系列库存信息
    public static final String API_STOCK_INVENTORYLIST_CREATE = BaseURL + "/stock/inventoryList/create";//新增盘点单
    public static final String API_STOCK_INVENTORYLIST_DETAIL = BaseURL + "/stock/inventoryList/detail";//盘点单详情
    public static final String API_STOCK_INVENTORYLIST_LISTBYPAGE = BaseURL + "/stock/inventoryList/listByPage";//盘点单列表
    public static final String API_STOCK_INVENTORYLIST_LOCK = BaseURL + "/stock/inventoryList/lock";//锁定库存
    public static final String API_STOCK_INVENTORYLIST_UNLOCK = BaseURL + "/stock/inventoryList/unlock";//解锁库存
    /**
     * The warehouseId query value is fixed inside the constant, so every caller sends that same
     * value unless it builds its own URL.
     */
    public static final String API_STOCK_INVENTORYLIST_STATUS = BaseURL + "/stock/inventoryList/status?warehouseId=1";//盘点状态
    public static final String API_STOCK_WAREHOUSEIN_LISTWILLINBYPAGE = BaseURL + "/stock/warehouseIn/listWillInByPage";//待入库列表
    public static final String API_STOCK_WAREHOUSEIN_LISTUNWAREHOUSEINGOODS = BaseURL + "/stock/warehouseIn/listUnWareHouseInGoods";//未入库商品
    public static final String API_STOCK_WAREHOUSEIN_LISTWAREHOUSEINGOODS = BaseURL + "/stock/warehouseIn/listWareHouseInGoods";//已入库商品
    public static final String API_STOCK_WAREHOUSEIN_REVE = BaseURL + "/stock/warehouseIn/reve";//入库审核
    public static final String API_STOCK_WAREHOUSEOUT_CREATE = BaseURL + "/stock/warehouseOut/create";//新增出库单
    public static final String API_STOCK_WAREHOUSEOUT_LISTWILLOUTBYPAGE = BaseURL + "/stock/warehouseOut/listWillOutByPage";//待出库列表
    public static final String API_STOCK_WAREHOUSEOUT_LISTHASOUTBYPAGE = BaseURL + "/stock/warehouseOut/listHasOutByPage";//已出库列表
    public static final String API_STOCK_WAREHOUSEOUT_LISTUNWAREHOUSEOUTGOODS = BaseURL + "/stock/warehouseOut/listUnWareHouseOutGoods";//未出库商品
    public static final String API_STOCK_WAREHOUSEOUT_LISTWAREHOUSEOUTGOODS = BaseURL + "/stock/warehouseOut/listWareHouseOutGoods";//已出库商品
    /**
     * A two-slot String.format template. For example, String.format(API_STOCK_WAREHOUSEOUT, "5",
     * "2") gives BaseURL + "/stock/warehouseOut/5?wareHouseIOType=2". API_STOCK_WAREHOUSEIN_DETAIL
     * uses the same pattern for "/stock/warehouseIn/".
     */
    public static final String API_STOCK_WAREHOUSEOUT = BaseURL + "/stock/warehouseOut/%1$s?wareHouseIOType=%2$s";//详情
    public static final String API_STOCK_SALESSLIP = BaseURL + "/stock/salesSlip";//销售单详情
    public static final String API_STOCK_SALESSLIP_LISTDATABYPAGE = BaseURL + "/stock/salesSlip/listDataByPage";//销售单列表
    public static final String API_STOCK_SALESSLIP_DETAIL = BaseURL + "/stock/salesSlip/detail";//销售单据
    public static final String API_STOCK_WAREHOUSEIN_LISTHASINBYPAGE = BaseURL + "/stock/warehouseIn/listHasInByPage";//列表已入库
    public static final String API_STOCK_WAREHOUSEIN_DETAIL  = BaseURL + "/stock/warehouseIn/%1$s?wareHouseIOType=%2$s";//入库详情
    public static final String API_STOCK_WAREHOUSEOUT_REVE = BaseURL + "/stock/warehouseOut/reve";//审核
    /**
     * Ends with "column=", so the caller appends the column name to request a document number.
     */
    public static final String API_STOCK_SEQUENCE_DOCNO = BaseURL + "/stock/sequence/docNo?column=";//新增or修改都可以获得

    public static final String API_STOCK_STOCKRETURNS_LISTDATABYPAGE =BaseURL + "/stock/stockReturns/listDataByPage";   //退货列表
    /**
     * API_STOCK_STOCKRETURNS and API_STOCK_STOCKRETURNS_CANCEL hold identical strings ending in
     * '/'. Only the request the caller sends separates detail from cancel.
     */
    public static final String API_STOCK_STOCKRETURNS = BaseURL + "/stock/stockReturns/";//销售退货详情
    public static final String API_STOCK_STOCKRETURNS_CANCEL = BaseURL + "/stock/stockReturns/";//销售退货取消
    public static final String API_STOCK_STOCKRETURNS_CREATE = BaseURL + "/stock/stockReturns/create";//申请退货

    /*积分*/
    public static final String API_INTEGRALS = BaseURL + "/integrals";//积分
    /**
     * The sign-in status and sign-in calls share the "/integral/" path, while API_INTEGRALS uses
     * the plural "/integrals".
     */
    public static final String API_INTEGRAL_HASSIGN = BaseURL + "/integral/hasSign";//是否已签到
    public static final String API_INTEGRAL_SIGN = BaseURL + "/integral/sign";//签到
    /**
     * Ends with "token=", so the mall page URL is complete only after the caller appends a token.
     */
    public static final String API_INTEGRAL_MALL = BaseURL + "/integral/mall?token=";//积分商城

    public static final String API_SHOWBUTTON = BaseURL + "/showButton";

    /*获取商品信息*/
    public static final String API_GOODS_SELECTION = BaseURL + "/goods/selection";//获取商品选择list信息
    /**
     * Built with VersionCode, so it resolves under "/api/v5.2", while API_GOODS_SELECTION and
     * API_GOODS_GETHOT use BaseURL.
     */
    public static final String API_GOODS_STATISTICS = BaseUpURL + VersionCode + "/goods/statistics";//获取商品统计信息
    public static final String API_GOODS_GETHOT = BaseURL + "/goods/getHot";//选中商品

    /*获取店铺信息*/
    public static final String API_STORE_GETHOT = BaseURL + "/store/getHot"; //选中店铺

    // 发现页地址，调用时拼接当前登录凭证 MemberUtil.cookie，如积分商城
    public static final String API_FIND = BaseURL + "/articlesH5?pageNo=1&authorization=";
}
