/*
 * Adapts the asynchronous HTTP handler to one abstract callback, onResponse(code, success, msg).
 * When the HTTP reply succeeds, the body is parsed as a JSON BaseResponse. A body code of 0
 * reports success with the content's string form, and any other code reports failure with the
 * server message. When the HTTP reply fails, a missing body or a 500 gives a fixed message. A 401
 * also logs the member out, clears the saved credentials, posts a logout event and brings up the
 * main activity.
 */
package com.rennorel.rennorel.network;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.rennorel.rennorel.AppApplication;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.bean.BaseResponse;
import com.rennorel.rennorel.utils.MemberUtil;
import com.rennorel.rennorel.utils.MessageEvent;
import com.rennorel.rennorel.utils.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.greenrobot.eventbus.EventBus;

public abstract class NetWorkCallBack extends AsyncHttpResponseHandler {

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody);
            BaseResponse model = JSON.parseObject(response, BaseResponse.class);
            // Only body code 0 counts as success, whatever the HTTP status was, and responseStr
            // stays null when the server sent no content.
            if (model.code == 0) {
                String responseStr = null;
                if (model.content != null) {
                    responseStr = model.content.toString();
                }
                onResponse(model.code, true, responseStr);
            } else {
                onResponse(model.code, false, model.message);
            }
        } catch (Exception e) {
            // A body that cannot be parsed into BaseResponse lands here, and so does a null model,
            // through the dereference above. The callback then gets the HTTP status, not a body
            // code.
            onResponse(statusCode, false, e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable
            error) {
        // A null body on failure is taken to mean the server was never reached, so the status is
        // passed with the fixed message.
        if (responseBody == null) {
            onResponse(statusCode, false, "无法连接服务器");
        }else {
            //这个是判断当用户登录已经过期时候需要给用户弹框提示用户账号过期重新登录
            if (statusCode == 401) {
                try {
                    //token过期
                    onResponse(statusCode, false, "");
                    ToastUtil.showShortTip("账户过期，请重新登录!");
                    MemberUtil.logout();
                    RequestData.saveMemeberCredential(null, null);
                    EventBus.getDefault().post(new MessageEvent("USER_LOGOUT"));
                    // CLEAR_TOP removes any activities stacked above an existing MainActivity, so
                    // the user lands back on the main screen.
                    Intent intent = new Intent(AppApplication.getInstance(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    AppApplication.getInstance().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A 500 body is replaced by the generic message. Any other status except 401 passes the
            // raw body text.
            else if (statusCode == 500){
                onResponse(statusCode, false, "无法连接服务器");
            } else {
                try {
                    String response = new String(responseBody);
                    onResponse(statusCode, false, response);
                } catch (Exception e) {
                    onResponse(statusCode, false, e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Gets every outcome. code is the body code when parsing worked and the HTTP status otherwise,
     * and msg may be null or empty.
     */
    public abstract void onResponse(int code, boolean success, String msg);
}
