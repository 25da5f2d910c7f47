package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Stand-in for the NetEase IM UIKit's NimUserInfoCache (not served by any registry): looks IM users
 * up in the in-memory NimStore (an unknown accid is a plain user named by its accid).
 */
public class NimUserInfoCache {

    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    /** Answers at once with the user of this accid. */
    public void getUserInfoFromRemote(String accid, RequestCallback<NimUserInfo> callback) {
        callback.onSuccess(NimStore.getUser(accid));
    }
}
