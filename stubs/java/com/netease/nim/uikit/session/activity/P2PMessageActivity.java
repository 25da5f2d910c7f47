/*
 * Takes the peer's accid from the intent extra, copies that session's stored messages into the
 * list the adapter draws, and observes the store from onCreate to onDestroy. A message for this
 * session is appended on the UI thread and clears the unread count again. A sent text goes through
 * MsgService into NimStore, so it comes back through the same observer.
 */
package com.netease.nim.uikit.session.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetEase IM UIKit's P2PMessageActivity (not served by any registry): a one-to-one
 * chat. It lists the session's messages from the in-memory store (custom ones drawn by their
 * registered chat cards), adds new ones as they arrive, marks the session read, and sends text.
 */
public class P2PMessageActivity extends Activity {

    public static final String EXTRA_ACCOUNT = "account";

    private final List<IMMessage> messages = new ArrayList<>();
    private String account;
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView listView;

    private final Observer<IMMessage> observer = new Observer<IMMessage>() {
        @Override
        public void onEvent(final IMMessage message) {
            if (account.equals(message.getSessionId())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        messages.add(message);
                        adapter.notifyItemInserted(messages.size() - 1);
                        listView.scrollToPosition(messages.size() - 1);
                        NimStore.clearUnreadCount(account);
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        messages.addAll(NimStore.getMessages(account));
        NimStore.clearUnreadCount(account);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(NimStore.getUser(account).getName());
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        listView = new RecyclerView(this);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseMultiItemFetchLoadAdapter(messages);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().length() > 0) {
                    input.setText("");
                    NIMClient.getService(MsgService.class).sendMessage(
                            MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text), false);
                }
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
        NimStore.observeMessages(observer, true);
    }

    @Override
    protected void onDestroy() {
        NimStore.observeMessages(observer, false);
        super.onDestroy();
    }
}
