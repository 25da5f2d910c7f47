/*
 * Wraps the app's backend HTTP endpoints in static methods, one per call, and keeps a few login
 * values in the "user" SharedPreferences file. Most methods copy their arguments into a string
 * HashMap and hand it, with a fixed URL and the caller's NetWorkCallBack, to AsyncApiClient's
 * getWithString, postWithString or postWithJSONString, so the reply reaches the caller only
 * through that callback. File uploads instead build an xUtils multipart request, or an OkHttp form
 * through PostFormBuilder, add an Authorization header taken from MemberUtil.cookie, and report
 * through OnFileResponseListener or ResponseCallBack. Within this class MemberUtil.cookie is
 * assigned only by autoLogin and apiNewAutoLogin, from the value saveMemeberCredential stored
 * under "password", so the uploads carry whatever that field holds when they run.
 * MemberUtil.member supplies the token and store id that a few order and goods calls read
 * directly.
 */
package com.rennorel.rennorel.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rennorel.rennorel.AppApplication;
import com.rennorel.rennorel.bean.AddCheckBean;
import com.rennorel.rennorel.bean.AddSalesSlipBean;
import com.rennorel.rennorel.bean.AddressBean;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.bean.BuyListCreateBean;
import com.rennorel.rennorel.bean.CreateOrderBean;
import com.rennorel.rennorel.bean.GoodsBean;
import com.rennorel.rennorel.bean.GoodsSpecCreateBean;
import com.rennorel.rennorel.bean.LogisticsReleaseBean;
import com.rennorel.rennorel.bean.PurchaseListBean;
import com.rennorel.rennorel.bean.RowsBean;
import com.rennorel.rennorel.bean.SellerConfirmOrderBean;
import com.rennorel.rennorel.bean.StockSalesReturnCreateBean;
import com.rennorel.rennorel.bean.StockStockreturnsCreateBean;
import com.rennorel.rennorel.bean.StockWarehouseOutCreateBean;
import com.rennorel.rennorel.bean.StoreBean;
import com.rennorel.rennorel.bean.StoreDoAuthBean;
import com.rennorel.rennorel.interfaces.OnFileResponseListener;
import com.rennorel.rennorel.network.okhttp.OkHttpUtils;
import com.rennorel.rennorel.network.okhttp.builder.PostFormBuilder;
import com.rennorel.rennorel.network.okhttp.callback.ResponseCallBack;
import com.rennorel.rennorel.utils.APKVersionCodeUtils;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MoneyUtil;
import com.rennorel.rennorel.utils.ToastUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static; callers use the methods through the class name and get results only
 * through the callback or listener they pass in, since every method returns void.
 */
public class RequestData {
    /**
     * Name of the SharedPreferences file that every preference method here opens; username,
     * password, userType, the fingerprint flags and the no-hint flags all live in this one file,
     * so their keys share a single namespace.
     */
    private static String STORAGE_KEY = "user";

    //登录
    public static void Login(Context context, String mobile, String password, NetWorkCallBack callBack) {
        // Sends mobile and password as form fields to the v1.0.0 login endpoint; nothing is stored
        // locally here, and keeping the credential for later auto-login is left to
        // saveMemeberCredential.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/login";
        AsyncApiClient.postWithString(context, map, url, callBack);
    }

    //登录
    public static void apiNewLogin(Context context, String mobile, String password, String roleSymbol, NetWorkCallBack callBack) {
        // v5.3 login that adds three fields to the mobile and password: the chosen roleSymbol, the
        // installed app's version name from APKVersionCodeUtils and a fixed osType of "1";
        // apiNewAutoLogin and apiNewLoginSms send the same trio.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("roleSymbol", roleSymbol);
        map.put("appVersion", APKVersionCodeUtils.getVerName(context));
        map.put("osType", "1");
        String url = "https://www.trade-market.example:5443/api/v5.3/login";
        AsyncApiClient.postWithString(context, map, url, callBack);
    }

    /**
     * Restores a session without sending credentials as fields: it copies the value saved under
     * "password" into MemberUtil.cookie, which the upload methods in this class send as their
     * Authorization header, and then issues a GET to the auto-login endpoint.
     */
    public static void autoLogin(Context context, NetWorkCallBack callBack) {

        // When nothing was saved under "password", getString returns the "" default, so
        // MemberUtil.cookie is overwritten with that default rather than keeping an older value.
        SharedPreferences sp = context.getSharedPreferences(STORAGE_KEY, context.MODE_MULTI_PROCESS);
        String password = sp.getString("password", "");
        MemberUtil.cookie = password;
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/auto-login";

        // getWithString takes the URL before the map, the reverse of postWithString; the map here
        // is empty, so this method adds no parameters of its own.
        AsyncApiClient.getWithString(context, url, map, callBack);
    }

    /**
     * v5.3 form of autoLogin: it sets MemberUtil.cookie from the saved "password" value in the
     * same way, then POSTs the saved user type as roleSymbol with appVersion and osType.
     */
    public static void apiNewAutoLogin(Context context, NetWorkCallBack callBack) {

        SharedPreferences sp = context.getSharedPreferences(STORAGE_KEY, context.MODE_MULTI_PROCESS);
        String password = sp.getString("password", "");
        MemberUtil.cookie = password;
        Map<String, String> map = new HashMap<>();
        // getUserType falls back to MemberUtil.STORE_TYPE when saveUserType was never called; "" +
        // turns the int into its decimal text, so a saved type of 3 is sent as "3".
        map.put("roleSymbol", "" + getUserType(context));
        map.put("appVersion", APKVersionCodeUtils.getVerName(context));
        map.put("osType", "1");
        String url = "https://www.trade-market.example:5443/api/v5.3/auto-login";
        AsyncApiClient.postWithString(context, map, url, callBack);
    }

    //短信登录
    public static void loginSms(Context context, String mobile, String smsCode, NetWorkCallBack callBack) {
        // v1.0.0 sign-in by SMS code instead of password; registerCode is the method in this class
        // that asks the server to send a code to a mobile number.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/login-sms";
        AsyncApiClient.postWithString(context, map, url, callBack);
    }

    //短信登录
    public static void apiNewLoginSms(Context context, String mobile, String smsCode, String roleSymbol, NetWorkCallBack callBack) {
        // v5.3 SMS sign-in, sending the same roleSymbol, appVersion and osType trio as apiNewLogin
        // alongside the mobile and code.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        map.put("roleSymbol", roleSymbol);
        map.put("appVersion", APKVersionCodeUtils.getVerName(context));
        map.put("osType", "1");
        String url = "https://www.trade-market.example:5443/api/v5.3/login-sms";
        AsyncApiClient.postWithString(context, map, url, callBack);
    }

    /**
     * 保存用户名和密码
     */
    public static void saveMemeberCredential(String username, String password) {
        //步骤1：创建一个SharedPreferences对象
        SharedPreferences sp = AppApplication.getInstance().getSharedPreferences(STORAGE_KEY, Context.MODE_MULTI_PROCESS);

        //步骤2： 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sp.edit();

        //步骤3：将获取过来的值放入文件
        editor.putString("username", username);

        // The value stored under "password" is what autoLogin and apiNewAutoLogin later copy into
        // MemberUtil.cookie; this method opens the file through the application instance, so it
        // needs no caller context, and commit writes synchronously before it returns.
        editor.putString("password", password);

        //步骤4：提交
        editor.commit();
    }

    /**
     * Stores an int flag for one phone number in the same file as the credentials; getFingerprint
     * reads it back, so saving status 1 for phone "X" makes getFingerprint(context, "X") return 1.
     */
    public static void saveIsFingerprint(String phone, int status) {
        //步骤1：创建一个SharedPreferences对象
        SharedPreferences sp = AppApplication.getInstance().getSharedPreferences(STORAGE_KEY, Context.MODE_MULTI_PROCESS);

        //步骤2： 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sp.edit();

        // The phone string itself is the key, with no prefix, so a second save for the same phone
        // overwrites the first and the entry shares its namespace with "username", "password" and
        // "userType".
        editor.putInt(phone, status);

        //步骤4：提交
        editor.commit();
    }

    /**
     * Returns 0 for a phone that never had saveIsFingerprint called, so an absent entry cannot be
     * told apart from an explicitly saved 0.
     */
    public static int getFingerprint(Context context, String phone) {
        SharedPreferences sp = context.getSharedPreferences(STORAGE_KEY, context.MODE_MULTI_PROCESS);
        return sp.getInt(phone, 0);
    }

    /**
     * 获取用户名
     */
    public static String getUserName(Context context) {
        // Returns the username last written by saveMemeberCredential, or the "" default when none
        // was saved.
        SharedPreferences sp = context.getSharedPreferences(STORAGE_KEY, context.MODE_MULTI_PROCESS);

        return sp.getString("username", "");
    }

    /**
     * 保存登录者类型
     *
     * @param context
     */
    public static void saveUserType(Context context, int type) {
        //步骤1：创建一个SharedPreferences对象
        SharedPreferences sp = context.getSharedPreferences(STORAGE_KEY, context.MODE_MULTI_PROCESS);

        //步骤2： 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sp.edit();

        //步骤3：将获取过来的值放入文件
        editor.putInt("userType", type);

        //步骤4：提交
        editor.commit();
    }

    /**
     * 保存是否不再提示
     *
     * @param context
     */
    public static void saveIsNoHint(Context context, boolean isNoHint) {
        //步骤1：创建一个SharedPreferences对象
        SharedPreferences sp = context.getSharedPreferences(STORAGE_KEY, context.MODE_MULTI_PROCESS);
        // The flag is keyed by the currently saved username with "isNoHint" appended, so each
        // username keeps its own setting; for username "u1" the key becomes "u1isNoHint", which
        // means the username must be saved before this call for the flag to belong to that user.
        String username = sp.getString("username", "");
        //步骤2： 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sp.edit();

        //步骤3：将获取过来的值放入文件
        editor.putBoolean(username + "isNoHint", isNoHint);

        //步骤4：提交
        editor.commit();
    }

    public static boolean getIsNoHint(Context context) {
        SharedPreferences sp = context.getSharedPreferences(STORAGE_KEY, context.MODE_MULTI_PROCESS);
        // Rebuilds the same username + "isNoHint" key that saveIsNoHint writes, so changing the
        // saved username changes which flag is read; false is returned when no flag exists for
        // that user.
        String username = sp.getString("username", "");

        return sp.getBoolean(username + "isNoHint", false);
    }

    /**
     * 获取用户类型
     */
    public static int getUserType(Context context) {
        // Falls back to MemberUtil.STORE_TYPE when no type was saved; apiNewAutoLogin sends
        // whatever this returns as roleSymbol.
        SharedPreferences sp = context.getSharedPreferences(STORAGE_KEY, context.MODE_MULTI_PROCESS);

        return sp.getInt("userType", MemberUtil.STORE_TYPE);
    }

    //IM接口
    public static void imLogin(NetWorkCallBack callBack) {
        // Posts an empty form to the IM login endpoint; it uses the application instance as
        // context, as do most methods below, so it can run without an Activity.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/im/login";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void imService(NetWorkCallBack callBack) {
        // Posts an empty form to fetch the IM services list.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/im/getServices";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void getAccid(String phone, NetWorkCallBack callBack) {
        // Sends the phone under the key mobilePhone to look up that user's IM account id.
        Map<String, String> map = new HashMap<>();
        map.put("mobilePhone", phone);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/im/getAccid";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void getUserInfo(NetWorkCallBack callBack) {
    }

    public static void getCustomsInfo(List<String> accidList, NetWorkCallBack callBack) {
        JSONArray array = new JSONArray();
        for (String accid : accidList) {
            array.add(accid);
        }
    }


    /*
首页
 */
    public static void getBanner(NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/ads/htp";
        // Fetches the home banner by GET with null as the parameter map, so the request carries no
        // parameters from this method.
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, null, callBack);
    }


//获取版本号

    public static void updateVertion(NetWorkCallBack callBack) {

        Map<String, String> map = new HashMap<>();

        // The version check targets a different port and path from the other API calls in this
        // class; null is passed for the parameters.
        String url = "http://www.trade-market.example:9080/api/version/apk";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, null, callBack);
    }

    public static void getNews(NetWorkCallBack callBack) {
        // GETs the home-page article list with no parameters.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/article/htp";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, null, callBack);
    }

    public static void getStores(NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // GETs the storeCategories/firstFive endpoint with null parameters; getMainBusiness
        // fetches the full category list instead.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/storeCategories/firstFive";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, null, callBack);
    }

    /*
注册流程
 */
    public static void registerCode(String mobile, String position, NetWorkCallBack callBack) {
        // Asks the server to send an SMS code to mobile; position is passed through unchanged,
        // with its allowed values defined by the caller and the server.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("position", position);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/member/smsCode";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void register(String mobile, String smsCode, String nickname, String password, NetWorkCallBack callBack) {
        // Creates an account from the mobile, the SMS code, a nickname and a password, all as
        // plain form fields.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        map.put("nickname", nickname);
        map.put("password", password);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/register";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }


    /*
 忘记密码
  */
    public static void forget(String mobile, String smsCode, String password, NetWorkCallBack callBack) {
        // Resets the password for mobile using an SMS code, so no old password is needed, unlike
        // updatePwd.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        map.put("password", password);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/forgetPassword";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }


    /*
更改密码
 */
    public static void updatePwd(String oldPassword, String newPassword, NetWorkCallBack callBack) {
        // Changes the signed-in account's password by sending both old and new values; nothing
        // local is updated, so the value saved under "password" stays as it was.
        Map<String, String> map = new HashMap<>();
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/member/changePwd";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }


    /*
意见反馈
 */
    public static void createFeedback(String content, NetWorkCallBack callBack) {
        // Posts the feedback text as a new entry; updateFeedback edits an existing one by id.
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/advise/create";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void updateFeedback(String content, String id, NetWorkCallBack callBack) {
        // Edits an existing feedback entry: id selects the entry and content replaces its text.
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("id", id);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/advise/update";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void getFeedBack(NetWorkCallBack callBack) {
        // GETs the user's feedback list with null parameters.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/advise";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, null, callBack);

    }

    /*
切换身份
 */
    public static void toggleRoles(String roleSymbol, NetWorkCallBack callBack) {
        // Asks the server to switch the account's role; the local userType kept by saveUserType is
        // not touched here, so callers that rely on getUserType must save the new type themselves.
        Map<String, String> map = new HashMap<>();
        map.put("roleSymbol", roleSymbol);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/member/toggleRoles";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
商家收藏
 */

    public static void getCollections(int page, NetWorkCallBack callBack) {
        // Pages through the stores the user has collected; page is sent as decimal text under
        // pageNo, so page 2 becomes "2", and pageSize is fixed at "10".
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + page);
        map.put("pageSize", "10");
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/myCollectStores";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void cancleCollections(String storeId, int type, NetWorkCallBack callBack) {
        // Posts storeId and an int type, sent as decimal text, to the collectStore endpoint; the
        // allowed type values are defined by the server.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("type", "" + type);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/collectStore";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }


    //获取订单列表
    public static void getOrder(int page, int status, NetWorkCallBack callBack) {
        // Lists orders of one status by GET; this endpoint names its page field pageNum, whereas
        // getCollections and searchStore use pageNo.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "10");
        map.put("status", "" + status);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //获取订单数量
    public static void getOrderSize(NetWorkCallBack callBack) {
        // Reads MemberUtil.member.token directly, so it throws NullPointerException if
        // MemberUtil.member is still null; the token travels as a parameter, not as a header.
        Map<String, String> map = new HashMap<>();
        map.put("token", MemberUtil.member.token);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/count-order";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //获取订单数量
    public static void apiOrderCountOrderState(NetWorkCallBack callBack) {
        // GETs per-state order counts with an empty map; unlike getOrderSize it sends no token
        // parameter.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/count-order-state";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /*
收获地址
 */
    public static void getShippingAddress(NetWorkCallBack callBack) {
        // POSTs with null instead of a map; what postWithString does with null is decided inside
        // AsyncApiClient.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/address/getAddressList";
        AsyncApiClient.postWithString(AppApplication.getInstance(), null, url, callBack);
    }


    public static void deleteShippingAddress(int addressId, NetWorkCallBack callBack) {
        // Sends the int id as decimal text under addressId to delete that address.
        Map<String, String> map = new HashMap<>();
        map.put("addressId", "" + addressId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/address/deleteAddress";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void setDefaultShippingAddress(int addressId, NetWorkCallBack callBack) {
        // Sends the int id as decimal text under addressId to make that address the default.
        Map<String, String> map = new HashMap<>();
        map.put("addressId", "" + addressId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/address/setDefaultAddress";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void addShippingAddress(boolean isaddAddress, AddressBean addressBean, NetWorkCallBack callBack) {
        // Copies every AddressBean field into the form as text; the numeric region ids are
        // converted with "" +, so a provinceId of 11 is sent as "11".
        Map<String, String> map = new HashMap<>();
        map.put("consigneeName", addressBean.consigneeName);
        map.put("provinceId", "" + addressBean.provinceId);
        map.put("cityId", "" + addressBean.cityId);
        map.put("countyId", "" + addressBean.countyId);
        map.put("provinceName", addressBean.provinceName);

        map.put("cityName", addressBean.cityName);
        map.put("countyName", addressBean.countyName);
        map.put("detailAddress", addressBean.detailAddress);
        map.put("phoneNumber", addressBean.phoneNumber);

        map.put("isDefaultAddress", "" + addressBean.isDefaultAddress);

        // The flag selects create or edit on the one operateAddress endpoint: with isaddAddress
        // true no addressId is sent, and with false the bean's id is added, so id 15 goes out as
        // addressId "15" and names the record to update.
        if (!isaddAddress) {
            map.put("addressId", "" + addressBean.id);
        }

        String url = "https://www.trade-market.example:5443/api/v1.0.0/address/operateAddress";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void getProvince(NetWorkCallBack callBack) {
        // Posts an empty form to get the top-level region list; getCityAndCountry fetches lower
        // levels from a region id.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/region/getProvinceRegionList";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void getCityAndCountry(int regionId, NetWorkCallBack callBack) {
        // Posts regionId, as decimal text, to fetch the regions one level below it; passing one of
        // the returned ids goes one level further down.
        Map<String, String> map = new HashMap<>();
        map.put("regionId", "" + regionId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/region/getLowerLevelRegionList";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

	/*
	商家认证
	 */

    public static void storeIsExit(NetWorkCallBack callBack) {
        // Posts an empty form to the store/isExist endpoint for the signed-in account.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/isExist";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void storeDoAuth(StoreDoAuthBean storeAuthBean, NetWorkCallBack callBack) {
        // Copies the StoreDoAuthBean fields into the form one by one; only customType is converted
        // with "" +, the others are put as they are, so a null field is placed in the map as null.
        Map<String, String> map = new HashMap<>();
        map.put("customType", "" + storeAuthBean.customType);
        map.put("clientName", storeAuthBean.clientName);
        map.put("sname", storeAuthBean.sname);
        map.put("certificateNo", storeAuthBean.certificateNo);
        map.put("mobileNo", storeAuthBean.mobileNo);
        map.put("address", storeAuthBean.address);
        map.put("accountNumber", storeAuthBean.accountNumber);
        map.put("accountNetworkId", storeAuthBean.accountNetworkId);
        Log.e("shmshmshm", "storeAuthBean.accountNetworkId = " + storeAuthBean.accountNetworkId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/doAuth";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
   认证信息
    */
    public static void getCertificateTypes(NetWorkCallBack callBack) {
        // GETs the certificate type list with null parameters.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/certificateTypes";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, null, callBack);
    }

    public static void getMainBusiness(NetWorkCallBack callBack) {
        // GETs the full store-category list, whereas getStores calls the firstFive endpoint.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/storeCategories";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, null, callBack);
    }


    public static void getMyStore(NetWorkCallBack callBack) {
        // GETs the signed-in user's own store with null parameters.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/self";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, null, callBack);
    }

	/*
	开通商铺
	 */

    public static void openStore(StoreBean storeBean, OnFileResponseListener listener) {
        // Creates a store with a multipart POST through xUtils: the logo path is wrapped in a File
        // and sent as the logo part, the text fields follow, and MemberUtil.cookie goes in the
        // Authorization header.
        File file = new File(storeBean.logo);
        RequestParams params = new RequestParams();
        params.addBodyParameter("logo", file, "multipart/form-data");
        params.addBodyParameter("sname", storeBean.sname);
        params.addBodyParameter("categoryIds", storeBean.categoryIds);
        params.addBodyParameter("address", storeBean.address);
        params.addBodyParameter("cellphone", storeBean.cellphone);
        params.addBodyParameter("introduce", storeBean.introduce);
        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/store/setup";
        HttpUtils httpUtils = new HttpUtils();
        // Socket timeout of 20 * 1000 ms, that is 20 seconds; every xUtils upload method here
        // builds its own HttpUtils with this same value.
        httpUtils.configSoTimeout(20 * 1000);
        // onStart and onLoading below only defer to the superclass, so no upload progress reaches
        // the listener; only onSuccess and onFailure act.
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        // info.result is the raw body text, which fastjson maps onto BaseResponse
                        // so its code and message can be checked.
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Only code 0 reaches listener.onFileResponse; any other code shows
                        // model.message as a toast and the listener is not called at all, so a
                        // caller waiting on the listener gets no callback when the server refuses
                        // the store.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            ToastUtil.showShortTip(model.message);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // Transport errors go to listener.onFailure with the error text and are
                        // also shown as a toast, so a caller that toasts in onFailure shows the
                        // message twice.
                        listener.onFailure(arg1);
                        ToastUtil.showShortTip(arg1);
                    }
                });


    }

    /**
     * Updates only the store logo: entityField, storeId and the logo file go to store/update, the
     * same endpoint updateStore uses with the full field set.
     */
    public static void updateStoreHead(StoreBean storeBean, OnFileResponseListener listener) {
        RequestParams params = new RequestParams();
        // If adding any part throws, the stack trace is printed, the remaining parts in the block
        // are skipped, and the request below is still sent with whatever was added before the
        // exception.
        try {
            params.addBodyParameter("entityField", storeBean.entityField);
            File file = new File(storeBean.logo);
            params.addBodyParameter("storeId", storeBean.storeId);
            params.addBodyParameter("logo", file, "multipart/form-data");

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Authorization header is added outside the try block, so it is present even when
        // adding a part failed.
        params.addHeader("Authorization", MemberUtil.cookie);


        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/store/update";
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Same reply routing as openStore: code 0 goes to the listener, any other
                        // code only to a toast.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            ToastUtil.showShortTip(model.message);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // Transport failures reach the listener and a toast, as in openStore.
                        listener.onFailure(arg1);
                        ToastUtil.showShortTip(arg1);
                    }
                });


    }

    /**
     * Sends the full store profile with a new logo file to store/update; storeId selects the
     * store, and isEnableStore travels with the other text fields.
     */
    public static void updateStore(StoreBean storeBean, OnFileResponseListener listener) {
        RequestParams params = new RequestParams();
        // As in updateStoreHead, an exception while adding parts is printed and the request still
        // goes out; the logo is added last, so the text fields are already in place if the file
        // part fails.
        try {
            params.addBodyParameter("storeId", storeBean.storeId);
            params.addBodyParameter("entityField", storeBean.entityField);
            params.addBodyParameter("sname", storeBean.sname);
            params.addBodyParameter("categoryIds", storeBean.categoryIds);
            params.addBodyParameter("address", storeBean.address);
            params.addBodyParameter("cellphone", storeBean.cellphone);
            params.addBodyParameter("introduce", storeBean.introduce);
            params.addBodyParameter("isEnableStore", storeBean.isEnableStore);
            File file = new File(storeBean.logo);
            params.addBodyParameter("logo", file, "multipart/form-data");

        } catch (Exception e) {
            e.printStackTrace();
        }

        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/store/update";
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // On a non-zero code the whole parsed reply is logged and its message
                        // toasted; the listener is called only for code 0.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            Log.e("shmshmshm", "model = " + JSON.toJSONString(model));
                            ToastUtil.showShortTip(model.message);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // Both the exception and its message are logged before the message goes to
                        // the listener and to a toast.
                        Log.e("shmshmshm", "arg0 = " + arg0);
                        Log.e("shmshmshm", "arg1 = " + arg1);
                        listener.onFailure(arg1);
                        ToastUtil.showShortTip(arg1);
                    }
                });


    }

    /*
    商品接口
     */

    public static void getGoodList(NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // The store id is only added when MemberUtil.member is set: with no member the form stays
        // empty, and with a member but no store an empty storeId is sent instead.
        if (MemberUtil.member != null) {
            if (MemberUtil.member.store != null) {
                // "" + turns the numeric store id into text, so store 42 is sent as "42".
                map.put("storeId", "" + MemberUtil.member.store.id);
            } else {
                map.put("storeId", "");
            }
        }

        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/getGoodsList";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void getGoodCatList(NetWorkCallBack callBack) {
        // Posts an empty form to fetch the goods category list.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/goodsCat/getGoodsCatList";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void addGood(GoodsBean storeBean, OnFileResponseListener listener) {
        // Adds or edits one goods item with a single multipart POST to addAndModifyGoods; the
        // goodsId field carries storeBean.id, and the same endpoint handles both cases.
        RequestParams params = new RequestParams();
        params.addBodyParameter("gname", storeBean.gname);
        params.addBodyParameter("number", storeBean.number);
        params.addBodyParameter("price", storeBean.price);
        params.addBodyParameter("classifyId", "" + storeBean.classifyId);
        // Reads MemberUtil.member.store.id directly, so both member and its store must be set or
        // this throws NullPointerException before anything is sent.
        params.addBodyParameter("storeId", "" + MemberUtil.member.store.id);
        params.addBodyParameter("classifyName", storeBean.classifyName);
        params.addBodyParameter("isSend", "" + storeBean.isSend);
        // Each image path becomes its own file part, all under the same name "files", in list
        // order, so three paths give three files parts and an empty imageList gives none;
        // imageList itself must not be null.
        for (int i = 0; i < storeBean.imageList.size(); i++) {
            params.addBodyParameter("files", new File(storeBean.imageList.get(i)), "multipart/form-data");
        }
        params.addBodyParameter("customClassify", storeBean.customClassify);
        params.addBodyParameter("goodsDescription", storeBean.goodsDescription);
        params.addBodyParameter("standards", storeBean.standards);
        params.addBodyParameter("goodsId", "" + storeBean.id);
        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/goods/addAndModifyGoods";
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Code 0 reaches the listener; any other code is only toasted, as in
                        // openStore.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            ToastUtil.showShortTip(model.message);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // Transport failures reach the listener and a toast.
                        listener.onFailure(arg1);
                        ToastUtil.showShortTip(arg1);

                    }
                });


    }

    public static void deleteGoods(int goodsId, NetWorkCallBack callBack) {
        // Sends the int goods id as decimal text to delete that item.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", "" + goodsId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/deleteGoods";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
    查询商铺
     */
    public static void searchStore(String storeName, String categoryId, int pageNo, NetWorkCallBack callBack) {
        // Searches stores by GET with pageSize fixed at 10; storeName is left out when null, while
        // categoryId is always put, even when null.
        Map<String, String> map = new HashMap<>();
        if (storeName != null) {
            map.put("storeName", storeName);
        }
        map.put("categoryId", categoryId);
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "10");
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stores/searchOfHomePage";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*商铺详情*/
    public static void storeDetail(String storeId, int pageNo, NetWorkCallBack callBack) {
        // GETs the detail of one store with storeId as the only parameter.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/detail";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

//商品流水详情

    public static void getOrderDetail(int id, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();

        // The id is appended as the last path segment on the v5.4 API, so id 88 requests
        // order/detail/88; null is passed for the parameters.
        String url = "https://www.trade-market.example:5443/api/v5.4/order/detail/" + id;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, null, callBack);
    }

    /*
           创建订单
    */
    public static void createOrder(CreateOrderBean bean, NetWorkCallBack callBack) {

        // Builds the order as a JSON object rather than a form, taking the shipping details from
        // bean.addressBean, and posts its text through postWithJSONString to buyer-create.
        JSONObject object = new JSONObject();
        // bean.addressBean must be non-null, since its id, consignee name and phone number are
        // read directly.
        object.put("addressId", bean.addressBean.id);
        object.put("shipName", bean.addressBean.consigneeName);
        object.put("shipContact", bean.addressBean.phoneNumber);
        object.put("storeId", bean.storeId);
        JSONArray jsonArray = new JSONArray();
        // Each selected RowsBean becomes one entry of listGoodsVo in list order, so two selected
        // rows give a two-element array; shipNum takes the row's selectNum.
        for (int i = 0; i < bean.selectDataList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            RowsBean rowsBean = bean.selectDataList.get(i);
            jsonObject.put("goodsId", rowsBean.id);
            jsonObject.put("goodsName", rowsBean.name);
            // goodsUnit takes the row's standards value, and goodsCatId and goodsCatName come from
            // its classify fields.
            jsonObject.put("goodsUnit", rowsBean.standards);
            jsonObject.put("goodsCatId", rowsBean.classifyId);
            jsonObject.put("goodsCatName", rowsBean.classifyName);
            jsonObject.put("goodsPrice", rowsBean.price);
            jsonObject.put("shipNum", rowsBean.selectNum);
            jsonArray.add(jsonObject);

        }

        object.put("listGoodsVo", jsonArray);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/buyer-create";
        // object.toString() serialises the JSONObject to JSON text, which postWithJSONString sends
        // as the request body.
        AsyncApiClient.postWithJSONString(AppApplication.getInstance(), object.toString(), url, callBack);


    }

//    卖家购买时 创建订单
    public static void buyerCreateOrder(CreateOrderBean bean, NetWorkCallBack callBack) {

        // Counterpart of createOrder that posts to seller-create: the shipping name, contact and
        // address come from plain bean fields instead of an AddressBean, and deal amount, advance
        // amount and remark are added at the top level.
        JSONObject object = new JSONObject();
        object.put("shipName", bean.shipName);
        object.put("shipContact", bean.shipContact);
        object.put("shipAddress", bean.shipAddress);
        object.put("storeId", bean.storeId);
        object.put("dealAmount", bean.dealAmount);
        object.put("advanceAmount", bean.advanceAmount);
        object.put("dealRemark", bean.dealRemark);
        JSONArray jsonArray = new JSONArray();
        // Goods come from selectGoodsList of GoodsBean; gname fills goodsName and goodsNum fills
        // shipNum.
        for (int i = 0; i < bean.selectGoodsList.size(); i++) {
            JSONObject jsonObject = new JSONObject();
            GoodsBean rowsBean = bean.selectGoodsList.get(i);
            jsonObject.put("goodsId", rowsBean.id);
            jsonObject.put("goodsName", rowsBean.gname);
            jsonObject.put("goodsUnit", rowsBean.standards);
            jsonObject.put("goodsCatId", rowsBean.classifyId);
            jsonObject.put("goodsCatName", rowsBean.classifyName);
            // goodsPrice is used when set, otherwise the listed price: price 10 with goodsPrice 8
            // sends 8, and price 10 with goodsPrice null sends 10.
            if(rowsBean.goodsPrice!= null){
                jsonObject.put("goodsPrice", rowsBean.goodsPrice);

            }else{
                jsonObject.put("goodsPrice", rowsBean.price);
            }
            jsonObject.put("shipNum", rowsBean.goodsNum);
            jsonArray.add(jsonObject);

        }

        object.put("listGoodsVo", jsonArray);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/seller-create";
        // Posts the serialised JSON text, not a form, to the seller-create endpoint.
        AsyncApiClient.postWithJSONString(AppApplication.getInstance(), object.toString(), url, callBack);


    }
      /*
     生成二维码
      */
    public static void getQrCode(String orderId, String type, NetWorkCallBack callBack) {
        // Posts orderId and type to get a QR code for that order; type is passed through as given.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("type", type);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/getOrderQrCode";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
   预付
    */
    public static void orderConfirm(String orderId, String advanceAmout, String dealAmout, String dealRemark, NetWorkCallBack callBack) {
        // Posts the agreed deal and advance amounts with a remark for one order; the keys
        // dealAmout and advanceAmout are sent exactly as spelled here.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("dealAmout", dealAmout);
        map.put("advanceAmout", advanceAmout);
        map.put("dealRemark", dealRemark);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/confirm";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
   支付
    */
    public static void orderPay(String orderId, String payAmout, NetWorkCallBack callBack) {
        // Buyer payment for an order: the amount goes under the key payAmount, while sellerPay
        // sends its amount under payAmout; each key is sent exactly as written.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payAmount", payAmout);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/buyer-pay";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }
    /*
 查看审核状态
  */

    public static void storeVerfy( NetWorkCallBack callBack) {
        // GETs the store's authentication progress with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/authSchedule";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /*
            首页排楼
             */
    public static void getHomePiLou(NetWorkCallBack callBack) {
        // GETs the store and order amount totals with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/getAllStoreAndOrderAmount";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }
    /*
       个人主页
        */


    public static void apiMemberInfo(NetWorkCallBack callBack) {

        // GETs the signed-in member's profile with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/member/info";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

        /*
       获取通知
        */

    public static void getNotice(NetWorkCallBack callBack) {
        // Posts an empty form to fetch the notice list.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/notice/getNoticeList";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

  /*
获取贷款金额
 */

    public static void getLoanAmount(String type, NetWorkCallBack callBack) {
        // Posts type to fetch the loan amount available for it.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/loans/getLoansAmount";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }
     /*
   确认贷款
    */

    public static void submitLoanAmount(String type, String realAmount, NetWorkCallBack callBack) {
        // The argument named type is sent under the key id, next to realAmount, so callers pass
        // the record id in that position.
        Map<String, String> map = new HashMap<>();
        map.put("id", type);
        map.put("realAmount", realAmount);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/loans/subLoansAmount";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }
    /*
   获取支付二维码
   */

    public static void getPayQrCode(String payAmount, String payRemark, NetWorkCallBack callBack) {
        // Posts an amount and a remark to get a payment QR code; both are text and sent unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("payAmount", payAmount);
        map.put("payRemark", payRemark);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/getOrderPayQrCode";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
    获取e账户支付二维码
     */
    public static void getEPayQrCode(String payAmount, String payRemark, NetWorkCallBack callBack) {
        // Same two fields as getPayQrCode aimed at the epay-qrcode endpoint;
        // apiOrderGenerateEpayQrcode posts the same pair to a v5.2 endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("payAmount", payAmount);
        map.put("payRemark", payRemark);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/epay-qrcode";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }


    /*
           卖家支付
            */
    public static void sellerPay(String orderId, String payAmout, NetWorkCallBack callBack) {
        // Seller payment for an order; the amount key is payAmout, spelled differently from
        // orderPay's payAmount.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payAmout", payAmout);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/seller-pay";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

/*
编辑用户资料
 */
    public static void editUserName(String name, NetWorkCallBack callBack) {
        // Posts only nickname to member/update; uplodateHeaderImage uses the same endpoint with a
        // file part instead.
        Map<String, String> map = new HashMap<>();
        map.put("nickname", name);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/member/update";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }


  /*
     修改头像
      */


    public static void uplodateHeaderImage(String url, OnFileResponseListener listener) {
        // Uploads a new avatar: the local path in url is wrapped in a File and sent as the part
        // named fileName in a multipart POST to member/update.
        File file = new File(url);

        RequestParams params = new RequestParams();
        params.addBodyParameter("fileName", file, "multipart/form-data");
        params.addHeader("Authorization", MemberUtil.cookie);

        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/member/update";
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Unlike openStore, a non-zero code here also calls listener.onFailure
                        // with the server message, so the listener hears about every outcome.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            listener.onFailure(model.message);
                            ToastUtil.showShortTip(model.message);
                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        // Transport failures reach the listener and a toast.
                        listener.onFailure(arg1);
                        ToastUtil.showShortTip(arg1);
                    }
                });


    }

           /*
                     我的发布
                      */
    public static void myPublish(String isApprove, int pageNum, NetWorkCallBack callBack) {
        // Pages the user's published items filtered by isApprove; pageSize is "5" here rather than
        // the "10" most list calls use.
        Map<String, String> map = new HashMap<>();
        map.put("isApprove", isApprove);
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "5");
        String url = "https://www.trade-market.example:5443/api/v1.0.0/publish/list";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }


    /*
          排楼明细
           */
    public static void getOrderFlowList(int pageNum, NetWorkCallBack callBack) {
        // Pages the order flow list by GET, 10 per page, with the int page sent as text under
        // pageNum.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", "" + pageNum);
        map.put("pageSize", "10");
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order-flow/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }
            /*
         电子账户
          */
    public static void getAccountFlowList(String time, NetWorkCallBack callBack) {
        // GETs ledger entries for accountTime; the time text is passed as given, in whatever
        // format the caller built.
        Map<String, String> map = new HashMap<>();
        map.put("accountTime", time);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/account/flow/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    public static void getAccountCatList(String type, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();

        // type is appended to the path rather than sent as a parameter, so type "1" requests
        // account/cat/list/1 and the map stays empty.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/account/cat/list/" + type;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

                 /*
         添加电子账户
          */
    public static void addAccountCatList(String type, String name, NetWorkCallBack callBack) {
        // Creates a ledger category from type and name; the name goes under catName.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("catName", name);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/account/cat/create";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void addAccountFlowList(String type, String categoryId, String accountTime, String money, NetWorkCallBack callBack) {
        // Creates one ledger entry from type, category, time and amount, all as caller-supplied
        // text.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("categoryId", categoryId);
        map.put("accountTime", accountTime);
        map.put("money", money);
        // remarks is always sent as an empty string, since this method takes no remark argument.
        map.put("remarks", "");
        String url = "https://www.trade-market.example:5443/api/v1.0.0/account/flow/create";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

/*
店铺钱包
 */
    public static void getStoreAccountList(String storeId, NetWorkCallBack callBack) {
        // GETs the accounts of one store by storeId.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store-account/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    public static void setDefaultAccount(String storeId, String accountId, NetWorkCallBack callBack) {
        // Marks accountId as the default account of storeId.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("accountId", accountId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store-account/default";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
    员工管理
     */
    public static void getStoreMemberList(String pageNo, String pageSize, NetWorkCallBack callBack) {
        // v5.3 staff list; page number and page size arrive as text and are sent unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        String url = "https://www.trade-market.example:5443/api/v5.3/storeMember/list";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void setStoreMemberCreateClerk(String mobile, String roleId, NetWorkCallBack callBack) {
        // Creates a clerk account for mobile with roleId; apiStorememberModifyclerkrole changes
        // the role afterwards.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("roleId", roleId);
        String url = "https://www.trade-market.example:5443/api/v5.3/storeMember/createClerkAccount";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void setStoreMemberRemoveClerk(String id, NetWorkCallBack callBack) {
        // Removes the clerk account identified by id.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "https://www.trade-market.example:5443/api/v5.3/storeMember/removeClerkAccount";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }
    /*
            交易统计
             */

    public static void getOrderStatisticsOrder(NetWorkCallBack callBack) {
        // GETs order statistics with an empty map.
        Map<String, String> map = new HashMap<>();

        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/statistics-order";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }
    /*
          获取交易平台列表
           */
    public static void getArticlePlatformList(String pageNum, String pageSize, String keyword, NetWorkCallBack callBack) {
        // keyword is sent only when non-empty, and isEmpty is called on it directly, so a null
        // keyword throws NullPointerException; pass "" to list without a filter.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!keyword.isEmpty()) {
            map.put("keyword", keyword);
        }

        String url = "https://www.trade-market.example:5443/api/v1.0.0/article/platform/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }
   /*
          获取人才招聘列表
           */

    public static void getRecruitmentPlatformList(String pageNum, String pageSize, String keyword, NetWorkCallBack callBack) {
        // Same paging and keyword rule as getArticlePlatformList: keyword must be non-null and is
        // omitted when empty.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!keyword.isEmpty()) {
            map.put("keyword", keyword);
        }
        String url = "https://www.trade-market.example:5443/api/v1.0.0/recruitment/platform/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /*
         获取人才招聘列表
          */

    public static void getJobRecruitmentPlatformList(String pageNum, String pageSize, String keyword, NetWorkCallBack callBack) {
        // Same paging and keyword rule for the job-recruitment endpoint: keyword must be non-null
        // and is omitted when empty.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!keyword.isEmpty()) {
            map.put("keyword", keyword);
        }
        String url = "https://www.trade-market.example:5443/api/v1.0.0/job-recruitment/platform/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /*
         置售列表
          */

    public static void getZuShouList(String pageNum, String pageSize, String keyword, String leaseholdType, NetWorkCallBack callBack) {
        // leaseholdType is always sent, even when null; keyword follows the same non-null,
        // omit-when-empty rule as the other platform lists.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("leaseholdType", leaseholdType);
        if (!keyword.isEmpty()) {
            map.put("keyword", keyword);
        }
        String url = "https://www.trade-market.example:5443/api/v1.0.0/leasehold/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /*
         物联网列表
          */
    public static void getLogisticsPlatformList(String pageNum, String pageSize, String keyword, NetWorkCallBack callBack) {
        // Same paging and keyword rule for the logistics platform list.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!keyword.isEmpty()) {
            map.put("keyword", keyword);
        }
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistics/platform/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /*
          人脸识别
           */

    public static void authEntication(String name, String idCard, NetWorkCallBack callBack) {
        // Posts a name and an ID number for identity verification under the keys name and idcard.
        Map<String, String> map = new HashMap<>();
        map.put("idcard", idCard);
        map.put("name", name);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/authentication";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }
     /*
         银行卡验证
          */

    public static void bankCardValidate(String name, String bankCardId, String idCard, NetWorkCallBack callBack) {
        // Sends the name, card number and ID number under acct_name, acct_pan and cert_id,
        // snake_case keys unlike the rest of this class.
        Map<String, String> map = new HashMap<>();
        map.put("acct_name", name);
        map.put("acct_pan", bankCardId);
        map.put("cert_id", idCard);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/bank_card/validate";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
       获取账户去每日统计接口
        */

    public static void getAccountCatReport(String catId, String accountTime, NetWorkCallBack callBack) {
        // catId goes into the path and accountTime travels as a parameter, so one call reports one
        // category for one time value.
        Map<String, String> map = new HashMap<>();
        map.put("accountTime", accountTime);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/account/cat/report/" + catId;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

//商家是否有收款二维码

    public static void getStoreExistReceiptCode(NetWorkCallBack callBack) {
        // GETs whether the store has a receipt code, with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/existReceiptCode";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }
    /*
    获取通讯录
    */
    public static void getPhoneContact(String accid, String mobiles, NetWorkCallBack callBack) {
        // Posts an IM account id and the mobiles text; mobiles is one string, so joining several
        // numbers into it is up to the caller.
        Map<String, String> map = new HashMap<>();
        map.put("accid", accid);
        map.put("mobiles", mobiles);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/im/addressBook";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
         取消订单
          */

    public static void setOrderCancel(String orderId, String cancelReason, NetWorkCallBack callBack) {
        // Posts the order id and the cancellation reason to cancel that order.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("cancelReason", cancelReason);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/cancel-order";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*删除订单*/
    public static void removeOrder(int orderId, NetWorkCallBack callBack) {
        // Sends the int order id as decimal text to remove that order.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId + "");
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/remove-order";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }
//显示按钮
    public static void getShowButton(NetWorkCallBack callBack) {
        // GETs the showButton endpoint with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/showButton";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //删除账目
    public static void accountFlowDelete(String id, NetWorkCallBack callBack) {
        // The ledger entry id rides in the path, and the POST carries an empty form.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/account/flow/delete/" + id;
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    //签到
    public static void integralSign( NetWorkCallBack callBack) {
        // Posts an empty form to the integral/sign endpoint; integralHassign queries the matching
        // status.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/integral/sign";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

//获取今天是否已经签到

    public static void integralHassign(NetWorkCallBack callBack) {
        // GETs the integral/hasSign status with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/integral/hasSign";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

//积分信息

    public static void apiIntegrals(int page,NetWorkCallBack callBack) {
        // The URL is assigned before the paging fields are put; the order does not matter, since
        // the map is only read when getWithString runs, and pageSize is fixed at "10".
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/integrals";
        map.put("pageNo", "" + page);
        map.put("pageSize", "10");
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //e账户支付码
    public static void showEpayCode(String orderId, NetWorkCallBack callBack) {
        // Posts an order id to fetch its e-account payment code.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/show-epay-code";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }
        //是否有e账户
    public static void existEpay( NetWorkCallBack callBack) {
        // GETs whether the store has an e-account, with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/exist-epay";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }


               /*
               上传文件
                */


    public static void faceidIdcard(String imageFront,String imageBack, OnFileResponseListener listener) {
        // Uploads the front and back images of an ID card as two file parts named imageFront and
        // imageBack, both built from the given paths.
        File imageFrontFile = new File(imageFront);
        File imageBackFile = new File(imageBack);
        RequestParams params = new RequestParams();
        params.addBodyParameter("imageFront", imageFrontFile, "multipart/form-data");
        params.addBodyParameter("imageBack", imageBackFile, "multipart/form-data");

        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/faceId/idCard";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Both branches call onFileResponse, so the listener receives the parsed
                        // reply whatever its code and must check model.code itself; only transport
                        // errors reach onFailure, and no toast is shown.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                           listener.onFileResponse(model);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        listener.onFailure(arg1);
                    }
                });


    }

    public static void faceVerify(String delta,String imageBest,String idcard_name,String idcard_number,String image_env, OnFileResponseListener listener) {
        // Uploads the best face image and the environment image as file parts with delta and the
        // ID card name and number; the snake_case arguments are sent under the camelCase keys
        // idcardName and idcardNumber.
        File imageBestFile = new File(imageBest);
        File imageEnvFile = new File(image_env);
        RequestParams params = new RequestParams();
        params.addBodyParameter("imageBest", imageBestFile, "multipart/form-data");
        params.addBodyParameter("imageEnv", imageEnvFile, "multipart/form-data");
        params.addBodyParameter("delta", delta);
        params.addBodyParameter("idcardName", idcard_name);
        params.addBodyParameter("idcardNumber", idcard_number);

        params.addHeader("Authorization", MemberUtil.cookie);

        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/face/verify";
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        Log.e("shmshmshm","response = " + response);
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // As in faceidIdcard, the listener receives every parsed reply and decides
                        // on model.code itself.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            listener.onFileResponse(model);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        Log.e("shmshmshm", "arg0 = " + arg0);
                        Log.e("shmshmshm", "arg1 = " + arg1);
                        // Transport failures go only to listener.onFailure; no toast is shown
                        // here.
                        listener.onFailure(arg1);

                    }
                });


    }

    public static void accountNetworkInfo(NetWorkCallBack callBack) {
        // GETs the account network information with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/account-network/info";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }
    public static void storeGetpayaddress(int type, String floor,String classify, NetWorkCallBack callBack) {
        // type is sent as decimal text; floor is omitted when empty, and isEmpty is called on it,
        // so floor must not be null.
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("classify",classify);
        if (!floor.isEmpty()) {
            map.put("floor", "" + floor);
        }

        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/getPayAddress";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void storePayrent(int type, int floor, String shopNumber, String amountMoney,String classify, NetWorkCallBack callBack) {
        // Here floor is an int and is always sent, so floor 3 becomes "3", unlike
        // storeGetpayaddress where floor is optional text.
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("floor", floor + "");
        map.put("shopNumber", shopNumber);
        map.put("amountMoney", amountMoney);
        map.put("classify",classify);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/payRent";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    public static void orderTransferStoreAccount(String payAmount, String storeId, NetWorkCallBack callBack) {
        // Posts an amount and a target storeId for a transfer to that store's account.
        Map<String, String> map = new HashMap<>();
        map.put("payAmount", payAmount);
        map.put("storeId", storeId);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/transfer-store-account";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
     实时改变商品库存接口
      */
    public static void goodsChangeStock(String goodsId, String stockNum, NetWorkCallBack callBack) {
        // Posts the new stock count for one goods item; both values arrive as text and are sent
        // unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("stockNum", stockNum);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/change-stock";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
   店铺账户信息
    */
    public static void storeAccountInfo(String storeId, NetWorkCallBack callBack) {
        // GETs one store's account information by storeId.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/account-info";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //获取用户添加好友列表
    public static void imRecommendfriends(NetWorkCallBack callBack) {
        // GETs the recommended friends list with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/im/recommendFriends";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
    获取对方收款账户
     */
    public static void imgetSellerAccid(String storeId, NetWorkCallBack callBack) {
        // Posts a storeId to get the IM account id tied to that store.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/im/getSellerAccid";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
  物流管理
   */
    //物流需求提交
    public static void logisticalRequestSubmit(LogisticsReleaseBean logisticsReleaseBean, NetWorkCallBack callBack) {
        // Flattens the LogisticsReleaseBean into form text: the area ids and the two quantities go
        // through "" +, so 0 becomes "0", while names, details and strSetoutTime are put as the
        // getters return them.
        Map<String, String> map = new HashMap<>();
        map.put("startAreaId", logisticsReleaseBean.getStartAreaId() + "");
        map.put("startAreaName", logisticsReleaseBean.getStartAreaName());
        map.put("startDetail", logisticsReleaseBean.getStartDetail());
        map.put("endAreaId", logisticsReleaseBean.getEndAreaId() + "");
        map.put("endAreaName", logisticsReleaseBean.getEndAreaName());
        map.put("endDetail", logisticsReleaseBean.getEndDetail());
        map.put("strSetoutTime", logisticsReleaseBean.getStrSetoutTime());
        map.put("bigQty", logisticsReleaseBean.getBigQty() + "");
        map.put("smallQty", logisticsReleaseBean.getSmallQty() + "");

        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-request/submit";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //物流供应提交
    public static void logisticalSupplySubmit(LogisticsReleaseBean logisticsReleaseBean, NetWorkCallBack callBack) {
        // Same nine fields as logisticalRequestSubmit, posted to the supply side's submit
        // endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("startAreaId", logisticsReleaseBean.getStartAreaId() + "");
        map.put("startAreaName", logisticsReleaseBean.getStartAreaName());
        map.put("startDetail", logisticsReleaseBean.getStartDetail());
        map.put("endAreaId", logisticsReleaseBean.getEndAreaId() + "");
        map.put("endAreaName", logisticsReleaseBean.getEndAreaName());
        map.put("endDetail", logisticsReleaseBean.getEndDetail());
        map.put("strSetoutTime", logisticsReleaseBean.getStrSetoutTime());
        map.put("bigQty", logisticsReleaseBean.getBigQty() + "");
        map.put("smallQty", logisticsReleaseBean.getSmallQty() + "");

        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-supply/submit";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //物流需求匹配供应信息列表（分页）
    public static void logisticalRequestMatchsupplyinfo(String pageNo, String requestInfoId, NetWorkCallBack callBack) {
        // Pages the supply entries matched to one request, 10 per page, with pageNo sent as given.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNo", pageNo);
        map.put("requestInfoId", requestInfoId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-request/matchSupplyInfo";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
       提交物流企业资料
      */
    public static void logisticalFlowSubmit(String companyName, String contactPhone, String address, String networkId, File businessLicence, File companyPhoto, OnFileResponseListener listener) {

        // Submits the logistics company profile with two caller-supplied Files, the business
        // licence and the company photo, as multipart parts alongside the text fields.
        RequestParams params = new RequestParams();
        params.addBodyParameter("businessLicence", businessLicence, "multipart/form-data");
        params.addBodyParameter("companyPhoto", companyPhoto, "multipart/form-data");
        params.addBodyParameter("companyName", companyName);
        params.addBodyParameter("address", address);
        params.addBodyParameter("networkId", networkId);
        params.addBodyParameter("contactPhone", contactPhone);

        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/logistical-flow/submit";
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);

                        // Both branches call onFileResponse, so the listener checks model.code
                        // itself; only transport errors reach onFailure.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            listener.onFileResponse(model);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        listener.onFailure(arg1);

                    }
                });
    }

    //物流平台我发布的物流需求（分页）
    public static void logisticalRequestListselfpublishedbypage(String pageNo, NetWorkCallBack callBack) {
        // Pages the requests the user has published, 10 per page.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNo", pageNo);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-request/listSelfPublishedByPage";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //供应信息详情
    public static void logisticalSupplySupplyinfoid(String supplyInfoId, NetWorkCallBack callBack) {
        // The supply id is appended as a path segment and the map stays empty.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-supply/" + supplyInfoId;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //物流需求详情
    public static void logisticalRequest(String requestInfoId, NetWorkCallBack callBack) {
        // The request id is appended as a path segment and the map stays empty.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-request/" + requestInfoId;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //物流订单需求端列表
    public static void logisticalOrderRequestList(String pageNo, String status, NetWorkCallBack callBack) {
        // These order lists use the key pageNum, whereas the logistics info lists above use
        // pageNo; the argument named pageNo is sent under pageNum.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", pageNo);
        map.put("status", status);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-order/request-list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //物流订单供给端列表

    public static void logisticalOrderSupplyList(String pageNo, String status, NetWorkCallBack callBack) {
        // Same paging and status fields as logisticalOrderRequestList, for the supply side.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", pageNo);
        map.put("status", status);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-order/supply-list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }
    //物流平台我发布的供应信息（分页）
    public static void logisticalSupplyListselfpublishedbypage(String pageNo, NetWorkCallBack callBack) {
        // Pages the supply entries the user has published, 10 per page, under pageNo.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNo", pageNo);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-supply/listSelfPublishedByPage";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }
    //物流需求委托匹配
    public static void logisticalRequestEntrust(String requestInfoId, String supplyInfoId, NetWorkCallBack callBack) {
        // Posts a request id and a supply id to entrust that request to that supply.
        Map<String, String> map = new HashMap<>();
        map.put("requestInfoId", requestInfoId);
        map.put("supplyInfoId", supplyInfoId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-request/entrust";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //物联网预约接口
    //接受预约
    public static void logisticalReserveAccept(String reserveId, NetWorkCallBack callBack) {
        // Posts a reservation id to accept it.
        Map<String, String> map = new HashMap<>();
        map.put("reserveId", reserveId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-reserve/accept";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //拒绝预约
    public static void logisticalReserveRefuse(String reserveId, NetWorkCallBack callBack) {
        // Posts a reservation id to refuse it.
        Map<String, String> map = new HashMap<>();
        map.put("reserveId", reserveId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-reserve/refuse";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }
    //供应信息匹配需求信息（分页）
    public static void logisticalSupplyMatchrequestinfo(String pageNo, String supplyInfoId, NetWorkCallBack callBack) {
        // Pages the requests matched to one supply entry, 10 per page.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNo", pageNo);
        map.put("supplyInfoId", supplyInfoId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-supply/matchRequestInfo";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }
    //创建物流订单
    public static void logisticalOrderCreate(String supplyInfoId, NetWorkCallBack callBack) {
        // Posts a supply id to create a logistics order from it.
        Map<String, String> map = new HashMap<>();
        map.put("supplyInfoId", supplyInfoId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-order/create";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //物流供应信息取消
    public static void logisticalSupplyCancel(String supplyInfoId, NetWorkCallBack callBack) {
        // Posts a supply id to cancel that supply entry.
        Map<String, String> map = new HashMap<>();
        map.put("supplyInfoId", supplyInfoId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-supply/cancel";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }
    //物流需求取消
    public static void logisticalRequestCancel(String requestInfoId, NetWorkCallBack callBack) {
        // Posts a request id to cancel that request.
        Map<String, String> map = new HashMap<>();
        map.put("requestInfoId", requestInfoId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-request/cancel";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }
    //物流供应委托匹配
    public static void logisticalSupplyInvitation(String requestInfoId, String supplyInfoId, NetWorkCallBack callBack) {
        // Same two ids as logisticalRequestEntrust, posted to the supply side's invitation
        // endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("requestInfoId", requestInfoId);
        map.put("supplyInfoId", supplyInfoId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-supply/invitation";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }
    /*
        物联网
         */

    //请求方请求
    public static void logisticalOrderRequestDetail(String orderId, NetWorkCallBack callBack) {
        // GETs one logistics order's detail as seen by the requesting side.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-order/request-detail";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //供应方请求
    public static void logisticalOrderSupplyDetail(String orderId, NetWorkCallBack callBack) {
        // GETs one logistics order's detail as seen by the supplying side.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-order/supply-detail";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //物联网订单支付
    public static void logisticalOrderPay(String orderId, String payAmount, NetWorkCallBack callBack) {
        // Posts an order id and an amount to pay a logistics order.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("payAmount", payAmount);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logistical-order/pay";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //企业修改logo
    public static void logisticalflowalterlogo(File logo, OnFileResponseListener listener) {

        // Replaces the logistics company logo with the given File; unlike logisticalFlowSubmit,
        // this method only toasts on non-zero codes and on transport errors.
        RequestParams params = new RequestParams();

        try {

            // An exception while adding the file part is printed, and the request is still sent
            // without it.
            params.addBodyParameter("logo", logo, "multipart/form-data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/logistical-flow/alterLogo";
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Only a code-0 reply reaches the listener; other codes and transport
                        // failures only show a toast and never call listener.onFailure, so a
                        // caller waiting on the listener hears nothing in those cases.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            ToastUtil.showShortTip(model.message);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        ToastUtil.showShortTip(arg1);
                    }
                });


    }


    //获取物联网账号经理
    public static void memberAccountManagers(NetWorkCallBack callBack) {
        // GETs the account manager list with an empty map.
        Map<String, String> map = new HashMap<>();

        String url = "https://www.trade-market.example:5443/api/v1.0.0/member/account-managers";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //创建账号
    public static void logisticalmemberCreatestaffaccount(String mobile, NetWorkCallBack callBack) {
        // Posts a mobile number to create a staff account for the logistics company.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logisticalMember/createStaffAccount";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //员工列表
    public static void logisticalmemberGetlist(String pageNo, String pageSize, NetWorkCallBack callBack) {
        // Posts page number and page size to list the company's staff.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logisticalMember/getList";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    //删除员工
    public static void logisticalmemberRemovestaffaccount(String memberId, NetWorkCallBack callBack) {
        // Posts a member id to remove that staff account.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/logisticalMember/removeStaffAccount";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
    统计
     */

    public static void orderMonthReport(String daily, NetWorkCallBack callBack) {
        // GETs the monthly report for the daily value, passed as given.
        Map<String, String> map = new HashMap<>();
        map.put("daily", daily);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/month-report";
        AsyncApiClient.getWithString(AppApplication.getInstance(),
                url, map, callBack);

    }
//获取商品统计

    public static void goodsSale(NetWorkCallBack callBack) {
        // GETs goods sales statistics with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/sale";
        AsyncApiClient.getWithString(AppApplication.getInstance(),
                url, map, callBack);

    }

    //商铺广告分页
    public static void storeadGetlist(String pageNo, String pageSize, NetWorkCallBack callBack) {
        // Posts page number and page size to list store ads.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/storeAd/getList";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    //店铺精选
    public static void storeSelection(String pageNum, String pageSize, NetWorkCallBack callBack) {
        // GETs the selected stores list with caller-given paging under pageNum.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/selection";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //店铺火爆
    public static void apiStoreGethot(String pageNum, String pageSize, NetWorkCallBack callBack) {
        // GETs the hot stores list with caller-given paging under pageNum.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/getHot";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //商品精选
    public static void goodsSelection(String pageNum, String pageSize, NetWorkCallBack callBack) {
        // GETs the selected goods list with caller-given paging under pageNum.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/selection";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //购物车列表
    public static void apiCartList(NetWorkCallBack callBack) {
        // GETs the cart contents with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/cart/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //添加购物车
    public static void apiCartAdd(String productId, String num, String goodsId, String storeId, String price, NetWorkCallBack callBack) {

        // Adds one product to the cart; every value, including num and price, arrives as text and
        // is sent without checks.
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("num", num);
        map.put("goodsId", goodsId);
        map.put("storeId", storeId);
        map.put("price", price);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/cart/add";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);


    }

    //购物车删除
    public static void apiCartDelete(String ids, NetWorkCallBack callBack) {
        // ids is a single string, so several cart ids must be joined by the caller in the format
        // the server accepts.
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/cart/delete";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //修改数量
    public static void apiCartUpdateNum(String cartId, String num, NetWorkCallBack callBack) {

        // Posts a cart id and the new quantity for that line.
        Map<String, String> map = new HashMap<>();
        map.put("cartId", cartId);
        map.put("num", num);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/cart/update-num";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //提交订单
    public static void apiCartSettle(NetWorkCallBack callBack) {

        // GETs the cart settle endpoint with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/cart/settle";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }


    //购物车修改
    public static void apiCartUpdateProduct(String cartId, String productId, String num, String goodsId, String storeId, String price, NetWorkCallBack callBack) {
        // Replaces the product, quantity and price of one cart line identified by cartId.
        Map<String, String> map = new HashMap<>();

        map.put("cartId", cartId);
        map.put("productId", productId);
        map.put("num", num);
        map.put("goodsId", goodsId);
        map.put("storeId", storeId);
        map.put("price", price);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/cart/update-product";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }


    //商品详情
    public static void apiGoodsDetail(String id, NetWorkCallBack callBack) {
        // The goods id is appended to the v5.5 path and the map stays empty.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.5/goods/" + id;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);


    }

    //下单
    public static void apiOrderBuyerSettle(String storeId, String addressId, String cartIds, String dealRemark, NetWorkCallBack callBack) {

        // Posts the store, address, joined cart ids and a remark to the v5.3 buyer-settle
        // endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("addressId", addressId);
        map.put("cartIds", cartIds);
        map.put("dealRemark", dealRemark);
        String url = "https://www.trade-market.example:5443/api/v5.3/order/buyer-settle";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //卖家下单
    public static void apiOrderSellerConfirm(SellerConfirmOrderBean sellerConfirmOrderBean, NetWorkCallBack callBack) {
        // Serialises the whole SellerConfirmOrderBean with fastjson and posts that JSON text, so
        // the bean's field names become the JSON keys and renaming a field changes the request.
        String url = "https://www.trade-market.example:5443/api/v5.2/order/seller-confirm";
        AsyncApiClient.postWithJSONString(AppApplication.getInstance(), JSON.toJSONString(sellerConfirmOrderBean), url, callBack);


    }

    //买家确认下单
    public static void apiOrderBuyerConfirm(String orderId, String addressId, NetWorkCallBack callBack) {
        // Posts an order id and the chosen address id to the v5.3 buyer-confirm endpoint.
        Map<String, String> map = new HashMap<>();

        map.put("orderId", orderId);
        map.put("addressId", addressId);


        String url = "https://www.trade-market.example:5443/api/v5.3/order/buyer-confirm";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //获取可添加供应商列表
    public static void apiStockSupplierListbypage(String pageNum, String pageSize, String keywords, NetWorkCallBack callBack) {
        // GETs suppliers page by page; keywords is always put, even when null.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("keywords", keywords);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/supplier/listByPage";

        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //创建供应商
    public static void apiStockSupplierCreate(String unitName, String atten, String contactPhone, String mobile, String addr, NetWorkCallBack callBack) {

        // Posts the five supplier fields to create a supplier; apiStockSupplierUpdate sends the
        // same five plus an id.
        Map<String, String> map = new HashMap<>();
        map.put("unitName", unitName);
        map.put("atten", atten);
        map.put("contactPhone", contactPhone);
        map.put("mobile", mobile);
        map.put("addr", addr);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/supplier/create";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //6、获取库存商品分类信息(库存商品分类+错误分类）
    public static void apiStockGoodsClassificationListall(NetWorkCallBack callBack) {
        // GETs all stock goods classifications with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-classification/listAll";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //创建库存商品分类(二级分类）
    public static void apiStockGoodsClassificationCreate(String classificationName, NetWorkCallBack callBack) {
        // Posts a name to create a stock goods classification.
        Map<String, String> map = new HashMap<>();
        map.put("classificationName", classificationName);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-classification/create";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    //更新库存商品分类（二级分类）
    public static void apiStockGoodsClassificationUpdate(String classificationName, String id, NetWorkCallBack callBack) {
        // Posts a new name for the classification identified by id.
        Map<String, String> map = new HashMap<>();
        map.put("classificationName", classificationName);
        map.put("id", id);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-classification/update";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);


    }

    //删除库存商品分类（二级分类）
    public static void apiStockGoodsClassificationDelete(String id, NetWorkCallBack callBack) {
        // The classification id sits in the middle of the path, before /delete, and the form is
        // empty.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-classification/" + id + "/delete";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
    * 获取PGC列表
    *
    * */
    public static void apiStockPgcListall(NetWorkCallBack callBack) {
        // GETs the full PGC list with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/pgc/listAll";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
    * 新建产品信息
    *
    * */
    public static void apiStockGoodsRangeCreate(String goodsNo, String goodsName, String pgcId, String classificationId, String price, String goodsDesc, String baseUnit, List<String> coverImage, ResponseCallBack callback) {
        // Uses OkHttpUtils rather than xUtils and reports through ResponseCallBack; each path in
        // coverImage becomes a goodsImages file part named after the path's last segment, so a
        // path ending in /img/a.jpg uploads as a.jpg.
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        for (int i = 0; i < coverImage.size(); i++) {
            Log.e("shmshmshm", "coverImage = " + coverImage.get(i));
            postFormBuilder.addFile("goodsImages", new File(coverImage.get(i)).getName(), new File(coverImage.get(i)));
        }

        // After the file parts come the header and the text fields; build() fixes the request and
        // execute(callback) sends it, so anything to include must be added before this chain ends.
        postFormBuilder
                .addHeader("Authorization",MemberUtil.cookie)
                .addParams("goodsNo",goodsNo)
                .addParams("goodsName",goodsName)
                .addParams("pgcId",pgcId)
                .addParams("classificationId",classificationId)
                .addParams("price",price)
                .addParams("goodsDesc",goodsDesc)
                .addParams("baseUnit",baseUnit)
                .url("https://www.trade-market.example:5443/api/v5.5/stock/goods-range/create")
                .build().
                execute(callback);

    }
    /*更新产品信息*/

    public static void apiStockGoodsRangeUpdate(String id, String goodsNo, String goodsName, String pgcId, String classificationId, String price, String goodsDesc, String baseUnit,List<String> coverImage, ResponseCallBack callback) {
        // Same shape as apiStockGoodsRangeCreate plus the id field, posted to the v5.5 update
        // endpoint.
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        for (int i = 0; i < coverImage.size(); i++) {
            postFormBuilder.addFile("goodsImages", new File(coverImage.get(i)).getName(), new File(coverImage.get(i)));
        }

        postFormBuilder.addHeader("Authorization",MemberUtil.cookie)
                .addParams("id",id)
                .addParams("goodsNo",goodsNo)
                .addParams("goodsName",goodsName)
                .addParams("pgcId",pgcId)
                .addParams("price",price)
                .addParams("baseUnit",baseUnit);
                // classificationId and goodsDesc are added only when non-null, so leaving them
                // null keeps them out of the form entirely instead of sending an empty value.
                if (classificationId!=null)
                {
                    postFormBuilder.addParams("classificationId",classificationId);
                }
               if(goodsDesc!=null){
                   postFormBuilder .addParams("goodsDesc",goodsDesc);

               }
                   // The URL is set last, after all optional fields, and execute(callback) sends
                   // the request.
                   postFormBuilder.url("https://www.trade-market.example:5443/api/v5.5/stock/goods-range/update")
                .build()
                .execute(callback);



}
    /*
    * 获取产品单号
    * */
    public static void apiStockGoodsRangeDocumentno(NetWorkCallBack callBack) {
        // GETs a new product document number with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-range/documentNo";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
           *列表
           *
           * */
    public static void apiStockGoodsRangeListbypage(String pageNum, String pageSize, String keywords, String pgcId, NetWorkCallBack callBack) {
        // Posts paging, keywords and pgcId to list goods ranges; every value is put even when
        // null.
        Map<String, String> map = new HashMap<>();

        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("keywords", keywords);
        map.put("pgcId", pgcId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-range/listByPage";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
            *商品信息
            *
            * */
    public static void apiStockGoodsRange(String id, NetWorkCallBack callBack) {
        // The goods range id is appended to the path and the map stays empty.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-range/" + id;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
    *在库存平台新建商品信息时选择商品名称
    *
    * */

    public static void apiStockgoodsInfoSpecchoiceitemsPgcid(String id, String goodsRangeId, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // %1$s and %2$s place id and goodsRangeId into the query string as given, without URL
        // encoding, so id 7 and goodsRangeId 12 yield specChoiceItems?pgcId=7&goodsRangeId=12; the
        // map stays empty.
        String url = String.format("https://www.trade-market.example:5443/api/v5.2/stock/goods-info/specChoiceItems?pgcId=%1$s&goodsRangeId=%2$s", id, goodsRangeId);
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
    * 创建规格项
    * */
    public static void apiStockGoodsInfoCreatespecitem(String specId, String itemName, String goodsRangeId, NetWorkCallBack callBack) {
        // Posts a spec id, an item name and the goods range id to create a spec item.
        Map<String, String> map = new HashMap<>();
        map.put("specId", specId);
        map.put("itemName", itemName);
        map.put("goodsRangeId", goodsRangeId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-info/createSpecItem";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*

        *获取产品单号

        * */
    public static void apiStockGoodsInfoDocumentnoGoodsrangeid(String goodsRangeId, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // goodsRangeId is appended to the query string as is, and the map stays empty.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-info/documentNo?goodsRangeId=" + goodsRangeId;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }


    /*
          *创建新商品
          *
          * */
    public static void apiStockGoodsInfoCreate(GoodsSpecCreateBean goodsSpecCreateBean, OnFileResponseListener listener) {
        // Creates a stock goods entry from GoodsSpecCreateBean with an xUtils multipart POST; the
        // cover image part is optional and left out when getCoverImage returns null.
        RequestParams params = new RequestParams();

        if (goodsSpecCreateBean.getCoverImage() != null) {
            params.addBodyParameter("coverImage", goodsSpecCreateBean.getCoverImage(), "multipart/form-data");
        }

        params.addBodyParameter("goodsRangeId", goodsSpecCreateBean.getGoodsRangeId() + "");
        params.addBodyParameter("price", goodsSpecCreateBean.getPrice());
        params.addBodyParameter("goodsProductNo", goodsSpecCreateBean.getGoodsProductNo());
        // Each chosen spec becomes four indexed fields in list order with no gaps, so two specs
        // give choiceSpecList[0].specId through choiceSpecList[1].specItemName, eight fields in
        // all.
        for (int i = 0; i < goodsSpecCreateBean.getChoiceSpecList().size(); i++) {
            params.addBodyParameter("choiceSpecList[" + i + "].specId", goodsSpecCreateBean.getChoiceSpecList().get(i).getSpecId() + "");
            params.addBodyParameter("choiceSpecList[" + i + "].specName", goodsSpecCreateBean.getChoiceSpecList().get(i).getSpecName());
            params.addBodyParameter("choiceSpecList[" + i + "].specItemId", goodsSpecCreateBean.getChoiceSpecList().get(i).getSpecItemId() + "");
            params.addBodyParameter("choiceSpecList[" + i + "].specItemName", goodsSpecCreateBean.getChoiceSpecList().get(i).getSpecItemName());


        }

        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-info/create";
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Both branches call onFileResponse, so the listener checks model.code
                        // itself.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            listener.onFileResponse(model);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        listener.onFailure(arg1);
                    }
                });


    }

    /*
           *库存列表
           *
           * */
    public static void apiStockGoodsInfoListbypage(String pageNum, String pageSize, String goodsRangeId, String keywords, NetWorkCallBack callBack) {
        // Posts paging, goodsRangeId and keywords to list stock goods info; every value is put
        // even when null.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("goodsRangeId", goodsRangeId);
        map.put("keywords", keywords);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-info/listByPage";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
      *库存详情
      *
      * */
    public static void apiStockGoodsInfo(String id, NetWorkCallBack callBack) {
        // The goods info id is appended to the path and the map stays empty.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-info/" + id;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
      *卖家闪电下单，新增商品获取商品列表
      *
      * */
    public static void apiGoodsGetgoodslist(String pageNo, String pageSize, String storeId, String keywords, NetWorkCallBack callBack) {
        // Same getGoodsList endpoint as getGoodList, but with explicit paging, a caller-chosen
        // storeId and keywords instead of the signed-in store.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("storeId", storeId);
        map.put("keywords", keywords);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/getGoodsList";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
      *查询仓库进货列表
      *
      * */
    public static void apiStockBuylistListdatabypage(String pageNo, String pageSize, String status, String docNo,
                                                     String beginRecordTime, String endRecordTime, String returnStatus, String tag, NetWorkCallBack callBack) {
        // GETs purchase lists page by page; every filter is put even when null.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("status", status);
        map.put("docNo", docNo);
        map.put("beginRecordTime", beginRecordTime);
        map.put("endRecordTime", endRecordTime);
        map.put("returnStatus", returnStatus);
        map.put("tag", tag);


        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/buyList/listDataByPage";

        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
      *查信息盘点列表
      *
      * */
    public static void apiStockInventoryListdatabygoodsrange(String pageNo, String pageSize, String classificationId, String goodsName, String pgcId, NetWorkCallBack callBack) {

        // Posts paging plus classification, name and pgcId filters to list inventory by goods
        // range.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("classificationId", classificationId);
        map.put("goodsName", goodsName);
        map.put("pgcId", pgcId);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/inventory/listDataByGoodsRange";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
     *查询仓库出货单列表
     *
     * */
    public static void apiStockSalesslipListdatabypage(String pageNo, String pageSize, String docNo, String beginRecordTime,
                                                       String endRecordTime, String orderNo, String status, String returnStatus, String tag, NetWorkCallBack callBack) {
        // GETs sales slips page by page with nine filters, each put even when null.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("docNo", docNo);
        map.put("beginRecordTime", beginRecordTime);
        map.put("endRecordTime", endRecordTime);
        map.put("orderNo", orderNo);
        map.put("status", status);
        map.put("returnStatus", returnStatus);
        map.put("tag", tag);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/salesSlip/listDataByPage";

        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
       *查询销售列表详情
       *
       * */
    public static void apiStockSalesslipDetail(String id, NetWorkCallBack callBack) {
        // Fetches one sales slip's detail by POSTing its id.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/salesSlip/detail";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
       *查询盘点列表
       *
       * */
    public static void apiStockInventorylistListbypage(String pageNo, String pageSize, String status,
                                                       String docNo, String beginRecordTime, String endRecordTime, NetWorkCallBack callBack) {
        // Posts paging and filters to list stock-taking documents.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("status", status);
        map.put("docNo", docNo);
        map.put("beginRecordTime", beginRecordTime);
        map.put("endRecordTime", endRecordTime);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/inventoryList/listByPage";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
       *盘点列表详情
       *
       * */
    public static void apiStockInventorylistDetail(String docId, String status, NetWorkCallBack callBack) {
        // Posts a document id and status to get one stock-taking document's detail.
        Map<String, String> map = new HashMap<>();
        map.put("docId", docId);
        map.put("status", status);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/inventoryList/detail";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*盘点单号*/
    public static void apiStockSequenceDocno(String item, NetWorkCallBack callBack) {
        // item is appended to the query as the column value, and the map stays empty.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/sequence/docNo?column=" + item;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /* 查询实时库存分页列表（商品库存详情）*/

    public static void apiStockInventoryListdatabygoodsinfo(String pageNo, String pageSize, String sku, NetWorkCallBack callBack) {
        // Posts paging and a sku to list live stock for that goods info.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("sku", sku);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/inventory/listDataByGoodsInfo";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
              *  查询实时库存分页列表（趋势分析）
              * */
    public static void apiStockInventoryListdatabygoodsId(String pageNo, String pageSize, String goodsRangeId, NetWorkCallBack callBack) {

        // Same listDataByGoodsInfo endpoint as the method above, filtered by goodsRangeId instead
        // of sku.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("goodsRangeId", goodsRangeId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/inventory/listDataByGoodsInfo";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

//  创建进货单

    public static void apiStockBuylistCreate(BuyListCreateBean buyListCreateBean, NetWorkCallBack callBack) {

        // Flattens BuyListCreateBean into indexed form fields for a POST to buyList/create; the
        // header fields, including totalCount, are copied as the bean holds them.
        Map<String, String> map = new HashMap<>();
        map.put("ownerId", buyListCreateBean.getOwnerId());
        map.put("unitId", buyListCreateBean.getUnitId());
        map.put("warehouseId", buyListCreateBean.getWarehouseId());

        map.put("summary", buyListCreateBean.getSummary());
        map.put("additionalDesc", buyListCreateBean.getAdditionalDesc());
        map.put("docNo", buyListCreateBean.getDocNo());
        map.put("tag", buyListCreateBean.getTag());
        map.put("totalCount", buyListCreateBean.getTotalCount());
        for (int i = 0; i < buyListCreateBean.getBuyListGoods().size(); i++) {

            // Lines whose goodsCount is "0" are skipped but keep their index, so counts "2", "0",
            // "5" send buyListGoods[0] and buyListGoods[2] with no [1]; equals is called on
            // goodsCount, so it must not be null, and totalCount is not recomputed from the lines
            // sent.
            if (!buyListCreateBean.getBuyListGoods().get(i).getGoodsCount().equals("0")) {
                map.put("buyListGoods[" + i + "].goodsId", buyListCreateBean.getBuyListGoods().get(i).getGoodsId() + "");
                map.put("buyListGoods[" + i + "].goodsCount", buyListCreateBean.getBuyListGoods().get(i).getGoodsCount());
                map.put("buyListGoods[" + i + "].unitId", buyListCreateBean.getBuyListGoods().get(i).getUnitId());
                map.put("buyListGoods[" + i + "].unitSign", buyListCreateBean.getBuyListGoods().get(i).getUnitSign());
                map.put("buyListGoods[" + i + "].remark", buyListCreateBean.getBuyListGoods().get(i).getRemark());

            }


        }

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/buyList/create";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
     *  查询仓库进货单
     * */
    public static void apiStockBuylist(String id, NetWorkCallBack callBack) {

        // Fetches one purchase list's detail by POSTing its id.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/buyList/detail";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
         * 取消进货单
         * */
    public static void apiStockBuylistCancel(String id, NetWorkCallBack callBack) {
        // Posts the id to the buyList base path itself, which has no action segment.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/buyList";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
         * 查询待出库列表
         * */
    public static void apiStockWarehouseoutListwilloutbypage(String pageNum, String pageSize, String refDocNo, String wareHouseIOType, String beginRecordTime, String endRecordTime, String tag, NetWorkCallBack callBack) {

        // Posts paging, refDocNo, IO type, time range and tag to list documents waiting to leave
        // the warehouse.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseOut/listWillOutByPage";
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("refDocNo", refDocNo);
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("beginRecordTime", beginRecordTime);
        map.put("endRecordTime", endRecordTime);
        map.put("tag", tag);

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
         * 查询出库历史记录
         * */
    public static void apiStockWarehouseoutListhasoutbypage(String pageNum, String pageSize, String docNo, String wareHouseIOType, String beginRecordTime, String endRecordTime, String tag, NetWorkCallBack callBack) {

        // Same filters as the waiting list, except that the document number goes under docNo
        // rather than refDocNo.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseOut/listHasOutByPage";
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("docNo", docNo);
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("beginRecordTime", beginRecordTime);
        map.put("endRecordTime", endRecordTime);
        map.put("tag", tag);

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
        * 查询实体单生成出库，待出库单商品列表
        * */

    public static void apiStockWarehouseoutListunwarehouseoutgoods(String wareHouseIOType, String refDocRecId, NetWorkCallBack callBack) {
        // Posts an IO type and a source document id to list that document's goods not yet sent
        // out.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseOut/listUnWareHouseOutGoods";
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("refDocRecId", refDocRecId);
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
          * 查询虚拟单出库，待出库单商品列表
          * */

    public static void apiStockWarehouseoutListwarehouseoutgoods(String wareHouseIOType, String refDocRecId, NetWorkCallBack callBack) {
        // Same two fields as the method above, for the goods-out list endpoint.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseOut/listWareHouseOutGoods";
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("refDocRecId", refDocRecId);
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }


    /*
          * 查询单个出库单详情
          * */
    public static void apiStockWarehouseout(String docRecId, String wareHouseIOType, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // docRecId fills the path and wareHouseIOType the query string, both as given, so the map
        // stays empty.
        String url = String.format("https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseOut/%1$s?wareHouseIOType=%2$s", docRecId, wareHouseIOType);
        Log.e("shmshmshm", "url = " + url);
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
         * 创建出库单
         * */

    public static void apiStockWarehouseoutCreate(StockWarehouseOutCreateBean stockWarehouseOutCreateBean, NetWorkCallBack callBack) {
        // Each goods line becomes four indexed fields under wareHouseIOFormGoodsDTOS[i], with no
        // lines skipped, unlike apiStockBuylistCreate; goodsCount is turned into text with "" +.
        Map<String, String> map = new HashMap<>();
        map.put("wareHouseIOType", stockWarehouseOutCreateBean.getWareHouseIOType());
        map.put("refDocRecId", stockWarehouseOutCreateBean.getRefDocRecId());
        map.put("additionalDesc", stockWarehouseOutCreateBean.getAdditionalDesc());
        for (int i = 0; i < stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().size(); i++) {
            map.put("wareHouseIOFormGoodsDTOS[" + i + "].goodsId", stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().get(i).getGoodsId());
            map.put("wareHouseIOFormGoodsDTOS[" + i + "].goodsCount", stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().get(i).getGoodsCount() + "");
            map.put("wareHouseIOFormGoodsDTOS[" + i + "].unitId", stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().get(i).getUnitId());
            map.put("wareHouseIOFormGoodsDTOS[" + i + "].unitSign", stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().get(i).getUnitSign());
        }
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseOut/create";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
         * 查询销售退货列表
         * */

    public static void apiStockSalesreturnListdatabypage(String pageNo, String pageSize, String status, String docNo, String beginRecordTime, String endRecordTime, NetWorkCallBack callBack) {

        // GETs sales returns page by page; every filter is put even when null.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("status", status);
        map.put("docNo", docNo);
        map.put("beginRecordTime", beginRecordTime);
        map.put("endRecordTime", endRecordTime);


        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/salesReturn/listDataByPage";

        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
          * 创建销售退货单
          * */

    public static void apiStockSalesreturnCreate(StockSalesReturnCreateBean stockSalesReturnCreateBean, NetWorkCallBack callBack) {
        // Flattens StockSalesReturnCreateBean into header fields plus eight indexed fields per
        // returned line, in list order with no gaps.
        Map<String, String> map = new HashMap<>();
        map.put("unitName", stockSalesReturnCreateBean.getUnitName());
        map.put("warehouseId", stockSalesReturnCreateBean.getWarehouseId());
        map.put("summary", stockSalesReturnCreateBean.getSummary());
        map.put("additionalDesc", stockSalesReturnCreateBean.getAdditionalDesc());
        map.put("salesSlipId", stockSalesReturnCreateBean.getSalesSlipId());
        map.put("docNo", stockSalesReturnCreateBean.getDocNo());
        for (int i = 0; i < stockSalesReturnCreateBean.getSalesReturnsGoods().size(); i++) {
            map.put("salesReturnsGoods[" + i + "].goodsId", stockSalesReturnCreateBean.getSalesReturnsGoods().get(i).getGoodsId());
            map.put("salesReturnsGoods[" + i + "].goodsCount", stockSalesReturnCreateBean.getSalesReturnsGoods().get(i).getGoodsCount() + "");
            map.put("salesReturnsGoods[" + i + "].location", stockSalesReturnCreateBean.getSalesReturnsGoods().get(i).getLocation());
            map.put("salesReturnsGoods[" + i + "].warehouseId", stockSalesReturnCreateBean.getSalesReturnsGoods().get(i).getWarehouseId());
            map.put("salesReturnsGoods[" + i + "].remark", stockSalesReturnCreateBean.getSalesReturnsGoods().get(i).getRemark());
            map.put("salesReturnsGoods[" + i + "].unitId", stockSalesReturnCreateBean.getSalesReturnsGoods().get(i).getUnitId());
            map.put("salesReturnsGoods[" + i + "].unitSign", stockSalesReturnCreateBean.getSalesReturnsGoods().get(i).getUnitSign());
            map.put("salesReturnsGoods[" + i + "].tradePrice", stockSalesReturnCreateBean.getSalesReturnsGoods().get(i).getTradePrice());
        }

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/salesReturn/create";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

      /*
          * 查询销售退货单详情
          * */

    public static void apiStockSalesreturn(String id, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // The sales return id is appended to the path and the map stays empty.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/salesReturn/" + id;
        Log.e("shmshmshm", "url = " + url);
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
           * 取消销售退货列表
           * */

    public static void apiStockSalesreturnCancle(String id, NetWorkCallBack callBack) {
        // Posts id to the bare salesReturn path to cancel that return.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/salesReturn";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //查询待入库列表
    public static void apiStockWarehouseinListwillinbypage(String pageNum, String pageSize, String refDocNo, String wareHouseIOType, String beginRecordTime, String endRecordTime, String tag, NetWorkCallBack callBack) {

        // Posts paging, refDocNo, IO type, time range and tag to list documents waiting to enter
        // the warehouse.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseIn/listWillInByPage";
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("refDocNo", refDocNo);
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("beginRecordTime", beginRecordTime);
        map.put("endRecordTime", endRecordTime);
        map.put("tag", tag);

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    //查询入库记录
    public static void apiStockWarehouseinListhasinbypage(String pageNum, String pageSize, String docNo, String wareHouseIOType, String beginRecordTime, String endRecordTime, String tag, NetWorkCallBack callBack) {

        // Same filters as the waiting-in list, with the document number under docNo.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseIn/listHasInByPage";
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("docNo", docNo);
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("beginRecordTime", beginRecordTime);
        map.put("endRecordTime", endRecordTime);
        map.put("tag", tag);

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    //查询实体单生成入库，待入库单商品列表
    public static void apiStockWarehouseinListunwarehouseingoods(String wareHouseIOType, String refDocRecId, NetWorkCallBack callBack) {

        // Posts an IO type and a source document id to list that document's goods not yet
        // received.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseIn/listUnWareHouseInGoods";
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("refDocRecId", refDocRecId);

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    //查询入库单入库商品列表
    public static void apiStockWarehouseinListwarehouseingoods(String wareHouseIOType, String refDocRecId, NetWorkCallBack callBack) {

        // Same two fields as the method above, for the goods-in list endpoint.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseIn/listWareHouseInGoods";
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("refDocRecId", refDocRecId);

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }


    //查询入库单详情
    public static void apiStockWarehouseinDetail(String docRecId, String wareHouseIOType, NetWorkCallBack callBack) {

        Map<String, String> map = new HashMap<>();
        // docRecId fills the path and wareHouseIOType the query string, as in
        // apiStockWarehouseout.
        String url = String.format("https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseIn/%1$s?wareHouseIOType=%2$s", docRecId, wareHouseIOType);
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /*
         * 创建入库单
         * */
    public static void apiStockwarehouseinCreate(StockWarehouseOutCreateBean stockWarehouseOutCreateBean, NetWorkCallBack callBack) {
        // Reuses StockWarehouseOutCreateBean and the same four indexed fields as
        // apiStockWarehouseoutCreate, only with the warehouseIn endpoint, so a change to that
        // bean's fields affects both calls.
        Map<String, String> map = new HashMap<>();
        map.put("wareHouseIOType", stockWarehouseOutCreateBean.getWareHouseIOType());
        map.put("refDocRecId", stockWarehouseOutCreateBean.getRefDocRecId());
        map.put("additionalDesc", stockWarehouseOutCreateBean.getAdditionalDesc());
        for (int i = 0; i < stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().size(); i++) {
            map.put("wareHouseIOFormGoodsDTOS[" + i + "].goodsId", stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().get(i).getGoodsId());
            map.put("wareHouseIOFormGoodsDTOS[" + i + "].goodsCount", stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().get(i).getGoodsCount() + "");
            map.put("wareHouseIOFormGoodsDTOS[" + i + "].unitId", stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().get(i).getUnitId());
            map.put("wareHouseIOFormGoodsDTOS[" + i + "].unitSign", stockWarehouseOutCreateBean.getWareHouseIOFormGoodsDTOS().get(i).getUnitSign());
        }
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseIn/create";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
       * 查询采购退货
       *
       * */
    public static void apiStockStockreturnsListdatabypage(String pageNo, String pageSize, String docNo, String beginRecordTime, String endRecordTime, String status, NetWorkCallBack callBack) {

        // GETs purchase returns page by page; the status argument is sent under returnStatus.
        Map<String, String> map = new HashMap<>();

        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("docNo", docNo);
        map.put("beginRecordTime", beginRecordTime);
        map.put("endRecordTime", endRecordTime);
        map.put("returnStatus", status);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/stockReturns/listDataByPage";

        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    /*
        * 创建采购退货
        *
        * */
    public static void apiStockStockreturnsCreate(StockStockreturnsCreateBean stockStockreturnsCreateBean, NetWorkCallBack callBack) {

        // Flattens StockStockreturnsCreateBean into header fields plus six indexed fields per line
        // under stockReturnsGoodsFormDTOList[i], with no lines skipped.
        Map<String, String> map = new HashMap<>();
        map.put("warehouseId", stockStockreturnsCreateBean.getWarehouseId());

        map.put("summary", stockStockreturnsCreateBean.getSummary());
        map.put("additionalDesc", stockStockreturnsCreateBean.getAdditionalDesc());
        map.put("docNo", stockStockreturnsCreateBean.getDocNo());
        map.put("totalCount", stockStockreturnsCreateBean.getTotalCount());

        map.put("buyListId", stockStockreturnsCreateBean.getBuyListId());

        for (int i = 0; i < stockStockreturnsCreateBean.getStockReturnsGoodsFormDTOList().size(); i++) {
            map.put("stockReturnsGoodsFormDTOList[" + i + "].goodsId", stockStockreturnsCreateBean.getStockReturnsGoodsFormDTOList().get(i).getGoodsId());
            map.put("stockReturnsGoodsFormDTOList[" + i + "].goodsCount", stockStockreturnsCreateBean.getStockReturnsGoodsFormDTOList().get(i).getGoodsCount());
            map.put("stockReturnsGoodsFormDTOList[" + i + "].unitId", stockStockreturnsCreateBean.getStockReturnsGoodsFormDTOList().get(i).getUnitId());
            map.put("stockReturnsGoodsFormDTOList[" + i + "].unitSign", stockStockreturnsCreateBean.getStockReturnsGoodsFormDTOList().get(i).getUnitSign());
            map.put("stockReturnsGoodsFormDTOList[" + i + "].location", stockStockreturnsCreateBean.getStockReturnsGoodsFormDTOList().get(i).getLocation());
            map.put("stockReturnsGoodsFormDTOList[" + i + "].remark", stockStockreturnsCreateBean.getStockReturnsGoodsFormDTOList().get(i).getRemark());

        }

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/stockReturns/create";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
        * 采购退货详情
        *
        * */
    public static void apiStockStockreturns(String id, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // The purchase return id is appended to the path and the map stays empty.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/stockReturns/" + id;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /*
        * 取消采购退货列表
        *
        * */
    public static void apiStockStockreturnsCancel(String id, NetWorkCallBack callBack) {
        // Posts the id both in the form and as the last path segment; the path is the same one
        // apiStockStockreturns reads with GET.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/stockReturns/" + id;
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
    * 删除商品
    * */
    public static void apiStockGoodsRangeDelete(String id, NetWorkCallBack callBack) {
        // The id goes both into the form and into the path before /delete.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = String.format("https://www.trade-market.example:5443/api/v1.0.0/stock/goods-range/%1$s/delete", id);
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
   *删除规格
   * */
    public static void apiStockGoodsInfoDelete(String id, NetWorkCallBack callBack) {
        // Posts the goods info id to delete that spec.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-info/delete";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
     * 更新规格
     * */
    public static void apitockGoodsInfoUpdate(String goodsInfoId, String price, File coverImage, OnFileResponseListener listener) {

        // Updates the price and, optionally, the cover image of one goods info entry; a null
        // coverImage leaves the file part out.
        RequestParams params = new RequestParams();
        if (coverImage != null) {
            params.addBodyParameter("coverImage", coverImage, "multipart/form-data");
        }
        params.addBodyParameter("goodsInfoId", goodsInfoId);
        params.addBodyParameter("price", price);
        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-info/update";
        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        Log.e("shmshmshm", "response = " + response);
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Both branches call onFileResponse, so the listener checks model.code
                        // itself.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            listener.onFileResponse(model);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        listener.onFailure(arg1);
                    }
                });


    }

    /*
      * 最近一次盘点状态
      *
      * */
    public static void apiStockInventorylistStatus(NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // The warehouse id is fixed at 1 in the query string; lock and unlock send the same 1 as a
        // form field, so all three address the same warehouse.
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/inventoryList/status?warehouseId=1";


        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

//  锁定库存

    public static void apiStockInventorylistLock(NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // Posts the fixed warehouse id 1 to lock its stock.
        map.put("warehouseId","1");
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/inventoryList/lock";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //    解锁库存
    public static void apiStockInventorylistUnlock(NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // Posts the fixed warehouse id 1 to unlock its stock.
        map.put("warehouseId","1");
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/inventoryList/unlock";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //创建盘点单
    public static void apiStockInventorylistCreate(AddCheckBean addCheckBean, NetWorkCallBack callBack) {

        // Flattens AddCheckBean into header fields plus five indexed fields per line, sending both
        // goodsCount and realGoodsCount for each goods item.
        Map<String, String> map = new HashMap<>();

        map.put("warehouseId",addCheckBean.getWarehouseId());
        map.put("docNo",addCheckBean.getDocNo());
        map.put("remark",addCheckBean.getRemark());

        for (int i = 0; i < addCheckBean.getInventoryListGoodsFromDTOList().size(); i++) {
            map.put("inventoryListGoodsFromDTOList[" + i + "].goodsId", addCheckBean.getInventoryListGoodsFromDTOList().get(i).getGoodsId()+"");
            map.put("inventoryListGoodsFromDTOList[" + i + "].goodsCount", addCheckBean.getInventoryListGoodsFromDTOList().get(i).getGoodsCount());
            map.put("inventoryListGoodsFromDTOList[" + i + "].unitId", addCheckBean.getInventoryListGoodsFromDTOList().get(i).getUnitId());
            map.put("inventoryListGoodsFromDTOList[" + i + "].unitSign", addCheckBean.getInventoryListGoodsFromDTOList().get(i).getUnitSign());
            map.put("inventoryListGoodsFromDTOList[" + i + "].realGoodsCount", addCheckBean.getInventoryListGoodsFromDTOList().get(i).getRealGoodsCount());


        }

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/inventoryList/create";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    /*
     * 商品上架
     * */
    public static void apiGoodsSetonShelf(String goodsId, NetWorkCallBack callBack) {
        // Posts a goods id to the seton-shelf endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/seton-shelf";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
        * 商品下架
        * */
    public static void apiGoodsSetPrivate(String goodsId, NetWorkCallBack callBack) {
        // Posts a goods id to the set-private endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/set-private";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
     * 获取商品详情
     * */
    public static void apiGoods(String goodsId, NetWorkCallBack callBack) {
        // The goods id is appended to the v1.0.0 path; apiGoodsDetail uses the v5.5 path instead.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/" + goodsId;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /*
     *  同意取消入库单单据
     *
     * */
    public static void apiStockWarehouseinReve(String wareHouseIOType, String docRecId, NetWorkCallBack callBack) {
        // Posts an IO type and a document id to the warehouseIn reve endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("docRecId", docRecId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseIn/reve";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
   * 同意取消出库单单据
   *
   * */
    public static void apiStockWarehouseoutReve(String wareHouseIOType, String docRecId, NetWorkCallBack callBack) {
        // Posts an IO type and a document id to the warehouseOut reve endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("wareHouseIOType", wareHouseIOType);
        map.put("docRecId", docRecId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/warehouseOut/reve";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
      * 签收时确认物流单据
      *
      * */
    public static void apiRderSignShip(String signId, NetWorkCallBack callBack) {
        // Posts a sign id to confirm the logistics document on receipt.
        Map<String, String> map = new HashMap<>();
        map.put("signId", signId);

        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/sign-ship";

        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }
        /*
        获取合同
        */
    public static void apiHetong(String document_id, NetWorkCallBack callBack) {
        // Requests a contract document from a separate host, with document_id put into the map.
        Map<String, String> map = new HashMap<>();
        map.put("document_id", document_id);

        String url = "http://203.0.113.10:36000/contract/download.php?document_id=" ;

        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }
    //修改供应商信息
    public static void apiStockSupplierUpdate(String unitName, String atten,
                                              String contactPhone, String mobile,  String addr,String id,NetWorkCallBack callBack) {
        // Sends the edited supplier fields, with id selecting the record, through getWithString.
        Map<String, String> map = new HashMap<>();
        map.put("unitName",unitName);
        map.put("atten",atten);
        map.put("contactPhone",contactPhone);
        map.put("mobile",mobile);
        map.put("addr",addr);
        map.put("id",id);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/supplier/update";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //获取订单合同
    public static void apiOrderTreatyDown(String orderId, NetWorkCallBack callBack) {
        // The order id is appended to the query string, and the map stays empty.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/treaty-down?orderId="+orderId;
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //商品火爆
    public static void apiGoodsGethot(String pageNum, String pageSize, NetWorkCallBack callBack) {
        // GETs the hot goods list with caller-given paging under pageNum.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/goods/getHot";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //月统计报表
    public static void apiStoreGetmonthreport(String storeId, NetWorkCallBack callBack) {
        // GETs one store's monthly report by storeId.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/store/getMonthReport";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }


    /*查询单个出货单*/
    public static void apiStockSalesslip(String id, NetWorkCallBack callBack) {
        // Fetches one sales slip by POSTing its id to the bare salesSlip path.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/salesSlip";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /*
  * 删除供应商
  *
  * */

    public static void apiStockSupplierDelete(String id, NetWorkCallBack callBack) {
        // The supplier id sits in the path before /delete, and the form is empty.
        Map<String, String> map = new HashMap<>();

        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/supplier/" + id + "/delete";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

/*
      * 查询待付款列表
      * */
    public static void apiOrderPaymentReceive(String pageNum, String pageSize, NetWorkCallBack callBack) {
        // GETs orders waiting for payment with caller-given paging.
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/order/payment-receive";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //切换门店

    public static void apiStoreSwitchstock(NetWorkCallBack callBack) {
        // GETs the v5.2 switchStock endpoint with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.2/store/switchStock";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);


    }

    //查询完结未结单

    public static void apiOrderScanArrears(String memberId, String pageNum, String pageSize, NetWorkCallBack callBack) {
        // GETs a member's outstanding scanned orders with caller-given paging.
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String url = "https://www.trade-market.example:5443/api/v5.2/order/scan-arrears";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);


    }

    //查询直接未结账单
    public static void apiOrderDirectArrears(String storeId, String pageNum, String pageSize, NetWorkCallBack callBack) {
        // GETs a store's outstanding direct orders with caller-given paging.
        Map<String, String> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String url = "https://www.trade-market.example:5443/api/v5.2/order/direct-arrears";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);


    }
        /*获取E账户支付二维码*/
    public static void apiOrderGenerateEpayQrcode(String payAmount, String payRemark, NetWorkCallBack callBack) {
        // Posts an amount and a remark to the v5.2 e-account QR code endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("payAmount", payAmount);
        map.put("payRemark", payRemark);
        String url = "https://www.trade-market.example:5443/api/v5.2/order/generate-epay-qrcode";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }
    //获取转钻二维码

    public static void apiOrderGenerateZYQrcode(String payAmount, String payRemark, NetWorkCallBack callBack) {
        // Posts the same amount and remark pair to the generate-zy-qrcode endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("payAmount", payAmount);
        map.put("payRemark", payRemark);
        String url = "https://www.trade-market.example:5443/api/v5.2/order/generate-zy-qrcode";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //获取支付二维码

    public static void apiOrderScanQrcodePay(String orderId, NetWorkCallBack callBack) {
        // GETs the payment QR code data for one order.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        String url = "https://www.trade-market.example:5443/api/v5.2/order/scan-qrcode-pay";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }


    //卖家兑现物流单据
    public static void apiOrderSellerConfirmShip(String orderId, NetWorkCallBack callBack) {
        // Posts an order id to the seller-confirm-ship endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        String url = "https://www.trade-market.example:5443/api/v5.2/order/seller-confirm-ship";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }
    //卖家提交账目

    public static void apiOrderSellerArrears(String josn, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();

        // Posts the caller-built JSON text unchanged, so the body's format is entirely the
        // caller's.
        String url = "https://www.trade-market.example:5443/api/v5.2/order/seller-arrears";
        AsyncApiClient.postWithJSONString(AppApplication.getInstance(),josn,url,callBack);

    }

    public static void apiOrderBuyerArrears(String josn, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();

        // Posts the caller-built JSON text unchanged to the buyer-arrears endpoint.
        String url = "https://www.trade-market.example:5443/api/v5.2/order/buyer-arrears";
        AsyncApiClient.postWithJSONString(AppApplication.getInstance(),josn,url,callBack);

    }
//    订单列表

    public static void  apiNewOrderList(String pageNum,String status,String keyWords,NetWorkCallBack callBack) {
        // v5.2 order list with pageSize fixed at "10"; the search text goes under keyWords with a
        // capital W.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize","10");
        map.put("status",status);
        map.put("keyWords",keyWords);

        String url = "https://www.trade-market.example:5443/api/v5.2/order/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(),url,map,callBack);
    }

    //买家拒绝同意提货
    public static void apiOrderBuyerReject(String orderId,String rejectReason,NetWorkCallBack callBack) {
        // Posts an order id and the buyer's reason to the buyer-reject endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("rejectReason", rejectReason);
        String url = "https://www.trade-market.example:5443/api/v5.2/order/buyer-reject";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);

    }

    //商品统计
        public static void apiGoodsStatistics( NetWorkCallBack callBack) {
        // GETs the v5.2 goods statistics with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.2/goods/statistics";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);

    }

    //查询账目统计

    public static void apiOrderStaticsArrears(String pageNum, String keywords, NetWorkCallBack callBack) {
        // GETs arrears statistics 10 per page; the keywords argument is sent under keyWords.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        map.put("keyWords", keywords);
        String url = "https://www.trade-market.example:5443/api/v5.2/order/statics-arrears";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //总账目统计

    public static void apiOrderTotalArrears( NetWorkCallBack callBack) {
        // GETs the overall arrears total with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.2/order/total-arrears";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    //卖家拒绝提货
    public static void apiOrderSellerReject(String orderId, NetWorkCallBack callBack) {
        // Posts an order id to the seller-reject endpoint.
        Map<String, String> map = new HashMap<>();
        map.put("orderId",orderId);
        String url = "https://www.trade-market.example:5443/api/v5.2/order/seller-reject";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

//    创建出货单

    public static void apiStockSalesslipCreat(AddSalesSlipBean addSalesSlipBean, NetWorkCallBack callBack) {
        // Each line contributes goodsId, goodsCount, tradePrice and unitId under
        // salesSlipGoodsFromDTOList[i]; the header fields, including totalCount and totalAmount,
        // are sent as given, not recomputed from the lines.
        Map<String, String> map = new HashMap<>();
        map.put("unitName",addSalesSlipBean.getUnitName());
        map.put("docNo",addSalesSlipBean.getDocNo());
        map.put("additionalDesc",addSalesSlipBean.getAdditionalDesc());
        map.put("totalCount",addSalesSlipBean.getTotalCount());
        map.put("totalAmount",addSalesSlipBean.getTotalAmount());
        map.put("tag",addSalesSlipBean.getTag());

        for (int i = 0; i < addSalesSlipBean.getAddSalesList().size(); i++) {
            map.put("salesSlipGoodsFromDTOList[" + i + "].goodsId", addSalesSlipBean.getAddSalesList().get(i).getGoodsId());
            map.put("salesSlipGoodsFromDTOList[" + i + "].goodsCount", addSalesSlipBean.getAddSalesList().get(i).getGoodsCount());
            map.put("salesSlipGoodsFromDTOList[" + i + "].tradePrice", addSalesSlipBean.getAddSalesList().get(i).getTradePrice());
            map.put("salesSlipGoodsFromDTOList[" + i + "].unitId", addSalesSlipBean.getAddSalesList().get(i).getUnitId());

        }

        String url = "https://www.trade-market.example:5443/api/v5.3/stock/salesSlip/create";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

//卖家下单

    public static void apiOrderSellerCreate(SellerConfirmOrderBean sellerConfirmOrderBean, NetWorkCallBack callBack) {
        // Serialises SellerConfirmOrderBean with fastjson, as apiOrderSellerConfirm does, but
        // posts it to the v5.5 seller-create endpoint.
        String url = "https://www.trade-market.example:5443/api/v5.5/order/seller-create";
        AsyncApiClient.postWithJSONString(AppApplication.getInstance(), JSON.toJSONString(sellerConfirmOrderBean), url, callBack);
    }

    //获取员工权限

    public static void apiStorememberroleList( NetWorkCallBack callBack) {
        // GETs the staff role list with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.3/storeMemberRole/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }


    //修改员工权限

    public static void apiStorememberModifyclerkrole(String storeMemberId,String roleId,NetWorkCallBack callBack) {
        // Posts a staff member id and a new role id to change that clerk's role.
        Map<String, String> map = new HashMap<>();
        map.put("storeMemberId",storeMemberId);
        map.put("roleId",roleId);
        String url = "https://www.trade-market.example:5443/api/v5.3/storeMember/modifyClerkRole";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    //货运/物流 签收包裹
    public static void apiOrderDetailSignLogistics(String signId, NetWorkCallBack callBack) {
        // GETs the logistics detail attached to one sign id.
        Map<String, String> map = new HashMap<>();
        map.put("signId", signId);
        String url = "https://www.trade-market.example:5443/api/v5.3/order/detail-sign-logistics";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }


    //货运/物流 提交物流信息
    public static void apiOrderUploadSignLogistics(String signId, String billNo, String billType,
                                                   String companyName, String phoneNo, File credenceImgFile, OnFileResponseListener listener) {


        // Submits logistics details for a sign id with an optional proof image; a null
        // credenceImgFile leaves that part out.
        RequestParams params = new RequestParams();
        if (credenceImgFile != null) {
            params.addBodyParameter("credenceImgFile", credenceImgFile, "multipart/form-data");
        }

        params.addBodyParameter("signId", signId);
        params.addBodyParameter("billNo", billNo);
        params.addBodyParameter("billType", billType);
        params.addBodyParameter("companyName", companyName);
        params.addBodyParameter("phoneNo", phoneNo);
        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v5.3/order/upload-sign-logistics";

        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Both branches call onFileResponse, so the listener checks model.code
                        // itself.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                           listener.onFileResponse(model);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        listener.onFailure(arg1);
                    }
                });


    }

    //更新物流信息

    public static void apiOrderUpdateSignLogistics(String signId, String billNo, String billType,
                                                   String companyName, String phoneNo, File credenceImgFile, OnFileResponseListener listener) {


        // Same fields as apiOrderUploadSignLogistics, but the signId argument is sent under the
        // key id here.
        RequestParams params = new RequestParams();
        if (credenceImgFile != null) {
            params.addBodyParameter("credenceImgFile", credenceImgFile, "multipart/form-data");
        }

        params.addBodyParameter("id", signId);
        params.addBodyParameter("billNo", billNo);
        params.addBodyParameter("billType", billType);
        params.addBodyParameter("companyName", companyName);
        params.addBodyParameter("phoneNo", phoneNo);
        params.addHeader("Authorization", MemberUtil.cookie);
        String requestURL = "https://www.trade-market.example:5443/api/v5.3/order/update-sign-logistics";

        HttpUtils httpUtils = new HttpUtils();

        httpUtils.configSoTimeout(20 * 1000);
        httpUtils.send(HttpRequest.HttpMethod.POST, requestURL, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                        super.onLoading(total, current, isUploading);

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> info) {
                        String response = info.result;
                        BaseResponse model = JSON.parseObject(response, BaseResponse.class);
                        // Both branches call onFileResponse, so the listener checks model.code
                        // itself.
                        if (model.code == 0) {
                            listener.onFileResponse(model);
                        } else {
                            listener.onFileResponse(model);

                        }

                    }

                    @Override
                    public void onFailure(HttpException arg0, String arg1) {
                        listener.onFailure(arg1);
                    }
                });


    }

    //卖家挂账

    public static void apiOrderSellerPayArrears(String json, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // Posts caller-built JSON text unchanged to the seller-pay-arrears endpoint.
        String url = "https://www.trade-market.example:5443/api/v5.3/order/seller-pay-arrears";
        AsyncApiClient.postWithJSONString(AppApplication.getInstance(), json, url, callBack);

    }

    /*
     * 申请贷款
     * */
    public static void apiLoanApply(String amount, String term, NetWorkCallBack callBack) {
        // Posts a loan amount and term, both as caller-given text.
        Map<String, String> map = new HashMap<>();
        map.put("amount", amount);
        map.put("term", term);
        String url = "https://www.trade-market.example:5443/api/v5.3/loan/apply";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    //贷款信息获取
    public static void apiLoanInfo( NetWorkCallBack callBack) {
        // GETs the current loan information with an empty map.
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.3/loan/info";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /**
     * Overdue-order statistics, 10 per page, filtered by keyWords.
     */
    public static void apiOrderStaticsOverdueOrder(String pageNum, String keyWords, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", "10");
        map.put("keyWords", keyWords);
        String url = "https://www.trade-market.example:5443/api/v5.3/order/statics-overdue-order";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /**
     * GETs the purchase goods list with an empty map.
     */
    public static void apiPurchasegoodsList( NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.5/order/purchase-goods-list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /**
     * Posts caller-built JSON text unchanged to the v5.5 quick-create endpoint.
     */
    public static void apiOrderSellerQuickCreate( String JSONString,NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.5/order/seller-quick-create";
        AsyncApiClient.postWithJSONString(AppApplication.getInstance(), JSONString, url, callBack);
    }

    /**
     * GETs the store's stock notifications with an empty map.
     */
    public static void apiStoreStockNotify( NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.4/store/stock-notify";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /**
     * GETs the purchase list with an empty map.
     */
    public static void apiPurchaseList( NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        String url = "https://www.trade-market.example:5443/api/v5.5/purchase/list";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }

    /**
     * Posts a goods name to the purchase select endpoint.
     */
    public static void apiPurchaseSelect(String goodsName, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("goodsName",goodsName);
        String url = "https://www.trade-market.example:5443/api/v5.5/purchase/select";
        AsyncApiClient.postWithString(AppApplication.getInstance(), map, url, callBack);
    }

    /**
     * Like apiStockGoodsRangeCreate, but also sends one goodsSpecList entry per spec to the
     * createGoods endpoint; every entry carries the same specId argument with its own item name
     * and unit price.
     */
    public static void apiStockGoodsRangeCreategoods(String goodsNo, String goodsName, String pgcId, String classificationId, String price, String goodsDesc, String baseUnit,
                                                     String specId ,List<String> coverImage, List<PurchaseListBean.SpecListBean>specList ,ResponseCallBack callback) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        for (int i = 0; i < coverImage.size(); i++) {
            Log.e("shmshmshm", "coverImage = " + coverImage.get(i));
            postFormBuilder.addFile("goodsImages", new File(coverImage.get(i)).getName(), new File(coverImage.get(i)));
        }
        // Entry i gets specItemName from getSpecItem and price from MoneyUtil.doubleToString of
        // getUnitPrice, so two specs give goodsSpecList[0] and goodsSpecList[1] with three fields
        // each.
        for (int i = 0; i < specList.size(); i++) {
            postFormBuilder.addParams("goodsSpecList[" + i + "].specId",specId)
                    .addParams("goodsSpecList[" + i + "].specItemName",specList.get(i).getSpecItem())
                    .addParams("goodsSpecList[" + i + "].price", MoneyUtil.doubleToString(specList.get(i).getUnitPrice()))
            ;
        }

        // The header and text fields are added after the file and spec parts; build() and
        // execute(callback) then send the form.
        postFormBuilder
                .addHeader("Authorization",MemberUtil.cookie)
                .addParams("goodsNo",goodsNo)
                .addParams("goodsName",goodsName)
                .addParams("pgcId",pgcId)
                .addParams("classificationId",classificationId)
                .addParams("price",price)
                .addParams("goodsDesc",goodsDesc)
                .addParams("baseUnit",baseUnit)
                .url("https://www.trade-market.example:5443/api/v5.5/stock/goods-range/createGoods")
                .build().
                execute(callback);

    }

    /**
     * pgcId goes through the map on the v1.0.0 path here, while
     * apiStockgoodsInfoSpecchoiceitemsPgcid formats it into the v5.2 URL together with
     * goodsRangeId.
     */
    public static void apiStockGoodsinfoSpecchoiceitems(String pgcId, NetWorkCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("pgcId", pgcId);
        String url = "https://www.trade-market.example:5443/api/v1.0.0/stock/goods-info/specChoiceItems";
        AsyncApiClient.getWithString(AppApplication.getInstance(), url, map, callBack);
    }



}
