/** Stand-in for the Hyphenate IM SDK (Easemob; not served by any registry here): a group as the local store keeps it: owner, admins, members, mute list, announcement and options. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {

    private final String groupId;
    private final String description;
    private final String owner;
    private final int maxUserCount;
    private final EMGroupManager.EMGroupStyle style;
    private final List<String> adminList = new ArrayList<>();
    /** The members other than the owner and the admins. */
    private final List<String> members = new ArrayList<>();
    private final List<String> muteList = new ArrayList<>();
    /**
     * Nothing here ever adds to the black list or the shared-file list, so getBlackList and
     * getShareFileList always return empty lists, whereas the SDK fills them from the server.
     */
    private final List<String> blackList = new ArrayList<>();
    private final List<EMMucSharedFile> shareFileList = new ArrayList<>();
    /**
     * The extension is always empty and msgBlocked always false, whereas the SDK takes the
     * extension from the group options at creation and lets a user block a group's messages.
     */
    private final String extension = "";
    private final boolean msgBlocked = false;
    private String groupName;
    private String announcement = "";

    EMGroup(String groupId, String groupName, String description, String owner, int maxUserCount,
            EMGroupManager.EMGroupStyle style) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.maxUserCount = maxUserCount;
        this.style = style;
    }

    public String getGroupId() {
        return groupId;
    }

    public synchronized String getGroupName() {
        return groupName;
    }

    public String groupSubject() {
        return getGroupName();
    }

    synchronized void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getDescription() {
        return description;
    }

    public boolean isPublic() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval
                || style == EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    public boolean isMemberAllowToInvite() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
    }

    /** True when joining needs an invitation or an approval. */
    public boolean isMembersOnly() {
        return style != EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    public boolean isMemberOnly() {
        return isMembersOnly();
    }

    public int getMaxUserCount() {
        return maxUserCount;
    }

    public boolean isMsgBlocked() {
        return msgBlocked;
    }

    public String getOwner() {
        return owner;
    }

    /** A new list of the members other than the owner and the admins; the caller may change it. */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    /** The owner, the admins and the members. */
    public synchronized int getMemberCount() {
        return 1 + adminList.size() + members.size();
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(adminList);
    }

    public synchronized List<String> getBlackList() {
        return new ArrayList<>(blackList);
    }

    public synchronized List<String> getMuteList() {
        return new ArrayList<>(muteList);
    }

    public String getExtension() {
        return extension;
    }

    public synchronized String getAnnouncement() {
        return announcement;
    }

    synchronized void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public synchronized List<EMMucSharedFile> getShareFileList() {
        return new ArrayList<>(shareFileList);
    }

    synchronized List<String> participants() {
        List<String> all = new ArrayList<>();
        all.add(owner);
        all.addAll(adminList);
        all.addAll(members);
        return all;
    }

    synchronized boolean isParticipant(String user) {
        return owner.equals(user) || adminList.contains(user) || members.contains(user);
    }

    synchronized boolean isOwnerOrAdmin(String user) {
        return owner.equals(user) || adminList.contains(user);
    }

    /** Adds the users not yet in the group and returns them. */
    synchronized List<String> addMembers(List<String> users) {
        List<String> added = new ArrayList<>();
        for (String user : users) {
            if (user != null && !isParticipant(user) && !added.contains(user)) {
                added.add(user);
            }
        }
        members.addAll(added);
        return added;
    }

    synchronized void removeParticipant(String user) {
        adminList.remove(user);
        members.remove(user);
        muteList.remove(user);
    }

    @Override
    public String toString() {
        return getGroupName();
    }
}
