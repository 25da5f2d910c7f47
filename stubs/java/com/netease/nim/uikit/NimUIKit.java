package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.contact_selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the NetEase IM UIKit's NimUIKit (not served by any registry): signs in and out of
 * the in-memory IM store (any account/token is accepted), opens a one-to-one chat and the contact
 * picker, and keeps which chat card (MsgViewHolderBase subclass) shows which custom attachment.
 */
public class NimUIKit {

    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> VIEW_HOLDERS =
            new HashMap<>();

    /** The store lives in memory, so there is nothing to set up. */
    public static void init(Context context) {
    }

    public static void login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        NimStore.login(loginInfo.getAccount());
        if (callback != null) {
            callback.onSuccess(loginInfo);
        }
    }

    public static void logout() {
        NimStore.logout();
    }

    /** Opens the chat with this accid. */
    public static void startP2PSession(Context context, String account) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        context.startActivity(intent);
    }

    /** The picked accids come back to onActivityResult as ContactSelectActivity.RESULT_DATA. */
    public static void startContactSelector(Activity activity, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent(activity, ContactSelectActivity.class);
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, option);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attachment,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        VIEW_HOLDERS.put(attachment, viewHolder);
    }

    /** The chat card registered for this attachment's class, or null. */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(MsgAttachment attachment) {
        return attachment == null ? null : VIEW_HOLDERS.get(attachment.getClass());
    }
}
