/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): told of contact changes the local store makes for the logged-in user. */
package com.hyphenate;

public interface EMContactListener {

    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onFriendRequestAccepted(String username);

    void onFriendRequestDeclined(String username);
}
