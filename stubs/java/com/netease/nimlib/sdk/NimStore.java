package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Part of the stand-in for the NetEase IM SDK (not served by any registry; the IM server is not
 * rebuilt): the one in-process store behind it. It keeps the signed-in account, the users, each
 * session's messages and the recent contacts with their unread counts, and tells registered
 * observers of each message stored. A run or test can add users and deliver incoming messages.
 */
public final class NimStore {

    private static String account;
    private static final Map<String, NimUserInfo> USERS = new LinkedHashMap<>();
    private static final Map<String, List<IMMessage>> SESSIONS = new HashMap<>();
    /** Recent contacts (session id to unread count), the latest last. */
    private static final LinkedHashMap<String, Integer> RECENT = new LinkedHashMap<>();
    private static final List<Observer<IMMessage>> OBSERVERS = new ArrayList<>();

    private NimStore() {
    }

    /** Any account signs in. */
    public static synchronized void login(String accid) {
        account = accid;
    }

    public static synchronized void logout() {
        account = null;
    }

    /** The signed-in accid, or null. */
    public static synchronized String getAccount() {
        return account;
    }

    public static synchronized void addUser(String accid, String name) {
        USERS.put(accid, new NimUserInfo(accid, name));
    }

    /** The user with this accid; an unknown accid gets a plain user named by its accid. */
    public static synchronized NimUserInfo getUser(String accid) {
        NimUserInfo user = USERS.get(accid);
        return user != null ? user : new NimUserInfo(accid, accid);
    }

    public static synchronized List<NimUserInfo> getUsers() {
        return new ArrayList<>(USERS.values());
    }

    /**
     * Stores a message in its session and makes that session the latest recent contact; a message
     * from another account counts as unread. Then tells the observers.
     */
    public static void deliver(IMMessage message) {
        List<Observer<IMMessage>> observers;
        synchronized (NimStore.class) {
            String id = message.getSessionId();
            List<IMMessage> list = SESSIONS.get(id);
            if (list == null) {
                list = new ArrayList<>();
                SESSIONS.put(id, list);
            }
            list.add(message);
            Integer unread = RECENT.remove(id);
            boolean incoming = !Objects.equals(message.getFromAccount(), account);
            RECENT.put(id, (unread == null ? 0 : unread) + (incoming ? 1 : 0));
            observers = new ArrayList<>(OBSERVERS);
        }
        for (Observer<IMMessage> observer : observers) {
            observer.onEvent(message);
        }
    }

    public static synchronized List<IMMessage> getMessages(String sessionId) {
        List<IMMessage> list = SESSIONS.get(sessionId);
        return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
    }

    /** Session ids of the recent contacts, the latest first. */
    public static synchronized List<String> getRecentContacts() {
        List<String> ids = new ArrayList<>(RECENT.keySet());
        Collections.reverse(ids);
        return ids;
    }

    public static synchronized int getUnreadCount(String sessionId) {
        Integer unread = RECENT.get(sessionId);
        return unread == null ? 0 : unread;
    }

    /** The session has been read. */
    public static synchronized void clearUnreadCount(String sessionId) {
        if (RECENT.containsKey(sessionId)) {
            RECENT.put(sessionId, 0);
        }
    }

    /** register false removes the observer. */
    public static synchronized void observeMessages(Observer<IMMessage> observer, boolean register) {
        if (register) {
            OBSERVERS.add(observer);
        } else {
            OBSERVERS.remove(observer);
        }
    }
}
