/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): keeps each account's contacts and the friend requests sent to it, in memory; adds, deletes, accepts and declines. */
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMContactManager {

    private final Map<String, Set<String>> contacts = new HashMap<>();
    /** Friend requests each account has received: requester to reason. */
    private final Map<String, Map<String, String>> invitations = new HashMap<>();
    /** Requesters whose request an account has not been told of yet; told at its next login. */
    private final Map<String, List<String>> untold = new HashMap<>();
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager() {
    }

    private static String requireUser() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMClient.USER_NOT_LOGIN, "user is not logged in");
        }
        return user;
    }

    private Set<String> contactsOf(String account) {
        Set<String> set = contacts.get(account);
        if (set == null) {
            set = new LinkedHashSet<>();
            contacts.put(account, set);
        }
        return set;
    }

    private Map<String, String> invitationsOf(String account) {
        Map<String, String> map = invitations.get(account);
        if (map == null) {
            map = new LinkedHashMap<>();
            invitations.put(account, map);
        }
        return map;
    }

    /** The user becomes a contact, and gets a friend request from the logged-in user carrying the reason. */
    public void addContact(String username, String reason) throws HyphenateException {
        String user = requireUser();
        if (username == null || username.isEmpty() || username.equals(user)) {
            throw new HyphenateException(EMClient.INVALID_USER_NAME, "cannot add " + username + " as a contact");
        }
        synchronized (this) {
            contactsOf(user).add(username);
            if (!contactsOf(username).contains(user)) {
                invitationsOf(username).put(user, reason == null ? "" : reason);
                List<String> list = untold.get(username);
                if (list == null) {
                    list = new ArrayList<>();
                    untold.put(username, list);
                }
                list.add(user);
            }
        }
        for (EMContactListener listener : listeners) {
            listener.onContactAdded(username);
        }
    }

    /** Ends the friendship on both sides. */
    public void deleteContact(String username) throws HyphenateException {
        String user = requireUser();
        synchronized (this) {
            contactsOf(user).remove(username);
            contactsOf(username).remove(user);
        }
        for (EMContactListener listener : listeners) {
            listener.onContactDeleted(username);
        }
    }

    /** The requester and the logged-in user become each other's contacts. */
    public void acceptInvitation(String username) throws HyphenateException {
        String user = requireUser();
        synchronized (this) {
            invitationsOf(user).remove(username);
            contactsOf(user).add(username);
            contactsOf(username).add(user);
        }
        for (EMContactListener listener : listeners) {
            listener.onContactAdded(username);
        }
    }

    /** The request is dropped and the requester no longer has the logged-in user as a contact. */
    public void declineInvitation(String username) throws HyphenateException {
        String user = requireUser();
        synchronized (this) {
            invitationsOf(user).remove(username);
            contactsOf(username).remove(user);
        }
    }

    public synchronized List<String> getAllContactsFromServer() throws HyphenateException {
        return new ArrayList<>(contactsOf(requireUser()));
    }

    /** At login: tells the listeners of friend requests that arrived while the account was logged out. */
    void deliverOffline(String account) {
        Map<String, String> requests = new LinkedHashMap<>();
        synchronized (this) {
            List<String> list = untold.remove(account);
            if (list != null) {
                for (String requester : list) {
                    String reason = invitationsOf(account).get(requester);
                    if (reason != null) {
                        requests.put(requester, reason);
                    }
                }
            }
        }
        for (Map.Entry<String, String> request : requests.entrySet()) {
            for (EMContactListener listener : listeners) {
                listener.onContactInvited(request.getKey(), request.getValue());
            }
        }
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }
}
