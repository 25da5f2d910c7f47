/*
 * Registers a store observer in onCreateView and removes it in onDestroyView. Each stored message
 * posts refresh onto the list view, and onResume refreshes too. refresh rebuilds every row from
 * NimStore and keeps sessions in the same order as the rows, so a tapped position maps back to its
 * session id.
 */
package com.netease.nim.uikit.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetEase IM UIKit's RecentContactsFragment (not served by any registry): the list
 * of recent chats of the in-memory IM store, latest first - the peer's name, the last message and
 * the unread count. It refreshes when a message arrives and when shown again, reports the unread
 * total to the callback, and a tap opens that chat.
 */
public class RecentContactsFragment extends TFragment {

    private final List<String> sessions = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private RecentContactsCallback callback;

    private final Observer<IMMessage> observer = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (getView() != null) {
                getView().post(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }
        }
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NimUIKit.startP2PSession(getActivity(), sessions.get(position));
            }
        });
        NimStore.observeMessages(observer, true);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        NimStore.observeMessages(observer, false);
        super.onDestroyView();
    }

    private void refresh() {
        sessions.clear();
        sessions.addAll(NimStore.getRecentContacts());
        List<String> rows = new ArrayList<>();
        int unreadTotal = 0;
        for (String id : sessions) {
            List<IMMessage> messages = NimStore.getMessages(id);
            IMMessage last = messages.get(messages.size() - 1);
            int unread = NimStore.getUnreadCount(id);
            unreadTotal += unread;
            String digest = last.getContent() != null ? last.getContent() : "[消息]";
            rows.add(NimStore.getUser(id).getName() + (unread > 0 ? " (" + unread + ")" : "") + "\n" + digest);
        }
        adapter.clear();
        adapter.addAll(rows);
        if (callback != null) {
            callback.onUnreadCountChange(unreadTotal);
        }
    }
}
