package com.rennorel.rennorel.utils;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * NetEase IM glue: the account to sign in with at start, the SDK options, the main-process test
 * and the sign-in after the app's own login.
 */
public class ImUtils {

    /** The signed-in member's IM account (accid and token), or null when there is none. */
    public static LoginInfo loginInfo() {
        if (MemberUtil.member != null && MemberUtil.member.accid != null && MemberUtil.member.token != null) {
            return new LoginInfo(MemberUtil.member.accid, MemberUtil.member.token);
        }
        return null;
    }

    public static SDKOptions options() {
        return new SDKOptions();
    }

    /** True in the app's own process (named after the package), false in the SDKs' extra processes. */
    public static boolean inMainProcess(Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String name = null;
        if (am != null && am.getRunningAppProcesses() != null) {
            for (android.app.ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    name = info.processName;
                }
            }
        }
        return context.getPackageName().equals(name);
    }

    /** Signs in to IM with the accid and token the server gave the member. */
    public static void imLogin() {
        NimUIKit.login(new LoginInfo(MemberUtil.member.accid, MemberUtil.member.token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Log.i("ImUtils", "IM login " + param.getAccount());
            }

            @Override
            public void onFailed(int code) {
                Log.e("ImUtils", "IM login failed: " + code);
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("ImUtils", "IM login error", exception);
            }
        });
    }
}
