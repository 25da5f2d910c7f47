package com.netease.nim.uikit.recent;

/**
 * Stand-in for the NetEase IM UIKit's RecentContactsCallback (not served by any registry): told by
 * RecentContactsFragment of the total unread count whenever its list is refreshed.
 */
public interface RecentContactsCallback {

    void onUnreadCountChange(int unreadCount);
}
