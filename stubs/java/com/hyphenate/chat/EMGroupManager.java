/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): keeps the groups of this device in memory; creates, changes, pages and removes them with the owner/admin rules and tells the group listeners. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager() {
    }

    private static String requireUser() throws HyphenateException {
        String user = EMClient.getInstance().getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMClient.USER_NOT_LOGIN, "user is not logged in");
        }
        return user;
    }

    private synchronized EMGroup requireGroup(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMClient.GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        return group;
    }

    /** The group, which the logged-in user must own or administer. */
    private EMGroup requireManagedGroup(String groupId) throws HyphenateException {
        String user = requireUser();
        EMGroup group = requireGroup(groupId);
        if (!group.isOwnerOrAdmin(user)) {
            throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "only the owner or an admin may do this");
        }
        return group;
    }

    /** A group the logged-in user is in, or null. */
    public synchronized EMGroup getGroup(String groupId) {
        EMGroup group = groups.get(groupId);
        String user = EMClient.getInstance().getCurrentUser();
        return group != null && group.isParticipant(user) ? group : null;
    }

    /** The groups the logged-in user is in. */
    public synchronized List<EMGroup> getAllGroups() {
        String user = EMClient.getInstance().getCurrentUser();
        List<EMGroup> list = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.isParticipant(user)) {
                list.add(group);
            }
        }
        return list;
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        requireUser();
        return getAllGroups();
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        return requireGroup(groupId);
    }

    synchronized List<String> participantsOf(String groupId) {
        EMGroup group = groups.get(groupId);
        return group == null ? null : group.participants();
    }

    /** Creates a group owned by the logged-in user with the given members (they join directly). */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        String owner = requireUser();
        EMGroupOptions options = option == null ? new EMGroupOptions() : option;
        EMGroup group = new EMGroup(EMClient.nextId(), groupName, desc, owner, options.maxUsers, options.style);
        if (allMembers != null) {
            checkRoom(group, allMembers);
            group.addMembers(Arrays.asList(allMembers));
        }
        synchronized (this) {
            groups.put(group.getGroupId(), group);
        }
        return group;
    }

    private static void checkRoom(EMGroup group, String[] users) throws HyphenateException {
        int count = group.getMemberCount();
        List<String> counted = new ArrayList<>();
        for (String user : users) {
            if (user != null && !group.isParticipant(user) && !counted.contains(user)) {
                counted.add(user);
            }
        }
        if (group.getMaxUserCount() > 0 && count + counted.size() > group.getMaxUserCount()) {
            throw new HyphenateException(EMClient.GROUP_MEMBERS_FULL, "the group can hold " + group.getMaxUserCount() + " users");
        }
    }

    /** Only the owner may destroy a group. The owner's own listeners are not told of it. */
    public void destroyGroup(String groupId) throws HyphenateException {
        String user = requireUser();
        synchronized (this) {
            EMGroup group = requireGroup(groupId);
            if (!group.getOwner().equals(user)) {
                throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "only the owner may destroy the group");
            }
            groups.remove(groupId);
        }
    }

    /** A member leaves (the owner must destroy the group instead). The leaver's own listeners are not told of it. */
    public void leaveGroup(String groupId) throws HyphenateException {
        String user = requireUser();
        synchronized (this) {
            EMGroup group = requireGroup(groupId);
            if (group.getOwner().equals(user)) {
                throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "the owner cannot leave the group");
            }
            if (!group.isParticipant(user)) {
                throw new HyphenateException(EMClient.GROUP_NOT_JOINED, "not a member of group " + groupId);
            }
            group.removeParticipant(user);
        }
    }

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        requireManagedGroup(groupId).setGroupName(changedGroupName);
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        requireManagedGroup(groupId).setAnnouncement(announcement);
        for (EMGroupChangeListener listener : listeners) {
            listener.onAnnouncementChanged(groupId, announcement == null ? "" : announcement);
        }
    }

    /** One page of the members other than the owner and the admins; the cursor is the index of the page's first one. */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        List<String> members = requireGroup(groupId).getMembers();
        int start;
        try {
            start = cursor == null || cursor.isEmpty() ? 0 : Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            throw new HyphenateException(EMClient.INVALID_PARAM, "invalid cursor " + cursor);
        }
        start = Math.max(0, Math.min(start, members.size()));
        int end = Math.min(members.size(), start + Math.max(pageSize, 1));
        return new EMCursorResult<>(new ArrayList<>(members.subList(start, end)), end < members.size() ? String.valueOf(end) : "");
    }

    /** The owner or an admin adds users; each joins at once and the listeners hear onMemberJoined. */
    public void asyncAddUsersToGroup(String groupId, String[] newMembers, EMCallBack callback) {
        List<String> added;
        try {
            EMGroup group = requireManagedGroup(groupId);
            synchronized (this) {
                checkRoom(group, newMembers);
                added = group.addMembers(Arrays.asList(newMembers));
            }
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        joined(groupId, added, callback);
    }

    /**
     * A member invites users (the owner and admins always may, others when the group style allows it). No other device
     * is there to confirm, so the invitees join at once and the listeners hear onMemberJoined.
     */
    public void asyncInviteUser(String groupId, String[] beInvitedUsernames, String reason, EMCallBack callback) {
        List<String> added;
        try {
            String user = requireUser();
            EMGroup group = requireGroup(groupId);
            if (!group.isOwnerOrAdmin(user) && !(group.isParticipant(user) && group.isMemberAllowToInvite())) {
                throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "not allowed to invite to group " + groupId);
            }
            synchronized (this) {
                checkRoom(group, beInvitedUsernames);
                added = group.addMembers(Arrays.asList(beInvitedUsernames));
            }
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        joined(groupId, added, callback);
    }

    private void joined(String groupId, List<String> added, EMCallBack callback) {
        for (String member : added) {
            for (EMGroupChangeListener listener : listeners) {
                listener.onMemberJoined(groupId, member);
            }
        }
        callback.onSuccess();
    }

    /** The owner or an admin removes a member; the listeners hear onMemberExited (onUserRemoved for oneself). */
    public void asyncRemoveUserFromGroup(String groupId, String username, EMCallBack callback) {
        EMGroup group;
        try {
            group = requireManagedGroup(groupId);
            if (group.getOwner().equals(username)) {
                throw new HyphenateException(EMClient.GROUP_PERMISSION_DENIED, "the owner cannot be removed");
            }
            if (!group.isParticipant(username)) {
                throw new HyphenateException(EMClient.GROUP_NOT_JOINED, username + " is not in group " + groupId);
            }
            group.removeParticipant(username);
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        boolean self = username.equals(EMClient.getInstance().getCurrentUser());
        String name = group.getGroupName() == null ? "" : group.getGroupName();
        for (EMGroupChangeListener listener : listeners) {
            if (self) {
                listener.onUserRemoved(groupId, name);
            } else {
                listener.onMemberExited(groupId, username);
            }
        }
        callback.onSuccess();
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }
}
