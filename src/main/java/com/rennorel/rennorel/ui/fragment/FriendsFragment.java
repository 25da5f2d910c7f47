/*
 * Builds the messages tab. Two fixed entry rows open the contacts and recommendation screens. Each
 * service account in MemberUtil.serviceList gets a row that opens a peer-to-peer chat, and a
 * nested RecentContactsFragment lists recent chats. The nested fragment reports unread totals
 * through its callback, which forwards them to MainActivity's red point. The service rows are
 * rebuilt in onResume and whenever the tab is unhidden, so changes to the shared list appear the
 * next time the tab shows.
 */
package com.rennorel.rennorel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.rennorel.rennorel.MainActivity;
import com.rennorel.rennorel.R;
import com.rennorel.rennorel.bean.ServiceBean;
import com.rennorel.rennorel.ui.friend.MyMobilePhoneContActactivity;
import com.rennorel.rennorel.ui.me.RecommendingFriendActivity;
import com.rennorel.rennorel.utils.MemberUtil;

/**
 * The chat tab (消息): entries to 通讯录好友 and 推荐好友, the customer-service accounts
 * (MemberUtil.serviceList) to chat with, and the recent chats; the unread total goes to the tab's
 * red point.
 */
public class FriendsFragment extends Fragment implements View.OnClickListener {

    /**
     * Container for the service rows; showServices empties it and refills it.
     */
    private LinearLayout serviceLL;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends, container, false);
        ((TextView) view.findViewById(R.id.tv_header_title)).setText("消息");
        view.findViewById(R.id.friends_ll_contacts).setOnClickListener(this);
        view.findViewById(R.id.friends_ll_recommend).setOnClickListener(this);
        serviceLL = (LinearLayout) view.findViewById(R.id.friends_ll_service);

        RecentContactsFragment recentFragment = new RecentContactsFragment();
        recentFragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onUnreadCountChange(int unreadCount) {
                // The callback can fire after the fragment has detached. getActivity is then null
                // and the update is dropped. The cast requires the host to be MainActivity.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setFriendRedPoint(unreadCount);
                }
            }
        });
        // replace rather than add keeps a single recent-contacts fragment in the frame if
        // onCreateView runs again.
        getChildFragmentManager().beginTransaction().replace(R.id.friends_fl_recent, recentFragment).commit();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        showServices();
    }

    /** MainActivity loads the service accounts after login; shown again whenever the tab shows. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showServices();
        }
    }

    private void showServices() {
        // Clearing first stops rows piling up, since this runs on every resume and unhide; an
        // empty serviceList leaves the container empty.
        serviceLL.removeAllViews();
        for (final ServiceBean service : MemberUtil.serviceList) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_friends_service, serviceLL, false);
            ((TextView) row.findViewById(R.id.item_service_tv_name)).setText(service.nickName);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a chat with the account's IM id (accid), using the host activity as
                    // the context.
                    NimUIKit.startP2PSession(getActivity(), service.accid);
                }
            });
            serviceLL.addView(row);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.friends_ll_contacts:
                startActivity(new Intent(getActivity(), MyMobilePhoneContActactivity.class));
                break;
            case R.id.friends_ll_recommend:
                startActivity(new Intent(getActivity(), RecommendingFriendActivity.class));
                break;
        }
    }
}
