/*
 * Shows a chat user's profile for the account passed in by start. onCreate reads the intent extra
 * and asks the IM user cache for a remote lookup; when it answers, the name and account are filled
 * in. The chat button opens a one-to-one session with the same account. Until the lookup succeeds,
 * the two text views keep whatever the layout gives them.
 */
package com.rennorel.rennorel.utils.im.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.rennorel.rennorel.BaseActivity;
import com.rennorel.rennorel.R;

/**
 * The profile of a chat user: the name and account that the IM user cache holds for the accid, and
 * 发消息 to chat with that user.
 */
public class UserProfileActivity extends BaseActivity {

    private static final String EXTRA_ACCOUNT = "account";

    /**
     * Entry point; the account is the only extra the screen reads.
     */
    public static void start(Context context, String account) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ((TextView) findViewById(R.id.tv_header_title)).setText("详细资料");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final TextView nameTV = (TextView) findViewById(R.id.user_profile_tv_name);
        final TextView accountTV = (TextView) findViewById(R.id.user_profile_tv_account);
        final String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        findViewById(R.id.user_profile_btn_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the account from the intent, not the one in the lookup result, so the
                // button works even when the lookup fails.
                NimUIKit.startP2PSession(UserProfileActivity.this, account);
            }
        });
        // The callback runs later, so the views it writes to are captured as final locals; failure
        // and exception leave the screen as it is.
        NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallback<NimUserInfo>() {
            @Override
            public void onSuccess(NimUserInfo user) {
                if (user != null) {
                    nameTV.setText(user.getName());
                    accountTV.setText("帐号：" + user.getAccount());
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }
}
